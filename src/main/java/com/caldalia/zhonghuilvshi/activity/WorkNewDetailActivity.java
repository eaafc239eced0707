/*
 * Shows the details of either a project or a work item, chosen by the boolean "isProject" intent
 * extra, as two tabs whose fragments all receive the same "id" and "examineFlag" extras. After
 * building the tabs, a work item fetches its work entity to decide whether the link to its parent
 * project is shown, while a project fetches its record, which decides whether the delete and
 * comment buttons appear. That project request runs from initData and again in every onResume, so
 * the buttons refresh after returning from another screen. One visit record for the id is sent at
 * creation. Deleting goes through a confirmation popup and, on success, posts an EventBus message
 * and closes the screen.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bm.workbench.model.vo.BtnTypeVo;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.MyFragmentPagerAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.NewProjectDetailBean;
import com.caldalia.zhonghuilvshi.fragment.DetailJobContentFragment;
import com.caldalia.zhonghuilvshi.fragment.DetailProjectContentFragment;
import com.caldalia.zhonghuilvshi.fragment.DetailProjectflowFragment;
import com.caldalia.zhonghuilvshi.fragment.DetailWorkflowFragment;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionWorkNewRecordBean;
import com.caldalia.zhonghuilvshi.view.CustomPopWindow;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class WorkNewDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView work_new_detail_back;
    private TabLayout tab_layout;
    private ViewPager view_pager;
    private TextView work_title;
    private ImageView project_delete;
    /**
     * custom_name_commit opens the comment screen for this id and is shown only when
     * getRecordDetail's conditions hold; queryProjectTV jumps to the parent project of a work
     * item.
     */
    private TextView custom_name_commit, queryProjectTV;

    //TAB
    private List<String> titleList;//标题集合
    private List<Fragment> fragmentList;//界面集合
    private float displayWidth;//屏幕宽度
    /**
     * Rebuilt on each initTabLayout call; its titles and fragments share indexes with titleList
     * and fragmentList.
     */
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;

    /**
     * Set only from the getWork response in work mode, so it stays null until that response
     * arrives and always stays null in project mode.
     */
    private VersionWorkNewRecordBean.DataBean.WorkEntityBean workEntity;

    /**
     * When non-blank, the second tab is preselected instead of the first.
     */
    private String parentStageId;
    /**
     * Read from the intent with a default of false; it picks the tab set, the title text, the
     * button rules and the requests sent.
     */
    private boolean isProject;//是否是项目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitywork_new_detail);
        //状态栏白色，字体深色
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(R.id.new_job_view).statusBarColor("#FFFFFF").init();

        // Both extras must be read before initData, because initTabLayout and the request choice
        // depend on them.
        isProject = getIntent().getBooleanExtra("isProject", false);
        parentStageId = getIntent().getStringExtra("parentStageId");

        // Views are looked up first, since initClick registers listeners on them and initData
        // changes their visibility.
        initView();
        initClick();
        initData();

        // The visit record kind follows isProject; a null or blank id is skipped inside both
        // methods.
        if (isProject) addVisitProjectRecord(getIntent().getStringExtra("id"));
        else addVisitWorkRecord(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Returns at once for work items; for projects it also runs on the first resume after
        // onCreate, so a project screen sends the record request twice when it first opens.
        getRecordDetail();
    }

    private void initView() {
        work_new_detail_back = findViewById(R.id.work_new_detail_back);

        tab_layout = findViewById(R.id.work_new_detail_tab);
        view_pager = findViewById(R.id.work_new_detail_viewpager);
        work_title = findViewById(R.id.work_title);
        project_delete = findViewById(R.id.project_delete);
        custom_name_commit = findViewById(R.id.custom_name_commit);
        queryProjectTV = findViewById(R.id.queryProjectTV);
    }

    private void initClick() {
        work_new_detail_back.setOnClickListener(this);
        project_delete.setOnClickListener(this);
        custom_name_commit.setOnClickListener(this);
        queryProjectTV.setOnClickListener(this);
    }

    private void initData() {
        // In work mode the title keeps the text from the layout.
        if (isProject) work_title.setText("工作项目");

        //TAB
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        //屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        displayWidth = dm.widthPixels;

        // Both lists are created just above because initTabLayout clears and fills them.
        initTabLayout();

        if (isProject) {
            getRecordDetail();
        } else {
            // In work mode the delete and comment buttons are hidden outright; in project mode
            // getRecordDetail sets their visibility from the response.
            project_delete.setVisibility(View.GONE);
            custom_name_commit.setVisibility(View.GONE);

            // The id goes in as a path segment; a failed request is ignored, leaving
            // queryProjectTV as the layout defines it.
            OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/getWork/" + getIntent().getStringExtra("id"), new OkHttp.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    VersionWorkNewRecordBean bean = new Gson().fromJson(result, VersionWorkNewRecordBean.class);
                    // Only code 0 is handled; any other code leaves workEntity null and
                    // queryProjectTV untouched.
                    if (bean.getCode() == 0) {
                        workEntity = bean.getData().getWorkEntity();

                        // A projectId of 0 means the work item has no parent project, so the link
                        // is hidden.
                        if (workEntity == null || workEntity.getProjectId() == 0) {
                            queryProjectTV.setVisibility(View.GONE);
                        } else queryProjectTV.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void requestFailure(Request request, IOException e) {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_new_detail_back:
                finish();
                break;
            case R.id.custom_name_commit:
                // The comment screen gets the same id this screen was opened with.
                Intent intent = new Intent(this, CommentProjectDescribeActivity.class);
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
                break;
            case R.id.queryProjectTV:
                // Guards against taps before getWork has answered or when the work item has no
                // parent project.
                if (workEntity != null && workEntity.getProjectId() != 0) {
                    // Projects of type "APPROVAL" open through the ARouter route with a projectId
                    // string; any other type reopens this activity in project mode with the
                    // project id as its "id" extra.
                    if (workEntity.getProjectTypeObject() != null && "APPROVAL".equals(workEntity.getProjectTypeObject().getName())) {
                        ARouter.getInstance().build("/Workbench/ApprovalProjectActivity").withString("projectId", String.valueOf(workEntity.getProjectId())).navigation();
                    } else {
                        Intent intent1 = new Intent(this, WorkNewDetailActivity.class);
                        intent1.putExtra("id", String.valueOf(workEntity.getProjectId()));
                        intent1.putExtra("isProject", true);
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.project_delete:
                // A fresh copy of another layout is inflated only to serve as the anchor for
                // showAtLocation, which centers the popup on screen.
                View rootView = LayoutInflater.from(this).inflate(R.layout.activity_work_new_record, null);
                View contentView = LayoutInflater.from(this).inflate(R.layout.delete_log_window, null);
                TextView dialog_content = contentView.findViewById(R.id.dialog_content);
                dialog_content.setText("确定删除此项目？");
                final CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).enableOutsideTouchableDissmiss(true).create();
                customPopWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

                TextView reset_cancel = contentView.findViewById(R.id.delete_log_cancel);
                TextView reset_sure = contentView.findViewById(R.id.delete_log_sure);
                reset_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customPopWindow.dissmiss();
                    }
                });

                reset_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The project id is this screen's "id" extra; the delete button is
                        // reachable only in project mode because work mode hides it.
                        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiProject/project/delete?projectId=" + getIntent().getStringExtra("id"), new OkHttp.DataCallBack() {
                            @Override
                            public void requestSuccess(String result) throws Exception {
                                JSONObject json = new JSONObject(result);
                                int code = json.optInt("code");
                                String msg = json.optString("msg");
                                // On code 0 other screens are told through EventBus, the server's
                                // msg is shown and this screen closes; other codes only show the
                                // server's msg.
                                if (code == 0) {
                                    EventBus.getDefault().post(new EventBusVo<>("删除成功"));
                                    ToastUtils.showShortToast(WorkNewDetailActivity.this, msg);
                                    finish();
                                } else {
                                    ToastUtils.showShortToast(WorkNewDetailActivity.this, msg);
                                }
                            }

                            @Override
                            public void requestFailure(Request request, IOException e) {
                                ToastUtils.showShortToast(WorkNewDetailActivity.this, "删除失败");
                            }
                        });

                        // The popup closes as soon as the request is sent, without waiting for its
                        // response.
                        customPopWindow.dissmiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * TAB
     */
    private void initTabLayout() {
        // Clearing the lists and tabs first keeps a repeated call from duplicating tabs or
        // fragments.
        titleList.clear();
        fragmentList.clear();

        tab_layout.removeAllTabs();//这个是清空已有的标签
        getSupportFragmentManager().getFragments().removeAll(fragmentList);

        // Each mode adds two titles and two fragments in the same order, so index i of titleList
        // labels index i of fragmentList; only the first fragment of each pair also receives
        // isProject.
        if (isProject) {
            titleList.add("项目要求");
            titleList.add("项目记录");
            //项目要求
            DetailProjectContentFragment mDetailProjectContentFragment = new DetailProjectContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", getIntent().getStringExtra("id"));
            bundle.putString("projectSeriesNo", "");
            bundle.putString("examineFlag", getIntent().getStringExtra("examineFlag"));
            bundle.putBoolean("isProject", isProject);
            mDetailProjectContentFragment.setArguments(bundle);
            fragmentList.add(mDetailProjectContentFragment);

            //项目记录
            DetailProjectflowFragment mDetailProjectflowFragment = new DetailProjectflowFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("id", getIntent().getStringExtra("id"));
            bundle2.putString("projectSeriesNo", "");
            bundle2.putString("examineFlag", getIntent().getStringExtra("examineFlag"));
            mDetailProjectflowFragment.setArguments(bundle2);
            fragmentList.add(mDetailProjectflowFragment);
        } else {
            titleList.add("工作内容");
            titleList.add("工作流程");

            //工作内容
            DetailJobContentFragment mDetailJobContentFragment = new DetailJobContentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", getIntent().getStringExtra("id"));
            bundle.putString("projectSeriesNo", "");
            bundle.putString("examineFlag", getIntent().getStringExtra("examineFlag"));
            bundle.putBoolean("isProject", isProject);
            mDetailJobContentFragment.setArguments(bundle);
            fragmentList.add(mDetailJobContentFragment);

            //工作流程
            DetailWorkflowFragment detailWorkflowFragment = new DetailWorkflowFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("id", getIntent().getStringExtra("id"));
            bundle2.putString("projectSeriesNo", "");
            bundle2.putString("examineFlag", getIntent().getStringExtra("examineFlag"));
            detailWorkflowFragment.setArguments(bundle2);
            fragmentList.add(detailWorkflowFragment);
        }

        // The adapter is given both lists, which are shared with the tab listener below.
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        view_pager.setAdapter(mMyFragmentPagerAdapter);
        //将TabLayout和ViewPager绑在一起
        tab_layout.setupWithViewPager(view_pager);

        Log.e("Tab", "TAB");
        // Each tab's default label is replaced by a custom view whose image is hidden at first;
        // only the selected tab later shows it.
        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tab = tab_layout.getTabAt(i);//这句话一定要放到这个地方，不能放在setupWithViewPager上面；
            if (tab != null) {
                View view_tab = LayoutInflater.from(this).inflate(R.layout.work_category_mytab, null);
                TextView mTextView = view_tab.findViewById(R.id.tv_header);
                mTextView.setText(titleList.get(i));
                ImageView imageView = view_tab.findViewById(R.id.tv_imageView);
                imageView.setVisibility(View.GONE);
                tab.setCustomView(view_tab);
            }
        }

        //TabLayout并未默认选中某个Tab,此方法默认选中第一个Tab
        if (StringUtils.isTrimEmpty(parentStageId)) {
            View first_tab_view = tab_layout.getTabAt(0).getCustomView();
            ImageView first_tab_image = first_tab_view.findViewById(R.id.tv_imageView);
            first_tab_image.setVisibility(View.VISIBLE);
            TextView tv_header = first_tab_view.findViewById(R.id.tv_header);
            tv_header.setTextColor(getResources().getColor(R.color.color_blue));
            tv_header.setText(titleList.get(0));
            view_pager.setCurrentItem(0);
        } else {//从阶段栏点击进来，就跳转到工作流程界面
            View first_tab_view = tab_layout.getTabAt(1).getCustomView();
            ImageView first_tab_image = first_tab_view.findViewById(R.id.tv_imageView);
            first_tab_image.setVisibility(View.VISIBLE);
            TextView tv_header = first_tab_view.findViewById(R.id.tv_header);
            tv_header.setTextColor(getResources().getColor(R.color.color_blue));
            tv_header.setText(titleList.get(1));
            view_pager.setCurrentItem(1);
        }
        // A selected tab turns blue and shows its image, an unselected one turns gray and hides
        // it, and both reset their text from titleList by tab position.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment mFragment = fragmentList.get(tab.getPosition());
                View tab_view = tab.getCustomView();
                TextView tv_header = tab_view.findViewById(R.id.tv_header);
                ImageView tv_imageView = tab_view.findViewById(R.id.tv_imageView);
                tv_imageView.setVisibility(View.VISIBLE);
                tv_header.setTextColor(getResources().getColor(R.color.color_blue));
                tv_header.setText(titleList.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tab_view = tab.getCustomView();
                ImageView tv_imageView = tab_view.findViewById(R.id.tv_imageView);

                tv_imageView.setVisibility(View.GONE);
                TextView tv_header = tab_view.findViewById(R.id.tv_header);
                tv_header.setTextColor(getResources().getColor(R.color.btn_gray_pressed));
                tv_header.setText(titleList.get(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getRecordDetail() {
        // Only projects have a record to load; in work mode this does nothing.
        if (!isProject) return;

        // The type parameter is always sent as 3.
        String url = "/api/zhApiProject/project/record?projectId=" + getIntent().getStringExtra("id") + "&type=" + "3";
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                NewProjectDetailBean bean = new Gson().fromJson(result, NewProjectDetailBean.class);
                if (bean.getCode() == 0) {

                    NewProjectDetailBean.DataBean data = bean.getData();
                    NewProjectDetailBean.DataBean.ProjectBean project_entry = data.getProject();

                    // The delete button starts hidden and is shown only when btnList holds an
                    // entry named "DELETE_PROJECT"; a null or empty list keeps it hidden.
                    project_delete.setVisibility(View.GONE);
                    boolean deleteBtn = false;
                    List<BtnTypeVo> btnArr = data.getBtnList();
                    if (btnArr != null && btnArr.size() > 0) for (int i = 0; i < btnArr.size(); i++) {
                        if ("DELETE_PROJECT".equals(btnArr.get(i).getName())) {
                            deleteBtn = true;
                            break;
                        }
                    }
                    if (deleteBtn) project_delete.setVisibility(View.VISIBLE);

                    if (!EmptyUtil.isEmpty(project_entry)) {

                        int project_status = Integer.parseInt(project_entry.getProjectStatus());
                        // The ids become strings with String.valueOf so they can be compared with
                        // the lawyer id stored by SPUtils.
                        String creator = String.valueOf(project_entry.getCreator());
                        String auditorUserId = String.valueOf(project_entry.getAuditorUserId());
                        String leaderUserId = String.valueOf(project_entry.getLeaderUserId());
                        try {
                            // The comment button appears only when num is 0, there are more than
                            // one log, finishFlag is "0" and the stored lawyer id equals the
                            // creator or the leader. For example num 0, two logs, flag "0" and a
                            // matching creator shows it, while the same with one log hides it. Any
                            // exception, such as null logs, also hides it.
                            if (data.getNum() == 0 && data.getLogs().size() > 1 && "0".equals(project_entry.getFinishFlag()) && (SPUtils.getLawyer_id(WorkNewDetailActivity.this).equals(creator) || SPUtils.getLawyer_id(WorkNewDetailActivity.this).equals(leaderUserId))) {
                                custom_name_commit.setVisibility(View.VISIBLE);
                            } else custom_name_commit.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            custom_name_commit.setVisibility(View.GONE);
                        }
                    }

                } else ToastUtils.showShortToast(WorkNewDetailActivity.this, bean.getMsg());
            }
        });
    }

    private void addVisitProjectRecord(String id) {
        // A null or blank id sends nothing.
        if (StringUtils.isTrimEmpty(id)) return;

        List<String> delIds = new ArrayList<>();
        // The list holds only the logged-in user's id, sent along with the project id.
        delIds.add(UserManager.getInstance().queryLoginUser().getUserId());
        new WorkbenchPresenter(this).addVisitProjectRecord(id, delIds, new RequestListener<Object>() {
            @Override
            public void onRequestFailure(String message, Throwable t) {
                // Failures show the message from the presenter; success needs no action.
                com.blankj.utilcode.util.ToastUtils.showLong(message);
            }

            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
            }
        });
    }

    private void addVisitWorkRecord(String id) {
        if (StringUtils.isTrimEmpty(id)) return;

        // Unlike the project variant, only the work id is sent.
        new WorkbenchPresenter(this).addVisitWorkRecord(id, new RequestListener<Object>() {
            @Override
            public void onRequestFailure(String message, Throwable t) {
                com.blankj.utilcode.util.ToastUtils.showLong(message);
            }

            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
            }
        });
    }

}
