/*
 * Lists the inventory items of one category, chosen by getFilterId(). setHeadLine looks the
 * category up in the background and shows its name in the title. loadData waits for delay, fetches
 * the item rows for that id and passes them to setItemList. The category found by setHeadLine
 * stays in a field, and print also reads it.
 */
package com.bs09.inv.lists;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.dordatix.db.db.inv.category.CatsLoader;
import px.dordatix.db.db.inv.master.InvMinList;
import px.dordatix.db.models.inv.InvCategory;
import px.dordatix.db.models.inv.ViewInventory;

public class ListOf_ItemsByCat extends ListOf_Items{

    public ListOf_ItemsByCat(long catId) {
        super(catId);
    }
    
    @Override
    public void setHeadLine() {
        
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
               category = new CatsLoader().getById(getFilterId()).get();
                return null;
            }

            @Override
            protected void done() {
                showTitle("LIST OF ITEM BY CATEGORY", category.getCategoryName());
                
            }

        };

        worker.execute();
    }

    @Override
    public void loadData() {
        
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
               // Filters by getFilterId(). The first call waits delay (800 ms), and once a load
               // finishes the next one starts at once.
               list = new InvMinList().byCategory(getFilterId());   
               
                return null;
            }

            @Override
            protected void done() {
               setItemList(list);
               delay = 0;
            }
        };

        // The single-thread scheduler runs this one delayed task and then ends, because shutdown
        // does not cancel a delayed task that is already scheduled.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.schedule(worker, delay, TimeUnit.MILLISECONDS);
        scheduler.shutdown();
        
    }

    /**
     * This is left empty, because this view loads only through loadData.
     */
    @Override
    public void loadAll() {
     
    }

    @Override
    public void print() {
          // category is set only when the setHeadLine worker finishes, so print relies on that
          // worker having finished first.
          printReport("LIST OF ITEMS", category.getCategoryName(), "bs9_inv_list_of_items");
    }
    
    ArrayList<ViewInventory> list = new ArrayList<>();
    InvCategory category;
    long delay = 800;

    

}
