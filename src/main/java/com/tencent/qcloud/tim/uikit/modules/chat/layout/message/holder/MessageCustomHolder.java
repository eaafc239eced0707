/*
 * Renders a chat message whose IM payload is a custom element. The element's extension string
 * picks one of several prebuilt card views. The element's data bytes are parsed from JSON with
 * Gson into a matching model, which fills the card before it is moved into the base class's
 * msgContentFrame. initVariableViews looks up every card view once and attaches the listeners that
 * stay fixed; layoutViews saves the message and position that layoutVariableViews and the
 * listeners read later, so it must run before them. Per-message click targets are set again on
 * each bind, so a holder bound again for another message does not act on the previous message's
 * data. addMessageItemView and addMessageContentView let an outside caller put its own view in
 * place of what is shown.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.tencent.meeting.MeetingManager;
import com.google.gson.Gson;
import com.lib.base.util.AppUtil;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.provider.vo.EventBusVo;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.Address;
import com.tencent.qcloud.tim.uikit.modules.message.ArticleInfo;
import com.tencent.qcloud.tim.uikit.modules.message.Consult;
import com.tencent.qcloud.tim.uikit.modules.message.DiscountCoupon;
import com.tencent.qcloud.tim.uikit.modules.message.LawyerCard;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.NextConsult;
import com.tencent.qcloud.tim.uikit.modules.message.Order;
import com.tencent.qcloud.tim.uikit.modules.message.Room;
import com.tencent.qcloud.tim.uikit.modules.message.ServiceEngine;
import com.tencent.qcloud.tim.uikit.modules.message.ServiceInfo;
import com.tencent.qcloud.tim.uikit.modules.message.ServiceMeeting;
import com.tencent.qcloud.tim.uikit.modules.message.ServiceReport;
import com.tencent.qcloud.tim.uikit.modules.message.Work;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面布局及属性等的设置可以在此类中修改
 */
public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    /**
     * Views of the ROOM card: picture, name, price and address.
     */
    private LinearLayout roomLL;
    private ImageView roomIV;
    private TextView roomTitleTV;
    private TextView roomPriceTV;
    private TextView roomAddressTV;
    /**
     * Views of the ARTICLE card; articleDetailTV gets a fresh click listener on each ARTICLE bind
     * so it opens the current article.
     */
    private LinearLayout articleInfoLL;
    private ImageView articleIV;
    private TextView articleTitleTV;
    private TextView articleDescTV;
    private TextView articleDetailTV;
    /**
     * Views of the OFFICE card; tapping mapLL opens a map screen with the coordinates parsed from
     * the message.
     */
    private LinearLayout mapLL;
    private TextView officeTV;
    private TextView addressTV;
    /**
     * Views of the COUPONS card; goUseTV's text, background and visibility follow the coupon
     * status.
     */
    private RelativeLayout couponContainerRL;
    private ImageView imageView;
    private TextView priceTV;
    private TextView nameTV;
    private TextView tagTV;
    private TextView expirationTimeTV;
    private ShapeTextView goUseTV;
    /**
     * Plain text view used by SERVICE_ENGINE, ONlINE_CONSULTATION, NEXT_CONSULTATIO, unknown
     * extensions and the error fallback; it is also the only view that gets the long-press copy
     * listener.
     */
    private TextView msgText;
    /**
     * Container of the LAWYER_CARD card with name and avatar; lawyerAreaTV and
     * lawyerProfessionalFieldTV below belong to the same card.
     */
    private LinearLayout contentLL;
    private TextView nicknameTV;
    private ImageView headerIV;
    /**
     * Shared card for the RESOURCE_*, ENTRUST_*, CONTRACT_DEPLOY, ASSESSMENT_FEE, SERVICE_FEE and
     * SERVICE_* extensions, plus the literal key "serviceReportLL".
     */
    private ShapeLinearLayout serviceReportLL;
    private TextView reportTitleTV;
    private TextView reportContentTV;
    private TextView reportNameTV;
    private TextView reportTypeTV;
    private TextView queryServiceReportDetailTV;

    /**
     * EVALUATE card; it shows no message data and only answers a tap with a toast.
     */
    private ShapeLinearLayout evaluateLL;

    /**
     * CONSULT_SERVICE_MEET card: meeting details and a button that joins the room with the room
     * number and password from the message.
     */
    private ShapeLinearLayout meetingLL;
    private TextView serviceTitleTV;
    private TextView serviceNameTV;
    private TextView serviceTypeTV;
    private TextView serviceTimeTV;
    private TextView meetingTimeTV;
    private TextView enterMeetingTV;

    /**
     * ONE_MORE_CONSULTATION card: service number and a button that opens the consultation products
     * page.
     */
    private ShapeLinearLayout continueConsultLL;
    private TextView serviceNumTV;
    private TextView continueTV;

    /**
     * LATER_PAY_ORDER card: order type, duration, unit price, total and a pay button.
     */
    private ShapeLinearLayout waitPayOrderLL;
    private TextView orderTypeTV;
    private TextView orderTimeTV;
    private TextView orderPriceTV;
    private TextView payTotalPriceTV;
    private TextView goPayTV;

    /**
     * WORK card: work name, message and a link to the work detail page.
     */
    private ShapeLinearLayout workLL;
    private TextView workTitleTV;
    private TextView workDescTV;
    private TextView workDetailTV;

    /**
     * DEEP_AND_FAST_ASSESSMENT card with one button to the assessment type page.
     */
    private ShapeLinearLayout quicklyEvaluateLL;
    private TextView quicklyEvaluateQuickEvaluateTV;

    /**
     * DEEP_ASSESSMENT_FEE card: type, title, message and a detail link keyed by service id.
     */
    private ShapeLinearLayout evaluateCostWaitPayOrderLL;
    private TextView evaluateCostWaitPayOrderDetailTV;
    private TextView evaluateCostWaitPayOrderTypeTV;
    private TextView evaluateCostWaitPayOrderTitleTV;
    private TextView evaluateCostWaitPayOrderMsgTV;

    private TextView lawyerAreaTV;
    private TextView lawyerProfessionalFieldTV;

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    /**
     * Layout resource for this holder's variable area; every id looked up in initVariableViews
     * must exist in it, since findViewById returns null for a missing id and the first call on
     * that field would then throw.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_custom;
    }

    /**
     * Looks up each card view once and wires listeners that stay for the holder's life. These
     * listeners read mMessageInfo only when tapped, so they act on whichever message was bound
     * last, and each wraps its work in a catch that only prints the stack trace.
     */
    @Override
    public void initVariableViews() {
        msgText = rootView.findViewById(R.id.msgText);

        contentLL = rootView.findViewById(R.id.contentLL);
        nicknameTV = rootView.findViewById(R.id.nicknameTV);

        headerIV = rootView.findViewById(R.id.headerIV);

        lawyerProfessionalFieldTV = rootView.findViewById(R.id.lawyerProfessionalFieldTV);
        lawyerAreaTV = rootView.findViewById(R.id.lawyerAreaTV);

        couponContainerRL = rootView.findViewById(R.id.couponContainerRL);
        imageView = rootView.findViewById(R.id.imageView);
        priceTV = rootView.findViewById(R.id.priceTV);
        nameTV = rootView.findViewById(R.id.nameTV);
        tagTV = rootView.findViewById(R.id.tagTV);
        expirationTimeTV = rootView.findViewById(R.id.expirationTimeTV);
        goUseTV = rootView.findViewById(R.id.goUseTV);

        mapLL = rootView.findViewById(R.id.mapLL);
        officeTV = rootView.findViewById(R.id.officeTV);
        addressTV = rootView.findViewById(R.id.addressTV);

        roomLL = rootView.findViewById(R.id.roomLL);
        roomIV = rootView.findViewById(R.id.roomIV);
        roomTitleTV = rootView.findViewById(R.id.roomTitleTV);
        roomPriceTV = rootView.findViewById(R.id.roomPriceTV);
        roomAddressTV = rootView.findViewById(R.id.roomAddressTV);

        articleInfoLL = rootView.findViewById(R.id.articleInfoLL);
        articleIV = rootView.findViewById(R.id.articleIV);
        articleTitleTV = rootView.findViewById(R.id.articleTitleTV);
        articleDescTV = rootView.findViewById(R.id.articleDescTV);
        articleDetailTV = rootView.findViewById(R.id.articleDetailTV);

        serviceReportLL = rootView.findViewById(R.id.serviceReportLL);
        reportTitleTV = rootView.findViewById(R.id.reportTitleTV);
        reportContentTV = rootView.findViewById(R.id.reportContentTV);
        reportNameTV = rootView.findViewById(R.id.reportNameTV);
        reportTypeTV = rootView.findViewById(R.id.reportTypeTV);
        queryServiceReportDetailTV = rootView.findViewById(R.id.queryServiceReportDetailTV);

        evaluateLL = rootView.findViewById(R.id.evaluateLL);

        workLL = rootView.findViewById(R.id.workLL);
        workTitleTV = rootView.findViewById(R.id.workTitleTV);
        workDescTV = rootView.findViewById(R.id.workDescTV);
        workDetailTV = rootView.findViewById(R.id.workDetailTV);

        meetingLL = rootView.findViewById(R.id.meetingLL);
        serviceTitleTV = rootView.findViewById(R.id.serviceTitleTV);
        serviceNameTV = rootView.findViewById(R.id.serviceNameTV);
        serviceTypeTV = rootView.findViewById(R.id.serviceTypeTV);
        serviceTimeTV = rootView.findViewById(R.id.serviceTimeTV);
        meetingTimeTV = rootView.findViewById(R.id.meetingTimeTV);
        enterMeetingTV = rootView.findViewById(R.id.enterMeetingTV);

        continueConsultLL = rootView.findViewById(R.id.continueConsultLL);
        serviceNumTV = rootView.findViewById(R.id.serviceNumTV);
        continueTV = rootView.findViewById(R.id.continueTV);

        waitPayOrderLL = rootView.findViewById(R.id.waitPayOrderLL);
        orderTypeTV = rootView.findViewById(R.id.orderTypeTV);
        orderTimeTV = rootView.findViewById(R.id.orderTimeTV);
        orderPriceTV = rootView.findViewById(R.id.orderPriceTV);
        payTotalPriceTV = rootView.findViewById(R.id.payTotalPriceTV);
        goPayTV = rootView.findViewById(R.id.goPayTV);

        quicklyEvaluateLL = rootView.findViewById(R.id.quicklyEvaluateLL);
        quicklyEvaluateQuickEvaluateTV = rootView.findViewById(R.id.quicklyEvaluateQuickEvaluateTV);

        evaluateCostWaitPayOrderLL = rootView.findViewById(R.id.evaluateCostWaitPayOrderLL);
        evaluateCostWaitPayOrderDetailTV = rootView.findViewById(R.id.evaluateCostWaitPayOrderDetailTV);
        evaluateCostWaitPayOrderTypeTV = rootView.findViewById(R.id.evaluateCostWaitPayOrderTypeTV);
        evaluateCostWaitPayOrderTitleTV = rootView.findViewById(R.id.evaluateCostWaitPayOrderTitleTV);
        evaluateCostWaitPayOrderMsgTV = rootView.findViewById(R.id.evaluateCostWaitPayOrderMsgTV);


        // layoutVariableViews sets msgText's click listener to null at the start of every bind, so
        // this listener is in place only until the first bind.
        msgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    V2TIMMessage v2TIMMessage = mMessageInfo.getTimMessage();
                    if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                        String ext = new String(customElem.getExtension());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // For LAWYER_CARD messages, opens the lawyer's personal space with the numeric id turned
        // into a string and userIdentity fixed at 1; other extensions do nothing on tap.
        contentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    V2TIMMessage v2TIMMessage = mMessageInfo.getTimMessage();
                    if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                        String ext = new String(customElem.getExtension());
                        if ("LAWYER_CARD".equals(ext)) {
                            String dataJson = new String(customElem.getData());
                            LawyerCard card = new Gson().fromJson(dataJson, LawyerCard.class);
                            ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                                    .withString("userId", String.valueOf(card.getLawyerId()))
                                    .withInt("userIdentity", 1)
                                    .navigation();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the coupon detail screen with fromChat set to true, and only for COUPONS messages.
        couponContainerRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    V2TIMMessage v2TIMMessage = mMessageInfo.getTimMessage();
                    if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                        String ext = new String(customElem.getExtension());

                        if ("COUPONS".equals(ext)) {
                            String dataJson = new String(customElem.getData());
                            DiscountCoupon coupon = new Gson().fromJson(dataJson, DiscountCoupon.class);
                            ARouter.getInstance().build("/ServiceEngine/CouponDetailActivity")
                                    .withString("couponId", coupon.getId())
                                    .withBoolean("fromChat", true)
                                    .navigation();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // No element-type or extension check is made here: the custom data is parsed as a coupon
        // whatever the message is, and a missing element or bad JSON ends in the catch. Only
        // status 0 posts an EventBus event that carries the coupon id; status 1 and any other
        // value do nothing.
        goUseTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    V2TIMCustomElem customElem = mMessageInfo.getTimMessage().getCustomElem();

                    String dataJson = new String(customElem.getData());
                    DiscountCoupon coupon = new Gson().fromJson(dataJson, DiscountCoupon.class);

                    // 未核销
                    if (coupon.getCouponStatus() == 0) {
                        EventBusVo<String> event = new EventBusVo<String>("点击核销", coupon.getId());
                        EventBus.getDefault().post(event);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Parses the custom data as an Address with no extension check and hands latitude,
        // longitude, name and address to the map screen.
        mapLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    V2TIMCustomElem customElem = mMessageInfo.getTimMessage().getCustomElem();

                    String dataJson = new String(customElem.getData());
                    Address address = new Gson().fromJson(dataJson, Address.class);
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

    /**
     * Read on every bind to show or hide the base class's multi-select checkbox; a change takes
     * effect only at the next layoutVariableViews call.
     */
    private boolean isShowMutiSelect = false;

    public void setShowMutiSelect(boolean isShowMutiSelect) {
        this.isShowMutiSelect = isShowMutiSelect;
    }


    /**
     * Set by layoutViews and read by layoutVariableViews, every click listener and
     * addMessageContentView; mPosition is used only to run the base layout again in
     * addMessageContentView.
     */
    private MessageInfo mMessageInfo;
    private int mPosition;

    /**
     * Static, so one instance is shared by all holders. layoutVariableViews removes it before
     * adding it, so it is registered once however many binds happen, and it shows the copy toast
     * on each primary clip change while registered.
     */
    private static final ClipboardManager.OnPrimaryClipChangedListener COPY_LISTENER = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            ToastUtil.toastShortMessage("复制成功");
        }
    };

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // The fields are stored before the base layout runs because layoutVariableViews reads
        // mMessageInfo rather than its own msg parameter.
        this.mMessageInfo = msg;
        this.mPosition = position;
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        try {
            // Empties the frame so that only the card chosen below remains in it; the previous
            // card is detached, not destroyed, and its field still points to it for later reuse.
            msgContentFrame.removeAllViews();
            // Clears any click listener left from an earlier bind, such as the dial listener of
            // ONlINE_CONSULTATION, so a reused holder never dials for another message.
            msgText.setOnClickListener(null);
            // A null saved message or a non-custom element without data throws here or below, and
            // the catch block then shows the generic text.
            V2TIMMessage v2TIMMessage = mMessageInfo.getTimMessage();
            if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                // The extension bytes hold the type key that picks a branch below; matching is
                // exact and case-sensitive, so a key must arrive spelled exactly as written here
                // or the message falls through to the description branch.
                String ext = new String(customElem.getExtension());
                if ("LAWYER_CARD".equals(ext)) {
                    // A View can have only one parent, and ViewGroup.addView throws
                    // IllegalStateException for a child that already has one, so the card is
                    // detached first; every branch repeats this before addView.
                    if (contentLL.getParent() != null) {
                        ((ViewGroup)contentLL.getParent()).removeView(contentLL);
                    }
                    msgContentFrame.addView(contentLL);
                    contentLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    couponContainerRL.setVisibility(View.GONE);
                    mapLL.setVisibility(View.GONE);
                    roomLL.setVisibility(View.GONE);


                    String dataJson = new String(customElem.getData());
                    LawyerCard card = new Gson().fromJson(dataJson, LawyerCard.class);

                    // Appends a fixed suffix to the name, e.g. name X gives "X律师-在线办公室"; the
                    // avatar falls back to the default lawyer icon.
                    nicknameTV.setText(card.getName() + "律师" + "-在线办公室");
                    GlideUtil.loadImage(headerIV.getContext(), card.getAvatar(), headerIV, R.drawable.icon_chat_lawyer_header_default);

                    // The area line is shown only when both province and city are non-blank, e.g.
                    // province P and city C give "P-C"; a blank or null value in either hides the
                    // line.
                    if (StringUtils.isTrimEmpty(card.getProvince()) || StringUtils.isTrimEmpty(card.getCity())) {
                        lawyerAreaTV.setVisibility(View.GONE);
                    } else {
                        lawyerAreaTV.setVisibility(View.VISIBLE);
                        String area = StringUtils.null2Length0(card.getProvince()) + "-" + StringUtils.null2Length0(card.getCity());
                        lawyerAreaTV.setText(area);
                    }

                    // Fields are joined with "、", e.g. ["A","B"] gives "擅长：A、B"; a null or empty
                    // list shows "擅长：-".
                    String field = "-";
                    if (card.getProfessionalName() != null && card.getProfessionalName().size() > 0) {
                        field = String.join("、", card.getProfessionalName());
                    }
                    lawyerProfessionalFieldTV.setText("擅长：" + field);

                    // The lawyer card uses the left bubble background whoever sent it.
                    msgContentFrame.setBackgroundResource(R.drawable.shape_chat_item_left);

                } else if ("SERVICE_ENGINE".equals(ext)) {

                    if (msgText.getParent() != null) {
                        ((ViewGroup)msgText.getParent()).removeView(msgText);
                    }
                    msgContentFrame.addView(msgText);
                    msgText.setVisibility(View.VISIBLE);
                    contentLL.setVisibility(View.GONE);
                    couponContainerRL.setVisibility(View.GONE);
                    mapLL.setVisibility(View.GONE);
                    roomLL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    ServiceEngine engine = new Gson().fromJson(dataJson, ServiceEngine.class);

                    // Each {key} in the text is replaced by its value in a red font tag padded
                    // with spaces, e.g. text "call {mobile}" with mobile=123 becomes "call  <font
                    // color=\"#C9141F\">123</font> ". With no params the text is shown unchanged.
                    List<ServiceEngine.Desc> params = engine.getParam();
                    String text = engine.getText();
                    if (params != null && params.size() > 0) {
                        for (ServiceEngine.Desc desc : params) {
                            String key = desc.getKey();
                            String value = desc.getValue();
                            // The key goes into a regular expression with escaped braces, so a key
                            // that holds regex metacharacters changes what is matched.
                            text = text.replaceAll("\\{" + key + "\\}", " <font color=\"#C9141F\">" + value + "</font> ");
                        }
                    }
                    // Html.fromHtml turns the font tags into colored spans; the sign string is
                    // prepended before parsing.
                    msgText.setText(Html.fromHtml(engine.getSign() + text));

                } else if ("COUPONS".equals(ext)) {

                    if (couponContainerRL.getParent() != null) {
                        ((ViewGroup)couponContainerRL.getParent()).removeView(couponContainerRL);
                    }
                    msgContentFrame.addView(couponContainerRL);
                    couponContainerRL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);
                    mapLL.setVisibility(View.GONE);
                    roomLL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    DiscountCoupon coupon = new Gson().fromJson(dataJson, DiscountCoupon.class);

                    // Coupon picture uses the uikit GlideUtil with the default coupon icon as
                    // placeholder.
                    com.tencent.qcloud.tim.uikit.utils.GlideUtil.loadImage(imageView.getContext(), coupon.getPic(), imageView, R.drawable.icon_coupon_default);
                    priceTV.setText(coupon.getPrice());
                    nameTV.setText(coupon.getName());
                    tagTV.setText(coupon.getCategory());
                    // Shows the validity as "有效期：" + start + "-" + end, e.g. start S and end E
                    // give "有效期：S-E".
                    expirationTimeTV.setText("有效期：" + coupon.getStart() + "-" + coupon.getEnd());
                    // Status 0 shows a blue "核销" button whose tap posts the event wired in
                    // initVariableViews; status 1 shows a gray "已核销"; any other status hides the
                    // button.
                    if (coupon.getCouponStatus() == 0) {
                        goUseTV.setText("核销");
                        goUseTV.setBackgroundResource(R.drawable.shape_btn_blue_15);
                        goUseTV.setVisibility(View.VISIBLE);
                    } else if (coupon.getCouponStatus() == 1) {
                        goUseTV.setText("已核销");
                        goUseTV.setBackgroundResource(R.drawable.shape_btn_gray_15);
                        goUseTV.setVisibility(View.VISIBLE);
                    } else {
                        goUseTV.setVisibility(View.GONE);
                    }
                } else if ("OFFICE".equals(ext)) {
                    if (mapLL.getParent() != null) {
                        ((ViewGroup)mapLL.getParent()).removeView(mapLL);
                    }
                    msgContentFrame.addView(mapLL);
                    mapLL.setVisibility(View.VISIBLE);
                    contentLL.setVisibility(View.GONE);
                    msgText.setVisibility(View.GONE);
                    couponContainerRL.setVisibility(View.GONE);
                    roomLL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    Address address = new Gson().fromJson(dataJson, Address.class);

                    String name = "";
                    // Type 1 gets the "【共享办公】" prefix; every other type, including 0, gets
                    // "【1km工作圈】".
                    if (address.getType() == 1) {
                        name = "【共享办公】" + address.getName();
                    } else {
                        name = "【1km工作圈】" + address.getName();
                    }
                    officeTV.setText(name);
                    addressTV.setText(address.getAddress());
                } else if ("ROOM".equals(ext)) {
                    if (roomLL.getParent() != null) {
                        ((ViewGroup)roomLL.getParent()).removeView(roomLL);
                    }
                    msgContentFrame.addView(roomLL);
                    roomLL.setVisibility(View.VISIBLE);
                    contentLL.setVisibility(View.GONE);
                    msgText.setVisibility(View.GONE);
                    couponContainerRL.setVisibility(View.GONE);
                    mapLL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    Room room = new Gson().fromJson(dataJson, Room.class);

                    // Room picture falls back to shape_default while loading or on failure.
                    com.tencent.qcloud.tim.uikit.utils.GlideUtil.loadImage(roomLL.getContext(), room.getPic(), roomIV, R.drawable.shape_default);
                    roomTitleTV.setText(room.getName());
                    roomPriceTV.setText(StringUtils.null2Length0(String.valueOf(room.getPrice())));
                    roomAddressTV.setText(room.getAddress());
                } else if ("ONlINE_CONSULTATION".equals(ext)) {
                    if (msgText.getParent() != null) {
                        ((ViewGroup)msgText.getParent()).removeView(msgText);
                    }
                    msgContentFrame.addView(msgText);
                    msgText.setVisibility(View.VISIBLE);
                    contentLL.setVisibility(View.GONE);
                    couponContainerRL.setVisibility(View.GONE);

                    // Same placeholder substitution as SERVICE_ENGINE, but without the sign prefix
                    // and with the left bubble background.
                    String dataJson = new String(customElem.getData());
                    ServiceEngine engine = new Gson().fromJson(dataJson, ServiceEngine.class);

                    List<ServiceEngine.Desc> params = engine.getParam();
                    String text = engine.getText();
                    if (params != null && params.size() > 0) {
                        for (ServiceEngine.Desc desc : params) {
                            String key = desc.getKey();
                            String value = desc.getValue();
                            text = text.replaceAll("\\{" + key + "\\}", " <font color=\"#C9141F\">" + value + "</font> ");
                        }
                    }
                    msgText.setText(Html.fromHtml(text));
                    msgContentFrame.setBackgroundResource(R.drawable.shape_chat_item_left);

                    // The dial listener is attached only when there are params; the reset at the
                    // top of this method removes it on the next bind.
                    if (params != null && params.size() > 0) {
                        // 点击后拨打参数中的 mobile 号码
                        msgText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the first param whose key is exactly "mobile"; when none
                                // matches, the dialer intent gets an empty number.
                                String mobile = "";
                                for (ServiceEngine.Desc desc : params) {
                                    if ("mobile".equals(desc.getKey())) {
                                        mobile = desc.getValue();
                                        break;
                                    }
                                }
                                // IntentUtils.getDialIntent builds a dial intent, which opens the
                                // dialer with the number filled in and does not call by itself.
                                Intent intent = IntentUtils.getDialIntent(mobile);
                                msgText.getContext().startActivity(intent);
                            }
                        });
                    }

                } else if ("ARTICLE".equals(ext)) {
                    if (articleInfoLL.getParent() != null) {
                        ((ViewGroup)articleInfoLL.getParent()).removeView(articleInfoLL);
                    }
                    msgContentFrame.addView(articleInfoLL);
                    articleInfoLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    ArticleInfo articleInfo = new Gson().fromJson(dataJson, ArticleInfo.class);

                    GlideUtil.loadImage(articleInfoLL.getContext(), articleInfo.getImg(), articleIV, R.drawable.icon_shape_default);
                    articleTitleTV.setText(articleInfo.getTitle());
                    articleDescTV.setText(articleInfo.getSynopsis());
                    // Set again on each ARTICLE bind so the listener captures this message's
                    // article, which it opens by title and id.
                    articleDetailTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtil.startArticleWithArticleId(articleInfo.getTitle(), articleInfo.getId());
                        }
                    });
                } else if ("RESOURCE_EXAMINE_RESULT".equals(ext) ||
                        "RESOURCE_APPLY".equals(ext) ||
                        "RESOURCE_APPLY_RESULT".equals(ext) ||
                        "RESOURCE_MEET".equals(ext) ||
                        "RESOURCE_ASSESSMENT_REPORT".equals(ext) ||
                        "RESOURCE_CALL_CENTER_HELP".equals(ext) ||
                        "RESOURCE_LAWYER_FEEDBACK".equals(ext) ||
                        "RESOURCE_CONTRACT_CONFIRM".equals(ext) ||
                        "serviceReportLL".equals(ext) ||
                        "RESOURCE_SERVICE_REPORT".equals(ext) ||
                        "ENTRUST_REPORT".equals(ext) ||
                        "ENTRUST_CONTRACT".equals(ext) ||
                        "CONTRACT_DEPLOY".equals(ext) ||
                        "ASSESSMENT_FEE".equals(ext) ||
                        "SERVICE_FEE".equals(ext) ||
                        "SERVICE_COMMON".equals(ext) ||
                        "SERVICE_WORK".equals(ext) ||
                        "SERVICE_MEET".equals(ext)) {

                    if (serviceReportLL.getParent() != null) {
                        ((ViewGroup)serviceReportLL.getParent()).removeView(serviceReportLL);
                    }
                    msgContentFrame.addView(serviceReportLL);
                    serviceReportLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);

                    // One ServiceReport model serves every extension in this group; the detail tap
                    // below still sees ext to pick its target.
                    String dataJson = new String(customElem.getData());
                    ServiceReport serviceReport = new Gson().fromJson(dataJson, ServiceReport.class);

                    reportTitleTV.setText(serviceReport.getTitle());
                    reportNameTV.setText(serviceReport.getName());
                    reportTypeTV.setText(serviceReport.getType());

                    // The three SERVICE_* keys show the model's msg field; every other key in this
                    // group shows desc.
                    if ("SERVICE_COMMON".equals(ext) || "SERVICE_WORK".equals(ext) || "SERVICE_MEET".equals(ext)) {
                        reportContentTV.setText(serviceReport.getMsg());
                    } else {
                        reportContentTV.setText(serviceReport.getDesc());
                    }

                    queryServiceReportDetailTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Meeting keys open the meeting detail for the room number; all other
                            // keys open the in-app web view at the H5 base address plus the
                            // report's relative url.
                            if ("RESOURCE_MEET".equals(ext) || "SERVICE_MEET".equals(ext)) {
                                MeetingManager.getInstance().startMeetingDetailActivity(serviceReportLL.getContext(), serviceReport.getRoomNo());
                            } else {
                                ARouter.getInstance().build("/app/CloudWebViewActivity")
                                        .withString("h5Url", EnvConfig.getH5MainCloud() + serviceReport.getUrl())
                                        .navigation();
                            }
                        }
                    });


                } else if ("EVALUATE".equals(ext)) {

                    if (evaluateLL.getParent() != null) {
                        ((ViewGroup)evaluateLL.getParent()).removeView(evaluateLL);
                    }
                    msgContentFrame.addView(evaluateLL);
                    evaluateLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);
                    // The tap only shows a toast and opens nothing.
                    evaluateLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort("请登录用户端查看消息详情");
                        }
                    });
                } else if ("WORK".equals(ext)) {

                    if (workLL.getParent() != null) {
                        ((ViewGroup)workLL.getParent()).removeView(workLL);
                    }
                    msgContentFrame.addView(workLL);
                    workLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    Work work = new Gson().fromJson(dataJson, Work.class);

                    workTitleTV.setText(work.getWorkName());
                    workDescTV.setText(work.getMsg());
                    workDetailTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds the detail url with workRole fixed at 3, e.g. workId 7 gives
                            // base + "/#/pages/work/lawyer-work-details?workRole=3&id=7".
                            ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/lawyer-work-details?workRole=3&id=" + work.getWorkId())
                                    .navigation();
                        }
                    });
                } else if ("NEXT_CONSULTATIO".equals(ext)) {
                    if (msgText.getParent() != null) {
                        ((ViewGroup)msgText.getParent()).removeView(msgText);
                    }
                    msgContentFrame.addView(msgText);
                    msgText.setVisibility(View.VISIBLE);
                    contentLL.setVisibility(View.GONE);
                    couponContainerRL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    NextConsult consult = new Gson().fromJson(dataJson, NextConsult.class);

                    // Splits msg on mark, which String.split treats as a regular expression, and
                    // joins the first three pieces with the markers removed. E.g. "a#b#c" with
                    // mark "#" gives "abc"; pieces after the third are dropped, and fewer than
                    // three pieces throw ArrayIndexOutOfBoundsException into the catch block.
                    String[] split = consult.getMsg().split(consult.getMark());
                    String text = split[0] + split[1] + split[2];
                    msgText.setText(Html.fromHtml(text));
                } else if ("CONSULT_SERVICE_MEET".equals(ext)) {

                    if (meetingLL.getParent() != null) {
                        ((ViewGroup)meetingLL.getParent()).removeView(meetingLL);
                    }
                    msgContentFrame.addView(meetingLL);
                    meetingLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    ServiceMeeting serviceMeeting = new Gson().fromJson(dataJson, ServiceMeeting.class);
                    // Fills the meeting card straight from the model's strings; start date and
                    // service time are shown as received.
                    serviceTitleTV.setText(serviceMeeting.getTitle());
                    serviceNameTV.setText(serviceMeeting.getServiceName());
                    serviceTypeTV.setText(serviceMeeting.getType());
                    serviceTimeTV.setText(serviceMeeting.getServiceTime());
                    meetingTimeTV.setText(serviceMeeting.getStartDate());
                    enterMeetingTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Room number and password are read from the parsed model at tap time
                            // and passed to joinRoom together.
                            MeetingManager.getInstance().joinRoom(enterMeetingTV.getContext(),
                                    serviceMeeting.getRoomNo(), serviceMeeting.getMeetPassword());
                        }
                    });
                } else if ("ONE_MORE_CONSULTATION".equals(ext)) {
                    if (continueConsultLL.getParent() != null) {
                        ((ViewGroup)continueConsultLL.getParent()).removeView(continueConsultLL);
                    }
                    msgContentFrame.addView(continueConsultLL);
                    continueConsultLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);
                    String dataJson = new String(customElem.getData());
                    Consult consult = new Gson().fromJson(dataJson, Consult.class);
                    serviceNumTV.setText(consult.getServiceNo());
                    continueTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Maps type to a zero-based tab, e.g. type 3 gives tabIndex 2; type 0
                            // or a negative type gives 0.
                            int tagIndex = 0;
                            if (consult.getType() > 0) {
                                tagIndex = consult.getType() - 1;
                            }
                            ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?lawyerId=" +
                                            consult.getLawyerId() + "&tabIndex=" + tagIndex)
                                    .navigation();
                        }
                    });
                } else if ("LATER_PAY_ORDER".equals(ext)) {
                    if (waitPayOrderLL.getParent() != null) {
                        ((ViewGroup)waitPayOrderLL.getParent()).removeView(waitPayOrderLL);
                    }
                    msgContentFrame.addView(waitPayOrderLL);
                    waitPayOrderLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    Order order = new Gson().fromJson(dataJson, Order.class);
                    // E.g. type T and lawyer name N give "T ｜ N律师".
                    orderTypeTV.setText(order.getType() + " ｜ " + order.getLawyerName() + "律师");
                    String time = "";
                    // Hours and minutes are appended only when positive, e.g. 1 hour 30 minutes
                    // gives "1小时30分钟", 0 hours 45 minutes gives "45分钟", and both zero leave just
                    // "服务时长：".
                    if (order.getHour() > 0) {
                        time += order.getHour() + "小时";
                    }
                    if (order.getMinute() > 0) {
                        time += order.getMinute() + "分钟";
                    }
                    orderTimeTV.setText("服务时长：" + time);
                    // Unit price and total both come from the money objects' yuan value; a null
                    // price or realMoney throws into the catch block.
                    orderPriceTV.setText("服务单价：" + order.getPrice().getYuan() + "元/分钟");
                    payTotalPriceTV.setText(order.getRealMoney().getYuan() + "元");
                    goPayTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the order detail page for this order id in the web view.
                            ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/order-center/details?id=" +
                                            order.getOrderId())
                                    .navigation();
                        }
                    });
                } else if ("DEEP_AND_FAST_ASSESSMENT".equals(ext)) {
                    if (quicklyEvaluateLL.getParent() != null) {
                        ((ViewGroup)quicklyEvaluateLL.getParent()).removeView(quicklyEvaluateLL);
                    }
                    msgContentFrame.addView(quicklyEvaluateLL);
                    quicklyEvaluateLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);
                    quicklyEvaluateQuickEvaluateTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button carries no message data; it always opens the same
                            // assessment type page.
                            ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/assess/chooseAssessType")
                                    .navigation();
                        }
                    });
                } else if ("DEEP_ASSESSMENT_FEE".equals(ext)) {
                    if (evaluateCostWaitPayOrderLL.getParent() != null) {
                        ((ViewGroup)evaluateCostWaitPayOrderLL.getParent()).removeView(evaluateCostWaitPayOrderLL);
                    }
                    msgContentFrame.addView(evaluateCostWaitPayOrderLL);
                    evaluateCostWaitPayOrderLL.setVisibility(View.VISIBLE);
                    msgText.setVisibility(View.GONE);
                    contentLL.setVisibility(View.GONE);

                    String dataJson = new String(customElem.getData());
                    ServiceInfo serviceInfo = new Gson().fromJson(dataJson, ServiceInfo.class);

                    evaluateCostWaitPayOrderTypeTV.setText(serviceInfo.getType());
                    evaluateCostWaitPayOrderTitleTV.setText(serviceInfo.getTitle());
                    evaluateCostWaitPayOrderMsgTV.setText(serviceInfo.getMsg());
                    evaluateCostWaitPayOrderDetailTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the service detail page in the web view for the parsed service
                            // id.
                            ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/detail?id=" +
                                            serviceInfo.getServiceId())
                                    .navigation();
                        }
                    });


                } else {
                    // Unknown extensions fall back to the element's description text in msgText.
                    if (msgText.getParent() != null) {
                        ((ViewGroup)msgText.getParent()).removeView(msgText);
                    }
                    msgContentFrame.addView(msgText);
                    msgText.setVisibility(View.VISIBLE);
                    contentLL.setVisibility(View.GONE);
                    couponContainerRL.setVisibility(View.GONE);
                    mapLL.setVisibility(View.GONE);
                    roomLL.setVisibility(View.GONE);
                    articleInfoLL.setVisibility(View.GONE);
                    msgText.setText(customElem.getDescription());
                }

            }

            if (msg.getExtra() != null) {
                String event = TUIKit.getAppContext().getString(R.string.custom_msg);
                TextUtils.equals(event, msg.getExtra().toString());
            }
            properties.getChatContextFontSize();
            if (msg.isSelf()) {
                properties.getRightChatContentFontColor();
            } else {
                properties.getLeftChatContentFontColor();
            }
            // Applies the multi-select flag to the base class's checkbox on every bind.
            if (isShowMutiSelect) {
                mMutiSelectCheckBox.setVisibility(View.VISIBLE);
            } else {
                mMutiSelectCheckBox.setVisibility(View.GONE);
            }

            // Set on each bind even when msgText is not the shown card; it copies the current
            // text, and returning false leaves the long press unconsumed for other handlers.
            msgText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardUtils.copyText(msgText.getText().toString());
                    return false;
                }
            });

            // Removing before adding keeps the static listener registered once despite being
            // re-added on every bind.
            ClipboardUtils.removeChangedListener(COPY_LISTENER);
            ClipboardUtils.addChangedListener(COPY_LISTENER);

        } catch (Exception e) {
            // Any failure above, such as bad JSON, a null field or a missing element, ends here
            // and shows the generic custom-message string in msgText.
            e.printStackTrace();
            if (msgText.getParent() != null) {
                ((ViewGroup)msgText.getParent()).removeView(msgText);
            }
            msgContentFrame.addView(msgText);
            msgText.setVisibility(View.VISIBLE);
            contentLL.setVisibility(View.GONE);
            couponContainerRL.setVisibility(View.GONE);
            mapLL.setVisibility(View.GONE);
            roomLL.setVisibility(View.GONE);
            msgText.setText(msgText.getContext().getString(R.string.custom_msg));
        }

    }

    /**
     * Sets every direct child of the root to GONE; nested views keep their own visibility.
     * rootView must be a RelativeLayout, or the cast throws ClassCastException.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout)rootView).getChildCount(); i++) {
            ((RelativeLayout)rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }


    /**
     * Removing the view first lets a view already in the root be added again without the
     * single-parent error, and makes it the last child, drawn above its siblings. A null view just
     * leaves every root child hidden.
     */
    @Override
    public void addMessageItemView(View view) {
        hideAll();
        if (view != null) {
            ((RelativeLayout)rootView).removeView(view);
            ((RelativeLayout)rootView).addView(view);
        }
    }

    /**
     * Hides the root's children, then runs the base layout again with the saved message and
     * position, so it must follow a layoutViews call. Calling super.layoutViews skips this class's
     * override, so the saved fields are not reassigned. Every current child of msgContentFrame is
     * then hidden and the view is appended as the frame's last child.
     */
    @Override
    public void addMessageContentView(View view) {
        hideAll();
        super.layoutViews(mMessageInfo, mPosition);
        if (view != null) {
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }
}
