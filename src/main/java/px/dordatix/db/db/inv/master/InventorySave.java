/*
 * Writes items to INV_MASTER, INV_PRICE and INV_STOCK. createNew inserts one row in each, using
 * ids already set on the objects; update rewrites master and price but leaves stock; deleteItem
 * clears child rows before the master row.
 */
package px.dordatix.db.db.inv.master;

import com.dordatix.desktop.db2.Db;

import px.dordatix.db.models.inv.InvMaster;
import px.dordatix.db.models.inv.InvPrice;
import px.dordatix.db.models.inv.InvStock;

public class InventorySave {

    public void createNew(InvMaster m, InvPrice p, InvStock s) {
        // Sixteen values with no column list, so their order must match the table's columns; the
        // joined names are not sent.
        Db.update("INSERT INTO INV_MASTER VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", m.getId(),
                m.getItemCode(), m.getItemName(), m.getHsnCode(), m.getGroupId(), m.getCategoryId(), m.getBkAuthor(),
                m.getBkPubId(), m.getBkLangId(), m.getBkEdition(), m.getBkYear(), m.getBkCurrency(), m.getUnit(),
                m.getAltUnit(), m.getUnitConversion(), m.getUnitDecimalScale());
        // The price row links to the item through p.getInvId(), which must hold the item's id for
        // update and deleteItem to find it.
        Db.update("INSERT INTO INV_PRICE VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", p.getId(), p.getInvId(), p.getMrp(),
                p.getPriceWithTax(), p.getPriceWithoutTax(), p.getCostWithTax(), p.getCostWithoutTax(),
                p.getTaxClass(), p.getTaxPercentage(), p.getCessPercentage());
        // Only seven stock columns are named, so any others take their defaults; s.getPricingId()
        // ties the stock to the price row.
        Db.update("INSERT INTO INV_STOCK (ID, INV_ID, PRICING_ID, OP_STOCK, CL_STOCK, OP_VALUE, CL_VALUE)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", s.getId(), s.getInvId(), s.getPricingId(), s.getOpeningStock(),
                s.getClosingStock(), s.getOpeningValue(), s.getClosingValue());
    }

    /** Stores the item's changed fields and its prices; its stock stays. */
    public void update(InvMaster m, InvPrice p) {
        // Unit conversion, decimal scale and currency are not in this SET list, so they keep the
        // values stored at creation.
        Db.update("UPDATE INV_MASTER SET CODE = ?, NAME = ?, HSN = ?, GROUP_ID = ?, CATEGORY_ID = ?, AUTHOR = ?,"
                + " PUB_ID = ?, LANG_ID = ?, EDITION = ?, PUB_YEAR = ?, UNIT = ?, ALT_UNIT = ? WHERE ID = ?",
                m.getItemCode(), m.getItemName(), m.getHsnCode(), m.getGroupId(), m.getCategoryId(), m.getBkAuthor(),
                m.getBkPubId(), m.getBkLangId(), m.getBkEdition(), m.getBkYear(), m.getUnit(), m.getAltUnit(),
                m.getId());
        // Matches on INV_ID, so every price row of the item gets these figures; cess is left
        // unchanged.
        Db.update("UPDATE INV_PRICE SET MRP = ?, PRICE_WT = ?, PRICE_WOT = ?, COST_WT = ?, COST_WOT = ?, TAX_ID = ?,"
                + " TAX_P = ? WHERE INV_ID = ?", p.getMrp(), p.getPriceWithTax(), p.getPriceWithoutTax(),
                p.getCostWithTax(), p.getCostWithoutTax(), p.getTaxClass(), p.getTaxPercentage(), m.getId());
    }

    /** Removes the item with its prices and stock; returns the number of items removed. */
    public int deleteItem(long invId) {
        // Stock and price rows go first, leaving the master row to the last statement, whose count
        // alone is returned.
        Db.update("DELETE FROM INV_STOCK WHERE INV_ID = ?", invId);
        Db.update("DELETE FROM INV_PRICE WHERE INV_ID = ?", invId);
        return Db.update("DELETE FROM INV_MASTER WHERE ID = ?", invId);
    }
}
