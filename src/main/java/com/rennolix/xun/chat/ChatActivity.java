/*
 * Hosts a single conversation, picked by the serialized ChatInfo in the starting Intent; it is
 * rebuilt on onNewIntent, so a reused instance switches to the new peer. chat() closes the screen
 * when no ChatInfo is present. Otherwise it records a page event, swaps in a group or one-to-one
 * chat fragment, sets the title, then requests the peer's VIP info and the remaining consult time.
 * A positive remaining time starts a one-second countdown, driven by the handler and runnable
 * through the shared count field, that hides the time bar when it reaches zero. The end-consult
 * button asks for confirmation before calling finishConsult, and an EventBus subscription opens a
 * verification dialog for one event tag.
 */
package com.rennolix.xun.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.burial.point.BurialPointUtils;
import com.bm.burial.point.CaseType;
import com.bm.tencent.meeting.presenter.ConsultVo;
import com.lib.base.util.AppManager;
import com.lib.base.util.DateUtil;
import com.lib.base.view.dialog.AppDialog;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.lib.provider.vo.VipLevelVo;
import com.service.engine.view.widget.VerifyDialog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment;
import com.rennolix.xun.R;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.rennolix.xun.network.vo.GroupChatInfoVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ChatActivity";

    /**
     * Set on every chat() call and read by getMemberInfo, getConsultDuration, finishConsult and
     * the group-settings click; when the Intent has no ChatInfo it is null and the activity
     * finishes.
     */
    private ChatInfo mChatInfo;
    private LinearLayout chatInfoLL;// 解答时间布局
    private TextView chatDurationTV, chatTimeTV;// 解答时长(和服务时间类似带单位) 当前时间倒计时
    /**
     * Created in onCreate before chat() runs, because member info, consult duration and
     * finishConsult all go through it.
     */
    private ChatPresenter chatPresenter;
    private TextView naviVipLevelTV,naviDiscountTV, titleTV;// 当前律师的VIP等级及折扣
    private View naviVipLineView;
    private ImageView groupChatSettingIV;

    //声明Handler对象
    private final Handler handler = new Handler();
    /**
     * Remaining consult seconds; getConsultDuration seeds it from the server and the runnable
     * counts it down, both on the main thread via handler.
     */
    private  long count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        // Paired with removeActivity in onDestroy so the app-wide activity list does not keep this
        // instance.
        AppManager.getAppManager().addActivity(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
        BarUtils.setStatusBarLightMode(this, true);
        chatPresenter = new ChatPresenter(this);
        naviVipLevelTV = findViewById(R.id.naviVipLevelTV);
        naviVipLineView = findViewById(R.id.naviVipLineView);
        naviDiscountTV = findViewById(R.id.naviDiscountTV);
        chatDurationTV = findViewById(R.id.chatDurationTV);
        chatTimeTV = findViewById(R.id.chatTimeTV);
        chatInfoLL = findViewById(R.id.chatInfoLL);
        findViewById(R.id.backArrowIV).setOnClickListener(this);
        findViewById(R.id.rightTV).setOnClickListener(this);
        findViewById(R.id.endChatLL).setOnClickListener(this);
        // Needed for watchEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        titleTV = findViewById(R.id.titleTV);
        groupChatSettingIV = findViewById(R.id.groupChatSettingIV);
        findViewById(R.id.backArrowIV).setOnClickListener(this);
        groupChatSettingIV.setOnClickListener(this);

        // Called last because chat() and its callbacks use groupChatSettingIV, titleTV and the
        // other views found above.
        chat(getIntent());
    }

    private void getMemberInfo() {
        // Looks up the VIP level and discount of the peer identified by the chat's IM id.
        chatPresenter.getUserMemberInfoByImUserName(false, mChatInfo.getId(), new RequestListener<VipLevelVo>() {
            @Override
            public void onRequestSuccess(RequestResult<VipLevelVo> result) {
                if (result != null && result.getData() != null) {
                    VipLevelVo vipLevelVo = result.getData();
                    // The divider and the level label are shown or hidden together, while the
                    // discount label is decided on its own; for example, an empty level with a
                    // non-empty discount shows only the discount.
                    if (StringUtils.isEmpty(vipLevelVo.getVipLevel())) {
                        naviVipLineView.setVisibility(View.GONE);
                        naviVipLevelTV.setVisibility(View.GONE);
                    } else {
                        naviVipLineView.setVisibility(View.VISIBLE);
                        naviVipLevelTV.setVisibility(View.VISIBLE);
                        naviVipLevelTV.setText(vipLevelVo.getVipLevel());
                    }
                    if (StringUtils.isEmpty(vipLevelVo.getDiscountStr())) {
                        naviDiscountTV.setVisibility(View.GONE);
                    } else {
                        naviDiscountTV.setVisibility(View.VISIBLE);
                        naviDiscountTV.setText(vipLevelVo.getDiscountStr());
                    }
                }else {
                    naviVipLineView.setVisibility(View.GONE);
                    naviVipLevelTV.setVisibility(View.GONE);
                    naviDiscountTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestFailure(String message, Throwable error) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the same setup path, so a new Intent replaces the fragment, title, VIP info and
        // countdown for the new peer.
        chat(intent);
    }

    private void chat(Intent intent) {
        // Either a missing extras bundle or a missing "chatInfo" entry yields null and leads to
        // finish below.
        mChatInfo = intent.getExtras() == null ? null : (ChatInfo) intent.getExtras().getSerializable("chatInfo");
        if (mChatInfo != null) {
            // 进入聊天页面埋点
            BurialPointUtils.page(1,null,"page_1001",null,CaseType.CHAT,mChatInfo.getId(), mChatInfo.getChatName(),new BurialPointUtils.Callback() {
                @Override
                public void call(String burialPointId) {
                    // Stores the id returned for this page event in burialPointId, a field this
                    // class inherits.
                    ChatActivity.this.burialPointId = burialPointId;
                }
            });
        } else {
            finish();
            // The return is needed because everything after this point dereferences mChatInfo.
            return;
        }
        // Only the group type takes this branch; every other type is treated as a one-to-one chat.
        if (V2TIMConversation.V2TIM_GROUP == mChatInfo.getType()) {
            groupChatSettingIV.setVisibility(View.VISIBLE);
            GroupChatInfo groupChatInfo = new GroupChatInfo();
            groupChatInfo.setId(mChatInfo.getId());
            TUIGroupChatFragment chatFragment = new TUIGroupChatFragment();
            chatFragment.setChatInfo(groupChatInfo);
            // replace rather than add, so a second chat() call from onNewIntent swaps the fragment
            // instead of stacking one on top; commitAllowingStateLoss lets the commit go through
            // even after the activity state has been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment)
                    .commitAllowingStateLoss();


            ChatPresenter chatPresenter = new ChatPresenter(this);
            chatPresenter.getGroupSettingDetails(false, mChatInfo.getId(), new RequestListener<GroupChatInfoVo>() {
                @Override
                public void onRequestSuccess(RequestResult<GroupChatInfoVo> result) {
                    if (result.getData() != null) {
                        titleTV.setText(result.getData().getGroupName());
                    }
                }

                @Override
                public void onRequestFailure(String message, Throwable error) {
                    ToastUtils.showShort(message);
                }
            });

        } else {
            groupChatSettingIV.setVisibility(View.GONE);
            C2CChatInfo c2CChatInfo = new C2CChatInfo();
            c2CChatInfo.setId(mChatInfo.getId());
            // lawyerId is null when the chat was opened without one, such as through the
            // two-argument startChatActivity.
            c2CChatInfo.setLawyerId(mChatInfo.getLawyerId());
            ChatFragment chatFragment = new ChatFragment();
            chatFragment.setChatInfo(c2CChatInfo);
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment)
                .commitAllowingStateLoss();
            List<String> userIds = new ArrayList<>();
            userIds.add(mChatInfo.getId());
            // Asks the IM SDK for the profile of this one peer; only the first returned entry is
            // used for the title.
            V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                        String nickName = v2TIMUserFullInfos.get(0).getNickName();
                        if (!StringUtils.isTrimEmpty(nickName)) {
                            if (titleTV == null) {
                                titleTV = findViewById(R.id.titleTV);
                            }
                            titleTV.setText(nickName);
                        }else {
                            // With a blank nickname the title changes only when the user ID equals
                            // this fixed system-account ID; otherwise it keeps its layout text.
                            if ("系统消息".equals(v2TIMUserFullInfos.get(0).getUserID())) {
                                titleTV.setText("系统消息");
                            }
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }

        // Both requests run for group and one-to-one chats alike.
        getMemberInfo();
        getConsultDuration();
    }

    private void getConsultDuration() {
        if (mChatInfo == null) return;
        UserVo userVo = UserManager.getInstance().queryLoginUser();
        if (userVo == null) return;
        chatPresenter.getConsultDuration(userVo.getImUserName(), mChatInfo.getId(), new RequestListener<ConsultVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ConsultVo> result) {
                // Zero, a negative value or null data takes the else branch, which stops any
                // running countdown and hides the time bar.
                if (result.getData() != null && result.getData().getSecond() > 0) {
                    chatInfoLL.setVisibility(View.VISIBLE);
                    ConsultVo consultVo = result.getData();
                    String unit = "";
                    // serviceType 2 selects the minutes unit and every other value the hours unit;
                    // for example, serviceType 2 with finishHours 30 shows 30 followed by the
                    // minutes unit.
                    if (consultVo.getServiceType() == 2) {
                        unit = "分钟";
                    } else {
                        unit = "小时";
                    }
                    chatDurationTV.setText("在线咨询 " + consultVo.getFinishHours() + unit);

                    // 开始倒计时
                    chatTimeTV.setText(DateUtil.convertSecondsToTime((int) consultVo.getSecond()));
                    count = consultVo.getSecond();
                    Log.d("Timer", "倒计时: " + count);
                    // Removing first means a repeated call, such as after onNewIntent, never
                    // leaves two runnables counting the same value down twice per second.
                    handler.removeCallbacks(runnable);
                    handler.post(runnable);
                } else {
                    handler.removeCallbacks(runnable);
                    chatInfoLL.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestFailure(String message, Throwable error) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Each run decrements count, re-posts itself one second later and redraws; since post runs the
     * first pass immediately, a server value of 3 shows 2 at once, 1 after one second, and 0 after
     * two seconds, when the bar is hidden.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            count--;
            Log.d("Timer", "Count: " + count);

            // The re-post happens before the zero check, and the removeCallbacks below cancels
            // that pending run once count reaches zero or less.
            handler.postDelayed(this, 1000);
            // Cast to int because convertSecondsToTime takes an int while count is a long.
            chatTimeTV.setText(DateUtil.convertSecondsToTime((int) count));

            if (count <= 0) {
                chatInfoLL.setVisibility(View.GONE);
                handler.removeCallbacks(runnable);
            }
        }
    };

    /**
     * On success the countdown stops and the screen closes; on failure only a toast is shown and
     * the chat stays open.
     */
    private void finishConsult() {
        if (mChatInfo == null) return;
        UserVo userVo = UserManager.getInstance().queryLoginUser();
        if (userVo == null) return;
        chatPresenter.finishConsult(userVo.getImUserName(), mChatInfo.getId(), new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                handler.removeCallbacks(runnable);
                finish();
            }

            @Override
            public void onRequestFailure(String message, Throwable error) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backArrowIV) {
            finish();
        } else if (id == R.id.rightTV) {
            startActivity(new Intent(this, ReportActivity.class));
        } else if (id == R.id.endChatLL) {
            // Only the positive button ends the consult; the negative one just closes the dialog.
            new AppDialog(this)
                    .message("请确认是否结束咨询？")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.dismiss();
                            finishConsult();
                        }
                    }).show();
        } else if (id == R.id.groupChatSettingIV) {
            Intent intent = new Intent(this, GroupChatSettingActivity.class);
            // mChatInfo holds the group id here because this icon is made visible only in the
            // group branch of chat().
            intent.putExtra("groupId", mChatInfo.getId());
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面销毁时停止倒计时
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * Delivered on the main thread because it shows a dialog; String.valueOf turns a null content
     * into the text "null" rather than throwing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        if ("点击核销".equals(eventBusVo.getTag())) {
            VerifyDialog verifyDialog = new VerifyDialog(this, String.valueOf(eventBusVo.getContent()));
            verifyDialog.show();
        }
    }

}
