/*
 * Both fields take EnvConfig's server address once, when the class loads.
 */
package com.caldalia.zhonghuilvshi.okHttp;

import com.lib.config.EnvConfig;

/**
 * Java 服务接口地址
 */
public class MyJavaUrl {
    public static String java = EnvConfig.getServerAddress();
    public static String javaScore = EnvConfig.getServerAddress();
}
