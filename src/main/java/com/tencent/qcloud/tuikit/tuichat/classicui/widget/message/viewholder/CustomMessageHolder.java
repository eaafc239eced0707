/*
 * Renders IM custom messages as typed cards inside a chat row. layoutVariableViews reads the
 * message's extension bytes as a type string and routes to one show method; it falls back to plain
 * text for unknown types. Each show method detaches its prebuilt card from its current parent and
 * adds it to the message frame. It then parses the element's data bytes as JSON with Gson and
 * fills the card's views. Click handlers open pages through ARouter or a web view, post EventBus
 * events, dial a number, join a meeting, or run a network check first. The views are looked up
 * once and reused each time the holder is rebound, so every bind starts from hideAllViews.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.common.presenter.CommonPresenter;
import com.bm.tencent.meeting.MeetingManager;
import com.bm.tencent.meeting.presenter.ConsultVo;
import com.bm.tencent.meeting.presenter.MeetingPresenter;
import com.google.gson.Gson;
import com.lib.base.util.AppManager;
import com.lib.base.util.AppUtil;
import com.lib.base.util.NumberUtil;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tuicore.extra.vo.Address;
import com.tencent.qcloud.tuicore.extra.vo.ArticleInfo;
import com.tencent.qcloud.tuicore.extra.vo.Consult;
import com.tencent.qcloud.tuicore.extra.vo.DiscountCoupon;
import com.tencent.qcloud.tuicore.extra.vo.LawyerCard;
import com.tencent.qcloud.tuicore.extra.vo.NextConsult;
import com.tencent.qcloud.tuicore.extra.vo.Order;
import com.tencent.qcloud.tuicore.extra.vo.Problem;
import com.tencent.qcloud.tuicore.extra.vo.ProjectWork;
import com.tencent.qcloud.tuicore.extra.vo.SecondSpace;
import com.tencent.qcloud.tuicore.extra.vo.ServiceEngine;
import com.tencent.qcloud.tuicore.extra.vo.ServiceInfo;
import com.tencent.qcloud.tuicore.extra.vo.ServiceMeeting;
import com.tencent.qcloud.tuicore.extra.vo.ServiceReport;
import com.tencent.qcloud.tuicore.extra.vo.Work;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.ProblemItemAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.DateTimeUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each card is a child view found in the inflated custom layout; binding moves one card into the
 * bubble's content frame and leaves the others hidden, so one holder instance can show any card
 * type over its lifetime.
 */
public class CustomMessageHolder extends MessageContentHolder {

    /**
     * Plain text view shared by four paths: the default message, service engine text, online
     * consultation text and the next-consultation text; each path overwrites its text, colour or
     * click listener only as it needs.
     */
    private final TextView msgText;

    //律师卡片
    private final LinearLayout contentLL;
    private final TextView nicknameTV;
    private final ImageView headerIV;
    private final TextView lawyerProfessionalFieldTV;
    private final TextView lawyerAreaTV;
    //优惠券
    private final RelativeLayout couponContainerRL;
    private final ImageView imageView;
    private final TextView priceTV;
    private final TextView nameTV;
    private final TextView tagTV;
    private final TextView expirationTimeTV;
    private final TextView goUseTV;

    //第二空间
    private final LinearLayout secondSpaceLL;
    private final ImageView spaceIV;
    private final TextView spaceTitleTV;
    private final TextView spaceDescTV;
    private final TextView spacePriceTV;
    private final TextView spaceTimeTV;
    private final TextView spaceHintTV;

    //文章
    private final LinearLayout articleInfoLL;
    private final ImageView articleIV;
    private final TextView articleTitleTV;
    private final TextView articleDescTV;
    private final TextView articleDetailTV;

    //服务文书
    private final ShapeLinearLayout serviceReportLL;
    private final TextView reportTitleTV;
    private final TextView reportContentTV;
    private final TextView reportNameTV;
    private final TextView reportTypeTV;
    private final TextView queryServiceReportDetailTV;

    //评价
    private final ShapeLinearLayout evaluateLL;

    //工作
    private final ShapeLinearLayout workLL;
    private final TextView workTitleTV;
    private final TextView workDescTV;
    private final TextView workDetailTV;

    //问题
    private final LinearLayout problemLL;
    private final LinearLayout refreshProblemLL;

    /**
     * Created once per holder in the constructor and refilled with setNewData on each problem-card
     * bind, so the RecyclerView keeps the same adapter across rebinds.
     */
    private ProblemItemAdapter problemItemAdapter;

    //会议
    private final ShapeLinearLayout meetingLL;
    private final TextView serviceTitleTV;
    private final TextView serviceNameTV;
    private final TextView serviceTypeTV;
    private final LinearLayout serviceTimeLL;
    private final TextView serviceTimeTV;
    private final TextView meetingTimeTV;
    private final TextView enterMeetingTV;

    //继续咨询
    private final ShapeLinearLayout continueConsultLL;
    private final TextView serviceNumTV;
    private final TextView continueTV;

    //待支付订单
    private final ShapeLinearLayout waitPayOrderLL;
    private final TextView orderTypeTV;
    private final TextView orderTimeTV;
    private final TextView orderPriceTV;
    private final TextView payTotalPriceTV;
    private final TextView goPayTV;

    //快速评估
    private final ShapeLinearLayout quicklyEvaluateLL;
    private final TextView quicklyEvaluateQuickEvaluateTV;

    //评估付费待支付订单
    private final ShapeLinearLayout evaluateCostWaitPayOrderLL;
    private final TextView evaluateCostWaitPayOrderDetailTV;
    private final TextView evaluateCostWaitPayOrderTypeTV;
    private final TextView evaluateCostWaitPayOrderTitleTV;
    private final TextView evaluateCostWaitPayOrderMsgTV;

    //群聊中项目卡片
    private final LinearLayout groupProjectLL;
    private final TextView groupProjectWithProjectNameTV;
    private final TextView groupProjectWithNicknameTV;
    private final TextView groupProjectWithTimeTV;
    
    //群聊中工作卡片
    private final LinearLayout groupWorkLL;
    private final TextView groupWorkWithProjectNameTV;
    private final TextView groupWorkWithWorkNameTV;
    private final TextView groupWorkWithNicknameTV;
    private final TextView groupWorkWithTimeTV;

    /**
     * Views of the office/address card bound by showMapInfo; unlike the other card fields they are
     * not final, but they are assigned only in the constructor.
     */
    private TextView officeTV;
    private TextView addressTV;
    private LinearLayout mapLL;

    /**
     * Resolves every card and child view once from the row's item view; all show methods rely on
     * these references being non-null, so each id listed here must exist in the layout returned by
     * getVariableLayout.
     */
    public CustomMessageHolder(View itemView) {
        super(itemView);
        msgText = itemView.findViewById(R.id.msgText);
        contentLL = itemView.findViewById(R.id.contentLL);
        nicknameTV = itemView.findViewById(R.id.nicknameTV);
        headerIV = itemView.findViewById(R.id.headerIV);
        lawyerProfessionalFieldTV = itemView.findViewById(R.id.lawyerProfessionalFieldTV);
        lawyerAreaTV = itemView.findViewById(R.id.lawyerAreaTV);
        couponContainerRL = itemView.findViewById(R.id.couponContainerRL);
        imageView = itemView.findViewById(R.id.imageView);
        priceTV = itemView.findViewById(R.id.priceTV);
        nameTV = itemView.findViewById(R.id.nameTV);
        tagTV = itemView.findViewById(R.id.tagTV);
        expirationTimeTV = itemView.findViewById(R.id.expirationTimeTV);
        goUseTV = itemView.findViewById(R.id.goUseTV);

        secondSpaceLL = itemView.findViewById(R.id.secondSpaceLL);
        spaceIV = itemView.findViewById(R.id.spaceIV);
        spaceTitleTV = itemView.findViewById(R.id.spaceTitleTV);
        spaceDescTV = itemView.findViewById(R.id.spaceDescTV);
        spacePriceTV = itemView.findViewById(R.id.spacePriceTV);
        spaceTimeTV = itemView.findViewById(R.id.spaceTimeTV);
        spaceHintTV = itemView.findViewById(R.id.spaceHintTV);

        articleInfoLL = itemView.findViewById(R.id.articleInfoLL);
        articleIV = itemView.findViewById(R.id.articleIV);
        articleTitleTV = itemView.findViewById(R.id.articleTitleTV);
        articleDescTV = itemView.findViewById(R.id.articleDescTV);
        articleDetailTV = itemView.findViewById(R.id.articleDetailTV);

        serviceReportLL = itemView.findViewById(R.id.serviceReportLL);
        reportTitleTV = itemView.findViewById(R.id.reportTitleTV);
        reportContentTV = itemView.findViewById(R.id.reportContentTV);
        reportNameTV = itemView.findViewById(R.id.reportNameTV);
        reportTypeTV = itemView.findViewById(R.id.reportTypeTV);
        queryServiceReportDetailTV = itemView.findViewById(R.id.queryServiceReportDetailTV);

        evaluateLL = itemView.findViewById(R.id.evaluateLL);

        workLL = itemView.findViewById(R.id.workLL);
        workTitleTV = itemView.findViewById(R.id.workTitleTV);
        workDescTV = itemView.findViewById(R.id.workDescTV);
        workDetailTV = itemView.findViewById(R.id.workDetailTV);

        problemLL = itemView.findViewById(R.id.problemLL);
        refreshProblemLL = itemView.findViewById(R.id.refreshProblemLL);

        // The problem list's RecyclerView is only needed here to attach a vertical
        // LinearLayoutManager and the adapter; later binds talk to problemItemAdapter directly.
        RecyclerView problemRV = itemView.findViewById(R.id.problemRV);
        if (problemItemAdapter == null) {
            problemRV.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            problemItemAdapter = new ProblemItemAdapter();
            problemRV.setAdapter(problemItemAdapter);
        }

        meetingLL = itemView.findViewById(R.id.meetingLL);
        serviceTitleTV = itemView.findViewById(R.id.serviceTitleTV);
        serviceNameTV = itemView.findViewById(R.id.serviceNameTV);
        serviceTypeTV = itemView.findViewById(R.id.serviceTypeTV);
        serviceTimeLL = itemView.findViewById(R.id.serviceTimeLL);
        serviceTimeTV = itemView.findViewById(R.id.serviceTimeTV);
        meetingTimeTV = itemView.findViewById(R.id.meetingTimeTV);
        enterMeetingTV = itemView.findViewById(R.id.enterMeetingTV);

        continueConsultLL = itemView.findViewById(R.id.continueConsultLL);
        serviceNumTV = itemView.findViewById(R.id.serviceNumTV);
        continueTV = itemView.findViewById(R.id.continueTV);

        waitPayOrderLL = itemView.findViewById(R.id.waitPayOrderLL);
        orderTypeTV = itemView.findViewById(R.id.orderTypeTV);
        orderTimeTV = itemView.findViewById(R.id.orderTimeTV);
        orderPriceTV = itemView.findViewById(R.id.orderPriceTV);
        payTotalPriceTV = itemView.findViewById(R.id.payTotalPriceTV);
        goPayTV = itemView.findViewById(R.id.goPayTV);

        quicklyEvaluateLL = itemView.findViewById(R.id.quicklyEvaluateLL);
        quicklyEvaluateQuickEvaluateTV = itemView.findViewById(R.id.quicklyEvaluateQuickEvaluateTV);

        evaluateCostWaitPayOrderLL = itemView.findViewById(R.id.evaluateCostWaitPayOrderLL);
        evaluateCostWaitPayOrderDetailTV = itemView.findViewById(R.id.evaluateCostWaitPayOrderDetailTV);
        evaluateCostWaitPayOrderTypeTV = itemView.findViewById(R.id.evaluateCostWaitPayOrderTypeTV);
        evaluateCostWaitPayOrderTitleTV = itemView.findViewById(R.id.evaluateCostWaitPayOrderTitleTV);
        evaluateCostWaitPayOrderMsgTV = itemView.findViewById(R.id.evaluateCostWaitPayOrderMsgTV);

        groupProjectLL = itemView.findViewById(R.id.groupProjectLL);
        groupProjectWithProjectNameTV = itemView.findViewById(R.id.groupProjectWithProjectNameTV);
        groupProjectWithNicknameTV = itemView.findViewById(R.id.groupProjectWithNicknameTV);
        groupProjectWithTimeTV = itemView.findViewById(R.id.groupProjectWithTimeTV);
        
        groupWorkLL = itemView.findViewById(R.id.groupWorkLL);
        groupWorkWithProjectNameTV = itemView.findViewById(R.id.groupWorkWithProjectNameTV);
        groupWorkWithWorkNameTV = itemView.findViewById(R.id.groupWorkWithWorkNameTV);
        groupWorkWithNicknameTV = itemView.findViewById(R.id.groupWorkWithNicknameTV);
        groupWorkWithTimeTV = itemView.findViewById(R.id.groupWorkWithTimeTV);

        mapLL = itemView.findViewById(R.id.mapLL);
        officeTV = itemView.findViewById(R.id.officeTV);
        addressTV = itemView.findViewById(R.id.addressTV);
    }

    /**
     * Supplies the layout inflated into the bubble's variable area; it must contain every view id
     * looked up in the constructor.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_custom;
    }

    /**
     * Entry point on every bind: clears padding, hides the cards, reads the type from the
     * extension bytes and dispatches on it; the type string must match a case exactly, including
     * the spellings "ONlINE_CONSULTATION" and "NEXT_CONSULTATIO".
     */
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Cards draw their own backgrounds edge to edge, so the bubble padding is zeroed before
        // any card is added.
        setMessageBubbleZeroPadding();
        try {
            // Needed because the holder is recycled: without it a card shown for an earlier
            // message would stay visible beside the new one.
            hideAllViews();
            V2TIMCustomElem customElem = msg.getV2TIMMessage().getCustomElem();
            // The extension bytes are decoded with the platform default charset; a null custom
            // element or extension throws here and is caught below, leaving the row with its cards
            // hidden.
            String type = new String(customElem.getExtension());
            switch (type) {
                case "LAWYER_CARD":
                    showLawyerCardMessage(msg, customElem);
                    break;
                case "COUPONS":
                    showCouponMessage(msg, customElem);
                    break;
                case "ROOM":
                    showSecondSpaceMessage(msg, customElem);
                    break;
                case "SERVICE_ENGINE":
                    showServiceEngineMessage(msg, customElem);
                    break;
                case "ONlINE_CONSULTATION":
                    showOnlineConsultationMessage(msg, customElem);
                    break;
                case "ARTICLE":
                    showArticleMessage(msg, customElem);
                    break;
                case "PROBLEM":
                    showProblemMessage(msg, customElem);
                    break;
                // All these document, fee, contract and meeting notification types share one card
                // layout; the type string is passed on because showMultipleServiceMessage chooses
                // the body text and the click target from it.
                case "RESOURCE_EXAMINE_RESULT":
                case "RESOURCE_APPLY":
                case "RESOURCE_APPLY_RESULT":
                case "RESOURCE_MEET":
                case "RESOURCE_ASSESSMENT_REPORT":
                case "RESOURCE_CALL_CENTER_HELP":
                case "RESOURCE_LAWYER_FEEDBACK":
                case "RESOURCE_CONTRACT_CONFIRM":
                case "serviceReportLL":
                case "RESOURCE_SERVICE_REPORT":
                case "ENTRUST_REPORT":
                case "ENTRUST_CONTRACT":
                case "CONTRACT_DEPLOY":
                case "ASSESSMENT_FEE":
                case "SERVICE_FEE":
                case "SERVICE_COMMON":
                case "SERVICE_WORK":
                case "SERVICE_MEET":
                    showMultipleServiceMessage(msg, customElem, type);
                    break;
                case "EVALUATE":
                    showEvaluateMessage(msg, customElem);
                    break;
                case "WORK":
                    showWorkMessage(msg, customElem);
                    break;
                case "NEXT_CONSULTATIO":
                    showNextConsultMessage(msg, customElem);
                    break;
                case "CONSULT_SERVICE_MEET":
                    showConsultServiceMeetMessage(msg, customElem);
                    break;
                case "ONE_MORE_CONSULTATION":
                    showMoreConsultMessage(msg, customElem);
                    break;
                case "LATER_PAY_ORDER":
                    showPayOrderMessage(msg, customElem);
                    break;
                case "DEEP_AND_FAST_ASSESSMENT":
                    showFastAssessmentMessage(msg, customElem);
                    break;
                case "DEEP_ASSESSMENT_FEE":
                    showDeepAssessmentMessage(msg, customElem);
                    break;
                case "OFFICE":
                    showMapInfo(msg, customElem);
                    break;
                // Any unrecognised type falls back to showing the element's description as plain
                // text.
                default:
                    showDefaultMessage(msg, customElem);
                    break;
            }
        } catch (Exception e) {
            // Malformed JSON, missing fields or a null element in any show method end up here; the
            // exception is only printed, so the row may show a partly filled card or nothing.
            e.printStackTrace();
        }
    }

    /**
     * 显示继续咨询卡片
     * @param timMessage
     * @param customElem
     */
    private void showMoreConsultMessage(TUIMessageBean timMessage, V2TIMCustomElem customElem) {
        // The card is moved out of whatever ViewGroup holds it, because addView throws if the
        // child already has a parent; removeAllViews empties that parent completely, so any other
        // card left in it is dropped too.
        if (continueConsultLL.getParent() != null) {
            ((ViewGroup) continueConsultLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(continueConsultLL);
        continueConsultLL.setVisibility(View.VISIBLE);
        // The data bytes hold JSON for a Consult; the service number is shown, and the parsed
        // object is captured by the click listener below.
        String customData = new String(customElem.getData());
        Consult consult = new Gson().fromJson(customData, Consult.class);
        serviceNumTV.setText(consult.getServiceNo());
        // A click first checks whether a consultation is in progress with this chat partner; it
        // does nothing when no user is logged in.
        continueTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否在咨询中，否：打开律师的图文咨询列表页面，是：提示“正在咨询中”
                UserVo vo = UserManager.getInstance().queryLoginUser();
                if (vo == null) {
                    return;
                }
                MeetingPresenter presenter = new MeetingPresenter(continueTV.getContext());
                // Queries the remaining consult duration between the logged-in user's IM name and
                // the message's user id; the answer decides between a toast and opening the
                // product list.
                presenter.getConsultDuration(vo.getImUserName(), timMessage.getUserId(), new RequestListener<ConsultVo>() {
                    @Override
                    public void onRequestSuccess(RequestResult<ConsultVo> requestResp) {
                        // A positive remaining duration in seconds means a consultation is still
                        // running, so only a "consulting" toast is shown; a null payload or zero
                        // seconds falls through to opening the page.
                        if (requestResp.getData() != null && requestResp.getData().getSecond() > 0) {
                            ToastUtils.showShort("正在咨询中");
                        } else {
                            // The consult type is one-based while the page's tab index is
                            // zero-based: type 2 gives tabIndex 1, and type 0 or below gives
                            // tabIndex 0.
                            int type = 0;
                            if (consult.getType() > 0) {
                                type = consult.getType() - 1;
                            }
                            // Opens the shared web view activity on the H5 consultation products
                            // page for this lawyer, with the computed tab preselected.
                            ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?lawyerId=" + consult.getLawyerId() + "&tabIndex=" + type)
                                    .navigation();
                        }
                    }

                    @Override
                    public void onRequestFailure(String requestCode, Throwable error) {
                        // On failure the request code string itself is shown to the user as the
                        // toast text.
                        ToastUtils.showShort(requestCode);
                    }
                });
            }
        });
    }

    /**
     * Resets visibility of the cards before a bind; each show method then sets its own card to
     * VISIBLE after adding it to the frame.
     */
    private void hideAllViews() {
        msgText.setVisibility(View.GONE);
        contentLL.setVisibility(View.GONE);
        problemLL.setVisibility(View.GONE);
        couponContainerRL.setVisibility(View.GONE);
        secondSpaceLL.setVisibility(View.GONE);
        articleInfoLL.setVisibility(View.GONE);
        serviceReportLL.setVisibility(View.GONE);
        evaluateLL.setVisibility(View.GONE);
        workLL.setVisibility(View.GONE);
        meetingLL.setVisibility(View.GONE);
        continueConsultLL.setVisibility(View.GONE);
        waitPayOrderLL.setVisibility(View.GONE);
        evaluateCostWaitPayOrderLL.setVisibility(View.GONE);
    }

    /**
     * 默认消息
     * @param msg
     * @param customElem
     */
    private void showDefaultMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Fallback text rendering of the element's description; a click listener is set on every
        // call, replacing any listener left on msgText by an earlier bind.
        if (msgText.getParent() != null) {
            ((ViewGroup) msgText.getParent()).removeAllViews();
        }
        msgContentFrame.addView(msgText);
        msgText.setVisibility(View.VISIBLE);
        String des = customElem.getDescription();
        // For the sender's own messages a leading "向" is removed from the description, so "向X..."
        // is shown as "X..."; a null description throws here only when the message is the user's
        // own.
        if (msg.isSelf() && des.startsWith("向")) {
            des = des.substring(1);
        }
        msgText.setText(des);
        // Own messages use white text, others use the thin dark colour, matching the bubble
        // colours for each side.
        if (msg.isSelf()) {
            msgText.setTextColor(ContextCompat.getColor(msgText.getContext(), R.color.white));
        } else {
            msgText.setTextColor(ContextCompat.getColor(msgText.getContext(), R.color.thin_dark_text));
        }
        // The click re-reads the extension and only the "NEXT_CONSULTATIO" type posts an EventBus
        // event; every other type makes the click a no-op.
        msgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String type = new String(customElem.getExtension());
                    switch (type) {
                        case "NEXT_CONSULTATIO":
                            EventBus.getDefault().post(new EventBusVo<>("NEXT_CONSULTATIO"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示律师卡片
     * @param msg
     * @param customElem
     */
    private void showLawyerCardMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Lawyer card: shows name, avatar, region and fields of expertise parsed from a LawyerCard
        // JSON payload.
        if (contentLL.getParent() != null) {
            ((ViewGroup) contentLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(contentLL);
        contentLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        LawyerCard lawyerCard = new Gson().fromJson(customData, LawyerCard.class);
        // Title reads "<name>律师-在线办公室"; a null name is rendered as the text "null" by string
        // concatenation.
        nicknameTV.setText(lawyerCard.getName() + "律师" + "-在线办公室");
        GlideUtil.loadImage(headerIV.getContext(), lawyerCard.getAvatar(), headerIV, R.drawable.icon_chat_lawyer_header_default);
        String address = "-";
        // The region line is shown only when both province and city are non-blank, as
        // "province-city"; if either is missing the line is hidden and the "-" default is never
        // displayed.
        if (!StringUtils.isTrimEmpty(lawyerCard.getProvince()) && !StringUtils.isTrimEmpty(lawyerCard.getCity())) {
            lawyerAreaTV.setVisibility(View.VISIBLE);
            address = StringUtils.null2Length0(lawyerCard.getProvince()) + "-" + StringUtils.null2Length0(lawyerCard.getCity());
            lawyerAreaTV.setText(address);
        } else {
            lawyerAreaTV.setVisibility(View.GONE);
        }
        String profession = "-";
        // Fields are joined with "、", so a list of two fields gives "A、B"; a null or empty list
        // shows "擅长：-".
        if (lawyerCard.getProfessionalName() != null && lawyerCard.getProfessionalName().size() > 0) {
            profession = String.join("、", lawyerCard.getProfessionalName());
        }
        lawyerProfessionalFieldTV.setText("擅长：" + profession);
        contentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click re-parses the same data bytes instead of reusing the outer object,
                // then opens the lawyer's personal space with the lawyer id as a string and
                // identity 1.
                String customData = new String(customElem.getData());
                LawyerCard lawyerCard = new Gson().fromJson(customData, LawyerCard.class);
                ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                        .withString("userId", String.valueOf(lawyerCard.getLawyerId())) // 传递给律师id
                        .withInt("userIdentity", 1) // 律师
                        .navigation();
            }
        });
    }

    /**
     * 显示优惠券卡片
     * @param msg
     * @param customElem
     */
    private void showCouponMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Coupon card: image, price, name, category and validity range from a DiscountCoupon
        // payload, plus a detail page on click.
        if (couponContainerRL.getParent() != null) {
            ((ViewGroup) couponContainerRL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(couponContainerRL);
        couponContainerRL.setVisibility(View.VISIBLE);
        // Coupons always use the left-side bubble shape, whichever side sent the message.
        setMessageBubbleBackground(R.drawable.shape_chat_item_left);
        String customData = new String(customElem.getData());
        DiscountCoupon discountCoupon = new Gson().fromJson(customData, DiscountCoupon.class);
        GlideUtil.loadImage(imageView.getContext(), discountCoupon.getPic(), imageView, R.drawable.icon_coupon_default);
        priceTV.setText(discountCoupon.getPrice());
        nameTV.setText(discountCoupon.getName());
        tagTV.setText(discountCoupon.getCategory());
        // Validity shows start and end joined by "-" exactly as the payload gives them, with no
        // date formatting.
        expirationTimeTV.setText("有效期：" + discountCoupon.getStart() + "-" + discountCoupon.getEnd());
        // The "go use" button appears only for coupon status 1; any other status hides it, which
        // also resets a button left visible by a recycled bind.
        if (discountCoupon.getCouponStatus() == 1) {
            goUseTV.setVisibility(View.VISIBLE);
        } else {
            goUseTV.setVisibility(View.GONE);
        }
        // Opens the coupon detail page with the coupon id and a fromChat flag set to true.
        couponContainerRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/ServiceEngine/CouponDetailActivity")
                        .withString("couponId", discountCoupon.getId())
                        .withBoolean("fromChat", true)
                        .navigation();
            }
        });
    }

    /**
     * 第二空间卡片
     * @param msg
     * @param customElem
     */
    private void showSecondSpaceMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Second-space card: picture, name, hotel address, price and message time from a
        // SecondSpace payload.
        if (secondSpaceLL.getParent() != null) {
            ((ViewGroup) secondSpaceLL.getParent()).removeAllViews();
        }
        // This card is added to the inherited mContentLayout rather than msgContentFrame, which
        // every other card uses.
        mContentLayout.addView(secondSpaceLL);
        secondSpaceLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        SecondSpace secondSpace = new Gson().fromJson(customData, SecondSpace.class);
        // The picture is loaded with the four corner arguments 7, 7, 0, 0 in the order the helper
        // takes them.
        GlideUtil.loadRadiusLeftTopImage(spaceIV.getContext(), secondSpace.getPic(), spaceIV, 7, 7, 0, 0, R.drawable.icon_second_space_default);
        spaceTitleTV.setText(secondSpace.getName());
        spaceDescTV.setText(secondSpace.getHotelAddress());
        // The price is prefixed with "¥" after NumberUtil.subZeroAndDot has formatted it.
        spacePriceTV.setText("¥" + NumberUtil.subZeroAndDot(secondSpace.getPrice()));
        // Message time is in seconds and Date needs milliseconds, so 60 becomes 60000; the long
        // literal keeps the product from overflowing int.
        spaceTimeTV.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMessageTime() * 1000L)));
        setMessageBubbleBackground(R.drawable.shape_chat_item_left);
    }

    /**
     * 显示服务引擎卡片
     * @param msg
     * @param customElem
     */
    private void showServiceEngineMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Service engine text: a template with {key} placeholders filled from the payload's param
        // list and rendered as HTML in msgText.
        if (msgText.getParent() != null) {
            ((ViewGroup) msgText.getParent()).removeAllViews();
        }
        msgContentFrame.addView(msgText);
        msgText.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        ServiceEngine serviceEngine = new Gson().fromJson(customData, ServiceEngine.class);
        List<ServiceEngine.Desc> param = serviceEngine.getParam();
        // With no params the template text is rendered unchanged; with params each placeholder is
        // replaced in list order.
        String text = serviceEngine.getText();
        if (param != null && param.size() > 0) {
            for (ServiceEngine.Desc desc : param) {
                // Each "{key}" becomes the value wrapped in a blue font tag with a space on each
                // side; for example "Call {mobile}" with mobile=123 becomes "Call  <font
                // color=\"#0066FF\">123</font> ". The key is used inside a regex and the value as
                // a replacement string, so regex characters in the key and '$' or '\\' in the
                // value are interpreted rather than copied.
                text = text.replaceAll("\\{" + desc.getKey() + "\\}", " <font color=\"#0066FF\">" + desc.getValue() + "</font> ");
            }
        }
        // The payload's sign is placed in front of the filled text before HTML parsing; a null
        // sign would appear as the text "null".
        msgText.setText(Html.fromHtml(serviceEngine.getSign() + text));
    }

    /**
     * 显示在线咨询卡片
     * @param msg
     * @param customElem
     */
    private void showOnlineConsultationMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Online consultation text: same placeholder filling as the service engine card but
        // without the sign prefix, and with a left bubble and a dial action.
        if (msgText.getParent() != null) {
            ((ViewGroup) msgText.getParent()).removeAllViews();
        }
        msgContentFrame.addView(msgText);
        msgText.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        ServiceEngine serviceEngine = new Gson().fromJson(customData, ServiceEngine.class);
        List<ServiceEngine.Desc> param = serviceEngine.getParam();
        String text = serviceEngine.getText();
        if (param != null && param.size() > 0) {
            for (ServiceEngine.Desc desc : param) {
                text = text.replaceAll("\\{" + desc.getKey() + "\\}", " <font color=\"#0066FF\">" + desc.getValue() + "</font> ");
            }
        }
        // Html.fromHtml turns the inserted font tags into coloured spans; any other markup in the
        // template is interpreted as HTML as well.
        msgText.setText(Html.fromHtml(text));
        setMessageBubbleBackground(R.drawable.shape_chat_item_left);
        // The dial listener is attached only when params exist; otherwise msgText keeps whatever
        // listener a previous bind set.
        if (param != null && param.size() > 0) {
            msgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picks the value of the first param whose key is "mobile"; if none matches,
                    // the dial intent is built with an empty number.
                    String number = "";
                    for (ServiceEngine.Desc desc : param) {
                        if ("mobile".equals(desc.getKey())) {//各个名称和字段对应关系 mobile 手机号
                            number = desc.getValue();
                            break;
                        }
                    }
                    // The dial intent opens the phone dialer with the number prefilled; it is
                    // started from msgText's context.
                    Intent intent = IntentUtils.getDialIntent(number);
                    msgText.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * 显示文章卡片
     * @param msg
     * @param customElem
     */
    private void showArticleMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Article card: cover image, title and synopsis from an ArticleInfo payload; only the
        // detail text view is clickable.
        if (articleInfoLL.getParent() != null) {
            ((ViewGroup) articleInfoLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(articleInfoLL);
        articleInfoLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        ArticleInfo articleInfo = new Gson().fromJson(customData, ArticleInfo.class);
        GlideUtil.loadImage(articleInfoLL.getContext(), articleInfo.getImg(), articleIV, R.drawable.icon_banner_default);
        articleTitleTV.setText(articleInfo.getTitle());
        articleDescTV.setText(articleInfo.getSynopsis());
        // Opens the article by title and id through the shared AppUtil helper.
        articleDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.startArticleWithArticleId(articleInfo.getTitle(), articleInfo.getId());
            }
        });
    }

    /**
     * 显示多种服务文书卡片
     * @param msg
     * @param customElem
     * @param type
     */
    private void showMultipleServiceMessage(TUIMessageBean msg, V2TIMCustomElem customElem, String type) {
        // Shared card for many service and document notifications, filled from a ServiceReport
        // payload with title, name, type and a body text.
        if (serviceReportLL.getParent() != null) {
            ((ViewGroup) serviceReportLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(serviceReportLL);
        serviceReportLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        ServiceReport serviceReport = new Gson().fromJson(customData, ServiceReport.class);
        reportTitleTV.setText(serviceReport.getTitle());
        reportNameTV.setText(serviceReport.getName());
        reportTypeTV.setText(serviceReport.getType());
        // The three SERVICE_COMMON, SERVICE_WORK and SERVICE_MEET types put the payload's msg in
        // the body; every other type routed here shows its desc instead.
        if ("SERVICE_COMMON".equals(type) || "SERVICE_WORK".equals(type) || "SERVICE_MEET".equals(type)) {
            reportContentTV.setText(serviceReport.getMsg());
        } else {
            reportContentTV.setText(serviceReport.getDesc());
        }
        queryServiceReportDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Meeting types open the meeting detail screen by room number; every other type
                // opens a web page.
                if ("RESOURCE_MEET".equals(type) || "SERVICE_MEET".equals(type)) {//如果是会议
                    MeetingManager.getInstance().startMeetingDetailActivity(serviceReportLL.getContext(), serviceReport.getRoomNo());
                } else {
                    // The page URL is the configured H5 base plus the payload's url part, and it
                    // is opened only if it keeps the base's scheme and host; for example a url
                    // part starting with "." that extends the host name changes the authority, so
                    // the check fails and the click does nothing.
                    String base = EnvConfig.getH5MainCloud();
                    String h5Url = base + serviceReport.getUrl();
                    if (!isSameOrigin(base, h5Url)) {
                        return;
                    }
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", h5Url)
                            .navigation();
                }
            }
        });
    }

    /**
     * Returns true only when both URLs parse to the same scheme and the same encoded authority
     * (user info, host and port), compared ignoring case; paths, queries and fragments are
     * ignored.
     */
    private static boolean isSameOrigin(String base, String url) {
        Uri baseUri = Uri.parse(base);
        Uri target = Uri.parse(url);
        String scheme = baseUri.getScheme();
        String authority = baseUri.getEncodedAuthority();
        // A base without a scheme or authority makes the result false, so no page opens if the
        // configured H5 base is not an absolute URL.
        return scheme != null && scheme.equalsIgnoreCase(target.getScheme())
                && authority != null && authority.equalsIgnoreCase(target.getEncodedAuthority());
    }

    /**
     * 评价卡片
     * @param msg
     * @param customElem
     */
    private void showEvaluateMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Evaluation card: a fixed layout with no payload parsing; tapping it only shows a toast
        // telling the user to log in to the user app to see the details.
        if (evaluateLL.getParent() != null) {
            ((ViewGroup) evaluateLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(evaluateLL);
        evaluateLL.setVisibility(View.VISIBLE);
        evaluateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("请登录用户端查看消息详情");
            }
        });
    }

    /**
     * 显示工作卡片
     * @param msg
     * @param customElem
     */
    private void showWorkMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Work card: work name and message from a Work payload, with a detail link into the H5
        // lawyer work detail page.
        if (workLL.getParent() != null) {
            ((ViewGroup) workLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(workLL);
        workLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        Work work = new Gson().fromJson(customData, Work.class);
        workTitleTV.setText(work.getWorkName());
        workDescTV.setText(work.getMsg());
        // The page is opened with workRole=3 and the work id appended to the H5 base as query
        // parameters.
        workDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/lawyer-work-details?workRole=3&id=" + work.getWorkId())
                        .navigation();
            }
        });
    }

    /**
     * 显示继续咨询卡片
     * @param msg
     * @param customElem
     */
    private void showNextConsultMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Next-consultation text: highlights the marked middle part of the message in red and
        // renders the result as HTML.
        if (msgText.getParent() != null) {
            ((ViewGroup) msgText.getParent()).removeAllViews();
        }
        msgContentFrame.addView(msgText);
        msgText.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        NextConsult nextConsult = new Gson().fromJson(customData, NextConsult.class);
        // The mark is used as a regex to split the message, which is expected to hold exactly two
        // marks; "a#b#c" with mark "#" gives a, b, c, and b is coloured.
        String[] split = nextConsult.getMsg().split(nextConsult.getMark());
        // Fewer than three parts make an index out of range; the exception is caught in
        // layoutVariableViews and msgText stays empty.
        String content = split[0] + "<font color=\"#C9141F\">" + split[1] + "</font>" + split[2];
        msgText.setText(Html.fromHtml(content));
    }

    /**
     * 显示问题卡片消息
     * @param msg
     * @param customElem
     */
    private void showProblemMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Problem card: lists the current page of problems from a Problem payload and offers a
        // refresh that asks the host screen to load another page.
        if (problemLL.getParent() != null) {
            ((ViewGroup) problemLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(problemLL);
        problemLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        Problem problem = new Gson().fromJson(customData, Problem.class);
        // The page list goes straight into the adapter, replacing any list from an earlier bind.
        List<Problem.PageBean.ListBean> list = problem.getPage().getList();
        problemItemAdapter.setNewData(list);
        // The refresh click does nothing when no user is logged in.
        refreshProblemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().queryLoginUser() == null) {
                    return;
                }
                // Pages cycle: with currPage 1 and totalPage 3 the next page is 2, and with
                // currPage 3 of 3 it wraps back to 1.
                int nextPage = problem.getPage().getCurrPage();
                if (nextPage < problem.getPage().getTotalPage()) {
                    nextPage += 1;
                } else {
                    nextPage = 1;
                }
                // The event tag depends on which activity is in front: "LtsqMainActivity" receives
                // "主界面刷新问题", any other receives "刷新问题", each carrying the page number.
                if ("LtsqMainActivity".equals(AppManager.getAppManager().getCurrentActivity().getClass().getSimpleName())) {
                    EventBus.getDefault().post(new EventBusVo<>("主界面刷新问题", nextPage));
                } else {
                    EventBus.getDefault().post(new EventBusVo<>("刷新问题", nextPage));
                }

            }
        });
    }

    /**
     * 显示文字会议卡片
     * @param msg
     * @param customElem
     */
    private void showConsultServiceMeetMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Meeting card: title, service name, type and start date from a ServiceMeeting payload,
        // with a button that joins the meeting room.
        if (meetingLL.getParent() != null) {
            ((ViewGroup) meetingLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(meetingLL);
        meetingLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        ServiceMeeting serviceMeeting = new Gson().fromJson(customData, ServiceMeeting.class);
        serviceTitleTV.setText(serviceMeeting.getTitle());
        serviceNameTV.setText(serviceMeeting.getServiceName());
        serviceTypeTV.setText(serviceMeeting.getType());
        meetingTimeTV.setText(serviceMeeting.getStartDate());
        // The service time row appears only when the payload's service time is non-blank, and is
        // hidden otherwise so a recycled row does not keep an old value.
        if (!StringUtils.isTrimEmpty(serviceMeeting.getServiceTime())) {
            serviceTimeLL.setVisibility(View.VISIBLE);
            serviceTimeTV.setText(serviceMeeting.getServiceTime());
        } else {
            serviceTimeLL.setVisibility(View.GONE);
        }
        // Joining uses the room number and meeting password from the payload captured at bind
        // time.
        enterMeetingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetingManager.getInstance().joinRoom(enterMeetingTV.getContext(), serviceMeeting.getRoomNo(), serviceMeeting.getMeetPassword());
            }
        });
    }

    /**
     * 显示待支付订单卡片
     * @param msg
     * @param customElem
     */
    private void showPayOrderMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Unpaid order card: order type, lawyer, duration, unit price and total from an Order
        // payload, with a link to the order detail page.
        if (waitPayOrderLL.getParent() != null) {
            ((ViewGroup) waitPayOrderLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(waitPayOrderLL);
        waitPayOrderLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        Order order = new Gson().fromJson(customData, Order.class);
        orderTypeTV.setText(order.getType() + " ｜ " + order.getLawyerName() + "律师");
        // Duration is assembled from hours and minutes, skipping zero parts: 1 hour 30 minutes
        // gives "1小时30分钟", 0 hours 45 minutes gives "45分钟", and both zero leave the duration
        // empty.
        String time = "";
        if (order.getHour() > 0) {
            time += order.getHour() + "小时";
        }
        if (order.getMinute() > 0) {
            time += order.getMinute() + "分钟";
        }
        orderTimeTV.setText("服务时长：" + time);
        // Unit price and total are read as yuan from the payload's money objects; a missing price
        // or real money object throws and the card stays partly filled.
        orderPriceTV.setText("服务单价：" + order.getPrice().getYuan() + "元/分钟");
        payTotalPriceTV.setText(order.getRealMoney().getYuan() + "元");
        goPayTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/order-center/details?id=" + order.getOrderId())
                        .navigation();
            }
        });
    }

    /**
     * 显示快速评估卡片
     */
    private void showFastAssessmentMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Quick assessment card: no payload is parsed; the button opens the H5 assessment type
        // chooser.
        if (quicklyEvaluateLL.getParent() != null) {
            ((ViewGroup) quicklyEvaluateLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(quicklyEvaluateLL);
        quicklyEvaluateLL.setVisibility(View.VISIBLE);
        quicklyEvaluateQuickEvaluateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/assess/chooseAssessType")
                        .navigation();
            }
        });
    }

    /**
     * 显示深度评估付费待付款卡片
     * @param msg
     * @param customElem
     */
    private void showDeepAssessmentMessage(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Paid deep-assessment card: type, title and message from a ServiceInfo payload, with a
        // link to the service engine detail page by service id.
        if (evaluateCostWaitPayOrderLL.getParent() != null) {
            ((ViewGroup) evaluateCostWaitPayOrderLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(evaluateCostWaitPayOrderLL);
        evaluateCostWaitPayOrderLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        ServiceInfo serviceInfo = new Gson().fromJson(customData, ServiceInfo.class);
        evaluateCostWaitPayOrderTypeTV.setText(serviceInfo.getType());
        evaluateCostWaitPayOrderTitleTV.setText(serviceInfo.getTitle());
        evaluateCostWaitPayOrderMsgTV.setText(serviceInfo.getMsg());
        evaluateCostWaitPayOrderDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/detail?id=" + serviceInfo.getServiceId())
                        .navigation();
            }
        });
    }

    /**
     * 群聊中项目信息卡片
     * @param msg
     * @param customElem
     */
    private void showGroupProjectInfo(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Group project card: project name, leader and delivery time from a ProjectWork payload;
        // opening it requires a permission check on the server.
        if (groupProjectLL.getParent() != null) {
            ((ViewGroup) groupProjectLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(groupProjectLL);
        groupProjectLL.setVisibility(View.VISIBLE);
        // The project and work cards share the frame, so the work card is hidden explicitly when
        // the project card is shown.
        groupWorkLL.setVisibility(View.GONE);
        
        String customData = new String(customElem.getData());
        ProjectWork projectWork = new Gson().fromJson(customData, ProjectWork.class);
        groupProjectWithProjectNameTV.setText("项目名称：" + projectWork.getProjectName());
        groupProjectWithNicknameTV.setText("负责人：" + projectWork.getLeaderName());
        groupProjectWithTimeTV.setText("交付时间：" + projectWork.getEndTime());
        
        groupProjectLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click asks the server whether the user may see this project; the detail page
                // opens only on a true answer.
                new CommonPresenter(groupProjectLL.getContext()).checkUserHasProjectPermission(true, projectWork.getProjectId(), new RequestListener<Boolean>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Boolean> requestResp) {
                        // Projects whose type is "EXTERNAL" are opened with the external flag set;
                        // any other type, including null, opens as internal.
                        if (requestResp.getData()) {
                            AppUtil.goProjectDetail("EXTERNAL".equals(projectWork.getProjectType()), projectWork.getProjectId());
                        } else {
                            ToastUtils.showShort("无权限查看");
                        }
                    }

                    @Override
                    public void onRequestFailure(String requestCode, Throwable error) {
                        ToastUtils.showShort(requestCode);
                    }
                });
            }
        });
    }

    /**
     * 群聊中工作信息卡片
     * @param msg
     * @param customElem
     */
    private void showGroupWorkInfo(TUIMessageBean msg, V2TIMCustomElem customElem) {
        // Group work card: project name, work name, trustee lawyer and delivery time from a
        // ProjectWork payload, opened after a work permission check.
        if (groupWorkLL.getParent() != null) {
            ((ViewGroup) groupWorkLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(groupWorkLL);
        groupWorkLL.setVisibility(View.VISIBLE);
        // Mirrors the project card: showing the work card hides the project card.
        groupProjectLL.setVisibility(View.GONE);
        
        String customData = new String(customElem.getData());
        ProjectWork projectWork = new Gson().fromJson(customData, ProjectWork.class);
        
        // A missing project name is shown as "-", while the other fields are concatenated as they
        // come.
        groupWorkWithProjectNameTV.setText("所属项目：" + (projectWork.getProjectName() == null ? "-" : projectWork.getProjectName()));
        groupWorkWithWorkNameTV.setText(projectWork.getWorkName());
        groupWorkWithNicknameTV.setText("承办人：" + projectWork.getTrusteeLawyerName());
        groupWorkWithTimeTV.setText("交付时间：" + projectWork.getEndTime());
        
        groupWorkLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the project card, but the permission check and the detail page use
                // the work id.
                new CommonPresenter(groupWorkLL.getContext()).checkUserHasWorkPermission(true, projectWork.getWorkId(), new RequestListener<Boolean>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Boolean> requestResp) {
                        if (requestResp.getData()) {
                            AppUtil.goWorkDetail("EXTERNAL".equals(projectWork.getProjectType()), projectWork.getWorkId());
                        } else {
                            ToastUtils.showShort("无权限查看");
                        }
                    }

                    @Override
                    public void onRequestFailure(String requestCode, Throwable error) {
                        ToastUtils.showShort(requestCode);
                    }
                });
            }
        });
    }

    /**
     * 显示地图消息
     * @param mTimMessage
     * @param customElem
     */
    private void showMapInfo(TUIMessageBean mTimMessage, V2TIMCustomElem customElem) {
        // Office location card: name and address from an Address payload; tapping it opens the map
        // screen at the stored coordinates.
        if (mapLL.getParent() != null) {
            ((ViewGroup) mapLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(mapLL);
        mapLL.setVisibility(View.VISIBLE);
        String customData = new String(customElem.getData());
        Address address = new Gson().fromJson(customData, Address.class);
        // Type 1 is labelled as shared office; any other type value gets the "1km工作圈" prefix.
        String officeName = address.getType() == 1 ? "【共享办公】" + address.getName() : "【1km工作圈】" + address.getName();
        officeTV.setText(officeName);
        addressTV.setText(address.getAddress());
        // The listener is replaced on every bind, so it always refers to the current message's
        // element.
        mapLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 地图导航
                try {
                    // The click re-parses the data and opens the map page with latitude,
                    // longitude, name and address; any exception here is caught and printed
                    // without leaving the chat.
                    String customData = new String(customElem.getData());
                    Address address = new Gson().fromJson(customData, Address.class);
                    ARouter.getInstance().build("/Map/AddressMapActivity")
                            .withDouble("lat", address.getLat())
                            .withDouble("lng", address.getLng())
                            .withString("name", address.getName())
                            .withString("address", address.getAddress())
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
