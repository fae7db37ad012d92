/*
 * Builds the bill-wise sales screen: date pickers, Load and a voucher-type box above a
 * seven-column table, and the invoice count and grand total with Print and Export below. The box
 * offers ALL, then the voucher types that SalesList returns. The frame only lays out components;
 * its helper receives the pickers, table and labels, the controls call its loadData,
 * filterDataList, print and exportToXL, and it loads once as construction ends.
 */
package com.bs09.pos.sale.ui;

import com.bs09.pos.sale.utils.Utils_BillWise_Sales_Statement;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.dordatix.db.db.pos.sale.SalesList;

/**
 * Sale bills of a period grouped by day, narrowed by voucher type; the work is done by
 * Utils_BillWise_Sales_Statement.
 */
public class BillWise_Sales_Statement extends JInternalFrame {

    public BillWise_Sales_Statement() {
        super("Sale | Bill Wise Statement", true, true, true, true);
        boxType.addItem("ALL");
        for (String type : new SalesList().vchTypes()) {
            boxType.addItem(type);
        }
        utils.setupUI(pkr_from, pkr_to);
        utils.setupUI(table);
        utils.setupUI(L_GrandTotal, L_InvoiceCount);
        JPanel head = new JPanel();
        head.add(pkr_from);
        head.add(pkr_to);
        head.add(btnLoad);
        head.add(new JLabel("Voucher Type"));
        head.add(boxType);
        add(head, BorderLayout.NORTH);
        add(new JScrollPane(table));
        JPanel foot = new JPanel();
        foot.add(new JLabel("INVOICES"));
        foot.add(L_InvoiceCount);
        foot.add(new JLabel("GRAND TOTAL"));
        foot.add(L_GrandTotal);
        foot.add(btnPrint);
        foot.add(btnExport);
        add(foot, BorderLayout.SOUTH);
        btnLoad.addActionListener(e -> {
            // setSelectedIndex fires the box's action listener, so filterDataList("ALL") runs on
            // the old rows before loadData replaces them.
            boxType.setSelectedIndex(0);
            utils.loadData();
        });
        // Attached only after the box is filled, so adding the items starts no filtering.
        boxType.addActionListener(e -> utils.filterDataList((String) boxType.getSelectedItem()));
        btnPrint.addActionListener(e -> utils.print());
        btnExport.addActionListener(e -> utils.exportToXL());
        utils.loadData();
    }

    /**
     * Initialized before the other fields, so the helper's constructor gets this frame while its
     * components are still null.
     */
    Utils_BillWise_Sales_Statement utils = new Utils_BillWise_Sales_Statement(this);
    JXDatePicker pkr_from = new JXDatePicker(), pkr_to = new JXDatePicker();
    JTable table = new JTable(new DefaultTableModel(
            new String[]{"ID", "DATE", "INVOICE NO", "VOUCHER TYPE", "PARTY NAME", "", "BILL VALUE"}, 0));
    JLabel L_GrandTotal = new JLabel("0.00"), L_InvoiceCount = new JLabel("0");
    JComboBox<String> boxType = new JComboBox<>();
    JButton btnLoad = new JButton("Load"), btnPrint = new JButton("Print"), btnExport = new JButton("Export");
}
