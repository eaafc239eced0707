/*
 * Shows a two-action popup: cancel just closes it, while the publish row closes it and opens the
 * publish route with moduleType as an extra.
 */
package com.company.office.view.widget

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.company.office.R
import com.lib.base.view.popup.BasePopupWindow

/**
 * 发布动态弹窗
 *
 */
class PublishDynamicPopup(context: Context, var moduleType: String) :
    BasePopupWindow(context), View.OnClickListener {

    override fun contentViewResId(): Int {
        return R.layout.popup_publish_dynamic
    }

    override fun initViewAndData() {
        contentView.findViewById<View>(R.id.cancelTV).setOnClickListener(this)
        contentView.findViewById<View>(R.id.publishDynamicLL).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancelTV -> {//取消
                dismiss()
            }
            R.id.publishDynamicLL -> {//发布动态
                dismiss()
                // The more-operations popup opens this same route with dynamicId; here only the
                // moduleType given to the constructor is passed.
                ARouter.getInstance().build("/CloudOfficeRoute/PublishDynamicActivity")
                    .withString("moduleType", moduleType).navigation()
            }
        }
    }

}
