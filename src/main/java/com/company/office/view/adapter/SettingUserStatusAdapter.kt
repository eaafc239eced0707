/*
 * Binds each user status row: it shows the name and picks an icon by status code, with five fixed
 * codes getting their own icons and any other code treated as a user-added status. Only user-added
 * rows show a delete button, which asks for confirmation, calls the presenter and, on success,
 * posts a refresh event instead of changing the list itself. Tapping a row either sets the consult
 * status at once or opens EditUserStatusDialog for that code.
 */
package com.company.office.view.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.company.office.presenter.OfficePresenter
import com.company.office.view.widget.EditUserStatusDialog
import com.lib.base.util.AppManager
import com.lib.base.view.dialog.AppDialog
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.UserStatusVo
import org.greenrobot.eventbus.EventBus

/**
 * Description: 用户状态管理
 */
class SettingUserStatusAdapter : BaseQuickAdapter<UserStatusVo, BaseViewHolder>(R.layout.adapter_setting_user_status) {
    override fun convert(helper: BaseViewHolder, item: UserStatusVo) {
        helper.setText(R.id.statusTV, item.name)
        val statusTV = helper.getView<ImageView>(R.id.statusIV)
        val delStatusIV = helper.getView<ImageView>(R.id.delStatusIV)
        // Rows are recycled, so the button is hidden on every bind first; otherwise a reused row
        // for a fixed status could keep a visible delete button.
        delStatusIV.visibility = View.GONE
        when (item.code) {
            "acceptWork"//接办
            -> statusTV.setImageResource(R.drawable.icon_user_status_accept_work)
            "busy"//忙碌
            -> statusTV.setImageResource(R.drawable.icon_user_status_busy)
            "court"//开庭
            -> statusTV.setImageResource(R.drawable.icon_user_status_court)
            "meeting"//会议
            -> statusTV.setImageResource(R.drawable.icon_user_status_meeting)
            "consult"//咨询
            -> statusTV.setImageResource(R.drawable.icon_user_status_consult)
            else-> {//新增
                delStatusIV.visibility=View.VISIBLE
                statusTV.setImageResource(R.drawable.icon_user_status_other)
            }
        }

        // The listener is set even while the button is hidden, and it captures this bind's
        // item.code, so it always deletes the status shown in this row.
        delStatusIV.setOnClickListener {
            AppDialog(mContext).title("温馨提示")
                .message("请确认是否删除该状态")
                .negativeBtn("取消") { appDialog ->
                    appDialog.cancel()
                }
                .positiveBtn("确定") { appDialog ->
                    OfficePresenter(mContext).deleteUserStatus(item.code, object : RequestListener<Any> {
                        override fun onRequestSuccess(data: RequestResult<Any>) {
                            // The adapter's data is left untouched here; the list only changes
                            // once a subscriber handles this refresh message.
                            EventBus.getDefault().post(EventBusVo<Any>("刷新用户状态列表"))
                            ToastUtils.showShort("删除成功")
                            appDialog.cancel()
                        }

                        // On failure the dialog stays open, so the user can retry or cancel.
                        override fun onRequestFailure(error: String?, e: Throwable?) {
                            ToastUtils.showShort(error)
                        }
                    })
                }.show()

        }

        helper.getView<View>(R.id.itemRL).setOnClickListener {
            // Only "consult" skips the edit dialog; every other code, fixed or user-added, goes
            // through EditUserStatusDialog.
            if (item.code=="consult"){//咨询状态
                //直接设置用户状态
                settingUserStatus(item.code)
            }else{
                EditUserStatusDialog(1, item.code, mContext).show()
            }
        }
    }

    //直接设置用户状态
    private fun settingUserStatus(code: String) {
        val userPresenter = OfficePresenter(mContext)
        // On success the current screen is finished through AppManager, while on failure the user
        // stays on it and sees the error text.
        userPresenter.settingUserStatus(true, code, "", object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("设置成功")
                AppManager.getAppManager().finishActivity()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

}
