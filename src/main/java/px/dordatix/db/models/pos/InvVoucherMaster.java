/*
 * Holds a voucher's head values in plain fields, filled by setters and read back by getters. There
 * are no checks and no computed values.
 */
package px.dordatix.db.models.pos;

/**
 * A voucher's head: its type's name, number, date in epoch millis, party and totals.
 */
public class InvVoucherMaster {

    /**
     * ledgerId and ledgerName are stored separately, and nothing here keeps them in step, so a
     * caller must set both for the voucher's party.
     */
    long id, slNo, longDate, ledgerId;
    /**
     * Set on its own; nothing here derives it from totalQnty or the other way round.
     */
    int itemCount;
    String vchType, vchNo, ledgerName;
    /**
     * totalAmount and grandTotal are both stored values; neither is computed from the other in
     * this class.
     */
    double totalAmount, grandTotal, totalQnty;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getVchType() { return vchType; }
    public void setVchType(String vchType) { this.vchType = vchType; }
    public String getVchNo() { return vchNo; }
    public void setVchNo(String vchNo) { this.vchNo = vchNo; }
    public long getSlNo() { return slNo; }
    public void setSlNo(long slNo) { this.slNo = slNo; }
    public long getLongDate() { return longDate; }
    public void setLongDate(long longDate) { this.longDate = longDate; }
    public long getLedgerId() { return ledgerId; }
    public void setLedgerId(long ledgerId) { this.ledgerId = ledgerId; }
    public String getLedgerName() { return ledgerName; }
    public void setLedgerName(String ledgerName) { this.ledgerName = ledgerName; }
    public double getTotalAmount() { return totalAmount; }
    public void setTotalAmount(double totalAmount) { this.totalAmount = totalAmount; }
    public double getGrandTotal() { return grandTotal; }
    public void setGrandTotal(double grandTotal) { this.grandTotal = grandTotal; }
    public int getItemCount() { return itemCount; }
    public void setItemCount(int itemCount) { this.itemCount = itemCount; }
    public double getTotalQnty() { return totalQnty; }
    public void setTotalQnty(double totalQnty) { this.totalQnty = totalQnty; }
}
