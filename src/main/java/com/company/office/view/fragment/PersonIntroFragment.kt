/*
 * Shows a vertical list of intro items and switches to a no-data view when there is nothing to
 * show. updateList must be called only after initViewAndData, because the adapter is a lateinit
 * field assigned there.
 */
package com.company.office.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.company.office.databinding.FragmentPersonIntroBinding
import com.company.office.view.adapter.PersonIntroAdapter
import com.lib.base.view.BaseFragment
import com.lib.provider.vo.CustomIntroVo

class PersonIntroFragment : BaseFragment<FragmentPersonIntroBinding>() {

    private lateinit var adapter: PersonIntroAdapter

    /**
     * 初始化布局和数据
     */
    override fun initViewAndData() {
        adapter = PersonIntroAdapter()
        viewBinding.personIntroRV.layoutManager = LinearLayoutManager(context)
        viewBinding.personIntroRV.adapter = adapter
    }

    /**
     * 更新列表
     */
    fun updateList(list: List<CustomIntroVo>?) {
        // A null list and an empty list both show the no-data view. In that case the adapter keeps
        // whatever items it held before.
        if (list != null && list.isNotEmpty()) {
            viewBinding.personIntroRV.visibility = View.VISIBLE
            viewBinding.noDataView.visibility = View.GONE

            adapter.setNewData(list)
        } else {
            viewBinding.personIntroRV.visibility = View.GONE
            viewBinding.noDataView.visibility = View.VISIBLE
        }
    }
}
