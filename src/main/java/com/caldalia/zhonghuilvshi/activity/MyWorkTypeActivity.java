/*
 * Builds the work type picker for one lawyer and one business. The screen fetches the lawyer's
 * departments and the businesses under each one, and keeps only the businesses whose id equals the
 * bussiness_id extra. It then places a WorkTypeFragment built from those matches and the matching
 * department's id into the content area. The reply has to arrive before anything appears below the
 * title.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.PartMentAndBussinessBean;
import com.caldalia.zhonghuilvshi.fragment.WorkTypeFragment;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

/**
 * 工作类型：律师 lawyerId 在业务 bussiness_id 下的工作类型，由 WorkTypeFragment 列出（左列为该业务，
 * 名称取自律师的部门及业务）；选中后它以结果码 6 返回 workid、work_type_name
 */
public class MyWorkTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work_type);
        ((TextView) findViewById(R.id.my_work_type_title)).setText("工作类型");
        findViewById(R.id.my_work_type_back).setOnClickListener(v -> finish());
        initData();
    }

    private void initData() {
        // Both ids come from the caller; lawyerId goes into the request path and bussinessId is
        // only used for matching.
        String lawyerId = getIntent().getStringExtra("lawyerId");
        String bussinessId = getIntent().getStringExtra("bussiness_id");
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/lawyer/business/getDeptAndBusiness/" + lawyerId, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failure is only logged; no fragment is added, so the content area stays blank.
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                PartMentAndBussinessBean bean = JsonParseUtil.jsonStrToObject(result, PartMentAndBussinessBean.class);
                // Stays empty when no business matches.
                String partmentId = "";
                ArrayList<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean> businesses = new ArrayList<>();
                // A reply without data (or a business outside the lawyer's departments) leaves the
                // list empty, and the page shows its empty placeholder.
                if (bean.getData() != null) {
                    for (PartMentAndBussinessBean.DataBean department : bean.getData()) {
                        for (PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean business : department.getLawyerBusinessNameVOList()) {
                            // A null bussiness_id matches nothing. If the same business sits under
                            // two departments, both entries are added and partmentId ends up as
                            // the id of the later department.
                            if (business.getId().equals(bussinessId)) {
                                partmentId = department.getId();
                                businesses.add(business);
                            }
                        }
                    }
                }
                // The transaction runs from an asynchronous reply, so committing while allowing
                // state loss avoids the exception a plain commit throws after the activity's state
                // is saved.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.my_work_type_content, WorkTypeFragment.newInstance(partmentId, businesses, 0, 0, lawyerId))
                        .commitAllowingStateLoss();
            }
        });
    }
}
