/*
 * Binds each law-firm resource record into one row: name, category, tightness and creation date as
 * text, plus an apply label whose text and color depend on whether an application record is
 * attached. The apply label and the whole row both open the same H5 details page in the in-app web
 * view through ARouter, keyed by the record id.
 */
package com.bm.law.office.open.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.LawResourceVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig

/**
 * @description 律所资源适配器
 */
class LawResourceAdapter : BaseQuickAdapter<LawResourceVo, BaseViewHolder>(R.layout.adapter_law_resource) {

    override fun convert(helper: BaseViewHolder, item: LawResourceVo?) {
        helper.setText(R.id.titleTV, item?.resource?.resourceName)
        helper.setText(R.id.typeTV, item?.resource?.resourcesCategory?.desc)
        // null2Length0 turns a missing tightness description into an empty string, so the label
        // reads 紧密度： with nothing after it rather than the word null.
        helper.setText(R.id.tightnessTV, "紧密度：${StringUtils.null2Length0(item?.resource?.tightness?.desc)}")
        helper.setText(R.id.timeTV, item?.createDate)

        val applyTV = helper.getView<TextView>(R.id.applyTV)
        // An attached applyVo marks the resource as already applied. The else branch resets both
        // text and color, because recycled holders keep the state of the row they showed before.
        if (item?.applyVo != null) {
            applyTV.text = "已申请"
            applyTV.setTextColor(Color.parseColor("#666666"))
        } else {
            applyTV.text = "申请"
            applyTV.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color))
        }

        // Tapping the apply label submits nothing here. It opens the same details page as the row
        // click below.
        applyTV.setOnClickListener {
            // 跳转H5详情页
            ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/LawFirmResources/details?id=" + item?.id).navigation()
        }

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            // 跳转H5详情页
            ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/LawFirmResources/details?id=" + item?.id).navigation()
        }
    }
}
