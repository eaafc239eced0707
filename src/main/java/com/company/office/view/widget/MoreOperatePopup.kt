/*
 * Shows a wrap-content popup of actions on one item identified by dynamicId: pin or unpin, edit,
 * and delete. Each tap closes the popup first. Edit opens the publish route with the id, delete
 * asks for confirmation in a dialog that cannot be cancelled, and isTop decides between pin and
 * unpin, with setIsTop keeping it in step with the label. Each request goes through a new
 * OfficePresenter. On success it posts the same EventBusVo refresh event and shows a toast; on
 * failure it toasts the returned error text.
 */
package com.company.office.view.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.company.office.R
import com.company.office.presenter.OfficePresenter
import com.lib.base.view.dialog.AppDialog
import com.lib.base.view.popup.BasePopupWindow
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

/**
 * 更多操作
 *
 */
class MoreOperatePopup(
    context: Context,
    var dynamicId: String,
    var isArticle: Boolean
) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Only 1 counts as pinned. Every other value, including the default 0, is treated as not
     * pinned by both the label and the click handler.
     */
    var isTop: Int = 0//是否置顶，默认0-1是

    init {
        // Articles hide the whole edit row, so the edit route can be reached only for items that
        // are not articles.
        if (isArticle) {
            contentView.findViewById<View>(R.id.editLL).visibility = View.GONE
        }
    }

    /**
     * Use this rather than assigning the field directly, so the label text and the pin or unpin
     * choice made in onClick agree.
     */
    fun setIsTop(isTop: Int) {
        this.isTop = isTop
        val view = contentView.findViewById<TextView>(R.id.isTopTV)
        if (isTop == 1) {
            view.text = "取消置顶"
        } else {
            view.text = "置顶"
        }
    }

    override fun contentViewResId(): Int {
        return R.layout.popup_more_operate
    }

    override fun initViewAndData() {
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        contentView.findViewById<View>(R.id.isTopTV).setOnClickListener(this)
        contentView.findViewById<View>(R.id.editTV).setOnClickListener(this)
        contentView.findViewById<View>(R.id.deleteTV).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.isTopTV -> {//置顶
                dismiss()
                // For example, isTop 1 sends the unpin request, while 0 or any other value sends
                // the pin request.
                if (isTop == 1) {
                    cancelTopDynamic()
                } else {
                    topDynamic()
                }
            }
            R.id.editTV -> {//编辑
                dismiss()
                ARouter.getInstance().build("/CloudOfficeRoute/PublishDynamicActivity")
                    .withString("dynamicId", dynamicId).navigation()
            }
            R.id.deleteTV -> {//删除
                dismiss()
                // Only the confirmation wording differs between article and non-article items; the
                // delete request is the same for both.
                val content = if (isArticle) {
                    "是否确认删除该文章？"
                } else {
                    "是否确认删除该动态？"
                }
                val dialog = AppDialog(context)
                    .positiveBtnColor("#0066FF")
                    .title(content)
                    .positiveBtn("确认") {
                        it.dismiss()
                        deleteDynamic()
                    }
                    .negativeBtn("取消") {
                        it.dismiss()
                    }
                // Because the dialog cannot be cancelled, only its two buttons close it, and the
                // delete runs only after an explicit confirm.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    /*删除动态*/
    private fun deleteDynamic() {
        OfficePresenter(context).deleteDynamic(dynamicId, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                // Any subscriber to this event can reload; the pin and unpin paths post the same
                // event.
                EventBus.getDefault().post(EventBusVo<Any>("刷新动态"))
                ToastUtils.showShort("删除成功")
                dismiss()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                // On failure only the returned error text is shown; no refresh event is posted.
                ToastUtils.showShort(error)
            }
        })
    }

    /*置顶动态*/
    private fun topDynamic() {
        OfficePresenter(context).topDynamic(dynamicId, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                EventBus.getDefault().post(EventBusVo<Any>("刷新动态"))
                ToastUtils.showShort("置顶成功")
                dismiss()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /*取消置顶动态*/
    private fun cancelTopDynamic() {
        OfficePresenter(context).cancelTopDynamic(dynamicId, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                EventBus.getDefault().post(EventBusVo<Any>("刷新动态"))
                ToastUtils.showShort("取消置顶")
                dismiss()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

}
