package px.dordatix.db.db.pos.vchmaster;

import com.dordatix.desktop.db2.Db;

import java.util.function.Supplier;

import px.dordatix.db.models.pos.InvVoucherMaster;

public class VchMasterLoader {

    /** The summed amounts of the vouchers of one type number in a period, both ends included. */
    public Supplier<InvVoucherMaster> byDatewiseSummary(long from, long to, int vchGroup) {
        return () -> Db.list("SELECT COALESCE(SUM(TOTAL_AMOUNT), 0), COALESCE(SUM(GRAND_TOTAL), 0) FROM VCH_MASTER"
                + " WHERE VCH_GROUP = ? AND VCH_DATE BETWEEN ? AND ?", rs -> {
                    InvVoucherMaster v = new InvVoucherMaster();
                    v.setTotalAmount(rs.getDouble(1));
                    v.setGrandTotal(rs.getDouble(2));
                    return v;
                }, vchGroup, from, to).get(0);
    }
}
