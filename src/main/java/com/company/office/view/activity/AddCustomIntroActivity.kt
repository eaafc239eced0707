/*
 * Screen for entering the text of one custom item and saving it, either as a top-level item or as
 * a child under parentId. A non-blank introId means an existing item is edited, and a blank one
 * means a new item is added. initViewAndData reads the fields to pick the title, the preloaded
 * text and the input length cap. Tapping the header's right text checks the trimmed input and then
 * calls one of four presenter requests. Each request closes the screen on success and shows the
 * error message on failure.
 */
package com.company.office.view.activity

import android.text.InputFilter
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.office.R
import com.company.office.databinding.ActivityAddCustomIntroBinding
import com.company.office.presenter.OfficePresenter
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

/**
 * 自定义添加项
 */
class AddCustomIntroActivity : BaseActivity<ActivityAddCustomIntroBinding>(), View.OnClickListener {

    /**
     * 最大长度
     */
    @JvmField
    var limit: Int = 0

    /**
     * 添加类型
     */
    @JvmField
    var type: String = ""

    /**
     * id
     */
    @JvmField
    var introId: String = ""

    /**
     * Existing text, shown in the editor only when introId marks an edit.
     */
    @JvmField
    var content: String = ""

    /**
     * 父id
     */
    @JvmField
    var parentId: String = ""

    override fun initViewAndData() {
        viewBinding.headerBar.rightTV.setOnClickListener(this)
        // A non-blank introId switches to edit mode and preloads content into the editor.
        if (!StringUtils.isTrimEmpty(introId)) {
            viewBinding.headerBar.titleTV.text = "自定义编辑"
            viewBinding.editText.setText(content)
        } else {
            viewBinding.headerBar.titleTV.text = "自定义添加"
        }
        // A positive limit wins; otherwise child items (non-blank parentId) get a 200-character
        // cap and top-level items an 8-character cap. For example, limit 0 with a blank parentId
        // caps input at 8.
        if (limit > 0) {
            viewBinding.editText.filters = arrayOf(InputFilter.LengthFilter(limit))
        }
        else if (!StringUtils.isTrimEmpty(parentId)) {
            viewBinding.editText.filters = arrayOf(InputFilter.LengthFilter(200))
        } else {
            viewBinding.editText.filters = arrayOf(InputFilter.LengthFilter(8))
        }
    }

    override fun onClick(v: View?) {
        // Runs for every click, before the id check.
        KeyboardUtils.hideSoftInput(this)
        when (v?.id) {
            R.id.rightTV -> {
                val title = viewBinding.editText.text.toString().trim()
                // The text is trimmed first, so "  a  " becomes "a", whose length is 1, and it is
                // rejected without any request.
                if (StringUtils.isTrimEmpty(title) || title.length < 2) {
                    ToastUtils.showShort("至少2个字符")
                    return
                }
                // A blank parentId routes to the top-level calls and a non-blank one to the child
                // calls; within each branch, a non-blank introId picks update over add.
                if (StringUtils.isTrimEmpty(parentId)) {
                    if (!StringUtils.isTrimEmpty(introId)) {
                        updateParentIntro(title)
                    } else {
                        addParentIntro(title)
                    }
                } else {
                    if (!StringUtils.isTrimEmpty(introId)) {
                        updateChildIntro(title)
                    } else {
                        addChildIntro(title)
                    }
                }
            }
        }
    }

    /**
     * Creates a new top-level item of the current type. On failure the screen stays open, so the
     * user can retry.
     */
    private fun addParentIntro(title: String) {
        OfficePresenter(context).addParentIntro(title, type, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("保存成功")
                finish()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun updateParentIntro(title: String) {
        // Sends introId so the existing top-level item is changed rather than a new one created.
        OfficePresenter(context).updateParentIntro(introId, title, type, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("保存成功")
                finish()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun addChildIntro(title: String) {
        // Attaches the new item under parentId.
        OfficePresenter(context).addChildIntro(parentId, title, type, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("保存成功")
                finish()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun updateChildIntro(title: String) {
        // Needs both parentId and introId to locate the child being edited.
        OfficePresenter(context).updateChildIntro(parentId, introId, title, type, object : RequestListener<Any> {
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
