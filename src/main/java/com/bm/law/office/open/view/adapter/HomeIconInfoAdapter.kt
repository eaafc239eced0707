/*
 * Binds each IconInfoVo's image resource and title to a home-screen icon and sends taps to fixed
 * H5 pages in the web view activity. A tap from a logged-out user only starts the login screen.
 * Otherwise the target is chosen by the row's current adapter position rather than by the item, so
 * the data must list the icons in the same order as the eight routes below.
 */
package com.bm.law.office.open.view.adapter

import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.IconInfoVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig
import com.lib.provider.user.UserManager

/**
 * 首页图标入口适配器
 */
class HomeIconInfoAdapter : BaseQuickAdapter<IconInfoVo, BaseViewHolder>(R.layout.adapter_icon_info_home) {

    override fun convert(helper: BaseViewHolder, item: IconInfoVo) {
        helper.getView<ImageView>(R.id.imageView).setImageResource(item.resId)
        helper.setText(R.id.titleTV, item.title)
        // The listener is set again on every bind and reads adapterPosition at tap time, so it
        // follows the row's position at that moment rather than the position it was bound at.
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            if (UserManager.getInstance().isLogin.not()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            // Positions 0 to 7 map to the resource centre, the law firm resources, the shared
            // office and five article pages. Position 8 or above, or RecyclerView.NO_POSITION (-1)
            // for a row being removed, matches no branch, so the tap is ignored.
            if (helper.adapterPosition == 0) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/resource-centre/list")
                    .navigation()
            } else if (helper.adapterPosition == 1) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/LawFirmResources/LawFirmResources")
                    .navigation()
            } else if (helper.adapterPosition == 2) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/shared-office/shared-office")
                    .navigation()
            } else if (helper.adapterPosition == 3) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/article/arofessional-improvement")
                    .navigation()
            } else if (helper.adapterPosition == 4) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/article/law-firm-management")
                    .navigation()
            } else if (helper.adapterPosition == 5) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/article/lawyer-team")
                    .navigation()
            } else if (helper.adapterPosition == 6) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/article/spen-research")
                    .navigation()
            } else if (helper.adapterPosition == 7) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/article/growth-plan")
                    .navigation()
            }
        }
    }
}
