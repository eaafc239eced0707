/*
 * List adapter used by SelectAccountNameActivity. Each AccountNameVo row shows only its name in
 * nameTV, and a null item or null name gives empty text.
 */
package com.service.engine.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.engine.R
import com.service.engine.model.vo.AccountNameVo

/**
 * @describe 账户名称列表
 */
class AccountNameAdapter : BaseQuickAdapter<AccountNameVo, BaseViewHolder>(R.layout.adapter_account_name) {

    override fun convert(helper: BaseViewHolder, item: AccountNameVo?) {
        helper.setText(R.id.nameTV, item?.name)
    }
}
