/*
 * Lists a publisher's items by name, passing the id through to BkInventoryList.getByPublisher.
 */
package px.dordatix.db.db.inv.master;

import java.util.ArrayList;

import px.dordatix.db.models.inv.ViewInventory;

public class BkPubList {

    public ArrayList<ViewInventory> getListByPublisher(long publisherId) {
        return new BkInventoryList().getByPublisher(publisherId);
    }
}
