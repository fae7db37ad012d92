/*
 * Shows all inventory items in the ListOf_Items view and runs its queries off the event thread.
 * loadAll fetches every item with getAll, and loadData fetches the latest items with getLatest.
 * Both put the result in list and pass it to setItemList in done(). The two share delay, so once a
 * load of either kind finishes, every later load starts at once.
 */
package com.bs09.inv.lists;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.dordatix.db.db.inv.master.BkInventoryList;
import px.dordatix.db.models.inv.ViewInventory;

public class ListOf_AllItems extends ListOf_Items{

    @Override
    public void setHeadLine() {
        showTitle("LIST OF ITEMS", "");
    }

    @Override
    public void loadAll() {
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
               list = new BkInventoryList().getAll();                
                return null;
            }

            @Override
            protected void done() {
               // If the query throws, done() still runs: it shows the previous list and still sets
               // delay to 0.
               setItemList(list);
               delay = 0;
            }
        };

        // The first load waits 800 ms. done() then sets delay to 0, so later loads start at once.
        // The worker runs on a scheduler thread that ends after it, and done() runs on the event thread.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(worker, delay, TimeUnit.MILLISECONDS);
        scheduler.shutdown();
    
    }
    
    @Override
    public void loadData(){
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                // The scheduling is the same as in loadAll; only the query differs.
                list = new BkInventoryList().getLatest();                
                return null;
            }

            @Override
            protected void done() {
               setItemList(list);
               delay = 0;
            }
        };

        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(worker, delay, TimeUnit.MILLISECONDS);
        scheduler.shutdown();
        
    }

    @Override
    public void print() {
         printReport("LIST OF ITEMS","", "bs9_inv_list_of_items");
    }
    /**
     * Each load replaces this list on the worker thread, and done() reads it after the background
     * step ends.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();
    long delay = 800;

}
