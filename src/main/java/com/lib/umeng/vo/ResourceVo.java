/*
 * Detail of a shared dynamic or article, filled only by parsing since it has no setters or
 * constructor. Unlike the provider VOs it does not extend BaseVo, so it is not Serializable.
 */
package com.lib.umeng.vo;

import java.util.List;

/**
 * 分享用的动态/文章详情：标题、摘要、图片（文章详情页另读发布时间与正文）
 */
public class ResourceVo {

    private String title;
    private String summary;
    /**
     * Null, not empty, when the reply has no images key.
     */
    private List<String> images;
    private String classify;
    private String pictureUrl;
    private String publishDate;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public List<String> getImages() {
        return images;
    }

    public String getClassify() {
        return classify;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getContent() {
        return content;
    }
}
