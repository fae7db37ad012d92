package px.dordatix.db.db.xtra.masters;

import com.dordatix.desktop.db2.Db;
import com.dordatix.desktop.db2.query.AutoIncrement;

public class SundryMasterSave {

    /** The id of the master of that type and name, stored first when there is none. */
    public long createIfNotExists(String type, String name) {
        long id = new SundryMasterLoader().getByName(type, name).getId();
        if (id == 0) {
            id = AutoIncrement.get().getId();
            Db.update("INSERT INTO SUNDRY_MASTER VALUES (?, ?, ?)", id, type, name);
        }
        return id;
    }
}
