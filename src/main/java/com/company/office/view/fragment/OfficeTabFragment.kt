/*
 * Builds the office home tab. On creation it sets up click handling, a title bar that changes with
 * scrolling, a fixed client-type list, and the banner and lecture views. It then fills them from
 * network requests on every resume and each time the fragment is shown again. The presenters
 * created in initViewAndData serve those requests, so initViewAndData must run before any fetch.
 * Results come back through RequestListener callbacks that write into the view binding. The first
 * work banner is kept in workBanner so its tap handler can open it later. Taps on the header,
 * shortcut rows and "more" links go through one onClick that routes by view id.
 */
package com.company.office.view.fragment

import android.graphics.Color
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.tencent.meeting.MeetingManager
import com.company.office.R
import com.company.office.databinding.FragmentTabOfficeBinding
import com.company.office.model.vo.ClientTypeVo
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.ClientTypeAdapter
import com.custom.banner.indicator.RectangleIndicator
import com.lib.base.util.AppUtil
import com.lib.base.view.BaseFragment
import com.lib.base.view.dialog.AppDialog
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.UserVo
import com.lib.scan.qrcode.android.CaptureActivity
import com.lib.vo.PageVo
import com.taltarex.view.adapter.LectureBannerAdapter
import com.taltarex.view.adapter.LectureItemAdapter
import com.rennolix.xun.ChatManager
import com.rennolix.xun.network.presenter.ChatPresenter
import org.greenrobot.eventbus.EventBus

/**
 * Extends BaseFragment, which supplies viewBinding. The fragment is also the click listener for
 * every view registered in initClick.
 */
class OfficeTabFragment : BaseFragment<FragmentTabOfficeBinding>(), View.OnClickListener {

    private lateinit var officePresenter: OfficePresenter
    private lateinit var chatPresenter: ChatPresenter
    private lateinit var lawFirmPresenter: LawFirmPresenter
    private lateinit var clientTypeAdapter: ClientTypeAdapter
    private lateinit var lectureBannerAdapter: LectureBannerAdapter
    private lateinit var lectureItemAdapter: LectureItemAdapter

    /**
     * Stays null until getWdkhBanner succeeds with a non-empty list. While it is null, taps on the
     * work banner image do nothing.
     */
    private var workBanner: ResourceVo.DetailBean? = null

    /**
     * 初始化布局和数据
     */
    override fun initViewAndData() {
        // The fetch methods read officePresenter and lawFirmPresenter, so those lateinit fields
        // must be assigned before onResume or onHiddenChanged starts a request.
        officePresenter = OfficePresenter(context)
        chatPresenter = ChatPresenter(context)
        lawFirmPresenter = LawFirmPresenter(context)

        initClick()
        initScrollView()
        initClientType()
        initWdkhBanner()
        initLectureBanner()
        initLectureList()

        // Top padding equal to the status bar height keeps the title row below the status bar
        // while the title container's background still spans behind it.
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Reloads all four data sources every time the fragment resumes.
        getUserInfo()
        getWdkhBanner()
        getLectureBanner()
        getLectureArticleList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after being hidden, user info and both lecture sections
        // are reloaded. The work banner is not reloaded here and only refreshes in onResume.
        if (!hidden) {
            getUserInfo()
            getLectureBanner()
            getLectureArticleList()
        }
    }

    private fun initScrollView() {
        // Fades the title bar in across scrollY 0 to 200. Up to 200 the text and setting icon stay
        // white over a translucent white background. From 201 up, or for a negative scrollY, the
        // bar is solid white and the text and icon turn dark.
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= 0 && scrollY < 201) {
                // Alpha grows linearly with the scroll. For example, scrollY 100 gives 255 * 0.5 =
                // 127.5, which truncates to 127, and scrollY 200 gives full 255.
                val alpha = (255 * (scrollY.toFloat() / 200)).toInt()
                viewBinding.titleContainerLL.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                viewBinding.titleTV.setTextColor(resources.getColor(R.color.white))
                viewBinding.settingIV.setColorFilter(Color.WHITE)
            } else {
                viewBinding.titleContainerLL.setBackgroundColor(resources.getColor(R.color.white))
                viewBinding.titleTV.setTextColor(resources.getColor(R.color.thin_dark_text))
                viewBinding.settingIV.setColorFilter(Color.BLACK)
            }
        })
    }

    private fun initClientType() {
        viewBinding.clientTypeRV.layoutManager = LinearLayoutManager(context)
        clientTypeAdapter = ClientTypeAdapter()
        viewBinding.clientTypeRV.adapter = clientTypeAdapter

        // The client types are a fixed local list and are never fetched. They appear in the order
        // private, enterprise, government, not sorted by their first argument (4, 2, 1).
        val list: ArrayList<ClientTypeVo> = ArrayList()
        list.add(ClientTypeVo(4, "私人客户", R.drawable.icon_client_type_srkh, "围绕个人需求定位"))
        list.add(ClientTypeVo(2, "企业客户", R.drawable.icon_client_type_qykh, "全面助力企业腾飞"))
        list.add(ClientTypeVo(1, "政府客户", R.drawable.icon_client_type_zfkh, "依法行政的智囊团"))
        clientTypeAdapter.setNewData(list)
    }

    private fun initWdkhBanner() {
        // Registered once at setup. It reads workBanner at tap time, so it opens the title and
        // action of whichever banner the latest successful fetch stored.
        viewBinding.wdkhBannerIV.setOnClickListener {
            workBanner?.let {
                AppUtil.startArticleWithUrl(it.title, it.action)
            }
        }
    }

    private fun initLectureBanner() {
        // Starts with an empty list, and getLectureBanner later supplies items through setDatas.
        // The fragment is passed as the banner's lifecycle observer owner.
        lectureBannerAdapter = LectureBannerAdapter(context, ArrayList())
        viewBinding.lectureBanner
            .addBannerLifecycleObserver(this)
            .setAdapter(lectureBannerAdapter)
            .setIndicator(RectangleIndicator(context))
    }

    private fun initLectureList() {
        // Lectures scroll horizontally rather than vertically.
        viewBinding.lectureRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        lectureItemAdapter = LectureItemAdapter()
        viewBinding.lectureRV.adapter = lectureItemAdapter
    }

    private fun initClick() {
        viewBinding.scanIV.setOnClickListener(this)
        viewBinding.settingIV.setOnClickListener(this)
        viewBinding.serviceRecordsLL.setOnClickListener(this)
        viewBinding.myResourceLL.setOnClickListener(this)
        viewBinding.consultRecordsLL.setOnClickListener(this)
        viewBinding.myFocusLL.setOnClickListener(this)
        viewBinding.scoreCenterLL.setOnClickListener(this)
        viewBinding.videoMeetingLL.setOnClickListener(this)
        viewBinding.enterOfficeLL.setOnClickListener(this)
        viewBinding.settingLL.setOnClickListener(this)
        viewBinding.exitLoginLL.setOnClickListener(this)
        viewBinding.moreClientTypeLL.setOnClickListener(this)
        viewBinding.moreLectureLL.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Dispatches on view id. A null view or an unlisted id does nothing. Most branches
        // navigate through ARouter by path string.
        when (v?.id) {
            // 进入云办公
            R.id.enterOfficeLL -> {
                ARouter.getInstance()
                        .build("/CloudOfficeRoute/PersonSpaceActivity")
                        .navigation()
            }
            // 服务记录
            R.id.serviceRecordsLL -> {
                ARouter.getInstance()
                        .build("/setting/ServiceRecordsActivity")
                        .navigation()
            }

            // 我的资源
            R.id.myResourceLL -> {
                ARouter.getInstance()
                        .build("/app/MyResourcesActivity")
                        .navigation()
            }

            // 咨询记录
            R.id.consultRecordsLL -> {
                ChatManager.getInstance().startConversationActivity(context, "咨询记录")
            }

            // 我的关注
            R.id.myFocusLL -> {
                // Opens the shared web-view activity. Its h5Url joins the configured H5 base, a
                // page route and the current user id as a query parameter.
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/followList?userId=" + UserManager.getInstance().getUserId())
                        .navigation()
            }

            // 积分中心
            R.id.scoreCenterLL -> {
                // Uses the same web view as the follow list, but this URL also carries roleType=3
                // after the user id.
                ARouter.getInstance()
                        .build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/integral-center?userId=" + UserManager.getInstance().getUserId() + "&roleType=3")
                        .navigation()
            }

            // 视频会议
            R.id.videoMeetingLL -> {
                MeetingManager.getInstance().enterMainMeetingActivity(context)
            }

            // 扫一扫
            R.id.scanIV -> {
                CaptureActivity.openActivity(context, "/setting/ScanLoginActivity")
            }

            // 设置
            R.id.settingLL, R.id.settingIV -> {
                // Both the settings row and the title-bar setting icon open the same screen with
                // isService set to true.
                ARouter.getInstance()
                        .build("/app/VersionUserSettingActivity")
                        .withBoolean("isService", true)
                        .navigation()
            }

            // 退出登录
            R.id.exitLoginLL -> {
                // Logout happens only through the confirm button. It dismisses the dialog, posts a
                // logout event on the default EventBus, then deletes all stored users. The dialog
                // is made non-cancelable, so it closes only through one of its two buttons.
                val dialog: AppDialog = AppDialog(context)
                        .title("确认退出登录吗？")
                        .positiveBtn("确认") {
                            it.dismiss()
                            EventBus.getDefault().post(EventBusVo<Any>("退出登录"))
                            UserManager.getInstance().deleteAllUser()
                        }
                        .negativeBtn("取消") {
                            it.dismiss()
                        }
                dialog.setCancelable(false)
                dialog.show()
            }

            // 更多类型
            R.id.moreClientTypeLL -> {
                ARouter.getInstance()
                        .build("/CloudOfficeRoute/MyClientTypeActivity")
                        .navigation()
            }

            // 更多讲座
            R.id.moreLectureLL -> {
                // Passes menuId 12442, the same number getLectureArticleList sends when it loads
                // the preview list.
                ARouter.getInstance()
                        .build("/setting/LectureListActivity")
                        .withInt("menuId", 12442)
                        .navigation()
            }
        }
    }

    /**
     * 获取个人信息
     */
    private fun getUserInfo() {
        // Returns without a request when no user is logged in. Otherwise it asks officePresenter
        // for the logged-in user's profile. It then fills the avatar, with the circle logo
        // drawable as the fallback image, and the name and mobile fields.
        val vo = UserManager.getInstance().queryLoginUser()
        if (!UserManager.getInstance().isLogin()) return
        val userId = vo.userId

        officePresenter.getUserInfo(true, userId, false, object : RequestListener<UserVo> {
            override fun onRequestSuccess(data: RequestResult<UserVo>) {
                // A success whose data is null leaves the header unchanged.
                data.data?.let { userVo ->
                    GlideUtil.loadImage(context, userVo.avatar, viewBinding.headerIV, R.drawable.icon_logo_circle)
                    viewBinding.userNameTV.text = userVo.name
                    viewBinding.mobileTV.text = userVo.mobile
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                // Failures show the returned error text as a short toast.
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 获取我的客户banner
     */
    private fun getWdkhBanner() {
        // Requests the banner list under the key AppMyClientBanner and uses only its first entry.
        // That entry is stored in workBanner for the tap handler and loaded into the image with
        // radius 7.
        lawFirmPresenter.getBannerList("AppMyClientBanner", object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                // Any exception, such as a null detail list or an empty list making list[0] throw,
                // is swallowed. The previous banner and image then stay in place. The failure
                // callback below is also empty, so request errors show nothing.
                try {
                    val list = data.data.detail
                    workBanner = list[0]

                    GlideUtil.loadRadiusImage(context, list[0].url, viewBinding.wdkhBannerIV, 7, R.drawable.icon_banner_small_default)
                } catch (e: Exception) {
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {}
        })
    }

    /**
     * 获取讲座轮播图
     */
    private fun getLectureBanner() {
        // Requests only for a logged-in user, using the key ZHLawyerLessonBanner. The banner
        // section is shown when the list has items and hidden when it is empty or null.
        UserManager.getInstance().queryLoginUser()
        if (!UserManager.getInstance().isLogin()) return

        LawFirmPresenter(context).getBannerList("ZHLawyerLessonBanner", object : RequestListener<ResourceVo> {
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                try {
                    val list = data.data.detail
                    if (list != null && list.size > 0) {
                        viewBinding.lectureBannerRL.visibility = View.VISIBLE
                        viewBinding.lectureBanner.setDatas(list)
                    } else {
                        viewBinding.lectureBannerRL.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 获取讲座列表
     */
    private fun getLectureArticleList() {
        UserManager.getInstance().queryLoginUser()
        if (!UserManager.getInstance().isLogin()) return

        // Requests with the arguments false, 1, 5 and 12442. The section is shown and refilled
        // when totalCount is above 0. Otherwise it is hidden, and the adapter keeps its previous
        // items.
        LawFirmPresenter(context).getArticleList(false, 1, 5, 12442, object : RequestListener<PageVo<ArticleVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                if (data.data.totalCount > 0) {
                    viewBinding.lectureInfoLL.visibility = View.VISIBLE
                    lectureItemAdapter.setNewData(data.data.list)
                } else {
                    viewBinding.lectureInfoLL.visibility = View.GONE
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }
        })
    }
}
