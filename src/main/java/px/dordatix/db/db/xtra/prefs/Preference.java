package px.dordatix.db.db.xtra.prefs;

import com.dordatix.desktop.db2.Db;

import java.util.ArrayList;

import px.dordatix.db.models.xtra.AppPreference;

/**
 * Stored settings by number, such as 2009 (counter sale) and 1004 (godown), each "YES" or "NO".
 */
public class Preference {

    /** The stored value, or "" when the preference is not stored. */
    public static String getValue(int id) {
        ArrayList<String> list = Db.list("SELECT VAL FROM PREFERENCE WHERE ID = ?", rs -> rs.getString(1), id);
        return list.isEmpty() ? "" : list.get(0);
    }

    public static void setValue(int id, String value) {
        Db.update("MERGE INTO PREFERENCE KEY (ID) VALUES (?, ?)", id, value);
    }

    public static ArrayList<AppPreference> all() {
        return Db.list("SELECT ID, VAL FROM PREFERENCE", rs -> new AppPreference(rs.getInt(1), rs.getString(2)));
    }
}
