/*
 * Shows one lawyer's office profile: it reads the lawyer id from the launching intent, fetches
 * that lawyer's details as JSON and fills the header views on the UI thread. The parsed data is
 * kept in infoBeanData, which onViewClick and its helpers read for calling, booking an
 * appointment, opening profile sections and sharing. Until a load succeeds, most of those actions
 * show a toast instead. The data is fetched again in onRestart, so the online status and details
 * refresh when the user comes back from another screen.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.OnlineLawyerInfoBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.utils.ShareUtils;
import com.lib.glide.GlideUtil;

import java.io.IOException;

import okhttp3.Request;

public class LawyerOfficeActivity extends BaseActivity {
    @BindView(R.id.home_lawyer_linestatus)
    TextView home_lawyer_linestatus;
    @BindView(R.id.home_lawyer_lineicon)
    ImageView home_lawyer_lineicon;
    @BindView(R.id.office_icon)
    ImageView office_icon;
    @BindView(R.id.office_name)
    TextView office_name;
    @BindView(R.id.office_organization)
    TextView office_organization;
    @BindView(R.id.office_tv3)
    TextView office_isCompany;
    @BindView(R.id.office_tv4)
    TextView office_concept;

    @BindView(R.id.home_video)
    LinearLayout office_video;
    @BindView(R.id.home_chat_phone)
    LinearLayout office_phone;
    @BindView(R.id.home_interview)
    LinearLayout office_interview;
    @BindView(R.id.home_online)
    LinearLayout office_online;

    @BindView(R.id.office_introduce)
    LinearLayout office_introduce;
    @BindView(R.id.office_honor)
    LinearLayout office_honor;
    @BindView(R.id.office_research)
    LinearLayout office_research;
    @BindView(R.id.office_duty)
    LinearLayout office_duty;
    private Unbinder bind;
    private OnlineLawyerInfoBean onlineLawyerInfoBean;
    /**
     * Null until a response with code 0 carrying non-null data arrives; a later successful load
     * replaces it, while a failed request leaves the previous value in place.
     */
    private OnlineLawyerInfoBean.DataBean infoBeanData;
    private String TAG = "LawyerOffice";
    @BindView(R.id.office_back)
    ImageView office_back;
    @BindView(R.id.office_share)
    ImageView office_share;
    /**
     * Kept as a string whatever type of extra supplied it; used for the request URL, the call
     * dialog and the appointment screen.
     */
    private String lawyer_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_office2);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        bind = ButterKnife.bind(this);

        // The id may arrive as a string extra or an int extra: a string "125" is used as is, while
        // an empty or missing string falls back to the int extra, so an absent int gives "0".
        String ls = getIntent().getStringExtra("lawyer_id");

        if (EmptyUtil.isEmpty(ls)) {
            lawyer_id = "" + getIntent().getIntExtra("lawyer_id", 0);
        } else {
            lawyer_id = ls;
        }


        initData();

    }

    private void initData() {

        // The id is appended to the query unencoded, so it is expected to be a plain numeric
        // string.
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiLawyer/lawyer/information/infos?id=" + lawyer_id;
        // The callback may arrive off the main thread, which is why the view updates below are
        // posted through runOnUiThread.
        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Only logged: the views keep their current content and no message is shown;
                // String.valueOf turns a null message into the text "null" so the log call still
                // runs.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e(TAG, result);
                Gson gson = new Gson();
                // Gson returns null for empty input, which is why the null check follows; parsing
                // happens here, and only the view work goes to the UI thread.
                onlineLawyerInfoBean = gson.fromJson(result, OnlineLawyerInfoBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (onlineLawyerInfoBean != null) {
                            // Only code 0 is treated as success; any other code leaves both the
                            // views and infoBeanData unchanged.
                            if (onlineLawyerInfoBean.getCode() == 0) {//获取成功

                                // Assigned even when getData returns null, in which case the click
                                // guard keeps treating the lawyer as not loaded.
                                infoBeanData = onlineLawyerInfoBean.getData();
                                if (infoBeanData != null) {

                                    GlideUtil.loadCircleImage(LawyerOfficeActivity.this, infoBeanData.getAvatar(), office_icon, R.drawable.home_chat_card_icon);
                                    office_name.setText(infoBeanData.getName());
                                    office_organization.setText(infoBeanData.getCompanyName());
                                    office_concept.setText(infoBeanData.getConcept());
                                    // The organization text set just above is replaced in both
                                    // branches: a value of 1 shows the in-house label with a fixed
                                    // firm name, while any other value shows the partner label
                                    // with the company name, which null2Length0 turns from null
                                    // into an empty string.
                                    if (infoBeanData.getIsCompany() == 1) {
                                        office_isCompany.setText("本所律师");
                                        office_organization.setText("执业机构：" + "星河事务所");
                                    } else {
                                        office_isCompany.setText("合作律师");
                                        office_organization.setText("执业机构：" + StringUtils.null2Length0(infoBeanData.getCompanyName()));
                                    }

                                    // Only a flag of exactly 1 counts as online; 0 or any other
                                    // value shows the offline icon and text.
                                    if (infoBeanData.getOnLineFlag() == 1) {//在线状态
                                        home_lawyer_lineicon.setImageResource(R.drawable.lawyer_home_online);
                                        home_lawyer_linestatus.setText("在线");
                                    } else {//离线状态
                                        home_lawyer_lineicon.setImageResource(R.drawable.lawyer_home_offline);
                                        home_lawyer_linestatus.setText("离线");
                                    }


                                }

                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * The call, appointment, profile-section and share branches read infoBeanData, which is set
     * only after a successful load; before it, they show a toast instead.
     */
    @OnClick({R.id.office_introduce, R.id.office_honor, R.id.office_research, R.id.office_duty, R.id.home_video, R.id.home_chat_phone, R.id.home_interview, R.id.home_online, R.id.office_back, R.id.office_share})
    public void onViewClick(View v) {
        // office_back, home_video and home_online pass without loaded data, because office_back
        // only finishes the screen and the other two have no branch below.
        if (infoBeanData == null && (v.getId() == R.id.home_chat_phone || v.getId() == R.id.home_interview
                || v.getId() == R.id.office_share || v.getId() == R.id.office_introduce || v.getId() == R.id.office_honor
                || v.getId() == R.id.office_research || v.getId() == R.id.office_duty)) {
            Toast.makeText(this, "获取律师信息失败，请重新获取", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.home_chat_phone:  //电话
                // Passes the id from the intent, not the loaded record's id, while the phone
                // number comes from the loaded data.
                getDialogTelephone("" + lawyer_id, infoBeanData.getMobile());
                break;
            case R.id.home_interview:   //约见面谈
                interView();
                break;
            case R.id.office_back:      //退出界面
                finish();
                break;
            case R.id.office_introduce:      //律师简介
                startIntroduce(0);
                break;
            case R.id.office_honor:      //荣誉与奖励
                startIntroduce(1);
                break;
            case R.id.office_research:      //专业研究
                startIntroduce(2);
                break;
            case R.id.office_duty:      //社会职责
                startIntroduce(3);
                break;
            case R.id.office_share://分享
                // The share link carries the loaded record's id, not lawyer_id from the intent.
                String textUrl = "http://h5.share.example/preHome?forwardPage=myLawyer&lawyerOfficeId=" + infoBeanData.getId();
                String shareContent;
                String content = infoBeanData.getConcept();
                // Shortens the concept to 13 characters: a 20-character concept keeps its first
                // 13, a 5-character one is kept whole, and a null concept leaves just the two
                // slogan lines.
                if (content != null) {
                    if (content.length() < 13) {
                        shareContent = infoBeanData.getConcept() + "\n忠则信 慧则能\n星河网络事务所";
                    } else {
                        shareContent = content.substring(0, 13) + "\n忠则信 慧则能\n星河网络事务所";
                    }
                } else {
                    shareContent = "忠则信 慧则能\n星河网络事务所";
                }

                // The share title is the lawyer's name followed by the online-office suffix, and
                // the card image is the local default avatar.
                ShareUtils.shareWeb(this, textUrl, infoBeanData.getName() + "律师-在线办公室", shareContent, R.drawable.home_chat_card_icon);
                break;
        }
    }

    public void startIntroduce(int type) {
        /**
         * @param type type = 0 为 简介  type = 1 为 荣誉与奖励  type = 2 为 专业研究  type = 3 为 社会职责
         * */
        Intent it = new Intent(this, VersionOfficeIntroduceActivity.class);
        it.putExtra("type", type);
        // Reads the loaded record's id, so a caller must already have passed the infoBeanData null
        // check in onViewClick.
        it.putExtra("lawyer_id", "" + infoBeanData.getId());
        it.putExtra("isShowFollow", 0);//是否需要显示关注
        startActivity(it);
    }

    private void videoInterView() {

    }

    private void interView() {
        Intent intent = new Intent(this, OrderTimeActivity.class);
        // An empty id gives the same toast as a failed load; otherwise the lawyer's name comes
        // from infoBeanData, which the click guard has already checked.
        if (TextUtils.isEmpty(lawyer_id)) {
            Toast.makeText(this, "获取律师信息失败，请重新获取", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.putExtra("lawyer_id", lawyer_id);
        intent.putExtra("lawyer_name", infoBeanData.getName());
        startActivity(intent);
    }

    private void chatOnline() {

    }

    private void callPhone() {

    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen with three choices; only the
     * telephone choice acts, and the voice and next-contact choices just dismiss it.
     */
    private void getDialogTelephone(String lawyer_id, String Telephone) {

        View view = View.inflate(this, R.layout.dialog_select_contact_new, null);
        TextView selectTelephone = view.findViewById(R.id.dialog_select_telephone);
        TextView selectVoice = view.findViewById(R.id.dialog_select_voice);
        TextView nextContact = view.findViewById(R.id.dialog_select_nextContact);
        final Dialog dialog = new Dialog(this);
        nextContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        selectTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the dialog is showing, so a tap that lands after dismissal
                // cannot place a second call.
                if (dialog.isShowing()) {
                    // The dialled lawyer's id is saved before the call starts, so it is already
                    // stored when the dialer takes over.
                    SPUtils.setDialLawyerId(LawyerOfficeActivity.this, lawyer_id);
                    // ACTION_CALL dials at once without the dialer's confirmation step and needs
                    // the CALL_PHONE permission at run time.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Telephone));
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });

        selectVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Must come before setContentView, since Android rejects window features once content has
        // been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(view);
        dialog.show();
        // Back presses and outside taps no longer close the dialog, so one of the three choices is
        // the only way out.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        // The window is adjusted after show: padding is removed, the width is set to match the
        // parent and the background is turned opaque white, so the dialog spans the screen edge to
        // edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(attributes);
        dialogWindow.getDecorView().setBackgroundColor(0xffffffff);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate; ButterKnife's unbinder throws if called twice,
        // which happens only once here since onDestroy runs once per instance.
        bind.unbind();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from another screen, so status and details reflect the latest server
        // data.
        initData();
    }
}
