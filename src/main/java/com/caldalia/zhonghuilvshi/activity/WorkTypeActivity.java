/*
 * Lets the user pick a work category from a two-level list and returns the choice to the caller
 * with result code 6. onCreate reads the starting parent and child positions and a lawyer id, then
 * initData fetches the parent categories and marks the starting parent. If that parent has
 * children, its category id becomes parentId and getChildData fetches and marks the child list.
 * Picking a parent with no children, or picking any child, puts the positions, category ids and a
 * display name into the result intent and finishes. parentPosition, childPosition and parentId are
 * shared between the network callbacks and the click listeners.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.WorkChildAdapter;
import com.caldalia.zhonghuilvshi.adapter.WorkParentAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.WorkTypeBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 工作类型 类别
 */
public class WorkTypeActivity extends BaseActivity {
    @BindView(R.id.work_type_back)
    ImageView work_type_back;
    @BindView(R.id.work_parent_rv)
    RecyclerView work_parent_rv;
    @BindView(R.id.work_child_rv)
    RecyclerView work_child_rv;
    private Unbinder mUnbinder;
    private WorkParentAdapter mWorkParentAdapter;
    private WorkChildAdapter mWorkChildAdapter;
    /**
     * Both requests put this value into the parentId query parameter; it changes only when a
     * parent with children is chosen, just before getChildData runs.
     */
    private String parentId = "";
    /**
     * Filled in place by the request callbacks; the click listeners index into these lists by
     * position.
     */
    private List<WorkTypeBean.DataBean> parentList = new ArrayList<>();
    private List<WorkTypeBean.DataBean> childList = new ArrayList<>();
    /**
     * Start from the intent extras and default to 0; the click listeners update them and write
     * them back into the result.
     */
    private int parentPosition = 0;
    private int childPosition = 0;
    /**
     * Sent as the lawyerId query parameter on every category request.
     */
    private String mLawyerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_type);
        ImmersionBar.with(this)
                .statusBarColor("#FFFFFF")
                .statusBarView(R.id.work_type_view)
                .statusBarDarkFont(true)
                .init();
        mUnbinder = ButterKnife.bind(this);
        // These keys are the same ones written into the result intent, so positions returned
        // earlier can be passed back in to reopen with the same selection.
        parentPosition = getIntent().getIntExtra("work_tpye_parentPositon", 0);
        childPosition = getIntent().getIntExtra("work_tpye_childPositon", 0);
        mLawyerId = getIntent().getStringExtra("lawyerId");
        initView();
        initData();
    }

    private void initData() {
        OkHttp.getAsync(MyHttpUrl.javaInterface + "/api/lawyerWeb/lawyerCasesCategory/getCategoryByParentId?parentId=" + parentId + "&lawyerId=" + mLawyerId, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                WorkTypeBean workTypeBean = new Gson().fromJson(result, WorkTypeBean.class);
               // The code is compared as the string "200"; any other code, or null data, leaves
               // the list unchanged.
               if(workTypeBean.getCode().equals("200")){
                   List<WorkTypeBean.DataBean> data = workTypeBean.getData();
                   if(data!=null){
                       // Clearing before adding replaces the previous contents rather than
                       // appending to them.
                       parentList.clear();
                       parentList.addAll(data);
                       // Exactly one entry is marked when parentPosition is inside the list: with
                       // three entries and parentPosition 1, entries 0 and 2 are unmarked and 1 is
                       // marked; a position of 3 or more marks none.
                       for(int i=0;i<parentList.size();i++){
                           if(i== parentPosition){
                               parentList.get(i).setClick(true);
                           }else{
                               parentList.get(i).setClick(false);
                           }
                       }
                       // Children are loaded only when the list has an entry at parentPosition.
                       // An index at or beyond its size loads none.
                       if(parentPosition < data.size() && data.get(parentPosition).getChildNumber()>0){
                           // parentId must be set before getChildData, which builds its URL from
                           // this field.
                           parentId = data.get(parentPosition).getCategoryId();
                           getChildData();
                       }
                   }
               }

            }
        });
    }

    /**
     * Same endpoint as initData, but queried after parentId holds the chosen parent's category id;
     * the reply replaces childList.
     */
    public void getChildData() {
        OkHttp.getAsync(MyHttpUrl.javaInterface + "/api/lawyerWeb/lawyerCasesCategory/getCategoryByParentId?parentId=" + parentId + "&lawyerId=" + mLawyerId, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                WorkTypeBean workTypeBean = new Gson().fromJson(result, WorkTypeBean.class);
                if(workTypeBean.getCode().equals("200")){
                    List<WorkTypeBean.DataBean> data = workTypeBean.getData();
                    if(data!=null){
                        childList.clear();
                        childList.addAll(data);
                        // Marks only the child at childPosition; after a new parent is picked this
                        // still holds the previous value, and a value beyond the new list marks
                        // none.
                        for(int i=0;i<childList.size();i++){
                            if(i== childPosition){
                                childList.get(i).setClick(true);
                            }else{
                                childList.get(i).setClick(false);
                            }
                        }
                    }
                }

            }
        });
    }

    private void initView() {
        work_parent_rv.setLayoutManager(new LinearLayoutManager(WorkTypeActivity.this));
        work_child_rv.setLayoutManager(new LinearLayoutManager(WorkTypeActivity.this));
        work_parent_rv.setAdapter(mWorkParentAdapter);
        mWorkParentAdapter.setWorkParentListener(new WorkParentAdapter.WorkParentListener() {
            @Override
            public void onParentItemClick(int position) {
                if (parentList != null) {
                    // The chosen position is stored before branching, since both the result intent
                    // here and the child listener read parentPosition.
                    parentPosition = position;
                    for(int i=0;i<parentList.size();i++){
                        if(i==position){
                            parentList.get(i).setClick(true);
                        }else{
                            parentList.get(i).setClick(false);
                        }
                    }
                    // A parent with children only loads them and keeps the screen open; a parent
                    // without children is a final choice.
                    if(parentList.get(position).getChildNumber()>0){
                        parentId = parentList.get(position).getCategoryId();
                        getChildData();
                    }else{
                        // childPosition is reset to 0, and no child category id is put into the
                        // result.
                        childPosition = 0;
                        Intent intent = new Intent();
                        intent.putExtra("work_tpye_parentPositon",parentPosition);
                        intent.putExtra("work_tpye_childPositon",childPosition);
                        intent.putExtra("work_tpye_categoryId",parentList.get(parentPosition).getCategoryId());
                        intent.putExtra("work_type_name",parentList.get(parentPosition).getCategoryName());
                        // 6 equals WORKTYPE_RESULTCODE.
                        setResult(6, intent);
                        finish();
                    }

                }
            }
        });
        work_child_rv.setAdapter(mWorkChildAdapter);
        mWorkChildAdapter.setWorkChildListener(new WorkChildAdapter.WorkChildListener() {
            @Override
            public void onChildItemClick(int position) {
                // This listener reads parentList at parentPosition, so the parent chosen last, or
                // the intent's starting position, supplies the first category id and the first
                // half of the name.
                childPosition = position;
                for(int i=0;i<childList.size();i++){
                    if(i==position){
                        childList.get(i).setClick(true);
                    }else{
                        childList.get(i).setClick(false);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("work_tpye_parentPositon",parentPosition);
                intent.putExtra("work_tpye_childPositon",childPosition);
                intent.putExtra("work_tpye_categoryId",parentList.get(parentPosition).getCategoryId());
                intent.putExtra("work_tpye_child_categoryId",childList.get(childPosition).getCategoryId());
                // The name joins parent and child with a hyphen; for example, parent "A" and child
                // "B" give "A-B".
                intent.putExtra("work_type_name",parentList.get(parentPosition).getCategoryName()+"-"+childList.get(childPosition).getCategoryName());
                setResult(6, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.work_type_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.work_type_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        mUnbinder.unbind();
    }

    /**
     * Matches the literal 6 passed to setResult in both listeners.
     */
    public static final int WORKTYPE_RESULTCODE = 6;
}
