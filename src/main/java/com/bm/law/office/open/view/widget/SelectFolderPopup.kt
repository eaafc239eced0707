/*
 * Lists the project folders in a popup so one can be chosen, with the folder given as folderId
 * marked as selected. init() sets up the list and adapter and loads the folders. The create-folder
 * row opens AddFolderDialog, whose callback reloads the list. Picking an entry is handled by
 * SelectFolderAdapter, whose callback closes the popup.
 */
package com.bm.law.office.open.view.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.FileCategoryVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.bm.law.office.open.view.adapter.SelectFolderAdapter
import com.lib.base.view.popup.BasePopupWindow
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

/**
 * 选择文件夹
 */
class SelectFolderPopup(var projectId: String, var folderId: String, context: Context?) :
    BasePopupWindow(context) {

    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only in init(). getFileCategoryList writes to it, so init() must run before any
     * load, including one started from the create-folder dialog.
     */
    private lateinit var adapter: SelectFolderAdapter


    override fun contentViewResId(): Int = R.layout.popup_select_folder

    override fun initViewAndData() {
        recyclerView = contentView.findViewById(R.id.recyclerView)
        // 创建文件夹
        contentView.findViewById<View>(R.id.createFolderLL)!!.setOnClickListener {
            val dialog = AddFolderDialog(context) { getFileCategoryList() }
            dialog.show()
        }
    }

    fun init() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = SelectFolderAdapter(projectId) {
            dismiss()
        }
        recyclerView?.adapter = adapter
        getFileCategoryList()
    }

    /**
     *  获取文件夹列表
     */
    internal fun getFileCategoryList() {
        LawOfficePresenter(context).getFileCategoryList(true, "PROJECT",
            object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    // 判断是否选中
                    if (!StringUtils.isTrimEmpty(folderId) && data.data != null && (data.data as List<FileCategoryVo>).isNotEmpty()) {
                        for (vo in (data.data as List<FileCategoryVo>)) {
                            vo.checked = vo.id == folderId
                        }
                    }
                    adapter.setNewData(data.data as List<FileCategoryVo>?)
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
    }

}
