/*
 * Read-only article fields: id, title, synopsis and image. Nothing here sets them, so a key absent
 * from the data leaves its getter returning null.
 */
package com.tencent.qcloud.tuicore.extra.vo;

/**
 * 文章卡片（ARTICLE），由自定义消息的 data（JSON）解析而来
 */
public class ArticleInfo {

    private String id;
    private String title;
    private String synopsis;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getImg() {
        return img;
    }
}
