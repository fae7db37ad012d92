/*
 * Drives a publisher's item list inside a given internal frame, using a table and widgets that the
 * frame passes in. Call setupTable and setupUIs first, because loading, key actions, printing and
 * export all use the table, model, style and labels they store. setPublisher writes the publisher
 * name into a label. loadAll fetches the publisher's inventory rows in the background, and
 * setTableItems rebuilds the table and the count from list. setActions binds keys that reload the
 * list, delete the item or open related windows for the selected row.
 */
package com.bs09.inv.lists;

import com.bs09.inv.entr.Bk_Item_Upd;
import com.dordatix.desktop.print.preview.ui.Print_JTable;
import com.dordatix.desktop.utils.files.Table_XLSExport;
import com.dordatix.desktop.utils.xtra.Decimals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableModel;

import px.dordatix.db.db.inv.master.BkInventoryList;
import px.dordatix.db.db.inv.master.InventorySave;
import px.dordatix.db.db.xtra.masters.SundryMasterLoader;
import px.dordatix.db.models.inv.ViewInventory;
import px.dordatix.db.models.xtra.SundryMaster;
import px.dordatix.ui.inv.barcode.ui.BarcodeLabel;
import px.dordatix.ui.inv.master.entr.Update_BatchDetail2;
import px.dordatix.ui.inv.stcokio.items.ItemIO_Monthly;
import px.dordatix.ui.inv.stock.ui.Stock_By_InvId;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;

public class Utils__ListOf_ItemsByPublishr {
    
    public Utils__ListOf_ItemsByPublishr(JInternalFrame frame, long publisherId) {
        this.frame = frame;
        this.publisherId = publisherId;
    }
    
    /**
     * This casts the model, so the table must use a DefaultTableModel. Columns 0 to 2 (item id, id
     * and batch) are hidden from view, but getSelectedId and getSelectedBatch still read them
     * through ts.
     */
    public void setupTable(JTable table){
        this.table = table;
        this.model = (DefaultTableModel) table.getModel();
        ts = new TableStyle(table);
        ts.HideColumn(TCOL_INV_ID);
        ts.HideColumn(TCOL_STOCK_ID);
        ts.HideColumn(TCOL_BATCH_NO);
        ts.cellAlign(TCOL_PRICE, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(TCOL_STOCK, TableStyle.CELL_ALIGN_RIGHT);
        ts.cellAlign(TCOL_VALUE, TableStyle.CELL_ALIGN_RIGHT);
        ts.autoResize();
    }
    
    public void setupUIs(
            JTextField textfield , 
            JLabel l_publisher,
            JLabel l_total
    ){
        this.tf_Search = textfield;
        this.l_publisher = l_publisher;
        this.l_total = l_total;
    }
    
    /**
     * Looks up publisherId through SundryMasterLoader off the event thread and then writes the
     * name into l_publisher. print later reads that label back as PUBLISHER_NAME.
     */
    public void setPublisher() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
               sMaster =  new SundryMasterLoader().getById(publisherId);
                return null;
            }

            @Override
            protected void done() {
                l_publisher.setText(sMaster.getMasterName());
            }

        };
        
        worker.execute();
    }
    
    /**
     * The first call waits 800 ms, and done() then sets delay to 0, so reloads from F5 and after a
     * delete start at once. The scheduler runs this one task and then ends.
     */
    public void loadAll() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                list = new BkInventoryList().getByPublisher(publisherId);
                return null;
            }

            @Override
            protected void done() {
                setTableItems();
                delay = 0;
            }
        };
        
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(worker, delay, TimeUnit.MILLISECONDS);
        scheduler.shutdown();
    }
    
    public void setActions(){
        
        WinKeysAction act= new WinKeysAction(frame);
        act.setFocusOnTable(table);
        act.setFocusOnSearch(tf_Search);
        act.setF5(()->{loadAll();});
        
         TableKeysAction tKey = new TableKeysAction(table);
        // Each handler reads the row that is selected when the key is pressed.
        tKey.onCtrlEnter(() -> {            
            new WindowOpener(frame).OpenDown(new Bk_Item_Upd(getSelectedId()));            
        });
        
        tKey.onO(() -> {            
            
        });
        tKey.onP(() -> {            
           new WindowOpener(frame).OpenDown(new Update_BatchDetail2(getSelectedId(), getSelectedBatch(), false));
        });
        
        tKey.onS(() -> {
            new WindowOpener(frame).OpenDown(new Stock_By_InvId(getSelectedId()));
        });
        
        tKey.onR(() -> {
            new WindowOpener(frame).OpenDown(new BarcodeLabel(getSelectedId())); 
        });
        
         tKey.onENTER(() -> {            
           new WindowOpener(frame).OpenDown(new ItemIO_Monthly(getSelectedId())); 
        });
        
        tKey.onDELETE(()->{deleteItem();});
        
    }
    
    /**
     * Adds one row for each list entry, in the order that the TCOL constants follow. The value
     * column is current stock × price with tax, formatted by Decimals.get2; for example, stock 4
     * at 12.5 gives 50. An empty list leaves the table empty and l_total showing 0.
     */
    private void setTableItems() {
        ts.clearRows();
        if (list.size() > 0) {
            for (ViewInventory item : list) {
                model.addRow(new Object[]{
                     String.valueOf(item.getItemId()),  
                     String.valueOf(item.getId()),  
                     item.getBatchNo(),
                     item.getItemCode(),
                     item.getItemName(),                    
                     item.getGroupName(),
                     item.getCategoryName(),
                     Decimals.get2(item.getPriceWithTax()),
                     item.getStrStock(),
                     Decimals.get2(item.getCurrentStock()*item.getPriceWithTax())
                     });
            }
        }
        model.fireTableDataChanged();
        l_total.setText(String.valueOf(list.size()));
    }
    
     private long getSelectedId() {
        return ts.getLong(table.getSelectedRow(), TCOL_INV_ID);
    }
     
    private String getSelectedBatch(){
         return ts.getString(table.getSelectedRow(), TCOL_BATCH_NO);
     }
    
    /**
     * Removes the same index from list and from the model, which assumes that row order matches
     * list order, as setTableItems builds it.
     */
    public void removeRow(int row){
        list.remove(row);
        model.removeRow(row);
    }
    
    /**
     * After the user answers YES, the item is deleted through InventorySave. If that reports at
     * least one affected row, the whole list is reloaded rather than just this row being removed.
     */
    public void deleteItem(){
       
        long id =  getSelectedId();
       int answer = JOptionPane.showConfirmDialog(null, "Item will be deleted. Proceed?");
       // No, Cancel or closing the dialog leaves the item untouched.
       if(answer == JOptionPane.YES_OPTION){
           
           int rows = new InventorySave().deleteItem(id);
           if(rows>0){
               JOptionPane.showMessageDialog(null, "Item deleted");
               loadAll();
           }
       }
    }
    
    /**
     * Maps each column header to COLUMN_<index>; for example, the header of column 3 maps to
     * COLUMN_3. If two headers are the same, the later index wins.
     */
    public void print(){
        Map<String, String> hm = new HashMap<String, String>();
        hm.put("PAGE_TITLE", "ITEM LIST");
        hm.put("PUBLISHER_NAME", l_publisher.getText());
        
        for (int col = 0; col < table.getColumnCount(); col++) {
            hm.put(table.getColumnName(col), "COLUMN_" + col);
        }
        
        String fileName = "info/print/inv_list_by_publisher.jasper";
        new WindowOpener(frame).OpenDown(new Print_JTable(fileName, hm, table));
    }
    
    /**
     * Exports columns 3 to 9 and skips the hidden id and batch columns. Headers and columns pair
     * up by position.
     */
    public void exportToXL(){
        String[] headers  = {"ITEM CODE","ITEM NAME",  "GROUP", "CATEGORY", "PRICE", "STOCK", "VALUE"};        
        int[] columns = {3, 4, 5, 6, 7, 8, 9};
        new WindowOpener(frame).OpenDown(new Table_XLSExport(table, headers,columns));
    }
    
    long publisherId = 0;
    long delay = 800;
    
    ArrayList<ViewInventory> list = new ArrayList<>();
    SundryMaster sMaster;
    DefaultTableModel model;
    TableStyle ts;
    JTable table;
    JTextField tf_Search;
    JLabel l_publisher, l_total;
    JInternalFrame frame;
    
    /**
     * These are model column indexes, and they must match the order of values in setTableItems.
     */
    private static final int TCOL_INV_ID = 0;
    private static final int TCOL_STOCK_ID = 1;
    private static final int TCOL_BATCH_NO = 2;
    
    private static final int TCOL_PRICE = 7;
    private static final int TCOL_STOCK = 8;
    private static final int TCOL_VALUE = 9;

}
