package px.dordatix.db.db.pos.sale;

import com.dordatix.desktop.db2.Db;

import java.util.ArrayList;
import java.util.function.Supplier;

import px.dordatix.db.models.pos.InvVoucherMaster;

/**
 * Vouchers of type number 1 (sale), by date and number. Periods are epoch millis, both ends
 * included.
 */
public class SalesList {

    public Supplier<ArrayList<InvVoucherMaster>> byDate(long from, long to) {
        return () -> query("VCH_DATE BETWEEN ? AND ?", from, to);
    }

    /** The same vouchers as byDate, for the bill-wise statement. */
    public Supplier<ArrayList<InvVoucherMaster>> byDate2(long from, long to) {
        return byDate(from, to);
    }

    public Supplier<ArrayList<InvVoucherMaster>> byVchType(long from, long to, String vchType) {
        return () -> query("VCH_DATE BETWEEN ? AND ? AND VCH_TYPE = ?", from, to, vchType);
    }

    /** Vouchers of any date whose number or party holds the text. */
    public Supplier<ArrayList<InvVoucherMaster>> search(String text) {
        return () -> query("(UPPER(VCH_NO) LIKE ? OR UPPER(LEDGER_NAME) LIKE ?)", "%" + text.toUpperCase() + "%",
                "%" + text.toUpperCase() + "%");
    }

    /** The names of the voucher types that sale vouchers carry. */
    public ArrayList<String> vchTypes() {
        return Db.list("SELECT DISTINCT VCH_TYPE FROM VCH_MASTER WHERE VCH_GROUP = 1 ORDER BY VCH_TYPE",
                rs -> rs.getString(1));
    }

    private ArrayList<InvVoucherMaster> query(String where, Object... args) {
        return Db.list("SELECT * FROM VCH_MASTER WHERE VCH_GROUP = 1 AND " + where + " ORDER BY VCH_DATE, SL_NO", rs -> {
            InvVoucherMaster v = new InvVoucherMaster();
            v.setId(rs.getLong("ID"));
            v.setVchType(rs.getString("VCH_TYPE"));
            v.setVchNo(rs.getString("VCH_NO"));
            v.setSlNo(rs.getLong("SL_NO"));
            v.setLongDate(rs.getLong("VCH_DATE"));
            v.setLedgerId(rs.getLong("LEDGER_ID"));
            v.setLedgerName(rs.getString("LEDGER_NAME"));
            v.setTotalAmount(rs.getDouble("TOTAL_AMOUNT"));
            v.setGrandTotal(rs.getDouble("GRAND_TOTAL"));
            v.setItemCount(rs.getInt("ITEM_COUNT"));
            v.setTotalQnty(rs.getDouble("TOTAL_QNTY"));
            return v;
        }, args);
    }
}
