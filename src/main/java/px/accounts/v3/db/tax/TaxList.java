/*
 * Reads tax classes from the TAX table into Statutory objects, lowest IGST first; all() wraps the
 * read in a supplier that runs on each get, while TaxLoader narrows it through query.
 */
package px.accounts.v3.db.tax;

import com.dordatix.desktop.db2.Db;

import java.util.ArrayList;
import java.util.function.Supplier;

import px.accounts.v3.models.Statutory;

public class TaxList {

    public Supplier<ArrayList<Statutory>> all() {
        return () -> query("TRUE");
    }

    static ArrayList<Statutory> query(String where, Object... args) {
        return Db.list("SELECT ID, NAME, IGST FROM TAX WHERE " + where + " ORDER BY IGST",
                rs -> new Statutory(rs.getLong(1), rs.getString(2), rs.getDouble(3)), args);
    }
}
