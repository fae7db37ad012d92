/*
 * Reacts to table keys on a group list: Enter opens the items of the given group id, Ctrl+Enter
 * opens the group entry window for it, and openCategories opens the category list.
 */
package com.bs09.inv.grps;

import com.bs09.inv.lists.ListOf_ItemsByGrp;

import px.dordatix.ui.inv.category.entr.Inventory_Group_Add;
import px.xrpts.inv.grps.ListOfGrps;

import uiAction.win.WindowOpener;

public class ListOf_Groups extends ListOfGrps{
    
    
    public void onTableCtrlEnter(long id){
        new WindowOpener(this).OpenDown(new Inventory_Group_Add(id));
    }
    
    public void onTableEnter(long id){        
        new WindowOpener(this).OpenDown(new ListOf_ItemsByGrp(id));
    }
    
    public void openCategories(){
        new WindowOpener(this).OpenDown(new ListOf_Categories());
    }
}
