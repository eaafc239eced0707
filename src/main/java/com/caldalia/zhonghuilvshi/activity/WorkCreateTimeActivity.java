/*
 * Asks the user for a start time and an end time through wheel date dialogs, checks that the end
 * is not earlier than the start, and returns both to the caller. initView looks up the views
 * before initClick makes this activity their click listener, so initClick would fail on null views
 * if the two calls were swapped. Every click goes through onClick: each time field opens a new
 * DateViewDialog, and submit sends both texts back with the result code the caller passed in as
 * addType.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.dialog.DateViewDialog;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.lib.base.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WorkCreateTimeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView create_time_back;
    private TextView create_time_title;
    private TextView create_time_submit;
    private TextView startTime_tv, endTime_tv;

    private DateViewDialog mDateViewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_time);
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.new_job_view)
                .statusBarColor("#FFFFFF").init();
        initView();
        initClick();
        initData();
    }

    private void initView() {
        create_time_back = findViewById(R.id.create_time_back);
        create_time_title = findViewById(R.id.create_time_title);
        create_time_submit = findViewById(R.id.create_time_submit);
        startTime_tv = findViewById(R.id.startTime_tv);
        endTime_tv = findViewById(R.id.endTime_tv);
    }

    private void initClick() {
        create_time_back.setOnClickListener(this);
        startTime_tv.setOnClickListener(this);
        endTime_tv.setOnClickListener(this);
        create_time_submit.setOnClickListener(this);
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_time_back:
                finish();
                break;
            case R.id.create_time_submit:
                //提交
                if (StringUtils.isTrimEmpty(startTime_tv.getText().toString().trim())) {
                    ToastUtils.showLong("请选择开始时间");
                    return;
                }
                if (StringUtils.isTrimEmpty(endTime_tv.getText().toString().trim())) {
                    ToastUtils.showLong("请选择结束时间");
                    return;
                }
                Intent intent = new Intent();
                // getText() goes through the CharSequence overload of putExtra, so both values are
                // stored as CharSequence extras.
                intent.putExtra("startTime", startTime_tv.getText());
                intent.putExtra("endTime", endTime_tv.getText());
                // The result code is the launching intent's addType extra, or -1 (the value of
                // RESULT_OK) when that extra is missing.
                setResult(getIntent().getIntExtra("addType", -1), intent);
                finish();
                break;
            case R.id.endTime_tv:
                // An end time can be picked only after a start time is set, because the chosen end
                // is checked against it.
                if (StringUtils.isTrimEmpty(startTime_tv.getText().toString().trim())) {
                    ToastUtils.showLong("请先选择开始时间");
                    return;
                }
                // A new dialog is built on each click and opened at the current time in yyyy-MM-dd
                // HH:mm form, with its begin time set one month before now by Calendar.add(MONTH,
                // -1).
                mDateViewDialog = new DateViewDialog();
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                mDateViewDialog.setCurrentTime(simpleDateFormat1.format(new Date()));
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(new Date());
                calendar1.add(Calendar.MONTH, -1);
                Date lastYearDate1 = calendar1.getTime();
                mDateViewDialog.setBeginTime(simpleDateFormat1.format(lastYearDate1));
                mDateViewDialog.setSureBtnColor(Color.parseColor("#1081de"));
                mDateViewDialog.setNormalColor(Color.parseColor("#666666"));
                mDateViewDialog.setSelectedColor(Color.parseColor("#1081DE"));
                mDateViewDialog.initWheelViewDialog(this, new DateViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedDayItem(String items) {
                        try {
                            // Both texts are parsed with DateUtil.strYMDToDate and compared in
                            // milliseconds; only a strictly earlier end is refused, so an end
                            // equal to the start is accepted. Any exception here is caught and
                            // printed, and the field keeps its old text.
                            long startTimeDate = DateUtil.strYMDToDate(startTime_tv.getText().toString().trim()).getTime();
                            Date endTimeDate = DateUtil.strYMDToDate(items);
                            if (endTimeDate.getTime() < startTimeDate) {
                                ToastUtils.showLong("结束时间不能早于开始时间");
                                return;
                            }
                            endTime_tv.setText(items);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void selectedItem(String currentDate, long currentDateTime) {

                    }
                }, false);
                break;
            case R.id.startTime_tv:
                // The setup matches the end-time dialog, except that an end time already chosen is
                // passed to the dialog through setEndTime.
                mDateViewDialog = new DateViewDialog();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                mDateViewDialog.setCurrentTime(simpleDateFormat.format(new Date()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.MONTH, -1);
                Date lastYearDate = calendar.getTime();
                if (!EmptyUtil.isEmpty(endTime_tv.getText().toString())) {
                    mDateViewDialog.setEndTime(endTime_tv.getText().toString());
                }
                mDateViewDialog.setBeginTime(simpleDateFormat.format(lastYearDate));
                mDateViewDialog.setSureBtnColor(Color.parseColor("#1081de"));
                mDateViewDialog.setNormalColor(Color.parseColor("#666666"));
                mDateViewDialog.setSelectedColor(Color.parseColor("#1081DE"));
                mDateViewDialog.initWheelViewDialog(this, new DateViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedDayItem(String items) {
                        try {
                            String trim = endTime_tv.getText().toString().trim();
                            // The start is checked only when an end already exists: a start later
                            // than that end is refused, while an equal one is accepted. With no
                            // end set yet, any chosen start is taken as it is.
                            if (!StringUtils.isTrimEmpty(trim)) {
                                long startTime = DateUtil.strYMDToDate(items).getTime();
                                Date endTimeDate = DateUtil.strYMDToDate(trim);
                                if (endTimeDate.getTime() < startTime) {
                                    ToastUtils.showLong("开始时间不能晚于结束时间");
                                    return;
                                }
                            }
                            startTime_tv.setText(items);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void selectedItem(String currentDate, long currentDateTime) {

                    }
                }, false);
                break;
        }
    }
}
