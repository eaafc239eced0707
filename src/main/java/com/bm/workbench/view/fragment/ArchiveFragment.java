/*
 * Shows two ApproveListFragment pages, created with status 6 and 7, in the binding's viewPager2
 * linked to a sliding tab strip labelled from titles by index. initViewAndData installs the pages
 * with TabFragmentAdapter on the child fragment manager. onTabSelect moves the pager when a tab is
 * tapped, and onPageSelected moves the tab highlight when the user swipes. Selecting a page, or
 * showing this fragment again, posts an EventBusVo carrying "刷新" on the default EventBus.
 */
package com.bm.workbench.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bm.workbench.databinding.FragmentApproveCompleteBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.base.view.BaseFragment;
import com.lib.base.view.adapter.TabFragmentAdapter;
import com.lib.provider.vo.EventBusVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工作台-归档
 */
public class ArchiveFragment extends BaseFragment<FragmentApproveCompleteBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * Tab labels matched to fragmentList by index, so both must keep two entries in the same
     * order.
     */
    private String[] titles = {"待归档", "已归档"};
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initViewAndData() {
        final ApproveListFragment fragment1 = new ApproveListFragment();
        fragment1.setStatus(6);
        final ApproveListFragment fragment2 = new ApproveListFragment();
        fragment2.setStatus(7);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        viewBinding.viewPager2.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), fragmentList, titles));
        viewBinding.viewPager2.addOnPageChangeListener(this);
        // With a limit of 2, equal to the page count, both pages stay alive after they are first
        // created.
        viewBinding.viewPager2.setOffscreenPageLimit(fragmentList.size());
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager2, titles);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible posts the event; hiding the fragment posts nothing.
        if (!hidden)
            EventBus.getDefault().post(new EventBusVo<String>("刷新"));
    }

    @Override
    public void onTabSelect(int position) {
        viewBinding.viewPager2.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping to a page updates the tab highlight here; a tab tap already reached the pager
        // through onTabSelect.
        viewBinding.slidingTabLayout.setCurrentTab(position);
        EventBus.getDefault().post(new EventBusVo<String>("刷新"));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
