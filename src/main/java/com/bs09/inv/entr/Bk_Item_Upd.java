/*
 * Loads one item's stored view into the shared master form and, on save, writes back its master
 * and price records under the same item id.
 */
package com.bs09.inv.entr;

import com.dordatix.desktop.utils.xtra.Decimals;

import px.dordatix.db.db.inv.master.InventoryList;
import px.dordatix.db.db.inv.master.InventorySave;
import px.dordatix.db.models.inv.ViewInventory;
import px.dordatix.ui.inv.master.entr.Inv__Masters;

/**
 * Opens an item with its values and saves what was changed; its stock is shown, not changed.
 */
public class Bk_Item_Upd extends Inv__Masters {

    long invId;

    public Bk_Item_Upd(long invId) {
        super("Update Item");
        this.invId = invId;
        ViewInventory v = new InventoryList().byId(invId);
        tf_Code.setText(v.getItemCode());
        tf_Name.setText(v.getItemName());
        tf_Hsn.setText(v.getHsnCode());
        tf_Author.setText(v.getBkAuthor());
        tf_Publisher.setText(v.getBkPubName());
        tf_Language.setText(v.getBkLangName());
        tf_Edition.setText(v.getBkEdition());
        tf_Year.setText(v.getBkYear());
        tf_Mrp.setText(Decimals.get2(v.getMRP()));
        tf_Price.setText(Decimals.get2(v.getPriceWithTax()));
        tf_Cost.setText(Decimals.get2(v.getCostWithTax()));
        tf_Stock.setText(v.getStrStock());
        // The stock field is filled for display only; save sends no stock record, so an edit here
        // would be lost.
        tf_Stock.setEditable(false);
        boxUnit.setSelectedItem(v.getUnit());
        boxAltUnit.setSelectedItem(v.getAltUnit());
        utils.setSelectedGroup(v.getGroupId());
        utils.setSelectedCategory(v.getCategoryId());
        // The tax box lists entries in utils.getTaxList() order, so the index whose id equals the
        // item's tax class is selected; with no match the box keeps its current selection.
        for (int i = 0; i < utils.getTaxList().size(); i++) {
            if (utils.getTaxList().get(i).getId() == v.getTaxClass()) {
                boxTax.setSelectedIndex(i);
            }
        }
    }

    @Override
    protected void save() {
        // Passes 0 as the pricing id, where the add screen draws a new one from the sequence.
        new InventorySave().update(readMaster(invId), readPrice(0, invId));
    }
}
