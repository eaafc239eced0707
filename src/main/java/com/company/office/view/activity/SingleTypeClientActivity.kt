/*
 * Shows a paged, pull-to-refresh list of clients of one type, with a keyword search box and a
 * client-source filter. Every load goes through getData, which sends the page, search text, type
 * and sourceType to the presenter and passes the records to pageUtil. Refresh, resume and the
 * reset button clear both search and filter before loading the first page. The search key keeps
 * the filter, and a filter event keeps the search text. The source list is fetched once at start
 * and handed to the filter dialog.
 */
package com.company.office.view.activity

import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.company.office.R
import com.company.office.databinding.ActivitySingleTypeClientBinding
import com.company.office.model.vo.ClientVo
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.SingleTypeClientAdapter
import com.company.office.view.widget.ClientFilterDialog
import com.lib.base.util.PageUtil
import com.lib.base.view.BaseListActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.ClientSourceVo
import com.lib.provider.vo.EventBusVo
import com.lib.vo.PageVo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 单一类型客户列表界面
 */
class SingleTypeClientActivity : BaseListActivity<ActivitySingleTypeClientBinding>(), View.OnClickListener {
    private lateinit var adapter: SingleTypeClientAdapter
    private lateinit var pageUtil: PageUtil<ClientVo>
    private lateinit var presenter: OfficePresenter

    /**
     * Filled from the "title" extra by the generated injector and shown in the header bar.
     */
    @Autowired
    @JvmField
    var title: String = ""

    /**
     * Filled from the "type" extra and sent unchanged as the client type of every list request.
     */
    @Autowired
    @JvmField
    var type: String = ""

    /** 客户来源ID */
    var sourceType: Int = -1

    /** 客户来源列表 */
    private var clientList: List<ClientSourceVo> = ArrayList()

    override fun initAdapter(): BaseQuickAdapter<*, *> {
        adapter = SingleTypeClientAdapter()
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
        viewBinding.headerBar.titleTV.text = title
        presenter = OfficePresenter(this)
        // Uses the adapter created in initAdapter, so that method must have run before this line.
        pageUtil = PageUtil(adapter, swipeRefreshLayout, viewBinding.view.emptyView)
        setOnRefreshListener()
        setLoadMoreListener()
        swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_blue)
        viewBinding.searchET.setOnEditorActionListener { _, actionId, event -> //显示软键盘后，点击回车就应该隐藏软键盘，并且搜索内容
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.action == 0)) {
                KeyboardUtils.hideSoftInput(viewBinding.searchET)
                pageUtil.resetPageIndex()
                getData(true)
                return@setOnEditorActionListener true
            }
            false
        }
        viewBinding.filterLL.setOnClickListener(this)
        viewBinding.resetBtn.setOnClickListener(this)
        viewBinding.headerBar.rightTV.setOnClickListener(this)
        // Registered here and unregistered in onDestroy, so watch receives events only while the
        // activity exists.
        EventBus.getDefault().register(this)
        // Until this succeeds, clientList stays empty, so a filter dialog opened earlier gets no
        // sources.
        presenter.getClientSourceList(true, object : RequestListener<List<ClientSourceVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ClientSourceVo>>) {
                clientList = data.data
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * The first list load happens here rather than in initViewAndData. Every return to the screen,
     * such as coming back from the add-client page, also clears the search and the filter through
     * onPullRefresh.
     */
    override fun onResume() {
        super.onResume()
        onPullRefresh()
    }

    /**
     * isShowProgress is passed to the presenter: true for refreshes, searches and filter changes,
     * false for load-more.
     */
    private fun getData(isShowProgress: Boolean) {
        val pageIndex = pageUtil.pageIndex
        presenter.getClientList(isShowProgress, pageIndex, pageUtil.pageRows, type, sourceType,
            viewBinding.searchET.text.toString().trim(), object : RequestListener<PageVo<ClientVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<ClientVo>>) {
                    pageUtil.loadListSuccess(data.data.records)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    ToastUtils.showShort(error)
                    pageUtil.loadListFailed()
                }
            })
    }

    override fun onPullRefresh() {
        super.onPullRefresh()
        pageUtil.resetPageIndex()
        viewBinding.searchET.setText("")
        // -1 means no source filter; watch replaces it with a selected source ID.
        sourceType = -1
        getData(true)
    }

    /**
     * Reuses the current search text and sourceType, so only pageUtil's page index differs from
     * the previous request.
     */
    override fun onLoadMoreRequest() {
        super.onLoadMoreRequest()
        getData(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 添加客户
            R.id.rightTV -> {
                ARouter.getInstance().build("/LawOffice/AddCustomerActivity").navigation()
            }
            // 显示筛选选框
            R.id.filterLL -> {
                // The dialog gets the current sourceType and the source list loaded at start.
                ClientFilterDialog(context!!, sourceType, clientList).show()
            }
            // 重置
            R.id.resetBtn -> {
                onPullRefresh()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watch(eventBusVo: EventBusVo<Any>) {
        // Only events whose tag equals this string are handled. The content must be an Int source
        // ID, because the cast throws otherwise. Unlike onPullRefresh, this keeps the search text.
        if (eventBusVo.tag == "\u7b5b\u9009\u5ba2\u6237\u5217\u8868") {
            sourceType = eventBusVo.content as Int
            pageUtil.resetPageIndex()
            getData(true)
        }
    }
}
