/*
 * Holds one stock record as plain fields, read and written through getters and setters. Nothing is
 * computed or checked here, so opening and closing figures stay exactly as set, and any field
 * never set reads 0.
 */
package px.dordatix.db.models.inv;

public class InvStock {

    /**
     * The record's own id, then the ids of the item and price it refers to.
     */
    long id, invId, pricingId;
    double openingStock, closingStock, openingValue, closingValue;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getInvId() { return invId; }
    public void setInvId(long invId) { this.invId = invId; }
    public long getPricingId() { return pricingId; }
    public void setPricingId(long pricingId) { this.pricingId = pricingId; }
    public double getOpeningStock() { return openingStock; }
    public void setOpeningStock(double openingStock) { this.openingStock = openingStock; }
    public double getClosingStock() { return closingStock; }
    public void setClosingStock(double closingStock) { this.closingStock = closingStock; }
    public double getOpeningValue() { return openingValue; }
    public void setOpeningValue(double openingValue) { this.openingValue = openingValue; }
    public double getClosingValue() { return closingValue; }
    public void setClosingValue(double closingValue) { this.closingValue = closingValue; }
}
