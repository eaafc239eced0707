/*
 * One legal-protection category as read from the server: its name, content text, id and url, all
 * strings with getters only.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 法律保障的一个类别
 */
public class VersionEnsureBean {

    private String name;
    private String content;
    private String id;
    private String url;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
