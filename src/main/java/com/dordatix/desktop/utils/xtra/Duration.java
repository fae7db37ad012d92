package com.dordatix.desktop.utils.xtra;

import java.time.LocalDate;

/**
 * Periods as {first millis, last millis}. The app duration, once set, is the period that the
 * datewise screens open with; until then they open on this month.
 */
public class Duration {

    private static long[] appDuration;

    public static long[] thisMonth() {
        FYMonths.FYDates month = new FYMonths.FYDates(LocalDate.now().withDayOfMonth(1));
        return new long[]{month.getDatFrom(), month.getDatTo()};
    }

    public static void setAppDuration(long from, long to) {
        appDuration = new long[]{from, to};
    }

    public static long[] getAppDuration() {
        return appDuration == null ? thisMonth() : appDuration;
    }
}
