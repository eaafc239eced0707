/*
 * Edits the user's WeChat number and saves it. The header's right button sends a one-entry map
 * keyed wechat, holding the trimmed text, through updateUserInfo with isCompany false and no
 * orgId. On success it posts 编辑用户 and closes; on failure it stays open and shows the message.
 */
package com.company.office.view.activity

import com.blankj.utilcode.util.ToastUtils
import com.company.office.databinding.ActivityWriteInfoBinding
import com.company.office.presenter.OfficePresenter
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

/**
 * 修改生效微信号: enters the WeChat number that takes effect for the user and saves it.
 */
class EditWebViewActivity : BaseActivity<ActivityWriteInfoBinding>() {

    override fun initViewAndData() {
        viewBinding.headerBar.titleTV.text = "修改生效微信号"
        viewBinding.headerBar.rightTV.setOnClickListener {
            val map = mutableMapOf<String, Any>()
            // An empty editor sends an empty string, because nothing checks the text first.
            map["wechat"] = viewBinding.editText.text.toString().trim()
            OfficePresenter(context).updateUserInfo(true, false, map, object : RequestListener<Any> {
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
}
