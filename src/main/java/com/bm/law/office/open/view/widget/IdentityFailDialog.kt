/*
 * Reports a failed identity check and shows the failure reason when one exists. Both buttons
 * notify the presenter through closePrivacyWindow and then dismiss. Confirm additionally navigates
 * to the same reporting route as IdentityAuthenticationDialog, so the user can resubmit.
 */
package com.bm.law.office.open.view.widget

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.databinding.DialogIdentityFailBinding
import com.bm.law.office.open.model.vo.PrivacyInfoVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.lib.base.view.dialog.BaseDialog

class IdentityFailDialog(context: Context, private var privacyInfoVo: PrivacyInfoVo) : BaseDialog(context) {

    private lateinit var mBinding : DialogIdentityFailBinding

    override fun contentViewResId(): Int = R.layout.dialog_identity_fail

    override fun initViewAndData() {

        mBinding = DialogIdentityFailBinding.bind(contentView)


        // The reason row is shown only for a non-blank failReason. For example, "身份不符" displays as
        // "失败原因：身份不符", while an empty or spaces-only reason hides the row entirely.
        if(privacyInfoVo!=null && !StringUtils.isTrimEmpty(privacyInfoVo.failReason)){
            mBinding.failReasonTV.setVisibility(View.VISIBLE)
            mBinding.failReasonTV.setText("失败原因：" + privacyInfoVo.failReason)
        } else {
            mBinding.failReasonTV.setVisibility(View.GONE)
        }


        // The window is closed and dismissed before navigation starts, so the dialog is gone when
        // the reporting screen opens.
        mBinding.sureBtn.setOnClickListener {
            closeWindow()
            dismiss()
            ARouter.getInstance().build("/LawOfficeOpenRoute/ActivityPrivacyNumberReportingBinding").navigation()
        }

        mBinding.cancelBtn.setOnClickListener {
            closeWindow()
            dismiss()
        }
    }

    private fun closeWindow(){
        LawOfficePresenter(context).closePrivacyWindow()
    }
}
