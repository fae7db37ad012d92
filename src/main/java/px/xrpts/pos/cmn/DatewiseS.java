/*
 * Lays out a voucher list between two date pickers, and leaves loading, searching, printing and
 * key handling to subclasses. setTableItems and setTotal both show whatever list setItems stored
 * last, so setItems must be called first. print, getId and getCustId then read the table and the
 * total label. Loading runs from the Load button, and once when the frame is first opened.
 */
package px.xrpts.pos.cmn;

import com.dordatix.desktop.print.preview.ui.Print_JTable;
import com.dordatix.desktop.utils.xtra.DateTimes;
import com.dordatix.desktop.utils.xtra.Decimals;
import com.dordatix.desktop.utils.xtra.Duration;

import java.awt.BorderLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.dordatix.db.models.pos.InvVoucherMaster;

import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

/**
 * Base of the datewise voucher views: a period (this month, or the app duration once set), the
 * vouchers with date, number, party and amount, their total, a search field (Enter searches) and
 * Print. The vouchers are loaded when the screen opens.
 */
public abstract class DatewiseS extends JInternalFrame {

    public DatewiseS() {
        super("Datewise", true, true, true, true);
        // Element 0 is the start and element 1 the end of the period, in epoch milliseconds.
        long[] period = Duration.getAppDuration();
        pkr_from.setDateInMillis(period[0]);
        pkr_to.setDateInMillis(period[1]);
        ts.changeHeader();
        // Both id columns stay in the model with zero width, so getId and getCustId can still read
        // them.
        ts.HideColumn(COL_ID);
        ts.HideColumn(COL_CUST_ID);
        ts.cellAlign(COL_AMOUNT, TableStyle.CELL_ALIGN_RIGHT);
        ts.autoResize();
        JPanel head = new JPanel();
        head.add(lTitle);
        head.add(pkr_from);
        head.add(pkr_to);
        head.add(btnLoad);
        head.add(new JLabel("Search"));
        head.add(tf_Search);
        add(head, BorderLayout.NORTH);
        add(new JScrollPane(table));
        JPanel foot = new JPanel();
        foot.add(new JLabel("TOTAL"));
        foot.add(lTotal);
        foot.add(btnPrint);
        add(foot, BorderLayout.SOUTH);
        btnLoad.addActionListener(e -> loadData());
        tf_Search.addActionListener(e -> search(tf_Search.getText()));
        btnPrint.addActionListener(e -> printReport());
        // Both hooks are abstract and run here, during construction, so a subclass's own fields
        // still hold their default values when they run.
        setHeadLine();
        setTblActions();
        // Loading waits until the frame is opened, after the subclass constructor has finished,
        // instead of running from this constructor.
        addInternalFrameListener(new InternalFrameAdapter() {
            @Override
            public void internalFrameOpened(InternalFrameEvent e) {
                loadData();
            }
        });
    }

    public abstract void setHeadLine();

    public abstract void loadData();

    public abstract void search(String text);

    public abstract void printReport();

    public abstract void setTblActions();

    public void showTitle(String title) {
        setTitle(title);
        lTitle.setText(title);
    }

    public long[] getPeriod() {
        return DatePkrs.getPeriod(pkr_from, pkr_to);
    }

    public void setItems(ArrayList<InvVoucherMaster> items) {
        this.items = items;
    }

    public void setTableItems() {
        // Clearing first makes each load replace the rows rather than add to them.
        ts.clearRows();
        for (InvVoucherMaster v : items) {
            // Values follow the header order, and the ids are stored as strings that getLong
            // parses back.
            model.addRow(new Object[]{String.valueOf(v.getId()), String.valueOf(v.getLedgerId()),
                DateTimes.getStrDt(v.getLongDate()), v.getVchNo(), v.getLedgerName(), Decimals.get2(v.getGrandTotal())});
        }
    }

    public void setTotal() {
        // BigDecimal keeps the sum exact. For example, 0.1 plus 0.2 gives exactly 0.3, where
        // double addition gives 0.30000000000000004.
        BigDecimal total = BigDecimal.ZERO;
        for (InvVoucherMaster v : items) {
            total = total.add(BigDecimal.valueOf(v.getGrandTotal()));
        }
        lTotal.setText(Decimals.get2(total));
    }

    /** Previews info/print/file with the title, the period and the total; name marks the page foot. */
    public void print(String title, String name, String file) {
        Map<String, String> map = new HashMap<>();
        map.put("TITLE", title);
        map.put("REPORT_NAME", name);
        // The dates are read from the pickers when printing, so they differ from the period last
        // loaded if the pickers were changed since then.
        long[] period = getPeriod();
        map.put("DATE_FROM", DateTimes.getStrDt(period[0]));
        map.put("DATE_TO", DateTimes.getStrDt(period[1]));
        // The total is taken from the label, so it is the value from the last setTotal call.
        map.put("TOTAL", lTotal.getText());
        new WindowOpener(this).OpenDown(new Print_JTable(title, "info/print/" + file, map, table));
    }

    public JTable getTable() {
        return table;
    }

    /** The selected voucher's id. */
    public long getId() {
        // The selected view row is used as a model row. No sorter is set on this table, so the two
        // match.
        return ts.getLong(table.getSelectedRow(), COL_ID);
    }

    /** The selected voucher's party id. */
    public long getCustId() {
        return ts.getLong(table.getSelectedRow(), COL_CUST_ID);
    }

    ArrayList<InvVoucherMaster> items = new ArrayList<>();
    JXDatePicker pkr_from = new JXDatePicker(), pkr_to = new JXDatePicker();
    JButton btnLoad = new JButton("Load"), btnPrint = new JButton("Print");
    JTextField tf_Search = new JTextField(12);
    JLabel lTitle = new JLabel(), lTotal = new JLabel("0.00");
    DefaultTableModel model = new DefaultTableModel(new String[]{"ID", "CUST ID", "DATE", "NUMBER", "PARTY", "AMOUNT"}, 0);
    JTable table = new JTable(model);
    TableStyle ts = new TableStyle(table);

    /**
     * These indexes follow the header order ID, CUST ID, DATE, NUMBER, PARTY, AMOUNT.
     */
    private static final int COL_ID = 0;
    private static final int COL_CUST_ID = 1;
    private static final int COL_AMOUNT = 5;
}
