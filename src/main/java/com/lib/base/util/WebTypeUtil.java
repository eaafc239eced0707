/*
 * Returns the fixed web type code "LAYER".
 */
package com.lib.base.util;

public class WebTypeUtil {

    public static String getWebTypeEn() {
        return "LAYER";
    }


}
