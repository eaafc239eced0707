/*
 * Shows a profile "space" screen for either a person or an organisation and acts as the hub for
 * contacting them. Route-injected fields choose whose space it is (userId, falling back to the
 * logged-in user) and which mode to use (isCompany). initViewAndData wires clicks and loads the
 * article carousel once, while onResume reloads the profile and status on every return. The
 * profile is stored in userVo, and initStyleByRole restyles the page from it. onClick reads userVo
 * and userId to start chats, open booking screens or dialogs, and share a card; most of these
 * actions check first whether the viewer owns the space.
 */
package com.company.office.view.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.law.firm.util.CallUtil
import com.bumptech.glide.Glide
import com.company.office.R
import com.company.office.databinding.ActivityPersonSpaceBinding
import com.company.office.presenter.OfficePresenter
import com.company.office.view.widget.ConsultDialog
import com.lib.base.util.AppUtil
import com.lib.base.util.ButtonUtil
import com.lib.base.view.BaseActivity
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.UserStatusVo
import com.lib.provider.vo.UserVo
import com.lib.umeng.UmengManager
import com.lib.vo.PageVo
import com.rennolix.xun.ChatManager

/**
 *    desc   : 个人空间
 */
@Route(path = "/CloudOfficeRoute/PersonSpaceActivity")
class PersonSpaceActivity : BaseActivity<ActivityPersonSpaceBinding>(),
    View.OnClickListener {

    /**
     * Set in initViewAndData and used by getUserInfo and getUserStatus, so neither request may run
     * before initViewAndData has run.
     */
    private lateinit var officePresenter: OfficePresenter

    /**
     * Set in initViewAndData, but getArticleList builds its own LawFirmPresenter instead of using
     * this one.
     */
    private lateinit var lawFirmPresenter: LawFirmPresenter

    /**
     * 用户信息
     */
    var userVo: UserVo? = null

    /**
     * 用户id
     */
    @JvmField
    @Autowired
    var userId = ""

    /**
     * 是否是企业
     */
    @JvmField
    @Autowired
    var isCompany = false

    /**
     * Route-injected, defaulting to 2; getUserInfo overwrites it with the server value, or 1 when
     * the server sends none, before initStyleByRole reads it.
     */
    @JvmField
    @Autowired
    var userIdentity = 2

    /**
     * 文章列表
     */
    private val articleList = mutableListOf<ArticleVo>()

    /**
     * Index into articleList of the article on display; switchArticle reads it, and the previous
     * and next buttons move it by one.
     */
    private var selectArticleIndex = 0

    /**
     * Set-up order matters: presenters are created before any request uses them, and userId is
     * resolved before the article and profile requests.
     */
    override fun initViewAndData() {
        // Registers this activity as the single click handler, so every tap is routed through
        // onClick.
        initClick()
        officePresenter = OfficePresenter(context)
        lawFirmPresenter = LawFirmPresenter(context)
        // An empty or blank routed userId means the logged-in user is viewing their own space.
        if (StringUtils.isTrimEmpty(userId)) {
            userId = UserManager.getInstance().userId
        }
        // Runs once per creation; the profile and status requests run in onResume instead.
        getArticleList()
        // In organisation mode the share button and the status row are hidden, though
        // getUserStatus still fills the status views.
        if (isCompany) {
            viewBinding.headerBar.rightIV.visibility = View.GONE
            viewBinding.statusLL.visibility = View.GONE
        }
    }

    /**
     * Reloads the profile and status each time the screen comes back to the front, so edits made
     * on detail screens appear here.
     */
    override fun onResume() {
        super.onResume()
        // Also starts the analytics page timer once the profile arrives; onPause ends it.
        getUserInfo()
        getUserStatus()
    }


    /**
     * Every view listed here must have a branch in onClick or its tap does nothing.
     */
    private fun initClick() {
        viewBinding.run {
            personIntroLL.setOnClickListener(this@PersonSpaceActivity)
            personLifeLL.setOnClickListener(this@PersonSpaceActivity)
            personCareerLL.setOnClickListener(this@PersonSpaceActivity)
            socialResponsibilityLL.setOnClickListener(this@PersonSpaceActivity)

            preImageIV.setOnClickListener(this@PersonSpaceActivity)
            nextImageIV.setOnClickListener(this@PersonSpaceActivity)

            privateMsgLL.setOnClickListener(this@PersonSpaceActivity)
            videoConsultLL.setOnClickListener(this@PersonSpaceActivity)
            phoneConsultLL.setOnClickListener(this@PersonSpaceActivity)

            headerBar.rightIV.setOnClickListener(this@PersonSpaceActivity)

            articleTitleTV.setOnClickListener(this@PersonSpaceActivity)
            articleTagTV.setOnClickListener(this@PersonSpaceActivity)
            articleDescTV.setOnClickListener(this@PersonSpaceActivity)

            onlineConsultLL.setOnClickListener(this@PersonSpaceActivity)
            videoConsultLawLL.setOnClickListener(this@PersonSpaceActivity)
            preConsultLL.setOnClickListener(this@PersonSpaceActivity)
            phoneConsultLawLL.setOnClickListener(this@PersonSpaceActivity)

            queryCompanyBtn.setOnClickListener(this@PersonSpaceActivity)
        }
    }

    /**
     * Dispatches on view id. Several consult branches return early when the logged-in user's id
     * equals userId, so owners cannot book or call themselves.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The four detail entries open the same detail route and differ only in selectTabIndex
            // (0 to 3).
            R.id.personIntroLL -> {
                if (ButtonUtil.isFastDoubleClick())
                    return
                // In organisation mode userId is replaced by the loaded profile's id, or by "" if
                // the profile has not arrived yet. The new value stays and is used by later
                // requests, including those made in onResume.
                if (isCompany)
                    userId = this.userVo?.id ?: ""
                ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceDetailActivity")
                    .withString("userId", userId)
                    .withInt("selectTabIndex", 0)
                    .withInt("userIdentity", userIdentity)
                    .withBoolean("isCompany", isCompany)
                    .navigation()
            }
            // Unlike the intro entry, this one and the next two pass userId as it stands.
            R.id.personLifeLL -> {
                if (ButtonUtil.isFastDoubleClick())
                    return
                ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceDetailActivity")
                    .withString("userId", userId)
                    .withInt("selectTabIndex", 1)
                    .withInt("userIdentity", userIdentity)
                    .withBoolean("isCompany", isCompany)
                    .navigation()
            }
            R.id.personCareerLL -> {
                if (ButtonUtil.isFastDoubleClick())
                    return
                ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceDetailActivity")
                    .withString("userId", userId)
                    .withInt("selectTabIndex", 2)
                    .withInt("userIdentity", userIdentity)
                    .withBoolean("isCompany", isCompany)
                    .navigation()
            }
            R.id.socialResponsibilityLL -> {
                if (ButtonUtil.isFastDoubleClick())
                    return
                ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceDetailActivity")
                    .withString("userId", userId)
                    .withInt("selectTabIndex", 3)
                    .withInt("userIdentity", userIdentity)
                    .withBoolean("isCompany", isCompany)
                    .navigation()
            }
            // Returns at the first article so the index never goes below 0.
            R.id.preImageIV -> {
                if (selectArticleIndex == 0) return
                selectArticleIndex--
                switchArticle()
            }
            // Returns at the last article. With 3 articles the index stops at 2.
            R.id.nextImageIV -> {
                if (selectArticleIndex == articleList.size - 1) return
                selectArticleIndex++
                switchArticle()
            }
            // An owner opens their own conversation list. A visitor opens a chat with the space's
            // IM account.
            R.id.privateMsgLL -> {
                // Organisation spaces chat through adminImUserName and show a toast when it is
                // blank. Personal spaces use imUsername with no such check.
                if (isCompany) {
                    if (UserManager.getInstance().userId == userId) {
                        ChatManager.getInstance().startConversationActivity(context, "消息列表")
                    } else {
                        if (StringUtils.isTrimEmpty(this.userVo?.adminImUserName)) {
                            ToastUtils.showShort("对方暂未开通此功能")
                            return
                        }
                        ChatManager.getInstance()
                            .startChatActivity(context, this.userVo?.adminImUserName)
                    }
                } else {
                    if (UserManager.getInstance().userId == userId) {
                        ChatManager.getInstance().startConversationActivity(context, "消息列表")
                    } else {
                        ChatManager.getInstance()
                            .startChatActivity(context, this.userVo?.imUsername)
                    }
                }
            }
            // ConsultDialog is told which kind of consult to offer by its second argument: 0 here,
            // 1 for the phone entry below.
            R.id.videoConsultLL -> {
                if (UserManager.getInstance().userId == userId) return
                ConsultDialog(context, 0).show()
            }
            R.id.phoneConsultLL -> {
                if (UserManager.getInstance().userId == userId) return
                ConsultDialog(context, 1).show()
            }
            // The title, tag and description all open the article shown at selectArticleIndex,
            // passing its title and its id as a string.
            R.id.articleTitleTV, R.id.articleTagTV, R.id.articleDescTV -> {
                val articleVo = articleList[selectArticleIndex]
                AppUtil.startArticleWithArticleId(articleVo.title, articleVo.id.toString())
            }
            // The share card has two layouts, one for organisations and one for people.
            R.id.rightIV -> {
                if (isCompany) {
                    shareWeiXinWithCompany()
                } else {
                    shareWeiXin()
                }
            }
            // For the owner, this opens the conversation list under the consult-records title
            // instead of a chat.
            R.id.onlineConsultLL -> {
                if (UserManager.getInstance().userId == userId) {
                    ChatManager.getInstance().startConversationActivity(context, "咨询记录")
                    return
                }
                ChatManager.getInstance().startChatActivity(context, this.userVo?.imUsername)
            }
            // Both booking entries open the same time-picking route for this userId and differ
            // only in appointmentType.
            R.id.videoConsultLawLL -> {
                if (UserManager.getInstance().userId == userId) return
                ARouter.getInstance().build("/app/OrderTimeActivity")
                    .withString("appointmentType", "VIDEO_CONSULTATION")
                    .withString("userId", userId)
                    .navigation()
            }
            R.id.preConsultLL -> {
                if (UserManager.getInstance().userId == userId) return
                ARouter.getInstance().build("/app/OrderTimeActivity")
                    .withString("appointmentType", "INTERVIEW")
                    .withString("userId", userId)
                    .navigation()
            }
            // Passes the profile's userId field, not the userId routed to this screen.
            R.id.phoneConsultLawLL -> {
                if (UserManager.getInstance().userId == userId) return
                CallUtil.call(context, this.userVo?.userId)
            }
            // Reopens this same screen in organisation mode, using the profile's orgId as its
            // userId. The button is shown only when orgId is greater than 0.
            R.id.queryCompanyBtn -> {
                ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                    .withString("userId", this.userVo?.orgId.toString())
                    .withBoolean("isCompany", true)
                    .navigation()
            }
        }
    }


    /**
     *    desc   : 分享到微信
     */
    private fun shareWeiXin() {

        // The card is inflated with no parent, so it is never on screen here; it is filled in and
        // then passed to the image target.
        val shareView = View.inflate(context, R.layout.view_share_lawyer_card, null)
        val shareUserHeaderIV = shareView.findViewById<ImageView>(R.id.shareUserHeaderIV)
        val shareUserNameTV = shareView.findViewById<TextView>(R.id.shareUserNameTV)
        val shareConceptTV = shareView.findViewById<TextView>(R.id.shareConceptTV)

        // userVo is null until getUserInfo succeeds, so a share tapped before then leaves the
        // fields empty.
        shareUserNameTV.text = this.userVo?.name

        // "-" stays when there are no fields or professionalField is null.
        var skilledFields = "-"
        // Joins the field names with "、". For fields named A and B the result is "A、B"; for one
        // field A it is just "A".
        this.userVo?.professionalField?.apply {
            var i = 0
            forEach {
                if (i == 0) {
                    skilledFields = it.name
                } else {
                    skilledFields += "、" + it.name
                }
                i++
            }
        }
        shareConceptTV.text = "擅长：$skilledFields"

        // The avatar is loaded as a bitmap, and the card, its header image view, this activity and
        // the greeting text are handed to ShareWeiXinTarget.
        Glide.with(context).asBitmap().load(userVo?.avatar)
            .into(
                ShareWeiXinTarget(
                    shareUserHeaderIV, this,
                    shareView, "您好，欢迎进入我的律师办公室"
                )
            )
    }


    /**
     *    desc   : 分享到微信
     */
    private fun shareWeiXinWithCompany() {

        // Same pattern as shareWeiXin, with an extra background view and a contact line.
        val shareView = View.inflate(context, R.layout.view_share_person_space_company, null)
        val shareBgIV = shareView.findViewById<ImageView>(R.id.shareBgIV)
        val shareUserHeaderIV = shareView.findViewById<ImageView>(R.id.shareUserHeaderIV)
        val shareUserNameTV = shareView.findViewById<TextView>(R.id.shareUserNameTV)
        val shareCompanyNameTV = shareView.findViewById<TextView>(R.id.shareCompanyNameTV)
        val shareConceptTV = shareView.findViewById<TextView>(R.id.shareConceptTV)

        shareUserNameTV.text = this.userVo?.name
        // Contact line rule: if the contact is blank, show the position; else if the position is
        // blank, show the contact; otherwise join both. For contact X and position Y this gives
        // "X｜Y".
        shareCompanyNameTV.text = if (StringUtils.isTrimEmpty(this.userVo?.orgExtendInfo?.contacts)) {
            this.userVo?.orgExtendInfo?.contactsPos
        } else if (StringUtils.isTrimEmpty(this.userVo?.orgExtendInfo?.contactsPos)) {
            this.userVo?.orgExtendInfo?.contacts
        } else {
            this.userVo?.orgExtendInfo?.contacts + "｜" + this.userVo?.orgExtendInfo?.contactsPos
        }
        shareConceptTV.text = this.userVo?.orgExtendInfo?.signature

        // The background image is loaded from a bundled drawable, not from the profile, and then
        // passed to ShareWeiXinWithCompanyTarget with the avatar view and card.
        Glide.with(context).asBitmap().load(R.drawable.icon_space_bg_blue)
            .into(
                ShareWeiXinWithCompanyTarget(
                    shareBgIV, this, shareUserHeaderIV,
                    shareView, "您好，欢迎进入我的企业主页"
                )
            )
    }

    /**
     * 获取个人信息
     */
    private fun getUserInfo() {
        // isCompany is passed along, so one request serves both modes.
        officePresenter.getUserInfo(true, userId, isCompany, object : RequestListener<UserVo> {
            override fun onRequestSuccess(data: RequestResult<UserVo>) {
                // Every other method reads userVo after this point: the click branches, the share
                // builders and initStyleByRole.
                userVo = data.data
                // userIdentity must be set before initStyleByRole, which branches on it.
                userIdentity = data.data?.userIdentity ?: 1
                initStyleByRole()
                // The page name is built from the title that initStyleByRole has just set, so this
                // call must come after it.
                UmengManager.onPageStart("名片-" + viewBinding.headerBar.titleTV.text)
            }

            // On failure the screen keeps its previous or default content and only shows a toast.
            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }


    /**
     * 根据角色初始化样式
     */
    private fun initStyleByRole() {
        // Does nothing while userVo is null.
        userVo?.apply {
            // Organisation mode shows the cloud consult row, relabels the tabs and takes its logo,
            // contact line and slogan from orgExtendInfo.
            if (isCompany) {
                viewBinding.headerBar.titleTV.text = "${this.name}的企业空间"
                viewBinding.lawyerConsultLL.visibility = View.GONE
                viewBinding.cloudConsultLL.visibility = View.VISIBLE

                viewBinding.personIntroTV.text = "企业资料"
                viewBinding.lifeTV.text = "企业简介"
                viewBinding.causeTV.text = "动态文章"

                viewBinding.hintTV.text = "欢迎进入企业空间\n希望我的专业服务能够帮到您"

                this.orgExtendInfo?.apply {
                    GlideUtil.loadImage(
                        context,
                        this.logo,
                        viewBinding.userHeaderIV,
                        R.drawable.icon_logo_circle_gray
                    )
                    // Uses the same contact and position rule as the share card.
                    if (StringUtils.isTrimEmpty(this.contacts)) {
                        viewBinding.companyNameTV.text = this.contactsPos
                    } else if (StringUtils.isTrimEmpty(this.contactsPos)) {
                        viewBinding.companyNameTV.text = this.contacts
                    } else {
                        viewBinding.companyNameTV.text = "${this.contacts}｜${this.contactsPos}"
                    }
                    viewBinding.conceptTV.text = this.signature
                }
                viewBinding.userNameTV.text = this.name
            } else {
                // Identity 1 gets the lawyer office title and lawyer consult row. Any other value,
                // including the route default of 2, gets the alternative space title and the cloud
                // consult row.
                if (userIdentity == 1) {
                    viewBinding.headerBar.titleTV.text = "${this.name}的律师办公室"

                    viewBinding.lawyerConsultLL.visibility = View.VISIBLE
                    viewBinding.cloudConsultLL.visibility = View.GONE

                    viewBinding.lifeTV.text = "代表案例"
                    viewBinding.causeTV.text = "动态文章"

                    viewBinding.hintTV.text = "欢迎进入办公室\n希望我的专业服务能够帮到您"
                } else {
                    viewBinding.headerBar.titleTV.text = "${this.name}的乐土空间"

                    viewBinding.lawyerConsultLL.visibility = View.GONE
                    viewBinding.cloudConsultLL.visibility = View.VISIBLE

                    viewBinding.lifeTV.text = "代表案例"
                    viewBinding.causeTV.text = "动态文章"

                    viewBinding.hintTV.text = "欢迎进入乐土空间\n希望我的专业服务能够帮到您"
                }
                // Person mode uses the avatar with the same gray placeholder that the organisation
                // logo uses.
                GlideUtil.loadImage(
                    context,
                    this.avatar,
                    viewBinding.userHeaderIV,
                    R.drawable.icon_logo_circle_gray
                )

                viewBinding.userNameTV.text = this.name

                // Example: company name Z with no service text shows "Z"; with both present it
                // shows "Z｜" followed by the service text.
                viewBinding.companyNameTV.text = if (StringUtils.isTrimEmpty(this.companyName)) {
                    this.lawyerService
                } else if (StringUtils.isTrimEmpty(this.lawyerService)) {
                    this.companyName
                } else {
                    this.companyName + "｜" + this.lawyerService
                }

                viewBinding.conceptTV.text = this.introduction

                viewBinding.queryCompanyBtn.apply {
                    // The organisation link appears only for a positive orgId, so 0 or a negative
                    // value hides it.
                    visibility = if (orgId > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }

    /**
     * 获取文章列表
     */
    private fun getArticleList() {
        // Always requests with fixed arguments and does not pass userId or isCompany.
        LawFirmPresenter(context)
            .getArticleList(
                false,
                1,
                5,
                12367,
                object : RequestListener<PageVo<ArticleVo>> {
                    // Replaces the list rather than adding to it, so a repeated load cannot
                    // duplicate articles.
                    override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                        try {
                            // Any exception inside this block is caught and ignored; if it happens
                            // after clear(), the list may be left empty.
                            articleList.clear()
                            articleList.addAll(data.data.list)
                            // The article section is shown only when at least one article arrives;
                            // an empty result leaves it as it was.
                            if (articleList.size > 0) {
                                viewBinding.articleLL.visibility = View.VISIBLE
                                // Each new list starts at its first article.
                                selectArticleIndex = 0
                                switchArticle()
                            }
                        } catch (e: Exception) {
                        }

                    }

                    // Failure only shows a toast; the list and the section stay unchanged.
                    override fun onRequestFailure(error: String, e: Throwable) {
                        ToastUtils.showShort(error)
                    }
                })
    }

    /**
     * 切换文章
     */
    private fun switchArticle() {
        // The arrow images and enabled states mirror the bounds checks in onClick. With 3
        // articles, index 0 greys out "previous" and index 2 greys out "next".
        if (selectArticleIndex == 0) {
            viewBinding.preImageIV.setImageResource(R.drawable.icon_back_article_gray)
            viewBinding.preImageIV.isEnabled = false
        } else {
            viewBinding.preImageIV.setImageResource(R.drawable.icon_back_article_blue)
            viewBinding.preImageIV.isEnabled = true
        }
        // With a single article the index is both 0 and the last index, so both arrows are
        // disabled.
        if (selectArticleIndex == articleList.size - 1) {
            viewBinding.nextImageIV.setImageResource(R.drawable.icon_next_article_gray)
            viewBinding.nextImageIV.isEnabled = false
        } else {
            viewBinding.nextImageIV.setImageResource(R.drawable.icon_next_article_blue)
            viewBinding.nextImageIV.isEnabled = true
        }

        // Requires selectArticleIndex to be within the list's bounds.
        articleList[selectArticleIndex].apply {
            viewBinding.articleTimeTV.text = this.publishDate
            viewBinding.articleTitleTV.text = this.title
            viewBinding.articleTagTV.text = this.tags
            viewBinding.articleDescTV.text = this.synopsis
        }
    }

    /**
     * 获取状态
     */
    private fun getUserStatus() {
        // The space owner's userId is used here, so the status row reflects the owner.
        officePresenter.getUserStatus(
            false,
            userId,
            object : RequestListener<UserStatusVo> {
                // The label text comes from the server, and the dot colour is chosen from the
                // status code.
                override fun onRequestSuccess(data: RequestResult<UserStatusVo>) {
                    viewBinding.userStatusTV.text = data.data.name
                    // Five known codes each have their own colour.
                    when (data.data.code) {
                        "meeting" -> {
                            viewBinding.statusPointTV.setShapeSolidColor(
                                Color.parseColor("#136BFB")
                            ).setUseShape()
                        }
                        "consult" -> {
                            viewBinding.statusPointTV.setShapeSolidColor(
                                Color.parseColor("#23D16B")
                            ).setUseShape()
                        }
                        "court" -> {
                            viewBinding.statusPointTV.setShapeSolidColor(
                                Color.parseColor("#FD9638")
                            ).setUseShape()
                        }
                        "busy" -> {
                            viewBinding.statusPointTV.setShapeSolidColor(
                                Color.parseColor("#E53337")
                            ).setUseShape()
                        }
                        "acceptWork" -> {
                            viewBinding.statusPointTV.setShapeSolidColor(
                                Color.parseColor("#3FA7F5")
                            ).setUseShape()
                        }
                        else -> {
                            // Any unknown or new code falls back to one shared colour.
                            viewBinding.statusPointTV.setShapeSolidColor(
                                Color.parseColor("#A343F4")
                            ).setUseShape()
                        }
                    }
                }

                // On failure the status views keep their earlier content.
                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * Ends the page timer started in getUserInfo.
     */
    override fun onPause() {
        super.onPause()
        // Uses the current title text, which matches the start name only if the title has not
        // changed since the profile loaded.
        UmengManager.onPageEnd("名片-" + viewBinding.headerBar.titleTV.text)
    }

}
