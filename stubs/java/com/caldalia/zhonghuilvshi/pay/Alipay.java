package com.caldalia.zhonghuilvshi.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the app's 支付宝支付 over the Alipay SDK. The Alipay SDK (an outside payment service) is not available here, so doPay
 * contacts nothing and answers that the order was not paid (error 3, the connection error).
 */
public class Alipay {

    private final AlipayResultCallBack callBack;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public Alipay(Context context, String params, AlipayResultCallBack callBack) {
        this.callBack = callBack;
    }

    public void doPay() {
        Log.i("Alipay", "Alipay SDK not available: order not paid");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null) {
                callBack.onError(3);
            }
        });
    }
}
