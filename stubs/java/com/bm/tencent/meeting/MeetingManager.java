package com.bm.tencent.meeting;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

/**
 * Stand-in for the video-meeting SDK service (outside service, not available here): each entry
 * point logs the request and tells the user that meetings are unavailable; nothing is sent.
 */
public class MeetingManager {

    private static final String TAG = "MeetingManager";

    private MeetingManager() {
    }

    private static class MeetingManagerHolder {
        private static final MeetingManager INSTANCE = new MeetingManager();
    }

    public static MeetingManager getInstance() {
        return MeetingManagerHolder.INSTANCE;
    }

    /**
     * 由会议链接唤起：进入会议
     */
    public void launchAppAndEnterMeeting(Application application, Context context, String meetingNum, String meetingPassword) {
        unavailable(context, "enter meeting " + meetingNum);
    }

    /**
     * 加入会议
     */
    public void joinRoom(Context context, String meetingNum, String meetingPassword) {
        unavailable(context, "join meeting " + meetingNum);
    }

    /**
     * 会议详情
     */
    public void startMeetingDetailActivity(Context context, String meetingNum) {
        unavailable(context, "meeting detail " + meetingNum);
    }

    /**
     * 预约会议（服务及参会人）
     */
    public void scheduleMeetingActivity(Context context, String serviceId, List<Object> personList) {
        unavailable(context, "schedule meeting for service " + serviceId);
    }

    /**
     * 会议主页
     */
    public void enterMainMeetingActivity(Context context) {
        unavailable(context, "meeting home");
    }

    private void unavailable(Context context, String what) {
        Log.i(TAG, what + ": meeting service not available");
        if (context != null) {
            Toast.makeText(context, "视频会议暂不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
