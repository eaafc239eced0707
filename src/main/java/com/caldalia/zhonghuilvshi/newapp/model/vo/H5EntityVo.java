/*
 * Carries the JSON a web page passes to the app. Its fields include role, phone, page url and
 * title, meeting number and password, file url and others. This class only offers getters for
 * them.
 */
package com.caldalia.zhonghuilvshi.newapp.model.vo;

import java.util.List;

/**
 * 网页通过 JS 桥传给 App 的参数（JSON）
 */
public class H5EntityVo {

    private String id;
    private String identity;
    private String userRole;
    private String mobilePhone;
    private String url;
    private String title;
    /**
     * When the JSON omits a key, a primitive field keeps its Java default, so finishPrePage reads
     * false and limit reads 0 rather than null.
     */
    private boolean finishPrePage;
    private String path;
    private String imuserName;
    private String status;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds, such as a map for an
     * object or a Double for a number; callers must check its type.
     */
    private Object discountCoupon;
    private String meetingNum;
    private String meetingPassword;
    private String serviceId;
    /**
     * List<Object> likewise holds maps for JSON objects, not typed beans.
     */
    private List<Object> personList;
    private String type;
    private String tag;
    private int limit;
    private String fileUrl;

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFinishPrePage() {
        return finishPrePage;
    }

    public String getPath() {
        return path;
    }

    public String getImuserName() {
        return imuserName;
    }

    public String getStatus() {
        return status;
    }

    public Object getDiscountCoupon() {
        return discountCoupon;
    }

    public String getMeetingNum() {
        return meetingNum;
    }

    public String getMeetingPassword() {
        return meetingPassword;
    }

    public String getServiceId() {
        return serviceId;
    }

    public List<Object> getPersonList() {
        return personList;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public int getLimit() {
        return limit;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
