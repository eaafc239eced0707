package com.lib.provider.vo;

import java.util.List;

/**
 * 自定义介绍: a titled section of a profile and its entries, which are of the same kind.
 * canDel 0 marks a section the user may not delete.
 */
public class CustomIntroVo extends BaseVo {

    private String id;
    private String title;
    private int canDel;
    private List<CustomIntroVo> details;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCanDel() {
        return canDel;
    }

    public List<CustomIntroVo> getDetails() {
        return details;
    }
}
