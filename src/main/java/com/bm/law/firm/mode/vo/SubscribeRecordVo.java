/*
 * Carries one interview appointment. SubscribeRecordsDetailActivity fills its labels from these
 * getters. appointmentType and status may be null, and that activity checks both before reading
 * their descriptions.
 */
package com.bm.law.firm.mode.vo;

import com.lib.base.vo.TypeDescVo;

/**
 * One interview appointment: who booked it, with which lawyer, when, about what, and its status.
 */
public class SubscribeRecordVo {
    private String id;
    private String userName;
    private String mobile;
    private String lawyerName;
    private String meetingTime;
    private String content;
    /**
     * Shown by the detail screen after the 咨询类型 label, with null shown as empty text.
     */
    private String interviewtypeOneName;
    private String interviewtypeTwoName;
    private TypeDescVo appointmentType;
    private TypeDescVo status;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public String getContent() {
        return content;
    }

    public String getInterviewtypeOneName() {
        return interviewtypeOneName;
    }

    public String getInterviewtypeTwoName() {
        return interviewtypeTwoName;
    }

    public TypeDescVo getAppointmentType() {
        return appointmentType;
    }

    public TypeDescVo getStatus() {
        return status;
    }
}
