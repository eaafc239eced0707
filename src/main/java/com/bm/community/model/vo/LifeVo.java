package com.bm.community.model.vo;

import com.lib.base.vo.TypeDescVo;

import java.io.Serializable;

/**
 * A published resource of the board: LIFE records carry their details in life, CAUSE records in
 * cause. Passed whole to the detail screen as the Serializable extra "lifeVo".
 */
public class LifeVo implements Serializable {

    private String id;
    private String createDate;
    private TypeDescVo applyType;
    private InfoBean life;
    private InfoBean cause;

    public String getId() {
        return id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public TypeDescVo getApplyType() {
        return applyType;
    }

    public InfoBean getLife() {
        return life;
    }

    public InfoBean getCause() {
        return cause;
    }

    public static class InfoBean implements Serializable {

        private String resourceName;
        private String resourceDesc;

        public String getResourceName() {
            return resourceName;
        }

        public String getResourceDesc() {
            return resourceDesc;
        }
    }
}
