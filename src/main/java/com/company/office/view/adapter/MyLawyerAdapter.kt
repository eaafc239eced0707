/*
 * Binds each LawyerVo into a row showing the lawyer's avatar, name, product name and a combined
 * position line. Taps are routed through ARouter: the lawyer block opens a personal space page
 * keyed by lawyerId, and the product block opens a web details page for productId.
 */
package com.company.office.view.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.vo.LawyerVo

/**
 * 我的律师适配器
 */
class MyLawyerAdapter: BaseQuickAdapter<LawyerVo, BaseViewHolder>(R.layout.adapter_my_lawyer) {
    override fun convert(helper: BaseViewHolder, item: LawyerVo) {
        //头像
        val headerIV = helper.getView<ImageView>(R.id.headerIV)
        GlideUtil.loadImage(mContext, item.avatar, headerIV, R.drawable.icon_logo_circle_gray)

        //名称
        helper.setText(R.id.nameTV, item.lawyerName)
        //产品名称
        helper.setText(R.id.securityProductTV, item.productName)

        //职位
        if (!StringUtils.isTrimEmpty(item.lawyerService) && !StringUtils.isTrimEmpty(item.orgName)){
            // Both fields are non-blank, so they are joined with " | ", e.g. "Partner | Firm A".
            // Otherwise the non-blank one is used alone, or empty text is set, which also clears
            // text left from a recycled row.
            helper.setText(R.id.positionTV, "${item.lawyerService} | ${item.orgName}")
        }else if (!StringUtils.isTrimEmpty(item.lawyerService)){
            helper.setText(R.id.positionTV, "${item.lawyerService}")
        }else if (!StringUtils.isTrimEmpty(item.orgName)){
            helper.setText(R.id.positionTV, "${item.orgName}")
        }else{
            helper.setText(R.id.positionTV, "")
        }

        //律师信息
        helper.getView<View>(R.id.lawyerInfoRL).setOnClickListener {
            ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                .withString("userId", item.lawyerId)
                .navigation()
        }

        //法务产品
        helper.getView<View>(R.id.securityProductLL).setOnClickListener {
            // The page gets the product id, a URL built from the H5 base with that id, and the
            // product name as its title, with is_company and isShowBottom both passed as 1.
            ARouter.getInstance().build("/app/WebDetailsActivity")
                .withString("h5_id", item.productId)
                .withString("h5_url", "${EnvConfig.getH5Main()}/pages/lawDetails/lawDetails?id=${item.productId}")
                .withString("h5_title", item.productName)
                .withInt("is_company", 1)
                .withInt("isShowBottom", 1)
                .navigation()
        }
    }
}
