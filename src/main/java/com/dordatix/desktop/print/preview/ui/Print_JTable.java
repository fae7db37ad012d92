package com.dordatix.desktop.print.preview.ui;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRTableModelDataSource;
import net.sf.jasperreports.swing.JRViewer;

/**
 * Previews a .jasper report filled from the table's rows (fields COLUMN_0, COLUMN_1, ... by model
 * column) and the map's parameters. The report is compiled from the .jrxml design beside it when
 * it is missing or older than the design.
 */
public class Print_JTable extends JInternalFrame {

    JasperPrint print;

    public Print_JTable(String fileName, Map<String, ?> params, JTable table) {
        this("PRINT PREVIEW", fileName, params, table);
    }

    public Print_JTable(String title, String fileName, Map<String, ?> params, JTable table) {
        super(title, true, true, true, true);
        File jasper = new File(fileName);
        File design = new File(fileName.replaceAll("\\.jasper$", ".jrxml"));
        try {
            if (jasper.lastModified() < design.lastModified()) {
                JasperCompileManager.compileReportToFile(design.getPath(), jasper.getPath());
            }
            print = JasperFillManager.fillReport(jasper.getPath(), new HashMap<>(params),
                    new JRTableModelDataSource(table.getModel()));
            add(new JRViewer(print));
        } catch (JRException e) {
            add(new JLabel("The report " + fileName + " could not be made: " + e.getMessage()));
        }
        setSize(900, 700);
    }
}
