/*
 * Binds each ProjectVo to one project list row: name, delivery time, leader avatar, a status label
 * with a matching line image, and a completion percentage whose colour marks values over 100.
 * Every bind re-attaches both click handlers, so a recycled row always acts on the item it
 * currently shows. One handler opens the project's detail page through the web view route. The
 * other opens a MoreBusinessOperatePopup for that project id just below the tapped icon.
 */
package com.bm.law.office.open.view.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.ProjectVo
import com.bm.law.office.open.view.widget.MoreBusinessOperatePopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.NumberUtil
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil

/**
 * 业务项目列表适配器
 */
class BusinessProjectAdapter : BaseQuickAdapter<ProjectVo, BaseViewHolder>(R.layout.adapter_business_project) {

    override fun convert(helper: BaseViewHolder, item: ProjectVo?) {
        helper.setText(R.id.titleTV, StringUtils.null2Length0(item?.projectName))
        helper.setText(R.id.timeTV, "交付时间：" + StringUtils.null2Length0(item?.endTime))
        helper.setText(R.id.nameTV, "负责人：" + StringUtils.null2Length0(item?.leaderName))
        GlideUtil.loadImage(mContext, item?.leaderAvatar, helper.getView<ImageView>(R.id.headerIV), R.drawable.icon_logo_circle_gray)
        val statusTV = helper.getView<TextView>(R.id.statusTV)
        val lineStatusIV = helper.getView<ImageView>(R.id.lineStatusIV)
        // Only status "1" (pending review) and "2" (completed) have their own text and line image.
        // Any other value, including null or a null item, falls through to the in-progress case.
        if (item?.projectStatus == "1") {
            statusTV.setText("项目状态：待审核")
            lineStatusIV.setImageResource(R.drawable.icon_business_ywgl_line_yellow)
        } else if (item?.projectStatus == "2") {
            statusTV.setText("项目状态：已完成")
            lineStatusIV.setImageResource(R.drawable.icon_business_ywgl_line_blue)
        } else {
            statusTV.setText("项目状态：进行中")
            lineStatusIV.setImageResource(R.drawable.icon_business_ywgl_line_green)
        }
        val progressHintTV = helper.getView<TextView>(R.id.progressHintTV)
        val progressTV = helper.getView<TextView>(R.id.progressTV)
        // isIntNumber can return null, so only an explicit false counts as non-numeric and shows
        // 0% in #666666. A result of true or null goes on to parse the value.
        if (NumberUtil.isIntNumber(item?.completeness)?.not() == true) {
            progressHintTV.setTextColor(Color.parseColor("#666666"))
            progressTV.setTextColor(Color.parseColor("#666666"))
            progressTV.setText("0%")
        } else {
            val percent = item?.completeness?.toDouble()
            if (percent != null) {
                // Values above 100 are shown in #C9141E. For example, "120" parses to 120.0 and is
                // shown as "120.0%", while "50" gives "50.0%" in #666666, because Double.toString
                // adds ".0" to whole numbers.
                if (percent > 100) {
                    progressHintTV.setTextColor(Color.parseColor("#C9141E"))
                    progressTV.setTextColor(Color.parseColor("#C9141E"))
                    progressTV.setText(percent.toString() + "%")
                } else {
                    progressHintTV.setTextColor(Color.parseColor("#666666"))
                    progressTV.setTextColor(Color.parseColor("#666666"))
                    progressTV.setText(percent.toString() + "%")
                }
            }
        }
        helper.getView<View>(R.id.lookDetailTV).setOnClickListener {
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/project/lawyer-details?workRole=3&id=" + item?.id)
                .navigation()
        }
        helper.getView<View>(R.id.moreOperateIV).setOnClickListener {
            val moreOperatePopup = MoreBusinessOperatePopup(item?.id, mContext)
            moreOperatePopup.init()
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            // With Gravity.NO_GRAVITY the offsets are taken as absolute, so the popup sits at the
            // left edge, 24dp below the icon's top. An icon at y = 800px on a 3x screen puts the
            // popup at 800 + 72 = 872px.
            moreOperatePopup.showAtLocation(it, Gravity.NO_GRAVITY, 0, location[1] + SizeUtils.dp2px(24f))
        }
    }
}
