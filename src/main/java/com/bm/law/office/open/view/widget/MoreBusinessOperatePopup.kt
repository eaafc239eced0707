/*
 * Shows a popup of folder actions for one project and carries them out through LawOfficePresenter.
 * Calling init() asks the server which folder the project is in. With no folder, only the join
 * option shows; otherwise the move-elsewhere and remove options show and the folder id is kept.
 * Joining loads the folder list and either moves the project straight in or hands off by EventBus,
 * moving elsewhere always hands off by EventBus, and removing calls the presenter directly.
 * Successful moves post a refresh event for the project list.
 */
package com.bm.law.office.open.view.widget

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.databinding.PopupMoreBusinessOperateBinding
import com.bm.law.office.open.model.vo.FileCategoryVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.lib.base.view.popup.BasePopupWindow
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo

import org.greenrobot.eventbus.EventBus

/**
 * 项目列表-更多-业务操作
 */
class MoreBusinessOperatePopup(
    var projectId: String?,
    context: Context
) : BasePopupWindow(context) {

    /**
     * Assigned only in initViewAndData; the getFolderInfo callback writes to it, so that method
     * must have run before init() is called.
     */
    private lateinit var binding: PopupMoreBusinessOperateBinding

    /**
     * Stays null until getFolderInfo reports a folder, so a move-elsewhere event sent before that
     * carries a null folder id.
     */
    private var folderId: String? = null

    override fun contentViewResId(): Int = R.layout.popup_more_business_operate

    override fun initViewAndData() {
        binding = PopupMoreBusinessOperateBinding.inflate(inflater)
        setContentView(binding.root)

        // Each option closes the popup before starting its work, so results are reported by toast
        // and EventBus rather than in this view.
        binding.joinTV.setOnClickListener {
            dismiss()
            getFileCategoryList()
        }
        binding.moveOtherTV.setOnClickListener {
            dismiss()
            // The move itself is done by whoever handles this event, and either id in the map can
            // be null.
            val map = HashMap<String, String?>()
            map["projectId"] = projectId
            map["folderId"] = folderId
            EventBus.getDefault().post(EventBusVo("移动到其他文件夹", map))
        }
        binding.removeTV.setOnClickListener {
            dismiss()
            removeFolder()
        }
    }


    fun init() {
        getFolderInfo()
    }


    /**
     * 获取文件夹详情
     */
    private fun getFolderInfo() {
        if (StringUtils.isTrimEmpty(projectId)) {
            ToastUtils.showShort("项目id不能为空")
            return
        }
        LawOfficePresenter(context).getFolderInfo(
            true,
            "PROJECT",
            projectId!!,
            object : RequestListener<FileCategoryVo> {
                override fun onRequestSuccess(data: RequestResult<FileCategoryVo>) {
                    // A null result means the project is in no folder, so only joining is offered.
                    if (data.data == null) {
                        // 加入文件夹
                        binding.joinTV.visibility = View.VISIBLE
                        binding.removeTV.visibility = View.GONE
                        binding.moveOtherTV.visibility = View.GONE
                    } else {
                        folderId = data.data.id
                        // 显示移到别的文件夹、移出文件夹
                        binding.joinTV.visibility = View.GONE
                        binding.removeTV.visibility = View.VISIBLE
                        binding.moveOtherTV.visibility = View.VISIBLE
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * 将项目移出文件夹
     */
    private fun removeFolder() {
        if (StringUtils.isTrimEmpty(projectId)) {
            ToastUtils.showShort("项目id不能为空")
            return
        }
        // Uses the same presenter call as moving into a folder, but passes an empty folder id.
        LawOfficePresenter(context).moveFolder(
            true, "PROJECT", "", projectId!!, object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    ToastUtils.showShort("操作成功")
                    EventBus.getDefault().post(EventBusVo<Any>("刷新项目列表数据"))
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * 获取文件夹列表
     */
    private fun getFileCategoryList() {
        LawOfficePresenter(context).getFileCategoryList(
            false,
            "PROJECT",
            object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    // 只有1个文件夹，不显示列表弹窗，直接移动到文件夹中
                    if ((data.data as List<*>?)?.size == 1) {
                        moveFolder((data.data as List<FileCategoryVo>)[0].id, projectId)
                    } else {
                        // 加入文件夹
                        EventBus.getDefault().post(EventBusVo("加入文件夹", projectId))
                    }
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

    /**
     * 将项目移入文件夹
     */
    private fun moveFolder(folderId: String?, projectId: String?) {
        // Blank or whitespace-only project ids stop here with a toast, so the !! below is only
        // reached with a non-null id.
        if (StringUtils.isTrimEmpty(projectId)) {
            ToastUtils.showShort("项目id不能为空")
            return
        }
        LawOfficePresenter(context).moveFolder(
            true, "PROJECT", folderId,
            projectId!!, object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    ToastUtils.showShort("操作成功")
                    EventBus.getDefault().post(EventBusVo<Any>("刷新项目列表数据"))
                    dismiss()
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }
}
