package com.lib.base.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A province, city or district of the area list (assets province.json): its name, its code and the
 * places under it.
 */
public class ProvinceVo implements Serializable {

    private String name;
    private String code;
    private List<ProvinceVo> child;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<ProvinceVo> getChild() {
        return child;
    }
}
