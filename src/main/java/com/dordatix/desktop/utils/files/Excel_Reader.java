package com.dordatix.desktop.utils.files;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Reads a sheet of an .xls or .xlsx file into rows of a fixed number of columns, each cell as the
 * text it shows ("" when empty). The first row is kept; rows that the sheet does not hold are left out.
 */
public class Excel_Reader {

    String fileName;
    int sheet, columns;
    ArrayList<Object[]> data = new ArrayList<>();

    public Excel_Reader(String fileName, int sheet, int columns) {
        this.fileName = fileName;
        this.sheet = sheet;
        this.columns = columns;
    }

    public void read() {
        DataFormatter formatter = new DataFormatter();
        try (Workbook book = WorkbookFactory.create(new File(fileName), null, true)) {
            Sheet s = book.getSheetAt(sheet);
            for (Row row : s) {
                Object[] cells = new Object[columns];
                for (int c = 0; c < columns; c++) {
                    cells[c] = formatter.formatCellValue(row.getCell(c)).trim();
                }
                data.add(cells);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ArrayList<Object[]> getXLData() {
        return data;
    }
}
