/*
 * Receives the WeChat pay result. onCreate and onNewIntent pass the incoming intent to the WeChat
 * API, which calls back onResp. onResp reports the outcome to the page that started the payment by
 * running a JavaScript function in the static webView, with payVo serialized as JSON. Both statics
 * must be set before the result arrives; if either is null, nothing is reported. The activity
 * finishes after every response.
 */
package com.caldalia.zhonghuilvshi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalia.zhonghuilvshi.newapp.model.vo.PayVo;
import com.lib.base.util.JsonParseUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：把结果回传给发起支付的网页（payVo、webView 由 JS 桥在支付前设置）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set by the code that starts a payment and read only in onResp. Being static, these values
     * outlive any one instance of this activity.
     */
    public static PayVo payVo;
    public static WebView webView;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent being handled when an existing instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types, or a missing payVo or webView, go straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payVo != null && webView != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showShort("支付成功");
                webView.loadUrl("javascript: callJsPaySuccess('" + JsonParseUtil.objToJson(payVo) + "')");
            } else {
                ToastUtils.showShort(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付取消" : "支付失败");
                // The error code is stored in payVo before serializing, so the page's failure
                // callback receives it. A cancellation and other errors differ only in the toast
                // text.
                payVo.setErrorCode(resp.errCode);
                webView.loadUrl("javascript: callJsPayFailed('" + JsonParseUtil.objToJson(payVo) + "')");
            }
        }
        finish();
    }
}
