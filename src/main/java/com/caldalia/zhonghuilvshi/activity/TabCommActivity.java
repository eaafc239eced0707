/*
 * Base for screens made of swipeable tabs under a title bar. `onCreate` sets the shared layout and
 * calls `initView`, which binds the views and gives the `ViewPager` an adapter that asks the
 * subclass for the count, titles and fragments. The `SlidingTabLayout` is then linked to the
 * pager. `setCurrentTab` records which outer tab this screen stands for and moves the pager, and
 * the title bar's back control hands control to the subclass through `selectOutTab`.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 页签界面的基类：子类给出页数、标题和页面；标题栏左侧回到外层（selectOutTab）
 */
public abstract class TabCommActivity extends BaseActivity {

    protected TextView titleBarTitle;
    protected TextView titleBarBack;
    protected ViewPager viewPager;
    /** 本界面在外层中的位置 */
    protected int outTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_comm);
        // `initView` looks up views, so it must run after `setContentView`; a subclass overriding
        // it has to call super or the fields stay null.
        initView();
    }

    protected void initView() {
        titleBarTitle = findViewById(R.id.title_bar_title);
        titleBarBack = findViewById(R.id.title_bar_back);
        titleBarBack.setOnClickListener(v -> selectOutTab());
        viewPager = findViewById(R.id.view_pager);
        // With this behaviour, only the visible page's fragment reaches RESUMED; off-screen pages
        // stop at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // `FragmentPagerAdapter` calls this only when no fragment for the position is held
                // by the `FragmentManager` yet, so a fresh instance per call is expected.
                return getItemFragment(position);
            }

            @Override
            public int getCount() {
                return getItemCount();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getItemTitle(position);
            }
        });
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        // The tab layout reads titles from the pager's adapter, so it is linked only after the
        // adapter is set.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * This `String` overload writes to the custom title bar; calls made with a `CharSequence` or
     * resource id still go to `Activity`'s own `setTitle`.
     */
    public void setTitle(String title) {
        titleBarTitle.setText(title);
    }

    /**
     * Stores the outer position for `selectOutTab` to use, then selects inner page `tab`.
     */
    public void setCurrentTab(int outTab, int tab) {
        this.outTab = outTab;
        viewPager.setCurrentItem(tab);
    }

    public abstract void selectOutTab();

    protected abstract int getItemCount();

    protected abstract String getItemTitle(int position);

    protected abstract Fragment getItemFragment(int position);
}
