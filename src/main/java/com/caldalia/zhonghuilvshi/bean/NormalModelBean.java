/*
 * Nests three levels: groups, the templates in each group, and the assessment items of each
 * template. They are reached through DataBean.getList() and then
 * ListBean.getLawyerWebIdNameVOList(). The outer class declares no fields, so only the nested
 * types carry data, and every member is a getter.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 常规模板：分组（name），组内的模板（name），模板的考核要素（templateName、ruleScore 考核系数）
 */
public class NormalModelBean {

    public static class DataBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private List<LawyerWebIdNameVOListBean> lawyerWebIdNameVOList;

            public String getName() {
                return name;
            }

            public List<LawyerWebIdNameVOListBean> getLawyerWebIdNameVOList() {
                return lawyerWebIdNameVOList;
            }

            /**
             * Only this innermost type implements Serializable; its enclosing DataBean and
             * ListBean do not, so it alone can be passed where a Serializable value is required.
             */
            public static class LawyerWebIdNameVOListBean implements Serializable {
                private String templateName;
                /**
                 * Primitive double, so a missing coefficient reads as 0.0 rather than null.
                 */
                private double ruleScore;

                public String getTemplateName() {
                    return templateName;
                }

                public double getRuleScore() {
                    return ruleScore;
                }
            }
        }
    }
}
