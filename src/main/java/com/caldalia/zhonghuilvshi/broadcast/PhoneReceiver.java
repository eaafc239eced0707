/*
 * Follows phone-state broadcasts to detect the end of an outgoing call. Either an outgoing-call
 * broadcast or an off-hook state with no ring before it sets calling. A ring marks the call as
 * incoming, so its off-hook is ignored. On the return to idle after an outgoing call, a stored
 * subid sets the HWH flag.
 */
package com.caldalia.zhonghuilvshi.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.caldalia.zhonghuilvshi.utils.ChatHintUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;

/**
 * 电话状态监听：拨出的通话挂断后，若本地还绑定着隐私号码（subid），记下 HWH，
 * 由 MainActivity 回到前台时解绑
 */
public class PhoneReceiver extends BroadcastReceiver {

    private final Context context;
    private boolean calling = false;
    private boolean ringing = false;

    public PhoneReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            calling = true;
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Idle clears ringing before the branches below. A ring, then off-hook, then idle leaves
        // calling false, so an incoming call never sets the flag.
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            ringing = false;
        }
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            ringing = true;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            if (!ringing) {
                calling = true;
            }
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) && calling) {
            calling = false;
            String subid = SPUtils.getSubid(this.context);
            // A null subid, an empty subid and "0" all mean no number is bound.
            if (subid != null && !subid.isEmpty() && !"0".equals(subid)) {
                ChatHintUtils.setHWH(true);
            }
        }
    }
}
