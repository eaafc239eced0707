/*
 * Hosts four tabs in containerFL and switches between them by hiding one fragment and showing
 * another. Each fragment is built the first time its tab is selected and is then kept in the
 * fragments array. Taps go through onClick to selectTab, which tracks currentTab and posts that
 * tab's REFRESH_EVENTS entry after every selection, repeat taps included. On start the activity
 * drops restored fragments, opens tab 0 and may join a meeting named in the intent.
 */
package com.bm.law.office.open.view.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;
import com.bm.law.office.open.R;
import com.bm.law.office.open.databinding.ActivityMainLawOfficeOpenBinding;
import com.bm.law.office.open.view.fragment.BusinessManageTabFragment;
import com.bm.law.office.open.view.fragment.LawHomeTabFragment;
import com.bm.law.office.open.view.fragment.OfficeTabFragment;
import com.bm.law.office.open.view.fragment.RecommendHomeTabFragment;
import com.bm.tencent.meeting.MeetingManager;
import com.lib.base.util.AppManager;
import com.lib.base.view.BaseActivity;
import com.lib.provider.vo.EventBusVo;

import org.greenrobot.eventbus.EventBus;

/**
 * 律所端主界面：首页、业务管理、推荐、我的乐土四个标签。
 * 标签页按类名加载，尚未编进程序的标签页只显示标签栏。
 */
public class LawOfficeMainActivity extends BaseActivity<ActivityMainLawOfficeOpenBinding> implements View.OnClickListener {

    // 再次点击当前标签时发出的事件（首页、业务管理、我的乐土）
    private static final String[] REFRESH_EVENTS = {"滚动tab首页顶部", "刷新tab业务管理", null, "滚动tab我的乐土顶部"};

    /**
     * There is one slot per tab, indexed like REFRESH_EVENTS and the tab views. A null slot means
     * that tab's fragment has not been created in this activity instance.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * The value -1 means no tab is shown yet, so the first selectTab call neither takes the repeat
     * path nor hides anything.
     */
    private int currentTab = -1;
    /**
     * Holds the time of the last back press that showed the toast. Because it starts at 0, the
     * first press always shows the toast.
     */
    private long exitTime = 0;

    @Override
    public void initViewAndData() {
        viewBinding.tabLL1.setOnClickListener(this);
        viewBinding.tabLL2.setOnClickListener(this);
        viewBinding.tabLL3.setOnClickListener(this);
        viewBinding.tabLL4.setOnClickListener(this);
        viewBinding.redNumTV.setVisibility(View.GONE);
        // After recreation the FragmentManager restores fragments into containerFL, but the new
        // fragments array is empty and does not hold them. They are removed here so they do not
        // stay beside the fresh ones that selectTab adds.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.containerFL) {
                restored.remove(old);
            }
        }
        restored.commit();
        selectTab(0);

        // A non-blank meetingNum extra joins that meeting at once, and the meetingPassword extra
        // is passed on as it is, even if it is absent.
        String meetingNum = getIntent().getStringExtra("meetingNum");
        if (!StringUtils.isTrimEmpty(meetingNum)) {
            MeetingManager.getInstance().joinRoom(context, meetingNum, getIntent().getStringExtra("meetingPassword"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tabLL1) {
            selectTab(0);
        } else if (id == R.id.tabLL2) {
            selectTab(1);
        } else if (id == R.id.tabLL3) {
            selectTab(2);
        } else if (id == R.id.tabLL4) {
            selectTab(3);
        }
    }

    /** Shows the tab's fragment (made on first use), then asks it to refresh, as a second tap does. */
    private void selectTab(int position) {
        // A tap on the tab already shown only posts its refresh event, with no transaction.
        if (position == currentTab) {
            postRefresh(position);
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
        }
        // The first selection of a tab creates and adds its fragment. Later selections show the
        // kept instance, so its state survives switching.
        if (fragments[position] == null) {
            fragments[position] = newFragment(position);
            transaction.add(R.id.containerFL, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commitAllowingStateLoss();
        // Runs this transaction and the earlier cleanup transaction at once, so the fragment is in
        // place before the event is posted.
        getSupportFragmentManager().executePendingTransactions();
        currentTab = position;
        postRefresh(position);

        ImageView[] icons = {viewBinding.tabIV1, viewBinding.tabIV2, viewBinding.tabIV3, viewBinding.tabIV4};
        TextView[] titles = {viewBinding.tabTV1, viewBinding.tabTV2, viewBinding.tabTV3, viewBinding.tabTV4};
        // Only the chosen tab is highlighted: its icon is selected and its title turns #C9141E,
        // while the other titles get #666666.
        for (int i = 0; i < titles.length; i++) {
            icons[i].setSelected(i == position);
            titles[i].setTextColor(i == position ? Color.parseColor("#C9141E") : Color.parseColor("#666666"));
        }
    }

    /**
     * 标签页类不在程序中时返回 null
     */
    private void postRefresh(int position) {
        // Index 2 has no event, so selecting that tab posts nothing.
        if (REFRESH_EVENTS[position] != null) {
            EventBus.getDefault().post(new EventBusVo<>(REFRESH_EVENTS[position]));
        }
    }

    private Fragment newFragment(int position) {
        switch (position) {
            case 0:
                return new LawHomeTabFragment();
            case 1:
                return new BusinessManageTabFragment();
            case 2:
                return new RecommendHomeTabFragment();
            default:
                return new OfficeTabFragment();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Two presses within 2000 ms exit the app. For example, a press at t shows the toast
            // and stores t, a press at t+1500 calls appExit, and a press at t+2500 only shows the
            // toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().appExit(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
