package com.dordatix.desktop.utils.xtra;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The months of a financial year, April to March.
 */
public class FYMonths {

    /** One month: its first and last millisecond and its name. */
    public static class FYDates {

        long datFrom, datTo;
        String month;

        public FYDates(LocalDate firstDay) {
            datFrom = firstDay.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            datTo = firstDay.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1;
            month = firstDay.format(DateTimeFormatter.ofPattern("MMM yyyy"));
        }

        public long getDatFrom() { return datFrom; }
        public long getDatTo() { return datTo; }
        public String getMonth() { return month; }
    }

    /** The twelve months of the financial year that holds the day. */
    public static List<FYDates> of(LocalDate day) {
        LocalDate april = LocalDate.of(day.getMonthValue() >= 4 ? day.getYear() : day.getYear() - 1, 4, 1);
        List<FYDates> months = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            months.add(new FYDates(april.plusMonths(i)));
        }
        return months;
    }
}
