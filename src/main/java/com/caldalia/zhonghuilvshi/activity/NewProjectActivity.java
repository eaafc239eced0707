/*
 * Backs four create or rename operations on projects and stages with a single name form. onCreate
 * reads the extras once and fixes the endpoint path, the screen title and the fixed keys of the
 * request body. The submit handler then adds the trimmed name and posts the body. The same body
 * map is reused on every tap, so only the name changes between attempts.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.ProjectDetailBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * A project or one of its stages, by name: written for this build in its plainest form. With
 * stageId it renames that stage, keeping the end date and targets of the stageLogBean it is handed; with id and isLeft it renames the project;
 * with id alone it adds a stage; else it creates a project (under parentProjectId/parentStageId
 * when given). Closes once the server has it.
 */
public class NewProjectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_plain_page);
        // These three extras choose the mode; stageId is tested first, so it wins even when id is
        // also given.
        String id = getIntent().getStringExtra("id");
        String stageId = getIntent().getStringExtra("stageId");
        // Defaults to false, so with only id supplied the screen adds a stage.
        boolean isLeft = getIntent().getBooleanExtra("isLeft", false);
        EditText inputET = findViewById(R.id.projectPlainInputET);
        // Built once and shared by the submit listener; each tap overwrites name and keeps every
        // other key.
        Map<String, Object> body = new HashMap<>();
        String path;
        String title;
        if (stageId != null) {
            ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean stageLog =
                    (ProjectDetailBean.DataBean.ProjectPlanWebLogVOListBean) getIntent().getSerializableExtra("stageLogBean");
            // Without a stageLogBean only stageId and name are sent, and the input starts empty.
            if (stageLog != null) {
                // Prefills the current stage name so the user edits it rather than retyping it.
                inputET.setText(stageLog.getProjectPlanWebStageDetailV2VO().getStageName());
                body.put("endTime", stageLog.getProjectPlanWebStageDetailV2VO().getEndTime());
                body.put("targets", stageLog.getProjectPlanWebStageDetailV2VO().getProjectPlanStageTargetList());
            }
            body.put("stageId", stageId);
            path = "/api/zhApiProject/stage/update";
            title = "编辑阶段";
        } else if (id != null && isLeft) {
            body.put("projectId", id);
            path = "/api/zhApiProject/project/update";
            title = "编辑项目";
        } else if (id != null) {
            body.put("projectId", id);
            path = "/api/zhApiProject/stage/add";
            title = "新增阶段";
        } else {
            // Both parent ids are put even when the extras are absent.
            body.put("parentProjectId", getIntent().getStringExtra("parentProjectId"));
            body.put("parentStageId", getIntent().getStringExtra("parentStageId"));
            path = "/api/zhApiProject/project/save";
            title = "新建项目";
        }
        ((TextView) findViewById(R.id.projectPlainTitleTV)).setText(title);
        inputET.setHint("名称");
        findViewById(R.id.projectPlainBackIV).setOnClickListener(v -> finish());
        // The list area of the shared layout is hidden, so the page is just the input and the
        // submit button.
        findViewById(R.id.projectPlainRV).setVisibility(View.GONE);
        findViewById(R.id.projectPlainSubmitTV).setOnClickListener(v -> {
            // Trimmed first, so an input of only spaces counts as empty and shows the prompt
            // without sending anything.
            String name = inputET.getText().toString().trim();
            if (name.isEmpty()) {
                ToastUtils.showShortToast(this, "请填写名称");
                return;
            }
            // Added at submit time so the body carries the latest text.
            body.put("name", name);
            OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + path, body, new OkHttp.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    JSONObject json = new JSONObject(result);
                    // The server message is shown whatever the code, so a rejection explains
                    // itself.
                    ToastUtils.showShortToast(NewProjectActivity.this, json.optString("msg"));
                    // Only code 0 closes the screen; otherwise it stays open with the text kept
                    // for another try.
                    if (json.optInt("code") == 0) {
                        finish();
                    }
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    // A network failure shows a generic message and leaves the form open.
                    ToastUtils.showShortToast(NewProjectActivity.this, "网络请求失败，请稍后重试");
                }
            });
        });
    }
}
