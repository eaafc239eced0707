/*
 * Keeps login state and user settings in the private SharedPreferences file "zhls_sp". put picks
 * the typed setter from the value's runtime type and saves with apply, so later reads see the
 * value at once while the disk write happens in the background. get picks the getter from the
 * default's type. The named setters and getters wrap these two with fixed keys, and the string
 * getters return an empty text for a missing key.
 */
package com.caldalia.zhonghuilvshi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的登录信息及其他设置（SharedPreferences "zhls_sp"）
 */
public class SPUtils {

    private static final String FILE_NAME = "zhls_sp";

    /**
     * Going through the application context means any Context, an Activity included, reaches the
     * same preferences file without the file holding that Activity.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按默认值的类型保存
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, null and Double included, is stored as its String.valueOf text, so
            // null becomes "null" and 2.5d becomes "2.5".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * 按默认值的类型读取
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The default's type must match how the key was stored; reading an int key with a String
        // default makes SharedPreferences throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or a type not handled above, reads the key as a String with a null
        // default.
        return sp.getString(key, null);
    }

    private static String getString(Context context, String key) {
        // A missing key reads as an empty string.
        return (String) get(context, key, "");
    }

    // "0" 未登录, "1" 用户, "2" 律师
    public static void setIsLogin(Context context, String isLogin) {
        put(context, "isLogin", isLogin);
    }

    public static String getIsLogin(Context context) {
        // Returns "0" when the flag was never set.
        return (String) get(context, "isLogin", "0");
    }

    public static void setToken(Context context, String token) {
        put(context, "token", token);
    }

    public static String getToken(Context context) {
        // OkHttp reads this on every request to fill the "token" header.
        return getString(context, "token");
    }

    public static void setLawyer_id(Context context, String lawyerId) {
        put(context, "lawyer_id", lawyerId);
    }

    public static String getLawyer_id(Context context) {
        return getString(context, "lawyer_id");
    }

    public static void setUserName(Context context, String userName) {
        put(context, "userName", userName);
    }

    public static String getUserName(Context context) {
        return getString(context, "userName");
    }

    public static void setAvatar(Context context, String avatar) {
        put(context, "avatar", avatar);
    }

    public static String getAvatar(Context context) {
        return getString(context, "avatar");
    }

    public static void setLawyerMobiles(Context context, String mobile) {
        put(context, "lawyerMobiles", mobile);
    }

    public static String getLawyerMobiles(Context context) {
        return getString(context, "lawyerMobiles");
    }

    public static void setDialLawyerId(Context context, String dialLawyerId) {
        put(context, "dialLawyerId", dialLawyerId);
    }

    public static String getDialLawyerId(Context context) {
        return getString(context, "dialLawyerId");
    }

    public static void setSubid(Context context, String subid) {
        put(context, "subid", subid);
    }

    public static String getSubid(Context context) {
        return getString(context, "subid");
    }

    // 1 用户, 2 律师
    public static void setIdentity(Context context, int identity) {
        // Stored as an int, so it must be read through get with an Integer default.
        put(context, "identity", identity);
    }

    /**
     * These setters have no matching getter here; their values can be read through get with the
     * same key.
     */
    public static void setOnceLogin(Context context, String onceLogin) {
        put(context, "onceLogin", onceLogin);
    }

    public static void setPassword(Context context, String password) {
        put(context, "password", password);
    }

    public static void setSso_cookies(Context context, String cookies) {
        put(context, "sso_cookies", cookies);
    }

    public static void setCompany_name(Context context, String companyName) {
        put(context, "company_name", companyName);
    }

    public static void setVip(Context context, String vip) {
        put(context, "vip", vip);
    }
}
