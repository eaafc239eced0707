/*
 * Lets a user choose one business area for a lawyer in two levels: it fetches the lawyer's
 * departments from the server, each with its own business list, and shows them as a parent list
 * and a child list. Both adapters are created in initView before initData starts the request,
 * because the success callback hands the lists to those adapters. The two lists are shared,
 * mutable state. The parent click rewrites childList in place, and the child click reads both
 * lists at parentPosition and childPosition to build the result and close the screen.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.BussinessChildAdapter;
import com.caldalia.zhonghuilvshi.adapter.BussinessParentAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.PartMentAndBussinessBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 业务领域
 */
public class WorkBussinessActivity extends BaseActivity {

    @BindView(R.id.work_bussiness_parent_rv)
    RecyclerView parentView;

    @BindView(R.id.work_bussiness_child_rv)
    RecyclerView childView;

    @BindView(R.id.work_bussiness_linear)
    LinearLayout work_bussiness_linear;

    @BindView(R.id.list_lawyerNull)
    LinearLayout list_lawyerNull;

    private Unbinder unbinder;

    /**
     * Both lists are the same instances given to the adapters, so they are only cleared and
     * refilled, never reassigned.
     */
    private List<PartMentAndBussinessBean.DataBean> parentList = new ArrayList<>();
    private List<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean> childList = new ArrayList<>();

    private BussinessParentAdapter bussinessParentAdapter;
    private BussinessChildAdapter bussinessChildAdapter;

    private String lawyer_id;

    /**
     * Passed to setResult as the result code, not used as a request code, so the caller must
     * compare its resultCode with this value.
     */
    public static final int REQUSET_CODE = 8;

    /**
     * Starts at 0, so picking a child before tapping any parent builds the result from the first
     * parent, whose children are the ones shown first.
     */
    private int parentPosition = 0;
    private int childPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_bussiness);
        ImmersionBar.with(this).statusBarColor("#FFFFFF").statusBarView(R.id.work_bussiness_view).statusBarDarkFont(true).init();
        // Binding has to come before initView, which sets layout managers and adapters on the
        // bound RecyclerViews.
        unbinder = ButterKnife.bind(this);

        String lawyerId = getIntent().getStringExtra("lawyerId");//传入的律师ID
        // TextUtils.isEmpty treats a missing extra (null) the same as an empty one, so both fall
        // back to the stored ID.
        if (TextUtils.isEmpty(lawyerId)){
            lawyer_id = SPUtils.getLawyer_id(this);//通过SP获取到当前登录律师的ID
        }else{
            lawyer_id = lawyerId;
        }
        initView();
        initData();
    }

    private void initData() {
        showProgress();
        // The lawyer ID is appended as the last path segment of the URL; on failure only the
        // message is logged and the progress indicator hidden, so the views stay as they were.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/lawyer/business/getDeptAndBusiness/" + lawyer_id, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
                dismissProgress();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("initNewData", result);
                dismissProgress();

                PartMentAndBussinessBean partMentAndBussinessBean = JsonParseUtil.jsonStrToObject(result, PartMentAndBussinessBean.class);
                // A code of 0 is treated as success; any other code shows the server's message and
                // leaves both lists untouched.
                if (partMentAndBussinessBean.getCode() == 0) {
                    List<PartMentAndBussinessBean.DataBean> data = partMentAndBussinessBean.getData();
                    // A missing or empty data list hides the content area and shows the
                    // empty-state layout instead.
                    if (data != null && data.size() > 0) {
                        work_bussiness_linear.setVisibility(View.VISIBLE);
                        list_lawyerNull.setVisibility(View.GONE);
                        parentList.clear();
                        parentList.addAll(data);
                        bussinessParentAdapter.setParentList(parentList);
                        // The first parent's children are loaded and shown by default. If it has
                        // none, childList keeps whatever it already held.
                        List<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean> lawyerBusinessNameVOList = parentList.get(0).getLawyerBusinessNameVOList();
                        if (lawyerBusinessNameVOList != null && lawyerBusinessNameVOList.size() > 0) {
                            childList.clear();
                            childList.addAll(lawyerBusinessNameVOList);
                            bussinessChildAdapter.setChildList(childList);
                        }
                    } else {
                        work_bussiness_linear.setVisibility(View.GONE);
                        list_lawyerNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The literal 0 passed as the duration is Toast.LENGTH_SHORT.
                    Toast.makeText(WorkBussinessActivity.this, partMentAndBussinessBean.getMsg(), 0).show();
                }
            }
        });

    }

    private void initView() {

        parentView.setLayoutManager(new LinearLayoutManager(this));
        bussinessParentAdapter = new BussinessParentAdapter(this, parentList);
        parentView.setAdapter(bussinessParentAdapter);

        bussinessParentAdapter.setBussinessParentListener(new BussinessParentAdapter.BussinessParentListener() {
            @Override
            public void onParentItemClick(int position) {
                // Keeps a single selection: the tapped parent is flagged, every other parent is
                // unflagged, and the same list is then handed back to refresh the adapter.
                parentPosition = position;
                if (parentList != null && parentList.size() > 0) {
                    for (int i = 0; i < parentList.size(); i++) {
                        if (i == position) {
                            parentList.get(i).setClick(true);
                        } else {
                            parentList.get(i).setClick(false);
                        }
                    }
                    bussinessParentAdapter.setParentList(parentList);

                    List<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean> lawyerBusinessNameVOList = parentList.get(position).getLawyerBusinessNameVOList();
                    // A parent without children empties the child list, so no child of another
                    // parent can be picked with it.
                    childList.clear();
                    if (lawyerBusinessNameVOList != null && lawyerBusinessNameVOList.size() > 0) {
                        childList.addAll(lawyerBusinessNameVOList);
                    }
                    bussinessChildAdapter.setChildList(childList);
                }
            }
        });

        childView.setLayoutManager(new LinearLayoutManager(this));
        bussinessChildAdapter = new BussinessChildAdapter(this, childList);
        childView.setAdapter(bussinessChildAdapter);
        bussinessChildAdapter.setBussinessChildListener(new BussinessChildAdapter.BussinessChildListener() {
            @Override
            public void onChildClick(int position) {
                childPosition = position;
                // Flags only the tapped child, as with parents, then returns the choice at once,
                // so no second tap is needed.
                if (childList != null && childList.size() > 0) {
                    for (int i = 0; i < childList.size(); i++) {
                        if (i == position) {
                            childList.get(i).setClick(true);
                        } else {
                            childList.get(i).setClick(false);
                        }
                    }
                    bussinessChildAdapter.setChildList(childList);
                    //返回所选业务
                    Intent intent = new Intent();
                    // With parentPosition 1 and childPosition 2, the IDs of parentList item 1 and
                    // childList item 2 are sent, the name is their two names joined by a slash,
                    // and both positions go back as well.
                    intent.putExtra("work_bussiness_parentid", parentList.get(parentPosition).getId());
                    intent.putExtra("work_bussiness_childid", childList.get(childPosition).getId());
                    intent.putExtra("work_bussiness_name", parentList.get(parentPosition).getName() + "/" + childList.get(childPosition).getName());
                    intent.putExtra("bussiness_parent_position", parentPosition);
                    intent.putExtra("bussiness_child_position", childPosition);
                    setResult(REQUSET_CODE, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Leaving through the back view never calls setResult, so the caller receives the default
     * cancelled result and no extras.
     */
    @OnClick({R.id.work_bussiness_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.work_bussiness_back:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the bound view fields; it must happen only once,
        // because a second unbind throws.
        unbinder.unbind();
    }
}
