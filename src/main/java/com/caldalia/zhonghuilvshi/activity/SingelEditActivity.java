/*
 * Takes a single piece of text for the work item named by the "id" extra. Submitting rejects empty
 * input, then posts the id, type and text to the single-edit endpoint. The page closes on code 0;
 * otherwise it shows the server message.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 单项填写：为工作 "id" 填一段文字；type 2 是申诉理由
 */
public class SingelEditActivity extends BaseActivity {

    private EditText singel_edit_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singel_edit);
        singel_edit_content = findViewById(R.id.singel_edit_content);
        TextView singel_edit_title = findViewById(R.id.singel_edit_title);
        // Type defaults to 0 when absent; only type 2 changes the title, and any other value keeps
        // the layout's own title.
        if (getIntent().getIntExtra("type", 0) == 2) {
            singel_edit_title.setText("申诉理由");
        }
        findViewById(R.id.singel_edit_back).setOnClickListener(v -> finish());
        findViewById(R.id.singel_edit_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // The text is trimmed, so spaces alone fail the empty check below.
        String content = singel_edit_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The id and type are passed through from the extras unchanged; type is sent as an int, 0
        // if the caller gave none.
        params.put("id", getIntent().getStringExtra("id"));
        params.put("type", getIntent().getIntExtra("type", 0));
        params.put("content", content);
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/singleEdit", params, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // The page closes without `setResult`, so a caller using
                    // `startActivityForResult` receives `RESULT_CANCELED`.
                    finish();
                } else {
                    Toast.makeText(SingelEditActivity.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }

            // A network failure leaves the page open with the text kept and no message.
            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }
}
