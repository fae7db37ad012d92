/*
 * Holds one INV_PRICE row: the item it prices, its tax class and percentages, and each amount with
 * and without tax. InvPriceFactory fills the without-tax figures from the with-tax ones, and
 * InventorySave writes the row.
 */
package px.dordatix.db.models.inv;

public class InvPrice {

    /**
     * invId is the item's id, the link that InventorySave.update and deleteItem match on; taxClass
     * holds the TAX_ID of a TAX row.
     */
    long id, invId, taxClass;
    /**
     * Percentages are whole rates, such as 18 for 18%, because InvPriceFactory adds them to 100.
     */
    double mrp, priceWithTax, priceWithoutTax, costWithTax, costWithoutTax, taxPercentage, cessPercentage;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getInvId() { return invId; }
    public void setInvId(long invId) { this.invId = invId; }
    public double getMrp() { return mrp; }
    public void setMrp(double mrp) { this.mrp = mrp; }
    public double getPriceWithTax() { return priceWithTax; }
    public void setPriceWithTax(double priceWithTax) { this.priceWithTax = priceWithTax; }
    public double getPriceWithoutTax() { return priceWithoutTax; }
    public void setPriceWithoutTax(double priceWithoutTax) { this.priceWithoutTax = priceWithoutTax; }
    public double getCostWithTax() { return costWithTax; }
    public void setCostWithTax(double costWithTax) { this.costWithTax = costWithTax; }
    public double getCostWithoutTax() { return costWithoutTax; }
    public void setCostWithoutTax(double costWithoutTax) { this.costWithoutTax = costWithoutTax; }
    public long getTaxClass() { return taxClass; }
    public void setTaxClass(long taxClass) { this.taxClass = taxClass; }
    public double getTaxPercentage() { return taxPercentage; }
    public void setTaxPercentage(double taxPercentage) { this.taxPercentage = taxPercentage; }
    public double getCessPercentage() { return cessPercentage; }
    public void setCessPercentage(double cessPercentage) { this.cessPercentage = cessPercentage; }
}
