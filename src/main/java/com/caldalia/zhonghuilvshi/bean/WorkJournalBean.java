/*
 * The constructor sets a work target's text and its completion flag. Setters can change both
 * later, but only the text has a getter.
 */
package com.caldalia.zhonghuilvshi.bean;

/**
 * 工作目标：目标内容，是否填写完成
 */
public class WorkJournalBean {

    private String content;
    private boolean complete;

    public WorkJournalBean(String content, boolean complete) {
        this.content = content;
        this.complete = complete;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
