/*
 * Lists folders as single-choice rows and moves one project into the tapped folder. A tap checks
 * that folder at once and stores the prior choice in previousChecked, then moveFolder asks
 * LawOfficePresenter to move the project. On success it posts a refresh EventBus message and calls
 * the close callback. On failure it restores the earlier check.
 */
package com.bm.law.office.open.view.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.FileCategoryVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

/**
 * @description 选择文件夹适配器
 */
class SelectFolderAdapter(var projectId: String?, var close: () -> Unit) : BaseQuickAdapter<FileCategoryVo, BaseViewHolder>(R.layout.adapter_select_folder) {
    /**
     * Holds the folder that was checked before the latest tap. It is null when none was, and then
     * a failed move leaves every row unchecked.
     */
    private var previousChecked: FileCategoryVo? = null
    override fun convert(helper: BaseViewHolder, item: FileCategoryVo) {
        helper.setText(R.id.titleTV, item.name)
        helper.setText(R.id.timeTV, "${item.count}个项目   ·    ${item.createDate}")

        val checkIV = helper.getView<ImageView>(R.id.checkIV)
        if (item.checked) {
            checkIV.setImageResource(R.drawable.icon_business_checked_red)
        } else {
            checkIV.setImageResource(R.drawable.icon_business_unchecked_red)
        }

        helper.getView<View>(R.id.itemRL).setOnClickListener {
            // Tapping the folder that is already checked sends no request.
            if (item.checked) return@setOnClickListener

            // This must be captured before the loop clears every flag. Afterwards find would
            // return null.
            previousChecked = data.find { it.checked }
            data.forEach {
                it.checked = false
            }
            item.checked = true
            notifyDataSetChanged()

            // The new check shows before the request answers; if the move fails the earlier check returns.
            moveFolder(item.id)
        }
    }

    /**
     * 移动到某个文件夹
     */
    private fun moveFolder(folderId: String?) {
        // A null, empty or whitespace-only projectId shows a toast and returns before any request.
        // This is what keeps the !! below from throwing.
        if (StringUtils.isTrimEmpty(projectId)) {
            ToastUtils.showShort("项目id不能为空")
            return
        }

        LawOfficePresenter(mContext).moveFolder(true, "PROJECT", folderId, projectId!!, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>?) {
                ToastUtils.showShort("操作成功")
                // The refresh event is posted before close runs.
                EventBus.getDefault().post(EventBusVo<Any>("刷新项目列表数据"))
                close.invoke()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
                // Clears all checks and rechecks the folder from before the tap, undoing the
                // selection that was shown ahead of the request.
                this@SelectFolderAdapter.data.forEach { it.checked = false }
                previousChecked?.checked = true
                notifyDataSetChanged()
            }
        })
    }
}
