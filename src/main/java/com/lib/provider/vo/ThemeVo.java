/*
 * Theme data from a reply: title, theme name, url, an int isCheck, and index. Index, themeName,
 * url and isCheck have setters, so code can fill or change them after parsing; title only ever
 * comes from the reply.
 */
package com.lib.provider.vo;

/**
 * 主题: a look of the person space; index is its place in the theme list.
 */
public class ThemeVo extends BaseVo {

    private int index;
    private String title;
    private String themeName;
    private String url;
    /**
     * An int, so it reads 0 when the reply leaves the key out.
     */
    private int isCheck;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
