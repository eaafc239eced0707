/*
 * Shows the signed-in user's profile and lets the user edit it. Each time the screen resumes, it
 * fetches the profile and the work status through OfficePresenter and fills the text rows, the
 * gender check marks, a tag list and three intro lists. Most rows open another screen through
 * ARouter, passing a field key and its current value. Gender, birthday and avatar are written
 * directly through updateUserInfo, which on success reloads the profile silently and posts an
 * EventBus event. The EventBus registration made in initViewAndData is removed in onDestroy, and a
 * "刷新用户" event also triggers a silent reload.
 */
package com.company.office.view.activity

import android.Manifest
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.upload.AttachmentVo
import com.bm.upload.UploadManager
import com.company.office.R
import com.company.office.databinding.ActivityEditPersonInfoBinding
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.AddCustomIntroAdapter
import com.company.office.view.adapter.SpaceTagAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.lib.base.util.DateUtil
import com.lib.base.util.GlideEngine
import com.lib.base.util.JsonParseUtil
import com.lib.base.view.BaseActivity
import com.lib.base.view.dialog.AppDialog
import com.lib.base.view.popup.TimePickerPopup
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.UserStatusVo
import com.lib.provider.vo.UserVo
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description 个人信息
 */
class EditPersonInfoActivity : BaseActivity<ActivityEditPersonInfoBinding>(), View.OnClickListener {
    /**
     * Created in initViewAndData; every network call in this class goes through it, so none of
     * them may run before initViewAndData.
     */
    private lateinit var officePresenter: OfficePresenter

    /**
     * Holds the professionalField tags, which are laid out by the FlexboxLayoutManager set in
     * initProfessional.
     */
    private lateinit var spaceTagAdapter: SpaceTagAdapter
    /**
     * The three intro adapters share one class and differ only in the type string given to the
     * constructor, which matches the "type" extra sent to AddCustomIntroActivity for the same
     * section.
     */
    private lateinit var personIntroAdapter: AddCustomIntroAdapter
    private lateinit var socialResponsibilityAdapter: AddCustomIntroAdapter
    private lateinit var representativeCaseAdapter: AddCustomIntroAdapter
    /**
     * Last profile loaded by getUserInfo. It stays null until the first success, so navigation
     * extras built from it are null if a row is tapped before loading ends.
     */
    private var userVo: UserVo? = null
    /**
     * Starts at 2 and is overwritten on each profile load. A value of 1 shows the lawyer section,
     * and the value is forwarded to the theme list screen.
     */
    var userIdentity = 2

    /**
     * All adapters are created here, before onResume runs getUserInfo, because the success
     * callback calls setNewData on these lateinit fields.
     */
    override fun initViewAndData() {
        initClick()
        officePresenter = OfficePresenter(context)
        initProfessional()
        initPersonIntro()
        initSocialResponsibility()
        initRepresentativeCase()
        EventBus.getDefault().register(this)
    }

    /**
     * Reloading here, not only at creation, makes edits made on the sub-screens appear when the
     * user returns. Only this profile load shows a loading indicator.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo(true)
        getUserStatus()
    }


    private fun initProfessional() {
        // The flexbox layout wraps tags onto further lines instead of scrolling them in one row.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        viewBinding.professionalRV.layoutManager = flexboxLayoutManager
        spaceTagAdapter = SpaceTagAdapter()
        viewBinding.professionalRV.adapter = spaceTagAdapter
    }

    private fun initPersonIntro() {
        val linearLayoutManager = LinearLayoutManager(context)
        viewBinding.personIntroRV.layoutManager = linearLayoutManager
        personIntroAdapter = AddCustomIntroAdapter("INTRODUCTION")
        viewBinding.personIntroRV.adapter = personIntroAdapter
    }

    private fun initSocialResponsibility() {
        val linearLayoutManager = LinearLayoutManager(context)
        viewBinding.socialResponsibilityRV.layoutManager = linearLayoutManager
        socialResponsibilityAdapter = AddCustomIntroAdapter("SOCIAL_RESPONSIBILITY")
        viewBinding.socialResponsibilityRV.adapter = socialResponsibilityAdapter
    }

    private fun initRepresentativeCase() {
        val linearLayoutManager = LinearLayoutManager(context)
        viewBinding.representativeCaseRV.layoutManager = linearLayoutManager
        representativeCaseAdapter = AddCustomIntroAdapter("REPRESENTATIVE_CASE")
        viewBinding.representativeCaseRV.adapter = representativeCaseAdapter
    }

    /**
     * Every clickable row uses this activity as its listener, so onClick must have a branch for
     * each id set here.
     */
    private fun initClick() {
        viewBinding.headerLL.setOnClickListener(this)
        viewBinding.nameLL.setOnClickListener(this)
        viewBinding.sexBoyLL.setOnClickListener(this)
        viewBinding.sexGirlLL.setOnClickListener(this)
        viewBinding.companyNameLL.setOnClickListener(this)
        viewBinding.personSignLL.setOnClickListener(this)
        viewBinding.detailAddressLL.setOnClickListener(this)
        viewBinding.birthdayLL.setOnClickListener(this)
        viewBinding.phoneLL.setOnClickListener(this)
        viewBinding.emailLL.setOnClickListener(this)
        viewBinding.changeThemeLL.setOnClickListener(this)
        viewBinding.editProfessionalIV.setOnClickListener(this)
        viewBinding.addProfessionalTV.setOnClickListener(this)
        viewBinding.editBasicTV.setOnClickListener(this)
        viewBinding.addPersonIntroIV.setOnClickListener(this)
        viewBinding.addSocialResponsibilityIV.setOnClickListener(this)
        viewBinding.addRepresentativeCaseIV.setOnClickListener(this)
        viewBinding.workYearsLL.setOnClickListener(this)
        viewBinding.practiceOrgLL.setOnClickListener(this)
        viewBinding.settingStatusLL.setOnClickListener(this)
    }

    /**
     * Dispatches by view id; a null view gives a null id, which matches no branch. Text rows open
     * WriteInfoActivity with keyCn as the label, key as the profile field name and value as the
     * current text.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.headerLL -> {
                //判断是否有拍照权限（存储权限）
                if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // If the two storage permissions are not both granted, an explanation dialog
                    // comes first. Confirming closes it and opens the picker; cancelling only
                    // closes it.
                    AppDialog(context)
                        .title("相机权限、文件存储权限使用说明")
                        .message("用于拍照场景")
                        .negativeBtn("取消") { dialog ->
                            dialog.cancel()
                        }
                        .positiveBtn("确定") { dialog ->
                            dialog.cancel()
                            takePhoto()
                        }
                        .show()
                } else {
                    // Permissions already granted, so the picker opens at once.
                    takePhoto()
                }
            }

            id == R.id.nameLL -> {
                ARouter.getInstance().build("/CloudOfficeRoute/WriteInfoActivity")
                    .withString("keyCn", "姓名")
                    .withString("key", "name")
                    .withString("value", userVo?.name)
                    .navigation()
            }

            // The check icons change before the request is sent, with "1" for male and "2" for
            // female. The reload after success redraws them from the server value.
            id == R.id.sexBoyLL -> {
                //男
                viewBinding.sexBoyIV.setImageResource(R.drawable.icon_checked_blue)
                viewBinding.sexGirlIV.setImageResource(R.drawable.icon_unchecked_blue)
                updateUserInfo("gender", "1")
            }

            id == R.id.sexGirlLL -> {
                //女
                viewBinding.sexBoyIV.setImageResource(R.drawable.icon_unchecked_blue)
                viewBinding.sexGirlIV.setImageResource(R.drawable.icon_checked_blue)
                updateUserInfo("gender", "2")
            }

            // This row edits the lawyerService field and shows it in companyNameTV; the
            // companyName field is edited through practiceOrgLL instead.
            id == R.id.companyNameLL -> {
                ARouter.getInstance().build("/CloudOfficeRoute/WriteInfoActivity")
                    .withString("keyCn", "职位")
                    .withString("key", "lawyerService")
                    .withString("value", userVo?.lawyerService)
                    .navigation()
            }

            id == R.id.personSignLL -> {
                ARouter.getInstance().build("/CloudOfficeRoute/WriteInfoActivity")
                    .withString("keyCn", "个人签名")
                    .withString("key", "concept")
                    .withString("value", userVo?.concept)
                    .navigation()
            }

            id == R.id.detailAddressLL -> {
                ARouter.getInstance().build("/CloudOfficeRoute/WriteInfoActivity")
                    .withString("keyCn", "详细地址")
                    .withString("key", "address")
                    .withString("value", userVo?.address)
                    .navigation()
            }

            id == R.id.birthdayLL -> {
                // The picked date is formatted by DateUtil.dateToYMDStr2, shown, and then read
                // back from the TextView. The server therefore receives exactly the displayed
                // text.
                val timePickerPopup = TimePickerPopup(context) { date ->
                    viewBinding.birthdayTV.text = DateUtil.dateToYMDStr2(date)
                    updateUserInfo("birthday", viewBinding.birthdayTV.text.toString())
                }
                timePickerPopup.initPicker()
                // The popup is anchored to the tapped row.
                timePickerPopup.showBottom(v)
            }

            // Phone binding has its own screen and takes no extras.
            id == R.id.phoneLL -> {
                ARouter.getInstance().build("/setting/BindPhoneActivity")
                    .navigation()
            }

            id == R.id.emailLL -> {
                ARouter.getInstance().build("/CloudOfficeRoute/WriteInfoActivity")
                    .withString("keyCn", "邮箱")
                    .withString("key", "email")
                    .withString("value", userVo?.email)
                    .navigation()
            }

            // Passes the current identity, which is still the default 2 if no profile has loaded
            // yet.
            id == R.id.changeThemeLL -> {
                ARouter.getInstance().build("/CloudOfficeRoute/ThemeListActivity")
                    .withInt("userIdentity", userIdentity)
                    .navigation()
            }

            id == R.id.editProfessionalIV -> {
                // Edits the existing professional-field title by passing its id and text, with a
                // limit of 8.
                ARouter.getInstance().build("/CloudOfficeRoute/AddCustomIntroActivity")
                    .withString("type", "INTRODUCTION")
                    .withString("introId", userVo?.professionalFieldTitle?.id)
                    .withString("content", userVo?.professionalFieldTitle?.title)
                    .withInt("limit", 8)
                    .navigation()
            }

            id == R.id.addProfessionalTV -> {
                // The current tag list is sent as a JSON string built by JsonParseUtil, together
                // with the section title.
                ARouter.getInstance().build("/CloudOfficeRoute/AddTagActivity")
                    .withString("title", userVo?.professionalFieldTitle?.title)
                    .withString("tagListJsonStr", JsonParseUtil.objToJson(userVo?.professionalField))
                    .navigation()
            }

            id == R.id.editBasicTV -> {
                //基本介绍
                ARouter.getInstance().build("/CloudOfficeRoute/EditBasicInfoActivity")
                    .withString("key", "introduction")
                    .withString("value", userVo?.introduction)
                    .navigation()
            }

            // The add buttons pass only the section type and no introId or content, unlike the
            // edit branch above.
            id == R.id.addPersonIntroIV -> {
                ARouter.getInstance().build("/CloudOfficeRoute/AddCustomIntroActivity")
                    .withString("type", "INTRODUCTION")
                    .navigation()
            }

            id == R.id.addSocialResponsibilityIV -> {
                ARouter.getInstance().build("/CloudOfficeRoute/AddCustomIntroActivity")
                    .withString("type", "SOCIAL_RESPONSIBILITY")
                    .navigation()
            }

            id == R.id.addRepresentativeCaseIV -> {
                ARouter.getInstance().build("/CloudOfficeRoute/AddCustomIntroActivity")
                    .withString("type", "REPRESENTATIVE_CASE")
                    .navigation()
            }

            // Both lawyer fields are read from the nested lawyerInfo, so the value extra is null
            // when that object is absent.
            id == R.id.workYearsLL -> {
                //执业年限
                ARouter.getInstance().build("/CloudOfficeRoute/WriteInfoActivity")
                    .withString("keyCn", "执业年限")
                    .withString("key", "workYears")
                    .withString("value", userVo?.lawyerInfo?.workYears)
                    .navigation()
            }

            id == R.id.practiceOrgLL -> {
                //执业机构
                ARouter.getInstance().build("/CloudOfficeRoute/WriteInfoActivity")
                    .withString("keyCn", "执业机构")
                    .withString("key", "companyName")
                    .withString("value", userVo?.lawyerInfo?.companyName)
                    .navigation()
            }

            // No result comes back from this screen; the new status shows because onResume calls
            // getUserStatus again.
            id == R.id.settingStatusLL -> {
                //工作状态
                ARouter.getInstance().build("/CloudOfficeRoute/SettingUserStatusActivity")
                    .navigation()
            }
        }
    }


    private fun takePhoto() {
        // Only images are offered, at most one may be picked, and compression is on, so
        // compressPath is filled for uploadFile.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(
                GlideEngine.createGlideEngine()
            )
            .maxSelectNum(1)
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // An empty result is ignored, and only the first item is ever uploaded.
                    if (result.isNotEmpty()) {
                        // 图片选择结果回调
                        uploadFile(result[0])
                    }
                }

                // Cancelling the picker does nothing.
                override fun onCancel() {}
            })
    }

    /**
     * 获取个人信息
     */
    private fun getUserInfo(loading: Boolean) {
        // The user id comes from the UserManager singleton, so this screen always shows the
        // signed-in user.
        val userId = UserManager.getInstance().userId
        officePresenter.getUserInfo(loading, userId, false, object : RequestListener<UserVo> {
            override fun onRequestSuccess(response: RequestResult<UserVo>) {
                // Stored before the try block, so navigation extras use the new data even if a
                // later binding step throws.
                userVo = response.data
                // All view binding sits inside this try. Any exception, such as from the !! on
                // null data, stops binding at that point and is ignored.
                try {
                    userIdentity = response.data!!.userIdentity
                    // Identity 1 shows the lawyer-only section; every other value hides it.
                    if (userIdentity == 1) {
                        viewBinding.specialLawyerInfo.visibility = View.VISIBLE
                    } else {
                        viewBinding.specialLawyerInfo.visibility = View.GONE
                    }
                    response.data?.apply {
                        GlideUtil.loadImage(context, avatar, viewBinding.userHeaderIV, R.drawable.icon_logo_circle_gray)
                        viewBinding.userNameTV.text = name
                        viewBinding.companyNameTV.text = lawyerService
                        viewBinding.personSignTV.text = concept
                        viewBinding.detailAddressTV.text = address
                        viewBinding.birthdayTV.text = birthday
                        viewBinding.phoneTV.text = mobile
                        viewBinding.emailTV.text = email
                        viewBinding.themeTV.text = theme.title

                        // isTrimEmpty treats null, empty and whitespace-only text alike, so any of
                        // these shows the prompt text instead. The same view is also the button
                        // that opens the editor.
                        if (StringUtils.isTrimEmpty(introduction)) {
                            viewBinding.editBasicTV.text = "用一段话介绍自己"
                        } else {
                            viewBinding.editBasicTV.text = introduction
                        }

                        //性别
                        if (gender == "2") {
                            //女
                            viewBinding.sexBoyIV.setImageResource(R.drawable.icon_unchecked_blue)
                            viewBinding.sexGirlIV.setImageResource(R.drawable.icon_checked_blue)
                        } else {
                            //男
                            viewBinding.sexBoyIV.setImageResource(R.drawable.icon_checked_blue)
                            viewBinding.sexGirlIV.setImageResource(R.drawable.icon_unchecked_blue)
                        }

                        //专业领域标题
                        viewBinding.professionalTitleTV.text = professionalFieldTitle.title
                        // The button label is the title with a prefix; for example, the title
                        // "专业领域" gives "添加专业领域".
                        viewBinding.addProfessionalTV.text = "添加${professionalFieldTitle.title}"
                        //专业领域
                        spaceTagAdapter.setNewData(professionalField)
                        //个人简介
                        personIntroAdapter.setNewData(personalProfiles)
                        //社会责任
                        socialResponsibilityAdapter.setNewData(socialResponsibilitys)
                        //代表案例
                        representativeCaseAdapter.setNewData(representativeCase)
                        //律师信息
                        lawyerInfo?.apply {
                            viewBinding.workYearsTV.text = workYears
                            viewBinding.workNoTV.text = workNo
                            viewBinding.practiceOrgTV.text = companyName
                        }
                    }

                } catch (e: Exception) {
                }
            }

            // A failed load shows the message and closes the screen. This also applies to the
            // silent reloads after an update or a refresh event.
            override fun onRequestFailure(msg: String?, e: Throwable?) {
                ToastUtils.showShort(msg)
                finish()
            }
        })
    }


    private fun uploadFile(localMedia: LocalMedia) {
        // Takes the text after the last slash as the file name; "/a/b/img.jpg" gives "img.jpg".
        // With no slash, lastIndexOf returns -1, so the whole path is used.
        val file = localMedia.compressPath.substring(localMedia.compressPath.lastIndexOf("/") + 1)

        UploadManager.getInstance().uploadSingeFileAndCompress(this, file, localMedia.compressPath, object : UploadManager.UploadListener {
            // On success the returned src becomes the new avatar value, and a null src is sent as
            // an empty string.
            override fun uploadSuccess(attachmentVo: AttachmentVo) {
                //头像上传成功后更新个人信息
                updateUserInfo("avatar", attachmentVo.src ?: "")
            }

            override fun uploadFailed() {
                // A failed upload only shows a toast, and the avatar stays unchanged.
                ToastUtils.showShort("上传失败")
            }
        })
    }

    /**
     * 更新个人信息
     */
    fun updateUserInfo(key: String, value: String) {
        // Each call sends a map with exactly one entry, so every field is saved on its own.
        val param = mutableMapOf<String, String>()
        param[key] = value
        officePresenter.updateUserInfo(false, false, param, object : RequestListener<Any> {
            override fun onRequestSuccess(response: RequestResult<Any>) {
                //更新成功后再次刷新该页面
                getUserInfo(false)
                EventBus.getDefault().post(EventBusVo<Any>("编辑用户"))
            }

            // On failure only a toast is shown. Values already drawn before the request, such as
            // gender icons or birthday text, stay until the next reload.
            override fun onRequestFailure(msg: String?, e: Throwable?) {
                ToastUtils.showShort(msg)
            }
        })
    }


    /**
     * Shows the status name and colours the status dot by its code, with a fallback colour for any
     * code not listed.
     */
    private fun getUserStatus() {
        val userId = UserManager.getInstance().userId
        officePresenter.getUserStatus(false, userId, object : RequestListener<UserStatusVo> {
            override fun onRequestSuccess(response: RequestResult<UserStatusVo>) {
                // The display name comes straight from the server, so no mapping is needed for the
                // label.
                viewBinding.settingStatusTV.text = response.data.name

                //busy：忙碌；acceptWork：接受工作；meeting：会见；court：出庭；consult：咨询
                when (response.data.code) {
                    "busy" -> {
                        //忙碌（红）
                        viewBinding.statusPointTV.setShapeSolidColor(Color.parseColor("#E53337")).setUseShape()
                    }
                    "acceptWork" -> {
                        //接受工作（浅蓝）
                        viewBinding.statusPointTV.setShapeSolidColor(Color.parseColor("#3FA7F5")).setUseShape()
                    }
                    "meeting" -> {
                        //会见（深蓝）
                        viewBinding.statusPointTV.setShapeSolidColor(Color.parseColor("#136BFB")).setUseShape()
                    }
                    "court" -> {
                        //出庭（橙）
                        viewBinding.statusPointTV.setShapeSolidColor(Color.parseColor("#FD9638")).setUseShape()
                    }
                    "consult" -> {
                        //咨询（绿）
                        viewBinding.statusPointTV.setShapeSolidColor(Color.parseColor("#23D16B")).setUseShape()
                    }
                    else -> {
                        //其它（紫）
                        viewBinding.statusPointTV.setShapeSolidColor(Color.parseColor("#A343F4")).setUseShape()
                    }
                }
            }

            // Unlike a failed profile load, a failed status load leaves the screen open.
            override fun onRequestFailure(msg: String?, e: Throwable?) {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViewAndData, so this activity gets no events after it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode makes the handler, and the view updates it triggers, run on the UI thread
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any?>) {
        // Only the "刷新用户" tag causes a silent reload; every other tag, including "编辑用户" posted by
        // updateUserInfo, is ignored.
        when (eventBusVo.tag) {
            "刷新用户" -> getUserInfo(false)
            else -> {

            }
        }
    }
}
