/*
 * Reads the typed text and rejects it when blank. Otherwise it posts the text as a single content
 * parameter to the feedback endpoint, with a progress indicator showing until either callback
 * arrives. A reply with code 0 shows a success toast and closes the page. Any other code shows the
 * server's message and keeps the page open for another try.
 */
package com.caldalia.zhonghuilvshi.letu.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.google.gson.Gson;
import com.lib.network.RequestResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 意见反馈：填写内容并提交，成功后关闭
 */
public class FeedBackActivity extends BaseActivity {

    private EditText contentET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        contentET = findViewById(R.id.contentET);
        findViewById(R.id.backIV).setOnClickListener(v -> finish());
        findViewById(R.id.submitBtn).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed, so input made only of spaces counts as empty and sends no request.
        String content = contentET.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        // Shown before the call; both callbacks dismiss it first, so it is hidden whether the
        // request succeeds or fails.
        showProgress();
        OkHttp.postAsync(MyHttpUrl.newJavaInterface + "/api/feedback/add", params, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                dismissProgress();
                // Parsed as a raw RequestResult, so only code and msg are read and no data payload
                // is used.
                RequestResult<?> reply = new Gson().fromJson(result, RequestResult.class);
                if (reply.getCode() != 0) {
                    ToastUtils.showShort(reply.getMsg());
                    return;
                }
                ToastUtils.showShort("提交成功");
                finish();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                dismissProgress();
                ToastUtils.showShort("提交失败");
            }
        });
    }
}
