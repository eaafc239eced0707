/*
 * Shows one coupon's detail. initViewAndData asks EnginePresenter.getCouponDetail for couponId and
 * writes the returned name, price, category, validity range and status into the bound views. A
 * failed request only shows the error text as a toast, and the views keep their layout contents.
 */
package com.service.engine.view.activity

import com.blankj.utilcode.util.ToastUtils
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.service.engine.databinding.ActivityCouponDetailBinding
import com.service.engine.model.vo.CouponVo
import com.service.engine.presenter.EnginePresenter

/**
 *    desc   : 优惠券详情
 */
class CouponDetailActivity : BaseActivity<ActivityCouponDetailBinding>() {

    @JvmField
    var fromChat = false

    /**
     * Starts empty and is replaced by the "couponId" intent extra when one is present; an empty id
     * is still passed to getCouponDetail.
     */
    @JvmField
    var couponId: String = ""

    override fun initViewAndData() {
        EnginePresenter(this).getCouponDetail(couponId, object : RequestListener<CouponVo> {
            override fun onRequestSuccess(data: RequestResult<CouponVo>) {
                val coupon = data.data
                viewBinding.nameTV.text = coupon.name
                viewBinding.priceTV.text = coupon.price
                viewBinding.categoryTV.text = coupon.category
                // Kotlin string concatenation turns a null start or end into the text "null", so a
                // missing end shows as "a 至 null".
                viewBinding.dateTV.text = coupon.start + " 至 " + coupon.end
                // Only status 1 counts as verified; 0 and any other value show 未核销.
                viewBinding.statusTV.text = if (coupon.couponStatus == 1) "已核销" else "未核销"
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }
}
