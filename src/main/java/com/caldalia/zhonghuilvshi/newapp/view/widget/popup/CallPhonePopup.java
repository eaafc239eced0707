/*
 * Popup that offers two ways to reach a contact: a phone call to a number fetched through
 * AppPresenter, or an in-app voice call through ChatManager. The constructor keeps userId for the
 * number lookup and imUsername for the voice call, and initViewAndData wires the call, voice and
 * cancel buttons to onClick. Each action first requests its runtime permission and closes the
 * popup only after the permission is granted. A denial leaves the popup open and shows a toast.
 */
package com.caldalia.zhonghuilvshi.newapp.view.widget.popup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.newapp.presenter.AppPresenter;
import com.lib.base.view.popup.BasePopupWindow;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.rennolix.xun.ChatManager;

public class CallPhonePopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * userId is passed only to getVirtualPhone, and imUsername only to startAudioActivity.
     */
    private String userId;
    private String imUsername;

    public CallPhonePopup(Context context, String userId, String imUsername) {
        super(context);
        this.userId = userId;
        this.imUsername = imUsername;
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_call_phone;
    }

    @Override
    public void initViewAndData() {
        contentView.findViewById(R.id.callPhoneTV).setOnClickListener(this);
        contentView.findViewById(R.id.voiceConsultTV).setOnClickListener(this);
        contentView.findViewById(R.id.cancelTV).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.callPhoneTV) {
            PermissionUtils.permission(Manifest.permission.CALL_PHONE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // The popup closes before the number request goes out, so the outcome is
                    // reported only through toasts or the call itself.
                    dismiss();
                    AppPresenter appPresenter = new AppPresenter(context);
                    appPresenter.getVirtualPhone(userId, new RequestListener<String>() {
                        @Override
                        public void onRequestSuccess(RequestResult<String> requestResult) {
                            // A number that is null, empty or only whitespace is treated as
                            // unavailable and shows the busy toast instead of dialing.
                            if (!StringUtils.isTrimEmpty(requestResult.getData())) {
                                // ACTION_CALL dials straight away with no confirmation screen,
                                // which is why CALL_PHONE must be granted before this point.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + requestResult.getData()));
                                context.startActivity(intent);
                            } else {
                                ToastUtils.showShort("值班律师忙线中，请稍后拨打！");
                            }
                        }

                        @Override
                        public void onRequestFailure(String msg, Throwable e) {
                            // A failed request only shows its message; nothing is retried and the
                            // popup stays closed.
                            ToastUtils.showShort(msg);
                        }
                    });
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("请打开拨打电话权限");
                }
            }).request();
        } else if (viewId == R.id.voiceConsultTV) {
            // Voice consult needs RECORD_AUDIO; once it is granted the popup closes and the audio
            // screen opens for imUsername.
            PermissionUtils.permission(Manifest.permission.RECORD_AUDIO).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    dismiss();
                    ChatManager.getInstance().startAudioActivity(imUsername);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("请打开音频权限");
                }
            }).request();
        } else if (viewId == R.id.cancelTV) {
            dismiss();
        }
    }
}
