/*
 * Lets the user pick one theme from a three-column grid that is loaded once from the presenter,
 * then opens the person-space detail page with that theme. The selection lives in each item's
 * isCheck flag. Item clicks set the flag, and the preview click reads it, copying the checked
 * item's position, title and url into a new ThemeVo.
 */
package com.company.office.view.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.company.office.databinding.ActivityThemeListBinding
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.ThemeAdapter
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.ThemeVo

/**
 * 个人空间-主题列表界面
 */
class ThemeListActivity : BaseActivity<ActivityThemeListBinding>(), View.OnClickListener {
    private lateinit var themeAdapter: ThemeAdapter
    private lateinit var officePresenter: OfficePresenter

    override fun initViewAndData() {
        officePresenter = OfficePresenter(context)
        initRecyclerView()
        getThemeList()
        viewBinding.previewTV.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        // Pull-to-refresh is disabled because the list is loaded only once, from initViewAndData.
        viewBinding.view.swipeRefreshLayout.isEnabled = false
        viewBinding.view.recyclerView.layoutManager = GridLayoutManager(context, 3)
        themeAdapter = ThemeAdapter()
        viewBinding.view.recyclerView.adapter = themeAdapter
        // Single selection: clearing every item first leaves at most one isCheck of 1. For
        // example, tapping position 2 after position 0 leaves only item 2 checked.
        themeAdapter.setOnItemClickListener { _, _, position ->
            val vo = themeAdapter.data[position]
            themeAdapter.data.forEach {
                it.isCheck = 0
            }
            vo.isCheck = 1
            themeAdapter.notifyDataSetChanged()
        }
    }

    private fun getThemeList() {
        officePresenter.getThemeList(true, object : RequestListener<List<ThemeVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ThemeVo>>) {
                // A null or empty list shows the empty view instead of the grid.
                if (data.data != null && data.data.isNotEmpty()) {
                    viewBinding.view.emptyView.visibility = View.GONE
                    viewBinding.view.recyclerView.visibility = View.VISIBLE
                    themeAdapter.setNewData(data.data)
                } else {
                    viewBinding.view.emptyView.visibility = View.VISIBLE
                    viewBinding.view.recyclerView.visibility = View.GONE
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
                // A failed load shows the error and then closes the screen.
                finish()
            }
        })
    }

    /**
     * Only previewTV is registered, so every click here is a preview. The first checked item,
     * normally the only one, is copied. If nothing is checked, the ThemeVo is sent with its
     * default fields.
     */
    override fun onClick(v: View?) {
        val vo = ThemeVo()
        for ((index, item) in themeAdapter.data.withIndex()) {
            if (item.isCheck == 1) {
                vo.index = index
                vo.themeName = item.title
                vo.url = item.url
                break
            }
        }
        ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceDetailActivity")
            .withSerializable("themeVo", vo)
            .withString("userId", UserManager.getInstance().userId)
            .navigation()
    }
}
