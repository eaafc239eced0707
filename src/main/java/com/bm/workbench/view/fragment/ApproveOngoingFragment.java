/*
 * Shows three ApproveListFragment pages, created with status 1, 2 and 3, in a ViewPager linked to
 * a sliding tab strip whose labels come from titles by index. initViewAndData builds the pages and
 * installs them with TabFragmentAdapter on the child fragment manager. The pager and the strip
 * follow each other both ways: onTabSelect moves the pager on a tap, and onPageSelected moves the
 * tab highlight on a swipe. Selecting a page, or showing this fragment again, posts an EventBusVo
 * carrying "刷新" on the default EventBus.
 */
package com.bm.workbench.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bm.workbench.databinding.FragmentApproveOngoingBinding;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.base.view.BaseFragment;
import com.lib.base.view.adapter.TabFragmentAdapter;
import com.lib.provider.vo.EventBusVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工作台-审批 进行中
 */
public class ApproveOngoingFragment extends BaseFragment<FragmentApproveOngoingBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * Tab labels matched to fragmentList by index, so both must keep three entries in the same
     * order.
     */
    private String[] titles = {"待审批","已审批","已申请"};
    /**
     * Pages in tab order, appended in initViewAndData and read by the adapter and by the offscreen
     * limit.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initViewAndData() {
        final ApproveListFragment fragment1 = new ApproveListFragment();
        fragment1.setStatus(1);
        final ApproveListFragment fragment2 = new ApproveListFragment();
        fragment2.setStatus(2);
        final ApproveListFragment fragment3 = new ApproveListFragment();
        fragment3.setStatus(3);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewBinding.viewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), fragmentList, titles));
        viewBinding.viewPager.addOnPageChangeListener(this);
        // A limit equal to the page count (3) keeps every page alive once built, so switching tabs
        // does not destroy and recreate a list page.
        viewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager, titles);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts only when the fragment becomes visible (hidden is false), not when it is hidden.
        if (!hidden)
            EventBus.getDefault().post(new EventBusVo<String>("刷新"));
    }

    @Override
    public void onTabSelect(int position) {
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
        // Keeps the tab highlight in step when the page changes by swiping rather than by tapping
        // a tab.
        viewBinding.slidingTabLayout.setCurrentTab(position);
        EventBus.getDefault().post(new EventBusVo<String>("刷新"));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
