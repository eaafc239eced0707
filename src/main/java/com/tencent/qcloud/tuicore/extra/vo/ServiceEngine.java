/*
 * Read-only holder for a service-engine message: a text template plus key/value pairs. No
 * substitution happens in this class, so text stays the raw template and whoever renders it must
 * do the replacement.
 */
package com.tencent.qcloud.tuicore.extra.vo;

import java.util.List;

/**
 * 服务引擎消息（SERVICE_ENGINE、ONlINE_CONSULTATION）：text 中的 {key} 由 param 里同名的 value 填入，
 * 由自定义消息的 data（JSON）解析而来
 */
public class ServiceEngine {

    private String sign;
    private String text;
    private List<Desc> param;

    public String getSign() {
        return sign;
    }

    public String getText() {
        return text;
    }

    public List<Desc> getParam() {
        return param;
    }

    public static class Desc {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
