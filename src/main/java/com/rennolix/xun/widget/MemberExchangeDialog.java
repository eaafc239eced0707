/*
 * Shows a yes/no dialog whose confirm button asks the server to redeem a benefit for one lawyer's
 * consultation and, on success, opens a chat with that lawyer. All setup happens in the
 * constructor, and the button listeners keep context, code and lawyerVo for use when they are
 * clicked.
 */
package com.rennolix.xun.widget;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.lib.base.view.dialog.AppDialog;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.LawyerVo;
import com.rennolix.xun.ChatManager;

/**
 * 会员权益兑换：咨询次数不足时（code 为权益类型），用会员权益兑换该律师的咨询，兑换成功后进入聊天
 */
public class MemberExchangeDialog extends AppDialog {

    public MemberExchangeDialog(Context context, int code, LawyerVo lawyerVo) {
        super(context);
        // null2Length0 turns a null lawyer name into an empty string, but lawyerVo itself must not
        // be null here.
        message("您的咨询次数已用完，是否使用会员权益兑换" + StringUtils.null2Length0(lawyerVo.getLawyerName()) + "律师的咨询？");
        negativeBtn("取消", new AppDialog.OnClickListener() {
            @Override
            public void onClick(AppDialog dialog) {
                dialog.dismiss();
            }
        });
        positiveBtn("去兑换", new AppDialog.OnClickListener() {
            @Override
            public void onClick(AppDialog dialog) {
                // The dialog closes before the request starts, so the user sees the outcome only
                // as a toast.
                dialog.dismiss();
                // The first argument is always true from this dialog, and code is passed on
                // exactly as the caller gave it.
                new LawFirmPresenter(context).goConsultToExchange(true, code, lawyerVo.getLawyerId(), new RequestListener<String>() {
                    @Override
                    public void onRequestSuccess(RequestResult<String> result) {
                        ToastUtils.showShort("兑换成功");
                        ChatManager.getInstance().startChatActivity(context, lawyerVo.getImUsername(), lawyerVo.getLawyerId());
                    }

                    @Override
                    public void onRequestFailure(String message, Throwable e) {
                        ToastUtils.showShort(message);
                    }
                });
            }
        });
    }
}
