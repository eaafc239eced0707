package com.caldalia.zhonghuilvshi.utils;

import java.util.regex.Pattern;

/**
 * 系统相关工具: checks on what the user typed.
 */
public class SystemUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobileRight(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
