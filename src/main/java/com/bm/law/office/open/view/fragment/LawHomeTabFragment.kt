/*
 * Drives a home tab screen. It builds a grid of shortcut icons, two banners and four lists, fills
 * them from two presenters, and sends taps either to web pages or to the login screen.
 * initViewAndData creates every adapter and listener once, then loadData fires independent
 * requests whose callbacks each switch their own section between list, empty view and "more" link.
 * loadData runs again on resume, on pull-to-refresh and on a refresh event from EventBus, so each
 * callback replaces adapter data with setNewData rather than appending. Several sections, the
 * unread dot and most taps depend on the login state read from UserManager at the moment of each
 * call.
 */
package com.bm.law.office.open.view.fragment

import android.graphics.Color
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.mode.vo.WeatherVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.law.office.open.R
import com.bm.law.office.open.databinding.FragmentLawHomeBinding
import com.bm.law.office.open.model.vo.BusinessVo
import com.bm.law.office.open.model.vo.IconInfoVo
import com.bm.law.office.open.model.vo.LawResourceVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.bm.law.office.open.view.adapter.BusinessManageAdapter
import com.bm.law.office.open.view.adapter.GrowPlanBannerAdapter
import com.bm.law.office.open.view.adapter.HomeIconInfoAdapter
import com.bm.law.office.open.view.adapter.LawHomeNewsAdapter
import com.bm.law.office.open.view.adapter.LawResourceAdapter
import com.bm.law.office.open.view.adapter.LtHomeBannerAdapter
import com.bm.law.office.open.view.adapter.ProfessionalAdapter
import com.custom.banner.indicator.CircleIndicator
import com.custom.banner.indicator.RectangleIndicator
import com.lib.base.util.AppUtil
import com.lib.base.view.BaseFragment
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.UserVo
import com.lib.vo.PageVo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.rennolix.xun.ChatManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LawHomeTabFragment : BaseFragment<FragmentLawHomeBinding>(), View.OnClickListener {

    /**
     * First entry of the background banner from the latest getBgBanner success. It stays null
     * until then, and while it is null a tap on bgView does nothing.
     */
    private var bgBean: ResourceVo.DetailBean? = null

    private lateinit var lawHomeNewsAdapter: LawHomeNewsAdapter

    private lateinit var businessManageAdapter: BusinessManageAdapter

    private lateinit var lawResourceAdapter: LawResourceAdapter

    private lateinit var professionalAdapter: ProfessionalAdapter

    /**
     * Reset to -1 when the login-success or logged-in-elsewhere event arrives.
     */
    private var selectIndex = -1

    private lateinit var iconInfoAdapter: HomeIconInfoAdapter

    /**
     * Passed as the first argument of the news request. It stays true until the first news
     * success, so every later reload passes false.
     */
    private var isFirstLoading = true

    private lateinit var lawFirmPresenter: LawFirmPresenter

    private lateinit var lawOfficePresenter: LawOfficePresenter

    override fun initViewAndData() {
        // Pads the title container by the status bar height so that its content starts below the
        // status bar.
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Both presenters must exist before getBgBanner and loadData run below, because every
        // fetch goes through them.
        lawOfficePresenter = LawOfficePresenter(context)
        lawFirmPresenter = LawFirmPresenter(context)
        initIconInfo()
        initBanner()
        initNews()
        initBusinessManage()
        initGrowPlanBanner()
        initLawResource()
        initProfessional()
        initClick()
        initScrollView()
        // The background banner is requested only here, not in loadData, so it is fetched once per
        // view setup rather than on every refresh or resume.
        getBgBanner()
        loadData()
        // Registered after all views and adapters exist, because event handlers touch them. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this)

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        // Only the news callbacks clear the spinner, success or failure, so the indicator follows
        // the news request alone.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every dynamic section each time the fragment resumes, for example after
        // returning from a web page or the login screen.
        loadData()
    }

    /**
     * The five requests are not ordered or awaited. Each writes only its own section, so they may
     * finish in any order.
     */
    private fun loadData() {
        // Also called from the new-message event, so the dot updates both on reloads and when a
        // message arrives.
        showMsgCircle()
        getBannerList()
        getArticleList()
        getBusinessList()
        getLawResourceList()
        getProfessional()
    }

    /**
     * Every view registered here is handled by onClick through its id. A view added here without a
     * matching branch there does nothing when tapped.
     */
    private fun initClick() {
        viewBinding.searchIV.setOnClickListener(this)
        viewBinding.msgRL.setOnClickListener(this)
        viewBinding.bgView.setOnClickListener(this)
        viewBinding.moreNewsLL.setOnClickListener(this)
        viewBinding.moreBusinessLL.setOnClickListener(this)
        viewBinding.publishCooperationLL.setOnClickListener(this)
        viewBinding.beijingOfficeIV.setOnClickListener(this)
        viewBinding.nationalOfficeIV.setOnClickListener(this)
        viewBinding.secondOfficeIV.setOnClickListener(this)
        viewBinding.moreLawResourceLL.setOnClickListener(this)
        viewBinding.moreProfessionalLL.setOnClickListener(this)
        viewBinding.partnerRL.setOnClickListener(this)
        viewBinding.teamMemberRL.setOnClickListener(this)
        viewBinding.lawManageIV.setOnClickListener(this)
        viewBinding.governmentDebtIV.setOnClickListener(this)
        viewBinding.riskManageIV.setOnClickListener(this)
    }

    private fun initScrollView() {
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            var i = scrollY - SizeUtils.dp2px(300f)
            if (i < 0) {
                i = 0
            }
            // Example: with scrollY at the 300dp pixel value plus 50, i is 50 and alpha is (50 /
            // 100 × 255) = 127, so the background is half-opaque white.
            if (i in 0..100) {
                viewBinding.titleContainerLL.setBackgroundColor(
                    Color.argb((i.toFloat() / 100f * 255f).toInt(), 255, 255, 255)
                )
            } else {
                // Past 100 px beyond the offset, the background stays fully opaque white.
                viewBinding.titleContainerLL.setBackgroundColor(Color.parseColor("#ffffff"))
            }
        })
    }

    private fun initIconInfo() {
        iconInfoAdapter = HomeIconInfoAdapter()
        // Four columns, so the eight fixed entries below fill exactly two rows.
        viewBinding.iconInfoRV.layoutManager = GridLayoutManager(context, 4)
        viewBinding.iconInfoRV.adapter = iconInfoAdapter

        // A static list that is never reloaded. Each entry carries a label, a local drawable and a
        // code string that is passed on to the adapter.
        val list: MutableList<IconInfoVo> = arrayListOf()
        list.add(IconInfoVo("业务合作", R.drawable.icon_office_home_icon_1, "8665"))
        list.add(IconInfoVo("律所资源", R.drawable.icon_office_home_icon_2, "8666"))
        list.add(IconInfoVo("共享办公", R.drawable.icon_office_home_icon_3, "8667"))
        list.add(IconInfoVo("专业提升", R.drawable.icon_office_home_icon_4, "8668"))
        list.add(IconInfoVo("律所管理", R.drawable.icon_office_home_icon_5, "8669"))
        list.add(IconInfoVo("律师团队", R.drawable.icon_office_home_icon_6, "8670"))
        list.add(IconInfoVo("开放研究", R.drawable.icon_office_home_icon_7, "8671"))
        list.add(IconInfoVo("成长计划", R.drawable.icon_office_home_icon_8, "8672"))
        iconInfoAdapter.setNewData(list)
    }

    private fun initBanner() {
        // The banner starts with an empty list and gets its items from getBannerList. context!!
        // throws if the fragment is not attached at this point.
        viewBinding.homeBanner.addBannerLifecycleObserver(this).setAdapter(LtHomeBannerAdapter(context!!, arrayListOf()))
            .setIndicator(RectangleIndicator(context))
    }

    private fun initNews() {
        viewBinding.newsRV.layoutManager = LinearLayoutManager(context)
        lawHomeNewsAdapter = LawHomeNewsAdapter()
        viewBinding.newsRV.adapter = lawHomeNewsAdapter
    }

    private fun initBusinessManage() {
        viewBinding.businessManageRV.layoutManager = LinearLayoutManager(context)
        businessManageAdapter = BusinessManageAdapter()
        viewBinding.businessManageRV.adapter = businessManageAdapter
    }

    private fun initGrowPlanBanner() {
        val list: MutableList<Int> = arrayListOf()
        list.add(R.drawable.icon_law_home_grow_plan_1)
        list.add(R.drawable.icon_law_home_grow_plan_2)
        list.add(R.drawable.icon_law_home_grow_plan_3)
        // Uses three local drawables, so this banner needs no network data and is not touched by
        // loadData.
        viewBinding.growPlanBanner.addBannerLifecycleObserver(this).setBannerGalleryMZ(50, 1f).setAdapter(GrowPlanBannerAdapter(context!!, list))
            .setIndicator(CircleIndicator(context))
    }

    private fun initLawResource() {
        viewBinding.lawResourceRV.layoutManager = LinearLayoutManager(context)
        lawResourceAdapter = LawResourceAdapter()
        viewBinding.lawResourceRV.adapter = lawResourceAdapter
    }

    private fun initProfessional() {
        // Two columns. The professional request asks for four items, which gives up to two rows.
        viewBinding.professionalManageRV.layoutManager = GridLayoutManager(context, 2)
        professionalAdapter = ProfessionalAdapter()
        viewBinding.professionalManageRV.adapter = professionalAdapter
    }

    private fun getBgBanner() {
        // Only the first detail item is used. It is kept in bgBean so that the tap on bgView can
        // open its title and action later.
        lawFirmPresenter.getBannerList("750*1334", object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                try {
                    // Guards against a missing payload, a missing list or an empty list. In those
                    // cases bgBean and the image keep their previous state.
                    if (data.data != null && data.data.detail != null && data.data.detail.size > 0) {
                        bgBean = data.data.detail[0]
                        GlideUtil.loadImage(context, bgBean?.url, viewBinding.bgBannerIV, R.drawable.shape_default)
                    }
                } catch (e: Exception) {
                }
            }

            // A failure is ignored without any message, so the previous image and bgBean remain.
            override fun onRequestFailure(error: String, e: Throwable) {

            }
        })
    }

    private fun getBannerList() {
        lawFirmPresenter.getBannerList("LVSUO_HOME_PAGE_BANNER", object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                try {
                    // Passes the detail list straight to the banner. If the payload is null, the
                    // exception is swallowed and the banner keeps its old items.
                    viewBinding.homeBanner.setDatas(data.data.detail)
                } catch (e: Exception) {
                }
            }

            // A failure is silent here, unlike the list sections, which show a toast.
            override fun onRequestFailure(error: String, e: Throwable) {

            }
        })
    }

    /**
     * Shows the weather block with temperature, condition, weekday and date, or hides it when the
     * payload is null. A failed request only shows a toast and leaves visibility unchanged.
     */
    private fun getWeather() {
        lawFirmPresenter.getWeather(false, object : RequestListener<WeatherVo> {
            override fun onRequestSuccess(data: RequestResult<WeatherVo>) {
                if (data.data == null) {
                    viewBinding.weatherRL.visibility = View.GONE
                } else {
                    viewBinding.weatherRL.visibility = View.VISIBLE
                    viewBinding.temperatureTV.text = data.data.tem.toString()
                    viewBinding.temperatureStatusTV.text = data.data.wea
                    viewBinding.weekdayTV.text = data.data.week
                    viewBinding.datetimeTV.text = data.data.date
                    // Looks up the icon by building a drawable name from weaImg. getIdentifier
                    // returns 0 when no drawable with that name exists.
                    val iconId = resources.getIdentifier(
                            "@drawable/icon_weather_" + data.data.weaImg, null,
                            AppUtils.getAppPackageName()
                    )
                    viewBinding.weatherTagIV.setImageResource(iconId)
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun getArticleList() {
        // The arguments are isFirstLoading, page 1, page size 3 and the id 39, so at most three
        // news items appear.
        lawFirmPresenter.getArticleList(
                isFirstLoading,
                1,
                3,
                39,
                object : RequestListener<PageVo<ArticleVo>> {
                    override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                        // Cleared only on success, so a failed first load passes true again on the
                        // next reload.
                        isFirstLoading = false
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                        // Replaces the list each time, so repeated reloads do not duplicate items.
                        lawHomeNewsAdapter.setNewData(data.data.list)
                    }

                    override fun onRequestFailure(error: String?, e: Throwable?) {
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                        ToastUtils.showShort(error)
                    }
                })
    }

    private fun getBusinessList() {
        // When logged out, the whole business section is hidden and no request is sent. Logging in
        // and resuming shows it again on the next loadData.
        if (!UserManager.getInstance().isLogin) {
            viewBinding.businessManageLL.visibility = View.GONE
            return
        } else {
            viewBinding.businessManageLL.visibility = View.VISIBLE

        }
        lawOfficePresenter.getBusinessList(1, 3, object : RequestListener<PageVo<BusinessVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<BusinessVo>>) {
                // An empty or missing list shows the empty-data view instead of the list.
                if (data.data != null && data.data.list != null && data.data.list.size > 0) {
                    viewBinding.businessManageRV.visibility = View.VISIBLE
                    viewBinding.noDataBusinessManageView.visibility = View.GONE

                    businessManageAdapter.setNewData(data.data.list)
                    // Only three rows are requested, so the "more" link appears only when the
                    // server reports more than three. Example: a total of 7 shows three rows plus
                    // the link, while a total of 3 shows three rows and no link.
                    if (data.data.total > 3) {
                        viewBinding.moreBusinessLL.visibility = View.VISIBLE
                    } else {
                        viewBinding.moreBusinessLL.visibility = View.GONE
                    }
                } else {
                    viewBinding.businessManageRV.visibility = View.GONE
                    viewBinding.noDataBusinessManageView.visibility = View.VISIBLE
                }
            }

            // On failure, the section keeps whatever it showed before and only a toast appears.
            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun getLawResourceList() {
        // Same login gate as the business section: when logged out, the section is hidden and no
        // request is made.
        if (!UserManager.getInstance().isLogin) {
            viewBinding.lawResourceLL.visibility = View.GONE
            return
        } else {
            viewBinding.lawResourceLL.visibility = View.VISIBLE
        }
        // Page 1 with page size 5, so up to five resources are listed.
        lawOfficePresenter.getLawResourceList(1, 5, object : RequestListener<PageVo<LawResourceVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<LawResourceVo>>) {
                if (data.data != null && data.data.list != null && data.data.list.size > 0) {
                    viewBinding.lawResourceRV.visibility = View.VISIBLE
                    viewBinding.noDataLawResourceView.visibility = View.GONE
                    lawResourceAdapter.setNewData(data.data.list)
                    // The link shows when total exceeds 4. Example: a total of 5 shows five rows
                    // and the link, while a total of 4 shows four rows without it.
                    if (data.data.total > 4) {
                        viewBinding.moreLawResourceLL.visibility = View.VISIBLE
                    } else {
                        viewBinding.moreLawResourceLL.visibility = View.GONE
                    }
                } else {
                    viewBinding.lawResourceRV.visibility = View.GONE
                    viewBinding.noDataLawResourceView.visibility = View.VISIBLE
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * Not gated on login. It reuses the article request with first argument false, page 1, size 4
     * and the id 157.
     */
    private fun getProfessional() {
        lawFirmPresenter.getArticleList(false, 1, 4, 157, object : RequestListener<PageVo<ArticleVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                // Decides emptiness by total, not by list size, and then hands data.data.list to
                // the adapter as it is.
                if (data.data != null && data.data.total > 0) {
                    viewBinding.professionalManageRV.visibility = View.VISIBLE
                    viewBinding.noDataProfessionalManageView.visibility = View.GONE
                    // Example: a total of 4 shows four cards and the "more" link, while a total of
                    // 3 hides the link.
                    if (data.data.total > 3) {
                        viewBinding.moreProfessionalLL.visibility = View.VISIBLE
                    } else {
                        viewBinding.moreProfessionalLL.visibility = View.GONE
                    }
                    professionalAdapter.setNewData(data.data.list)
                } else {
                    viewBinding.professionalManageRV.visibility = View.GONE
                    viewBinding.noDataProfessionalManageView.visibility = View.VISIBLE
                }
            }

            // Declared with non-null error and throwable parameters, unlike the other list
            // callbacks, which accept nulls.
            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }
        })
    }


    /**
     * Each branch opens the same web view route and differs only in the h5Url path appended to
     * EnvConfig.h5MainCloud. The search and background taps skip the login check. Every other
     * branch sends a guest to the login screen instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchIV -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/search-content/search-content")
                        .navigation()
            }
            R.id.msgRL -> {
                // Guests go to login. Logged-in users open the conversation screen through
                // ChatManager with a fixed title string.
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ChatManager.getInstance().startConversationActivity(context, "咨询记录")
                }
            }
            R.id.bgView -> {
                // Without a loaded background entry, the tap is ignored.
                if (bgBean != null) {
                    AppUtil.startArticleWithUrl(bgBean!!.title, bgBean!!.action)
                }
            }
            R.id.moreNewsLL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/article/information")
                            .navigation()
                }
            }
            R.id.moreBusinessLL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/resource-centre/list")
                            .navigation()
                }
            }
            R.id.publishCooperationLL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/resource-centre/add-or-edit")
                            .navigation()
                }
            }
            R.id.beijingOfficeIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/shared-office/shared-office?provinceCode=110000&provinceName=北京&title=北京办公室")
                            .navigation()
                }
            }
            R.id.nationalOfficeIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/shared-office/shared-office")
                            .navigation()
                }
            }
            R.id.secondOfficeIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    // Read only after the login check, so a logged-in user is expected. The userId
                    // goes into the query string together with a fixed orderSource value.
                    val vo: UserVo = UserManager.getInstance().queryLoginUser()
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/secondSpace/secondSpaceList?userId=${vo.userId}&orderSource=LVSUO_APP")
                            .navigation()
                }
            }
            R.id.moreLawResourceLL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/LawFirmResources/LawFirmResources")
                            .navigation()
                }
            }
            R.id.moreProfessionalLL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/article/arofessional-improvement")
                            .navigation()
                }
            }
            R.id.partnerRL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    // The partner and team-member entries open the same page and differ only by
                    // tabIndex, which is 0 here and 1 for the team-member entry.
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/article/lawyer-team?tabIndex=0")
                            .navigation()
                }
            }
            R.id.teamMemberRL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/article/lawyer-team?tabIndex=1")
                            .navigation()
                }
            }
            R.id.lawManageIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    // The three research entries share one page and pass tabIndex 0, 1 or 2.
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/article/spen-research?tabIndex=0")
                            .navigation()
                }
            }
            R.id.governmentDebtIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/article/spen-research?tabIndex=1")
                            .navigation()
                }
            }
            R.id.riskManageIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.h5MainCloud + "/#/pages/article/spen-research?tabIndex=2")
                            .navigation()
                }
            }
        }
    }

    /**
     * Shows the red dot when the chat SDK reports any unread message. Guests never see it.
     */
    private fun showMsgCircle() {
        if (!UserManager.getInstance().isLogin) {
            // INVISIBLE rather than GONE, so the dot keeps its space in the layout and the message
            // icon does not shift.
            viewBinding.redPointMsgTV.visibility = View.INVISIBLE
        } else {
            ChatManager.getInstance().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                // Example: a count of 3 shows the dot and a count of 0 hides it. The count itself
                // is never displayed.
                override fun onSuccess(aLong: Long) {
                    if (aLong > 0) {
                        viewBinding.redPointMsgTV.visibility = View.VISIBLE
                    } else {
                        viewBinding.redPointMsgTV.visibility = View.INVISIBLE
                    }
                }

                // Errors leave the dot as it was.
                override fun onError(code: Int, desc: String) {

                }
            })
        }
    }

    // 事件监听
    @Subscribe(threadMode = ThreadMode.MAIN) fun watchEvent(eventBusVo: EventBusVo<Any>) {
        // Runs on the main thread because of the annotation, so it may touch views directly. Tags
        // are matched by exact string, and any other tag is ignored.
        when (eventBusVo.tag) {
            "登录成功" -> {
                run { selectIndex = -1 }
            }
            "您的帐号已在其它终端登录" -> {
                run { selectIndex = -1 }
            }
            "刷新tab首页" -> {
                // The refresh-tab event reloads the same sections as onResume and pull-to-refresh.
                loadData()
            }
            "滚动tab首页顶部" -> {
            }
            "接收新的腾讯消息" -> {
                // The new-message event rechecks only the unread dot and loads no lists.
                showMsgCircle()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViewAndData, so events keep reaching this fragment
        // until it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
