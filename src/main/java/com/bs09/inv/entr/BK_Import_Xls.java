/*
 * Builds the import screen: a file-name field with Import, Save and Sample Sheet buttons above the
 * table, and a message label with a progress bar below. The frame only lays out components; it
 * passes the table, the label with the bar, and the buttons with the file field to the helper, and
 * the buttons act through it.
 */
package com.bs09.inv.entr;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Imports book items from an Excel sheet of 13 columns; the work is done by Utils__Import_xls.
 */
public class BK_Import_Xls extends JInternalFrame {

    public BK_Import_Xls() {
        super("Import Inventory", true, true, true, true);
        utils.setupUI(table);
        utils.setupUI(lMessage, pBar);
        utils.setAction(btnImport, tf_fileName, btnSave);
        btnSample.addActionListener(e -> utils.generateSample());
        JPanel head = new JPanel();
        head.add(tf_fileName);
        head.add(btnImport);
        head.add(btnSave);
        head.add(btnSample);
        add(head, BorderLayout.NORTH);
        add(new JScrollPane(table));
        JPanel foot = new JPanel();
        foot.add(lMessage);
        foot.add(pBar);
        add(foot, BorderLayout.SOUTH);
    }

    /**
     * Field initializers run in text order before the constructor body, so the helper's
     * constructor gets this frame while table and the other components are still null; it reaches
     * them only through the setup calls in the constructor.
     */
    Utils__Import_xls utils = new Utils__Import_xls(this);
    JTable table = new JTable(new DefaultTableModel(new String[]{"CODE", "ITEM NAME", "HSN CODE", "TAX%", "GROUP",
        "CATEGORY", "AUTHOR", "PUBLISHER", "LANGUAGE", "EDITION", "YEAR", "MRP", "STOCK"}, 0));
    JTextField tf_fileName = new JTextField(30);
    JButton btnImport = new JButton("Import"), btnSave = new JButton("Save"), btnSample = new JButton("Sample Sheet");
    JLabel lMessage = new JLabel("Pick an Excel file to import");
    JProgressBar pBar = new JProgressBar();
}
