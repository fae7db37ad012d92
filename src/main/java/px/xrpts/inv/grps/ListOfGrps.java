/*
 * Reuses the category list for item groups: it changes the rows through its load() override, sets
 * its own title and adds a Categories button whose action is left to subclasses.
 */
package px.xrpts.inv.grps;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JButton;

import px.dordatix.db.db.inv.category.CategoryList;
import px.dordatix.db.models.inv.InvCategory;

/**
 * The item groups, with a button that opens the categories.
 */
public abstract class ListOfGrps extends ListOfCats {

    public ListOfGrps() {
        super("ITEM GROUPS");
        JButton btnCategories = new JButton("Categories");
        btnCategories.addActionListener(e -> openCategories());
        add(btnCategories, BorderLayout.SOUTH);
    }

    @Override
    ArrayList<InvCategory> load() {
        // Runs during the parent constructor, which adds each returned row to the table.
        return new CategoryList().loadGroup().getList();
    }

    public abstract void openCategories();
}
