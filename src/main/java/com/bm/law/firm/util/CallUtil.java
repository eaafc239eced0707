package com.bm.law.firm.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;

/**
 * 拨打律师电话：取律师的隐私号后打开拨号盘
 */
public class CallUtil {

    /**
     * Asks the server for the lawyer's number for userId, then opens the dialer with it filled in.
     * On failure, the server's message is shown as a toast.
     */
    public static void call(Context context, String userId) {
        new LawFirmPresenter(context).getVirtualPhone(userId, new RequestListener<String>() {
            @Override
            public void onRequestSuccess(RequestResult<String> result) {
                // ACTION_DIAL only fills in the dialer and does not place the call, so the user
                // still confirms it.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.getData()));
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onRequestFailure(String message, Throwable e) {
                ToastUtils.showShort(message);
            }
        });
    }
}
