/*
 * Edits one profile field, chosen by the routed key, in a single text box. The routed extras
 * prefill the title and the text. initViewAndData sets a length or number limit for that key. When
 * the header's right button is tapped, onClick checks the trimmed text for that key and calls
 * updateUserInfo. updateUserInfo builds the request map and sends it through OfficePresenter. On
 * success it posts an EventBus message and then either sends the user to login or closes the
 * screen.
 */
package com.company.office.view.activity

import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.office.R
import com.company.office.databinding.ActivityWriteInfoBinding
import com.company.office.presenter.OfficePresenter
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

class WriteInfoActivity : BaseActivity<ActivityWriteInfoBinding>(), View.OnClickListener {

    private lateinit var officePresenter: OfficePresenter
    /**
     * Only used in the title; the editable field itself is picked by key.
     */
    @Autowired
    @JvmField
    var keyCn: String = ""

    /**
     * Picks the input limits, the validation branch and whether the value is nested under
     * lawyerInfo.
     */
    @Autowired
    @JvmField
    var key: String = ""

    @Autowired
    @JvmField
    var value: String = ""

    /**
     * Passed to the presenter and also decides whether an email change ends in logout.
     */
    @Autowired
    @JvmField
    var isCompany: Boolean = false

    /**
     * Sent only when it is not blank.
     */
    @Autowired
    @JvmField
    var orgId: String = ""

    override fun initViewAndData() {
        officePresenter = OfficePresenter(context)
        viewBinding.headerBar.rightTV.setOnClickListener(this)
        viewBinding.headerBar.titleTV.text = "编辑$keyCn"
        viewBinding.editText.setText(value)

        // Keys not listed here, such as companyName, get no length filter.
        when (key) {
            "lawyerService", "contacts", "tel", "name" -> viewBinding.editText.filters = arrayOf(InputFilter.LengthFilter(30))
            "workYears" -> {
                // Digits only and at most 3 characters, so workYears tops out at 999.
                viewBinding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                viewBinding.editText.filters = arrayOf(InputFilter.LengthFilter(3))
            }
            "domain", "address", "contactsPos", "email", "concept", "signature" -> viewBinding.editText.filters = arrayOf(InputFilter.LengthFilter(100))
            else -> {
            }
        }
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden on every click, before the view id is checked.
        KeyboardUtils.hideSoftInput(this)
        when (v?.id) {
            R.id.rightTV -> {
                when (key) {
                    "domain", "address", "lawyerService", "contacts", "tel", "contactsPos", "concept", "signature" -> {
                        if (!StringUtils.isTrimEmpty(viewBinding.editText.text.toString().trim()) && viewBinding.editText.text.toString().trim().length < 2) {
                            ToastUtils.showShort("至少2个字符")
                            return
                        }
                    }
                    "name" -> {
                        // The name may not be empty and must have at least 2 characters after
                        // trimming.
                        if (StringUtils.isTrimEmpty(viewBinding.editText.text.toString().trim()) || viewBinding.editText.text.toString().trim().length < 2) {
                            ToastUtils.showShort("至少2个字符")
                            return
                        }
                    }
                    "email" -> {
                        // An empty email also fails this check, so the email cannot be cleared.
                        if (!RegexUtils.isEmail(viewBinding.editText.text.toString().trim())) {
                            ToastUtils.showShort("请输入正确的邮箱地址")
                            return
                        }
                    }
                }
                // Keys without a case above, such as workYears, are sent without validation.
                updateUserInfo()
            }
        }
    }

    private fun updateUserInfo() {
        val map = mutableMapOf<String, Any>()
        if (!StringUtils.isTrimEmpty(orgId)) {
            map["orgId"] = orgId
        }
        // These two keys are nested, and a blank value becomes "0", so an empty workYears is sent
        // as lawyerInfo {workYears: "0"} with userIdentity 1.
        if (key == "workYears" || key == "companyName") {
            val m = mutableMapOf<String, String>()
            var str = viewBinding.editText.text.toString().trim()
            if (StringUtils.isTrimEmpty(str)) {
                str = "0"
            }
            m[key] = str
            map["lawyerInfo"] = m
            map["userIdentity"] = 1
        } else {
            // Every other key is sent at the top level with its trimmed text, which may be empty.
            map[key] = viewBinding.editText.text.toString().trim()
        }
        officePresenter.updateUserInfo(true, isCompany, map, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                // A personal (non-company) email change posts a logout event and opens login
                // without calling finish.
                if (key == "email" && isCompany == false) {
                    EventBus.getDefault().post(EventBusVo<Any>("退出登录"))
                    ToastUtils.showShort("保存成功")
                    UserManager.goLoginActivity()

                } else {
                    // Other saves notify subscribers to reload and then close this screen.
                    EventBus.getDefault().post(EventBusVo<Any>("编辑用户"))
                    ToastUtils.showShort("保存成功")
                    finish()
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                // On failure the screen stays open with the text intact, so the user can retry.
                ToastUtils.showShort(error)
            }
        })
    }
}
