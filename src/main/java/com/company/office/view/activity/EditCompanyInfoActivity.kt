/*
 * Shows a company's profile rows and opens an editor for each. Every onResume reloads the company
 * into companyVo and rewrites the five rows, so values saved in an editor appear on return. Row
 * clicks read companyVo at click time and pass the field's key, its current value, isCompany true
 * and orgId to the editor. Four rows open WriteInfoActivity; the introduction row opens
 * EditBasicInfoActivity.
 */
package com.company.office.view.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.company.office.databinding.ActivityEditCompanyInfoBinding
import com.company.office.presenter.OfficePresenter
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.UserVo

/**
 * 编辑公司资料: the company orgId's name, contact, post, signature and introduction; each row opens
 * its editor, and the data is read again on return.
 */
class EditCompanyInfoActivity : BaseActivity<ActivityEditCompanyInfoBinding>() {

    @Autowired
    @JvmField
    var orgId = ""

    /**
     * Null until the first load succeeds. A click before then passes a null value, which the
     * editor treats like an absent extra.
     */
    private var companyVo: UserVo? = null

    override fun initViewAndData() {
        viewBinding.headerBar.titleTV.text = "企业资料"
        viewBinding.nameTV.setOnClickListener { writeInfo("企业名称", "name", companyVo?.name) }
        viewBinding.contactsTV.setOnClickListener { writeInfo("联系人", "contacts", companyVo?.orgExtendInfo?.contacts) }
        viewBinding.contactsPosTV.setOnClickListener { writeInfo("联系人职位", "contactsPos", companyVo?.orgExtendInfo?.contactsPos) }
        viewBinding.signatureTV.setOnClickListener { writeInfo("企业签名", "signature", companyVo?.orgExtendInfo?.signature) }
        viewBinding.introductionTV.setOnClickListener {
            ARouter.getInstance().build("/CloudOfficeRoute/EditBasicInfoActivity")
                .withBoolean("isCompany", true)
                .withString("orgId", orgId)
                .withString("key", "introduction")
                .withString("value", companyVo?.introduction)
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // The third argument is true, in the position where PersonSpaceDetailActivity passes
        // isCompany.
        OfficePresenter(context).getUserInfo(true, orgId, true, object : RequestListener<UserVo> {
            override fun onRequestSuccess(data: RequestResult<UserVo>) {
                companyVo = data.data
                // A null field shows only the label; for example, a null name gives 企业名称：.
                viewBinding.nameTV.text = "企业名称：${data.data.name ?: ""}"
                viewBinding.contactsTV.text = "联系人：${data.data.orgExtendInfo?.contacts ?: ""}"
                viewBinding.contactsPosTV.text = "联系人职位：${data.data.orgExtendInfo?.contactsPos ?: ""}"
                viewBinding.signatureTV.text = "企业签名：${data.data.orgExtendInfo?.signature ?: ""}"
                viewBinding.introductionTV.text = "企业简介：${data.data.introduction ?: ""}"
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * Opens WriteInfoActivity with the label, the field key and the current value, marked as a
     * company edit for orgId. A null value is put as a null extra.
     */
    private fun writeInfo(keyCn: String, key: String, value: String?) {
        ARouter.getInstance().build("/CloudOfficeRoute/WriteInfoActivity")
            .withString("keyCn", keyCn)
            .withString("key", key)
            .withString("value", value)
            .withBoolean("isCompany", true)
            .withString("orgId", orgId)
            .navigation()
    }
}
