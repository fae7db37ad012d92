/*
 * Builds a bill-wise sales statement. The caller supplies the date pickers, table and labels
 * through the three setupUI overloads, and all of them must run before loadData or print. loadData
 * fetches every voucher in the picked period into mainList after a one-time 800 ms delay.
 * filterDataList then copies either all vouchers or one voucher type into list, gathers the
 * distinct dates, and writes each date's bills followed by a DAY TOTAL row. The labels show the
 * count and grand total of the filtered bills.
 */
package com.bs09.pos.sale.utils;

import com.dordatix.desktop.print.preview.ui.Print_JTable;
import com.dordatix.desktop.utils.files.Table_XLSExport;
import com.dordatix.desktop.utils.xtra.DateTimes;
import com.dordatix.desktop.utils.xtra.Decimals;
import com.dordatix.desktop.utils.xtra.Duration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.dordatix.db.db.pos.sale.SalesList;
import px.dordatix.db.models.pos.InvVoucherMaster;

import software.amazon.ion.Decimal;

import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

public class Utils_BillWise_Sales_Statement {

    JInternalFrame frame;
    JXDatePicker pkr_from, pkr_to;
    JLabel L_GrandTotal, L_InvoiceCount;
    JTable table;
    TableStyle tStyle;
    DefaultTableModel model;

    public Utils_BillWise_Sales_Statement(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setupUI(JXDatePicker pkr_from, JXDatePicker pkr_to) {
        this.pkr_from = pkr_from;
        this.pkr_to = pkr_to;
        // Defaults the period to the current month, using the first and last millis from
        // Duration.thisMonth.
        long[] thisMonth = Duration.thisMonth();
        pkr_from.setDateInMillis(thisMonth[0]);
        pkr_to.setDateInMillis(thisMonth[1]);
    }

    public void setupUI(JTable table) {
        this.table = table;
        tStyle = new TableStyle(table);
        model = (DefaultTableModel) table.getModel();
        tStyle.changeHeader();
        // The voucher id stays in model column 0 but is hidden from the user.
        tStyle.HideColumn(TCOL_ID);
        tStyle.cellAlign(TCOL_BILL_VALUE, TableStyle.CELL_ALIGN_RIGHT);
        tStyle.autoResize();
    }

    public void setupUI(JLabel L_GrandTotal, JLabel L_InvoiceCount) {
        this.L_GrandTotal = L_GrandTotal;
        this.L_InvoiceCount = L_InvoiceCount;
    }

    public void loadData() {

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                long[] period = DatePkrs.getPeriod(pkr_from, pkr_to);
                mainList = new SalesList().byDate2(period[0], period[1]).get();
                return null;
            }

            @Override
            protected void done() {
                // Cleared before filtering, so any reload after the first one starts without
                // waiting.
                delay = 0;
                // Each load starts unfiltered; later filterDataList calls re-filter mainList
                // without querying again.
                filterDataList("ALL");
            }

        };

        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(worker, delay, TimeUnit.MILLISECONDS);
        scheduler.shutdown();

    }

    /**
     * "ALL" copies every voucher; any other value keeps only the vouchers whose type equals it
     * exactly. vchType must not be null. A new list is built on each call, so mainList is never
     * altered.
     */
    public void filterDataList(String vchType) {
        list = new ArrayList<>();
        if (vchType.equals("ALL")) {
            list.addAll(mainList);
        } else {
            for (InvVoucherMaster item : mainList) {
                if (vchType.equals(item.getVchType())) {
                    list.add(item);
                }
            }
        }

        prepareDate();
        setTableItems();
        setTotal();

    }

    /**
     * If the filtered list is empty this returns early and dateList keeps the previous dates;
     * setTableItems makes the same emptiness check, so those stale dates are never drawn.
     */
    private void prepareDate() {
        if (list.size() == 0) {
            return;
        }

        dateList = new ArrayList<>();
        for (InvVoucherMaster item : list) {
            dateList.add(item.getLongDate());
        }

        // The HashSet drops duplicate dates, and sorting restores the ascending order the set
        // loses. For example, 5,3,5,1 becomes 1,3,5.
        Set<Long> dtList = new HashSet<>(dateList);
        dateList = new ArrayList<>(dtList);
        Collections.sort(dateList);
    }

    private void setTableItems() {
        // Rows are cleared before the emptiness check, so an empty filter leaves an empty table
        // rather than the old rows.
        tStyle.clearRows();

        if (list.size() == 0) {
            return;
        }

        for (Long dt : dateList) {
            setItems(dt);
        }

    }

    /**
     * Scans the whole filtered list for each date, keeping that day's bills in list order, then
     * appends one total row. For example, bills of 100.50 and 20.00 give two rows followed by DAY
     * TOTAL 120.50.
     */
    private void setItems(long dt) {
        BigDecimal dayTotal = Decimal.ZERO;
        for (InvVoucherMaster item : list) {
            if (dt == item.getLongDate()) {
                dayTotal = dayTotal.add(new BigDecimal(item.getGrandTotal()));
                model.addRow(new Object[]{
                    item.getId(),
                    DateTimes.getStrDt(item.getLongDate()),
                    item.getVchNo(),
                    item.getVchType(),
                    item.getLedgerName(),
                    "",
                    Decimals.get2(item.getGrandTotal())
                });
            }
        }

        // The total row leaves the id and other fields blank and puts its label in the bill-head
        // column, which bill rows fill with an empty string.
        model.addRow(new Object[]{
            "",
            "",
            "",
            "",
            "",
            "DAY TOTAL",
            Decimals.get2(dayTotal)
        });

    }

    private void setTotal() {

        // Counts bills from the list, not table rows, so the DAY TOTAL rows are not included.
        L_InvoiceCount.setText(String.valueOf(list.size()));

        BigDecimal total = Decimal.ZERO;
        for (InvVoucherMaster item : list) {
            total = total.add(new BigDecimal(item.getGrandTotal()));
        }
        L_GrandTotal.setText(Decimals.get2(total));
    }

    public void print() {

        Map<String, String> hm = new HashMap<>();
        // Both dates are taken with getFirstMillis and formatted with DateTimes.getStrDt.
        hm.put("DATE_FROM", DateTimes.getStrDt(DatePkrs.getFirstMillis(pkr_from)));
        hm.put("DATE_TO", DateTimes.getStrDt(DatePkrs.getFirstMillis(pkr_to)));
        hm.put("TOTAL_AMOUNT", L_GrandTotal.getText());
        // Maps each column's name to a placeholder by index; for example, the column at index 2
        // maps to "COLUMN_2".
        for (int col = 0; col < table.getColumnCount(); col++) {
            hm.put(table.getColumnName(col), "COLUMN_" + col);
        }

        String fileName = "info/print/pos_bill_wise_sales_statement.jasper";
        new WindowOpener(frame).OpenDown(new Print_JTable("SALE REPORT", fileName, hm, table));

    }

    public void exportToXL() {
        // The six headers pair by position with the six column indexes below, so the hidden id
        // column 0 is left out of the export.
        String[] headers = {
            "DATE",
            "INVOICE NO",
            "VOUCHER TYPE",
            "PARTY NAME",
            "",
            "BILL VALUE",};
        int[] columns = {
            TCOL_DATE,
            TCOL_INV_NO,
            TCOL_VCH_TYPE,
            TCOL_PARTY_NAME,
            TCOL_BILL_HEAD,
            TCOL_BILL_VALUE,};
        new WindowOpener(frame).Open(new Table_XLSExport(table, headers, columns));
    }

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    ArrayList<InvVoucherMaster> mainList = new ArrayList<>();
    List<Long> dateList = new ArrayList<>();
    private static final int TCOL_ID = 0;
    private static final int TCOL_DATE = 1;
    private static final int TCOL_INV_NO = 2;
    private static final int TCOL_VCH_TYPE = 3;
    private static final int TCOL_PARTY_NAME = 4;
    private static final int TCOL_BILL_HEAD = 5;
    private static final int TCOL_BILL_VALUE = 6;

    /**
     * Delay in ms before the first query; set to zero after the first load completes.
     */
    long delay = 800;
}
