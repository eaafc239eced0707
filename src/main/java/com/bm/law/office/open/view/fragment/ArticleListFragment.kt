/*
 * Lists the articles of one menu in a swipe-refresh RecyclerView. initViewAndData reads menuId,
 * wires the adapter, presenter and PageUtil, then loads with a progress view. Pull-to-refresh
 * resets the page index before reloading, and load-more requests again with the index pageUtil
 * holds. Every reply, success or failure, goes through PageUtil.
 */
package com.bm.law.office.open.view.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.law.office.open.R
import com.bm.law.office.open.view.adapter.ArticleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.databinding.ViewRecyclerViewBinding
import com.lib.base.util.PageUtil
import com.lib.base.view.BaseListFragment
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.vo.PageVo

/**
 * 推荐Tab 文章列表: the released articles of the menu given as the "menuId" argument, paged.
 */
class ArticleListFragment : BaseListFragment<ViewRecyclerViewBinding>() {

    var menuId = 0
    private lateinit var adapter: ArticleAdapter
    private lateinit var pageUtil: PageUtil<ArticleVo>
    private lateinit var presenter: LawFirmPresenter

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        adapter = ArticleAdapter()
        return adapter
    }

    override fun initRecyclerView(): RecyclerView = viewBinding.recyclerView

    override fun initSwipeRefreshLayout(): SwipeRefreshLayout = viewBinding.swipeRefreshLayout

    override fun initViewAndData() {
        super.initViewAndData()
        // A missing arguments bundle or a missing menuId key gives 0. The value is given to the
        // adapter and sent with every request.
        menuId = arguments?.getInt("menuId") ?: 0
        // initAdapter must have assigned adapter by this point, because reading an unset lateinit
        // property throws.
        adapter.setMenuId(menuId)
        presenter = LawFirmPresenter(context)
        pageUtil = PageUtil(adapter, swipeRefreshLayout, viewBinding.emptyView)
        setOnRefreshListener()
        setLoadMoreListener()
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        getData(true)
    }

    private fun getData(isShowProgress: Boolean) {
        presenter.getArticleList(isShowProgress, pageUtil.pageIndex, pageUtil.pageRows, menuId, object : RequestListener<PageVo<ArticleVo>> {
            override fun onRequestSuccess(result: RequestResult<PageVo<ArticleVo>>) {
                // Only the list of the returned page is passed on. On failure the server message
                // is shown as a toast and PageUtil is told the load failed.
                pageUtil.loadListSuccess(result.data.list)
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
                pageUtil.loadListFailed()
            }
        })
    }

    override fun onPullRefresh() {
        super.onPullRefresh()
        // Resetting before the request makes it use the reset page index instead of the index left
        // by earlier load-more calls.
        pageUtil.resetPageIndex()
        getData(false)
    }

    override fun onLoadMoreRequest() {
        super.onLoadMoreRequest()
        getData(false)
    }
}
