/*
 * Shows the logs of one project stage and, for the stage leader, lets a new log be posted. The
 * `stageId` extra is read once in `onCreate` and used by both requests. `loadLogs` fetches the
 * stage's log list and hands it to the adapter. `addLog` posts the trimmed text and, on code 0,
 * clears the input and calls `loadLogs` again. The shown list therefore always comes from the
 * server rather than from a local insert.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.ProjectStageLogAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.ProjectDetailBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 阶段日志 of one project stage (extras id, stageId, position, isShowAddBtn): written for this
 * build in its plainest form. Lists the stage's logs; the stage leader (isShowAddBtn) may add one.
 */
public class ProjectDetailStagLogActivity extends BaseActivity {

    /**
     * Taken from the "stageId" extra in `onCreate`; it is the only key both the list query and the
     * add request send.
     */
    private String stageId;
    private ProjectStageLogAdapter adapter;
    private EditText inputET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_plain_page);
        stageId = getIntent().getStringExtra("stageId");
        ((TextView) findViewById(R.id.projectPlainTitleTV)).setText("阶段日志");
        findViewById(R.id.projectPlainBackIV).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.projectPlainRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows appear only after the first `loadLogs` reply.
        adapter = new ProjectStageLogAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        inputET = findViewById(R.id.projectPlainInputET);
        inputET.setHint("填写阶段日志");
        // The input row shows only when "isShowAddBtn" is true; a missing extra defaults to false
        // and hides it.
        findViewById(R.id.projectPlainInputLL).setVisibility(getIntent().getBooleanExtra("isShowAddBtn", false) ? View.VISIBLE : View.GONE);
        findViewById(R.id.projectPlainSubmitTV).setOnClickListener(v -> addLog());
        loadLogs();
    }

    private void loadLogs() {
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/log/list?stageId=" + stageId, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject json = new JSONObject(result);
                // Code 0 means the "data" array holds the logs; any other code shows the server's
                // "msg" and leaves the current list unchanged.
                if (json.optInt("code") == 0) {
                    // A `TypeToken` keeps the generic element type, so Gson builds
                    // `ProjectPlanWebLogVOS` objects instead of untyped maps.
                    ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOS> logs = new Gson().fromJson(json.optJSONArray("data").toString(),
                            new TypeToken<ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOS>>() {
                            }.getType());
                    adapter.setmDataBeanList(logs);
                } else {
                    ToastUtils.showShortToast(ProjectDetailStagLogActivity.this, json.optString("msg"));
                }
            }

            // A network failure shows nothing and keeps whatever list is already displayed.
            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    private void addLog() {
        // Trimming makes whitespace-only input count as empty, so it is rejected before any
        // request.
        String content = inputET.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShortToast(this, "请填写阶段日志");
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("stageId", stageId);
        body.put("logContent", content);
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/stage/log/add", body, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject json = new JSONObject(result);
                // The server message is shown whether the add succeeded or not.
                ToastUtils.showShortToast(ProjectDetailStagLogActivity.this, json.optString("msg"));
                if (json.optInt("code") == 0) {
                    // After a successful add, the input is cleared and the list is fetched again
                    // so the new log shows in server order.
                    inputET.setText("");
                    loadLogs();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Only a transport failure gets this fixed message; server-side rejections are
                // reported through "msg" above.
                ToastUtils.showShortToast(ProjectDetailStagLogActivity.this, "提交失败，请检查网络后重试");
            }
        });
    }
}
