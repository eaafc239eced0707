/*
 * Form that publishes a service requirement or, when serviceId is set, edits an existing one. In
 * edit mode initViewAndData prefills the four fields from getServiceInfo, and in both modes it
 * wires the publish button. publish() checks the name, builds a parameter map from the trimmed
 * inputs, and sends it to publishRequire or changeRequire. On success it posts a 刷新数据 event on the
 * default EventBus and closes the screen.
 */
package com.service.engine.view.activity

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.service.engine.databinding.ActivityPublishRequireBinding
import com.service.engine.model.vo.ServiceEngineVo
import com.service.engine.presenter.EnginePresenter
import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 发布需求；带 serviceId 时为修改该需求
 */
class PublishRequireActivity : BaseActivity<ActivityPublishRequireBinding>() {

    @JvmField
    var serviceId: String = ""

    /**
     * A single presenter serves both the prefill request and the later submit; it is built with
     * this activity when the object is constructed.
     */
    private val presenter = EnginePresenter(this)

    override fun initViewAndData() {
        // A blank or whitespace-only id means a new requirement, so no prefill request is made and
        // the form keeps its layout contents.
        if (!StringUtils.isTrimEmpty(serviceId)) {
            presenter.getServiceInfo(serviceId, object : RequestListener<ServiceEngineVo> {
                override fun onRequestSuccess(data: RequestResult<ServiceEngineVo>) {
                    viewBinding.nameET.setText(data.data.name)
                    viewBinding.submitUserNameET.setText(data.data.submitUserName)
                    viewBinding.telephoneET.setText(data.data.telephone)
                    viewBinding.caseDescET.setText(data.data.caseDesc)
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
        }
        viewBinding.publishTV.setOnClickListener { publish() }
    }

    private fun publish() {
        val name = viewBinding.nameET.text.toString().trim()
        // Only the name is required; the other three values may be sent as empty strings.
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入需求名称")
            return
        }
        // The keys repeat the ServiceEngineVo property names read during prefill. "id" is added
        // only in edit mode, further below.
        val map = HashMap<String, Any?>()
        map["name"] = name
        map["submitUserName"] = viewBinding.submitUserNameET.text.toString().trim()
        map["telephone"] = viewBinding.telephoneET.text.toString().trim()
        map["caseDesc"] = viewBinding.caseDescET.text.toString().trim()
        val listener = object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("提交成功")
                // The event carries only the text 刷新数据 and no payload. It is posted before finish,
                // so it goes out even though this screen closes.
                EventBus.getDefault().post(EventBusVo<String>("刷新数据"))
                finish()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        }
        // This uses the same blank test as initViewAndData, so prefill and submit agree on which
        // mode applies.
        if (StringUtils.isTrimEmpty(serviceId)) {
            presenter.publishRequire(map, listener)
        } else {
            map["id"] = serviceId
            presenter.changeRequire(map, listener)
        }
    }
}
