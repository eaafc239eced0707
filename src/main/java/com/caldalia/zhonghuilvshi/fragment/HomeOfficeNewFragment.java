/*
 * Shows the signed-in lawyer's own office page: it fetches the lawyer's profile from the server by
 * the lawyer id saved in SPUtils, renders it into the header views, and sends taps on the page's
 * entries to other screens. A reload goes through initData, which can be started from
 * onCreateView, onResume, a visible setUserVisibleHint, any EventBusBean event, or a tap on the
 * offline banner. Each reload parses the response on the callback thread, keeps the payload in
 * infoBeanData and hands it to setData on the main thread. bad_net_sec is the offline banner
 * shared by all these paths. The logout dialog wipes the stored session and closes the host
 * activity.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.AttentionActivity;
import com.caldalia.zhonghuilvshi.activity.InterviewActivity;
import com.caldalia.zhonghuilvshi.activity.WorkManagementActivity;
import com.caldalia.zhonghuilvshi.bean.EventBusBean;
import com.caldalia.zhonghuilvshi.bean.OnlineLawyerInfoBean;
import com.caldalia.zhonghuilvshi.letu.activity.CallRecordActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.zhls.activity.MyAccountActivity;
import com.caldalia.zhonghuilvshi.zhls.activity.MyActivitiesActivity;
import com.caldalia.zhonghuilvshi.zhls.activity.MyReleaseActivity;
import com.caldalia.zhonghuilvshi.zhls.activity.MyResourcesActivity;
import com.caldalia.zhonghuilvshi.zhls.utils.NetWorkUtil;
import com.company.office.view.activity.EditPersonInfoActivity;
import com.lib.base.view.dialog.AppDialog;
import com.lib.glide.GlideUtil;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.rennolix.xun.ChatManager;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeOfficeNewFragment extends Fragment {

    @BindView(R.id.office_new_score)
    TextView office_new_score;
    @BindView(R.id.home_chat_name_new)
    TextView home_chat_name_new;
    @BindView(R.id.home_chat_organization_new)
    TextView home_chat_organization_new;
    @BindView(R.id.home_chat_field_new)
    TextView home_chat_field_new;
    @BindView(R.id.home_chat_iscompy_new)
    TextView home_chat_iscompy_new;
    @BindView(R.id.home_lawyer_lineicon)
    ImageView home_lawyer_lineicon;
    @BindView(R.id.home_lawyer_linestatus)
    TextView home_lawyer_linestatus;
    @BindView(R.id.home_enter_office_new)
    TextView home_enter_office_new;
    @BindView(R.id.home_chat_work)
    TextView home_chat_work;
    @BindView(R.id.home_chat_interview_tv)
    TextView home_chat_interview_tv;
    @BindView(R.id.home_chat_agent)
    TextView home_chat_agent;
    @BindView(R.id.home_chat_service)
    TextView home_chat_service;
    @BindView(R.id.office_new_tosee)
    TextView office_new_tosee;
    @BindView(R.id.home_chat_head_new)
    ImageView home_chat_head_new;
    @BindView(R.id.office_new_activity)
    LinearLayout office_new_activity;
    @BindView(R.id.office_new_res)
    LinearLayout office_new_res;
    @BindView(R.id.office_new_coopear)
    LinearLayout office_new_coopear;
    @BindView(R.id.office_new_follow)
    LinearLayout office_new_follow;
    @BindView(R.id.office_new_work)
    LinearLayout office_new_work;
    @BindView(R.id.office_new_custom)
    LinearLayout office_new_custom;
    @BindView(R.id.office_new_logout)
    LinearLayout office_new_logout;
    @BindView(R.id.home_interview)
    LinearLayout home_interview;
    @BindView(R.id.home_online)
    LinearLayout home_online;
    @BindView(R.id.home_video)
    LinearLayout home_video;
    @BindView(R.id.home_chat_phone)
    LinearLayout home_chat_phone;
    @BindView(R.id.home_chat_phone_icon)
    ImageView home_chat_phone_icon;
    @BindView(R.id.title_bar_right)
    TextView title_bar_right;
    @BindView(R.id.home_online_tv)
    TextView home_online_tv;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroy, which clears the
     * bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Last payload with code 0, written on the HTTP callback thread; a failed or non-zero response
     * leaves the previous value in place.
     */
    private OnlineLawyerInfoBean.DataBean infoBeanData;
    private RelativeLayout card_bt_layout;
    /**
     * Offline banner, assigned only in onCreateView, so it is null for any call that comes
     * earlier; setUserVisibleHint and requestFailure check for that.
     */
    private FrameLayout bad_net_sec;
    private String TAG = "HomeOfficeNewFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here unless already registered. setUserVisibleHint(false) unregisters and
        // becoming visible again registers once more, so refreshData fires while the page is visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_office_new, container, false);
        card_bt_layout = view.findViewById(R.id.card_bt_layout);
        bad_net_sec = view.findViewById(R.id.bad_net_sec);
        // Binding must come before the label changes below and before setData, which write to the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Only when the stored login flag is "2" are the interview label, the phone icon and the
        // online label replaced; any other value keeps the layout's defaults. logoutDialog later
        // writes "0" here.
        if (SPUtils.getIsLogin(getActivity()).equals("2")) {
            home_chat_interview_tv.setText("面谈预约");
            home_chat_phone_icon.setImageResource(R.drawable.home_chat_phone_lawyer);
            home_online_tv.setText("解答咨询");
        }
        // The request goes out whether or not the device is connected; the check below only sets
        // the banner from the current connectivity.
        initData();
        if (!NetWorkUtil.isConn(getContext())) {
            bad_net_sec.setVisibility(View.VISIBLE);
        } else {
            bad_net_sec.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // bad_net_sec is assigned in onCreateView, so a visibility call that arrives before the
        // view exists only registers for events and returns at the null check without loading.
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {//不可视
            EventBus.getDefault().unregister(this);
        } else {//可视
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            if (bad_net_sec == null) {
                return;
            }
            if (!NetWorkUtil.isConn(getContext())) {
                bad_net_sec.setVisibility(View.VISIBLE);
            } else {
                bad_net_sec.setVisibility(View.GONE);
                // A load only runs when connected; offline, the banner is shown and the views keep
                // whatever they last displayed.
                initData();
            }
        }
    }


    private void initData() {
        // The query carries the stored lawyer id; for example, an id of 42 gives "...infos?id=42".
        // Both callbacks may run off the main thread, which is why success hands its work to
        // runOnUiThread.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiLawyer/lawyer/information/infos" + "?id=" + SPUtils.getLawyer_id(getContext()), new OkHttp.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {

                Log.e(TAG, String.valueOf(e.getMessage()), e);
                // The banner offers the retry: tapping it reloads.
                if (bad_net_sec != null) {
                    bad_net_sec.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e(TAG, result);

                // Only code 0 updates the page; any other code leaves infoBeanData and every view
                // as they were, without showing the banner.
                OnlineLawyerInfoBean bean = new Gson().fromJson(result, OnlineLawyerInfoBean.class);
                if (bean.getCode() == 0) {

                    // The runnable uses the data captured here. With overlapping requests
                    // (resume, visibility, events), the view shows whichever response is posted
                    // last.
                    infoBeanData = bean.getData();
                    final OnlineLawyerInfoBean.DataBean data = infoBeanData;
                    // getActivity() returns null once the fragment is detached, and in that case
                    // the check below drops the response instead of updating the views.
                    final Activity activity = getActivity();

                    if (null != data && null != activity) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // setData writes to views, so it has to run on the main thread.
                                setData(data);
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * Writes to the views in order, so later steps win: the organization text set from companyName
     * is replaced right after by the identity block with its "执业机构：" prefix.
     */
    private void setData(OnlineLawyerInfoBean.DataBean bean) {
        //初始化页面
        GlideUtil.loadCircleImage(getContext(), bean.getAvatar(), home_chat_head_new, R.mipmap.touxiang);
        office_new_score.setText(bean.getLawyerScore());
        home_chat_name_new.setText(bean.getName());
        home_chat_organization_new.setText(bean.getCompanyName());

        //擅长专业
        String zhuanye = "";
        // The professionalFields list wins; checkVals is used only when the list is null or empty.
        // Each entry ends with a newline, so checkVals "a,b" becomes "a\nb\n". If both are empty,
        // the field text keeps its previous value.
        if (bean.getProfessionalFields() != null && bean.getProfessionalFields().size() > 0) {
            for (String checkvals : bean.getProfessionalFields()) {
                zhuanye = zhuanye + checkvals + "\n";
            }
            home_chat_field_new.setText(zhuanye);
        } else if (!StringUtils.isTrimEmpty(bean.getCheckVals())) {
            String[] temp;
            temp = bean.getCheckVals().split(",");
            for (int i = 0; i < temp.length; i++) {
                zhuanye = zhuanye + temp[i] + "\n";
            }
            home_chat_field_new.setText(zhuanye);
        }

        //我的身份
        if (bean.getIsCompany() == 1) {
            home_chat_iscompy_new.setText("安和律师");
            home_chat_organization_new.setText("执业机构：安和律师事务所");
            SPUtils.setCompany_name(getActivity(), "安和律师事务所");
        } else {
            home_chat_iscompy_new.setText("合作律师");
            home_chat_organization_new.setText("执业机构：" + StringUtils.null2Length0(bean.getCompanyName()));
            SPUtils.setCompany_name(getActivity(), bean.getCompanyName());
        }

        //是否在线
        if (bean.getOnLineFlag() == 1) {
            home_lawyer_lineicon.setImageResource(R.drawable.lawyer_home_online);
            home_lawyer_linestatus.setText("在线");
        } else {
            home_lawyer_lineicon.setImageResource(R.drawable.lawyer_home_offline);
            home_lawyer_linestatus.setText("离线");
        }

        //我的工作
        home_chat_work.setText(bean.getLawAffairNum() + "小时");
        home_chat_agent.setText(bean.getAgentCaseNum() + "件");
        home_chat_service.setText(bean.getActivityServiceNum() + "小时");
    }

    /**
     * settingIV has no bound field; ButterKnife still finds it in the inflated view and wires it
     * to this handler.
     */
    @OnClick({R.id.office_new_tosee, R.id.office_new_activity, R.id.office_new_res, R.id.office_new_coopear, R.id.office_new_follow,
            R.id.office_new_work, R.id.office_new_custom, R.id.office_new_logout, R.id.home_interview, R.id.home_online, R.id.home_video,
            R.id.bad_net_sec, R.id.home_enter_office_new, R.id.home_chat_phone, R.id.title_bar_right,R.id.settingIV})
    public void onViewClick(View view) {
        // Every tap listed above is blocked while offline and only shows the banner, including a
        // tap on the banner itself, so a retry needs a connection.
        if (!NetWorkUtil.isConn(getContext())) {
            bad_net_sec.setVisibility(View.VISIBLE);
        } else {
            switch (view.getId()) {
                case R.id.home_chat_phone:
                    //通话记录
                    startActivity(new Intent(getActivity(), CallRecordActivity.class));
                    break;
                case R.id.home_enter_office_new:
                    //进入云办公室
                    UserVo userVo = UserManager.getInstance().queryLoginUser();

                    // With no stored login user, the tap does nothing.
                    if (null != userVo) {
                        ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                                .withString("userId", userVo.getUserId())
                                .withInt("userIdentity", 1)
                                .navigation();
                    }
                    break;
                case R.id.settingIV: //跳转设置
                    ARouter.getInstance().build("/app/VersionUserSettingActivity")
                            .navigation();
                    break;
                case R.id.title_bar_right:
                    startActivity(new Intent(getActivity(), EditPersonInfoActivity.class));
                    break;
                case R.id.office_new_tosee:
                    //我的账户
                    startActivity(new Intent(getActivity(), MyAccountActivity.class));
                    break;
                case R.id.office_new_activity:
                    //我的活动
                    startActivity(new Intent(getActivity(), MyActivitiesActivity.class));
                    break;
                case R.id.office_new_res:
                    //我的资源
                    startActivity(new Intent(getActivity(), MyResourcesActivity.class));
                    break;
                case R.id.office_new_coopear:
                    //我的发布
                    Intent myReleaseIntent = new Intent(getActivity(), MyReleaseActivity.class);
                    // Launched through the host activity instead of the fragment; getActivity()
                    // must be non-null here.
                    getActivity().startActivity(myReleaseIntent);
                    break;
                case R.id.office_new_follow:
                    //我的关注
                    startActivity(new Intent(getActivity(), AttentionActivity.class));
                    break;
                case R.id.office_new_work:
                    //我的工作
                    startActivity(new Intent(getActivity(), WorkManagementActivity.class).putExtra("type", 1));
                    break;
                case R.id.office_new_custom:
                    //我的客户
                    ARouter.getInstance().build("/LawOffice/MyCustomerListActivity").navigation();
                    break;
                case R.id.home_interview:
                    //面谈预约
                    startActivity(new Intent(getActivity(), InterviewActivity.class));
                    break;
                case R.id.home_online:
                    //在线解答
                    ChatManager.getInstance().startConversationActivity(getContext(), "咨询记录");
                    break;
                case R.id.home_video:
                    //视频解答
                    ChatManager.getInstance().startConversationActivity(getContext(), "咨询记录");
                    break;
                case R.id.office_new_logout:
                    logoutDialog();
                    break;
                case R.id.bad_net_sec:
                    // The banner is hidden as soon as the request is sent; if the request fails,
                    // requestFailure shows it again.
                    initData();
                    bad_net_sec.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons can close it; only the confirm
     * button changes any state.
     */
    private void logoutDialog() {
        AppDialog dialog = new AppDialog(getContext())
                .title("温馨提示")
                .message("确认是否退出登录？")
                .positiveBtn("确认", new AppDialog.OnClickListener() {
                    @Override
                    public void onClick(AppDialog dialog) {
                        dialog.dismiss();
                        // The stored flag, token, mobile numbers and cookies are cleared, then the
                        // chat session, the in-memory token and the stored users, and finally the
                        // host activity is finished, which also ends this fragment.
                        SPUtils.setIsLogin(getActivity(), "0");
                        SPUtils.setToken(getActivity(), "");
                        SPUtils.setLawyerMobiles(getActivity(), "");
                        SPUtils.setSso_cookies(getActivity(), "");
                        ChatManager.getInstance().logout();
                        TokenManager.getInstance().setToken("");
                        UserManager.getInstance().deleteAllUser();
                        getActivity().finish();
                    }
                })
                .negativeBtn("取消", new AppDialog.OnClickListener() {
                    @Override
                    public void onClick(AppDialog dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Any EventBusBean reloads the page whatever it carries, always on the main thread. It is
     * delivered only while this fragment is registered: from onCreate, or from becoming visible,
     * until it becomes invisible or is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusBean eventBusBean) {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; on first display onCreateView has already called initData, so two
        // requests go out and the one posted last decides what is shown.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Unregistering here stops refreshData from starting loads after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
