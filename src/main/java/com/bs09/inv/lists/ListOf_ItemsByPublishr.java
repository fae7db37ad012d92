/*
 * Lays out one publisher's statement: a publisher label and search field above a ten-column table,
 * and the item total with Print and Export below. The frame holds only components; it makes a
 * helper with the publisher id and passes it the table, the search field and the labels.
 */
package com.bs09.inv.lists;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * The statement of one publisher's items with price, stock and value; the work is done by
 * Utils__ListOf_ItemsByPublishr.
 */
public class ListOf_ItemsByPublishr extends JInternalFrame {

    public ListOf_ItemsByPublishr(long publisherId) {
        super("Item Statement by Publisher", true, true, true, true);
        // Made here rather than at its declaration because it needs the publisher id.
        utils = new Utils__ListOf_ItemsByPublishr(this, publisherId);
        JPanel head = new JPanel();
        head.add(l_publisher);
        head.add(new JLabel("Search"));
        head.add(tf_Search);
        add(head, BorderLayout.NORTH);
        add(new JScrollPane(table));
        JPanel foot = new JPanel();
        foot.add(new JLabel("ITEMS"));
        foot.add(l_total);
        foot.add(btnPrint);
        foot.add(btnExport);
        add(foot, BorderLayout.SOUTH);
        // The helper gets the table and labels before setPublisher and loadAll run, and setActions
        // follows loadAll, so the rows load during construction, before the frame is shown.
        utils.setupTable(table);
        utils.setupUIs(tf_Search, l_publisher, l_total);
        utils.setPublisher();
        utils.loadAll();
        utils.setActions();
        btnPrint.addActionListener(e -> utils.print());
        btnExport.addActionListener(e -> utils.exportToXL());
    }

    Utils__ListOf_ItemsByPublishr utils;
    JTable table = new JTable(new DefaultTableModel(new String[]{"INV ID", "STOCK ID", "BATCH NO", "ITEM CODE",
        "ITEM NAME", "GROUP", "CATEGORY", "PRICE", "STOCK", "VALUE"}, 0));
    JTextField tf_Search = new JTextField(15);
    JLabel l_publisher = new JLabel(), l_total = new JLabel("0");
    JButton btnPrint = new JButton("Print"), btnExport = new JButton("Export");
}
