/*
 * Holds a process-wide, mutable platform type ("10" until set) and builds the fixed query suffix
 * for web view URLs.
 */
package com.lib.base.util;

import com.blankj.utilcode.util.AppUtils;

public class PlatformUtil {private static String PLATFORM_TYPE = "10";

    public static String getPlatformType() {

        return PLATFORM_TYPE;
    }

    public static void setPlatformType(String platformType){
        PLATFORM_TYPE = platformType;
    }

    /**
     * The result starts with '&', so callers append it to a URL that already has a query string.
     */
    public static String getWebViewPublicParam() {
        return "&appName=kfls&appWebType=3&source=Android&appType=kfls" +
                "&version=" +
                AppUtils.getAppVersionName()+
                "&platformType=" + getPlatformType()+"&isShare=true";
    }
}
