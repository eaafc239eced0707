/*
 * Holds one user record and has no setters, so fields change only through parsing or the
 * eleven-argument constructor, which fills just the log-in fields and leaves every profile field
 * null. The profile part nests a lawyer record, tags, custom-intro sections, a theme and the
 * company extension, each filled by the same parsing. Getters return the stored references, so
 * lists and nested objects are shared with every reader.
 */
package com.lib.provider.vo;

import java.util.List;

/**
 * 用户: the logged-in user as the log-in reply gives it (kept by UserManager), and a person's or
 * company's profile as the user-info replies give it. Field names are the server's JSON keys.
 */
public class UserVo extends BaseVo {

    /**
     * userId is set by the log-in reply and by the constructor; id is a separate key that only
     * parsing fills.
     */
    private String userId;
    private String id;
    private String name;
    private String username;
    private String mobile;
    private String avatar;
    /** 1 client, 2 lawyer */
    private int identity;
    private int isLogin;
    private String imUserName;
    /** the user-info replies spell it with a lowercase n */
    private String imUsername;
    private String adminImUserName;
    private String userSig;
    /** the log-in type: "3" lawyer, "4" client */
    private String type;
    /**
     * orgId and isCompany are ints, so they read 0 when absent.
     */
    private int orgId;
    private int isCompany;

    private String introduction;
    private String concept;
    private String fansNum;
    private String followNum;
    private String email;
    private String address;
    private String birthday;
    /** "2" female, otherwise male */
    private String gender;
    private String companyName;
    private String lawyerService;
    /** 1 lawyer */
    private Integer userIdentity;
    private LawyerVo lawyerInfo;
    private List<TagVo> professionalField;
    private CustomIntroVo professionalFieldTitle;
    private List<CustomIntroVo> personalProfiles;
    private List<CustomIntroVo> socialResponsibilitys;
    private List<CustomIntroVo> representativeCase;
    private ThemeVo theme;
    private OrgExtendInfo orgExtendInfo;

    /**
     * Gson uses this no-argument constructor when parsing, so every field starts at null, 0 or
     * false and is overwritten only by keys present in the JSON.
     */
    public UserVo() {
    }

    /**
     * Builds the stored log-in user from eleven values; id, name, imUsername, adminImUserName and
     * all profile fields stay null.
     */
    public UserVo(String userId, String username, String mobile, String avatar, int identity, int isLogin,
                  String imUserName, String userSig, String type, int orgId, int isCompany) {
        this.userId = userId;
        this.username = username;
        this.mobile = mobile;
        this.avatar = avatar;
        this.identity = identity;
        this.isLogin = isLogin;
        this.imUserName = imUserName;
        this.userSig = userSig;
        this.type = type;
        this.orgId = orgId;
        this.isCompany = isCompany;
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns 0 when the reply has no identity key, a value that is neither client nor lawyer.
     */
    public int getIdentity() {
        return identity;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getImUserName() {
        return imUserName;
    }

    /**
     * Reads the lowercase-n key, distinct from imUserName; each of the two is null when its own
     * key is missing.
     */
    public String getImUsername() {
        return imUsername;
    }

    public String getAdminImUserName() {
        return adminImUserName;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getType() {
        return type;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getConcept() {
        return concept;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLawyerService() {
        return lawyerService;
    }

    /**
     * An Integer, so null when the key is absent; comparing it with an int unboxes it and throws
     * NullPointerException on null.
     */
    public Integer getUserIdentity() {
        return userIdentity;
    }

    public LawyerVo getLawyerInfo() {
        return lawyerInfo;
    }

    /**
     * A missing key leaves these lists null, not empty.
     */
    public List<TagVo> getProfessionalField() {
        return professionalField;
    }

    public CustomIntroVo getProfessionalFieldTitle() {
        return professionalFieldTitle;
    }

    public List<CustomIntroVo> getPersonalProfiles() {
        return personalProfiles;
    }

    public List<CustomIntroVo> getSocialResponsibilitys() {
        return socialResponsibilitys;
    }

    public List<CustomIntroVo> getRepresentativeCase() {
        return representativeCase;
    }

    public ThemeVo getTheme() {
        return theme;
    }

    public OrgExtendInfo getOrgExtendInfo() {
        return orgExtendInfo;
    }

    /**
     * 企业资料 of a company's profile.
     */
    public static class OrgExtendInfo extends BaseVo {

        /**
         * Like the outer class, these fields are filled only by parsing and read null when a key
         * is missing.
         */
        private String logo;
        private String contacts;
        private String contactsPos;
        private String signature;

        public String getLogo() {
            return logo;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactsPos() {
            return contactsPos;
        }

        public String getSignature() {
            return signature;
        }
    }
}
