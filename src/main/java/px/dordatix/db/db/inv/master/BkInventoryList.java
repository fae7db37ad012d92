/*
 * Item lists from VIEW_INVENTORY through InventoryList.query, which puts the given text right
 * after WHERE, so each condition here also carries its own ORDER BY or LIMIT.
 */
package px.dordatix.db.db.inv.master;

import java.util.ArrayList;

import px.dordatix.db.models.inv.ViewInventory;

public class BkInventoryList {

    public ArrayList<ViewInventory> getAll() {
        return new InventoryList().all();
    }

    /** The hundred items stored last, the latest first. */
    public ArrayList<ViewInventory> getLatest() {
        return InventoryList.query("TRUE ORDER BY ID DESC LIMIT 100");
    }

    public ArrayList<ViewInventory> getByPublisher(long publisherId) {
        return InventoryList.query("PUB_ID = ? ORDER BY NAME", publisherId);
    }
}
