/*
 * Builds a fixed table with one row per month that FYMonths gives for today's date, then a TOTAL
 * row, all starting at 0.00. Loading, keys, title text and printing are left to subclasses.
 * Subclasses fill month rows through updateTableRow and then call loadTotal, which sums the shown
 * month cells into the last row. getDuration turns the selected row into a date range, and
 * getPrintMap gives the year's span. Data loads once, when the frame is first opened.
 */
package px.xrpts.pos.cmn;

import com.dordatix.desktop.utils.xtra.Decimals;
import com.dordatix.desktop.utils.xtra.FYMonths;

import java.awt.BorderLayout;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import px.dordatix.db.models.pos.InvVoucherMaster;

import uistyle.table.style.TableStyle;

/**
 * Base of the monthly summaries: one row per month of this financial year, April to March, then
 * the TOTAL row, and Print. The months are loaded when the screen opens.
 */
public abstract class MonthlySummary extends JInternalFrame {

    public MonthlySummary() {
        super("Monthly Summary", true, true, true, true);
        // months is filled by a field initializer, so it is ready here, and the TOTAL row gets
        // index months.size().
        for (FYMonths.FYDates m : months) {
            model.addRow(new Object[]{m.getMonth(), "0.00", "0.00"});
        }
        model.addRow(new Object[]{"TOTAL", "0.00", "0.00"});
        ts.changeHeader();
        ts.cellAlign(COL_SALES, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(COL_TOTAL, TableStyle.CELL_ALIGN_RIGHT);
        ts.autoResize();
        add(lTitle, BorderLayout.NORTH);
        add(new JScrollPane(table));
        JButton btnPrint = new JButton("Print");
        btnPrint.addActionListener(e -> printReport());
        add(btnPrint, BorderLayout.SOUTH);
        // The abstract setTitle must set the label's text first, because the frame title is copied
        // from that label right after.
        setTitle();
        setTitle(lTitle.getText());
        setTableKeys();
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                loadData();
            }
        });
    }

    /** Sets the headline, which also becomes the frame's title. */
    public abstract void setTitle();

    public abstract void loadData();

    public abstract void setTableKeys();

    public abstract void printReport();

    public JLabel getLTitle() {
        return lTitle;
    }

    public List<FYMonths.FYDates> getMonths() {
        return months;
    }

    /**
     * row is a month index starting at 0. Passing months.size() would overwrite the TOTAL row
     * instead.
     */
    public void updateTableRow(InvVoucherMaster sums, int row) {
        model.setValueAt(Decimals.get2(sums.getTotalAmount()), row, COL_SALES);
        model.setValueAt(Decimals.get2(sums.getGrandTotal()), row, COL_TOTAL);
    }

    /** Fills the TOTAL row with the sums of the month rows. */
    public void loadTotal() {
        BigDecimal sales = BigDecimal.ZERO, total = BigDecimal.ZERO;
        for (int row = 0; row < months.size(); row++) {
            // The sums are read back from the formatted cells, so each month adds at most two
            // decimals. For example, rows showing 100.50 and 20.25 give 120.75.
            sales = sales.add(BigDecimal.valueOf(ts.getDouble(row, COL_SALES)));
            total = total.add(BigDecimal.valueOf(ts.getDouble(row, COL_TOTAL)));
        }
        model.setValueAt(Decimals.get2(sales), months.size(), COL_SALES);
        model.setValueAt(Decimals.get2(total), months.size(), COL_TOTAL);
    }

    public JTable getTable() {
        return table;
    }

    /** The selected month as {first millis, last millis}; the whole year on the TOTAL row. */
    public long[] getDuration() {
        int row = table.getSelectedRow();
        // Any row past the months, which is the TOTAL row, maps to the first month's start and the
        // last month's end, that is, the whole year.
        FYMonths.FYDates first = months.get(row < months.size() ? row : 0);
        FYMonths.FYDates last = months.get(row < months.size() ? row : months.size() - 1);
        return new long[]{first.getDatFrom(), last.getDatTo()};
    }

    /** The year's first and last month, as PERIOD. */
    public Map<String, String> getPrintMap() {
        Map<String, String> map = new HashMap<>();
        // PERIOD joins the first and last month names with a dash.
        map.put("PERIOD", months.get(0).getMonth() + " - " + months.get(months.size() - 1).getMonth());
        return map;
    }

    /**
     * Fixed from the current date when the screen is built, so a screen kept open past the year's
     * end keeps showing the same months.
     */
    List<FYMonths.FYDates> months = FYMonths.of(LocalDate.now());
    JLabel lTitle = new JLabel();
    DefaultTableModel model = new DefaultTableModel(new String[]{"MONTH", "SALES", "TOTAL"}, 0);
    JTable table = new JTable(model);
    TableStyle ts = new TableStyle(table);

    private static final int COL_SALES = 1;
    private static final int COL_TOTAL = 2;
}
