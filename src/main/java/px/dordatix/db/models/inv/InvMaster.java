/*
 * Carries one item between the screens and InventorySave: setters fill it, and its getters feed
 * the INSERT and UPDATE statements.
 */
package px.dordatix.db.models.inv;

/**
 * An item as it is stored. The names beside the ids are not stored; the view joins them.
 */
public class InvMaster {

    /**
     * id is the INV_MASTER key that update and deleteItem match on, and the value InvPrice.invId
     * must carry.
     */
    long id, groupId, categoryId, bkPubId, bkLangId;
    /**
     * Strings stay null until set, and createNew passes them to the INSERT as they are.
     */
    String itemCode, itemName, groupName, categoryName, hsnCode, bkAuthor, bkPubName, bkLangName, bkEdition, bkYear,
            bkCurrency, unit, altUnit;
    /**
     * unitConversion and unitDecimalScale are written only when the item is created;
     * InventorySave.update leaves them as stored.
     */
    double unitConversion;
    int unitDecimalScale;

    /**
     * Left at 0 until set; createNew inserts whatever id it holds, so the caller must set it
     * first.
     */
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getItemCode() { return itemCode; }
    public void setItemCode(String itemCode) { this.itemCode = itemCode; }
    public String getItemName() { return itemName; }
    public void setItemName(String itemName) { this.itemName = itemName; }
    public long getGroupId() { return groupId; }
    public void setGroupId(long groupId) { this.groupId = groupId; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public long getCategoryId() { return categoryId; }
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getHsnCode() { return hsnCode; }
    public void setHsnCode(String hsnCode) { this.hsnCode = hsnCode; }
    public String getBkAuthor() { return bkAuthor; }
    public void setBkAuthor(String bkAuthor) { this.bkAuthor = bkAuthor; }
    public long getBkPubId() { return bkPubId; }
    public void setBkPubId(long bkPubId) { this.bkPubId = bkPubId; }
    public long getBkLangId() { return bkLangId; }
    public void setBkLangId(long bkLangId) { this.bkLangId = bkLangId; }
    public void setBkPubName(String bkPubName) { this.bkPubName = bkPubName; }
    public void setBkLangName(String bkLangName) { this.bkLangName = bkLangName; }
    public String getBkEdition() { return bkEdition; }
    public void setBkEdition(String bkEdition) { this.bkEdition = bkEdition; }
    /**
     * Kept as text in PUB_YEAR and not checked here as a number.
     */
    public String getBkYear() { return bkYear; }
    public void setBkYear(String bkYear) { this.bkYear = bkYear; }
    /**
     * Currency is written only by createNew; update does not change it.
     */
    public String getBkCurrency() { return bkCurrency; }
    public void setBkCurrency(String bkCurrency) { this.bkCurrency = bkCurrency; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getAltUnit() { return altUnit; }
    public void setAltUnit(String altUnit) { this.altUnit = altUnit; }
    public double getUnitConversion() { return unitConversion; }
    public void setUnitConversion(double unitConversion) { this.unitConversion = unitConversion; }
    public int getUnitDecimalScale() { return unitDecimalScale; }
    public void setUnitDecimalScale(int unitDecimalScale) { this.unitDecimalScale = unitDecimalScale; }
}
