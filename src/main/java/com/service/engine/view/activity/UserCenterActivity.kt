/*
 * Shows a paged list of service records in one of two modes set by `type`, with three status tabs,
 * a name search box, a reset button and a filter dialog. Tab changes, the search key, reset and
 * the filter event all go through searchData, which resets the page index and requests page one
 * from EnginePresenter.getServiceList using the current type, status and searchVo. Load-more calls
 * getData without resetting the index. Results and failures go to PageUtil, which is built over
 * the adapter, the refresh layout and the empty view. The service type list is loaded once and
 * passed to WorkFilterDialog along with the same searchVo instance.
 */
package com.service.engine.view.activity

import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.base.util.PageUtil
import com.lib.base.view.BaseListActivity
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.lib.vo.PageVo
import com.service.engine.R
import com.service.engine.databinding.ActivityUserCenterBinding
import com.service.engine.model.vo.SearchServiceTypeVo
import com.service.engine.model.vo.SearchVo
import com.service.engine.model.vo.ServiceEngineVo
import com.service.engine.presenter.EnginePresenter
import com.service.engine.view.adapter.UserCenterAdapter
import com.service.engine.view.widget.WorkFilterDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 用户中心 / 质量管控中心列表
 */
class UserCenterActivity : BaseListActivity<ActivityUserCenterBinding>(), View.OnClickListener {

  /**
   * A plain field. "user" selects the user-center title and the publish button, and any other
   * value selects the quality-control title. It is read when the adapter is built and on every
   * request.
   */
  @JvmField
  var type = ""
  /**
   * Status code sent with each request. Tabs 1, 2 and 3 send 6, 7 and 8, so the starting value
   * selects tab 1.
   */
  private var status: Int = 6
  /**
   * Shared with the filter dialog. Reset replaces it with a new instance, so dialogs opened after
   * a reset get the new one.
   */
  private var searchVo: SearchVo = SearchVo()
  /**
   * Stays null until getServiceTypeList succeeds, so a dialog opened before that, or after a
   * failure, receives null.
   */
  private var serviceTypeList: List<SearchServiceTypeVo>? = null

  private lateinit var adapter: UserCenterAdapter
  private lateinit var pageUtil: PageUtil<ServiceEngineVo>
  private lateinit var presenter: EnginePresenter

  override fun initAdapter(): BaseQuickAdapter<*, *> {
    // `type` is passed to the adapter only once, here, so it must already hold its final value.
    adapter = UserCenterAdapter(type)
    return adapter
  }

  override fun initRecyclerView(): RecyclerView {
    return viewBinding.recyclerView
  }

  override fun initSwipeRefreshLayout(): SwipeRefreshLayout {
    return viewBinding.swipeRefreshLayout
  }

  override fun initViewAndData() {
    super.initViewAndData()

    if ("user" == type) {
      viewBinding.headerBar.titleTV.text = "用户中心"
      viewBinding.headerBar.rightTV.visibility = View.VISIBLE
      viewBinding.headerBar.rightTV.text = "发布需求"
      viewBinding.headerBar.rightTV.setOnClickListener {
        ARouter.getInstance().build("/app/CloudWebViewActivity")
          .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/release-demand-client")
          .navigation()
      }
    } else {
      viewBinding.headerBar.titleTV.text = "质量管控中心"
    }

    setOnRefreshListener()

    setLoadMoreListener()

    swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_blue)

    // getData reads pageIndex and pageRows from this object, so no request can be made before this
    // line runs.
    pageUtil = PageUtil(adapter, swipeRefreshLayout, viewBinding.emptyView as View)

    presenter = EnginePresenter(context)

    // 键盘点击搜索按钮
    viewBinding.searchET.setOnEditorActionListener { view, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtils.hideSoftInput(view)// 收起键盘
        // Only the name filter is updated, and the other fields in searchVo keep their values.
        searchVo.submitUserName = viewBinding.searchET.text.toString().trim()
        searchData()
      }
      // Returns true for every action, so all IME actions count as consumed.
      return@setOnEditorActionListener true
    }

    initClick()

    getServiceTypeList()

    // Pairs with unregister in onDestroy, and watchEvent receives events only between the two
    // calls.
    EventBus.getDefault().register(this)  // 注册EventBus
  }

  private fun initClick() {
    viewBinding.tabRL1.setOnClickListener(this)
    viewBinding.tabRL2.setOnClickListener(this)
    viewBinding.tabRL3.setOnClickListener(this)
    viewBinding.resetBtn.setOnClickListener(this)
    viewBinding.filterLL.setOnClickListener(this)
  }

  private fun searchData() {
    pageUtil.resetPageIndex()
    getData(true)
    // The scroll happens as soon as the request is sent, not when its result arrives.
    recyclerView.scrollToPosition(0)
  }

  override fun onResume() {
    super.onResume()
    // Reloads page one each time the activity resumes, including after returning from the publish
    // page.
    onPullRefresh()
  }

  override fun onPullRefresh() {
    super.onPullRefresh()
    pageUtil.resetPageIndex()
    getData(true)
  }

  override fun onLoadMoreRequest() {
    super.onLoadMoreRequest()
    // Does not reset the index and passes false for isShowProgress.
    getData(false)
  }

  private fun getData(isShowProgress: Boolean) {
    presenter.getServiceList(isShowProgress, pageUtil.pageIndex, pageUtil.pageRows, type, status, searchVo,
      object : RequestListener<PageVo<ServiceEngineVo>> {
        override fun onRequestSuccess(data: RequestResult<PageVo<ServiceEngineVo>>) {
          pageUtil.loadListSuccess(data.data.list)
        }

        override fun onRequestFailure(error: String, e: Throwable) {
          ToastUtils.showShort(error)
          pageUtil.loadListFailed()
        }
      })
  }

  private fun initTabStyle(tag: Int) {
    // Tapping the active tab does nothing, so no duplicate request is made. For example, with
    // status 7, tapping tabRL2 returns here, while tapping tabRL1 sets status to 6, restyles the
    // tabs and refetches.
    if (status == tag) {
      return
    }
    status = tag
    // All three tabs are reset to grey with their lines hidden, and then only the tab matching
    // status is highlighted.
    viewBinding.tabTV1.setTextColor(Color.parseColor("#333333"))
    viewBinding.tabTV2.setTextColor(Color.parseColor("#333333"))
    viewBinding.tabTV3.setTextColor(Color.parseColor("#333333"))

    viewBinding.tabLine1.visibility = View.GONE
    viewBinding.tabLine2.visibility = View.GONE
    viewBinding.tabLine3.visibility = View.GONE

    when (status) {
      6 -> {
        viewBinding.tabTV1.setTextColor(Color.parseColor("#4172fb"))
        viewBinding.tabLine1.visibility = View.VISIBLE
      }
      7 -> {
        viewBinding.tabTV2.setTextColor(Color.parseColor("#4172fb"))
        viewBinding.tabLine2.visibility = View.VISIBLE
      }
      8 -> {
        viewBinding.tabTV3.setTextColor(Color.parseColor("#4172fb"))
        viewBinding.tabLine3.visibility = View.VISIBLE
      }
    }
    searchData()
  }


  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.tabRL1 -> {
        initTabStyle(6)
      }

      R.id.tabRL2 -> {
        initTabStyle(7)
      }

      R.id.tabRL3 -> {
        initTabStyle(8)
      }

      // 重置
      R.id.resetBtn -> {
        viewBinding.searchET.setText("")
        // A new SearchVo drops the name and any filters set in the dialog, but status is kept, so
        // the list stays on the current tab.
        searchVo = SearchVo()
        searchData()
      }

      // 筛选
      R.id.filterLL -> {
        // The box text is copied before the dialog opens, so the dialog starts with the typed name
        // even if search was never pressed.
        searchVo.submitUserName = viewBinding.searchET.text.toString().trim()
        val dialog = WorkFilterDialog(context, searchVo, serviceTypeList)
        dialog.show()
      }
    }
  }

  private fun getServiceTypeList() {
    presenter.getSearchServiceTypeList(object : RequestListener<List<SearchServiceTypeVo>> {
      override fun onRequestSuccess(data: RequestResult<List<SearchServiceTypeVo>>) {
        serviceTypeList = data.data
      }

      override fun onRequestFailure(error: String, e: Throwable) {
        ToastUtils.showLong(error)
      }
    })
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe
  fun watchEvent(eventBusVo: EventBusVo<Any>) {
    // Only events tagged "筛选" trigger a refetch, which uses searchVo as it stands at that moment.
    if ("筛选" == eventBusVo.tag) {
      searchData()
    }
  }
}
