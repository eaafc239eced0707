/*
 * Reply of the stage detail request: a numeric code and a data object whose only content read here
 * is the stage leader, as a user id and name.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.io.Serializable;

/**
 * 阶段详情 (stage/showStage/{id}): the stage with its leader.
 */
public class StageInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StageLeaderBean stageLeader;

        public StageLeaderBean getStageLeader() {
            return stageLeader;
        }

        /**
         * Serializable, so a leader can go into an Intent or Bundle without the enclosing reply.
         */
        public static class StageLeaderBean implements Serializable {
            private int userId;
            private String userName;

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
