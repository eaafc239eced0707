/*
 * Read-only holder for one satisfaction evaluation: star level, text, feedback types as
 * ServiceTypeVo items, feedback content, service feedback and the reassign flag, all strings
 * except the list, exposed through getters only.
 */
package com.service.engine.model.vo;

import com.lib.provider.vo.BaseVo;

import java.util.List;

/**
 * 满意度评价：星级、评价、反馈类型与内容、是否申请换人（"1" 为是）
 */
public class SatisfactionEvaluateVo extends BaseVo {

    private String starLevel;
    private String desc;
    private List<ServiceTypeVo> feedbackType;
    private String feedbackContent;
    private String serviceFeedback;
    private String isReassign;

    public String getStarLevel() {
        return starLevel;
    }

    public String getDesc() {
        return desc;
    }

    public List<ServiceTypeVo> getFeedbackType() {
        return feedbackType;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public String getServiceFeedback() {
        return serviceFeedback;
    }

    /**
     * Returns the String flag, not a boolean; per the class comment "1" means reassignment is
     * requested.
     */
    public String isReassign() {
        return isReassign;
    }
}
