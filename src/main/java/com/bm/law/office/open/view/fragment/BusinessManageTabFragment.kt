/*
 * Shows a business dashboard tab with a banner, a pie chart of business statistics, a short
 * business list, a project preview under four tabs, folder and type filters, and a paged grid of
 * project templates. loadData is the central refresh: initTabStyle resets the filters and fetches
 * the selected tab's projects, and the other getters each send an independent request whose
 * callback fills one section. Most sections check login first and hide themselves or show an empty
 * state when logged out. Filter choices from popups and dialogs, and outside refresh requests,
 * arrive through EventBus tags handled in watchEvent rather than through direct callbacks.
 */
package com.bm.law.office.open.view.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.law.office.open.R
import com.bm.law.office.open.databinding.FragmentBusinessManageTabBinding
import com.bm.law.office.open.model.vo.BusinessTypeVo
import com.bm.law.office.open.model.vo.BusinessVo
import com.bm.law.office.open.model.vo.FileCategoryVo
import com.bm.law.office.open.model.vo.ProjectVo
import com.bm.law.office.open.model.vo.StatisticsVo
import com.bm.law.office.open.model.vo.TemplateVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.bm.law.office.open.view.adapter.BusinessManageAdapter
import com.bm.law.office.open.view.adapter.BusinessProjectAdapter
import com.bm.law.office.open.view.adapter.BusinessTopBannerAdapter
import com.bm.law.office.open.view.adapter.FileCategoryAdapter
import com.bm.law.office.open.view.adapter.PieChartAdapter
import com.bm.law.office.open.view.adapter.TemplateAdapter
import com.bm.law.office.open.view.adapter.TitleTabAdapter
import com.bm.law.office.open.view.widget.AddFolderDialog
import com.bm.law.office.open.view.widget.BusinessTypePopup
import com.bm.law.office.open.view.widget.SelectFolderPopup
import com.custom.banner.indicator.CircleIndicator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.lib.base.app.BaseApplication
import com.lib.base.view.BaseFragment
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.TabVo
import com.lib.vo.PageVo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 业务管理
 */
class BusinessManageTabFragment : BaseFragment<FragmentBusinessManageTabBinding>(), View.OnClickListener {

    /**
     * Both presenters are created in initViewAndData. lawFirmPresenter serves only the banner, and
     * lawOfficePresenter serves every other request, so any load that runs before initViewAndData
     * would hit an uninitialized lateinit.
     */
    private lateinit var lawOfficePresenter: LawOfficePresenter
    private lateinit var lawFirmPresenter: LawFirmPresenter

    //弹出层 tab业务类型
    private var businessTypePopup: BusinessTypePopup? = null

    //当前选择tab位置 0:项目管理  1:进行中  2:已完成  3:已暂停
    private var selectTabIndex = 0

    //选择的文件夹分类
    private var selectFileCategoryVo: FileCategoryVo? = null

    //选择的业务类型
    private var selectBusinessTypeVo: BusinessTypeVo? = null

    //业务管理
    private lateinit var pieChartAdapter: PieChartAdapter
    private lateinit var businessManageAdapter: BusinessManageAdapter
    private lateinit var fileCategoryAdapter: FileCategoryAdapter
    private lateinit var businessProjectAdapter: BusinessProjectAdapter

    private lateinit var titleTabAdapter: TitleTabAdapter
    private lateinit var templateAdapter: TemplateAdapter
    /**
     * The 1-based page of the template grid. It is reset to 1 when the template categories reload
     * or another category is picked, and the arrow buttons move it by one.
     */
    private var currentPage = 1
    /**
     * Id of the selected template category. An empty string means the "全部" entry, which
     * getProjectTemplateTab prepends with id "".
     */
    private var currentCycleId = ""
    /**
     * Set from the last successful template response and read by the right arrow to decide whether
     * another page can be requested.
     */
    private var isHasNextPage = false

    // 当前页面是否显示
    private var hidden = true

    /**
     * Only the first loadData asks initTabStyle to show a progress indicator for the project
     * request; every later refresh passes false.
     */
    private var isFirstLoading = true

    /**
     * The adapters are created before the refresh listener and the EventBus registration are
     * attached, because those callbacks lead to loadData and the handlers that read the lateinit
     * adapters.
     */
    override fun initViewAndData() {
        //设置状态栏高度
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        lawOfficePresenter = LawOfficePresenter(context)
        lawFirmPresenter = LawFirmPresenter(context)

        initClick()
        initBanner()
        initPieChart()
        initPieList()
        initBusinessManage()
        initFileCategory()
        initBusinessProject()
        initTitleTab()
        initTemplate()

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        // Pairs with the unregister in onDestroy; while registered, watchEvent receives tagged
        // events on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // hidden starts as true and changes only in onHiddenChanged. Until that reports the
        // fragment as shown, resuming does not load anything.
        if (!hidden) {
            loadData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
    }

    private fun loadData() {
        // Because initTabStyle also clears the search text, folder and business type, every full
        // refresh starts the project preview unfiltered.
        initTabStyle(isFirstLoading)
        isFirstLoading = false
        // The template section is shown for logged-in users here, but the template response can
        // hide it again when there are no templates under "全部".
        if (!UserManager.getInstance().isLogin) {
            viewBinding.projectTemplateLL.visibility = View.GONE
        } else {
            viewBinding.projectTemplateLL.visibility = View.VISIBLE
        }
        // These requests run in parallel and their callbacks may arrive in any order; each one
        // touches only its own section.
        getBannerList()
        getBusinessStatistics()
        getBusinessList()
        // false is passed because initTabStyle above has already requested the project list, so
        // the folder list must not trigger a second project fetch.
        getFileCategoryList(false)
        getProjectTemplateTab()
    }

    private fun initClick() {
        viewBinding.createProjectLL.setOnClickListener(this)//开启法务流程
        viewBinding.moreBusinessLL.setOnClickListener(this)//查看更多业务
        viewBinding.publishCooperationLL.setOnClickListener(this)//发布合作
        viewBinding.tabLL1.setOnClickListener(this)
        viewBinding.tabLL2.setOnClickListener(this)
        viewBinding.tabLL3.setOnClickListener(this)
        viewBinding.tabLL4.setOnClickListener(this)
        viewBinding.searchProjectIV.setOnClickListener(this)
        viewBinding.addFileIV.setOnClickListener(this)
        viewBinding.moreFileIV.setOnClickListener(this)
        viewBinding.lookAllTV.setOnClickListener(this)
        viewBinding.businessTypeLL.setOnClickListener(this)
        viewBinding.leftArrowIV.setOnClickListener(this)
        viewBinding.rightArrowIV.setOnClickListener(this)
    }

    /**
     * The banner starts with an empty list; getBannerList supplies the items later through
     * setDatas.
     */
    private fun initBanner() {
        viewBinding.topBanner.addBannerLifecycleObserver(this)
            .setAdapter(BusinessTopBannerAdapter(requireContext(), ArrayList()))
            .indicator = CircleIndicator(context)
    }

    private fun initPieList() {
        viewBinding.pieChartRV.layoutManager = LinearLayoutManager(context)
        pieChartAdapter = PieChartAdapter()
        viewBinding.pieChartRV.adapter = pieChartAdapter
    }

    /**
     * Draws the chart as a ring with a hole radius of 65 and an empty description, and disables
     * the legend. setPieData writes each slice's color into the items listed in pieChartRV.
     */
    private fun initPieChart() {
        viewBinding.mPieChart.isDrawHoleEnabled = true//圆环
        val description = Description()
        description.text = ""
        //设置描述
        viewBinding.mPieChart.description = description
        //设置圆心的大小
        viewBinding.mPieChart.holeRadius = 65f
        //获取聚焦图表的标签。可以在XML中自定义。
        val l = viewBinding.mPieChart.legend
        //不显示标签
        l.isEnabled = false
    }

    /**
     * Turns each StatisticsVo into one unlabeled slice sized by its val, then stores the slice
     * color back into that item so the list rows match the chart. There are seven colors and
     * getBusinessStatistics passes at most five items, so colors[index] stays in range on that
     * path. Any exception is printed and leaves the chart and the list as they were.
     */
    private fun setPieData(data: List<StatisticsVo>) {
        try {
            val mEntries = ArrayList<PieEntry>()
            val dataSet = PieDataSet(mEntries, "")
            dataSet.sliceSpace = 2f//设置饼状Item之间的间隙
            dataSet.selectionShift = 5f//突出选中区块的长度

            //循环添加数据
            val colors = ArrayList<Int>()
            colors.add(Color.rgb(71, 139, 253))
            colors.add(Color.rgb(127, 199, 134))
            colors.add(Color.rgb(209, 56, 64))
            colors.add(Color.rgb(255, 193, 105))
            colors.add(Color.rgb(39, 206, 186))
            colors.add(Color.rgb(18, 70, 215))
            colors.add(Color.rgb(97, 49, 224))
            dataSet.colors = colors
            for ((index, statisticsVo) in data.withIndex()) {
                // val is converted to Float by multiplying by 1f, because PieEntry takes a float
                // value.
                mEntries.add(PieEntry(statisticsVo.`val` * 1f, ""))
                // Color is assigned by position: the first item gets the first color, the second
                // item the second, and so on.
                statisticsVo.color = colors[index]
            }

            val pieData = PieData(dataSet)
            // A percent formatter is set, but the text size of 0 below keeps the slice values from
            // being drawn readably.
            pieData.setValueFormatter(PercentFormatter())
            pieData.setValueTextSize(0f)
            pieData.setValueTextColor(Color.WHITE)

            //设置数据
            viewBinding.mPieChart.data = pieData
            //刷新
            viewBinding.mPieChart.invalidate()

            // Hands the list to the adapter only after the loop, so every item already carries its
            // color.
            pieChartAdapter.setNewData(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initBusinessManage() {
        viewBinding.businessManageRV.layoutManager = LinearLayoutManager(context)
        businessManageAdapter = BusinessManageAdapter()
        viewBinding.businessManageRV.adapter = businessManageAdapter
    }

    /**
     * Resets all four tab labels to the plain style, highlights the selected one and fetches its
     * projects. It also clears the search text, the folder selection and the business type, so
     * each tab switch begins unfiltered. Tab 0 queries the folder project list with the filter bar
     * visible for logged-in users. Tabs 1 to 3 call getProjectList with status selectTabIndex - 1;
     * for example, tab 2 sends "1". lookAllTV and the project refresh event use the same mapping.
     */
    private fun initTabStyle(isShowProgress: Boolean) {
        viewBinding.tabTV1.setTextColor(Color.parseColor("#000000"))
        viewBinding.tabTV2.setTextColor(Color.parseColor("#000000"))
        viewBinding.tabTV3.setTextColor(Color.parseColor("#000000"))
        viewBinding.tabTV4.setTextColor(Color.parseColor("#000000"))

        viewBinding.tabTV1.typeface = BaseApplication.defaultFace
        viewBinding.tabTV2.typeface = BaseApplication.defaultFace
        viewBinding.tabTV3.typeface = BaseApplication.defaultFace
        viewBinding.tabTV4.typeface = BaseApplication.defaultFace

        // The filter bar is hidden first and shown again only for tab 0 when logged in.
        viewBinding.filterLL.visibility = View.GONE
        viewBinding.searchProjectET.setText("")
        // Reads fileCategoryAdapter, so initFileCategory must run before the first call here.
        initDefaultFileCategory()
        selectBusinessTypeVo = null
        viewBinding.businessTypeTV.setText("全部")
        when (selectTabIndex) {
            0 -> {
                if (UserManager.getInstance().isLogin) {
                    viewBinding.filterLL.visibility = View.VISIBLE
                }
                viewBinding.tabTV1.setTextColor(Color.parseColor("#C9141E"))
                viewBinding.tabTV1.typeface = BaseApplication.boldFace
                viewBinding.projectContainerLL.setBackgroundResource(R.drawable.icon_business_ywgl_bg1)
                // The search text and filters were just cleared, so this query sends an empty
                // name, folder id and business type.
                getFileProjectList(isShowProgress)
            }
            1 -> {
                viewBinding.tabTV2.setTextColor(Color.parseColor("#C9141E"))
                viewBinding.tabTV2.typeface = BaseApplication.boldFace
                viewBinding.projectContainerLL.setBackgroundResource(R.drawable.icon_business_ywgl_bg2)
                getProjectList(isShowProgress, "0")
            }
            2 -> {
                viewBinding.tabTV3.setTextColor(Color.parseColor("#C9141E"))
                viewBinding.tabTV3.typeface = BaseApplication.boldFace
                viewBinding.projectContainerLL.setBackgroundResource(R.drawable.icon_business_ywgl_bg3)
                getProjectList(isShowProgress, "1")
            }
            3 -> {
                viewBinding.tabTV4.setTextColor(Color.parseColor("#C9141E"))
                viewBinding.tabTV4.typeface = BaseApplication.boldFace
                viewBinding.projectContainerLL.setBackgroundResource(R.drawable.icon_business_ywgl_bg4)
                getProjectList(isShowProgress, "2")
            }
        }
    }

    /**
     * Clears the chosen folder and checks only the first chip. getFileCategoryList places the "全部"
     * entry first. When the adapter is still empty, for example before the list arrives or when
     * logged out, nothing is changed.
     */
    private fun initDefaultFileCategory() {
        selectFileCategoryVo = null
        if (fileCategoryAdapter.data.size > 0) {
            for (item in fileCategoryAdapter.data) {
                item.isChecked = false
            }
            fileCategoryAdapter.data[0].isChecked = true
            fileCategoryAdapter.notifyDataSetChanged()
        }
    }

    private fun initFileCategory() {
        viewBinding.fileCategoryRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        fileCategoryAdapter = FileCategoryAdapter()
        viewBinding.fileCategoryRV.adapter = fileCategoryAdapter
    }

    private fun initBusinessProject() {
        viewBinding.businessProjectRV.layoutManager = LinearLayoutManager(context)
        businessProjectAdapter = BusinessProjectAdapter()
        viewBinding.businessProjectRV.adapter = businessProjectAdapter
    }

    private fun initTitleTab() {
        viewBinding.tabRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        titleTabAdapter = TitleTabAdapter()
        viewBinding.tabRV.adapter = titleTabAdapter
        // Tapping the category that is already selected does nothing. Otherwise only the tapped
        // tab is checked, paging restarts at 1 and the templates are fetched without a progress
        // indicator.
        titleTabAdapter.setOnItemClickListener { _, _, position ->
            val list = titleTabAdapter.data
            val newData = list[position]
            if (newData.id == currentCycleId) {
                return@setOnItemClickListener
            }
            for (item in list) {
                item.isChecked = false
            }
            newData.isChecked = true
            currentCycleId = newData.id
            currentPage = 1
            getProjectTemplateList(false)
            titleTabAdapter.notifyDataSetChanged()
        }
    }

    private fun initTemplate() {
        // Two columns with a page size of 4 show up to two rows per page.
        viewBinding.templateRV.layoutManager = GridLayoutManager(context, 2)
        templateAdapter = TemplateAdapter(true)
        viewBinding.templateRV.adapter = templateAdapter
    }

    /**
     * 获取banner列表
     */
    private fun getBannerList() {
        // This is the only request that stops the pull-to-refresh spinner. It stops it on success
        // and on failure, so the spinner ends when the banner answers, whatever the other requests
        // are doing. Exceptions while applying the data, such as a null payload, are swallowed.
        lawFirmPresenter.getBannerList("LVSUO_BUSINESS", object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                try {
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    viewBinding.topBanner.setDatas(data.data.detail)
                } catch (ignored: Exception) {
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }

        })
    }

    /**
     * 获取业务管理统计
     */
    private fun getBusinessStatistics() {
        // When logged out, the statistics block is hidden and no request is sent.
        if (!UserManager.getInstance().isLogin) {
            viewBinding.staticsLL.visibility = View.GONE
            return
        }
        viewBinding.staticsLL.visibility = View.VISIBLE
        lawOfficePresenter.getBusinessStatistics(false, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                // The payload is typed Any and is cast to a list. Null or empty data hides the
                // whole pie container.
                if (data.data == null || (data.data as List<*>).isEmpty()) {
                    viewBinding.pieContainerLL.visibility = View.GONE
                } else {
                    viewBinding.pieContainerLL.visibility = View.VISIBLE
                    val statisticsList = data.data as List<StatisticsVo>
                    // Only the first five items are charted. For example, eight items become
                    // subList(0, 5), a view of items 0 to 4.
                    if (statisticsList.size > 5) {
                        setPieData(statisticsList.subList(0, 5))
                    } else {
                        setPieData(statisticsList)
                    }
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }

        })
    }

    /**
     * 获取业务管理列表
     */
    private fun getBusinessList() {
        if (!UserManager.getInstance().isLogin) {
            viewBinding.businessManageLL.visibility = View.GONE
            return
        }
        viewBinding.businessManageLL.visibility = View.VISIBLE
        // Requests page 1 with 3 items. The "more" link appears only when the total exceeds 3; for
        // example, a total of 4 shows three rows plus the link.
        lawOfficePresenter.getBusinessList(1, 3, object : RequestListener<PageVo<BusinessVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<BusinessVo>>) {
                // A null page, a null list or an empty list all lead to the no-data view.
                if (data.data == null || data.data.list == null || data.data.list.size <= 0) {
                    viewBinding.businessManageRV.visibility = View.GONE
                    viewBinding.noDataBusinessManageView.visibility = View.VISIBLE
                } else {
                    viewBinding.businessManageRV.visibility = View.VISIBLE
                    viewBinding.noDataBusinessManageView.visibility = View.GONE
                    businessManageAdapter.setNewData(data.data.list)
                    if (data.data.total > 3) {
                        viewBinding.moreBusinessLL.visibility = View.VISIBLE
                    } else {
                        viewBinding.moreBusinessLL.visibility = View.GONE
                    }
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }

        })
    }

    /**
     * 获取项目列表
     */
    private fun getProjectList(isShowProgress: Boolean, status: String) {
        // Status is the string code chosen by the caller from the tab index. When logged out, the
        // empty state is shown without a request.
        if (!UserManager.getInstance().isLogin) {
            setBusinessProjectNoData()
            return
        }
        lawOfficePresenter.getProjectList(isShowProgress, 1, 3, status, object : RequestListener<PageVo<ProjectVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ProjectVo>>) {
                setBusinessProjectData(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
                setBusinessProjectNoData()
            }

        })
    }

    /**
     * 获取文件夹分类列表
     */
    private fun getFileCategoryList(isRefreshFileProjectList: Boolean) {
        if (!UserManager.getInstance().isLogin) {
            return
        }
        // Fetches the folder categories of type "PROJECT". The adapter receives a "全部" entry with
        // id "" checked first, followed by the server list, or only that entry when the data is
        // null.
        lawOfficePresenter.getFileCategoryList(false, "PROJECT", object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                val list = ArrayList<FileCategoryVo>()
                list.add(FileCategoryVo("", "全部", "", "", true))
                (data.data as List<FileCategoryVo>?)?.let { list.addAll(it) }
                fileCategoryAdapter.setNewData(list)
                // true comes only from the folder-list refresh event. The rebuilt chips have "全部"
                // checked again, so the selection is cleared to match and the preview is reloaded.
                if (isRefreshFileProjectList) {
                    //如果刷新之前tab选择的文件夹，则设置null
                    selectFileCategoryVo = null
                    getFileProjectList(false)
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }

        })
    }

    /**
     * 我的文件夹-项目列表
     */
    private fun getFileProjectList(isShowProgress: Boolean) {
        // Builds the preview query from the trimmed search text, the chosen folder id and the
        // business type key. Each value is "" when nothing is chosen. It always requests page 1
        // with 3 items.
        if (!UserManager.getInstance().isLogin) {
            setBusinessProjectNoData()
            return
        }
        val searchName = viewBinding.searchProjectET.text.toString().trim()
        var folderId = ""
        if (selectFileCategoryVo != null) {
            folderId = selectFileCategoryVo!!.id
        }
        var projectBusinessType = ""
        if (selectBusinessTypeVo != null) {
            projectBusinessType = selectBusinessTypeVo!!.key
        }
        lawOfficePresenter.getFileProjectList(isShowProgress, 1, 3, searchName, projectBusinessType, folderId, object : RequestListener<PageVo<ProjectVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ProjectVo>>) {
                setBusinessProjectData(data)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
                setBusinessProjectNoData()
            }

        })
    }

    /**
     * Emptiness is decided by total, not by the list. For example, a total of 5 shows the first
     * three rows plus the "look all" link, and a total of 3 hides the link.
     */
    private fun setBusinessProjectData(data: RequestResult<PageVo<ProjectVo>>) {
        if (data.data == null || data.data.total <= 0) {
            setBusinessProjectNoData()
        } else {
            viewBinding.businessProjectRV.visibility = View.VISIBLE
            viewBinding.noDataProjectView.visibility = View.GONE
            businessProjectAdapter.setNewData(data.data.list)
            if (data.data.total > 3) {
                viewBinding.lookAllTV.visibility = View.VISIBLE
            } else {
                viewBinding.lookAllTV.visibility = View.GONE
            }
        }
    }

    /**
     * The empty state also hides "look all", so the link never points at an empty list.
     */
    private fun setBusinessProjectNoData() {
        viewBinding.businessProjectRV.visibility = View.GONE
        viewBinding.noDataProjectView.visibility = View.VISIBLE
        viewBinding.lookAllTV.visibility = View.GONE
    }

    /**
     * 获取项目模版分类列表
     */
    private fun getProjectTemplateTab() {
        if (!UserManager.getInstance().isLogin) {
            return
        }
        // Rebuilds the category strip, resets the page to 1 and the category to "全部", scrolls the
        // strip back to its start and then loads the first template page. The template load runs
        // even when there are no categories, using the empty id.
        lawOfficePresenter.getProjectTemplateTab(false, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                val list = ArrayList<TabVo>()
                // With no categories the strip is hidden and no "全部" tab is added, so the adapter
                // receives an empty list.
                if (data.data == null || (data.data as List<*>).isEmpty()) {
                    viewBinding.tabRV.visibility = View.GONE
                } else {
                    viewBinding.tabRV.visibility = View.VISIBLE
                    list.add(TabVo("", "全部", true))
                    list.addAll(data.data as List<TabVo>)
                }
                titleTabAdapter.setNewData(list)
                currentPage = 1
                currentCycleId = ""
                viewBinding.tabRV.scrollToPosition(0)
                getProjectTemplateList(false)
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }

        })
    }

    /**
     * 获取项目模版列表
     */
    private fun getProjectTemplateList(isShowProgress: Boolean) {
        if (!UserManager.getInstance().isLogin) {
            return
        }
        // Requests page currentPage with 4 templates for the selected category id.
        lawOfficePresenter.getProjectTemplateList(isShowProgress, currentPage, 4, currentCycleId, true, object : RequestListener<PageVo<TemplateVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<TemplateVo>>) {
                // When the result is empty, the grid is cleared, the arrows are hidden and no next
                // page is recorded.
                if (data.data == null || data.data.total <= 0) {
                    templateAdapter.setNewData(ArrayList())
                    viewBinding.noDataTemplate.visibility = View.VISIBLE
                    viewBinding.arrowLL.visibility = View.GONE
                    isHasNextPage = false
                    //如果选择了某一个tab分类，则展示空数据界面
                    if (!StringUtils.isTrimEmpty(currentCycleId)) {
                        viewBinding.projectTemplateLL.visibility = View.VISIBLE
                    } else {
                        viewBinding.projectTemplateLL.visibility = View.GONE
                    }
                } else {
                    val list = data.data.list
                    // Passes the current page to the adapter before the new items.
                    templateAdapter.setPage(currentPage)
                    templateAdapter.setNewData(list)
                    viewBinding.noDataTemplate.visibility = View.GONE
                    // The arrows appear only when more than one page exists; for example, a total
                    // of 5 with a page size of 4 shows them.
                    if (data.data.total > 4) {
                        viewBinding.arrowLL.visibility = View.VISIBLE
                    } else {
                        viewBinding.arrowLL.visibility = View.GONE
                    }

                    // For example, totalPage 3 and currPage 2 give a next page here, and both
                    // arrows are drawn in their blue variants below.
                    isHasNextPage = data.data.totalPage > data.data.currPage

                    if (isHasNextPage) {
                        viewBinding.rightArrowIV.setImageResource(R.drawable.icon_template_arrow_right_blue)
                    } else {
                        viewBinding.rightArrowIV.setImageResource(R.drawable.icon_template_arrow_right)
                    }
                    if (data.data.currPage > 1) {
                        viewBinding.leftArrowIV.setImageResource(R.drawable.icon_template_arrow_left_blue)
                    } else {
                        viewBinding.leftArrowIV.setImageResource(R.drawable.icon_template_arrow_left)
                    }
                }
            }

            // A failed template request changes nothing on screen and shows no message.
            override fun onRequestFailure(error: String, e: Throwable) {
            }

        })
    }

    /**
     * The web targets open CloudWebViewActivity with an h5Url built on EnvConfig.getH5MainCloud().
     * Each of these targets sends logged-out users to login first.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.createProjectLL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/project/lawyer-add?workRole=3").navigation()
            }

            R.id.moreBusinessLL -> {//查看更多业务
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/resource-centre/list").navigation()
            }

            R.id.publishCooperationLL -> {//发布合作
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/resource-centre/add-or-edit").navigation()
            }

            // The left arrow does nothing on page 1. The right arrow relies on isHasNextPage from
            // the last response. Both arrows show progress while the new page loads.
            R.id.leftArrowIV -> {//项目模版切换
                if (currentPage <= 1) {
                    return
                }
                currentPage -= 1
                getProjectTemplateList(true)
            }
            R.id.rightArrowIV -> {
                if (!isHasNextPage) {
                    return
                }
                currentPage += 1
                getProjectTemplateList(true)
            }

            // Tapping the current tab is ignored. Any other tab goes through initTabStyle, which
            // resets the filters and fetches that tab's projects.
            R.id.tabLL1 -> {
                if (selectTabIndex == 0) {
                    return
                }
                selectTabIndex = 0
                initTabStyle(true)
            }
            R.id.tabLL2 -> {
                if (selectTabIndex == 1) {
                    return
                }
                selectTabIndex = 1
                initTabStyle(true)
            }
            R.id.tabLL3 -> {
                if (selectTabIndex == 2) {
                    return
                }
                selectTabIndex = 2
                initTabStyle(true)
            }
            R.id.tabLL4 -> {
                if (selectTabIndex == 3) {
                    return
                }
                selectTabIndex = 3
                initTabStyle(true)
            }

            R.id.businessTypeLL -> {
                // A new popup is built on each tap, seeded with the current type. The choice comes
                // back through the "刷新项目业务类型" event, whose handler dismisses the popup through
                // this field.
                businessTypePopup = BusinessTypePopup(context, selectBusinessTypeVo)
                businessTypePopup!!.showBottom(viewBinding.businessTypeLL)
            }

            R.id.searchProjectIV -> {
                // Searches with the current text together with the chosen folder and business
                // type.
                getFileProjectList(true)
            }

            R.id.addFileIV -> {
                AddFolderDialog(requireContext(), null).show()
            }

            R.id.moreFileIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/folder/my-folder").navigation()
            }

            R.id.lookAllTV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                // For tabs 1 to 3 the web list receives status selectTabIndex - 1, the same code
                // that getProjectList sent. Tab 0 opens the folder page instead.
                if (selectTabIndex > 0) {
                    ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/project/list?workRole=3&status=${selectTabIndex - 1}").navigation()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", "${EnvConfig.getH5MainCloud()}/#/pages/folder/my-folder").navigation()
                }
            }

        }
    }

    /**
     * Dispatches on the string tag, and tags not listed here are ignored. Because ThreadMode.MAIN
     * is used, the view updates run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        when (eventBusVo.tag) {
            "刷新tab业务管理" -> {
                // Runs the same full refresh as pull-to-refresh, including the filter reset.
                loadData()
            }
            "刷新文件夹列表" -> {
                // true clears the folder selection and reloads the preview after the chips are
                // rebuilt.
                getFileCategoryList(true)
            }
            "刷新项目业务类型" -> {//业务类型选中
                // The popup is dismissed before the type is applied, and the content may be null.
                businessTypePopup?.dismiss()
                selectBusinessTypeVo = eventBusVo.content as BusinessTypeVo?
                viewBinding.businessTypeTV.text = selectBusinessTypeVo?.value
                getFileProjectList(true)
            }
            "刷新文件夹tab" -> {//文件夹tab选中
                // A folder chip choice arrives here rather than through an adapter listener. The
                // search text and business type are kept.
                selectFileCategoryVo = eventBusVo.content as FileCategoryVo?
                getFileProjectList(true)
            }
            "移动到其他文件夹" -> {
                (eventBusVo.content as HashMap<*, *>).run {
                    // The content is a map with "projectId" and "folderId" entries, passed as
                    // strings. The popup is anchored on businessTypeLL.
                    val selectFolderPopup = SelectFolderPopup(this["projectId"].toString(), this["folderId"].toString(), context)
                    selectFolderPopup.init()
                    selectFolderPopup.showBottom(viewBinding.businessTypeLL)
                }
            }
            "加入文件夹" -> {
                // The content is the project id string, and the folder id is passed as "".
                SelectFolderPopup(eventBusVo.content as String, "", context).run {
                    init()
                    showBottom(viewBinding.businessTypeLL)
                }
            }
            "刷新项目列表数据" -> {
                // Re-queries the selected tab with the same status mapping as initTabStyle, but
                // keeps the current filters instead of resetting them.
                when (selectTabIndex) {
                    1 -> {
                        //进行中
                        getProjectList(true, "0")
                    }
                    2 -> {
                        //已完成
                        getProjectList(true, "1")
                    }
                    3 -> {
                        //已暂停
                        getProjectList(true, "2")
                    }
                    else -> {
                        //全部
                        getFileProjectList(true)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber registered in initViewAndData, so no events reach this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
