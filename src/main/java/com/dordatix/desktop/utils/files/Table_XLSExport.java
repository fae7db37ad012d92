/*
 * Shows a small frame with a file field, Browse and Export. Export writes a header row, then one
 * sheet row for each table model row, putting model column columns[c] in sheet column c. Browse
 * only sets the file field from a save dialog, and each Export reads that field again. The result,
 * or the IOException's message, shows in the bottom label.
 */
package com.dordatix.desktop.utils.files;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Writes the chosen columns of a table, under their headers, to an Excel file that the user
 * names: .xls, or .xlsx for any other name. Numbers stay numbers.
 */
public class Table_XLSExport extends JInternalFrame {

    JTable table;
    String[] headers;
    /**
     * Model column indexes, not view indexes, so sorting or moving columns in the view does not
     * change what is written; e.g. {1, 3} puts model column 1 in sheet column A and model column 3
     * in B.
     */
    int[] columns;
    JTextField tf_File = new JTextField(new File(System.getProperty("user.home"), "export.xlsx").getPath(), 30);
    JButton btnBrowse = new JButton("Browse");
    JButton btnExport = new JButton("Export");
    JLabel lMessage = new JLabel(" ");

    public Table_XLSExport(JTable table, String[] headers, int[] columns) {
        super("Export to Excel", true, true, false, false);
        this.table = table;
        this.headers = headers;
        this.columns = columns;
        JPanel panel = new JPanel();
        panel.add(new JLabel("File"));
        panel.add(tf_File);
        panel.add(btnBrowse);
        panel.add(btnExport);
        add(panel);
        add(lMessage, BorderLayout.SOUTH);
        btnBrowse.addActionListener(e -> {
            JFileChooser chooser = new JFileChooser();
            chooser.setSelectedFile(new File(tf_File.getText()));
            if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                tf_File.setText(chooser.getSelectedFile().getPath());
            }
        });
        btnExport.addActionListener(e -> export(new File(tf_File.getText())));
        pack();
    }

    private void export(File file) {
        TableModel model = table.getModel();
        // The check is case-sensitive: "stock.xls" gets the binary .xls format, while "stock.XLS"
        // or "stock.csv" gets .xlsx content.
        try (Workbook book = file.getName().endsWith(".xls") ? new HSSFWorkbook() : new XSSFWorkbook();
                OutputStream out = new FileOutputStream(file)) {
            Sheet sheet = book.createSheet();
            Row head = sheet.createRow(0);
            for (int c = 0; c < headers.length; c++) {
                head.createCell(c).setCellValue(headers[c]);
            }
            for (int r = 0; r < model.getRowCount(); r++) {
                // Data starts at sheet row 1 because row 0 holds the headers.
                Row row = sheet.createRow(r + 1);
                for (int c = 0; c < columns.length; c++) {
                    Object value = model.getValueAt(r, columns[c]);
                    // Numeric values keep a number cell type; anything else, including text such
                    // as "12.50", is written as text, and null as an empty string.
                    if (value instanceof Number) {
                        row.createCell(c).setCellValue(((Number) value).doubleValue());
                    } else {
                        row.createCell(c).setCellValue(value == null ? "" : value.toString());
                    }
                }
            }
            book.write(out);
            lMessage.setText(model.getRowCount() + " rows written to " + file.getName());
        } catch (IOException ex) {
            lMessage.setText("Not written: " + ex.getMessage());
        }
    }
}
