/*
 * Groups numeric menu IDs as int constants, one static nested class per section of the app, so
 * callers write MenuIdConst.Firm.DYNAMIC and the like. The nested classes hold only fields, with
 * no state to set up and no methods. The same field name recurs across sections with different
 * numbers. For example, DYNAMIC is 39 in Firm, 12050 in FamilyLawyer, 12105 in CloudBusiness,
 * 12069 in Home and 12114 in CloudApp. ZHONG_HUI_DYNAMIC is 170 in BigIxbeBex but 83 in Firm. A
 * field name alone never identifies an ID, so the enclosing class must always be named.
 */
package com.lib.provider.constant;

/**
 * 菜单 ID
 */
public class MenuIdConst {

    /**
     * 大中汇
     */
    public static class BigIxbeBex {
        /**
         * 最新公告
         */
        public static final int LATEST_ANNOUNCEMENT = 169;
        /**
         * 大中汇动态
         */
        public static final int ZHONG_HUI_DYNAMIC = 170;

        /**
         * 本所介绍
         */
        public static final int ORIENTATION = 208;
        /**
         * 法律学习
         */
        public static final int LAW_HELP_LEARNING = 209;
        /**
         * 律助学习讲座
         */
        public static final int LEARNING_GARDEN = 209;
        /**
         * 核心价值观
         */
        public static final int CORE_VALUES = 172;
        /**
         * 规章制度
         */
        public static final int RULES_REGULATIONS = 177;
        /**
         * 律师交流
         */
        public static final int LAWYER_COMMUNICATION = 210;
        /**
         * 员工风采
         */
        public static final int EMPLOYEES = 212;
        /**
         * 党员学习
         */
        public static final int PARTY_MEMBERS_LEARNING = 211;
        /**
         * 员工关怀
         */
        public static final int EMPLOYEE_BENEFITS = 213;

    }

    /**
     * 律所
     */
    public static class Firm {
        /**
         * 大中汇动态
         */
        public static final int ZHONG_HUI_DYNAMIC = 83;
        /**
         * 动态
         */
        public static final int DYNAMIC = 39;
        /**
         * 知识管理
         */
        public static final int KNOWLEDGE_MANAGEMENT = 167;
        /**
         * 学习交流
         */
        public static final int STUDY_COMMUNICATION = 156;
    }

    /**
     * 家庭律师
     */
    public static class FamilyLawyer {
        //动态
        public static final int DYNAMIC = 12050;
        //婚姻家庭
        public static final int MARRIAGE_FAMILY = 12053;
        //生命健康
        public static final int LIFE_HEALTH = 12054;
        //个人财产
        public static final int PROPERTY_RIGHTS = 12055;
        //财产权益保护
        public static final int PROPERTY_RIGHTS_PROTECTION = 12056;
        //劳动权益
        public static final int LABOR_RIGHTS_INTERESTS = 12057;
        //人格尊严
        public static final int PERSONAL_DIGNITY = 12058;
        //消费权益
        public static final int CONSUMER_RIGHTS_INTERESTS = 12059;
        //金融投资
        public static final int FINANCE_INVESTMENT = 12060;
    }

    /**
     * 云商务
     */
    public static class CloudBusiness {
        //动态
        public static final int DYNAMIC = 12105;
        //劳动用工
        public static final int LABOR_EMPLOYMENT = 12062;
        //合同管理
        public static final int CONTRACT_MANAGEMENT = 12063;
        //运营管理
        public static final int OPERATION_MANAGEMENT = 12064;
        //股权交易
        public static final int EQUITY_TRANSACTION = 12065;
        //金融业务
        public static final int FINANCIAL_BUSINESS = 12066;
        //知识产权
        public static final int INTELLECTUAL_PROPERTY_RIGHTS = 12067;
    }

    /**
     * 首页
     */
    public static class Home {
        //动态
        public static final int DYNAMIC = 12069;
    }

    /**
     * 法务管理
     */
    public static class LawManage {
        //地方政府专项债
        public static final int LOCAL_GOVERNMENT_SPECIAL_BONDS = 12071;
        //重整清算
        public static final int RECEIVERSHIP = 12072;
        //金融风险管理
        public static final int FINANCIAL_RISK_MANAGEMENT = 12073;
        //政府规章制度
        public static final int GOVERNMENT_RULE = 12074;
        //劳动用工
        public static final int LABOR_LAW = 12075;
    }

    /**
     * 承诺的小区
     */
    public static class PromisedCommunity {
        //小区话题
        public static final int COMMUNITY_HOTSPOT = 12077;
        /**
         * LECTURE_LIST has no description of its own. Like every field here, it is a static final
         * int set from a literal, so Java inlines 12442 into each class that reads it. A new
         * number only reaches those callers once they are recompiled too. Values are not unique
         * even inside one class: LAW_HELP_LEARNING and LEARNING_GARDEN in BigIxbeBex are both 209.
         * A switch cannot list both of them as case labels, and code that receives 209 cannot tell
         * which one was meant.
         */
        public static final int LECTURE_LIST = 12442;
    }

    /**
     * 云空间
     */
    public static class CloudApp {
        // 知识管理
        public static final int KNOWLEDGE_MANAGE = 10301;
        // 研习交流
        public static final int STUDY_COMMUNICATE = 10302;
        // 专业课程
        public static final int PROFESSIONAL_COURSE = 10303;
        // 方案
        public static final int SOLUTE_PLAN = 12326;
        // 创业培训
        public static final int ENTREPRENEURSHIP_TRAINING = 12135;
        // 动态
        public static final int DYNAMIC = 12114;
        // 个人空间管理
        public static final int PERSON_SPACE = 12367;
        // 云空间体普及
        public static final int RECOMMEND_ARTICLE_KFLS = 12369;
        // 法务科技
        public static final int RECOMMEND_ARTICLE_CLOUD = 12370;
        // 律信社
        public static final int RECOMMEND_ARTICLE_LTSQ = 12371;
    }

}
