/*
 * Shows a tabbed list of work items, with each tab holding a WorkListFragment filtered by status.
 * The intent extra "type" picks the mode: 1 gives five scrollable tabs and hides the overview
 * link, and any other value, including a missing extra read as -1, gives three fixed tabs.
 * onCreate sets the layout and status bar, then finds the views, attaches click handlers, and
 * builds the tabs, in that order, because each step uses views found by the one before. titleList
 * and fragmentList are filled in step, so tab i shows titleList.get(i) over fragmentList.get(i).
 * The selected tab is marked by a blue title and a visible indicator image; unselected tabs get a
 * gray title with the image hidden.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.MyFragmentPagerAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.fragment.WorkListFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkManagementActivity extends BaseActivity implements View.OnClickListener {

    private TextView overviewTV;
    private ImageView work_management_back;
    private TextView work_title;
    private TabLayout tab_layout;
    private ViewPager view_pager;
    private List<String> titleList;
    private List<Fragment> fragmentList;
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    private float displayWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_management);
        // Dark status bar icons on a white background, with R.id.new_job_view used as the view
        // that fills the status bar area.
        ImmersionBar.with(WorkManagementActivity.this)
                .statusBarDarkFont(true)
                .statusBarView(R.id.new_job_view)
                .statusBarColor("#FFFFFF")
                .init();//状态栏颜色
        initView();
        initClick();
        initData();
    }

    private void initView() {
        overviewTV=findViewById(R.id.overviewTV);
        work_management_back=findViewById(R.id.work_management_back);
        tab_layout=findViewById(R.id.work_management_tab);
        view_pager=findViewById(R.id.work_management_viewpager);
        work_title=findViewById(R.id.work_title);

    }
    private void  initClick(){
        work_management_back.setOnClickListener(this);
        overviewTV.setOnClickListener(this);
    }

    /**
     * Creates the two lists before initTabLayout runs, since that method clears and fills them and
     * would fail on null lists.
     */
    private void initData() {
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        displayWidth = metrics.widthPixels;

        // The same "type" test is repeated in initTabLayout; both must agree, so the title,
        // overview visibility and tab set always match.
        if (getIntent().getIntExtra("type", -1) == 1) {
            work_title.setText("工作管理");
            overviewTV.setVisibility(View.GONE);
        } else {
            work_title.setText("项目管理");
        }


        initTabLayout();
    }


    /**
     * Back closes this screen; the overview text opens the overview screen through its ARouter
     * path and is only reachable when it is shown, which happens when type is not 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.work_management_back:
                finish();
                break;
            case R.id.overviewTV:
                ARouter.getInstance().build("/Workbench/OverviewActivity").navigation();
                break;
        }

    }

    /**
     * Rebuilds the whole tab set: titles, fragments and tabs are cleared first so that a repeat
     * call does not add to the old entries.
     */
    private void initTabLayout() {
        titleList.clear();
        fragmentList.clear();
        tab_layout.removeAllTabs();
        getSupportFragmentManager().getFragments().removeAll(fragmentList);
        // Every fragment receives the same three arguments: the screen's type, a single status
        // code, and a statuses string that is empty except for the completed tab in type 1, which
        // passes "5,11" next to status "3".
        if (getIntent().getIntExtra("type", -1) == 1) {
            // Scrollable mode lets the five tabs overflow the screen width; the three-tab branch
            // below uses fixed mode so the tabs share the width evenly.
            tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
            titleList.add("待接受");
            WorkListFragment workListFragment1 = new WorkListFragment();
            Bundle worklistBundle1 = new Bundle();
            worklistBundle1.putInt("type", getIntent().getIntExtra("type", -1));
            worklistBundle1.putString("status", "0");
            worklistBundle1.putString("statuses", "");
            workListFragment1.setArguments(worklistBundle1);
            fragmentList.add(workListFragment1);

            titleList.add("进行中");
            WorkListFragment workListFragment2 = new WorkListFragment();
            Bundle workListFragmentBundle2 = new Bundle();
            workListFragmentBundle2.putInt("type", getIntent().getIntExtra("type", -1));
            workListFragmentBundle2.putString("status", "1");
            workListFragmentBundle2.putString("statuses", "");
            workListFragment2.setArguments(workListFragmentBundle2);
            fragmentList.add(workListFragment2);

            titleList.add("待审核");
            WorkListFragment workListFragment3 = new WorkListFragment();
            Bundle workListFragmentBundle3 = new Bundle();
            workListFragmentBundle3.putInt("type", getIntent().getIntExtra("type", -1));
            workListFragmentBundle3.putString("status", "2");
            workListFragmentBundle3.putString("statuses", "");
            workListFragment3.setArguments(workListFragmentBundle3);
            fragmentList.add(workListFragment3);

            titleList.add("已完成");
            WorkListFragment workListFragment4 = new WorkListFragment();
            Bundle workListFragmentBundle4 = new Bundle();
            workListFragmentBundle4.putInt("type", getIntent().getIntExtra("type", -1));
            workListFragmentBundle4.putString("statuses", "5,11");
            workListFragmentBundle4.putString("status", "3");
            workListFragment4.setArguments(workListFragmentBundle4);
            fragmentList.add(workListFragment4);

            titleList.add("已拒绝");
            WorkListFragment workListFragment5 = new WorkListFragment();
            Bundle workListFragmentBundle5 = new Bundle();
            workListFragmentBundle5.putInt("type", getIntent().getIntExtra("type", -1));
            workListFragmentBundle5.putString("status", "4");
            workListFragmentBundle5.putString("statuses", "");
            workListFragment5.setArguments(workListFragmentBundle5);
            fragmentList.add(workListFragment5);
        } else {
            // In the non-work mode the status codes restart at "0" for the first tab, so the same
            // code means a different tab here than in type 1.
            tab_layout.setTabMode(TabLayout.MODE_FIXED);
            titleList.add("进行中");
            WorkListFragment workListFragment1 = new WorkListFragment();
            Bundle worklistBundle1 = new Bundle();
            worklistBundle1.putInt("type", getIntent().getIntExtra("type", -1));
            worklistBundle1.putString("status", "0");
            worklistBundle1.putString("statuses", "");
            workListFragment1.setArguments(worklistBundle1);
            fragmentList.add(workListFragment1);

            titleList.add("待审核");
            WorkListFragment workListFragment2 = new WorkListFragment();
            Bundle workListFragmentBundle2 = new Bundle();
            workListFragmentBundle2.putInt("type", getIntent().getIntExtra("type", -1));
            workListFragmentBundle2.putString("status", "1");
            workListFragmentBundle2.putString("statuses", "");
            workListFragment2.setArguments(workListFragmentBundle2);
            fragmentList.add(workListFragment2);

            titleList.add("已完成");
            WorkListFragment workListFragment3 = new WorkListFragment();
            Bundle workListFragmentBundle3 = new Bundle();
            workListFragmentBundle3.putInt("type", getIntent().getIntExtra("type", -1));
            workListFragmentBundle3.putString("statuses", "");
            workListFragmentBundle3.putString("status", "2");
            workListFragment3.setArguments(workListFragmentBundle3);
            fragmentList.add(workListFragment3);
        }


        //创建pagerAdapter
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        view_pager.setAdapter(mMyFragmentPagerAdapter);
        // Keeping as many offscreen pages as there are fragments (5 or 3) holds every list page
        // alive, so switching tabs does not recreate a fragment or reload its list.
        view_pager.setOffscreenPageLimit(fragmentList.size());
        // Links the tabs to the pager, so the tabs are recreated from the adapter's pages; the
        // loop below must run after this call, or the custom views would be set on tabs that are
        // then replaced.
        tab_layout.setupWithViewPager(view_pager);

        Log.e("Tab","TAB");
      // Gives each tab a custom view showing titleList.get(i) with the indicator image hidden, so
      // every tab starts in the unselected look.
      for (int i = 0; i < tab_layout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tab_layout.getTabAt(i);
            if (tabAt != null) {
                View tabCustomView = LayoutInflater.from(this).inflate(R.layout.work_category_mytab, null);
                TextView cusTab = tabCustomView.findViewById(R.id.tv_header);
                cusTab.setText(titleList.get(i));
                //没选中隐藏下划线,
                ImageView tv_imageView = tabCustomView.findViewById(R.id.tv_imageView);
                tv_imageView.setVisibility(View.GONE);
                tabAt.setCustomView(tabCustomView);
            }
        }
        //默认选中第一个table
        TabLayout.Tab tabAt = tab_layout.getTabAt(0);
        View customView = tabAt.getCustomView();
        ImageView imageView = customView.findViewById(R.id.tv_imageView);
        imageView.setVisibility(View.VISIBLE);
        TextView tv_header = customView.findViewById(R.id.tv_header);
        tv_header.setTextColor(getResources().getColor(R.color.color_blue));
        tv_header.setText(titleList.get(0));
        view_pager.setCurrentItem(0);

        // Selection and unselection restyle the custom view, turning the title blue with a visible
        // indicator or gray with it hidden, and re-set the title from titleList at the tab's
        // position.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment fragment = fragmentList.get(tab.getPosition());
                View customView = tab.getCustomView();
                TextView tv_header = customView.findViewById(R.id.tv_header);
                ImageView imageView = customView.findViewById(R.id.tv_imageView);
                imageView.setVisibility(View.VISIBLE);
                tv_header.setTextColor(getResources().getColor(R.color.color_blue));
                tv_header.setText(titleList.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                ImageView imageView = customView.findViewById(R.id.tv_imageView);
                imageView.setVisibility(View.GONE);
                TextView tv_header = customView.findViewById(R.id.tv_header);
                tv_header.setTextColor(getResources().getColor(R.color.btn_gray_pressed));
                tv_header.setText(titleList.get(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



    }


}
