/*
 * Edits one text field and saves it as a small profile update. The passed value fills the editor.
 * The header's right button runs save, which builds a map from key and the trimmed text, adds
 * orgId when one was passed, and sends it through updateUserInfo with isCompany. On success it
 * posts 编辑用户 and closes; on failure it stays open and shows the message.
 */
package com.company.office.view.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.office.databinding.ActivityWriteInfoBinding
import com.company.office.presenter.OfficePresenter
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

/**
 * 编辑基本资料: edits the text of one profile field (key, e.g. introduction) of the user, or of the
 * company orgId when isCompany, and saves it.
 */
class EditBasicInfoActivity : BaseActivity<ActivityWriteInfoBinding>() {

    @Autowired
    @JvmField
    var isCompany = false

    @Autowired
    @JvmField
    var key = ""

    @Autowired
    @JvmField
    var value = ""

    @Autowired
    @JvmField
    var orgId = ""

    override fun initViewAndData() {
        viewBinding.headerBar.titleTV.text = "基本介绍"
        viewBinding.editText.setText(value)
        viewBinding.headerBar.rightTV.setOnClickListener { save() }
    }

    private fun save() {
        // Example: orgId "12", key "introduction" and text " hi " give {orgId=12,
        // introduction=hi}. With a blank orgId the map is only {introduction=hi}.
        val map = mutableMapOf<String, Any>()
        if (!StringUtils.isTrimEmpty(orgId)) {
            map["orgId"] = orgId
        }
        // The text is sent even when the editor is empty, as an empty string.
        map[key] = viewBinding.editText.text.toString().trim()
        OfficePresenter(context).updateUserInfo(true, isCompany, map, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                EventBus.getDefault().post(EventBusVo<Any>("编辑用户"))
                ToastUtils.showShort("保存成功")
                finish()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }
}
