/*
 * Loads the normal score templates, flattens every group's templates into one list, and returns
 * the chosen template's assessment items to the caller. The server reply fills two parallel lists
 * in the same order: `mModels` holds the templates and `mNames` holds their labels. The adapter
 * shows the labels, so a clicked position indexes both lists. A tap sends the template's
 * `getLawyerWebIdNameVOList` back under "normallist" with result code 9 and closes the page.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.NormalModelBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 常规模板：各组的模板，一行一个（"组名-模板名"）；选中后以结果码 9 返回它的考核要素 normallist
 */
public class NormalModelActivity extends BaseActivity {

    public static final int NORMALMODEL_RESULTCODE = 9;
    /**
     * Templates in display order; entry i is the template whose label is `mNames` entry i.
     */
    private final List<NormalModelBean.DataBean.ListBean> mModels = new ArrayList<>();
    /**
     * Backing list of `mAdapter`; it is only ever cleared and appended together with `mModels`, so
     * both stay the same length.
     */
    private final List<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_picker);
        ((TextView) findViewById(R.id.work_picker_title)).setText("常规模板");
        findViewById(R.id.work_picker_back).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.work_picker_list);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mNames);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The list is wrapped in an `ArrayList` so that the `Serializable` overload of
            // `putExtra` accepts it.
            intent.putExtra("normallist", new ArrayList<>(mModels.get(position).getLawyerWebIdNameVOList()));
            setResult(NORMALMODEL_RESULTCODE, intent);
            finish();
        });
        initData();
    }

    private void initData() {
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/api/lawyerWeb/lawyerProjectScoreTemplate/getNormalTemplateList", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Both lists are cleared before refilling so that a repeated success does not
                // append duplicates or shift the position pairing.
                mModels.clear();
                mNames.clear();
                for (NormalModelBean.DataBean group : JsonParseUtil.jsonToList(result, NormalModelBean.DataBean.class)) {
                    for (NormalModelBean.DataBean.ListBean model : group.getList()) {
                        mModels.add(model);
                        // The label joins the group and template names with a hyphen, e.g. group
                        // "G" with template "M" gives "G-M".
                        mNames.add(group.getName() + "-" + model.getName());
                    }
                }
                // The adapter reads `mNames` directly, so it must be told the backing list changed
                // before the new rows appear.
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
