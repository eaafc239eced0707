/*
 * Turns a legal product into a paid order. onCreate binds the views with ButterKnife and shows the
 * title, price and banner from the extras; onViewClicked handles back, address picking, the
 * payment choice and submit. The address returns from MyAddressActivity in onActivityResult, and
 * commitOrder sends nothing until it has arrived. The order reply carries the payment data that
 * pay hands to Alipay or WeChat, and the bindings are released in onDestroy.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.newapp.model.vo.PayVo;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.pay.Alipay;
import com.lib.glide.GlideUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 确认订单：WebDetailsActivity 的法务产品（extra h5_id、h5_title、h5_price、h5_banner，orderModel COMMON 或 GIVE），
 * 收货地址从 MyAddressActivity 选取；提交后服务端记下待支付的订单，再以所选的支付宝或微信支付
 */
public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Request code for the address picker; onActivityResult accepts a result only for this code
     * paired with MyAddressActivity's own result code.
     */
    private static final int REQUESTCODE = 100;

    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlTopbar;
    LinearLayout activityConfirmLinear;
    ImageView ivIconAlipay;
    TextView tvAlipay;
    ImageView ivAlipay;
    RelativeLayout rlAlipay;
    ImageView ivIconWechat;
    TextView tvWechat;
    ImageView ivWechat;
    RelativeLayout rlWechat;
    TextView tvTotalPrice;
    TextView tvCOmmiteOrder;
    TextView tvConfirmBarname;
    TextView tvConfirmBarnum;
    TextView tvConfirmBaraddress;
    ImageView ivConfirmLvbanner;
    TextView tvConfirmLvname;
    TextView tvConfirmLvprice;
    TextView activityConfirmOrderTvPrice;

    /**
     * Returned by bind and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Alipay is the default; onViewClicked switches between ALI and WX, and the code is sent as
     * orderPaymentType.
     */
    private String paymentType = "ALI";
    /**
     * name, phone and address stay null until an address comes back; commitOrder checks address
     * alone as the sign that one was picked.
     */
    private String name;
    private String phone;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        // Binding must follow setContentView and come before the lines below, which write to the
        // view fields.
        unbinder = ButterKnife.bind(this);
        // The same price string fills three views; it is shown as given, not computed.
        String price = getIntent().getStringExtra("h5_price");
        tvConfirmLvname.setText(getIntent().getStringExtra("h5_title"));
        tvConfirmLvprice.setText(price);
        activityConfirmOrderTvPrice.setText(price);
        tvTotalPrice.setText(price);
        GlideUtil.loadImage(this, getIntent().getStringExtra("h5_banner"), ivConfirmLvbanner, R.drawable.icon_banner_default);
    }

    /**
     * Dispatches by view id; an id not listed does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.activity_confirm_linear:
                // The picker answers with MyAddressActivity.RESULTCODE, which onActivityResult
                // checks.
                startActivityForResult(new Intent(this, MyAddressActivity.class), REQUESTCODE);
                break;
            case R.id.iv_alipay:
                paymentType = "ALI";
                // The two icons are flipped together so exactly one method shows as checked.
                ivAlipay.setImageResource(R.drawable.icon_checked_red);
                ivWechat.setImageResource(R.drawable.icon_un_checked);
                break;
            case R.id.iv_wechat:
                paymentType = "WX";
                ivAlipay.setImageResource(R.drawable.icon_un_checked);
                ivWechat.setImageResource(R.drawable.icon_checked_red);
                break;
            case R.id.tv_COmmiteOrder:
                commitOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result, or any other request, leaves the previous address in
        // place.
        if (requestCode == REQUESTCODE && resultCode == MyAddressActivity.RESULTCODE && data != null) {
            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            // Area and street are joined with no separator, so area "X区" and address "Y路1号" give
            // "X区Y路1号".
            address = data.getStringExtra("area") + data.getStringExtra("address");
            tvConfirmBarname.setText(name);
            tvConfirmBarnum.setText(phone);
            tvConfirmBaraddress.setText(address);
        }
    }

    private void commitOrder() {
        // No request is sent until an address exists; name and phone arrive together with it.
        if (address == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("productId", getIntent().getStringExtra("h5_id"));
        // orderModel is passed through from the caller unchanged.
        map.put("orderModel", getIntent().getStringExtra("orderModel"));
        map.put("orderPaymentType", paymentType);
        map.put("name", name);
        map.put("mobile", phone);
        map.put("address", address);
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/zhApiOrder/user/order", map, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtils.showShort("网络请求失败，请稍后重试");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject jsonObject = new JSONObject(result);
                // Code 0 means the order is recorded; its data object is parsed into the payment
                // reply.
                if (jsonObject.optInt("code") == 0) {
                    pay(new Gson().fromJson(jsonObject.optString("data"), PayVo.OrderPayResponse.class));
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            }
        });
    }

    /**
     * 订单已记下（待支付），支付结果只提示；支付成功由支付方通知服务端
     */
    private void pay(PayVo.OrderPayResponse payResponse) {
        // The branch follows the payment type in the server's reply, not the local paymentType, so
        // any value other than ALI goes to WeChat.
        if ("ALI".equals(payResponse.getOrderPaymentType())) {
            // getBodyString carries the order string handed to Alipay; doPay starts the payment,
            // and the callback reports the outcome.
            new Alipay(this, payResponse.getBodyString(), new Alipay.AlipayResultCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtils.showShort("支付成功");
                    finish();
                }

                @Override
                public void onDealing() {
                    // Still processing: the screen stays open, unlike after the other three
                    // outcomes.
                    ToastUtils.showShort("支付处理中...");
                }

                @Override
                public void onError(int error_code) {
                    ToastUtils.showShort("支付失败");
                    finish();
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("支付取消");
                    finish();
                }
            }).doPay();
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = payResponse.getPartnerId();
            request.prepayId = payResponse.getPrepayId();
            // Sign=WXPay is the fixed package value that WeChat's app payment expects.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = payResponse.getNonceStr();
            // The numeric timestamp is turned into a string by appending an empty string.
            request.timeStamp = payResponse.getTimeStamp() + "";
            request.sign = payResponse.getPaySign();
            // sendReq returns false when WeChat cannot take the request; the screen closes whether
            // or not WeChat opened.
            if (!api.sendReq(request)) {
                ToastUtils.showShort("未安装微信或者微信版本过低");
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views; after this the view fields are null.
        unbinder.unbind();
    }
}
