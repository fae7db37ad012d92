/*
 * Adds a search row to the item list's headline panel and leaves searching and table keys to
 * subclasses; opening, Load All and Print all use the fixed "LIST OF ITEMS" title.
 */
package com.bs09.inv.lists;

import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.dordatix.db.models.inv.ViewInventory;

/**
 * An item list by one filter id, with a search field (Enter searches) and table keys that the
 * subclass sets.
 */
public abstract class All_Items_WithFilter extends ListOf_Items {

    public All_Items_WithFilter(long filterId) {
        super(filterId);
        JPanel search = new JPanel();
        search.add(new JLabel("Search"));
        search.add(tf_Search);
        head.add(search);
        tf_Search.addActionListener(e -> search(tf_Search.getText()));
        // Runs while this constructor runs, before a subclass's own field initializers and
        // constructor body, so an implementation must not rely on its own instance fields.
        setTableAction();
    }

    public abstract void search(String text);

    public abstract void setTableAction();

    @Override
    public void setHeadLine() {
        showTitle("LIST OF ITEMS", "");
    }

    @Override
    public void loadAll() {
        // Load All reloads through loadData, the same call the base makes when the frame opens.
        loadData();
    }

    @Override
    public void print() {
        printReport("LIST OF ITEMS", "", "bs9_inv_list_of_items");
    }

    public void setList(ArrayList<ViewInventory> list) {
        setItemList(list);
    }

    JTextField tf_Search = new JTextField(20);
}
