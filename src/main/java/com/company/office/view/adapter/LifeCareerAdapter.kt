/*
 * Binds each DynamicVo feed entry into a list row. It picks an article layout or a post layout
 * from dynamicType, and wires the row's more-operations, share, like and collect controls. The
 * host sets isCompany, userId and adminId before binding, and convert compares them with the
 * logged-in user to decide whether the more-operations button shows. Like and collect taps change
 * item.bottom in place and refresh the row at once, then send the request through a presenter
 * built fresh from mContext. Collecting hands off to SelectCollectPopup with the row's adapter
 * position, while uncollecting rebinds the row itself.
 */
package com.company.office.view.adapter

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.company.office.model.vo.DynamicVo
import com.company.office.presenter.OfficePresenter
import com.company.office.view.widget.MoreOperatePopup
import com.lib.base.util.GlideEngine
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.provider.user.UserManager
import com.lib.umeng.UmengShareUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.taltarex.presenter.SettingPresenter
import com.taltarex.view.widget.SelectCollectPopup

/**
 * 生活职业适配器
 */
class LifeCareerAdapter : BaseQuickAdapter<DynamicVo, BaseViewHolder>(R.layout.adapter_life_career) {

    /**
     * When true, the rows belong to a company feed: the more button follows adminId instead of
     * userId, and the time line shows only createDate without the lawyer service text.
     */
    var isCompany = false

    /**
     * 用户id
     */
    var userId = ""

    /**
     * 管理员id
     */
    var adminId = ""
    /**
     * Runs for every row shown, including recycled holders, so each branch sets both the shown and
     * the hidden state of its views rather than relying on the layout defaults.
     */
    override fun convert(helper: BaseViewHolder, item: DynamicVo) {
        //更多
        if (UserManager.getInstance().userId != userId){
            helper.setVisible(R.id.moreOperateIV, false)
        }else{
            helper.setVisible(R.id.moreOperateIV, true)
        }

        //有管理员的时候，是公司
        val loginUser = UserManager.getInstance().queryLoginUser()
        // This block settles the more button's final visibility. In company mode only the user
        // whose id equals adminId sees it; otherwise only the user whose id equals userId does.
        if (isCompany){
            if (loginUser.userId != adminId){
                helper.setVisible(R.id.moreOperateIV, false)
            }else{
                helper.setVisible(R.id.moreOperateIV, true)
            }
        }else{
            if (loginUser.userId != userId){
                helper.setVisible(R.id.moreOperateIV, false)
            }else{
                helper.setVisible(R.id.moreOperateIV, true)
            }
        }

        //头像
        val headerIV = helper.getView<ImageView>(R.id.headerIV)
        GlideUtil.loadImage(mContext, item.avatar, headerIV, R.drawable.icon_logo_circle_gray)

        //昵称
        helper.setText(R.id.nameTV, item.name)
        //时间和律师证
        if (isCompany){
            helper.setText(R.id.createDateTV, item.createDate)
        }else{
            if (StringUtils.isTrimEmpty(item.lawyerService)){
                helper.setText(R.id.createDateTV, item.createDate)
            }else{
                // A blank or whitespace-only lawyerService leaves the date alone; otherwise it is
                // appended after a middle dot, e.g. createDate plus " · Civil" for a lawyerService
                // of "Civil".
                helper.setText(R.id.createDateTV, item.createDate + " · " + item.lawyerService)
            }
        }

        //动态类型
        val dynamicType = item.dynamicType
        // Compares the enum constant's name, so only the ARTICLE constant takes the article layout
        // and every other type uses the post layout. With BaseViewHolder.setGone, true makes the
        // view visible and false makes it gone.
        if (dynamicType.name == "ARTICLE"){
            helper.setGone(R.id.articleItemLL, true)
            helper.setGone(R.id.dynamicItemLL, false)

            //文章标题
            if (StringUtils.isTrimEmpty(item.title)){
                helper.setGone(R.id.articleTitleTV, false)
            }else{
                helper.setGone(R.id.articleTitleTV, true)
                helper.setText(R.id.articleTitleTV, item.title)
            }

            //详情
            if (StringUtils.isTrimEmpty(item.summary)){
                helper.setGone(R.id.articleContentTV, false)
            }else{
                helper.setGone(R.id.articleContentTV, true)
                helper.setText(R.id.articleContentTV, item.summary)
            }

            //图片
            val articleIV = helper.getView<ImageView>(R.id.articleIV)
            // An article row shows at most its first image, with corner radius 3. A null or empty
            // list hides the image view so a recycled row drops the previous picture.
            if (item.images != null && item.images!!.isNotEmpty()){
                GlideUtil.loadRadiusImage(mContext, item.images!![0], articleIV, 3, R.drawable.icon_space_dynamic_single_img_default)
                articleIV.visibility = View.VISIBLE
            } else {
                articleIV.visibility = View.GONE
            }
        }else{
            helper.setGone(R.id.articleItemLL, false)
            helper.setGone(R.id.dynamicItemLL, true)

            //文章标题
            if (StringUtils.isTrimEmpty(item.title)){
                helper.setGone(R.id.dynamicTitleTV, false)
            }else{
                helper.setGone(R.id.dynamicTitleTV, true)
                helper.setText(R.id.dynamicTitleTV, item.title)
            }

            //文章内容
            if (StringUtils.isTrimEmpty(item.summary)){
                helper.setGone(R.id.dynamicContentTV, false)
            }else{
                helper.setGone(R.id.dynamicContentTV, true)
                helper.setText(R.id.dynamicContentTV, item.summary)
            }

            //图片(单张多张)
            val singleIV = helper.getView<ImageView>(R.id.singleIV)
            val imageRV = helper.getView<RecyclerView>(R.id.imageRV)
            var dynamicImageAdapter: DynamicImageAdapter? = null
            // The nested grid keeps its adapter across recycling. A DynamicImageAdapter with a
            // three-column GridLayoutManager is created only the first time a holder is bound;
            // later binds reuse it and only swap data.
            if (imageRV.adapter == null){
                imageRV.layoutManager = GridLayoutManager(mContext, 3)
                dynamicImageAdapter = DynamicImageAdapter()
                imageRV.adapter = dynamicImageAdapter
            }else{
                dynamicImageAdapter = imageRV.adapter as DynamicImageAdapter
            }
            // Exactly one image goes to singleIV. Two or more fill the grid, so five images make
            // two rows of three and two. None hides both views.
            if (item.images != null && item.images!!.isNotEmpty()){
                if (item.images!!.size == 1){
                    singleIV.visibility = View.VISIBLE
                    imageRV.visibility = View.GONE
                    GlideUtil.loadRadiusImage(mContext, item.images!![0], singleIV, 3, R.drawable.icon_space_dynamic_single_img_default)
                }else{
                    singleIV.visibility = View.GONE
                    imageRV.visibility = View.VISIBLE
                    dynamicImageAdapter.setNewData(item.images)
                }
            }else{
                singleIV.visibility = View.GONE
                imageRV.visibility = View.GONE
            }
            // singleIV can only be tapped while it is visible, which needs at least one image, so
            // images[0] exists here. The preview opens at index 0 of a one-item list, and mContext
            // must be an Activity for the cast to succeed.
            singleIV.setOnClickListener {
                val selectList = ArrayList<LocalMedia>()
                val localMedia = LocalMedia()
                localMedia.path = item.images!![0]
                selectList.add(localMedia)
                PictureSelector.create(mContext as Activity)
                    .themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, selectList)
            }
        }

        //更多操作
        helper.getView<View>(R.id.moreOperateIV).setOnClickListener {
            // The popup receives the item id, whether the item is an article, and the current
            // isTop flag.
            val moreOperatePopup = MoreOperatePopup(mContext, item.id, dynamicType.name == "ARTICLE")
            moreOperatePopup.setIsTop(item.isTop)
            val mLocationOrigin = IntArray(2)
            it.getLocationOnScreen(mLocationOrigin)
            // Places the popup to the left of and above the button's screen position. With the
            // icon at x=900px and density 3, x = 900 - 495 = 405 and y moves up by 33px.
            moreOperatePopup.showAtLocation(it, Gravity.NO_GRAVITY,
                mLocationOrigin[0] - SizeUtils.dp2px(165f),
                mLocationOrigin[1] - SizeUtils.dp2px(11f))
        }

        helper.setText(R.id.shareTV, "${item.bottom.shareNum}")
        helper.setText(R.id.commentTV, "${item.bottom.commentNum}")

        helper.setText(R.id.zanTV, "${item.bottom.likesNum}")
        helper.setText(R.id.collectTV, "${item.bottom.collectNum}")

        //点赞状态
        val zanIV = helper.getView<ImageView>(R.id.zanIV)
        if (item.bottom.isLikes){
            zanIV.setImageResource(R.drawable.icon_space_zan_sel)
        }else{
            zanIV.setImageResource(R.drawable.icon_space_zan)
        }
        //收藏状态
        val collectIV = helper.getView<ImageView>(R.id.collectIV)
        if (item.bottom.isCollect){
            collectIV.setImageResource(R.drawable.icon_collect_selected)
        }else{
            collectIV.setImageResource(R.drawable.icon_collect_unselect)
        }

        //分享
        helper.getView<View>(R.id.shareLL).setOnClickListener {
            var image: String? = null
            if (item.images != null && item.images!!.size > 0){
                image = item.images!![0]
            }
            // The shared link is the H5 content page for this item id with articleType fixed to
            // dynamic.
            val url = "${EnvConfig.getH5MainCloud()}/#/pages/contentpage/contentpage?id=${item.id}&articleType=dynamic"
            UmengShareUtils.shareDynamicWithId(mContext as Activity?, url)

        }

        //点赞
        helper.getView<View>(R.id.zanLL).setOnClickListener {
            // Toggles the like optimistically: the request is sent, then the flag, the count, the
            // icon and the text change directly without rebinding. For example, a liked item with
            // 5 likes becomes unliked with 4.
            if (item.bottom.isLikes){
                unLike(item.id)
                item.bottom.isLikes = false
                item.bottom.likesNum--
                zanIV.setImageResource(R.drawable.icon_space_zan)
                helper.setText(R.id.zanTV, "${item.bottom.likesNum}")
            }else{
                doLike(item.id)
                item.bottom.isLikes = true
                item.bottom.likesNum++
                zanIV.setImageResource(R.drawable.icon_space_zan_sel)
                helper.setText(R.id.zanTV, "${item.bottom.likesNum}")
            }
        }

        //收藏
        helper.getView<View>(R.id.collectLL).setOnClickListener {
            // Uncollecting clears the flag, decrements the count and rebinds the row through
            // notifyItemChanged before sending the cancel request. Collecting changes no local
            // state here; the popup receives the position it needs for that.
            if (item.bottom.isCollect){
                item.bottom.isCollect = false
                item.bottom.collectNum--
                notifyItemChanged(helper.adapterPosition)
                cancelCollect(item.id)
            }else{
                var img = ""
                if (item.images != null && item.images!!.isNotEmpty()){
                    img = item.images!![0]
                }
                var title = item.title
                // A blank title falls back to the summary, so the collect popup always gets some
                // text to show when either field has content.
                if (StringUtils.isTrimEmpty(item.title)){
                    title = item.summary
                }
                val selectCollectPopup = SelectCollectPopup(mContext, helper.adapterPosition, item.id, title, img)
                selectCollectPopup.showBottom(it)
            }
        }
    }


    /**
     * 点赞
     */
    private fun doLike(dynamicId: String){
        // Builds a new OfficePresenter on each tap and marks the target as a USER_DYNAMIC item;
        // unLike below does the same.
        val officePresenter = OfficePresenter(mContext)
        officePresenter.doLike(dynamicId, "USER_DYNAMIC")
    }

    /**
     * 取消点赞
     */
    private fun unLike(dynamicId: String){
        val officePresenter = OfficePresenter(mContext)
        officePresenter.unLike(dynamicId, "USER_DYNAMIC")
    }

    /**
     * 取消收藏
     */
    private fun cancelCollect(dynamicId: String){
        val settingPresenter = SettingPresenter(mContext)
        // The empty RequestListener means the result of the cancel call is not used by this
        // adapter.
        settingPresenter.cancelCollect(true, dynamicId,"USER_DYNAMIC", object : RequestListener<Any> {})
    }
}
