/*
 * Reads INV_CATEGORY rows into InvCategory objects sorted by name. loadGroup and loadCategory
 * replace the held list and return this, so a load call chains straight into getList; the loaders
 * go through the static query and first instead.
 */
package px.dordatix.db.db.inv.category;

import com.dordatix.desktop.db2.Db;

import java.util.ArrayList;

import px.dordatix.db.models.inv.InvCategory;

/**
 * Groups (children of row 1) or categories (children of row 2), by name.
 */
public class CategoryList {

    /**
     * Empty until a load method runs, so getList called first gives an empty list rather than
     * null.
     */
    ArrayList<InvCategory> list = new ArrayList<>();

    public CategoryList loadGroup() {
        list = query("PID = 1");
        return this;
    }

    public CategoryList loadCategory() {
        list = query("PID = 2");
        return this;
    }

    public ArrayList<InvCategory> getList() {
        return list;
    }

    static ArrayList<InvCategory> query(String where, Object... args) {
        // Columns are read by name, so a change in the table's column order does not affect this
        // mapping.
        return Db.list("SELECT * FROM INV_CATEGORY WHERE " + where + " ORDER BY NAME", rs -> {
            InvCategory c = new InvCategory();
            c.setId(rs.getLong("ID"));
            c.setPid(rs.getLong("PID"));
            c.setCategoryName(rs.getString("NAME"));
            c.setMaintainStock(rs.getString("MAINTAIN_STOCK"));
            c.setSupplyType(rs.getString("SUPPLY_TYPE"));
            return c;
        }, args);
    }

    /** The first row found, or an empty one whose id is 0. */
    static InvCategory first(String where, Object... args) {
        ArrayList<InvCategory> found = query(where, args);
        return found.isEmpty() ? new InvCategory() : found.get(0);
    }
}
