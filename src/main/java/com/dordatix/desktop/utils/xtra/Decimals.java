package com.dordatix.desktop.utils.xtra;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts as text with two decimals and no grouping, such as "1250.50", so they parse back.
 */
public class Decimals {

    public static String get2(double value) {
        return get2(BigDecimal.valueOf(value));
    }

    public static String get2(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
