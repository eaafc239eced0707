/*
 * Shows a personal or company space: a card drawn from the loaded UserVo, plus four tabs. The
 * third tab shows a posts list, and the others feed an intro fragment. initViewAndData puts both
 * views in contentFL, wires the two tab rows and the owner-only links, fetches posts once and
 * registers for events. Each onResume reloads the user, redraws the card and reapplies
 * selectTabIndex, so edits made elsewhere show on return. A given themeVo is previewed and can be
 * saved.
 */
package com.company.office.view.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.office.R
import com.company.office.databinding.ActivityPersonSpaceDetailBinding
import com.company.office.model.vo.DynamicVo
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.LifeCareerAdapter
import com.company.office.view.adapter.SpaceTagAdapter
import com.company.office.view.fragment.PersonIntroFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.lib.base.util.JsonParseUtil
import com.lib.base.view.BaseActivity
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.ThemeVo
import com.lib.provider.vo.UserVo
import com.lib.vo.PageVo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人空间详情: the space's card (name, post, concept, lawyer counts, professional tags) and four
 * tabs (intro, cases, posts, social responsibility), opened on selectTabIndex. With themeVo it
 * previews that theme on the user's own space and can make it the space's theme.
 */
class PersonSpaceDetailActivity : BaseActivity<ActivityPersonSpaceDetailBinding>() {

    @Autowired
    @JvmField
    var userId = ""

    @Autowired
    @JvmField
    var selectTabIndex = 0

    /**
     * 2 stands until the load replaces it with the user's userIdentity, or with 1 when that is
     * null. The value 1 selects the lawyer layout in showUser.
     */
    @Autowired
    @JvmField
    var userIdentity = 2

    @Autowired
    @JvmField
    var isCompany = false

    @Autowired
    @JvmField
    var themeVo: ThemeVo? = null

    private lateinit var officePresenter: OfficePresenter
    /**
     * Null until the first getUserInfo succeeds. Tab clicks and the tag link used before then pass
     * null fields on.
     */
    private var userVo: UserVo? = null
    /**
     * One fragment instance serves tabs 0, 1 and 3. selectTab only swaps the list it shows.
     */
    private val introFragment = PersonIntroFragment()
    private val tagAdapter = SpaceTagAdapter()
    private val dynamicAdapter = LifeCareerAdapter()
    private lateinit var dynamicRV: RecyclerView

    override fun initViewAndData() {
        officePresenter = OfficePresenter(context)
        // A blank userId means the signed-in user's own space, which also turns on the owner
        // controls below.
        if (StringUtils.isTrimEmpty(userId)) {
            userId = UserManager.getInstance().userId
        }
        viewBinding.backIV.setOnClickListener { finish() }
        viewBinding.tagsRV.layoutManager = FlexboxLayoutManager(context)
        viewBinding.tagsRV.adapter = tagAdapter

        dynamicAdapter.isCompany = isCompany
        dynamicAdapter.userId = userId
        // The posts list is built in code and added to contentFL next to the intro fragment, and
        // selectTab toggles which of the two is visible. Nested scrolling is off so that the list
        // moves with the outer scrollView.
        dynamicRV = RecyclerView(context)
        dynamicRV.layoutManager = LinearLayoutManager(context)
        dynamicRV.isNestedScrollingEnabled = false
        dynamicRV.adapter = dynamicAdapter
        viewBinding.contentFL.addView(dynamicRV)
        val transaction = supportFragmentManager.beginTransaction()
        // Any fragment the manager already holds in contentFL, as after the activity is recreated,
        // is removed first. This leaves only one intro fragment in the container.
        supportFragmentManager.findFragmentById(R.id.contentFL)?.let { transaction.remove(it) }
        // commitNow applies the add before the method goes on, rather than on a later pass.
        transaction.add(R.id.contentFL, introFragment).commitNow()

        // The titles depend on isCompany. Index 0 to 3 matches the tab order selectTab uses.
        val titles = if (isCompany) listOf("企业资料", "企业简介", "动态文章", "社会责任")
        else listOf("个人简介", "代表案例", "动态文章", "社会责任")
        // Both tab rows get the same titles and handlers, so a click in either row selects the
        // same index.
        for (panel in listOf(viewBinding.topPanel, viewBinding.middlePanel)) {
            listOf(panel.tabOneTV, panel.tabTwoTV, panel.tabThreeTV, panel.tabFourTV).forEachIndexed { index, tab ->
                tab.text = titles[index]
                tab.setOnClickListener { selectTab(index) }
            }
        }
        // The top copy of the tabs stands in for the scrolled-away one.
        viewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            viewBinding.topPanelLL.visibility =
                if (scrollY >= viewBinding.middlePanel.root.top) View.VISIBLE else View.GONE
        })

        // The owner controls appear only when the space being viewed belongs to the signed-in
        // user.
        if (UserManager.getInstance().userId == userId) {
            viewBinding.editInfoTV.visibility = View.VISIBLE
            viewBinding.addTagLL.visibility = View.VISIBLE
            viewBinding.editInfoTV.setOnClickListener {
                ARouter.getInstance().build("/CloudOfficeRoute/EditPersonInfoActivity").navigation()
            }
            viewBinding.addTagLL.setOnClickListener {
                // userVo is read at click time. The title and the JSON tag list arrive in
                // AddTagActivity as pageTitle and tagListJsonStr.
                ARouter.getInstance().build("/CloudOfficeRoute/AddTagActivity")
                    .withString("title", userVo?.professionalFieldTitle?.title)
                    .withString("tagListJsonStr", JsonParseUtil.objToJson(userVo?.professionalField))
                    .navigation()
            }
        }
        // Theme preview: the theme's image replaces the top background, with a drawable as
        // fallback. Cancel just closes, and confirm saves through saveTheme.
        themeVo?.let { theme ->
            viewBinding.changeThemeLL.visibility = View.VISIBLE
            GlideUtil.loadImage(context, theme.url, viewBinding.topBgIV, R.drawable.icon_space_bg_blue)
            viewBinding.cancelThemeTV.setOnClickListener { finish() }
            viewBinding.sureThemeTV.setOnClickListener { saveTheme(theme) }
        }
        // Posts are fetched once here, and again only on the 刷新动态 event. The registration below is
        // undone in onDestroy.
        getDynamicList()
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up profile and tag edits made in other screens.
        getUserInfo()
    }

    private fun getUserInfo() {
        officePresenter.getUserInfo(true, userId, isCompany, object : RequestListener<UserVo> {
            override fun onRequestSuccess(data: RequestResult<UserVo>) {
                userVo = data.data
                // A null identity counts as 1. It is set before showUser, which branches on it.
                userIdentity = data.data?.userIdentity ?: 1
                showUser()
                // Reapplies the stored tab so the fragment gets the freshly loaded lists. On the
                // first load this opens the selectTabIndex passed by the route.
                selectTab(selectTabIndex)
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun showUser() {
        // Nothing is drawn until a user has loaded.
        val user = userVo ?: return
        viewBinding.userNameTV.text = user.name
        if (isCompany) {
            viewBinding.titleTV.text = "${user.name}的企业空间"
            viewBinding.cloudConsultLL.visibility = View.VISIBLE
            user.orgExtendInfo?.apply {
                GlideUtil.loadImage(context, logo, viewBinding.userHeaderIV, R.drawable.icon_logo_circle_gray)
                // Blank parts are dropped before joining. For example, contacts A with a blank
                // contactsPos gives A with no separator.
                viewBinding.companyNameTV.text = listOf(contacts, contactsPos).filter { !StringUtils.isTrimEmpty(it) }.joinToString("｜")
                viewBinding.conceptTV.text = signature
            }
        } else {
            // Identity 1 gives the office title and the lawyer consult entry. Any other value
            // gives the other title and the cloud consult entry.
            viewBinding.titleTV.text = if (userIdentity == 1) "${user.name}的律师办公室" else "${user.name}的乐土空间"
            viewBinding.lawyerConsultLL.visibility = if (userIdentity == 1) View.VISIBLE else View.GONE
            viewBinding.cloudConsultLL.visibility = if (userIdentity == 1) View.GONE else View.VISIBLE
            GlideUtil.loadImage(context, user.avatar, viewBinding.userHeaderIV, R.drawable.icon_logo_circle_gray)
            viewBinding.companyNameTV.text = listOf(user.companyName, user.lawyerService).filter { !StringUtils.isTrimEmpty(it) }.joinToString("｜")
            viewBinding.conceptTV.text = user.introduction
            // The company icon shows only when orgId is above 0.
            viewBinding.queryCompanyIV.visibility = if (user.orgId > 0) View.VISIBLE else View.GONE
        }
        // lawyerInfoLL's visibility is set only when lawyerInfo exists; otherwise it is left as it
        // was.
        user.lawyerInfo?.let {
            viewBinding.lawyerInfoLL.visibility = if (userIdentity == 1) View.VISIBLE else View.GONE
            viewBinding.activityServiceNumTV.text = "${it.activityServiceNum}"
            viewBinding.agentCaseNumTV.text = "${it.agentCaseNum}"
            viewBinding.lawAffairNumTV.text = "${it.lawAffairNum}"
            viewBinding.serviceCustomerNumTV.text = "${it.serviceCustomerNum}"
        }
        user.professionalFieldTitle?.let { viewBinding.professionalFieldTV.text = it.title }
        val tags = user.professionalField
        // An empty or null tag list shows noTagsView. The adapter gets the list as it is, null
        // included.
        viewBinding.noTagsView.visibility = if (tags.isNullOrEmpty()) View.VISIBLE else View.GONE
        tagAdapter.setNewData(tags)
    }

    /**
     * Shows tab index: the posts list for the third, the intro sections of the others.
     */
    private fun selectTab(index: Int) {
        // Stored so that the next reload in getUserInfo reopens this tab.
        selectTabIndex = index
        for (panel in listOf(viewBinding.topPanel, viewBinding.middlePanel)) {
            // Both rows are recoloured so they stay in step: the chosen index gets the first
            // colour, and all other tabs get the second.
            listOf(panel.tabOneTV, panel.tabTwoTV, panel.tabThreeTV, panel.tabFourTV).forEachIndexed { i, tab: TextView ->
                tab.setTextColor(if (i == index) Color.parseColor("#136BFB") else Color.parseColor("#666666"))
            }
        }
        val showPosts = index == 2
        dynamicRV.visibility = if (showPosts) View.VISIBLE else View.GONE
        // The fragment's view is null until the fragment has created it, and then ?. skips the
        // change.
        introFragment.view?.visibility = if (showPosts) View.GONE else View.VISIBLE
        if (!showPosts) {
            // Before userVo loads, every branch passes null. Index 3 falls to else and gets
            // socialResponsibilitys.
            introFragment.updateList(
                when (index) {
                    0 -> userVo?.personalProfiles
                    1 -> userVo?.representativeCase
                    else -> userVo?.socialResponsibilitys
                }
            )
        }
    }

    private fun getDynamicList() {
        // Fetches a fixed first page of 20 with no progress indicator. Posts beyond that page are
        // not fetched.
        officePresenter.getDynamicList(false, 1, 20, userId, "", "", object : RequestListener<PageVo<DynamicVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<DynamicVo>>) {
                dynamicAdapter.setNewData(data.data.list)
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so the adapter is updated there. Tags other than 刷新动态, such as
     * 编辑用户, are ignored, because onResume reloads the user instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any?>) {
        when (eventBusVo.tag) {
            "刷新动态" -> getDynamicList()
        }
    }

    /**
     * The theme is sent as a nested map under theme, holding its name, url and index, through
     * updateUserInfo with isCompany false. Success closes the screen without posting an event.
     */
    private fun saveTheme(theme: ThemeVo) {
        val map = mutableMapOf<String, Any>()
        map["theme"] = mapOf("title" to theme.themeName, "url" to theme.url, "index" to theme.index)
        officePresenter.updateUserInfo(true, false, map, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("保存成功")
                finish()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }
}
