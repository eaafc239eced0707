/*
 * A popup with two actions on one folder, which is fixed when the popup is built. Delete sends a
 * delete request for that folder's id, and cancel only closes the popup. When the delete succeeds,
 * the popup is dismissed and the event is posted. When it fails, the popup stays open and shows
 * the server's message, so the user can try again or cancel.
 */
package com.taltarex.view.widget;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.popup.BasePopupWindow;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.taltarex.R;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.presenter.SettingPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏夹操作: deletes the folder (then posts "删除成功", on which its detail screen closes) or cancels.
 */
public class OperateCollectPopup extends BasePopupWindow {

    private final CollectVo collectVo;

    public OperateCollectPopup(Context context, CollectVo collectVo) {
        super(context);
        this.collectVo = collectVo;
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_operate_collect;
    }

    @Override
    public void initViewAndData() {
        contentView.findViewById(R.id.deleteTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new SettingPresenter is built from the popup's context on each tap, and every
                // tap on delete sends its own request.
                new SettingPresenter(context).deleteCollect(collectVo.getId(), new RequestListener<Object>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Object> requestResult) {
                        dismiss();
                        // A subscriber has to match this payload string to tell this deletion
                        // apart from other EventBusVo posts.
                        EventBus.getDefault().post(new EventBusVo<>("删除成功"));
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable e) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
        contentView.findViewById(R.id.cancelTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
