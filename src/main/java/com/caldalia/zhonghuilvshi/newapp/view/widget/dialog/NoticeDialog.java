/*
 * Non-cancelable dialog that guides the user to turn on two notification channels, "lvsuo_msg" for
 * messages and "zhlvsuo_voice" for voice. initViewAndData binds the two step buttons, their
 * alternate layouts and the cancel button to onClick. checkState then reads each channel's
 * importance from NotificationManager on Android O and later, and for each channel shows either
 * its button or its layout. A step button opens the system settings page for its channel. Cancel
 * writes the "closeNoticeDialog" flag to SPUtils and closes the dialog. checkState relies on the
 * views that initViewAndData binds.
 */
package com.caldalia.zhonghuilvshi.newapp.view.widget.dialog;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.caldalia.zhonghuilvshi.R;
import com.lib.base.view.dialog.BaseDialog;

public class NoticeDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Each step has a button and a layout, and checkState shows exactly one of the pair depending
     * on that channel's importance.
     */
    private TextView firstStepTV;
    private TextView secondStepTV;
    private LinearLayout firstStepLL;
    private LinearLayout secondStepLL;

    public NoticeDialog(Context context) {
        super(context);
    }

    @Override
    public int contentViewResId() {
        return R.layout.dialog_notice;
    }

    @Override
    public void initViewAndData() {
        // The back key cannot cancel the dialog; within this class it closes only through the
        // cancel button or checkState.
        setCancelable(false);
        firstStepTV = findViewById(R.id.firstStepTV);
        secondStepTV = findViewById(R.id.secondStepTV);
        firstStepLL = findViewById(R.id.firstStepLL);
        secondStepLL = findViewById(R.id.secondStepLL);

        firstStepTV.setOnClickListener(this);
        secondStepTV.setOnClickListener(this);
        findViewById(R.id.cancelTV).setOnClickListener(this);
    }

    /**
     * A channel whose importance equals IMPORTANCE_DEFAULT shows its step button and hides its
     * layout; any other importance, higher or lower, does the reverse. Below Android O nothing
     * changes.
     */
    public void checkState() {
        boolean msgIsOpen;
        boolean voiceIsOpen;
        NotificationManager manager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        int iMsgImportance;
        int iVoiceImportance;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            iMsgImportance = manager.getNotificationChannel("lvsuo_msg").getImportance();
            // Only an exact match counts as open: IMPORTANCE_HIGH on the message channel, for
            // example, leaves msgIsOpen false, so firstStepLL is shown instead of firstStepTV.
            msgIsOpen = iMsgImportance == NotificationManager.IMPORTANCE_DEFAULT;
            iVoiceImportance =
                    manager.getNotificationChannel("zhlvsuo_voice").getImportance();
            voiceIsOpen = iVoiceImportance == NotificationManager.IMPORTANCE_DEFAULT;

            if (msgIsOpen) {
                firstStepTV.setVisibility(View.VISIBLE);
                firstStepLL.setVisibility(View.GONE);
            } else {
                firstStepTV.setVisibility(View.GONE);
                firstStepLL.setVisibility(View.VISIBLE);
            }

            if (voiceIsOpen) {
                secondStepTV.setVisibility(View.VISIBLE);
                secondStepLL.setVisibility(View.GONE);
            } else {
                secondStepTV.setVisibility(View.GONE);
                secondStepLL.setVisibility(View.VISIBLE);
            }

            // The dialog closes itself when neither channel is at IMPORTANCE_DEFAULT; in every
            // other combination it stays open with the pairs updated.
            if (!msgIsOpen && !voiceIsOpen) {
                dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The settings page opens only when the message channel's importance is exactly
        // IMPORTANCE_DEFAULT; at any other importance, or below Android O, the tap does nothing.
        if (viewId == R.id.firstStepTV) {
            //消息通知设置
            NotificationManager manager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = manager.getNotificationChannel("lvsuo_msg");
                int importance = channel.getImportance();
                if (importance == NotificationManager.IMPORTANCE_DEFAULT) {
                    // ACTION_CHANNEL_NOTIFICATION_SETTINGS takes both the package name and the
                    // channel id as extras, so it lands on this one channel's page rather than the
                    // app-wide list.
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
                    context.startActivity(intent);
                }
            }
        } else if (viewId == R.id.secondStepTV) {
            //语音通知设置
            NotificationManager manager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Same flow as the message step, applied to the voice channel.
                NotificationChannel channel = manager.getNotificationChannel("zhlvsuo_voice");
                int importance = channel.getImportance();
                if (importance == NotificationManager.IMPORTANCE_DEFAULT) {
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
                    context.startActivity(intent);
                }
            }
        } else if (viewId == R.id.cancelTV) {
            //关闭提示，若选择关闭，后续将不再提示
            SPUtils.getInstance().put("closeNoticeDialog", true);
            // The flag is stored as true in the default SPUtils store before the dialog is
            // dismissed.
            dismiss();
        }
    }
}
