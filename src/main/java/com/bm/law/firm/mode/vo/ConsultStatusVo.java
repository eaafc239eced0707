/*
 * Carries four independent consultation flags (interview, online, phone, video), each read and
 * written through a plain boolean getter and setter. LawFirmPresenter.getConsultStatusList
 * delivers one of these objects to its listener.
 */
package com.bm.law.firm.mode.vo;

import com.lib.provider.vo.BaseVo;

public class ConsultStatusVo extends BaseVo {
    /**
     * Each flag is a primitive, so a field that is never set stays false; there is no null or
     * unknown state.
     */
    private boolean interviewConsult;
    private boolean onlineConsult;
    private boolean phoneConsult;
    private boolean videoConsult;

    public boolean isInterviewConsult() {
        return interviewConsult;
    }

    public void setInterviewConsult(boolean interviewConsult) {
        this.interviewConsult = interviewConsult;
    }

    public boolean isOnlineConsult() {
        return onlineConsult;
    }

    public void setOnlineConsult(boolean onlineConsult) {
        this.onlineConsult = onlineConsult;
    }

    public boolean isPhoneConsult() {
        return phoneConsult;
    }

    public void setPhoneConsult(boolean phoneConsult) {
        this.phoneConsult = phoneConsult;
    }

    public boolean isVideoConsult() {
        return videoConsult;
    }

    public void setVideoConsult(boolean videoConsult) {
        this.videoConsult = videoConsult;
    }
}
