/*
 * Reacts to table keys on a category list: Enter opens the item list for the given category id,
 * and Ctrl+Enter opens the category entry window for that id.
 */
package com.bs09.inv.grps;

import com.bs09.inv.lists.ListOf_ItemsByCat;

import px.dordatix.ui.inv.category.entr.Inventory_Category_Add;
import px.xrpts.inv.grps.ListOfCats;

import uiAction.win.WindowOpener;

public class ListOf_Categories extends ListOfCats{

    
    public void onTableEnter(long id){
        new WindowOpener(this).OpenDown(new ListOf_ItemsByCat(id));
        
    }
    
    public void onTableCtrlEnter(long id){
        new WindowOpener(this).OpenDown(new Inventory_Category_Add(id));
    } 
}
