/*
 * Prompts the user about identity authentication. Either button first tells the presenter to close
 * the privacy window, then dismisses the dialog. Confirm also navigates to the privacy-number
 * reporting route.
 */
package com.bm.law.office.open.view.widget

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.law.office.open.R
import com.bm.law.office.open.databinding.DialogIdentityAuthenticationBinding
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.lib.base.view.dialog.BaseDialog

class IdentityAuthenticationDialog(context: Context) : BaseDialog(context) {

    private lateinit var mBinding : DialogIdentityAuthenticationBinding

    override fun contentViewResId(): Int = R.layout.dialog_identity_authentication

    override fun initViewAndData() {

        // bind works only if contentView was inflated from dialog_identity_authentication, the
        // layout this binding was generated for.
        mBinding = DialogIdentityAuthenticationBinding.bind(contentView)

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
