/*
 * Reads an inventory spreadsheet into a JTable, turns each row into a ViewInventory with resolved
 * group, category, tax, publisher and language ids, and then saves each one as master, price and
 * stock records. Both setupUI overloads must run before setAction, because the import, save and
 * Delete-key handlers use the table, model, style, label and progress bar they store. Picking a
 * file runs loadFile, which fills the table and calls prepareItem. prepareItem rebuilds viewInv
 * from the table rows, and insert later walks viewInv on a worker thread. generateSample fills the
 * same 13-column layout from existing inventory and opens an export of it.
 */
package com.bs09.inv.entr;

import com.dordatix.desktop.db2.query.AutoIncrement;
import com.dordatix.desktop.utils.files.Excel_Reader;
import com.dordatix.desktop.utils.files.Table_XLSExport;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import px.accounts.v3.db.tax.TaxLoader;
import px.accounts.v3.models.Statutory;
import px.dordatix.db.db.inv.category.CategoryLoader;
import px.dordatix.db.db.inv.category.CategorySave;
import px.dordatix.db.db.inv.master.InventoryList;
import px.dordatix.db.db.inv.master.InventorySave;
import px.dordatix.db.db.inv.price.InvPriceFactory;
import px.dordatix.db.db.xtra.masters.SundryMasterLoader;
import px.dordatix.db.db.xtra.masters.SundryMasterSave;
import px.dordatix.db.models.inv.InvCategory;
import px.dordatix.db.models.inv.InvMaster;
import px.dordatix.db.models.inv.InvPrice;
import px.dordatix.db.models.inv.InvStock;
import px.dordatix.db.models.inv.ViewInventory;

import uiAction.table.TableKeysAction;
import uiAction.win.WindowOpener;

import uistyle.fileChooser.FilePicker;
import uistyle.table.style.TableStyle;

public class Utils__Import_xls {

    CategoryLoader catLoader = new CategoryLoader();
    /**
     * Look up and create the publisher and language entries that prepareItem resolves for each
     * row.
     */
    SundryMasterLoader mstLoader = new SundryMasterLoader();
    SundryMasterSave mstSave = new SundryMasterSave();

    JInternalFrame frame;
    JTable table;
    DefaultTableModel tModel;
    JProgressBar pBar;
    JLabel lMessage;
    /**
     * Rows read from the sheet, with the first (header) row already removed by loadFile.
     */
    ArrayList<Object[]> sheetRows;
    TableStyle ts;
    JButton btnSave;
    /**
     * Holds one entry per table row, in table order, while the last prepareItem pass succeeded;
     * insert uses each entry's position to select the matching table row.
     */
    ArrayList<ViewInventory> viewInv;

    public Utils__Import_xls(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setupUI(JTable table) {
        this.table = table;
        // The cast requires the table to use a DefaultTableModel, since rows are added and removed
        // through tModel directly.
        tModel = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
        ts.changeHeader();
        ts.autoResize();
    }

    public void setupUI(JLabel lMessage, JProgressBar pBar) {
        this.pBar = pBar;
        this.lMessage = lMessage;
        // The bar stays hidden until a load, check or delete shows it.
        this.pBar.setVisible(false);
    }

    public void setAction(JButton btnImport, JTextField tf_fileName, JButton btnSave) {

        this.btnSave = btnSave;
        // Save stays disabled until prepareItem has converted every row.
        this.btnSave.setEnabled(false);
        btnImport.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The callback runs only when a file is actually chosen; it shows the path and
                // loads it at once.
                FilePicker picker = new FilePicker(frame).buildXLFileChooser();
                picker.pickFile((file) -> {
                    String fileName = file.getAbsolutePath();
                    tf_fileName.setText(fileName);
                    loadFile(fileName);
                });
            }
        });

        // Saving runs on its own thread. Save, import and the table are disabled first, so a second
        // save, a new file or a deleted row cannot change viewInv or the rows while insert walks them.
        btnSave.addActionListener(e -> {
            btnSave.setEnabled(false);
            btnImport.setEnabled(false);
            table.setEnabled(false);
            new Thread(this::insert).start();
        });

        // Deleting a row re-runs prepareItem, so viewInv again matches the remaining rows and a
        // row that failed the check can be removed to enable saving.
        TableKeysAction tKeys = new TableKeysAction(table);
        tKeys.runOnKey(KeyEvent.VK_DELETE, () -> {
            if (table.getSelectedRow() < 0) {
                return;
            }
            pBar.setVisible(true);
            pBar.setIndeterminate(true);
            tModel.removeRow(table.getSelectedRow());
            tModel.fireTableDataChanged();
            prepareItem();
            pBar.setVisible(false);
        });
    }

    private void loadFile(String fileName) {
        pBar.setVisible(true);
        pBar.setIndeterminate(true);
        Excel_Reader reader = new Excel_Reader(fileName, 0, 13);
        reader.read();
        sheetRows = reader.getXLData();
        // The first sheet row is treated as the header; on an empty result this remove throws
        // before the table is touched.
        sheetRows.remove(0);
        // Old rows are cleared so a second import replaces, rather than appends to, the previous
        // file.
        ts.clearRows();

        for (Object[] row : sheetRows) {
            tModel.addRow(row);
        }

        tModel.fireTableDataChanged();
        prepareItem();

        pBar.setVisible(false);

    }

    /**
     * Converts every table row into a ViewInventory, creating missing groups, categories,
     * publishers and languages along the way; it stops at the first row that throws, selects that
     * row, and then leaves save disabled.
     */
    private void prepareItem() {

        lMessage.setText("Checking items");
        btnSave.setEnabled(false);
        pBar.setVisible(true);
        pBar.setIndeterminate(true);
        viewInv = new ArrayList<>();
        long groupId = 0;
        long catId = 0;

        for (int i = 0; i < table.getRowCount(); i++) {
            try {
                lMessage.setText("Checking item  " + (i + 1));
                ViewInventory vi = new ViewInventory();

                // Every cell is read with toString, so an empty (null) cell throws here and is
                // handled by the catch below as a failed row.
                String code = table.getValueAt(i, COL_CODE).toString().toUpperCase();
                String name = table.getValueAt(i, COL_NAME).toString().toUpperCase();
                String hsn = table.getValueAt(i, COL_HSN).toString().toUpperCase();
                // The percent sign is stripped so "5%" becomes "5" and parses to 5.0 below.
                String tax = table.getValueAt(i, COL_TAX).toString().replace("%", "");
                String group = table.getValueAt(i, COL_GROUP).toString().toUpperCase();
                String category = table.getValueAt(i, COL_CATEGORY).toString().toUpperCase();
                String author = table.getValueAt(i, COL_AUTHOR).toString().toUpperCase();
                String publisher = table.getValueAt(i, COL_PUBLISHER).toString().toUpperCase();
                String language = table.getValueAt(i, COL_LANG).toString().toUpperCase();
                String edition = table.getValueAt(i, COL_EDITION).toString().toUpperCase();
                String year = table.getValueAt(i, COL_YEAR).toString().toUpperCase();
                // Thousands separators are removed, so "1,250.00" becomes "1250.00" and parses to
                // 1250.0.
                String mrp = table.getValueAt(i, COL_MRP).toString().toUpperCase().replace(",", "");
                String stock = table.getValueAt(i, COL_STOCK).toString().toUpperCase();

                // An empty group name takes id 2 without a lookup; a lookup id of 0 is treated as
                // missing and handled below.
                groupId = group.isEmpty() ? 2
                        : new CategoryLoader().getByName(group).get().getId();

                catId = category.isEmpty() ? 3
                        : new CategoryLoader().getByName(category).get().getId();

                System.out.println("Tax " + tax);

                double taxP = Double.parseDouble(tax);
                // The parsed rate must match a configured tax; a non-numeric rate or no match
                // throws and fails the row.
                Statutory stat = new TaxLoader().byPercentage(taxP).get();

                if (groupId == 0) {
                    // Only runs when the lookup gave 0, so an existing group is reused and a new
                    // one is inserted under parent 1.
                    groupId = addGroupIfNotExist(group);
                }

                if (catId == 0) {
                    catId = addCatIfNotExist(category);
                }

                // Publishers and languages live in the sundry master under separate type keys; an
                // id of 0 makes createIfNotExists add the name.
                long publisherId = mstLoader.getByName("BOOK_PUBLISHER", publisher).getId();
                long languId = mstLoader.getByName("BOOK_LANGUAGE", language).getId();

                if (publisherId == 0) {
                    publisherId = mstSave.createIfNotExists("BOOK_PUBLISHER", publisher);
                }

                if (languId == 0) {
                    languId = mstSave.createIfNotExists("BOOK_LANGUAGE", language);
                }

                vi.setItemCode(code);
                vi.setItemName(name);
                vi.setGroupId(groupId);
                vi.setGroupName(group);
                vi.setCategoryId(catId);
                vi.setCategoryName(category);
                vi.setBkAuthor(author);
                vi.setBkPubName(publisher);
                vi.setBkPubId(publisherId);
                vi.setBkLangId(languId);
                vi.setBkLangName(language);
                vi.setBkEdition(edition);
                vi.setBkYear(year);
                vi.setHsnCode(hsn);
                // Units are fixed to NOS with a conversion of 1, so insert's stock multiplication
                // leaves the quantity unchanged.
                vi.setUnit("NOS");
                vi.setAltUnit("NOS");
                vi.setUnitConversion(1);
                vi.setUnitDecimalScale(0);
                vi.setTaxClass(stat.getId());
                vi.setTaxName(stat.getTaxName());
                vi.setTaxPercentage(stat.getIntegratedTax());
                vi.setCessPercentage(stat.getIntegratedTax());


                // An empty MRP gives 0, and the same MRP value also fills cost and selling price.
                double mrpValue = mrp.isEmpty() ? 0 : Double.parseDouble(mrp);
                double costValue = mrp.isEmpty() ? 0 : Double.parseDouble(mrp);
                double priceValue = mrp.isEmpty() ? 0 : Double.parseDouble(mrp);
                double stockValue = stock.isEmpty() ? 0 : Double.parseDouble(stock);

                vi.setMRP(mrpValue);
                vi.setCostWithTax(costValue);
                vi.setPriceWithTax(priceValue);
                vi.setCurrentStock(stockValue);

                viewInv.add(vi);

            } catch (Exception e) {
                // The message shows the zero-based index i, while the progress text above shows i
                // + 1.
                lMessage.setText("Error in preparing item: Row: " + i);
                table.setRowSelectionAllowed(true);
                table.setRowSelectionInterval(i, i);
                break;
            }
        }

        // A shorter list means a row failed; returning here keeps save disabled and the failure
        // message and selection visible.
        if (viewInv.size() != table.getRowCount()) {
            return;
        }

        lMessage.setForeground(Color.black);
        lMessage.setText("Items are ready to import");
        pBar.setVisible(true);
        btnSave.setEnabled(true);
    }

    /**
     * Runs on the thread started by the save button, so every table and label change is posted
     * with invokeLater.
     */
    public void insert() {

        int row = 0;
        System.gc();
        for (ViewInventory inv : viewInv) {
            // A per-iteration copy is needed because the posted lambda can only capture an
            // effectively final value.
            int shown = row;
            SwingUtilities.invokeLater(() -> {
                table.setRowSelectionInterval(shown, shown);
                lMessage.setText("Saving.. " + (shown + 1) + " of " + viewInv.size());
            });

            InvMaster master = new InvMaster();
            InvStock stock = new InvStock();
            InvPrice price = new InvPrice();

            // Three new ids are drawn per item: the price and stock records point to invId, and
            // the stock also points to pricingId.
            long invId = AutoIncrement.get().getId();
            long pricingId = AutoIncrement.get().getId();
            long stockId = AutoIncrement.get().getId();

            master.setId(invId);
            master.setItemCode(inv.getItemCode());
            master.setItemName(inv.getItemName());
            master.setGroupId(inv.getGroupId());
            master.setGroupName(inv.getGroupName());
            master.setCategoryId(inv.getCategoryId());
            master.setCategoryName(inv.getCategoryName());
            master.setHsnCode(inv.getHsnCode());
            master.setBkAuthor(inv.getBkAuthor());
            master.setBkPubId(inv.getBkPubId());
            master.setBkLangId(inv.getBkLangId());
            master.setBkPubName(inv.getBkPubName());
            master.setBkLangName(inv.getBkLangName());
            master.setBkEdition(inv.getBkEdition());
            master.setBkYear(inv.getBkYear());
            master.setBkCurrency("Rs");
            master.setUnit(inv.getUnit());
            master.setAltUnit(inv.getAltUnit());
            master.setUnitConversion(inv.getUnitConversion());
            master.setUnitDecimalScale(inv.getUnitDecimalScale());

            price.setId(pricingId);
            price.setInvId(invId);
            price.setMrp(inv.getMRP());
            price.setPriceWithTax(inv.getPriceWithTax());
            price.setCostWithTax(inv.getCostWithTax());
            price.setTaxClass(inv.getTaxClass());
            price.setTaxPercentage(inv.getTaxPercentage());
            price.setCessPercentage(0);

            InvPriceFactory pf = new InvPriceFactory(1, true).setPrice(price);
            pf.calculateCost(new BigDecimal(inv.getCostWithTax()));
            pf.calculatePrice(new BigDecimal(inv.getPriceWithTax()));

            // The price is replaced by the factory's result, and the cost without tax used for the
            // stock value below is read from it.
            price = pf.getPrice();
            double unitStock = inv.getCurrentStock();
            double unitValue = inv.getUnitConversion();
            // Example: 10 in stock with a conversion of 1 gives 10 sub-units for both the opening
            // and the closing stock.
            double subUnitStock = unitStock * unitValue;

            stock.setId(stockId);
            stock.setInvId(invId);
            stock.setPricingId(pricingId);
            stock.setOpeningStock(subUnitStock);
            stock.setClosingStock(subUnitStock);

            double opValue = price.getCostWithoutTax();
            // Stock value is the tax-exclusive cost times the quantity, e.g. 90 × 10 = 900 for
            // both the opening and the closing value.
            stock.setOpeningValue(opValue * unitStock);
            stock.setClosingValue(opValue * unitStock);

            // Each item is saved by its own call, so items saved before a thrown exception stay
            // saved and the loop ends there.
            new InventorySave().createNew(master, price, stock);

            row++;
        }
        int saved = row;
        SwingUtilities.invokeLater(() -> {
            // The frame closes only when the saved count equals the table's row count.
            if (saved == table.getRowCount()) {
                frame.doDefaultCloseAction();
            }
        });
    }

    /**
     * Fills the table with all existing inventory and opens an export of it; viewInv then holds
     * those existing items.
     */
    public void generateSample() {
        viewInv = new InventoryList().all();

        ts.clearRows();

        for (ViewInventory inv : viewInv) {

            tModel.addRow(new Object[]{
                inv.getItemCode(),
                inv.getItemName(),
                inv.getHsnCode(),
                inv.getTaxPercentage(),
                inv.getGroupName(),
                inv.getCategoryName(),
                inv.getBkAuthor(),
                inv.getBkPubName(),
                inv.getBkLangName(),
                inv.getBkEdition(),
                inv.getBkYear(),
                inv.getMRP(),
                inv.getCurrentStock(),});

        }

        // Header and column order match the COL_ indexes, so an exported sheet has the layout
        // loadFile and prepareItem expect.
        String[] header = {"CODE", "ITEM NAME",
            "HSN CODE", "TAX%", "GROUP", "CATEGORY", "AUTHOR", "PUBLISHER",
            "LANGUAGE", "EDITION", "YEAR", "MRP",
            "STOCK"};

        int[] columns = {COL_CODE, COL_NAME,
            COL_HSN, COL_TAX, COL_GROUP, COL_CATEGORY, COL_AUTHOR, COL_PUBLISHER, COL_LANG, COL_EDITION, COL_YEAR, COL_MRP,
            COL_STOCK};

        new WindowOpener(frame).OpenDown(new Table_XLSExport(table, header, columns));
    }

    /**
     * Column positions shared by the import check and the sample export; the sheet must use this
     * order.
     */
    private static final int COL_CODE = 0;
    private static final int COL_NAME = 1;
    private static final int COL_HSN = 2;
    private static final int COL_TAX = 3;
    private static final int COL_GROUP = 4;
    private static final int COL_CATEGORY = 5;
    private static final int COL_AUTHOR = 6;
    private static final int COL_PUBLISHER = 7;
    private static final int COL_LANG = 8;
    private static final int COL_EDITION = 9;
    private static final int COL_YEAR = 10;
    private static final int COL_MRP = 11;
    private static final int COL_STOCK = 12;

    /**
     * Inserts a new category record under parent id 1 with stock kept and goods supply, and
     * returns the id from insert; it is only called after the name lookup gave 0.
     */
    private long addGroupIfNotExist(String groupName) {

        InvCategory category = new InvCategory();
        category.setPid(1);
        category.setCategoryName(groupName);
        category.setMaintainStock("YES");
        category.setSupplyType("GOODS");

        CategorySave save = new CategorySave(category);

        return save.insert();

    }

    /**
     * Same as the group insert but under parent id 2; it is called only when the category lookup
     * gave 0.
     */
    private long addCatIfNotExist(String categoryName) {

        InvCategory category = new InvCategory();
        category.setPid(2);
        category.setCategoryName(categoryName);
        category.setMaintainStock("YES");
        category.setSupplyType("GOODS");

        CategorySave save = new CategorySave(category);

        return save.insert();

    }
}
