/*
 * Binds BusinessVo items into a business row: a joined region string, a type label, title, a score
 * range, the first tag, and an apply button whose text and colour depend on isApply. The apply
 * button, while not yet applied, and the whole row both open the same web page through an ARouter
 * route. They pass the H5 base from EnvConfig plus the resource-details path and the item id in
 * the h5Url extra.
 */
package com.bm.law.office.open.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.BusinessVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig

class BusinessManageAdapter : BaseQuickAdapter<BusinessVo, BaseViewHolder>(R.layout.adapter_business_manage) {

    override fun convert(helper: BaseViewHolder, item: BusinessVo) {
        val addressTV = helper.getView<TextView>(R.id.addressTV)

        val typeTV = helper.getView<TextView>(R.id.typeTV)
        val tagTV = helper.getView<TextView>(R.id.tagTV)
        // Region parts are added only when they differ: province A, city B and area C give ABC,
        // while province A, city A and area A give just A.
        kotlin.run {
            val provinceStr = item.province.value
            val cityStr = item.city.value
            var result = provinceStr
            if (provinceStr != cityStr) {
                result += cityStr
            }
            val areaStr = item.area.value
            // Area is compared against the joined result so far, not against the city alone.
            if (result != areaStr) {
                result += areaStr
            }

            addressTV.text = result

        }

        // A two-level type shows as first-second; with a blank second level only the first name
        // shows.
        if (!StringUtils.isTrimEmpty(item.typeTwoName)) {
            val typeStr =
                item.typeOneName + "-" + StringUtils.null2Length0(item.typeTwoName)
            typeTV.text = typeStr
        } else {
            typeTV.text = item.typeOneName
        }

        helper.setText(R.id.titleTV, item.title)
        // Shows the range as min-max, so 10 and 50 become 10-50.
        helper.setText(R.id.scoreTV, "${item.integralMin}-${item.integralMax}")
        // Only the first tag's desc is shown, prefixed with #; null or empty tags hide the label.
        if (item.tags.isNullOrEmpty()) {
            tagTV.visibility = View.GONE
        } else {
            tagTV.visibility = View.VISIBLE
            tagTV.text = "#" + item.tags!![0].desc
        }

        val applyTV: TextView = helper.getView(R.id.applyTV)

        // A value of 1 marks the item as applied. Both branches set text and colour because
        // recycled rows keep their old values.
        if (item.isApply == 1) {
            applyTV.text = "已申请"
            applyTV.setTextColor(Color.parseColor("#666666"))
        } else {
            applyTV.text = "申请"
            applyTV.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color))
        }

        applyTV.setOnClickListener {
            // Once applied, the button does nothing on click.
            if (item.isApply == 1) {

            } else {
                ARouter.getInstance()
                    .build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/resource-centre/resource-details?id=" + item.id
                    )
                    .navigation()

            }
        }

        // The row click opens the details page whatever isApply is.
        helper.getView<View>(R.id.itemLL).setOnClickListener {

            ARouter.getInstance()
                .build("/app/CloudWebViewActivity")
                .withString(
                    "h5Url",
                    EnvConfig.getH5MainCloud() + "/#/pages/resource-centre/resource-details?id=" + item.id
                )
                .navigation()
        }
    }
}
