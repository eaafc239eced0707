/*
 * Collects a folder name and asks the presenter to create a "PROJECT" folder with it. Close and
 * cancel just hide the dialog. Confirm sends a request only for a non-blank name. On success it
 * posts a refresh event, runs the optional callback and hides itself.
 */
package com.bm.law.office.open.view.widget

import android.content.Context
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.databinding.DialogAddFolderBinding
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.lib.base.view.dialog.BaseDialog
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

class AddFolderDialog(context: Context, var notifyFolder: (()->Unit)?) : BaseDialog(context) {

    private lateinit var binding: DialogAddFolderBinding

    override fun contentViewResId(): Int = R.layout.dialog_add_folder

    override fun initViewAndData() {
        binding = DialogAddFolderBinding.inflate(inflater)
        setContentView(binding.root)

        binding.closeIV.setOnClickListener { hide() }
        binding.cancelTV.setOnClickListener { hide() }
        binding.sureTV.setOnClickListener {
            val folderName = binding.editText.getText().toString().trim()
            // The name is already trimmed, so blank or whitespace-only input stops here with the
            // keyboard hidden and a toast, and no request is sent.
            if(StringUtils.isTrimEmpty(folderName)){
                KeyboardUtils.hideSoftInput(binding.editText)
                ToastUtils.showShort("请输入文件夹名称")
                return@setOnClickListener
            }
            addFolder(folderName)
        }
    }

    private fun addFolder(folderName:String){
        // A new presenter is built for each submit. On failure only a toast appears and the dialog
        // stays open, so the user can edit the name and retry.
        LawOfficePresenter(context).addFolder(true, "PROJECT", folderName, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("添加成功")
                // The broadcast event reaches any EventBus subscriber, while notifyFolder reaches
                // only the caller that built this dialog; both fire before the dialog hides.
                EventBus.getDefault().post(EventBusVo<Any>("刷新文件夹列表"))//通知父窗口刷新数据
                notifyFolder?.invoke()
                hide()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }
}
