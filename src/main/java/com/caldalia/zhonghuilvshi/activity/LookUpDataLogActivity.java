/*
 * Fills the shared project page layout with a read-only list of change records. The id extra and
 * the isWork flag form one GET to the update record endpoint. When the reply arrives, its data
 * array becomes the adapter's list; a non-zero code shows the server message instead.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.view.View;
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

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 修改记录 of a project, or of a work item when isWork (extra id): written for this build in its
 * plainest form, listing what was changed and when.
 */
public class LookUpDataLogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generic project page layout is reused; this page only displays records, so its input
        // row is hidden.
        setContentView(R.layout.project_plain_page);
        ((TextView) findViewById(R.id.projectPlainTitleTV)).setText("修改记录");
        findViewById(R.id.projectPlainBackIV).setOnClickListener(v -> finish());
        findViewById(R.id.projectPlainInputLL).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.projectPlainRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and gets its list only when the reply arrives.
        ProjectStageLogAdapter adapter = new ProjectStageLogAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Both extras are joined into the query as text; isWork defaults to false when the extra
        // is absent.
        String url = "/api/zhApiProject/project/updateRecord?id=" + getIntent().getStringExtra("id")
                + "&isWork=" + getIntent().getBooleanExtra("isWork", false);
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + url, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject json = new JSONObject(result);
                // Code 0 is success; the data array is turned into a list of ProjectPlanWebLogVOS
                // through a Gson TypeToken.
                if (json.optInt("code") == 0) {
                    adapter.setmDataBeanList(new Gson().fromJson(json.optJSONArray("data").toString(),
                            new TypeToken<ArrayList<ProjectDetailBean.DataBean.ProjectPlanWebLogVOS>>() {
                            }.getType()));
                } else {
                    // Any other code shows the server's msg and leaves the list empty.
                    ToastUtils.showShortToast(LookUpDataLogActivity.this, json.optString("msg"));
                }
            }

            // Network failures are ignored, so the page stays empty.
            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }
}
