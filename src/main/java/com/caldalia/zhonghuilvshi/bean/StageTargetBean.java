/*
 * Reply listing one stage's targets: a numeric code and a list of entries, each with an int id,
 * the target text and a finish flag.
 */
package com.caldalia.zhonghuilvshi.bean;

import java.util.List;

/**
 * 阶段目标 (stage/target/list): the targets of one stage.
 */
public class StageTargetBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String stageTarget;
        /**
         * Held as a String, not a boolean, so callers compare it against the server's text.
         */
        private String finishFlag;

        public int getId() {
            return id;
        }

        public String getStageTarget() {
            return stageTarget;
        }

        public String getFinishFlag() {
            return finishFlag;
        }
    }
}
