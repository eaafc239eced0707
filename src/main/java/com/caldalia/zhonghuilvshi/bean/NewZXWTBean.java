/*
 * Models one page of online-entrust records as three nested levels: the outer bean's data,
 * DataBean's list, and each ListBean entry with its StatusBean. Every member at every level is a
 * getter, so from this code values can only be read. Fields stay at Java defaults (null for
 * objects, 0 for the int code) unless filled by means outside these classes.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 在线委托列表（一页）
 */
public class NewZXWTBean {

    /**
     * Stays null until populated, so a caller reaching getData().getList() has to null-check both
     * levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Entry ids are Strings here, not ints.
             */
            private String id;
            private String entrustTypeName;
            private String content;
            private String userName;
            private String telephone;
            private String createDate;
            private String image;
            private StatusBean status;

            public String getId() {
                return id;
            }

            public String getEntrustTypeName() {
                return entrustTypeName;
            }

            public String getContent() {
                return content;
            }

            public String getUserName() {
                return userName;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getImage() {
                return image;
            }

            public StatusBean getStatus() {
                return status;
            }

            /**
             * Status carries a numeric code plus three text forms (desc, name, value); nothing
             * here ties them together, so which one to show or compare is left to the caller.
             */
            public static class StatusBean {
                /**
                 * Primitive int, so a status with no code reads as 0, not null.
                 */
                private int code;
                private String desc;
                private String name;
                private String value;

                public int getCode() {
                    return code;
                }

                public String getDesc() {
                    return desc;
                }

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
