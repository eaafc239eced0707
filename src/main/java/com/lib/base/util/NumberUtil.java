package com.lib.base.util;

import java.text.DecimalFormat;

/**
 * Number text for display.
 */
public class NumberUtil {

    /**
     * Drops trailing zeros after the point, and the point with them: "2.50" gives "2.5", "3.0" gives "3".
     */
    public static String subZeroAndDot(String number) {
        if (number != null && number.indexOf('.') > 0) {
            number = number.replaceAll("0+$", "").replaceAll("[.]$", "");
        }
        return number;
    }

    /**
     * An amount in cents as yuan with two decimals, e.g. 123450 gives "1234.50".
     */
    public static String convertDoubleToMoney(long cent) {
        return new DecimalFormat("0.00").format(cent / 100.0);
    }

    /**
     * Whether the text is a plain number such as "50" or "33.5".
     */
    public static boolean isIntNumber(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }
}
