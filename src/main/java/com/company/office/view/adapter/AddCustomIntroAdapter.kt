/*
 * Lists custom introduction sections, each with its own nested list of detail entries shown by a
 * ChildCustomIntroAdapter. The edit and add buttons both open AddCustomIntroActivity with the
 * shared type. Edit also sends introId and the title as content, while add sends the section id as
 * parentId. Delete asks for confirmation, calls the presenter, and on success only posts an
 * EventBus message. Reloading the list is left to whoever receives that message.
 */
package com.company.office.view.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.company.office.R
import com.company.office.presenter.OfficePresenter
import com.lib.base.view.dialog.AppDialog
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.CustomIntroVo
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

class AddCustomIntroAdapter(var type: String) : BaseQuickAdapter<CustomIntroVo, BaseViewHolder>(R.layout.adapter_add_custom_intro) {
    override fun convert(helper: BaseViewHolder, item: CustomIntroVo) {
        helper.setText(R.id.introTitleTV, item.title)
        helper.setText(R.id.addProfessionalTV, "添加${item.title}")
        if (item.canDel == 0) {
            helper.setGone(R.id.deleteIV, false)
        } else {
            helper.setGone(R.id.deleteIV, true)
        }

        val introsRV = helper.getView<RecyclerView>(R.id.introsRV)
        // A recycled row keeps its nested adapter, so the child adapter and layout manager are
        // created once per inner RecyclerView and only the data changes afterwards.
        val adapter = if (introsRV.adapter == null) {
            introsRV.layoutManager = LinearLayoutManager(mContext)
            val a = ChildCustomIntroAdapter(type)
            introsRV.adapter = a
            a
        } else {
            introsRV.adapter as ChildCustomIntroAdapter
        }
        // Replaces the child rows with this section's details on every bind.
        adapter.setNewData(item.details)
        helper.getView<View>(R.id.editIV).setOnClickListener {
            ARouter.getInstance().build("/CloudOfficeRoute/AddCustomIntroActivity")
                    .withString("type", type)
                    .withString("introId", item.id)
                    .withString("content", item.title)
                    .navigation()
        }

        //删除
        helper.getView<View>(R.id.deleteIV).setOnClickListener {
            // The dialog cannot be dismissed from outside; only the confirm button starts the
            // delete.
            AppDialog(mContext).positiveBtnColor("#0066FF").title("确认是否要删除？").positiveBtn("确认") {
                it.dismiss()
                deleteParentIntro(item.id)
            }.negativeBtn("取消") {
                it.dismiss()
            }.apply {
                this.setCancelable(false)
                show()
            }

        }

        //添加内容
        helper.getView<View>(R.id.addProfessionalTV).setOnClickListener {
            ARouter.getInstance().build("/CloudOfficeRoute/AddCustomIntroActivity")
                    .withString("type", type)
                    .withString("parentId", item.id)
                    .navigation()
        }
    }

    /**
     * Uses a new presenter for each call and does not remove the row here; the posted event is the
     * only signal.
     */
    private fun deleteParentIntro(id: String) {
        OfficePresenter(mContext).deleteParentIntro(id, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                EventBus.getDefault().post(EventBusVo<Any>("删除自定义介绍"))
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }

        })
    }
}
