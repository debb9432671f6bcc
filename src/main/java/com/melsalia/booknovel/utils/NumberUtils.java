package com.melsalia.booknovel.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on numbers given as text; results are rounded half up to scale
 * decimals, e.g. divide("1000", "100", 2) is "10.00".
 */
public class NumberUtils {

    public static String divide(String v1, String v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("scale must not be negative");
        }
        // A zero divisor throws ArithmeticException. toPlainString keeps the result free of
        // exponents such as "1E+3".
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String multiply(String v1, String v2, int scale) {
        // For example, multiply("1.005", "1", 2) is "1.01". Text that isn't a number throws
        // NumberFormatException.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String subtract(String v1, String v2, int scale) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
