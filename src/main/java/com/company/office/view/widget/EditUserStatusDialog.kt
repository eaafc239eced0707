/*
 * Shows a single text-entry dialog whose behaviour depends on type: type 1 edits an estimated time
 * for the status identified by code, and any other type creates a new user status from the entered
 * name. initViewAndData sets up the input for the chosen mode and wires the two buttons. onClick
 * routes the trimmed text to one of two OfficePresenter requests. Both requests show the server
 * error in a toast and leave the dialog open on failure, and close it only on success.
 */
package com.company.office.view.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.office.R
import com.company.office.databinding.DialogEditUserStatusBinding
import com.company.office.presenter.OfficePresenter
import com.lib.base.util.AppManager
import com.lib.base.util.NumberDecimalFilter
import com.lib.base.view.dialog.BaseDialog
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

/**
 * 描述：创建/修改状态
 */
class EditUserStatusDialog(var type: Int, var code: String, context: Context) : BaseDialog(context), View.OnClickListener {

    private lateinit var dialogEditUserStatusBinding: DialogEditUserStatusBinding

    override fun contentViewResId() = R.layout.dialog_edit_user_status

    override fun initViewAndData() {
        dialogEditUserStatusBinding = DialogEditUserStatusBinding.inflate(inflater)
        setContentView(dialogEditUserStatusBinding.root)

        // In estimate mode the field accepts only decimal numbers, through a filter set to 2
        // digits plus a 10-character length limit; other types keep the layout's default input.
        if (type == 1) {
            dialogEditUserStatusBinding.titleTV.text = "预估工时（选填）"
            dialogEditUserStatusBinding.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            dialogEditUserStatusBinding.editText.filters = arrayOf(NumberDecimalFilter().setDigits(2), InputFilter.LengthFilter(10))
        }

        dialogEditUserStatusBinding.cancelTV.setOnClickListener(this)
        dialogEditUserStatusBinding.sureTV.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Hides the soft keyboard for either button before acting on the click.
        KeyboardUtils.hideSoftInput(dialogEditUserStatusBinding.editText)
        when (v.id) {
            R.id.cancelTV -> hide()
            R.id.sureTV -> {
                // The text is trimmed once here; in estimate mode it is sent with no emptiness
                // check, so an empty string can reach settingUserStatus.
                val s = dialogEditUserStatusBinding.editText.text.toString().trim()
                if (type == 1) {
                    settingUserStatus(s)
                } else {
                    addUserStatus(s)
                }
            }
        }
    }

    /**
     * 添加用户状态
     * @param name 状态名称
     */
    private fun addUserStatus(name: String) {
        // Blank or whitespace-only names are rejected locally with a toast, and no request is
        // made.
        if (StringUtils.isTrimEmpty(name)) {
            ToastUtils.showShort("请输入内容")
            return
        }

        val officePresenter = OfficePresenter(context)
        officePresenter.addUserStatus(true, name, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>?) {
                // Posts a refresh event so listeners can reload the status list before the dialog
                // hides.
                EventBus.getDefault().post(EventBusVo<Any>("刷新用户状态列表"))
                ToastUtils.showShort("添加成功")
                hide()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 设置用户状态
     * @param estimateTime 预估时长
     */
    private fun settingUserStatus(estimateTime: String) {
        val officePresenter = OfficePresenter(context)
        officePresenter.settingUserStatus(true, code, estimateTime, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>?) {
                ToastUtils.showShort("设置成功")
                hide()
                // After a successful setting, the code both hides the dialog and asks AppManager
                // to finish an activity.
                AppManager.getAppManager().finishActivity()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

}
