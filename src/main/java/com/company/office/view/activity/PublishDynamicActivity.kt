/*
 * Screen for creating or editing a dynamic post with a title, content and up to nine images. Setup
 * seeds the photo grid with one blank LocalMedia as a trailing empty slot. If dynamicId is set,
 * the screen loads the existing post and fills in its fields. Picker results with request code 101
 * replace the grid, and each local file is uploaded; a successful upload swaps its path for the
 * remote URL. The header's right button validates the input and publishes only the http paths,
 * creating a post when dynamicId is empty and updating one otherwise.
 */
package com.company.office.view.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.upload.AttachmentVo
import com.bm.upload.UploadManager
import com.company.office.R
import com.company.office.databinding.ActivityPublishDynamicBinding
import com.company.office.model.vo.DynamicVo
import com.company.office.presenter.OfficePresenter
import com.lib.base.view.BaseActivity
import com.lib.base.view.adapter.SelectPhotoAdapter
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

//发布动态
class PublishDynamicActivity : BaseActivity<ActivityPublishDynamicBinding>(), View.OnClickListener {

    private lateinit var officePresenter: OfficePresenter
    private lateinit var photoAdapter: SelectPhotoAdapter

    @JvmField
    var moduleType = "LIFE"

    /**
     * Empty means a new post; a non-empty id switches getDynamicDetail to edit mode and
     * publishDynamic to updateDynamic.
     */
    @JvmField
    var dynamicId = ""

    override fun initViewAndData() {

        val imageRV = viewBinding.imageRV
        initPhotoRecyclerView(imageRV)

        // Must be created before getDynamicDetail runs, since that method uses this lateinit
        // field.
        officePresenter = OfficePresenter(context)
        viewBinding.headerBar.rightTV.setOnClickListener(this)

        getDynamicDetail()
    }


    private fun initPhotoRecyclerView(photoRV: RecyclerView) {
        // Three columns; the one blank LocalMedia seeded below has no path, so upload and publish
        // both skip it.
        photoRV.layoutManager = GridLayoutManager(this, 3)
        // Request code 101 must match the branch in onActivityResult.
        photoAdapter = SelectPhotoAdapter(
            this,
            101
        )
        photoAdapter.setImageWidth(99)
        // maxImageSum is read back when deciding whether to append a blank slot after picking or
        // loading.
        photoAdapter.setMaxImageSum(9)
        photoRV.adapter = photoAdapter

        val data = ArrayList<LocalMedia>()
        data.add(LocalMedia())
        photoAdapter.setNewData(data)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker delivers null data, which leaves the grid unchanged.
        data ?: return

        when (requestCode) {
            //发布动态多选图片
            101 -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // The blank slot is added only while under the limit: picking 4 of 9 gives 5
                // items, while picking 9 gives 9 with no slot.
                if (selectList != null && selectList.size < photoAdapter.maxImageSum) {
                    selectList.add(LocalMedia())
                }

                // The picked list replaces the whole grid, including any images that were shown
                // before.
                photoAdapter.setNewData(selectList)

                if (selectList == null || selectList.size == 0) {
                    return
                }
                // The full list is passed on; uploadMultiFile drops the blank slot and any remote
                // URLs itself.
                uploadMultiFile(selectList)
            }

            else -> {
            }
        }
    }

    private fun uploadMultiFile(selectList: MutableList<LocalMedia>) {
        val mutableListOf = mutableListOf<LocalMedia>()
        selectList.forEach {
            // Keep only local files: the blank slot has no path, and http paths are already on the
            // server.
            if (!StringUtils.isTrimEmpty(it.path) && !it.path.startsWith("http")) {
                mutableListOf.add(it)
            }
        }
        if (mutableListOf.size == 0) {
            return
        }
        try {
            showProgress()
            // Every callback shares this counter and changes it only inside runOnUiThread; the
            // dialog closes at zero whether each upload succeeded or failed, e.g. 3 files with 2
            // successes and 1 failure.
            var pendingUploads = mutableListOf.size

            for (localMedia in mutableListOf) {
                // The compressed file is uploaded under the name after its last slash, e.g.
                // /a/b/img.jpg is sent as img.jpg.
                UploadManager.getInstance()
                    .uploadSingeFileAndCompress(this,
                        localMedia.compressPath.substring(
                            localMedia.compressPath.lastIndexOf("/") + 1
                        ),
                        localMedia.compressPath,
                        object : UploadManager.UploadListener {
                            override fun uploadSuccess(attachmentVo: AttachmentVo) {
                                runOnUiThread {
                                    // The new http path is what publishDynamic collects, and it
                                    // keeps this image from being uploaded again on the next pick.
                                    localMedia.setPath(attachmentVo.src)

                                    photoAdapter.notifyDataSetChanged()
                                    pendingUploads--
                                    if (pendingUploads <= 0) {
                                        dismissProgress()
                                    }
                                }
                            }

                            override fun uploadFailed() {
                                runOnUiThread {
                                    pendingUploads--
                                    if (pendingUploads <= 0) {
                                        dismissProgress()
                                    }
                                    ToastUtils.showShort("阿里云上传失败")
                                }
                            }
                        })
            }
        } catch (e: Exception) {
            dismissProgress()
            ToastUtils.showShort("阿里云上传失败")
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rightTV -> {
                KeyboardUtils.hideSoftInput(this)

                val tittel = viewBinding.tittelET.text.toString().trim()
                val content = viewBinding.contentET.text.toString().trim()

                // Title is optional: an empty one passes, but a non-empty title shorter than 2
                // characters is rejected.
                if (!StringUtils.isTrimEmpty(tittel) && tittel.length < 2) {
                    ToastUtils.showShort("标题至少2个字符")
                    return
                }
                // Content is required, with at least 2 characters after trimming.
                if (StringUtils.isTrimEmpty(content) || content.length < 2) {
                    ToastUtils.showShort("内容至少2个字符")
                    return
                }

                publishDynamic()
            }

            else -> {
            }
        }
    }

    private fun publishDynamic() {
        // Both fields are read again here, so the trimmed values checked in onClick are the ones
        // sent.
        val tittel = viewBinding.tittelET.text.toString().trim()
        val content = viewBinding.contentET.text.toString().trim()

        val imageList = mutableListOf<String>()
        val data = photoAdapter.data
        data.forEach {
            // Images still uploading or whose upload failed keep local paths and are left out, as
            // is the blank slot.
            if (!StringUtils.isTrimEmpty(it.path) && it.path.startsWith("http")) {
                imageList.add(it.path)
            }
        }

        // "DYNAMIC" is sent as the type in both branches; only dynamicId decides between create
        // and update.
        if (StringUtils.isTrimEmpty(dynamicId)) {
            officePresenter.publishDynamic(
                moduleType,
                "DYNAMIC", tittel, content, imageList, object :
                    RequestListener<Any> {
                    override fun onRequestSuccess(data: RequestResult<Any>) {
                        // Both branches post the same tag, so a subscriber matching it receives
                        // the same event after a create or an edit.
                        EventBus.getDefault().post(EventBusVo<Any>("刷新动态"))
                        ToastUtils.showShort("发布成功")
                        finish()
                    }

                    override fun onRequestFailure(error: String, e: Throwable) {
                        ToastUtils.showShort(error)
                    }
                })
        } else {
            officePresenter.updateDynamic(
                dynamicId,
                moduleType,
                "DYNAMIC", tittel, content, imageList, object :
                    RequestListener<Any> {
                    override fun onRequestSuccess(data: RequestResult<Any>) {
                        EventBus.getDefault().post(EventBusVo<Any>("刷新动态"))
                        ToastUtils.showShort("修改成功")
                        finish()
                    }

                    override fun onRequestFailure(error: String, e: Throwable) {
                        ToastUtils.showShort(error)
                    }
                })
        }
    }


    private fun getDynamicDetail() {
        if (StringUtils.isTrimEmpty(dynamicId)) {
            return
        }
        // The title is changed only in edit mode, before the request returns.
        viewBinding.headerBar.titleTV.text = "编辑动态"
        officePresenter.getDynamicDetail(dynamicId, object : RequestListener<DynamicVo> {
            override fun onRequestSuccess(data: RequestResult<DynamicVo>) {
                try {
                    // Taking the server's module type means an update keeps the post's own module,
                    // not the one passed in the extra.
                    moduleType = data.data.moduleType.name
                    viewBinding.tittelET.setText(data.data.title)
                    viewBinding.contentET.setText(data.data.summary)

                    val selectList = mutableListOf<LocalMedia>()
                    // Null or empty images leave the seeded blank slot as the only grid item.
                    data.data.images?.let {
                        if (it.isNotEmpty()) {
                            for (imageUrl in it) {
                                val localMedia = LocalMedia()
                                localMedia.realPath = imageUrl
                                // Setting path to the URL makes the item start with http, so
                                // uploads skip it and publish keeps it.
                                localMedia.path = imageUrl
                                selectList.add(localMedia)
                            }
                            if (selectList.size < photoAdapter.maxImageSum) {
                                selectList.add(LocalMedia())
                            }
                            photoAdapter.setNewData(selectList)
                        }
                    }

                } catch (e: Exception) {
                    // Any exception while reading the response, such as a null data.data, closes
                    // the screen.
                    ToastUtils.showShort("动态详情加载失败")
                    finish()
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
                // Without the existing post there is nothing to edit, so the screen closes.
                finish()
            }
        })
    }

}
