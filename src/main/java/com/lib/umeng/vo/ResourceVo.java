package com.lib.umeng.vo;

import java.util.List;

/**
 * 分享用的动态/文章详情：标题、摘要、图片
 */
public class ResourceVo {

    private String title;
    private String summary;
    private List<String> images;
    private String classify;
    private String pictureUrl;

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
}
