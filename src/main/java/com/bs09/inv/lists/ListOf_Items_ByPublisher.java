/*
 * Lists the items of one publisher on the All_Items_WithFilter screen. loadData fetches them
 * through BkPubList on a SwingWorker that starts at once, with no delay, and hands them to setList
 * on the event thread. search and the three table key handlers have empty bodies.
 */
package com.bs09.inv.lists;

import java.util.ArrayList;

import javax.swing.SwingWorker;

import px.dordatix.db.db.inv.master.BkPubList;
import px.dordatix.db.models.inv.ViewInventory;

import uiAction.table.TableKeysAction;

public class ListOf_Items_ByPublisher extends All_Items_WithFilter {

    
    public ListOf_Items_ByPublisher(long pubId) {
        super(pubId);
    }
    
    @Override
    public void loadData() {
        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                // The id comes from getFilterId() in ListOf_Items.
                list = new BkPubList().getListByPublisher(getFilterId());
                return null;
            }

            @Override
            protected void done() {
                setList(list);
            }

        };
        task.execute();

    }
    
    @Override
    public void search(String text) {
        
    }
    
    @Override
    public void setTableAction() {
        TableKeysAction tKey = new TableKeysAction(getTable());
        tKey.onCtrlEnter(() -> {
            
        });
        tKey.onENTER(() -> {
           
        });
        tKey.onP(() -> {
           
        });
        
    }
     
    /**
     * Each load replaces this list, and done() reads it after the background query.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();
    

}
