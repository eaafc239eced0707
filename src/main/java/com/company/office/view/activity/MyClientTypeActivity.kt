/*
 * Shows the user's client categories in a list, with a banner image above it. initViewAndData
 * creates both presenters, attaches the adapter to the RecyclerView and wires the banner's click
 * handler. onResume then fetches the banner and the category list again each time the screen comes
 * back to the foreground, so the data is refreshed after returning from other screens. The banner
 * request stores its first entry in workBanner, which the click handler later reads to open that
 * entry's article.
 */
package com.company.office.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.company.office.R
import com.company.office.databinding.ActivityMyClientTypeBinding
import com.company.office.model.vo.ClientTypeVo
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.ClientTypeAdapter
import com.lib.base.util.AppUtil
import com.lib.base.view.BaseActivity
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

/**
 * Describe:我的客户--分类
 */

class MyClientTypeActivity: BaseActivity<ActivityMyClientTypeBinding>() {

    private lateinit var lawFirmPresenter: LawFirmPresenter
    private lateinit var officePresenter: OfficePresenter
    private lateinit var clientTypeAdapter: ClientTypeAdapter
    /**
     * Stays null until a banner request succeeds, so taps on the banner do nothing before then.
     */
    private var workBanner: ResourceVo.DetailBean? = null

    override fun initViewAndData() {
        lawFirmPresenter = LawFirmPresenter(context)
        officePresenter = OfficePresenter(context)

        // clientTypeAdapter is lateinit, so it must be created here before any list result reaches
        // getClientTypeList's callback.
        initClientType()
        initWdkhBanner()
    }

    override fun onResume() {
        super.onResume()
        getWdkhBanner()
        getClientTypeList()
    }

    private fun initClientType() {
        viewBinding.clientTypeRV.layoutManager = LinearLayoutManager(context)
        clientTypeAdapter = ClientTypeAdapter()
        viewBinding.clientTypeRV.adapter = clientTypeAdapter
    }

    private fun getClientTypeList() {
        officePresenter.getClientTypeList(true, object : RequestListener<List<ClientTypeVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ClientTypeVo>>) {
                // The cast only fits setNewData's parameter type; because of erasure the same list
                // object is passed through and replaces the adapter's items.
                @Suppress("UNCHECKED_CAST")
                clientTypeAdapter.setNewData(data.data as List<Nothing>?)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                // On failure the current list is left as it is, and only the error text is shown.
                ToastUtils.showShort(error)
            }
        })
    }

    private fun initWdkhBanner() {
        viewBinding.wdkhBannerIV.setOnClickListener {
            workBanner?.let { it1 -> AppUtil.startArticleWithUrl(it1.title, it1.action) }
        }
    }

    /**
     * 获取广告位图片：
     * 业务方我的客户:AppMyClientBanner
     */
    private fun getWdkhBanner() {
        lawFirmPresenter.getBannerList("AppMyClientBanner", object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                try {
                    // Only the first detail entry is used. A null data or an empty detail list
                    // throws here, is caught below, and leaves the previous banner and workBanner
                    // unchanged.
                    workBanner = data.data!!.detail[0]
                    GlideUtil.loadRadiusImage(context, data.data!!.detail[0].url, viewBinding.wdkhBannerIV, 7, R.drawable.icon_banner_small_default)
                } catch (e: Exception) {
                }
            }

            // Banner failures are ignored silently, unlike list failures, which show a toast.
            override fun onRequestFailure(error: String, e: Throwable) {
            }
        })
    }

}
