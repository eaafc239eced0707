/*
 * Read-only lawyer card fields: id, name, avatar, province, city and a list of professional names.
 * The list is returned as the field holds it. A missing key therefore gives null, not an empty
 * list, and every caller gets the same list object.
 */
package com.tencent.qcloud.tuicore.extra.vo;

import java.util.List;

/**
 * 律师名片（LAWYER_CARD），由自定义消息的 data（JSON）解析而来
 */
public class LawyerCard {

    private String lawyerId;
    private String name;
    private String avatar;
    private String province;
    private String city;
    private List<String> professionalName;

    public String getLawyerId() {
        return lawyerId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public List<String> getProfessionalName() {
        return professionalName;
    }
}
