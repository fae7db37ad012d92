package com.dordatix.desktop.db2.query;

import com.dordatix.desktop.db2.Db;

/**
 * Ids from the database sequence ID_SEQ, so they never repeat, across runs too.
 */
public class AutoIncrement {

    private static final AutoIncrement INSTANCE = new AutoIncrement();

    public static AutoIncrement get() {
        return INSTANCE;
    }

    public long getId() {
        return Db.list("SELECT NEXT VALUE FOR ID_SEQ", rs -> rs.getLong(1)).get(0);
    }
}
