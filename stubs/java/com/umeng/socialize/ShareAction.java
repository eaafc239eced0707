// Stand-in for Umeng share's ShareAction: a share goes through the platform's app, so it reports to
// the callback as the SDK does when that app is not on the phone: onStart, then onError. open()
// (the share board) shares to the first platform of the display list. Nothing is sent anywhere.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        if (displayList.length > 0) {
            send(displayList[0]);
        }
    }

    public void share() {
        send(platform);
    }

    private void send(SHARE_MEDIA target) {
        if (callback == null || target == null) {
            return;
        }
        callback.onStart(target);
        String reason = UMShareAPI.isInstalled(activity, target)
                ? "this build cannot talk to " + target.getAppPackage()
                : "没有安装应用 " + target.getAppPackage();
        callback.onError(target, new Exception(reason));
    }
}
