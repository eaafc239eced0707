/*
 * Shows one lawyer's office card and four text sections in a tabbed pager. onCreate reads the
 * lawyer id and the section index, titles the page, links the pager to the tabs and opens the
 * requested section. loadLawyer then fetches the lawyer's information. setData fills the card and
 * stores the four section texts in sectionTexts, which the pager reads when it builds pages;
 * refreshing the adapter rebuilds them. Clicks other than back wait for the loaded data in
 * infoBeanData.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.OnlineLawyerInfoBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.ShareUtils;
import com.caldalia.zhonghuilvshi.view.CustomViewPager;
import com.lib.glide.GlideUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

/**
 * A lawyer's profile by section (extras lawyer_id, type 0 introduction, 1 honours, 2 research,
 * 3 social duties, isShowFollow): written for this build to the first commit's
 * VersionOfficeIntroduceActivity_ViewBinding. The card comes from the lawyer's office information;
 * the tab of the section asked for is selected. Its callers all pass isShowFollow 0.
 */
public class VersionOfficeIntroduceActivity extends BaseActivity {

    /**
     * Tab titles in section order. The index matches the type extra and the slots of sectionTexts.
     */
    private static final String[] SECTIONS = {"律师简介", "荣誉与奖励", "专业研究", "社会职责"};

    TextView introduce_office_name;
    TextView introduce_title_view;
    RelativeLayout introduce_title;
    ImageView introduce_head;
    TextView introduce_name;
    TextView introduce_organization;
    TextView introduce_follow;
    TabLayout introduce_tab;
    CustomViewPager introduce_viewpage;
    LinearLayout office_online;
    LinearLayout office_video;
    LinearLayout office_interview;
    LinearLayout office_phone;
    TextView online_card_checkVal;
    TextView online_card_work;
    TextView online_card_agent;
    TextView online_card_service;
    TextView introduce_compend;
    TextView home_chat_iscompany;
    TextView online_major_tv1;
    TextView online_major_tv2;
    TextView online_major_tv3;
    TextView online_major_tv4;
    TextView online_major_tv5;
    LinearLayout online_major_linear2;
    ImageView home_lawyer_lineicon;
    TextView home_lawyer_linestatus;
    LinearLayout introduce_bottom;

    private String lawyerId;
    /**
     * Stays null until the information request succeeds. While it is null, onViewClick ignores
     * every button except back.
     */
    private OnlineLawyerInfoBean.DataBean infoBeanData;
    /**
     * One text per section, filled by setData. Pages built before then show the placeholder.
     */
    private final String[] sectionTexts = new String[SECTIONS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_office_introduce);
        ButterKnife.bind(this);
        lawyerId = getIntent().getStringExtra("lawyer_id");
        int type = getIntent().getIntExtra("type", 0);
        // type indexes SECTIONS directly, so it must be 0 to 3. A missing extra gives 0, the
        // introduction.
        introduce_title_view.setText(SECTIONS[type]);
        // The follow control shows only when isShowFollow is exactly 1.
        introduce_follow.setVisibility(getIntent().getIntExtra("isShowFollow", 0) == 1 ? View.VISIBLE : View.GONE);
        introduce_viewpage.setAdapter(new SectionAdapter());
        introduce_tab.setupWithViewPager(introduce_viewpage);
        // The page is selected after the tabs are attached, so the tab selection moves with it.
        introduce_viewpage.setCurrentItem(type);
        loadLawyer();
    }

    private void loadLawyer() {
        // The reply is used only when its code is 0 and it carries data. Otherwise, and on
        // failure, the card keeps its layout defaults and the sections keep the placeholder.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiLawyer/lawyer/information/infos?id=" + lawyerId, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                Log.e("VersionOfficeIntroduce", String.valueOf(e.getMessage()));
            }

            @Override
            public void requestSuccess(String result) {
                OnlineLawyerInfoBean bean = new Gson().fromJson(result, OnlineLawyerInfoBean.class);
                if (bean.getCode() == 0 && bean.getData() != null) {
                    setData(bean.getData());
                }
            }
        });
    }

    private void setData(OnlineLawyerInfoBean.DataBean bean) {
        infoBeanData = bean;
        GlideUtil.loadCircleImage(this, bean.getAvatar(), introduce_head, R.mipmap.touxiang);
        introduce_name.setText(bean.getName());
        introduce_office_name.setText(bean.getName() + "律师的办公室");
        // isCompany 1 picks the first label; any other value picks the second.
        home_chat_iscompany.setText(bean.getIsCompany() == 1 ? "安和律师" : "合作律师");
        introduce_organization.setText("执业机构：" + StringUtils.null2Length0(bean.getCompanyName()));
        if (bean.getOnLineFlag() == 1) {
            home_lawyer_lineicon.setImageResource(R.drawable.lawyer_home_online);
            home_lawyer_linestatus.setText("在线");
        } else {
            home_lawyer_lineicon.setImageResource(R.drawable.lawyer_home_offline);
            home_lawyer_linestatus.setText("离线");
        }
        // Shows one chip per professional field, up to five. With four fields, tv1 to tv4 hold
        // them and tv5 is hidden. Fields past the fifth are dropped, and a null list hides all
        // five.
        TextView[] majors = {online_major_tv1, online_major_tv2, online_major_tv3, online_major_tv4, online_major_tv5};
        List<String> fields = bean.getProfessionalFields();
        for (int i = 0; i < majors.length; i++) {
            boolean has = fields != null && i < fields.size();
            majors[i].setText(has ? fields.get(i) : "");
            majors[i].setVisibility(has ? View.VISIBLE : View.GONE);
        }
        // The second row shows only for more than three fields, so with exactly three it stays
        // hidden.
        online_major_linear2.setVisibility(fields != null && fields.size() > 3 ? View.VISIBLE : View.GONE);
        online_card_checkVal.setText(StringUtils.null2Length0(bean.getCheckVals()));
        online_card_work.setText(bean.getLawAffairNum() + "小时");
        online_card_agent.setText(bean.getAgentCaseNum() + "件");
        online_card_service.setText(bean.getActivityServiceNum() + "小时");
        introduce_compend.setText(bean.getConcept());
        // Slots follow SECTIONS. The concept serves both as the summary under the card and as the
        // introduction page.
        sectionTexts[0] = bean.getConcept();
        sectionTexts[1] = bean.getHonor();
        sectionTexts[2] = bean.getResearch();
        sectionTexts[3] = bean.getDuty();
        // Rebuilds the live pages from the new sectionTexts (see getItemPosition).
        introduce_viewpage.getAdapter().notifyDataSetChanged();
    }

    /**
     * Back works at any time. Interview opens OrderTimeActivity with the lawyer's id and name.
     * Phone opens the dialer with the lawyer's mobile. Share sends a link built from the lawyer's
     * id, with the name as title and the concept (or an empty string) as description.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (infoBeanData == null) {
            return;
        } else if (id == R.id.home_interview) {
            Intent intent = new Intent(this, OrderTimeActivity.class);
            intent.putExtra("lawyer_id", lawyerId);
            intent.putExtra("lawyer_name", infoBeanData.getName());
            startActivity(intent);
        } else if (id == R.id.home_chat_phone) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + infoBeanData.getMobile())));
        } else if (id == R.id.introduce_share) {
            ShareUtils.shareWeb(this, "http://h5.share.example/preHome?forwardPage=myLawyer&lawyerOfficeId=" + infoBeanData.getId(),
                    infoBeanData.getName() + "律师-在线办公室", StringUtils.null2Length0(infoBeanData.getConcept()), R.drawable.home_chat_card_icon);
        }
    }

    /** One page of text per section. */
    private class SectionAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return SECTIONS.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return SECTIONS[position];
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and re-create every page on
            // notifyDataSetChanged. This is how loaded texts replace the placeholder.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a fresh TextView, added to the container and returned as its own key;
            // isViewFromObject and destroyItem rely on this.
            TextView page = (TextView) getLayoutInflater().inflate(R.layout.item_introduce_section, container, false);
            // Null or empty text shows the placeholder 暂无内容.
            page.setText(StringUtils.isEmpty(sectionTexts[position]) ? "暂无内容" : sectionTexts[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
