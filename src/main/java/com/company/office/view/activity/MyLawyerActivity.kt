/*
 * Lists the lawyers for a user or a company, page by page. initViewAndData builds a PageUtil over
 * the adapter, the swipe layout and the empty view, hooks up refresh and load-more, and loads the
 * first page with a progress indicator. Every fetch goes through getData, which asks pageUtil for
 * the page index and row count and hands either the page's list or the failure back to it.
 */
package com.company.office.view.activity

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.MyLawyerAdapter
import com.lib.base.databinding.ActivityBaseListBinding
import com.lib.base.util.PageUtil
import com.lib.base.view.BaseListActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.LawyerVo
import com.lib.vo.PageVo

/**
 * 我的律师: the lawyers serving the user (or, for a company, the organisation userId names), paged.
 */
class MyLawyerActivity : BaseListActivity<ActivityBaseListBinding>() {

    @Autowired
    @JvmField
    var isCompany = false

    @Autowired
    @JvmField
    var userId = ""

    private lateinit var presenter: OfficePresenter
    private lateinit var pageUtil: PageUtil<LawyerVo>
    private lateinit var adapter: MyLawyerAdapter

    /**
     * The adapter is created only here. initViewAndData reads it after super.initViewAndData(), so
     * this method must have run by then, or the lateinit read throws.
     */
    override fun initAdapter(): BaseQuickAdapter<*, *> {
        adapter = MyLawyerAdapter()
        return adapter
    }

    override fun initRecyclerView(): RecyclerView = viewBinding.view.recyclerView

    override fun initSwipeRefreshLayout(): SwipeRefreshLayout = viewBinding.view.swipeRefreshLayout

    override fun initViewAndData() {
        super.initViewAndData()
        viewBinding.headerBar.titleTV.text = "我的律师"
        presenter = OfficePresenter(this)
        // This needs both adapter and swipeRefreshLayout to be set, which is why it comes after
        // the super call.
        pageUtil = PageUtil(adapter, swipeRefreshLayout, viewBinding.view.emptyView)
        setOnRefreshListener()
        setLoadMoreListener()
        getData(true)
    }

    private fun getData(isShowProgress: Boolean) {
        presenter.getMyLawyer(isShowProgress, pageUtil.getPageIndex(), pageUtil.pageRows, isCompany, userId,
            object : RequestListener<PageVo<LawyerVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<LawyerVo>>) {
                    pageUtil.loadListSuccess(data.data.list)
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                    pageUtil.loadListFailed()
                }
            })
    }

    /**
     * The index is reset first so that getData fetches the first page again. false asks for no
     * progress indicator, since the swipe indicator is already showing.
     */
    override fun onPullRefresh() {
        super.onPullRefresh()
        pageUtil.resetPageIndex()
        getData(false)
    }

    /**
     * Load more does not reset, so getData uses whatever index pageUtil holds after the last load.
     */
    override fun onLoadMoreRequest() {
        super.onLoadMoreRequest()
        getData(false)
    }
}
