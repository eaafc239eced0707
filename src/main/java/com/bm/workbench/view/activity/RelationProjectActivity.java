/*
 * Hosts four stage-list pages in a ViewPager, one per work status, with a sliding tab strip above
 * them and a header button that opens the new-project screen. Each page is a
 * ProjectStageListFragment that differs only in the "status" argument it receives. The pager
 * adapter and the tab strip are both built from the same fragment list and titles array, so they
 * stay in step by index.
 */
package com.bm.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.workbench.R;
import com.bm.workbench.databinding.ActivityRelationProjectBinding;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.fragment.ProjectStageListFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.base.view.BaseActivity;
import com.lib.base.view.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class RelationProjectActivity extends BaseActivity<ActivityRelationProjectBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * The order of these titles must match the order of the fragments added in initViewAndData,
     * because both the pager adapter and the tab strip pair them up by index.
     */
    private String[] titles = {"全部", "进行中", "待审核", "已完成"};
    protected List<Fragment> fragmentList = new ArrayList<>();

    private WorkbenchPresenter workbenchPresenter = new WorkbenchPresenter(this);

    @Override
    public void initViewAndData() {



        // Each page lists the works in its tab's status: -1 all, 2 in progress, 10 awaiting review,
        // 8 completed.
        fragmentList.add(withStatus(new ProjectStageListFragment(), "-1"));
        fragmentList.add(withStatus(new ProjectStageListFragment(), "2"));
        fragmentList.add(withStatus(new ProjectStageListFragment(), "10"));
        fragmentList.add(withStatus(new ProjectStageListFragment(), "8"));

        viewBinding.viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewBinding.viewPager.addOnPageChangeListener(this);

        // Setting the limit to the page count (4) keeps every page alive once it has been created,
        // so swiping back to a page does not rebuild it.
        viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager, titles);

        viewBinding.headerBar.getRightTV().setOnClickListener(this);

    }

    /**
     * Puts the status into a new Bundle and sets it as the fragment's arguments. It returns the
     * same fragment so it can be used inline, and it runs before the fragment is handed to the
     * adapter.
     */
    private Fragment withStatus(Fragment fragment, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onTabSelect(int position) {
        // Moves the pager to the tapped tab; the tab strip follows because setViewPager bound it
        // to this pager.
        viewBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rightTV) {
            ARouter.getInstance().build("/app/NewProjectActivity").navigation();
        }

    }
}
