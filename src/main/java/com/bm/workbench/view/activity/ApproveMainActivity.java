/*
 * Builds a tabbed approval screen whose tab set depends on a permission request. The fragments,
 * the bottom tab bar and the first page are created only after the presenter returns the user's
 * permission strings. The three base pages are always added. A fourth archive page, with its own
 * title and icons, is added when the list contains the archive-view permission. All fragments go
 * into one container and are switched by hiding each one and showing the selected one, and the
 * header title is taken from the same index. A failed request shows the message and closes the
 * screen.
 */
package com.bm.workbench.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.workbench.R;
import com.bm.workbench.databinding.ActivityApproveMainBinding;
import com.bm.workbench.presenter.WorkbenchPresenter;
import com.bm.workbench.view.fragment.ApproveCompleteFragment;
import com.bm.workbench.view.fragment.ApproveOngoingFragment;
import com.bm.workbench.view.fragment.ArchiveFragment;
import com.bm.workbench.view.fragment.NewApplyFragment;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.base.view.BaseActivity;
import com.lib.base.vo.TabVo;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;

import java.util.ArrayList;
import java.util.List;

public class ApproveMainActivity extends BaseActivity<ActivityApproveMainBinding> implements OnTabSelectListener {

    /**
     * The titles, both icon arrays and fragmentList are read by the same index, so they must keep
     * equal lengths. The success callback replaces all three arrays together when the archive page
     * is added.
     */
    private String[] titles = {"新申请", "进行中", "已完成"};
    private int[] mIconUnSelectIds = {
            R.drawable.icon_new_apply, R.drawable.icon_approve,
            R.drawable.icon_submit
    };
    private int[] mIconSelectIds = {
            R.drawable.icon_new_apply_sel, R.drawable.icon_approve_sel,
            R.drawable.icon_submit_sel
    };
    private ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
    protected List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initViewAndData() {
        // Nothing is shown until this request returns; the tab bar and the fragment container stay
        // empty while it is pending.
        WorkbenchPresenter mWorkbenchPresenter = new WorkbenchPresenter(context);
        mWorkbenchPresenter.getPermissions(new RequestListener<List<String>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<String>> requestResult) {
                //权限
                boolean isArchive = false;
                if(requestResult.getData() != null && requestResult.getData().size() > 0
                        && requestResult.getData().contains("lawyer:view:archivelist")){
                    //显示归档菜单
                    isArchive = true;
                }
                //新申请
                NewApplyFragment mNewApplyFragment = new NewApplyFragment();
                fragmentList.add(mNewApplyFragment);
                //进行中
                ApproveOngoingFragment mApproveOngoingFragment = new ApproveOngoingFragment();
                fragmentList.add(mApproveOngoingFragment);
                //已完成
                ApproveCompleteFragment mApproveCompleteFragment = new ApproveCompleteFragment();
                fragmentList.add(mApproveCompleteFragment);

                // The arrays are swapped only after the three base fragments are added, so the
                // archive fragment lands at index 3, matching the fourth title.
                if(isArchive){
                    titles = new String[]{"新申请", "进行中", "已完成","归档"};
                    mIconUnSelectIds = new int[]{
                            R.drawable.icon_new_apply, R.drawable.icon_approve, R.drawable.icon_submit,
                            R.drawable.icon_archive
                    };
                    mIconSelectIds = new int[]{
                            R.drawable.icon_new_apply_sel, R.drawable.icon_approve_sel, R.drawable.icon_submit_sel,
                            R.drawable.icon_archive_sel
                    };

                    ArchiveFragment mArchiveFragment = new ArchiveFragment();
                    fragmentList.add(mArchiveFragment);
                }

                initBottomTab();
                initFragment();
                showCurrentFragment(0);
            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showLong(msg);
                // Without the permission result there are no pages to show, so the screen is
                // closed.
                finish();
            }
        });


    }

    /**
     * Builds one tab entry per title, pairing the selected and unselected icons by index; with the
     * archive permission this gives four entries.
     */
    private void initBottomTab() {
        for (int i = 0; i < titles.length; i++) {
            tabEntityList.add(new TabVo(titles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        viewBinding.commonTabLayout.setTabData(tabEntityList);
        viewBinding.commonTabLayout.setOnTabSelectListener(this);
        // Title views exist only after setTabData, so font padding is turned off in a second pass.
        for (int i = 0; i < titles.length; i++) {
            viewBinding.commonTabLayout.getTitleView(i).setIncludeFontPadding(false);
        }
    }

    private void initFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments that the manager restored into the container after the activity was recreated
        // are removed first; otherwise they would sit beneath the new instances.
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.containerFL) {
                beginTransaction.remove(old);
            }
        }
        for (Fragment fragment : fragmentList) {
            beginTransaction.add(R.id.containerFL, fragment);
        }
        // Commits are queued in order, so the hide and show transaction from showCurrentFragment
        // runs after these fragments are added.
        beginTransaction.commit();
    }

    /**
     * 显示当前Fragment
     *
     * @param index 要显示的页面
     */
    private void showCurrentFragment(int index) {
        // Every fragment is hidden and only the chosen one is shown, so exactly one page is
        // visible. The index must be below fragmentList.size(), for example 0 to 3 when the
        // archive page is present.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragmentList) {
            beginTransaction.hide(fragment);
        }
        beginTransaction.show(fragmentList.get(index));
        beginTransaction.commit();
        //标题
        viewBinding.headerBar.getTitleTV().setText(titles[index]);
    }

    @Override
    public void onTabSelect(int position) {
        showCurrentFragment(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

}
