/*
 * Submits one piece of text about a project. The type extra picks the title and the list view is
 * hidden; the submit button posts id, stageId, type and the trimmed text to the project describe
 * endpoint. A reply with code 0 closes the screen, every reply shows its message, and a network
 * failure shows a retry hint.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * A written text on a project: its summary (extra id), a stage's summary (type 2, stageId) or the
 * auditor's review (type 3, id). Written for this build in its plainest form: one text, sent, then
 * the screen closes.
 */
public class CommentProjectDescribeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_plain_page);
        // A missing type counts as 1, the project summary.
        int type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.projectPlainTitleTV)).setText(type == 2 ? "阶段总结" : type == 3 ? "项目考核" : "项目总结");
        findViewById(R.id.projectPlainBackIV).setOnClickListener(v -> finish());
        findViewById(R.id.projectPlainRV).setVisibility(View.GONE);
        EditText inputET = findViewById(R.id.projectPlainInputET);
        findViewById(R.id.projectPlainSubmitTV).setOnClickListener(v -> {
            String content = inputET.getText().toString().trim();
            // Whitespace-only input is refused before any request, since the text is trimmed
            // first.
            if (content.isEmpty()) {
                ToastUtils.showShortToast(this, "请填写内容");
                return;
            }
            Map<String, String> body = new HashMap<>();
            // id and stageId are both sent whatever the type; an absent extra goes in as null.
            body.put("id", getIntent().getStringExtra("id"));
            body.put("stageId", getIntent().getStringExtra("stageId"));
            // The type is sent as text, so 2 becomes "2".
            body.put("type", String.valueOf(type));
            body.put("content", content);
            OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/describe", body, new OkHttp.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    JSONObject json = new JSONObject(result);
                    ToastUtils.showShortToast(CommentProjectDescribeActivity.this, json.optString("msg"));
                    // Only code 0 closes the screen, so after a refused submit the user can edit
                    // the text and send it again.
                    if (json.optInt("code") == 0) {
                        finish();
                    }
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    ToastUtils.showShortToast(CommentProjectDescribeActivity.this, "提交失败，请检查网络后重试");
                }
            });
        });
    }
}
