package com.caldalia.zhonghuilvshi.bean;

import java.io.Serializable;

/**
 * 项目详情
 */
public class ProjectDetailBean {

    public static class DataBean {

        public static class ProjectPlanWebStageDetailV2VO {

            public static class TrusteeListBean implements Serializable {
                private String trusteeLawyerId;

                public String getTrusteeLawyerId() {
                    return trusteeLawyerId;
                }
            }
        }
    }
}
