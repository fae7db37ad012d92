/*
 * Lists the unit names in INV_UNIT alphabetically, each wrapped in an InvUnits holding only that
 * name.
 */
package px.dordatix.db.db.inv.units;

import com.dordatix.desktop.db2.Db;

import java.util.ArrayList;

import px.dordatix.db.models.inv.InvUnits;

public class UnitLoader {

    public static ArrayList<InvUnits> getInvUnits() {
        return Db.list("SELECT UNIT FROM INV_UNIT ORDER BY UNIT", rs -> new InvUnits(rs.getString(1)));
    }
}
