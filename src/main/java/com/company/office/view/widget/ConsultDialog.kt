/*
 * A dialog built from dialog_consult whose title reads 视频咨询 when type is 0 and 电话咨询 for any other
 * value; its sure button only hides it.
 */
package com.company.office.view.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.company.office.R
import com.lib.base.view.dialog.BaseDialog

/**
 * 咨询提示框：type 0 视频咨询，1 电话咨询
 */
class ConsultDialog(context: Context, var type: Int) : BaseDialog(context) {

    override fun contentViewResId() = R.layout.dialog_consult

    override fun initViewAndData() {
        contentView.findViewById<TextView>(R.id.titleTV).text = if (type == 0) "视频咨询" else "电话咨询"
        // hide(), not dismiss(), closes the dialog.
        contentView.findViewById<View>(R.id.sureTV).setOnClickListener { hide() }
    }
}
