package uistyle.dtPiker;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import org.jdesktop.swingx.JXDatePicker;

public class DatePkrs {

    /** From the start of the first picker's day to the last millisecond of the second's. */
    public static long[] getPeriod(JXDatePicker from, JXDatePicker to) {
        return new long[]{getFirstMillis(from), start(day(to).plusDays(1)) - 1};
    }

    /** The start of the picker's day. */
    public static long getFirstMillis(JXDatePicker picker) {
        return start(day(picker));
    }

    private static LocalDate day(JXDatePicker picker) {
        return Instant.ofEpochMilli(picker.getDateInMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long start(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
