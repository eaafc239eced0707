/*
 * Shows client categories with a title, a remark and an icon. Tapping the row opens that
 * category's client list using its title and id. The add button opens customer creation with the
 * category's numeric type.
 */
package com.company.office.view.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.company.office.model.vo.ClientTypeVo
import com.lib.glide.GlideUtil

class ClientTypeAdapter : BaseQuickAdapter<ClientTypeVo, BaseViewHolder>(R.layout.adapter_client_type) {
    override fun convert(helper: BaseViewHolder, item: ClientTypeVo) {
        helper.setText(R.id.typeTV, item.title)
        helper.setText(R.id.descTV, item.remark)
        val iv = helper.getView<ImageView>(R.id.imageView)
        // The local resource shows first, then Glide loads item.icon into the same view with a
        // default shape placeholder.
        iv.setImageResource(item.resId)
        GlideUtil.loadImage(mContext, item.icon, iv, R.drawable.icon_shape_default)
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            ARouter.getInstance().build("/CloudOfficeRoute/SingleTypeClientActivity")
                    .withString("title", item.title)
                    .withString("type", item.id).navigation()
        }

        helper.getView<View>(R.id.goAddTV).setOnClickListener {
            // Sends the integer item.type, not the string id used by the row tap.
            ARouter.getInstance().build("/LawOffice/AddCustomerActivity").withInt("type", item.type).navigation()
        }

    }

}
