/*
 * Shows a single-tab resource list whose category depends on the screen title. The life title
 * picks type LIFE and anything else picks CAUSE. That type goes to the embedded LifeListFragment
 * as its "type" argument and to the publish screen route. Every edit of the search box posts a
 * search event over EventBus, which the list fragment uses to reload, and the fragment reports its
 * total count back through setResource.
 */
package com.bm.community.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.bm.community.R;
import com.bm.community.databinding.ActivityLifeBinding;
import com.bm.community.view.fragment.LifeListFragment;
import com.lib.base.view.BaseActivity;
import com.lib.base.view.adapter.TabFragmentAdapter;
import com.lib.glide.GlideUtil;
import com.lib.provider.vo.EventBusVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LifeActivity extends BaseActivity<ActivityLifeBinding> implements View.OnClickListener, TextWatcher{

    //标题
    String title;
    /**
     * Holds exactly one fragment, matching the one-title array passed to the tab adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String applyType;

    @Override
    public void setStatusBar() {

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false);// 状态栏颜色
        BarUtils.setStatusBarLightMode(this, false);// 字体颜色（false白色）
    }

    @Override
    public void initViewAndData() {

        // title is not assigned in this class; if it stays null the comparison is false and the
        // screen falls back to CAUSE.
        if ("生活帮".equals(title)) {
            applyType = "LIFE";
            viewBinding.categoryTV.setText("社区资源");
            GlideUtil.loadImage(this, R.drawable.icon_life_bg, viewBinding.bgIV);
        } else {
            applyType = "CAUSE";
            viewBinding.categoryTV.setText("事业资源");
            GlideUtil.loadImage(this, R.drawable.icon_cause_bg, viewBinding.bgIV);
        }

        viewBinding.headerBar.getTitleTV().setText(title);

        viewBinding.publishResourceTV.setOnClickListener(this);
        viewBinding.searchET.addTextChangedListener(this);

        LifeListFragment lifeListFragment = new LifeListFragment();
        Bundle bundle = new Bundle();
        // "type" is the key LifeListFragment reads from its arguments.
        bundle.putString("type", applyType);
        lifeListFragment.setArguments(bundle);
        fragmentList.add(lifeListFragment);

        //fragment适配器
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList, new String[]{"全部"});

        //viewPager
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager);

    }

    @Override
    public void onClick(View v) {

        //发布资源
        if (v.getId() == R.id.publishResourceTV) {

            ARouter.getInstance()
                    .build("/community/PublishResourceActivity")
                    .withString("applyType", applyType)
                    .navigation();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Fires on every edit, including clearing the box to empty, so each keystroke makes a
        // subscribed list reload from its first page; trimming means "abc " and "abc" post the
        // same term.
        EventBus.getDefault().post(new EventBusVo("搜索", viewBinding.searchET.getText().toString().trim()));
    }

    /**
     * LifeListFragment calls this after each successful page load with the server's total count,
     * so a total of 12 shows the label followed by 12.
     */
    public void setResource (int count) {

        viewBinding.resourceTV.setText("累计资源 " + count);
    }
}
