/*
 * Writes a log entry for one work, or edits an existing entry. onCreate binds the five fields. For
 * type 1 it loads the work and copies the entry whose id matches the id extra into the form.
 * commit checks that content and time are filled, then posts all fields with the work id and the
 * log id, which is null for a new entry. A reply with code 0 closes the screen; any other code
 * shows the server's message.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionWorkNewRecordBean;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 工作日志：为工作 "workId" 写一条日志（工作内容、用时、起止时间、问题与建议）；
 * type 为 1 时改写日志 "id"
 */
public class WorkDailyActivity extends BaseActivity {

    private EditText work_daily_content;
    private EditText work_daily_time;
    private EditText work_daily_start;
    private EditText work_daily_end;
    private EditText work_daily_suggest;
    private String mWorkId;
    /**
     * Set only in edit mode. It selects which log to load and is sent as id on save; otherwise it
     * stays null.
     */
    private String mLogId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_daily);
        work_daily_content = findViewById(R.id.work_daily_content);
        work_daily_time = findViewById(R.id.work_daily_time);
        work_daily_start = findViewById(R.id.work_daily_start);
        work_daily_end = findViewById(R.id.work_daily_end);
        work_daily_suggest = findViewById(R.id.work_daily_suggest);
        findViewById(R.id.work_daily_back).setOnClickListener(v -> finish());
        findViewById(R.id.work_daily_commit).setOnClickListener(v -> commit());
        mWorkId = getIntent().getStringExtra("workId");
        // Any type other than 1, including a missing extra, opens an empty form for a new entry.
        if (getIntent().getIntExtra("type", 0) == 1) {
            mLogId = getIntent().getStringExtra("id");
            getLog();
        }
    }

    /** Fills the form from the log being edited. */
    private void getLog() {
        // The log is found through its work: the whole work is fetched and its log list searched.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getWork/" + mWorkId, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                VersionWorkNewRecordBean bean = new Gson().fromJson(result, VersionWorkNewRecordBean.class);
                // A nonzero code or no log list leaves the form empty, and no error is shown.
                if (bean.getCode() != 0 || bean.getData().getProjectWorkLogEntityList() == null) {
                    return;
                }
                for (VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean log : bean.getData().getProjectWorkLogEntityList()) {
                    // Ids are compared as text because the extra is a String, so a log id of 42
                    // matches the extra "42". If no log matches, the form stays empty.
                    if (String.valueOf(log.getWorkLogId()).equals(mLogId)) {
                        work_daily_content.setText(log.getLogContent());
                        // Time, start, end and suggestion come from the nested wsle object.
                        // Without it only the content is filled.
                        if (log.getWsle() != null) {
                            work_daily_time.setText(log.getWsle().getRealTimeNum());
                            work_daily_start.setText(log.getWsle().getStartTime());
                            work_daily_end.setText(log.getWsle().getEndTime());
                            work_daily_suggest.setText(log.getWsle().getSuggest());
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    private void commit() {
        String content = work_daily_content.getText().toString().trim();
        String time = work_daily_time.getText().toString().trim();
        // Content is checked before time, so when both are empty only the content prompt appears.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入工作内容", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(time)) {
            Toast.makeText(this, "请输入用时", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("workId", mWorkId);
        // Null for a new entry.
        params.put("id", mLogId);
        params.put("logContent", content);
        params.put("realTimeNum", time);
        // Start, end and suggestion are optional and are sent as empty strings when blank.
        params.put("startTime", work_daily_start.getText().toString().trim());
        params.put("endTime", work_daily_end.getText().toString().trim());
        params.put("suggest", work_daily_suggest.getText().toString().trim());
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/workLog/saveLog", params, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // The screen closes only on code 0, and it sets no result.
                    finish();
                } else {
                    Toast.makeText(WorkDailyActivity.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A transport failure shows a network prompt and keeps the form as it is.
                Toast.makeText(WorkDailyActivity.this, "提交失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
