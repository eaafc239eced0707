/*
 * Two Glide targets wait for one image and put it into a view of a share card. The personal target
 * fills the header image and the company target fills the background. Both then call shareCard,
 * which measures, lays out and draws that card into a bitmap and shares it through
 * UmengShareUtils.shareWechatApplets with the given title. A failed load still shares the card as
 * it stands.
 */
package com.company.office.view.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lib.config.EnvConfig
import com.lib.umeng.UmengShareUtils

/**
 * 个人名片分享：头像到达后把名片画成图片，作为微信卡片分享
 */
class ShareWeiXinTarget(
    private val headerIV: ImageView, private val activity: Activity,
    private val shareView: View, private val title: String
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        headerIV.setImageBitmap(resource)
        shareCard(activity, shareView, title)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        shareCard(activity, shareView, title)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/**
 * 企业名片分享：背景到达后把名片画成图片，作为微信卡片分享
 */
class ShareWeiXinWithCompanyTarget(
    private val bgIV: ImageView, private val activity: Activity, private val headerIV: ImageView,
    private val shareView: View, private val title: String
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bgIV.setImageBitmap(resource)
        shareCard(activity, shareView, title)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        shareCard(activity, shareView, title)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

private fun shareCard(activity: Activity, shareView: View, title: String) {
    // AT_MOST the screen width with an UNSPECIFIED height lets the card take its content's size,
    // but never more than the display's width.
    val width = View.MeasureSpec.makeMeasureSpec(activity.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST)
    val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    shareView.measure(width, height)
    // The card may not be attached to a window, so it is laid out at the origin here; without this
    // step it would draw at zero size.
    shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
    // maxOf(1, …) stops createBitmap, which rejects a zero side, from throwing when the card
    // measures empty.
    val card = Bitmap.createBitmap(maxOf(1, shareView.measuredWidth), maxOf(1, shareView.measuredHeight), Bitmap.Config.ARGB_8888)
    shareView.draw(Canvas(card))
    UmengShareUtils.shareWechatApplets(activity, EnvConfig.getH5MainCloud(), title, card, "")
}
