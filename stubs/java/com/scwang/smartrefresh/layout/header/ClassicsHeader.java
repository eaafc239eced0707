/*
 * Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.header.ClassicsHeader, which no
 * registry here serves: the classic pull-down header, a progress image (id 3, as in the library) beside
 * a title that follows the pull and the time of the last update in the format it is given.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Builds a centred title over a last-update line that stays hidden until a time is set, with a
 * hidden 20dp progress image to their left; each pull, refresh and finish callback rewrites the
 * title, and finishing stamps the current time through the time format. Unlike the library's
 * header, this stub draws no arrow, and its progress image stays blank until setProgressResource
 * gives it one.
 */
public class ClassicsHeader extends RelativeLayout implements RefreshHeader {

    private static final int ID_IMAGE_PROGRESS = 3;
    private static final int ID_TEXT_CENTER = 1;

    private final TextView titleText;
    private final TextView lastUpdateText;
    private final ImageView progressView;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date lastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(60));

        LinearLayout center = new LinearLayout(context);
        center.setId(ID_TEXT_CENTER);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setText("下拉可以刷新");
        lastUpdateText = new TextView(context);
        lastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        lastUpdateText.setVisibility(GONE);
        center.addView(titleText);
        center.addView(lastUpdateText);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(center, centerParams);

        progressView = new ImageView(context);
        progressView.setId(ID_IMAGE_PROGRESS);
        progressView.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(dp(20), dp(20));
        progressParams.addRule(CENTER_VERTICAL);
        progressParams.addRule(LEFT_OF, center.getId());
        progressParams.rightMargin = dp(20);
        addView(progressView, progressParams);
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        lastTime = time;
        showLastTime();
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        showLastTime();
        return this;
    }

    public ClassicsHeader setProgressResource(int resId) {
        progressView.setImageResource(resId);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(boolean releaseToRefresh) {
        progressView.setVisibility(GONE);
        titleText.setText(releaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onRefreshing() {
        progressView.setVisibility(VISIBLE);
        titleText.setText("正在刷新...");
    }

    @Override
    public void onRefreshFinished() {
        progressView.setVisibility(GONE);
        titleText.setText("刷新完成");
        setLastUpdateTime(new Date());
    }

    private void showLastTime() {
        if (lastTime != null) {
            lastUpdateText.setText(timeFormat.format(lastTime));
            lastUpdateText.setVisibility(VISIBLE);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
