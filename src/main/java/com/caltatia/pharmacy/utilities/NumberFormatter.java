/*
 * Turns numbers and numeric strings into digit-grouped text, and every public method passes
 * through formatGrouped.
 */
package com.caltatia.pharmacy.utilities;

import java.text.DecimalFormat;

public class NumberFormatter {
    public static String formatInt(int number) {
        return formatGrouped(String.valueOf(number), true);
    }

    public static String formatDouble(Double productPrice) {
        // Rounds half up before formatting, so 1234.5 becomes 1235 and prints as "1,235" with the
        // default locale's separator.
        Long price = Math.round(productPrice);
        return formatGrouped(String.valueOf(price), true);
    }

    public static String formatGrouped(String numberString, boolean group) {
        // Null or empty input yields a single space; any decimal part is dropped, so "12345.67"
        // gives "12,345".
        if (numberString == null || numberString.length() == 0) return " ";
        if (numberString.contains("."))
            numberString = numberString.split("\\.")[0];

        // Long.valueOf throws on text that is not a number.
        return group
                ? new DecimalFormat("#,###,###").format(Long.valueOf(numberString))
                : numberString;
    }

    public static String formatNumericString(String number) {
        return formatGrouped(number, true);
    }
}
