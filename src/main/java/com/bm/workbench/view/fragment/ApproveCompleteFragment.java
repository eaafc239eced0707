/*
 * Hosts two ApproveListFragment tabs, with status 4 and status 5, in a ViewPager linked to a
 * sliding tab bar. Whenever the page changes or this fragment becomes visible again, it posts a
 * "刷新" event on the default bus. Each registered ApproveListFragment then clears its filters and
 * reloads from the first page.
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
 * 功能：审批完成
 */
public class ApproveCompleteFragment extends BaseFragment<FragmentApproveCompleteBinding> implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    /**
     * Titles pair by index with fragmentList: index 0 is status 4 and index 1 is status 5.
     */
    private String[] titles = {"已审批", "已申请"};
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    public void initViewAndData() {
        ApproveListFragment approveListFragment1 = new ApproveListFragment();
        approveListFragment1.setStatus(4);
        ApproveListFragment approveListFragment2 = new ApproveListFragment();
        approveListFragment2.setStatus(5);
        fragmentList.add(approveListFragment1);
        fragmentList.add(approveListFragment2);

        viewBinding.viewPager2.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), fragmentList, titles));
        viewBinding.viewPager2.addOnPageChangeListener(this);
        // A limit equal to the page count keeps both list pages loaded beside whichever one is
        // visible.
        viewBinding.viewPager2.setOffscreenPageLimit(fragmentList.size());
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager2, titles);
    }


    //隐藏显示
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventBus.getDefault().post(new EventBusVo<>("刷新"));//刷新
        }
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
        // Keeps the tab bar in step when the page is swiped. The refresh reaches every registered
        // list, not only the newly selected one.
        viewBinding.slidingTabLayout.setCurrentTab(position);
        EventBus.getDefault().post(new EventBusVo<>("刷新"));//刷新
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
