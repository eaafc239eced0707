/*
 * Builds a personal office dashboard. On setup, on every resume, on pull-to-refresh and on a
 * reload event, it fires a batch of independent requests through four presenters: points,
 * collections, to-dos, consultation badges, user status, work logs, profile and template
 * categories. Each callback fills its own part of the view binding. Login state from UserManager
 * gates most requests and clicks; when signed out, sections are hidden or filled with dashes. Two
 * paged areas share mutable state: selectTabIndex picks the work-log date range, and
 * currentCycleId, currentPage, shownPage and isHasNextPage drive the template grid's category
 * chips and arrow paging.
 */
package com.bm.law.office.open.view.fragment

import android.graphics.Color
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ConsultStatusVo
import com.bm.law.firm.mode.vo.PersonAccountVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.law.office.open.R
import com.bm.law.office.open.databinding.FragmentOfficeTabBinding
import com.bm.law.office.open.model.vo.NoticeVo
import com.bm.law.office.open.model.vo.TemplateVo
import com.bm.law.office.open.model.vo.WorkLogVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.bm.law.office.open.view.adapter.TemplateAdapter
import com.bm.law.office.open.view.adapter.TitleTabAdapter
import com.bm.law.office.open.view.adapter.WaitCauseAdapter
import com.bm.law.office.open.view.adapter.WorkLogAdapter
import com.bm.tencent.meeting.MeetingManager
import com.company.office.presenter.OfficePresenter
import com.lib.base.app.BaseApplication
import com.lib.base.util.AppUtil
import com.lib.base.util.DateUtil
import com.lib.base.util.NumberUtil
import com.lib.base.view.BaseFragment
import com.lib.base.view.dialog.AppDialog
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.TabVo
import com.lib.provider.vo.UserStatusVo
import com.lib.provider.vo.UserVo
import com.lib.scan.qrcode.android.CaptureActivity
import com.lib.vo.PageVo
import com.taltarex.presenter.SettingPresenter
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.rennolix.xun.ChatManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the one click listener for every view wired in initClick; onClick chooses the action
 * by view id.
 */
class OfficeTabFragment : BaseFragment<FragmentOfficeTabBinding>(), View.OnClickListener {

    /**
     * These presenters and adapters are assigned in initViewAndData before any request is made;
     * reading a lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var lawOfficePresenter: LawOfficePresenter
    private lateinit var lawFirmPresenter: LawFirmPresenter
    private lateinit var settingPresenter: SettingPresenter
    private lateinit var officePresenter: OfficePresenter
    private lateinit var waitCauseAdapter: WaitCauseAdapter
    private lateinit var workLogAdapter: WorkLogAdapter
    private lateinit var titleTabAdapter: TitleTabAdapter
    private lateinit var templateAdapter: TemplateAdapter
    /**
     * Selected work-log period: 0 today, 1 week, 2 month, 3 quarter, 4 year. Both initTabStyle and
     * getWorkLogList read it. A value outside 0..4 highlights no tab, and getWorkLogList would
     * then send empty start and end strings.
     */
    private var selectTabIndex = 0
    /**
     * 1-based page of the template grid to request next. The arrows change it before the request,
     * the success callback overwrites it with the server's currPage, and the failure callback
     * restores it from shownPage.
     */
    private var currentPage = 1
    /**
     * Page of the template grid from the last successful response.
     */
    private var shownPage = 1
    /**
     * Id of the checked template category, sent as the filter in getProjectTemplateList. Empty
     * matches the leading chip that getProjectTemplateTab builds with an empty id. Whether it is
     * empty also decides if an empty result hides the whole template section.
     */
    private var currentCycleId = ""
    /**
     * Set only by a template response: totalPage > currPage on a non-empty page, false on an empty
     * one. The right arrow does nothing while it is false.
     */
    private var isHasNextPage = false
    /**
     * Passed as the first argument of the profile request and cleared only on its first success,
     * so every profile request up to and including the first successful one carries true.
     */
    private var isFirstLoading = true

    /**
     * Order matters. The presenters must exist before initTabStyle, because initTabStyle calls
     * getWorkLogList, which uses lawOfficePresenter. The adapters must exist before loadData,
     * whose callbacks write into them.
     */
    override fun initViewAndData() {
        // Both the title bar and the content get top padding equal to the status bar height, so
        // neither starts inside the status bar area.
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        viewBinding.contentLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        lawOfficePresenter = LawOfficePresenter(getContext())
        officePresenter = OfficePresenter(getContext())
        lawFirmPresenter = LawFirmPresenter(getContext())
        settingPresenter = SettingPresenter(getContext())
        initClick()
        initScrollView()
        initWaitCause()
        initWorkLogcat()
        // Besides styling the period tabs, this performs the first work log fetch. loadData fetches
        // the work logs for the selected period again on onResume, pull-to-refresh and the reload
        // event.
        initTabStyle(false)
        // The chip and grid adapters are created here, before loadData, because
        // getProjectTemplateTab's callback calls titleTabAdapter.setNewData and then
        // getProjectTemplateList, which fills templateAdapter.
        initTitleTab()
        initTemplate()
        loadData()
        // Registered here and unregistered in onDestroy; watchEvent receives events only between
        // the two calls.
        EventBus.getDefault().register(this)
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red)
        // Pull-to-refresh reruns the full load. Only getUserInfo's callbacks turn the spinner off,
        // and loadData disables the gesture when signed out, when no profile request is made.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * Reloads every section each time the fragment comes back to the foreground, so changes made
     * on screens opened from onClick appear on return.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Sends every section's request without waiting for the others. The callbacks can finish in
     * any order, and each one updates only its own views. Most helpers check login themselves. The
     * branch below adds the profile and template-category requests for a signed-in user, or
     * otherwise resets the header through showUserInfo(null).
     */
    private fun loadData() {
        showMsgCircle()
        getScore()
        getCollectList()
        getWaitCauseList()
        getPreInterviewNum()
        getUserStatus()
        getWorkLogList(false)
        // The template section is shown and pull-to-refresh is enabled only for a signed-in user.
        // getProjectTemplateList may still hide the section later if the selected category has no
        // templates.
        if (UserManager.getInstance().isLogin()) {
            viewBinding.projectTemplateLL.visibility = View.VISIBLE
            viewBinding.swipeRefreshLayout.isEnabled = true
            val userId = UserManager.getInstance().userId
            getUserInfo(userId)
            getProjectTemplateTab()
        } else {
            viewBinding.projectTemplateLL.visibility = View.GONE
            viewBinding.swipeRefreshLayout.isEnabled = false
            showUserInfo(null)
        }
    }

    /**
     * Every tappable view is routed to onClick. A new tappable view needs both a line here and a
     * branch in onClick's when, or taps on it go nowhere.
     */
    private fun initClick() {
        viewBinding.consultIV.setOnClickListener(this)
        viewBinding.scanIV.setOnClickListener(this)
        viewBinding.msgRL.setOnClickListener(this)
        viewBinding.settingIV.setOnClickListener(this)
        viewBinding.clickLoginTV.setOnClickListener(this)
        viewBinding.headerIV.setOnClickListener(this)
        viewBinding.focusNumLL.setOnClickListener(this)
        viewBinding.fansNumLL.setOnClickListener(this)
        viewBinding.collectNumLL.setOnClickListener(this)
        viewBinding.myLvSuoLL.setOnClickListener(this)
        viewBinding.personPageLL.setOnClickListener(this)
        viewBinding.scoreCenterLL.setOnClickListener(this)
        viewBinding.lookAllTV.setOnClickListener(this)
        viewBinding.createWorkLL.setOnClickListener(this)
        viewBinding.createProjectLL.setOnClickListener(this)
        viewBinding.createPlanLL.setOnClickListener(this)
        viewBinding.createMeetingLL.setOnClickListener(this)
        viewBinding.workbenchLL.setOnClickListener(this)
        viewBinding.businessManageLL.setOnClickListener(this)
        viewBinding.workPlanLL.setOnClickListener(this)
        viewBinding.workSummaryLL.setOnClickListener(this)
        viewBinding.onlineConsultLL.setOnClickListener(this)
        viewBinding.preInterviewLL.setOnClickListener(this)
        viewBinding.videoInterviewLL.setOnClickListener(this)
        viewBinding.callConsultLL.setOnClickListener(this)
        viewBinding.todayTV.setOnClickListener(this)
        viewBinding.weekTV.setOnClickListener(this)
        viewBinding.monthTV.setOnClickListener(this)
        viewBinding.quarterTV.setOnClickListener(this)
        viewBinding.yearTV.setOnClickListener(this)
        viewBinding.moreWorkLogLL.setOnClickListener(this)
        viewBinding.customerCenterIV.setOnClickListener(this)
        viewBinding.resourceCenterIV.setOnClickListener(this)
        viewBinding.knowledgeManageIV.setOnClickListener(this)
        viewBinding.shareOfficeIV.setOnClickListener(this)
        viewBinding.lookPerformanceBillLL.setOnClickListener(this)
        viewBinding.leftArrowIV.setOnClickListener(this)
        viewBinding.rightArrowIV.setOnClickListener(this)
        viewBinding.myServiceLL.setOnClickListener(this)
    }

    /**
     * Fades the title bar from transparent to opaque white over the first 100 pixels of vertical
     * scroll, keeping the icons white, then switches the icons to black beyond that. The other
     * lambda parameters are not read.
     */
    private fun initScrollView() {
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY in 0..100) {
                // Alpha is scrollY/100 × 255, computed in float and then truncated. Example:
                // scrollY 50 gives 127.5, then 127; scrollY 100 gives 255 but still white icons,
                // because the range 0..100 is inclusive. Black icons start at 101.
                viewBinding.titleContainerLL.setBackgroundColor(Color.argb(((scrollY.toFloat() / 100) * 255).toInt(), 255, 255, 255))
                viewBinding.consultIV.setColorFilter(Color.WHITE)
                viewBinding.scanIV.setColorFilter(Color.WHITE)
                viewBinding.msgIV.setColorFilter(Color.WHITE)
                viewBinding.settingIV.setColorFilter(Color.WHITE)
            } else {
                // From 101 pixels on, the bar stays solid white and the four header icons are
                // tinted black so they remain visible on it.
                viewBinding.titleContainerLL.setBackgroundColor(resources.getColor(R.color.white))
                viewBinding.consultIV.setColorFilter(Color.BLACK)
                viewBinding.scanIV.setColorFilter(Color.BLACK)
                viewBinding.msgIV.setColorFilter(Color.BLACK)
                viewBinding.settingIV.setColorFilter(Color.BLACK)
            }
        })
    }

    /**
     * Vertical list for to-do items; getWaitCauseList replaces its contents on each load.
     */
    private fun initWaitCause() {
        waitCauseAdapter = WaitCauseAdapter()
        viewBinding.waitCauseRV.layoutManager = LinearLayoutManager(getContext())
        viewBinding.waitCauseRV.adapter = waitCauseAdapter
    }

    /**
     * Vertical list for the work-log entries of the selected period; getWorkLogList replaces its
     * contents.
     */
    private fun initWorkLogcat() {
        workLogAdapter = WorkLogAdapter()
        viewBinding.workLogRV.layoutManager = LinearLayoutManager(getContext())
        viewBinding.workLogRV.adapter = workLogAdapter
    }

    /**
     * Resets all five period tabs to the plain look, then highlights the one at selectTabIndex and
     * fetches its logs. Because of that order, an index in 0..4 leaves exactly one tab
     * highlighted. isShowProgress is passed to the presenter: false during initial setup, true
     * when a tab is tapped.
     */
    private fun initTabStyle(isShowProgress: Boolean) {
        viewBinding.todayTV.setShapeStrokeWidth(0).setUseShape()
        viewBinding.weekTV.setShapeStrokeWidth(0).setUseShape()
        viewBinding.monthTV.setShapeStrokeWidth(0).setUseShape()
        viewBinding.quarterTV.setShapeStrokeWidth(0).setUseShape()
        viewBinding.yearTV.setShapeStrokeWidth(0).setUseShape()
        viewBinding.todayTV.setTextColor(Color.parseColor("#000000"))
        viewBinding.weekTV.setTextColor(Color.parseColor("#000000"))
        viewBinding.monthTV.setTextColor(Color.parseColor("#000000"))
        viewBinding.quarterTV.setTextColor(Color.parseColor("#000000"))
        viewBinding.yearTV.setTextColor(Color.parseColor("#000000"))
        viewBinding.todayTV.setTypeface(BaseApplication.defaultFace)
        viewBinding.weekTV.setTypeface(BaseApplication.defaultFace)
        viewBinding.monthTV.setTypeface(BaseApplication.defaultFace)
        viewBinding.quarterTV.setTypeface(BaseApplication.defaultFace)
        viewBinding.yearTV.setTypeface(BaseApplication.defaultFace)
        // The five branches differ only in which view they style. The fetch sits inside the
        // branches, so an index outside 0..4 leaves every tab plain and makes no request.
        when (selectTabIndex) {
            0 -> {
                viewBinding.todayTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.todayTV.setTextColor(Color.parseColor("#C9141E"))
                viewBinding.todayTV.setTypeface(BaseApplication.mediumFace)
                getWorkLogList(isShowProgress)
            }
            1 -> {
                viewBinding.weekTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.weekTV.setTextColor(Color.parseColor("#C9141E"))
                viewBinding.weekTV.setTypeface(BaseApplication.mediumFace)
                getWorkLogList(isShowProgress)
            }
            2 -> {
                viewBinding.monthTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.monthTV.setTextColor(Color.parseColor("#C9141E"))
                viewBinding.monthTV.setTypeface(BaseApplication.mediumFace)
                getWorkLogList(isShowProgress)
            }
            3 -> {
                viewBinding.quarterTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.quarterTV.setTextColor(Color.parseColor("#C9141E"))
                viewBinding.quarterTV.setTypeface(BaseApplication.mediumFace)
                getWorkLogList(isShowProgress)
            }
            4 -> {
                viewBinding.yearTV.setShapeStrokeWidth(1).setUseShape()
                viewBinding.yearTV.setTextColor(Color.parseColor("#C9141E"))
                viewBinding.yearTV.setTypeface(BaseApplication.mediumFace)
                getWorkLogList(isShowProgress)
            }
        }
    }

    /**
     * Horizontal chips that filter the template grid by category. A tap on a new chip rechecks the
     * chips, records its id, resets paging and refetches with a progress indicator.
     */
    private fun initTitleTab() {
        viewBinding.tabRV.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        titleTabAdapter = TitleTabAdapter()
        viewBinding.tabRV.adapter = titleTabAdapter
        titleTabAdapter.setOnItemClickListener { adapter, view, position ->
            val data = titleTabAdapter.data
            val vo = data[position]
            // Compared by id. Tapping the already-checked chip is ignored, and so is tapping the
            // empty-id leading chip while currentCycleId is empty.
            if (vo.id == currentCycleId) return@setOnItemClickListener
            for (vo1 in data) {
                vo1.setChecked(false)
            }
            vo.setChecked(true)
            currentCycleId = vo.id
            // Each new category starts from page 1, since the previous page number may be out of
            // range for it.
            currentPage = 1
            getProjectTemplateList(true)
            // A full rebind is needed because the checked flag of every chip may have changed in
            // the loop above.
            titleTabAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Two-column grid. With the page size of 4 used in getProjectTemplateList, a full page fills
     * two rows.
     */
    private fun initTemplate() {
        viewBinding.templateRV.layoutManager = GridLayoutManager(getContext(), 2)
        templateAdapter = TemplateAdapter(false)
        viewBinding.templateRV.adapter = templateAdapter
    }

    /**
     * With a profile, fills avatar, name, introduction and counts, and shows the user block and
     * status badge in place of the login prompt. With null, it shows the default avatar, puts
     * dashes in every count and score, and shows the prompt.
     */
    private fun showUserInfo(userVo: UserVo?) {
        if (userVo != null) {
            GlideUtil.loadImage(getContext(), userVo.avatar, viewBinding.headerIV, R.drawable.icon_user_header_default)
            viewBinding.nameTV.text = userVo.name
            viewBinding.conceptTV.text = userVo.introduction
            viewBinding.fansNumTV.text = userVo.fansNum
            viewBinding.focusNumTV.text = userVo.followNum
            viewBinding.userInfoRL.visibility = View.VISIBLE
            viewBinding.userStatusIV.visibility = View.VISIBLE
            viewBinding.clickLoginTV.visibility = View.GONE
            viewBinding.clickLoginTV.visibility = View.GONE
        } else {
            // The signed-out path also blanks fields that getScore and getCollectList fill,
            // because those two return early when signed out and would otherwise leave the
            // previous user's values on screen.
            viewBinding.headerIV.setImageResource(R.drawable.icon_user_header_default)
            viewBinding.focusNumTV.text = "-"
            viewBinding.fansNumTV.text = "-"
            viewBinding.collectNumTV.text = "-"
            viewBinding.totalScoreTV.text = "-"
            viewBinding.workRewardTV.text = "-"
            viewBinding.benefitTimeTV.text = "-"
            viewBinding.publicScoreTV.text = "-"
            viewBinding.otherScoreTV.text = "-"

            viewBinding.userInfoRL.visibility = View.GONE
            viewBinding.userStatusIV.visibility = View.GONE
            viewBinding.clickLoginTV.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the signed-in user's profile and stops the pull-to-refresh spinner on both success and
     * failure. The spinner therefore ends when the profile returns, even if other sections are
     * still loading.
     */
    private fun getUserInfo(userId: String) {
        officePresenter.getUserInfo(isFirstLoading, userId, false, object : RequestListener<UserVo> {
            override fun onRequestSuccess(data: RequestResult<UserVo>) {
                // Cleared only here, so a failed first request leaves the flag true for the next
                // attempt.
                isFirstLoading = false
                val data1 = data.data
                showUserInfo(data1)
                viewBinding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                viewBinding.swipeRefreshLayout.isRefreshing = false
                ToastUtils.showShort(error)
            }
        })
    }

    private fun getCollectList() {
        if (!UserManager.getInstance().isLogin) {
            return
        }
        // The collection count shown is the size of the returned list. The -1 and the false flag
        // are passed to the presenter as given.
        settingPresenter.getCollectList(false, UserManager.getInstance().getUserId(), -1, object : RequestListener<List<*>> {
            override fun onRequestSuccess(result: RequestResult<List<*>>) {
                viewBinding.collectNumTV.text = (result.data as List<*>?)!!.size.toString()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 个人账户详情
     */
    private fun getScore() {
        if (!UserManager.getInstance().isLogin) {
            return
        }
        // Each amount below is read from a nested object of the account response.
        val userId = UserManager.getInstance().getUserId()
        lawFirmPresenter.getPersonalAccountDetail(false, userId, object : RequestListener<PersonAccountVo> {
            override fun onRequestSuccess(data: RequestResult<PersonAccountVo>) {
                // A failure partway through keeps the labels already set: if reading
                // publicWelfareMoney throws, total, salary and hours show new values while the
                // last two keep their old text, because the catch block is empty.
                try {
                    viewBinding.totalScoreTV.text = NumberUtil.convertDoubleToMoney(data.data.totalMoney.cent)
                    // StringUtils.null2Length0 turns a null yuan value into an empty string, so
                    // the label then reads just the currency sign.
                    viewBinding.workRewardTV.text = "￥" + StringUtils.null2Length0(data.data.salary.yuan)
                    // Welfare hours are shown with an h suffix and fall back to 0h when the value
                    // is absent.
                    if (data.data.getPublicWelfareDate() != null) {
                        viewBinding.benefitTimeTV.text = data.data.getPublicWelfareDate().toString() + "h"
                    } else {
                        viewBinding.benefitTimeTV.text = "0h"
                    }
                    viewBinding.publicScoreTV.text = NumberUtil.convertDoubleToMoney(data.data.publicWelfareMoney.cent)
                    viewBinding.otherScoreTV.text = NumberUtil.convertDoubleToMoney(data.data.otherMoney.cent)
                } catch (e: Exception) {

                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 获取待办事项
     */
    private fun getWaitCauseList() {
        // When signed out, the whole to-do block is hidden so items from an earlier session are
        // not left showing.
        if (!UserManager.getInstance().isLogin) {
            viewBinding.waitCauseContainerLL.visibility = View.GONE
            return
        }
        val userId = UserManager.getInstance().getUserId()
        // Requests page 1 with size 4 and the status list as given. The block is shown only when
        // total > 0, and the look-all link only when total > 3. Example: total 5 shows both; total
        // 2 shows the block without the link; total 0 hides the block.
        lawOfficePresenter.getWaitCauseList(false, 1, 4, userId, 0, 0, "1,2,3,5,6,7", object : RequestListener<PageVo<NoticeVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<NoticeVo>>) {
                try {
                    if (data.data.total > 0) {
                        viewBinding.waitCauseContainerLL.visibility = View.VISIBLE
                        if (data.data.total > 3) {
                            viewBinding.lookAllTV.visibility = View.VISIBLE
                        } else {
                            viewBinding.lookAllTV.visibility = View.GONE
                        }
                    } else {
                        viewBinding.waitCauseContainerLL.visibility = View.GONE
                    }
                    // The adapter is refilled even when total is 0, so its contents stay in step
                    // with the response while the block is hidden.
                    waitCauseAdapter.setNewData(data.data.list)
                } catch (e: Exception) {
                    // Any exception while reading the page, such as a null page object, hides the
                    // block.
                    viewBinding.waitCauseContainerLL.visibility = View.GONE
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 查询各类咨询的状态，显示对应红点
     */
    private fun getPreInterviewNum() {
        // All four badges are cleared before the request, so being signed out, a failed request or
        // all flags off each leave none showing.
        viewBinding.redPointConsultTV1.visibility = View.INVISIBLE
        viewBinding.redPointConsultTV2.visibility = View.INVISIBLE
        viewBinding.redPointConsultTV3.visibility = View.INVISIBLE
        viewBinding.redPointConsultTV4.visibility = View.INVISIBLE
        if (!UserManager.getInstance().isLogin) {
            return
        }
        lawFirmPresenter.getConsultStatusList(object : RequestListener<ConsultStatusVo> {
            override fun onRequestSuccess(data: RequestResult<ConsultStatusVo>) {
                // Each flag shows one badge on its own: online, phone, video and interview
                // consults map to badges 1 to 4. Badges whose flag is off stay hidden from the
                // reset above.
                if (data.data != null) {
                    if (data.data.isOnlineConsult) {
                        viewBinding.redPointConsultTV1.visibility = View.VISIBLE
                    }
                    if (data.data.isPhoneConsult) {
                        viewBinding.redPointConsultTV2.visibility = View.VISIBLE
                    }
                    if (data.data.isVideoConsult) {
                        viewBinding.redPointConsultTV3.visibility = View.VISIBLE
                    }
                    if (data.data.isInterviewConsult) {
                        viewBinding.redPointConsultTV4.visibility = View.VISIBLE
                    }
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 获取工作日志
     */
    private fun getWorkLogList(isShowProgress: Boolean) {
        // When signed out, the work-log block is hidden and no request is made.
        if (!UserManager.getInstance().isLogin) {
            viewBinding.workLogContainerLL.visibility = View.GONE
            return
        }
        viewBinding.workLogContainerLL.visibility = View.VISIBLE
        var startTime = ""
        var endTime = ""
        // Turns selectTabIndex into a start and end string from DateUtil. Today uses the current
        // date for both ends; the other periods use the bounds of the current week, month, quarter
        // or year.
        when (selectTabIndex) {
            0 -> {
                startTime = DateUtil.getCurrentDate()
                endTime = DateUtil.getCurrentDate()
            }
            1 -> {
                startTime = DateUtil.getThisWeekStart()
                endTime = DateUtil.getThisWeekEnd()
            }
            2 -> {
                startTime = DateUtil.getThisMonthStart()
                endTime = DateUtil.getThisMonthEnd()
            }
            3 -> {
                startTime = DateUtil.getThisQuarterStart()
                endTime = DateUtil.getThisQuarterEnd()
            }
            4 -> {
                startTime = DateUtil.getThisYearStart()
                endTime = DateUtil.getThisYearEnd()
            }
        }
        // Only the first three entries of the range are requested (page 1, size 3); moreWorkLogLL
        // opens the longer web list.
        lawOfficePresenter.getWorkLogList(isShowProgress, 1, 3, startTime, endTime, object : RequestListener<PageVo<WorkLogVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<WorkLogVo>>) {
                // A null page or a total of 0 shows the empty view and hides the list. The adapter
                // is not cleared in that case, so it still holds the last entries behind the
                // hidden list.
                if (data.data != null && data.data.total > 0) {
                    viewBinding.workLogRV.visibility = View.VISIBLE
                    viewBinding.noDataView.visibility = View.GONE
                    workLogAdapter.setNewData(data.data.list)
                } else {
                    viewBinding.workLogRV.visibility = View.GONE
                    viewBinding.noDataView.visibility = View.VISIBLE
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 获取项目模板类别
     */
    private fun getProjectTemplateTab() {
        // Rebuilds the category chips. When the server returns at least one category, a leading
        // chip with an empty id, created checked, goes before them; for example, 3 categories
        // become 4 chips with the first one checked. With none, the chip row is hidden and the
        // adapter gets an empty list.
        lawOfficePresenter.getProjectTemplateTab(false, object : RequestListener<List<TabVo>> {
            override fun onRequestSuccess(result: RequestResult<List<TabVo>>) {
                val list = ArrayList<TabVo?>()
                if (result.data != null && !(result.data as Collection<*>?)!!.isEmpty()) {
                    viewBinding.tabRV.visibility = View.VISIBLE
                    val tabVo = TabVo("", "全部", true)
                    list.add(tabVo)
                    list.addAll(result.data as Collection<TabVo?>)
                } else {
                    viewBinding.tabRV.visibility = View.GONE
                }
                titleTabAdapter.setNewData(list)
                // Each reload returns the grid to the leading chip and page 1, dropping any
                // category or page picked earlier. The fetch below runs without a progress
                // indicator.
                currentPage = 1;
                currentCycleId = ""
                viewBinding.tabRV.scrollToPosition(0)
                getProjectTemplateList(false)
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 获取项目模板列表
     */
    private fun getProjectTemplateList(isShowProgress: Boolean) {
        // Fetches page currentPage, size 4, for currentCycleId, then updates the grid, the arrows
        // and the paging state. Whatever page the server reports becomes both currentPage and
        // shownPage, so later arrow taps count from the server's value rather than from the
        // requested one.
        lawOfficePresenter.getProjectTemplateList(isShowProgress, currentPage, 4, currentCycleId, false, object : RequestListener<PageVo<TemplateVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<TemplateVo>>) {
                if (data.data != null) {
                    // Stored whenever a page object arrives, even one with a total of 0, before
                    // the branch below decides what to show.
                    currentPage = data.data.currPage
                    shownPage = currentPage
                }
                if (data.data != null && data.data.total > 0) {
                    val list = data.data.list as List<TemplateVo?>?
                    templateAdapter.setPage(currentPage)
                    templateAdapter.setNewData(list)
                    viewBinding.noDataTemplate.visibility = View.GONE
                    // The arrows appear only when there is more than one page's worth (over 4
                    // items). Example: with totalPage 3, page 2 gives two blue arrows, while page
                    // 3 gives a blue left and a plain right arrow, and isHasNextPage becomes
                    // false.
                    if (data.data.total > 4) {
                        viewBinding.arrowLL.visibility = View.VISIBLE
                    } else {
                        viewBinding.arrowLL.visibility = View.GONE
                    }
                    // isHasNextPage is what onClick checks for the right arrow; the blue drawables
                    // only mark which directions are available.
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
                } else {
                    // An empty result clears the grid, hides the arrows and stops forward paging.
                    // If a specific category is selected, the section stays visible so its chips
                    // can still be tapped; with the empty-id leading chip, the whole section is
                    // hidden.
                    templateAdapter.setNewData(ArrayList())
                    viewBinding.noDataTemplate.visibility = View.VISIBLE
                    viewBinding.arrowLL.visibility = View.GONE
                    isHasNextPage = false
                    if (!StringUtils.isTrimEmpty(currentCycleId)) {
                        viewBinding.projectTemplateLL.visibility = View.VISIBLE
                    } else {
                        viewBinding.projectTemplateLL.visibility = View.GONE
                    }
                }
            }

            // Failures are silent: there is no toast, and the list and arrows keep their previous
            // state. currentPage goes back to the page last shown.
            override fun onRequestFailure(error: String?, e: Throwable?) {
                currentPage = shownPage
            }
        })
    }

    /**
     * 查看用户状态
     */
    private fun getUserStatus() {
        if (!UserManager.getInstance().isLogin) {
            return
        }
        val userId = UserManager.getInstance().getUserId()
        officePresenter.getUserStatus(false, userId, object : RequestListener<UserStatusVo> {
            override fun onRequestSuccess(result: RequestResult<UserStatusVo>) {
                val userStatusVo = result.getData()
                // Chooses a header badge from the status code by exact string match. Any other
                // code, including a null code, falls to the other-status image.
                when (userStatusVo.getCode()) {
                    "consult" -> viewBinding.userStatusIV.setImageResource(R.drawable.icon_user_status_consult_header)
                    "court" -> viewBinding.userStatusIV.setImageResource(R.drawable.icon_user_status_court_header)
                    "acceptWork" -> viewBinding.userStatusIV.setImageResource(R.drawable.icon_user_status_accept_work_header)
                    "meeting" -> viewBinding.userStatusIV.setImageResource(R.drawable.icon_user_status_meeting_header)
                    "busy" -> viewBinding.userStatusIV.setImageResource(R.drawable.icon_user_status_busy_header)
                    else -> viewBinding.userStatusIV.setImageResource(R.drawable.icon_user_status_other_header)
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * Dispatches by view id. Most branches send a signed-out user to the login screen and stop
     * there. Signed-in users are routed through ARouter, many of them to a shared web view given
     * an h5Url built on EnvConfig.getH5MainCloud(). The period tabs and template arrows only
     * change local state and refetch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.consultIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                MeetingManager.getInstance().enterMainMeetingActivity(getContext())
            }
            R.id.scanIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                // Without camera permission, an explanation dialog comes first, and its positive
                // button opens the same scanner with the same route that the granted path uses.
                // This code does not itself request the permission.
                if (!PermissionUtils.isGranted("android.permission.CAMERA")) {
                    AppDialog(getContext())
                            .title("相机权限使用说明")
                            .message("用于扫码登录场景")
                            .negativeBtn("取消") { dialog -> dialog.cancel() }
                            .positiveBtn("确定") { dialog ->
                                dialog.cancel()
                                CaptureActivity.openActivity(getContext(), "/setting/ScanLoginActivity")
                            }.show()
                } else {
                    CaptureActivity.openActivity(getContext(), "/setting/ScanLoginActivity")
                }
            }
            R.id.msgRL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                ChatManager.getInstance().startConversationActivity(getContext(), "咨询记录")
            }
            // Settings opens without a login check and passes isService = true.
            R.id.settingIV -> ARouter.getInstance().build("/app/VersionUserSettingActivity").withBoolean("isService", true).navigation()
            // For a signed-in user a tap here does nothing; showUserInfo hides this prompt once a
            // profile is shown.
            R.id.clickLoginTV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
            }
            R.id.headerIV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                AppUtil.openEditPersonInfo()
            }
            R.id.focusNumLL ->                 //关注
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/followList?userId=" + UserManager.getInstance().getUserId() + "&userRole=personal")
                            .navigation()
                }
            R.id.fansNumLL ->                 //粉丝
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/fanList/fanList")
                            .navigation()
                }


            R.id.collectNumLL ->                 //收藏
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                } else {
                    // Opens the same collections screen with the same extras as knowledgeManageIV
                    // further down.
                    ARouter.getInstance().build("/setting/MyCollectsActivity").withString("userId", UserManager.getInstance().getUserId()).withInt("isOpen", -1).navigation()
                }
            R.id.myLvSuoLL ->                 //我的律所
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/mylaw-firm/mylaw-firm")
                            .navigation()
                }
            R.id.personPageLL ->                 //个人主页
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/CloudOfficeRoute/PersonSpaceActivity")
                            .withString("userId", UserManager.getInstance().getUserId())
                            .withInt("userIdentity", 2)
                            .navigation()
                }
            R.id.lookAllTV -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                val url = EnvConfig.getH5MainCloud() + ("/#/pages/office/my-toDoList")
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", url)
                        .navigation()
            }
            R.id.scoreCenterLL ->                 //积分中心
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/integral-center?userId=" + UserManager.getInstance().getUserId() + "&roleType=4")
                            .navigation()
                }
            R.id.createWorkLL ->                 //创建工单
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/lawyer-add?workRole=3")
                            .navigation()
                }
            R.id.createProjectLL ->                 //创建项目
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/project/lawyer-add?workRole=3")
                            .navigation()
                }
            R.id.createPlanLL ->                 //创建计划
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/workPlan/add-edit")
                            .navigation()
                }
            R.id.createMeetingLL ->                 //创建会议
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    MeetingManager.getInstance().enterMainMeetingActivity(getContext())
                }
            R.id.workbenchLL ->                 //工作台
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/list?workRole=3")
                            .navigation()
                }
            R.id.businessManageLL ->                 //商机管理
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/project/list?workRole=3")
                            .navigation()
                }
            R.id.workPlanLL ->                 //工作计划
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/workPlan/list?type=workPlan")
                            .navigation()
                }
            R.id.workSummaryLL ->                 //工作总结
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/workPlan/list?type=workSummary")
                            .navigation()
                }
            R.id.onlineConsultLL -> if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return
            } else {
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/my-server-list?selType=4")
                        .navigation()
            }
            R.id.callConsultLL -> if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return
            } else {
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/my-server-list?selType=5")
                        .navigation()
            }
            R.id.videoInterviewLL -> if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return
            } else {
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/my-server-list?selType=6")
                        .navigation()
            }
            R.id.preInterviewLL -> if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return
            } else {
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/my-server-list?selType=7")
                        .navigation()
            }
            // Tapping the period already selected is ignored. Otherwise the index is set first,
            // because initTabStyle reads it both to restyle the tabs and to pick the date range it
            // fetches, with a progress indicator.
            R.id.todayTV -> {
                if (selectTabIndex == 0) return
                selectTabIndex = 0
                initTabStyle(true)
            }
            R.id.weekTV -> {
                if (selectTabIndex == 1) return
                selectTabIndex = 1
                initTabStyle(true)
            }
            R.id.monthTV -> {
                if (selectTabIndex == 2) return
                selectTabIndex = 2
                initTabStyle(true)
            }
            R.id.quarterTV -> {
                if (selectTabIndex == 3) return
                selectTabIndex = 3
                initTabStyle(true)
            }
            R.id.yearTV -> {
                if (selectTabIndex == 4) return
                selectTabIndex = 4
                initTabStyle(true)
            }
            R.id.moreWorkLogLL -> {
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                }
                //工作日志
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/list?workRole=3")
                        .navigation()
            }
            R.id.customerCenterIV ->                 //客户中心
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/CloudOfficeRoute/MyClientTypeActivity")
                            .navigation()
                }
            R.id.resourceCenterIV ->                 //资源足迹
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/setting/ServiceRecordsActivity")
                            .navigation()
                }
            R.id.knowledgeManageIV ->                 //知识管理
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/setting/MyCollectsActivity")
                            .withString("userId", UserManager.getInstance().getUserId())
                            .withInt("isOpen", -1)
                            .navigation()
                }
            R.id.shareOfficeIV ->                 //共享办公
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/resource-center/shared-office-apply-for")
                            .navigation()
                }
            R.id.lookPerformanceBillLL ->                 //查看业绩账单
                if (!UserManager.getInstance().isLogin) {
                    UserManager.goLoginActivity()
                    return
                } else {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/performance-reporting")
                            .navigation()
                }
            // The left arrow does nothing on page 1. Otherwise it steps back and refetches. The
            // decrement happens before the request, and on failure currentPage is restored from
            // shownPage, so a failed step leaves paging where it was.
            R.id.leftArrowIV -> {
                if (currentPage <= 1) return
                currentPage--
                getProjectTemplateList(true)
            }
            // The right arrow moves only if the last response reported more pages. Example: on
            // page 2 of 3 it requests page 3; that response sets isHasNextPage to false, so the
            // next tap is ignored.
            R.id.rightArrowIV -> {
                if (!isHasNextPage) return
                currentPage++
                getProjectTemplateList(true)
            }
            R.id.myServiceLL -> if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return
            } else {
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/my-server-list")
                        .navigation()
            }
        }
    }

    /**
     * 查询是否有未读消息
     */
    private fun showMsgCircle() {
        // When signed out, the message dot is hidden without asking the chat SDK.
        if (!UserManager.getInstance().isLogin) {
            viewBinding.redPointMsgTV.visibility = View.INVISIBLE
            return
        }
        // Shows the dot when the unread total is above 0 and hides it at 0.
        ChatManager.getInstance().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(aLong: Long) {
                if (aLong > 0) {
                    viewBinding.redPointMsgTV.visibility = View.VISIBLE
                } else {
                    viewBinding.redPointMsgTV.visibility = View.INVISIBLE
                }
            }

            // On error the dot keeps whatever state it already had.
            override fun onError(code: Int, desc: String) {}
        })
    }

    /**
     * Receives EventBus events on the main thread, so it can touch views directly. Three tags are
     * matched exactly: one scrolls to the top, one reruns loadData, and one shows the message dot
     * for a signed-in user without querying the unread count. Any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        var tag = eventBusVo.tag
        when (tag) {
            "滚动tab我的乐土顶部" ->
                viewBinding.scrollView.smoothScrollTo(0, 0)
            "刷新tab我的乐土" ->
                loadData()
            "接收新的腾讯消息" ->
                if (UserManager.getInstance().isLogin) {
                    viewBinding.redPointMsgTV.visibility = View.VISIBLE
                }
        }
    }

    /**
     * Balances the register call in initViewAndData. EventBus rejects a second register of the
     * same subscriber, so each registration needs this matching unregister.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
