/*
 * Builds a day-wise sales summary from vouchers of type "SALE" in the picked period, with one
 * table row per distinct date. Callers wire in the pickers, table and labels through the setupUI
 * overloads before calling loadData. loadData queries on a SwingWorker; then, in done, it collects
 * the sorted distinct dates, builds each date's row from that date's vouchers ordered by slNo, and
 * finally sums the sales and total columns back out of the table into the two labels.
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.dordatix.db.db.pos.sale.SalesList;
import px.dordatix.db.models.pos.InvVoucherMaster;

import uiAction.win.WindowOpener;

import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

public class Utils_DayWise_Sales_Summary {

    public Utils_DayWise_Sales_Summary(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setupUI(JXDatePicker pkr_from, JXDatePicker pkr_to) {
        this.pkr_from = pkr_from;
        this.pkr_to = pkr_to;
        long[] thisMonth = Duration.thisMonth();
        pkr_from.setDateInMillis(thisMonth[0]);
        pkr_to.setDateInMillis(thisMonth[1]);
    }

    public void setupUI(JTable table) {
        this.table = table;
        tStyle = new TableStyle(table);
        model = (DefaultTableModel) table.getModel();
        tStyle.changeHeader();
        // The five numeric columns (sales, total, items, qty, bills) are right-aligned.
        tStyle.cellAlign(TCOL_SALES, TableStyle.CELL_ALIGN_RIGHT);
        tStyle.cellAlign(TCOL_TOTAL, TableStyle.CELL_ALIGN_RIGHT);
        tStyle.cellAlign(TCOL_ITEMS, TableStyle.CELL_ALIGN_RIGHT);
        tStyle.cellAlign(TCOL_QTY, TableStyle.CELL_ALIGN_RIGHT);
        tStyle.cellAlign(TCOL_BILLS, TableStyle.CELL_ALIGN_RIGHT);
        tStyle.autoResize();
    }

    public void setupUI(JLabel L_SalesTotal, JLabel L_GrandTotal) {
        this.L_SalesTotal = L_SalesTotal;
        this.L_GrandTotal = L_GrandTotal;
    }

    public void loadData() {

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
                long[] period = DatePkrs.getPeriod(pkr_from, pkr_to);
                list = new SalesList().byVchType(period[0], period[1], "SALE").get();
                return null;
            }

            @Override
            protected void done() {
                prepareDate();
                setTableDates();
                setTotal();
            }

        };
        // Unlike the bill-wise statement, this starts immediately with no scheduled delay.
        worker.execute();

    }

    /**
     * There is no empty check here: an empty list gives an empty dateList, and setTableDates then
     * adds no rows.
     */
    private void prepareDate() {
        dateList = new ArrayList<>();
        for (InvVoucherMaster item : list) {
            dateList.add(item.getLongDate());
        }

        Set<Long> dtList = new HashSet<>(dateList);
        dateList = new ArrayList<>(dtList);
        Collections.sort(dateList);
    }

    private void setTableDates() {

        tStyle.clearRows();

        int slNo = 1;
        for (Long dt : dateList) {

            // nList is never empty, because every date in dateList came from a voucher in list, so
            // get(0) always finds an element.
            ArrayList<InvVoucherMaster> nList = getSortList(dt);

            String col_slNo = String.valueOf(slNo);
            String col_date = DateTimes.getStrDt(dt);
            // Joins the voucher numbers of the lowest and highest slNo for the day. For example,
            // bills 101, 102 and 105 give "101 - 105", and a single bill gives "101 - 101".
            String col_invNo = nList.get(0).getVchNo() + " - " + nList.get(nList.size() - 1).getVchNo();
            BigDecimal col_sales = BigDecimal.ZERO;
            BigDecimal col_total = BigDecimal.ZERO;
            int col_items = 0;
            int col_qty = 0;

            for (InvVoucherMaster item : nList) {
                col_sales = col_sales.add(new BigDecimal(item.getTotalAmount()));
                col_total = col_total.add(new BigDecimal(item.getGrandTotal()));
                col_items += item.getItemCount();
                col_qty += item.getTotalQnty();
            }

            model.addRow(new Object[]{
                col_slNo,
                col_date,
                col_invNo,
                Decimals.get2(col_sales),
                Decimals.get2(col_total),
                String.valueOf(col_items),
                String.valueOf(col_qty),
                String.valueOf(nList.size())
            });
            slNo++;
        }
    }

    /**
     * Reads the totals back from the table cells rather than from list, so this must run after
     * setTableDates has filled the rows.
     */
    private void setTotal() {
        BigDecimal sTotal = BigDecimal.ZERO;
        BigDecimal gTotal = BigDecimal.ZERO;

        for (int i = 0; i < table.getRowCount(); i++) {
            sTotal = sTotal.add(new BigDecimal(tStyle.getDouble(i, TCOL_SALES)));
            gTotal = gTotal.add(new BigDecimal(tStyle.getDouble(i, TCOL_TOTAL)));
        }
        L_SalesTotal.setText(Decimals.get2(sTotal));
        L_GrandTotal.setText(Decimals.get2(gTotal));
    }

    /**
     * Keeps the vouchers dated exactly `date` and sorts them by slNo in ascending order;
     * Collections.sort is stable, so equal slNo values keep their list order.
     */
    private ArrayList<InvVoucherMaster> getSortList(long date) {
        ArrayList<InvVoucherMaster> stList = new ArrayList<>();
        for (InvVoucherMaster item : list) {
            if (date == item.getLongDate()) {
                stList.add(item);
            }
        }

        Collections.sort(stList, new Comparator<InvVoucherMaster>() {
            @Override
            public int compare(InvVoucherMaster v1, InvVoucherMaster v2) {
                // Compares with > and < instead of subtracting, so large slNo values cannot
                // overflow the result.
                return v1.getSlNo() > v2.getSlNo() ? 1 : (v1.getSlNo() < v2.getSlNo() ? -1 : 0);
            }
        });

        return stList;
    }

    public void print() {

        Map<String, String> hm = new HashMap<>();
        hm.put("DATE_FROM", DateTimes.getStrDt(DatePkrs.getFirstMillis(pkr_from)));
        hm.put("DATE_TO", DateTimes.getStrDt(DatePkrs.getFirstMillis(pkr_to)));
        hm.put("TOTAL_SALES", L_SalesTotal.getText());
        hm.put("TOTAL_AMOUNT", L_GrandTotal.getText());
        // Maps each column's name to a placeholder by index, such as "COLUMN_3" for the sales
        // column.
        for (int col = 0; col < table.getColumnCount(); col++) {
            hm.put(table.getColumnName(col), "COLUMN_" + col);
        }

        String fileName = "info/print/pos_day_wise_sales_summary.jasper";
        new WindowOpener(frame).OpenDown(new Print_JTable("SALE REPORT", fileName, hm, table));

    }

    public void exportToXL() {
        // The eight headers pair by position with the eight column indexes below, covering every
        // table column.
        String[] headers = {
            "SL NO",
            "DATE",
            "INVOICE NO",
            "SALES",
            "TOTAL",
            "ITEMS",
            "QTY",
            "BILLS"
        };
        int[] columns = {
            TCOL_SL_NO,
            TCOL_DATE,
            TCOL_INVOICE_NO,
            TCOL_SALES,
            TCOL_TOTAL,
            TCOL_ITEMS,
            TCOL_QTY,
            TCOL_BILLS
        };
        new WindowOpener(frame).Open(new Table_XLSExport(table, headers, columns));
    }

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    List<Long> dateList = new ArrayList<>();
    JInternalFrame frame;
    JXDatePicker pkr_from, pkr_to;
    JTable table;
    TableStyle tStyle;
    DefaultTableModel model;
    JLabel L_SalesTotal, L_GrandTotal;

    private static final int TCOL_SL_NO = 0;
    private static final int TCOL_DATE = 1;
    private static final int TCOL_INVOICE_NO = 2;
    private static final int TCOL_SALES = 3;
    private static final int TCOL_TOTAL = 4;
    private static final int TCOL_ITEMS = 5;
    private static final int TCOL_QTY = 6;
    private static final int TCOL_BILLS = 7;

}
