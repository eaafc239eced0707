package com.taltarex.model.vo;

import java.io.Serializable;

/**
 * 收藏夹: one collection folder, its cover, its creator's name and whether it is open (1) or private.
 */
public class CollectVo implements Serializable {
    private String id;
    private String name;
    private String image;
    private String userName;
    private int isOpen;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUserName() {
        return userName;
    }

    public int getIsOpen() {
        return isOpen;
    }
}
