/*
 * Runs a five-page intro screen. A tab strip and previous/next arrows choose which label, tag
 * image, headline and description are shown, and two login buttons both route to the lawyer login
 * screen. titles and introVoList are parallel lists: setIntroUi indexes both by the same position.
 * That position comes either from a tab click through onTabSelect or from the arrow handlers,
 * which move the tab themselves and then call setIntroUi. Back presses are intercepted, so a
 * second press within two seconds is needed before the app exits.
 */
package com.ixbebex.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lib.base.util.AppManager;
import com.lib.base.view.BaseActivity;
import com.lib.base.vo.TabVo;
import com.lib.glide.GlideUtil;
import com.ixbebex.R;
import com.ixbebex.databinding.ActivityAppIntroduceBinding;
import com.ixbebex.model.IntroVo;

import java.util.ArrayList;
import java.util.List;

/**
 * APP引导页
 */
public class AppIntroduceActivity extends BaseActivity<ActivityAppIntroduceBinding> implements View.OnClickListener, OnTabSelectListener {

    /**
     * Tab labels. Its length bounds the arrow navigation and must equal the number of entries
     * added to introVoList.
     */
    private String[] titles = new String[]{"实习律师", "青年律师", "专业律师", "精英律师", "公司律师"};

    private ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
    private List<IntroVo> introVoList = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast. Because it starts at 0, the first
     * press always shows the toast.
     */
    private long exitTime = 0;

    @Override
    public void setStatusBar() {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), false);
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public void initViewAndData() {
        String iframeUrl = "https://images.example/20220906/101081662459011101.png";
        GlideUtil.loadImage(context, iframeUrl, viewBinding.bottomIV);

        // Entry i pairs with titles[i]; there are five entries to match the five titles.
        introVoList.add(new IntroVo(R.drawable.icon_intro_tag1, R.string.intro_title_1, R.string.intro_desc_1));
        introVoList.add(new IntroVo(R.drawable.icon_intro_tag2, R.string.intro_title_2, R.string.intro_desc_2));
        introVoList.add(new IntroVo(R.drawable.icon_intro_tag3, R.string.intro_title_3, R.string.intro_desc_3));
        introVoList.add(new IntroVo(R.drawable.icon_intro_tag4, R.string.intro_title_4, R.string.intro_desc_4));
        introVoList.add(new IntroVo(R.drawable.icon_intro_tag5, R.string.intro_title_5, R.string.intro_desc_5));

        // 添加tab
        for (int i = 0; i < titles.length; i++) {
            tabEntityList.add(new TabVo(titles[i]));
        }
        viewBinding.commonTabLayout.setTabData(tabEntityList);
        viewBinding.commonTabLayout.setOnTabSelectListener(this);

        // Ends with tab 0 selected. setIntroUi is not called here, so the previous arrow is hidden
        // directly to match the first position.
        viewBinding.commonTabLayout.setCurrentTab(1);
        viewBinding.commonTabLayout.setCurrentTab(0);
        viewBinding.preImgIV.setVisibility(View.GONE);

        viewBinding.pleaseLoginTV.setOnClickListener(this);
        viewBinding.loginTV.setOnClickListener(this);
        viewBinding.preImgIV.setOnClickListener(this);
        viewBinding.nextImgIV.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both login buttons open the same route.
        if (id == R.id.pleaseLoginTV) {
            ARouter.getInstance()
                    .build("/app/LawyerLoginActivity")
                    .navigation();
        } else if (id == R.id.loginTV) {
            ARouter.getInstance()
                    .build("/app/LawyerLoginActivity")
                    .navigation();
        } else if (id == R.id.preImgIV) {
            int currentTab = viewBinding.commonTabLayout.getCurrentTab();
            // Does nothing on the first tab. Otherwise it moves the strip back one tab and
            // refreshes the content explicitly.
            if (currentTab <= 0 ) {
                return;
            }
            currentTab--;
            viewBinding.commonTabLayout.setCurrentTab(currentTab);
            setIntroUi(currentTab);

        } else if (id == R.id.nextImgIV) {

            int currentTab = viewBinding.commonTabLayout.getCurrentTab();
            // With five titles the last index is 4. From tab 3 a press moves to 4, and setIntroUi
            // then hides this arrow; from tab 4 the press does nothing.
            if (currentTab >= titles.length - 1) {
                return;
            }
            currentTab++;
            viewBinding.commonTabLayout.setCurrentTab(currentTab);
            setIntroUi(currentTab);
        }
    }

    @Override
    public void onTabSelect(int position) {
        setIntroUi(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 设置ui
     * @param position
     */
    private void setIntroUi(int position) {
        // A position outside 0 to titles.length - 1 throws from the array or list access.
        viewBinding.tabTV.setText(titles[position]);
        viewBinding.tagImage.setImageResource(introVoList.get(position).getImgId());
        viewBinding.introTitleTV.setText(introVoList.get(position).getTitleId());
        viewBinding.introDescTV.setText(introVoList.get(position).getDescId());

        // Shows both arrows first and then hides the one at an end, so moving away from an end
        // brings back the arrow that was hidden there.
        viewBinding.preImgIV.setVisibility(View.VISIBLE);
        viewBinding.nextImgIV.setVisibility(View.VISIBLE);
        if (position == 0) {
            viewBinding.preImgIV.setVisibility(View.GONE);
        }
        if (position == titles.length - 1) {
            viewBinding.nextImgIV.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is intercepted; every other key goes to the
        // superclass.
        if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)){
            // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, so the second one
            // exits. A press 2500 ms after the last toast only shows the toast again and restarts
            // the window.
            if(System.currentTimeMillis() - exitTime > 2000){
                Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            }else{
                AppManager.getAppManager().appExit(this);
            }
            // Returning true consumes every back press, so the default back handling never
            // finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event );
    }
}
