/*
 * Holds base URLs that requests append paths to, such as newJavaInterface + "/api/user/collect".
 * All six fields read EnvConfig.getServerAddress once, when the class is first loaded, and are
 * non-final statics.
 */
package com.caldalia.zhonghuilvshi.okHttp;

import com.lib.config.EnvConfig;

/**
 * 接口地址：各服务的根地址都取 EnvConfig 的服务器地址
 */
public class MyHttpUrl {
    public static String newJavaInterface = EnvConfig.getServerAddress();
    public static String javaInterface = EnvConfig.getServerAddress();
    public static String ltsq = EnvConfig.getServerAddress();
    public static String admin = EnvConfig.getServerAddress();
    public static String zhifu = EnvConfig.getServerAddress();
    public static String h5Url = EnvConfig.getServerAddress();
}
