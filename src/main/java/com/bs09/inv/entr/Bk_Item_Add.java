/*
 * Writes a new item as master, price and stock records, linked by ids drawn from the shared
 * sequence.
 */
package com.bs09.inv.entr;

import com.dordatix.desktop.db2.query.AutoIncrement;

import px.dordatix.db.db.inv.master.InventorySave;
import px.dordatix.db.models.inv.InvPrice;
import px.dordatix.db.models.inv.InvStock;
import px.dordatix.ui.inv.master.entr.Inv__Masters;

/**
 * Inventory > New Item: saves a new item with its price and opening stock, as the import does.
 */
public class Bk_Item_Add extends Inv__Masters {

    public Bk_Item_Add() {
        super("New Item");
    }

    @Override
    protected void save() {
        // The item and pricing ids are drawn before anything is read, because readPrice and the
        // stock record both need them to link back to the item.
        long invId = AutoIncrement.get().getId();
        long pricingId = AutoIncrement.get().getId();
        InvPrice price = readPrice(pricingId, invId);
        double opening = number(tf_Stock);
        InvStock stock = new InvStock();
        stock.setId(AutoIncrement.get().getId());
        stock.setInvId(invId);
        stock.setPricingId(pricingId);
        stock.setOpeningStock(opening);
        // A new item has had no movement, so closing equals opening in quantity and in value; e.g.
        // a cost of 40.00 without tax and 25 in stock gives 1000.00 for both values.
        stock.setClosingStock(opening);
        stock.setOpeningValue(price.getCostWithoutTax() * opening);
        stock.setClosingValue(price.getCostWithoutTax() * opening);
        new InventorySave().createNew(readMaster(invId), price, stock);
    }
}
