/*
 * Builds the day-wise sales screen: from and to date pickers with Load above an eight-column
 * table, and the sales and grand totals with Print and Export below. The frame only lays out
 * components and sends each button to its helper, which gets the pickers, the table and both total
 * labels before any load.
 */
package com.bs09.pos.sale.ui;

import com.bs09.pos.sale.utils.Utils_DayWise_Sales_Summary;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

/**
 * One row per day of SALE vouchers in a period; the work is done by Utils_DayWise_Sales_Summary.
 */
public class DayWise_Sales_Summary extends JInternalFrame {

    public DayWise_Sales_Summary() {
        super("Sale | Day Wise Summary", true, true, true, true);
        utils.setupUI(pkr_from, pkr_to);
        utils.setupUI(table);
        utils.setupUI(L_SalesTotal, L_GrandTotal);
        JPanel head = new JPanel();
        head.add(pkr_from);
        head.add(pkr_to);
        head.add(btnLoad);
        add(head, BorderLayout.NORTH);
        add(new JScrollPane(table));
        JPanel foot = new JPanel();
        foot.add(new JLabel("SALES"));
        foot.add(L_SalesTotal);
        foot.add(new JLabel("TOTAL"));
        foot.add(L_GrandTotal);
        foot.add(btnPrint);
        foot.add(btnExport);
        add(foot, BorderLayout.SOUTH);
        btnLoad.addActionListener(e -> utils.loadData());
        btnPrint.addActionListener(e -> utils.print());
        btnExport.addActionListener(e -> utils.exportToXL());
        // Loads once as construction ends, after the helper has all its components, with whatever
        // dates the pickers hold at that point.
        utils.loadData();
    }

    /**
     * Declared after the constructor but initialized before its body runs, ahead of the pickers,
     * table and labels.
     */
    Utils_DayWise_Sales_Summary utils = new Utils_DayWise_Sales_Summary(this);
    JXDatePicker pkr_from = new JXDatePicker(), pkr_to = new JXDatePicker();
    JTable table = new JTable(new DefaultTableModel(
            new String[]{"SL NO", "DATE", "INVOICE NO", "SALES", "TOTAL", "ITEMS", "QTY", "BILLS"}, 0));
    JLabel L_SalesTotal = new JLabel("0.00"), L_GrandTotal = new JLabel("0.00");
    JButton btnLoad = new JButton("Load"), btnPrint = new JButton("Print"), btnExport = new JButton("Export");
}
