/*
 * Carries one article row of a menu, as read through getters only. FirmArticleListActivity passes
 * its id, title, publishDate and content to the detail route, and DynamicAdapter shows title and
 * publishDate.
 */
package com.bm.law.firm.mode.vo;

import com.lib.provider.vo.BaseVo;

/**
 * One released article of a menu. type 4 is a video; publishDate is "yyyy-MM-dd HH:mm" text.
 */
public class ArticleVo extends BaseVo {
    /**
     * Sent as the "id" extra when a row in FirmArticleListActivity is tapped.
     */
    private int id;
    private String title;
    private String author;
    private String senderName;
    private String pictureUrl;
    private int type;
    private String publishDate;
    private String content;
    private int views;
    private String tags;
    private String synopsis;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getType() {
        return type;
    }

    public String getPublishDate() {
        return publishDate;
    }

    /**
     * Passed whole as the "content" extra of the detail route.
     */
    public String getContent() {
        return content;
    }

    public int getViews() {
        return views;
    }

    public String getTags() {
        return tags;
    }

    public String getSynopsis() {
        return synopsis;
    }
}
