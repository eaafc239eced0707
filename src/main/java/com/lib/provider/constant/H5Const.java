package com.lib.provider.constant;

/**
 * H5
 */
public class H5Const {

    /**
     * 文章详情
     */
    public static final String ARTICLE_DETAIL = "/pages/contentpage/contentpage";

    /**
     * 用户协议
     */
    public static final String USER_PROTOCOL = "/pages/ltprotocol/ltprotocol";

    /**
     * 隐私政策
     */
    public static final String PRIVACY_POLICY = "https://cdn.lawapp.example/privacyAgreementForLvsuo.html";

    /**
     * 分享绑定事务所
     */
    public static final String SHARE_OFFICE = "/api/user/auth?authPage=myLawyer&noAuthPage=lawyerBinding&type=zh&lawyerOfficeId=";

}
