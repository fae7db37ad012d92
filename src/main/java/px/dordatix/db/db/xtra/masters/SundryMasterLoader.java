/*
 * Reads SUNDRY_MASTER rows as id and name, filtered by type, name or id and always sorted by name;
 * single lookups keep the first match or fall back to an empty master.
 */
package px.dordatix.db.db.xtra.masters;

import com.dordatix.desktop.db2.Db;

import java.util.ArrayList;

import px.dordatix.db.models.xtra.SundryMaster;

public class SundryMasterLoader {

    /** The master of that type and name; its id is 0 when there is none. */
    public SundryMaster getByName(String type, String name) {
        return first(query("TYPE = ? AND NAME = ?", type, name));
    }

    public SundryMaster getById(long id) {
        return first(query("ID = ?", id));
    }

    public ArrayList<SundryMaster> byType(String type) {
        return query("TYPE = ?", type);
    }

    private ArrayList<SundryMaster> query(String where, Object... args) {
        return Db.list("SELECT ID, NAME FROM SUNDRY_MASTER WHERE " + where + " ORDER BY NAME",
                rs -> new SundryMaster(rs.getLong(1), rs.getString(2)), args);
    }

    private SundryMaster first(ArrayList<SundryMaster> list) {
        // The id-0 master stands for no match; SundryMasterSave.createIfNotExists reads id 0 as
        // its cue to insert a new row.
        return list.isEmpty() ? new SundryMaster(0, "") : list.get(0);
    }
}
