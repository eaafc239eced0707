/*
 * Shows business types fetched through the presenter for "PROJECT", with an extra "全部" entry
 * placed first. initViewAndData finds the close button and the list, attaches a fresh adapter,
 * then starts the fetch. On success the list's checked flags are set from selectBusinessTypeVo and
 * the adapter's data is replaced. On failure only a toast is shown and the list stays empty.
 */
package com.bm.law.office.open.view.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.BusinessTypeVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.bm.law.office.open.view.adapter.BusinessTypeAdapter
import com.lib.base.view.popup.BasePopupWindow
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class BusinessTypePopup(context: Context?, var selectBusinessTypeVo: BusinessTypeVo?) : BasePopupWindow(context) {

    override fun contentViewResId(): Int = R.layout.popup_business_type

    private var recyclerView : RecyclerView?= null
    private lateinit var adapter : BusinessTypeAdapter

    override fun initViewAndData() {

        contentView.findViewById<View>(R.id.closeIV)!!.setOnClickListener { dismiss() }

        recyclerView = contentView.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)

        adapter = BusinessTypeAdapter()
        recyclerView?.adapter = adapter

        getBusinessTypeList()
    }

    private fun getBusinessTypeList(){
        LawOfficePresenter(context).getBusinessTypeList(true, "PROJECT", object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                val dataList = ArrayList<BusinessTypeVo>()
                // This entry sits at index 0 and starts unchecked. It becomes checked only when no
                // type was selected beforehand.
                dataList.add(BusinessTypeVo("", "全部", false))//添加全部类型

                (data.data as Collection<BusinessTypeVo>?)?.let { dataList.addAll(it) }

                // The loop walks the same objects that addAll put into dataList, so their flags
                // show in the list. For example, if the selected key matches the second fetched
                // item, only that item is checked and "全部" stays unchecked.
                if(selectBusinessTypeVo!=null){//存在已经选择的类型
                    // A null or empty response skips the loop, which leaves every entry unchecked.
                    if(data.data!=null && (data.data as Collection<*>).isNotEmpty()) {
                        for(businessTypeVo in (data.data as Iterable<BusinessTypeVo>)) {
                            businessTypeVo.isChecked = selectBusinessTypeVo?.key==businessTypeVo.key
                        }
                    }
                } else {
                    dataList[0].isChecked = true
                }

                // setNewData replaces the adapter's contents, so a repeated fetch would not stack
                // on older rows.
                adapter.setNewData(dataList)
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }
}
