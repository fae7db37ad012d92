/*
 * Carries one inventory row as fields filled one by one through setters and read back by callers.
 * Setters do no checks, so a field never set reads 0, 0.0 or null. The only derived value is the
 * stock text, which rounds currentStock half up to unitDecimalScale places with BigDecimal; the
 * stored double itself stays unrounded. BigDecimal.valueOf uses the double's shortest decimal
 * form, so a stock of 2.345 at scale 2 rounds to "2.35" rather than being skewed by its binary
 * value, and 2.5 at scale 0 gives "3".
 */
package px.dordatix.db.models.inv;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A row of VIEW_INVENTORY: an item with its names, price and one stock record. getId() is the
 * stock record's id and getItemId() the item's.
 */
public class ViewInventory {

    /**
     * Ids of this stock row and of the records it links to; 0 when never set.
     */
    long id, itemId, groupId, categoryId, bkPubId, bkLangId, taxClass;
    /**
     * Passed straight to setScale for the stock text. A negative scale rounds to tens or more:
     * 1234.5 at scale -1 gives "1230", since toPlainString writes out the zeros instead of an
     * exponent.
     */
    int unitDecimalScale;
    /**
     * Quantities, rates and money are held as doubles. Only currentStock feeds a computed getter;
     * the rest are returned exactly as stored.
     */
    double unitConversion, taxPercentage, cessPercentage, mrp, costWithTax, priceWithTax, currentStock;
    /**
     * Text columns are returned as set, and are null if never set; no trimming or case change
     * happens here.
     */
    String batchNo, itemCode, itemName, groupName, categoryName, hsnCode, bkAuthor, bkPubName, bkLangName, bkEdition, bkYear, unit, altUnit, taxName;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getItemId() { return itemId; }
    public void setItemId(long itemId) { this.itemId = itemId; }
    public String getBatchNo() { return batchNo; }
    public void setBatchNo(String batchNo) { this.batchNo = batchNo; }
    public String getItemCode() { return itemCode; }
    public void setItemCode(String itemCode) { this.itemCode = itemCode; }
    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public long getCategoryId() { return categoryId; }
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getHsnCode() { return hsnCode; }
    public void setHsnCode(String hsnCode) { this.hsnCode = hsnCode; }
    public String getBkAuthor() { return bkAuthor; }
    public void setBkAuthor(String bkAuthor) { this.bkAuthor = bkAuthor; }
    public long getBkPubId() { return bkPubId; }
    public void setBkPubId(long bkPubId) { this.bkPubId = bkPubId; }
    public String getBkPubName() { return bkPubName; }
    public void setBkPubName(String bkPubName) { this.bkPubName = bkPubName; }
    public long getBkLangId() { return bkLangId; }
    public void setBkLangId(long bkLangId) { this.bkLangId = bkLangId; }
    public String getBkLangName() { return bkLangName; }
    public void setBkLangName(String bkLangName) { this.bkLangName = bkLangName; }
    public String getBkEdition() { return bkEdition; }
    public void setBkEdition(String bkEdition) { this.bkEdition = bkEdition; }
    public String getBkYear() { return bkYear; }
    public void setBkYear(String bkYear) { this.bkYear = bkYear; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getAltUnit() { return altUnit; }
    public void setAltUnit(String altUnit) { this.altUnit = altUnit; }
    public double getUnitConversion() { return unitConversion; }
    public void setUnitConversion(double unitConversion) { this.unitConversion = unitConversion; }
    public int getUnitDecimalScale() { return unitDecimalScale; }
    public void setUnitDecimalScale(int unitDecimalScale) { this.unitDecimalScale = unitDecimalScale; }
    public long getTaxClass() { return taxClass; }
    public void setTaxClass(long taxClass) { this.taxClass = taxClass; }
    public void setTaxName(String taxName) { this.taxName = taxName; }
    public double getTaxPercentage() { return taxPercentage; }
    public void setTaxPercentage(double taxPercentage) { this.taxPercentage = taxPercentage; }
    public void setCessPercentage(double cessPercentage) { this.cessPercentage = cessPercentage; }
    /**
     * With the capitalised getMRP and setMRP, JavaBeans introspection names this property "MRP",
     * not "mrp", so anything that binds by property name must use that form.
     */
    public double getMRP() { return mrp; }
    public void setMRP(double mrp) { this.mrp = mrp; }
    public double getCostWithTax() { return costWithTax; }
    public void setCostWithTax(double costWithTax) { this.costWithTax = costWithTax; }
    public double getPriceWithTax() { return priceWithTax; }
    public void setPriceWithTax(double priceWithTax) { this.priceWithTax = priceWithTax; }
    public double getCurrentStock() { return currentStock; }
    public void setCurrentStock(double currentStock) { this.currentStock = currentStock; }

    /** The stock shown with the unit's decimal places. */
    public String getStrStock() { return BigDecimal.valueOf(currentStock).setScale(unitDecimalScale, RoundingMode.HALF_UP).toPlainString(); }
}
