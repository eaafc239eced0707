/*
 * Drives an SMS verification-code countdown across two text views. While it ticks, the get-code
 * view shows the remaining seconds and is disabled, and the resend view is hidden. On finish the
 * views swap, and the resend view is shown, enabled and colored. Callers pass the total and
 * interval lengths and start it with start().
 */
package com.lib.base.util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lib.base.R;

public class SmsCountTimer extends CountDownTimer {

    private Context context;
    private TextView getVerifyCodeTV;

    private TextView againSendTV;

    /**
     * Passed to Color.parseColor on finish. Values set through setSelectColor must be parseable,
     * such as #RRGGBB, or parseColor throws.
     */
    private String selectColor = "#C9141E";

    /**
     * @param millisInFuture    总时长
     * @param countDownInterval 时间间隔
     */
    public SmsCountTimer(Context context, TextView getVerifyCodeTV, TextView againSendTV, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.getVerifyCodeTV = getVerifyCodeTV;
        this.againSendTV = againSendTV;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        againSendTV.setVisibility(View.GONE);
        getVerifyCodeTV.setVisibility(View.VISIBLE);
        // Seconds are truncated, so 59,999 ms left shows 59.
        getVerifyCodeTV.setText(millisUntilFinished / 1000 + "秒重新发送");
        getVerifyCodeTV.setTextColor(ContextCompat.getColor(context, R.color.cao_zuo));
        getVerifyCodeTV.setEnabled(false);
    }

    @Override
    public void onFinish() {
        getVerifyCodeTV.setVisibility(View.GONE);
        againSendTV.setVisibility(View.VISIBLE);
        againSendTV.setText("重新发送");
        againSendTV.setTextColor(Color.parseColor(selectColor));
        againSendTV.setEnabled(true);
    }
}
