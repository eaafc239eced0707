/*
 * Shows one participant's work items as five swipeable pages. Each page is a
 * ProjectStageListFragment given a different status string in its arguments, and the tab strip and
 * ViewPager are kept in step. Project, stage, delegator and participant details arrive as intent
 * extras and are kept in fields for the header title and the create-task action. A page change
 * clears the show flag on every fragment and sets it only on the selected one. Tapping the
 * header's right button sends the project and the people to the new-job screen. The stage sent is
 * the current page's selected stage, or the stage from the intent when nothing is selected or the
 * all-stages entry is selected.
 */
package com.bm.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.workbench.R;
import com.bm.workbench.databinding.ActivityPaticipantWorkBinding;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.model.vo.StageVo;
import com.bm.workbench.view.fragment.ProjectStageListFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.base.view.BaseActivity;
import com.lib.base.view.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ParticipantWorkActivity extends BaseActivity<ActivityPaticipantWorkBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    private String projectName;
    private String projectId;
    private String personId;
    private String personName;
    private String stageId;
    private String stageName;
    private String entrustUserId;
    private String entrustUserName;

    /**
     * Controls whether the header's right button, which opens job creation in onClick, is visible.
     */
    @Autowired
    boolean isShowAddWorkBtn;
    /**
     * The five titles label the pages in order, and fragmentList is filled in the same order with
     * the status arguments -1, 0, 2, 10 and 8.
     */
    private String[] titles = {"全部", "待接受", "进行中", "待审核", "已完成"};
    protected List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initViewAndData() {
        Intent mIntent = getIntent();
        projectName = mIntent.getStringExtra("projectName");
        projectId = mIntent.getStringExtra("projectId");
        stageId = mIntent.getStringExtra("stageId");
        stageName = mIntent.getStringExtra("stageName");
        entrustUserId = mIntent.getStringExtra("entrustUserId");
        entrustUserName = mIntent.getStringExtra("entrustUserName");
        personId = mIntent.getStringExtra("personId");  //参与人ID
        personName = mIntent.getStringExtra("personName");
        //标题
        viewBinding.headerBar.getTitleTV().setText(personName + "工作列表");
        if (isShowAddWorkBtn) {
            viewBinding.headerBar.getRightTV().setVisibility(View.VISIBLE);
        } else {
            viewBinding.headerBar.getRightTV().setVisibility(View.GONE);
        }
        //初始化fragment
        //全部
        ProjectStageListFragment mProjectStageListFragment1 = new ProjectStageListFragment();
        Bundle mBundle1 = new Bundle();
        mBundle1.putString("status", "-1");
        mProjectStageListFragment1.setArguments(mBundle1);
        fragmentList.add(mProjectStageListFragment1);

        //待接受
        ProjectStageListFragment mProjectStageListFragment2 = new ProjectStageListFragment();
        Bundle mBundle2 = new Bundle();
        mBundle2.putString("status", "0");
        mProjectStageListFragment2.setArguments(mBundle2);
        fragmentList.add(mProjectStageListFragment2);

        //进行中
        ProjectStageListFragment mProjectStageListFragment3 = new ProjectStageListFragment();
        Bundle mBundle3 = new Bundle();
        mBundle3.putString("status", "2");
        mProjectStageListFragment3.setArguments(mBundle3);
        fragmentList.add(mProjectStageListFragment3);

        //待审核
        ProjectStageListFragment mProjectStageListFragment4 = new ProjectStageListFragment();
        Bundle mBundle4 = new Bundle();
        mBundle4.putString("status", "10");
        mProjectStageListFragment4.setArguments(mBundle4);
        fragmentList.add(mProjectStageListFragment4);

        //已完成
        ProjectStageListFragment mProjectStageListFragment5 = new ProjectStageListFragment();
        Bundle mBundle5 = new Bundle();
        mBundle5.putString("status", "8");
        mProjectStageListFragment5.setArguments(mBundle5);
        fragmentList.add(mProjectStageListFragment5);

        viewBinding.viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewBinding.viewPager.addOnPageChangeListener(this);
        // The limit equals the page count, so all five fragments stay alive and onPageSelected can
        // toggle each one's show flag.
        viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        // The tab layout is bound to the same titles array as the adapter, so tab indexes match
        // page indexes.
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager, titles);

        viewBinding.headerBar.getRightTV().setOnClickListener(this);

        //第一次刷新
        ((ProjectStageListFragment) fragmentList.get(0)).setShow(true);

    }

    @Override
    public void onTabSelect(int position) {
        // Moving to a different item fires onPageSelected, which moves the show flag to the new
        // page.
        viewBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Each entry is cast to ProjectStageListFragment, which holds because initViewAndData adds
        // only that type.
        for (Fragment mFragment : fragmentList) {
            ((ProjectStageListFragment) mFragment).setShow(false);
        }
        ((ProjectStageListFragment) fragmentList.get(i)).setShow(true);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rightTV) {   //创建子任务
            ProjectVo mProjectVo = new ProjectVo();
            // projectId must be a numeric string; Integer.parseInt throws on null or on other
            // text.
            mProjectVo.setId(Integer.parseInt(projectId));
            mProjectVo.setProjectName(projectName);

            StageVo mStageVo = new StageVo();
            // The stage is read from whichever page is current, so the result depends on the
            // visible tab.
            StageVo mSelectStageVo = ((ProjectStageListFragment) fragmentList.get(viewBinding.viewPager.getCurrentItem())).getSelectStage();
            if (mSelectStageVo != null) {
                // An id of -1 marks the all-stages entry, so the stage from the intent is used
                // instead. A selected id of 5, for example, is passed on as is after its name is
                // copied from stageName.
                if ("-1".equals(String.valueOf(mSelectStageVo.getId()))) {  //全部
                    mStageVo.setId(Integer.parseInt(stageId));
                    mStageVo.setName(stageName);
                } else {
                    //替换name
                    mSelectStageVo.setName(mSelectStageVo.getStageName());
                    mStageVo = mSelectStageVo;
                }
            } else {
                // With no selection, stageId from the intent must also be numeric for this parse.
                mStageVo.setId(Integer.parseInt(stageId));
                mStageVo.setName(stageName);
            }

            // planId is the project id as a string, the same value that was set on the ProjectVo.
            ARouter.getInstance()
                    .build("/app/NewJobActivity")
                    .withString("planId", String.valueOf(mProjectVo.getId()))
                    .withSerializable(ProjectVo.class.getName(), mProjectVo)
                    .withSerializable(StageVo.class.getName(), mStageVo)
                    .withBoolean("isEditUndertakePerson", false)   //是否编辑承办人(true是编辑承办人  false不是编辑承办人)
                    .withString("mTrustId", entrustUserId)    //委托人ID
                    .withString("entrustUserName", entrustUserName)    //委托人名称
                    .withString("trusteeId", personId)    //受托人ID
                    .withString("trusteeName", personName)    //受托人名称
                    .navigation();
        }
    }
}
