/*
 * Picks the base URL of each backend, H5 host or payment service from a numeric environment code
 * held in the static field devEnv. Each accessor switches on devEnv when it is called. Code 1
 * selects the production host, codes 2 and 3 share the test or dev host, and any other value
 * yields the empty string. envGet can overwrite devEnv later, so URLs read before and after it
 * runs may differ.
 */
package com.lib.provider.constant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.lib.config.EnvConfig;

/**
 * 项目使用到的外部URL
 */
public class Uris {
    /**
     * Starts from EnvConfig when the class loads. It is public and non-final, and it is read
     * afresh on every accessor call rather than cached.
     */
    public static int devEnv = EnvConfig.getEnvCode();

    /**
     * php   代码
     *
     * @return
     */
    public static String dzhphp() {
        // For an unknown code such as 0 or 4, no host is chosen and the empty string is returned
        // instead of an exception.
        switch (devEnv) {
            case 1:
                return "http://api.php.lawapp.example";
            case 2:
            case 3:
                return "http://test.api.php.lawapp.example";
            default:
                return "";
        }
    }

    public static String ltsq() {
        switch (devEnv) {
            case 1:
                return "http://ltsq.lawapp.example";
            case 2:
            case 3:
                return "http://dev.ltsq.lawapp.example";
            default:
                return "";
        }
    }

    public static String admin() {
        switch (devEnv) {
            case 1:
                return "http://admin.lawapp.example";
            case 2:
            case 3:
                return "http://dev.admin.lawapp.example";
            default:
                return "";
        }
    }

    /**
     * 支付
     *
     * @return
     */
    public static String zhifu() {
        switch (devEnv) {
            case 1:
                return "http://zhifu.lawapp.example";
            case 2:
            case 3:
                return "http://dev.zhapi.lawapp.example";
            default:
                return "";
        }
    }

    /**
     * 大中汇版 java  代码
     *
     * @return
     */
    public static String zhls() {
        switch (devEnv) {
            case 1:
                return "http://zhls.lawapp.example";
            case 2:
            case 3:
                return "http://dev2.zhls.lawapp.example";
            default:
                return "";
        }
    }

    /**
     * java 代码
     *
     * @return
     */
    public static String java() {
        switch (devEnv) {
            case 1:
                return "http://api.java.lawapp.example/logic";
            case 2:
            case 3:
                return "http://test.api.java.lawapp.example/logic";
            default:
                return "";
        }
    }

    /**
     * java 代码
     *
     * @return
     */
    public static String javaScore() {
        // Uses the same host as java() and differs only in the last path segment, /score instead
        // of /logic.
        switch (devEnv) {
            case 1:
                return "http://api.java.lawapp.example/score";
            case 2:
            case 3:
                return "http://test.api.java.lawapp.example/score";
            default:
                return "";
        }
    }

    public static String projectM() {
        switch (devEnv) {
            case 1:
                return "http://h5new.lawapp.example";
            case 2:
            case 3:
                return "http://dev.h5.lawapp.example";
            default:
                return "";
        }
    }

    /**
     * Both branches return the same host; only the hash route differs, homelist2 for code 1 and
     * homelist1 for codes 2 and 3. Anything a caller appends ends up inside the fragment.
     */
    public static String homeh5() {
        switch (devEnv) {
            case 1:
                return "http://h5.lawapp.example/#/homelist2";
            case 2:
            case 3:
                return "http://h5.lawapp.example/#/homelist1";
            default:
                return "";
        }
    }

    //====================================================小程序相关=========================================================

    /**
     * 律途H5 路径
     */
    public static String h5Url() {
        switch (devEnv) {
            case 1:
                return "http://h5.lawapp.example";
            case 2:
            case 3:
                return "http://dev.h5.lawapp.example";
            default:
                return "";
        }
    }

    /**
     * 大中黑的小程序路径
     */
    public static String h5ZhongHeiUrl() {
        switch (devEnv) {
            case 1:
                return "https://www.lawapp.example";
            case 2:
            case 3:
                return "https://test.lawapp.example";
            default:
                return "";
        }
    }

    /**
     * 按清单中配置的环信 AppKey 判断是否为正式环境
     */
    public static void envGet(Context context) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String HUANXING_APPKEY = applicationInfo.metaData.getString("EASEMOB_APPKEY");
            // This is an exact string match: the one fixed key sets code 1 and any other key sets
            // code 2, so envGet never produces code 3.
            if (HUANXING_APPKEY.equals("YOUR_EASEMOB_ORG#YOUR_EASEMOB_APP")) {
                Uris.devEnv = 1;
            } else {
                Uris.devEnv = 2;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is only printed, and devEnv keeps the value it already had.
            e.printStackTrace();
        }
    }

}
