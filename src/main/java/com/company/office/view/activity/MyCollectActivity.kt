/*
 * Shows the user's collected items as a paged, pull-to-refresh list. The BaseListActivity hooks
 * supply the adapter, the RecyclerView and the SwipeRefreshLayout. PageUtil ties them to the empty
 * view and tracks the page index and page size. Every load goes through getData, which asks the
 * presenter for the current page and passes the result or the failure on to pageUtil. Tapping an
 * item opens its article by id.
 */
package com.company.office.view.activity

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.company.office.model.vo.CollectVo
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.MyCollectAdapter
import com.lib.base.databinding.ActivityBaseListBinding
import com.lib.base.util.AppUtil
import com.lib.base.util.PageUtil
import com.lib.base.view.BaseListActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.vo.PageVo
import androidx.recyclerview.widget.RecyclerView

/**
 * 我的收藏
 */
class MyCollectActivity : BaseListActivity<ActivityBaseListBinding>() {

    private lateinit var presenter: OfficePresenter
    private lateinit var pageUtil: PageUtil<CollectVo>
    private lateinit var adapter:MyCollectAdapter

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        adapter= MyCollectAdapter()
        return adapter
    }

    override fun initRecyclerView(): RecyclerView {
        return viewBinding.view.recyclerView
    }

    override fun initSwipeRefreshLayout(): SwipeRefreshLayout {
        return viewBinding.view.swipeRefreshLayout
    }

    override fun initViewAndData() {
        super.initViewAndData()
        viewBinding.headerBar.titleTV.text = "我的收藏"
        presenter = OfficePresenter(this)

        // The adapter is lateinit, so initAdapter must already have assigned it when this line
        // runs.
        pageUtil = PageUtil(adapter, swipeRefreshLayout, viewBinding.view.emptyView)
        setOnRefreshListener()
        setLoadMoreListener()
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_blue)

        getData(true)
    }

    private fun getData(isShowProgress: Boolean) {
        // Page index and row count come from pageUtil; this class never changes the index itself,
        // except by resetting it on refresh.
        presenter.getMyCollect(
            isShowProgress,
            pageUtil.getPageIndex(),
            pageUtil.pageRows,
            2,
            object : RequestListener<PageVo<CollectVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<CollectVo>>) {
                    // A successful response is expected to carry data; a null data would throw
                    // here.
                    pageUtil.loadListSuccess(data.data!!.list)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                    pageUtil.loadListFailed()
                }
            })
    }

    override fun onPullRefresh() {
        super.onPullRefresh()
        // The index is reset before loading, so the refresh fetches the first page again.
        pageUtil.resetPageIndex()
        getData(true)
    }

    override fun onLoadMoreRequest() {
        super.onLoadMoreRequest()
        // Loading more hides the progress dialog, while the first load and refresh show it.
        getData(false)
    }

    override fun onClickItem(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onClickItem(baseQuickAdapter, view, position)
        // getItem can return null, in which case a null title and id are passed on.
        val item = adapter.getItem(position)
        AppUtil.startArticleWithArticleId(item?.title,item?.id)
    }
}
