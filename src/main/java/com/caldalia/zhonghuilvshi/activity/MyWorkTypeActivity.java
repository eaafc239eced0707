package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.MyWorkTypeAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.MyWorkTypeBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 工作类型：律师 lawyerId 在业务 bussiness_id 下的工作类型；选中后以结果码 6 返回 workid、work_type_name
 */
public class MyWorkTypeActivity extends BaseActivity {

    public static final int WORKTYPE_RESULTCODE = 6;
    private final List<MyWorkTypeBean.DataBean> mDataBeanList = new ArrayList<>();
    private MyWorkTypeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work_type);
        ((TextView) findViewById(R.id.my_work_type_title)).setText("工作类型");
        findViewById(R.id.my_work_type_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.my_work_type_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyWorkTypeAdapter(this, mDataBeanList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setBussinessListener(position -> {
            Intent intent = new Intent();
            intent.putExtra("workid", mDataBeanList.get(position).getId());
            intent.putExtra("work_type_name", mDataBeanList.get(position).getCategoryName());
            setResult(WORKTYPE_RESULTCODE, intent);
            finish();
        });
        initData();
    }

    private void initData() {
        String url = MyHttpUrl.javaInterface + "/api/lawyerWeb/lawyerCasesCategory/getCategoryByBusiness?lawyerId="
                + getIntent().getStringExtra("lawyerId") + "&businessId=" + getIntent().getStringExtra("bussiness_id");
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                mDataBeanList.clear();
                mDataBeanList.addAll(JsonParseUtil.jsonToList(result, MyWorkTypeBean.DataBean.class));
                mAdapter.setmDataBeanList(mDataBeanList);
            }
        });
    }
}
