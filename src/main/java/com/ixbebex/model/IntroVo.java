/*
 * An immutable holder of three int resource ids for one intro page (image, title and description),
 * set in the constructor and only read back through getters.
 */
package com.ixbebex.model;

/**
 * 引导页的一项：标签图、标题与说明（资源 id）
 */
public class IntroVo {

    private final int imgId;
    private final int titleId;
    private final int descId;

    public IntroVo(int imgId, int titleId, int descId) {
        this.imgId = imgId;
        this.titleId = titleId;
        this.descId = descId;
    }

    public int getImgId() {
        return imgId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getDescId() {
        return descId;
    }
}
