package px.dordatix.db.models.inv;

/**
 * A row of the category tree: groups are children of row 1, categories children of row 2.
 */
public class InvCategory {

    public static class SupplyTypes {
        public static final String[] listOfTypes = {"GOODS"};
    }

    long id, pid;
    String categoryName, maintainStock, supplyType;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getPid() { return pid; }
    public void setPid(long pid) { this.pid = pid; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    /** A group is a row of the same tree, so its name is the row's name. */
    public String getGroupName() { return categoryName; }
    public String getMaintainStock() { return maintainStock; }
    public void setMaintainStock(String maintainStock) { this.maintainStock = maintainStock; }
    public String getSupplyType() { return supplyType; }
    public void setSupplyType(String supplyType) { this.supplyType = supplyType; }
}
