/*
 * Confirmation dialog for verifying one coupon. The cancel button only dismisses the dialog. The
 * confirm button calls EnginePresenter.validateRequire with the couponId given to the constructor
 * and reports the outcome as a toast.
 */
package com.service.engine.view.widget;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.dialog.AppDialog;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.service.engine.presenter.EnginePresenter;

/**
 * 优惠券核销：确认后按优惠券 id 核销
 */
public class VerifyDialog extends AppDialog {

    public VerifyDialog(Context context, String couponId) {
        super(context);
        title("核销");
        message("确认核销该优惠券？");
        negativeBtn("取消", new AppDialog.OnClickListener() {
            @Override
            public void onClick(AppDialog dialog) {
                dialog.dismiss();
            }
        });
        positiveBtn("确认核销", new AppDialog.OnClickListener() {
            @Override
            public void onClick(AppDialog dialog) {
                // A new presenter is built for each tap, using the constructor's context rather
                // than the dialog itself.
                new EnginePresenter(context).validateRequire(couponId, new RequestListener<Object>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Object> result) {
                        ToastUtils.showShort("核销成功");
                        // The dialog is dismissed only on success.
                        dialog.dismiss();
                    }

                    @Override
                    public void onRequestFailure(String message, Throwable e) {
                        // On failure the dialog stays open with the message toasted, so the user
                        // can tap confirm again or cancel.
                        ToastUtils.showShort(message);
                    }
                });
            }
        });
    }
}
