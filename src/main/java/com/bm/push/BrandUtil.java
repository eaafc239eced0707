/*
 * Brand checks that pick a push or badge route. Each check groups several names, and all of them
 * are matched through is().
 */
package com.bm.push;

import android.os.Build;

/**
 * 手机品牌判断：厂商推送按品牌选择
 */
public class BrandUtil {

    public static boolean isBrandXiaoMi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isBrandHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    public static boolean isBrandOppo() {
        return is("oppo") || is("realme") || is("oneplus");
    }

    /**
     * Returns true when Build.MANUFACTURER or Build.BRAND equals the name, ignoring case. A null
     * field does not match.
     */
    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.MANUFACTURER) || brand.equalsIgnoreCase(Build.BRAND);
    }
}
