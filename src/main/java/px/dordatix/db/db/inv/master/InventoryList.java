/*
 * Reads items from VIEW_INVENTORY into ViewInventory objects. The other lists in this package all
 * come through the static query, which places the caller's text right after WHERE, so callers add
 * their own ORDER BY or LIMIT. map copies one row, column by column.
 */
package px.dordatix.db.db.inv.master;

import com.dordatix.desktop.db2.Db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import px.dordatix.db.models.inv.ViewInventory;

/**
 * Items as VIEW_INVENTORY shows them, one row per stock record.
 */
public class InventoryList {

    public ArrayList<ViewInventory> all() {
        return query("TRUE ORDER BY NAME");
    }

    /** The first stock row of that item, or an empty item. */
    public ViewInventory byId(long invId) {
        // ID is the item id, so an item with several stock rows matches several rows and only the
        // first is kept; with no ORDER BY, which row comes first is left to the database.
        ArrayList<ViewInventory> list = query("ID = ?", invId);
        return list.isEmpty() ? new ViewInventory() : list.get(0);
    }

    static ArrayList<ViewInventory> query(String condition, Object... args) {
        return Db.list("SELECT * FROM VIEW_INVENTORY WHERE " + condition, InventoryList::map, args);
    }

    private static ViewInventory map(ResultSet rs) throws SQLException {
        ViewInventory v = new ViewInventory();
        // The object's id is the stock row's id, while the item's own id goes to itemId;
        // InventorySave.deleteItem takes the item id.
        v.setId(rs.getLong("STOCK_ID"));
        v.setItemId(rs.getLong("ID"));
        v.setBatchNo(rs.getString("BATCH_NO"));
        v.setItemCode(rs.getString("CODE"));
        v.setItemName(rs.getString("NAME"));
        v.setHsnCode(rs.getString("HSN"));
        v.setGroupId(rs.getLong("GROUP_ID"));
        v.setGroupName(rs.getString("GROUP_NAME"));
        v.setCategoryId(rs.getLong("CATEGORY_ID"));
        v.setCategoryName(rs.getString("CATEGORY_NAME"));
        v.setBkAuthor(rs.getString("AUTHOR"));
        v.setBkPubId(rs.getLong("PUB_ID"));
        v.setBkPubName(rs.getString("PUB_NAME"));
        v.setBkLangId(rs.getLong("LANG_ID"));
        v.setBkLangName(rs.getString("LANG_NAME"));
        v.setBkEdition(rs.getString("EDITION"));
        v.setBkYear(rs.getString("PUB_YEAR"));
        v.setUnit(rs.getString("UNIT"));
        v.setAltUnit(rs.getString("ALT_UNIT"));
        // getDouble and getInt return 0 for SQL NULL, so a missing conversion or scale arrives as
        // 0.
        v.setUnitConversion(rs.getDouble("UNIT_CONV"));
        v.setUnitDecimalScale(rs.getInt("UNIT_SCALE"));
        v.setTaxClass(rs.getLong("TAX_ID"));
        v.setTaxName(rs.getString("TAX_NAME"));
        v.setTaxPercentage(rs.getDouble("TAX_P"));
        v.setCessPercentage(rs.getDouble("CESS_P"));
        v.setMRP(rs.getDouble("MRP"));
        v.setCostWithTax(rs.getDouble("COST_WT"));
        v.setPriceWithTax(rs.getDouble("PRICE_WT"));
        v.setCurrentStock(rs.getDouble("CL_STOCK"));
        return v;
    }
}
