/*
 * Carries the reply to MeetingPresenter's consult-duration request. The three fields have only
 * getters, so their values come from the parsed response.
 */
package com.bm.tencent.meeting.presenter;

import com.lib.provider.vo.BaseVo;

/**
 * 咨询时长：本次咨询剩余的秒数，以及购买的时长（serviceType 为 2 时以分钟计，否则以小时计）
 */
public class ConsultVo extends BaseVo {

    private long second;
    private int serviceType;
    private String finishHours;

    public long getSecond() {
        return second;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getFinishHours() {
        return finishHours;
    }
}
