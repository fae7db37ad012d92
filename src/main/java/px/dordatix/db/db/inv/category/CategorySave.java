/*
 * Writes one new INV_CATEGORY row from an InvCategory, taking the id from AutoIncrement rather
 * than from the object.
 */
package px.dordatix.db.db.inv.category;

import com.dordatix.desktop.db2.Db;
import com.dordatix.desktop.db2.query.AutoIncrement;

import px.dordatix.db.models.inv.InvCategory;

public class CategorySave {

    InvCategory category;

    public CategorySave(InvCategory category) {
        this.category = category;
    }

    /** Stores the row under a new id and returns that id. */
    public long insert() {
        long id = AutoIncrement.get().getId();
        // The INSERT names no columns, so these five values must follow the table's own column
        // order.
        Db.update("INSERT INTO INV_CATEGORY VALUES (?, ?, ?, ?, ?)", id, category.getPid(),
                category.getCategoryName(), category.getMaintainStock(), category.getSupplyType());
        return id;
    }
}
