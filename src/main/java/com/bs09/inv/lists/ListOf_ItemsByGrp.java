/*
 * Lists the inventory items of one group, chosen by getFilterId(). setHeadLine loads the group
 * through GrpsLoader off the event thread and shows its group name in the title. loadData waits
 * for delay, fetches the rows with InvMinList.byGroup and passes them to setItemList. The loaded
 * record, typed InvCategory, stays in category for print to use.
 */
package com.bs09.inv.lists;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingWorker;

import px.dordatix.db.db.inv.category.GrpsLoader;
import px.dordatix.db.db.inv.master.InvMinList;
import px.dordatix.db.models.inv.InvCategory;
import px.dordatix.db.models.inv.ViewInventory;

public class ListOf_ItemsByGrp extends ListOf_Items{

    public ListOf_ItemsByGrp(long grpId) {
        super(grpId);
    }
    
    @Override
    public void setHeadLine() {
        
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
               category = new GrpsLoader().getById(getFilterId()).get();
                return null;
            }

            @Override
            protected void done() {
                // This runs on the event thread after the lookup, so the title is set only once
                // category has been filled.
                showTitle("LIST OF ITEM BY GROUP", category.getGroupName());
                
            }

        };

        worker.execute();
    }

    @Override
    public void loadData() {
        
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
               // Filters by getFilterId(). delay is 800 ms for the first load and 0 once any load
               // finishes.
               list = new InvMinList().byGroup(getFilterId());   
               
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

    /**
     * This does nothing, because this view loads only through loadData.
     */
    @Override
    public void loadAll() {
     
    }

    @Override
    public void print() {
          // This uses the group name loaded by setHeadLine, so that worker must have finished
          // before printing.
          printReport("LIST OF ITEMS", category.getGroupName(), "bs9_inv_list_of_items");
    }
    
    /**
     * Each load replaces this list on the worker thread, and done() reads it.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();
    InvCategory category;
    long delay = 800;
    

}
