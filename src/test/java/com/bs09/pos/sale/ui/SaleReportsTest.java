/*
 * Seeds five vouchers around the start of the current month and sets the app period to this month,
 * then checks the datewise, monthly, bill-wise and day-wise sale reports against totals worked out
 * from those vouchers. The period's group 1 vouchers are S-1, S-2 and B-1, whose grand totals sum
 * to 118 + 59 + 1050 = 1227.00. The purchase in group 3 and S-0, dated in the previous month, stay
 * out unless a view reaches past the period.
 */
package com.bs09.pos.sale.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bs09.pos.entr.BS09_EntrSale;
import com.dordatix.desktop.utils.files.Excel_Reader;
import com.dordatix.desktop.utils.xtra.DateTimes;
import com.dordatix.desktop.utils.xtra.Duration;
import com.dordatix.soft.UiTest;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.dordatix.ui.pos.entr.ui.Delete;
import px.supermart.pos.entr.ui.Entr_Sale2;

class SaleReportsTest extends UiTest {

    /**
     * before falls three days ahead of the first, so always in the previous month; d1 and d2 are
     * the dates in the string form the day-wise rows show.
     */
    LocalDate day1 = LocalDate.now().withDayOfMonth(1), day2 = day1.plusDays(1), before = day1.minusDays(3);
    String d1 = DateTimes.getStrDt(millis(day1)), d2 = DateTimes.getStrDt(millis(day2));

    @BeforeEach
    void vouchers() {
        voucher(9001, 1, "SALE", "S-1", day1, 501, "RAVI", 100, 118);
        voucher(9002, 1, "SALE", "S-2", day2, 100, "CASH", 50, 59);
        voucher(9003, 1, "SALE B2B", "B-1", day2, 502, "BOOK HOUSE", 1000, 1050);
        voucher(9004, 3, "PURCHASE", "P-1", day2, 503, "SUPPLIER", 5000, 5600);
        voucher(9005, 1, "SALE", "S-0", before, 504, "OLD", 300, 354);
        Duration.setAppDuration(Duration.thisMonth()[0], Duration.thisMonth()[1]);
    }

    @Test
    void datewiseListsThePeriodsSaleVouchersAndOpensThem() {
        S_Datewise view = open(new S_Datewise());
        JTable table = view.getTable();
        waitFor("the vouchers", () -> table.getRowCount() == 3);
        assertEquals(List.of("S-1", "S-2", "B-1"), column(table, 3));
        assertEquals("1227.00", ((JLabel) field(view, "lTotal")).getText());

        // Row 1 (S-2) and row 0 (S-1) open different entry screens, and Delete opens the delete
        // screen for the selected row.
        select(table, 1);
        press(table, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        opened(Entr_Sale2.class);
        select(table, 0);
        press(table, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        opened(BS09_EntrSale.class);
        press(table, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        opened(Delete.class);

        onEdt(((JButton) field(view, "btnPrint"))::doClick);
        assertTrue(previewText().contains("RAVI|118.00"));

        JTextField search = field(view, "tf_Search");
        // The lowercase text still finds S-0 of party OLD, which lies before the period the table
        // first showed.
        onEdt(() -> search.setText("old"));
        onEdt(search::postActionEvent);
        waitFor("the search", () -> table.getRowCount() == 1 && "S-0".equals(table.getValueAt(0, 3)));
    }

    @Test
    void monthlySummaryOpensTheDatewiseViewOnTheMonth() {
        Sale_MonthlySummary summary = open(new Sale_MonthlySummary());
        JTable table = summary.getTable();
        // Scans back from the last month for the one starting on day1.
        int row = summary.getMonths().size() - 1;
        while (summary.getMonths().get(row).getDatFrom() != millis(day1)) {
            row--;
        }
        int month = row;
        // Row 12 holds the sum: if an earlier month is in the table it adds S-0's 354, giving 1227
        // + 354 = 1581.00, else it stays 1227.00.
        String total = month > 0 ? "1581.00" : "1227.00";
        waitFor("the total", () -> total.equals(table.getValueAt(12, 2)));
        // Column 1 sums the amounts, 100 + 50 + 1000 = 1150.00, and column 2 the grand totals.
        assertEquals(List.of("1150.00", "1227.00"), List.of(table.getValueAt(month, 1), table.getValueAt(month, 2)));

        // Clears the app period so the datewise view opened from the row has only the month it is
        // given to go by.
        Duration.setAppDuration(0, 0);
        select(table, month);
        press(table, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
        S_Datewise view = opened(S_Datewise.class);
        waitFor("the month's vouchers", () -> view.getTable().getRowCount() == 3);

        // Takes the third child of the content pane as the print button.
        onEdt(((JButton) summary.getContentPane().getComponent(2))::doClick);
        assertTrue(previewText().contains("MONTHLY SALES SUMMARY"));
    }

    @Test
    void billWiseGroupsBillsByDayAndNarrowsByType() {
        BillWise_Sales_Statement form = open(new BillWise_Sales_Statement());
        JTable table = form.table;
        waitFor("the bills", () -> table.getRowCount() == 5);
        // Each day's bills are followed by a subtotal row with a blank number: day 1 gives 118.00,
        // day 2 gives 59 + 1050 = 1109.00.
        assertEquals(Arrays.asList("S-1", "", "S-2", "B-1", ""), column(table, 2));
        assertEquals(List.of("118.00", "118.00", "59.00", "1050.00", "1109.00"), column(table, 6));
        assertEquals("3", form.L_InvoiceCount.getText());
        assertEquals("1227.00", form.L_GrandTotal.getText());

        JComboBox<String> types = form.boxType;
        assertEquals(List.of("ALL", "SALE", "SALE B2B"), List.of(types.getItemAt(0), types.getItemAt(1), types.getItemAt(2)));
        // Picking a type refilters without waiting, leaving B-1 and its day's subtotal.
        onEdt(() -> types.setSelectedItem("SALE B2B"));
        assertEquals(List.of("1050.00", "1050.00"), column(table, 6));
        assertEquals("1", form.L_InvoiceCount.getText());

        onEdt(form.btnPrint::doClick);
        assertTrue(previewText().contains("B-1|SALE B2B|BOOK HOUSE"));
    }

    @Test
    void dayWiseSumsTheSaleTypeByDayAndExports(@TempDir Path dir) {
        DayWise_Sales_Summary form = open(new DayWise_Sales_Summary());
        JTable table = form.table;
        waitFor("the days", () -> table.getRowCount() == 2);
        // Only SALE vouchers count here, so day 2 shows S-2 alone at 50.00; items 2 and qty 3 are
        // the constants voucher writes, and bills is 1.
        assertEquals(List.of("1", d1, "S-1 - S-1", "100.00", "118.00", "2", "3", "1"), row(table, 0));
        assertEquals(List.of("2", d2, "S-2 - S-2", "50.00", "59.00", "2", "3", "1"), row(table, 1));
        assertEquals("150.00", form.L_SalesTotal.getText());
        assertEquals("177.00", form.L_GrandTotal.getText());
        onEdt(form.btnPrint::doClick);
        assertTrue(previewText().contains("S-2 - S-2|50.00|59.00|2|3|1|"));

        onEdt(form.btnExport::doClick);
        File file = dir.resolve("days.xlsx").toFile();
        Object export = opened(com.dordatix.desktop.utils.files.Table_XLSExport.class);
        onEdt(() -> ((JTextField) field(export, "tf_File")).setText(file.getPath()));
        onEdt(((JButton) field(export, "btnExport"))::doClick);
        // Reads 8 columns of sheet 0; row 0 holds the headers and row 2 must match table row 1,
        // the second day.
        Excel_Reader reader = new Excel_Reader(file.getPath(), 0, 8);
        reader.read();
        assertEquals(List.of("SL NO", "DATE", "INVOICE NO", "SALES", "TOTAL", "ITEMS", "QTY", "BILLS"),
                List.of(reader.getXLData().get(0)));
        assertEquals(row(table, 1), List.of(reader.getXLData().get(2)));
    }

    /**
     * Copies every cell of one view row into a list so whole rows can be compared.
     */
    List<Object> row(JTable table, int row) {
        Object[] cells = new Object[table.getColumnCount()];
        for (int c = 0; c < cells.length; c++) {
            cells[c] = table.getValueAt(row, c);
        }
        return List.of(cells);
    }
}
