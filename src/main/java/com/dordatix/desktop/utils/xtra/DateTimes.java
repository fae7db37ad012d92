package com.dordatix.desktop.utils.xtra;

import java.text.SimpleDateFormat;

public class DateTimes {

    /** The day of the epoch millis as dd-MM-yyyy. */
    public static String getStrDt(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy").format(millis);
    }
}
