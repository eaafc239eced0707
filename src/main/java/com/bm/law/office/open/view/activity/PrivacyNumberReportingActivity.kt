/*
 * Collects a name, phone number, ID number and one photo, checks them on the device, and submits
 * them through LawOfficePresenter.postPrivacyRecord. initViewAndData builds the single-slot photo
 * grid, pre-fills name and phone from the logged-in user and wires both buttons. The picker's
 * result comes back through onActivityResult, which replaces the adapter's list, and onClick reads
 * that list when submitting. The checks run in a fixed order and the first failure shows a toast
 * and returns, so nothing is sent until every field passes.
 */
package com.bm.law.office.open.view.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.databinding.ActivityPrivacyNumberReportingBinding
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.lib.base.util.FileUtil
import com.lib.base.view.BaseActivity
import com.lib.base.view.adapter.SelectPhotoAdapter
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager
import com.lib.provider.vo.UserVo
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class PrivacyNumberReportingActivity : BaseActivity<ActivityPrivacyNumberReportingBinding>(),
    View.OnClickListener {

    /**
     * Assigned by initPhotoRecyclerView, which initViewAndData calls first; onActivityResult and
     * onClick both read it and depend on that setup having run.
     */
    private lateinit var photoAdapter: SelectPhotoAdapter

    override fun initViewAndData() {
        initPhotoRecyclerView(viewBinding.recyclerView)

        // With no logged-in user both fields start empty; either way they stay editable and
        // onClick reads their current text.
        val vo: UserVo? = UserManager.getInstance().queryLoginUser()
        if (vo != null) {
            viewBinding.nicknameET.setText(vo.name)
            viewBinding.phoneET.setText(vo.mobile)
        }

        viewBinding.cancelBtn.setOnClickListener(this)
        viewBinding.sureBtn.setOnClickListener(this)
    }

    private fun initPhotoRecyclerView(photoRV: RecyclerView) {
        photoRV.layoutManager = GridLayoutManager(this, 3)
        // 101 is the same request code that onActivityResult matches below.
        photoAdapter = SelectPhotoAdapter(this, 101)
        photoAdapter.setImageWidth(90)
        photoAdapter.setMaxImageSum(1)
        photoAdapter.setCamera(false)
        photoRV.adapter = photoAdapter
        // Starts with one blank LocalMedia so the grid has a single empty entry before any pick;
        // onClick treats a blank first entry as no photo chosen.
        val list = mutableListOf<LocalMedia>()
        list.add(LocalMedia())
        photoAdapter.setNewData(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no result intent the current list, including any earlier pick, is left as it is.
        if (null == data) {
            return
        }
        val selectList: MutableList<LocalMedia>? = PictureSelector.obtainMultipleResult(data)

        when (requestCode) {
            // photo chosen in the picker; keep an empty slot while below the limit
            101 -> {
                selectList?.let {
                    // With a limit of 1, a single pick gives size 1, which is not below 1, so no
                    // blank slot is added and the picked photo stays at entry 0.
                    if (selectList.size < photoAdapter.maxImageSum) {
                        selectList.add(LocalMedia())
                    }
                }

                photoAdapter.setNewData(selectList)
            }
        }
    }


    override fun onClick(v: View?) {
        KeyboardUtils.hideSoftInput(this)
        if (v?.id == R.id.cancelBtn) {
            finish()
        } else if (v?.id == R.id.sureBtn) {
            val nickName = viewBinding.nicknameET.text.toString().trim()
            if (StringUtils.isTrimEmpty(nickName)) {
                ToastUtils.showShort("请填写姓名")
                return
            }

            val phone = viewBinding.phoneET.text.toString().trim()
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("请填写正确的手机号")
                return
            }

            val idCard = viewBinding.idCardET.text.toString().trim()
            // Only a value that passes the 18-character ID check gets past this step.
            if (!RegexUtils.isIDCard18(idCard) || RegexUtils.isIDCard15(idCard)) {
                ToastUtils.showShort("请填写正确的身份证号")
                return
            }

            val selectList: MutableList<LocalMedia> = photoAdapter.data
            // Entry 0 is either the picked photo or the blank placeholder, whose empty path fails
            // the next check.
            val realPath = selectList[0].realPath

            if (StringUtils.isTrimEmpty(realPath)) {
                ToastUtils.showShort("请选择照片")
                return
            }

            // The suffix test is case-sensitive, so only a lower-case .jpg ending passes.
            if (!realPath.endsWith(".jpg")) {
                ToastUtils.showShort("请选择jpg格式的图片")
                return
            }

            // 30 * 1024 = 30720, so a size of 30720 passes and 30721 is refused.
            if (selectList[0].size > 30 * 1024) {
                ToastUtils.showShort("图片不能大于30kb")
                return
            }

            val presenter = LawOfficePresenter(context)

            // The photo is sent as a Base64 string of the file's contents, not as the file itself.
            val base64File = FileUtil.fileToBase64(File(realPath))

            presenter.postPrivacyRecord(nickName, phone, idCard, base64File,
                object : RequestListener<Any> {
                    override fun onRequestSuccess(data: RequestResult<Any>?) {
                        KeyboardUtils.hideSoftInput(v)
                        ToastUtils.showShort("提交成功")
                        finish()
                    }

                    // The screen stays open with the entered values, so the user can correct them
                    // and submit again.
                    override fun onRequestFailure(error: String?, e: Throwable?) {
                        KeyboardUtils.hideSoftInput(v)
                        ToastUtils.showShort(error)
                    }
                })

        }
    }
}
