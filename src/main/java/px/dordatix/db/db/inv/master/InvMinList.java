/*
 * Lists VIEW_INVENTORY rows of one category or group, by name; the view gives one row per stock
 * record, so an item may repeat.
 */
package px.dordatix.db.db.inv.master;

import java.util.ArrayList;

import px.dordatix.db.models.inv.ViewInventory;

public class InvMinList {

    public ArrayList<ViewInventory> byCategory(long categoryId) {
        return InventoryList.query("CATEGORY_ID = ? ORDER BY NAME", categoryId);
    }

    public ArrayList<ViewInventory> byGroup(long groupId) {
        return InventoryList.query("GROUP_ID = ? ORDER BY NAME", groupId);
    }
}
