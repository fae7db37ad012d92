/*
 * Tests the book import screen end to end. sheet writes a temporary .xlsx with a fixed header row
 * and text cells. load answers the file chooser with that file and clicks Import. The tests then
 * check the screen's message and Save button, save, and read the items back from the database. One
 * test covers the masters, price and stock set on save, one a rejected tax cell, and one that the
 * screen's sample sheet imports again.
 */
package com.bs09.inv.entr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dordatix.desktop.db2.Db;
import com.dordatix.desktop.utils.files.Table_XLSExport;
import com.dordatix.soft.UiTest;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.dordatix.db.db.inv.category.CategoryLoader;
import px.dordatix.db.db.inv.master.BkInventoryList;
import px.dordatix.db.models.inv.ViewInventory;

class ImportTest extends UiTest {

    @TempDir
    Path dir;

    /**
     * The header written as row 0 of every sheet. Index 11 is MRP, the column that
     * theSampleSheetImportsBack reads back.
     */
    static final String[] HEAD = {"CODE", "ITEM NAME", "HSN", "TAX%", "GROUP", "CATEGORY", "AUTHOR", "PUBLISHER",
        "LANGUAGE", "EDITION", "YEAR", "MRP", "STOCK"};

    File sheet(String name, String[]... rows) throws IOException {
        File file = dir.resolve(name).toFile();
        try (Workbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Row head = book.createSheet().createRow(0);
            for (int c = 0; c < HEAD.length; c++) {
                head.createCell(c).setCellValue(HEAD[c]);
            }
            // Data rows start at sheet row 1, below the header, and every cell is written as a
            // string, numbers included.
            for (int r = 0; r < rows.length; r++) {
                Row row = book.getSheetAt(0).createRow(r + 1);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            book.write(out);
        }
        return file;
    }

    BK_Import_Xls importFile(File file) {
        return load(open(new BK_Import_Xls()), file);
    }

    BK_Import_Xls load(BK_Import_Xls form, File file) {
        // The chooser handler selects and approves the file, and it is registered before Import is
        // clicked.
        whenDialog(JFileChooser.class, 1, chooser -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        onEdt(form.btnImport::doClick);
        return form;
    }

    @Test
    void importedBooksAreSavedWithNewMastersPriceAndStock() throws IOException {
        // The rows cover a tax with a percent sign, a bare tax with empty group and category, and
        // lower-case group and publisher names with a price holding a thousands comma and an empty
        // stock.
        BK_Import_Xls form = importFile(sheet("books.xlsx",
                new String[]{"b1", "Malgudi Days", "4901", "12%", "Fiction", "Novel", "Narayan", "Penguin", "English", "1",
                    "2006", "112", "5"},
                new String[]{"b2", "Gitanjali", "4901", "5", "", "", "Tagore", "Rupa", "Bengali", "", "", "105", "2"},
                new String[]{"b3", "Godan", "4901", "0", "fiction", "Novel", "Premchand", "penguin", "Hindi", "", "",
                    "1,250", ""}));
        assertEquals("Items are ready to import", form.lMessage.getText());
        assertTrue(form.btnSave.isEnabled());
        // The new group is already in the database after Import, before Save, and its id is above
        // 3.
        assertTrue(new CategoryLoader().getByName("FICTION").get().getId() > 3);

        onEdt(() -> {
            // Save is clicked twice, yet the item list below still holds exactly three items.
            form.btnSave.doClick();
            form.btnSave.doClick();
        });
        waitFor("the form to close", form::isClosed);
        List<ViewInventory> items = new BkInventoryList().getAll();
        // Names come back upper-cased and sorted by name.
        assertEquals(List.of("GITANJALI", "GODAN", "MALGUDI DAYS"), items.stream().map(ViewInventory::getItemName).toList());
        ViewInventory gitanjali = items.get(0), godan = items.get(1), malgudi = items.get(2);
        // An empty group and category fall back to GENERAL and OTHERS.
        assertEquals(List.of("GENERAL", "OTHERS", "RUPA", 105.0, "2"), List.of(gitanjali.getGroupName(),
                gitanjali.getCategoryName(), gitanjali.getBkPubName(), gitanjali.getPriceWithTax(), gitanjali.getStrStock()));
        // The lower-case group matches the group made from the first row, the comma price reads as
        // 1250, and an empty stock reads as 0.
        assertEquals(List.of("FICTION", "NOVEL", "PENGUIN", "HINDI", 1250.0, "0"), List.of(godan.getGroupName(),
                godan.getCategoryName(), godan.getBkPubName(), godan.getBkLangName(), godan.getPriceWithTax(),
                godan.getStrStock()));
        // Publisher names that differ only in case share one publisher row.
        assertEquals(malgudi.getBkPubId(), godan.getBkPubId());
        // For the first row, 112 at 12% gives 112 / 1.12 = 100 without tax, the cost equals that
        // price, and the opening value is 5 × 100 = 500.
        assertEquals(List.of(12.0, 100.0, 100.0, 5.0, 500.0), Db.list("SELECT TAX_P, PRICE_WOT, COST_WOT, OP_STOCK,"
                + " OP_VALUE FROM INV_PRICE P JOIN INV_STOCK S ON S.PRICING_ID = P.ID WHERE P.INV_ID = ?",
                rs -> List.of(rs.getDouble(1), rs.getDouble(2), rs.getDouble(3), rs.getDouble(4), rs.getDouble(5)),
                malgudi.getItemId()).get(0));
    }

    @Test
    void aRowWithABadTaxKeepsSaveOffUntilItIsDeleted() throws IOException {
        String[] good = {"b1", "Godan", "", "5", "", "", "", "", "", "", "", "100", "1"};
        BK_Import_Xls form = open(new BK_Import_Xls());
        // The same form is loaded twice. After the second load and delete it still has two rows,
        // so each load replaces the earlier rows.
        for (String tax : new String[]{"abc", "7"}) {
            load(form, sheet(tax + ".xlsx", good,
                    new String[]{"b2", "Gaban", "", tax, "", "", "", "", "", "", "", "100", "1"}, good));
            // The row number in the message counts from 0 over the data rows, so the second data
            // row is Row: 1, and it is the selected row.
            assertEquals("Error in preparing item: Row: 1", form.lMessage.getText());
            assertFalse(form.btnSave.isEnabled());
            assertEquals(1, form.table.getSelectedRow());
            // Delete removes the selected bad row, and Save becomes enabled again.
            press(form.table, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
            assertEquals(2, form.table.getRowCount());
            assertTrue(form.btnSave.isEnabled());
        }
    }

    @Test
    void theSampleSheetImportsBack() throws IOException {
        // Runs the first test to put three items in the database for the sample export.
        importedBooksAreSavedWithNewMastersPriceAndStock();
        BK_Import_Xls form = open(new BK_Import_Xls());
        onEdt(form.btnSample::doClick);
        Table_XLSExport export = opened(Table_XLSExport.class);
        File file = dir.resolve("sample.xlsx").toFile();
        onEdt(() -> ((JTextField) field(export, "tf_File")).setText(file.getPath()));
        onEdt(((JButton) field(export, "btnExport"))::doClick);

        BK_Import_Xls again = importFile(file);
        assertTrue(again.btnSave.isEnabled());
        assertEquals(List.of("GITANJALI", "GODAN", "MALGUDI DAYS"), column(again.table, 1));
        // Column 11 is MRP. The exported prices have no decimals and import again in name order.
        assertEquals(List.of("105", "1250", "112"), column(again.table, 11));
    }
}
