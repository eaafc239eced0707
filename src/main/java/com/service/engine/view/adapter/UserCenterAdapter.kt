/*
 * Lists ServiceEngineVo rows with name, submitter, phone, source and category. Tapping a row opens
 * the detail route with the adapter's type and the service id.
 */
package com.service.engine.view.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.engine.R
import com.service.engine.model.vo.ServiceEngineVo

/**
 * @describe  我的服务列表
 *
 */
class UserCenterAdapter(var type: String) :
    BaseQuickAdapter<ServiceEngineVo, BaseViewHolder>(R.layout.adapter_user_center) {

    override fun convert(helper: BaseViewHolder, item: ServiceEngineVo?) {
        helper.setText(R.id.titleTV, item?.name)
        // String concatenation turns a null item or field into the text null after the label.
        helper.setText(R.id.submitterTV, "提交者：" + item?.submitUserName)
        helper.setText(R.id.phoneTV, "联系方式：" + item?.telephone)
        helper.setText(R.id.sourceTV, "发布来源：" + item?.source?.desc)
        helper.setText(R.id.categoryEnumTV, "#" + item?.categoryEnum?.desc)

        // type is read at click time, so a later change to it also applies to rows already shown.
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            ARouter.getInstance().build("/ServiceEngine/ServiceDetailActivity")
                .withString("type", type)
                .withString("serviceId", item?.id).navigation()
        }
    }


}
