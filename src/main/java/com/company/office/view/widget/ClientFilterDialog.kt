/*
 * Shows a bottom-anchored, full-width dialog for picking a client source type, which it keeps in
 * the mutable sourceType field. Two selectors write to that field. One is a three-column grid of
 * ClientSourceVo items, where a tap sets sourceType to the item's id and marks only that item
 * checked. The other is three fixed buttons mapped to the values 1, 2 and 4. initViewAndData must
 * run before onClick, because it creates the binding that onClick uses; confirming posts the
 * current sourceType on the default EventBus and hides the dialog, while cancelling hides it
 * without posting.
 */
package com.company.office.view.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.company.office.R
import com.company.office.databinding.DialogClientFilterBinding
import com.lib.base.view.dialog.BaseDialog
import com.lib.provider.vo.ClientSourceVo
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

/**
 * 描述：客户来源筛选弹出框
 */
class ClientFilterDialog(context: Context, var sourceType: Int, var clientList: List<ClientSourceVo>) : BaseDialog(context), View.OnClickListener {

    private lateinit var binding: DialogClientFilterBinding
    private lateinit var adapter: FilterClientAdapter

    override fun contentViewResId() = R.layout.dialog_client_filter

    override fun initViewAndData() {
        window?.decorView?.background = null
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.gravity = Gravity.BOTTOM

        binding = DialogClientFilterBinding.inflate(inflater)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        adapter = FilterClientAdapter()
        // Clearing every item before checking the tapped one keeps at most one item checked;
        // notifyDataSetChanged redraws all cells because any of them may have changed state.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isChecked = false }
            sourceType = adapter.data[position].id
            adapter.data[position].isChecked = true
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.adapter = adapter

        // Marks the incoming list against the preselected value, so with sourceType 4 only items
        // whose id is 4 become checked, and if no id matches, none are checked.
        clientList.forEach { it.isChecked = it.id == sourceType }
        adapter.setNewData(clientList)

        binding.cancelTV.setOnClickListener(this)
        binding.sureTV.setOnClickListener(this)
        binding.sourceTypeTV1.setOnClickListener(this)
        binding.sourceTypeTV2.setOnClickListener(this)
        binding.sourceTypeTV3.setOnClickListener(this)

        // Resets all three buttons to the neutral look first, so only the one matching sourceType
        // is highlighted; any value other than 1, 2 or 4 leaves all three neutral.
        initServiceTypeStyle()
        when (sourceType) {
            1 -> {
                binding.sourceTypeTV1.setShapeSolidColor(Color.parseColor("#0066FF")).setUseShape()
                binding.sourceTypeTV1.setTextColor(ColorUtils.getColor(R.color.white))
            }
            2 -> {
                binding.sourceTypeTV2.setShapeSolidColor(Color.parseColor("#0066FF")).setUseShape()
                binding.sourceTypeTV2.setTextColor(ColorUtils.getColor(R.color.white))
            }
            // The third button stands for the value 4, not 3, and onClick assigns the same number
            // when it is tapped.
            4 -> {
                binding.sourceTypeTV3.setShapeSolidColor(Color.parseColor("#0066FF")).setUseShape()
                binding.sourceTypeTV3.setTextColor(ColorUtils.getColor(R.color.white))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancelTV -> hide()
            R.id.sureTV -> {
                // Sends whichever value was set last, whether by a grid tap or by a fixed button.
                EventBus.getDefault().post(EventBusVo("筛选客户列表", sourceType))
                hide()
            }
            R.id.sourceTypeTV1 -> {
                // Uses the same reset-then-highlight order as initViewAndData, so switching from
                // button 1 to button 2 leaves only button 2 highlighted.
                initServiceTypeStyle()
                binding.sourceTypeTV1.setShapeSolidColor(Color.parseColor("#0066FF")).setUseShape()
                binding.sourceTypeTV1.setTextColor(ColorUtils.getColor(R.color.white))
                sourceType = 1
            }
            R.id.sourceTypeTV2 -> {
                initServiceTypeStyle()
                binding.sourceTypeTV2.setShapeSolidColor(Color.parseColor("#0066FF")).setUseShape()
                binding.sourceTypeTV2.setTextColor(ColorUtils.getColor(R.color.white))
                sourceType = 2
            }
            R.id.sourceTypeTV3 -> {
                initServiceTypeStyle()
                binding.sourceTypeTV3.setShapeSolidColor(Color.parseColor("#0066FF")).setUseShape()
                binding.sourceTypeTV3.setTextColor(ColorUtils.getColor(R.color.white))
                sourceType = 4
            }
        }
    }

    /**
     * Puts all three source buttons in the unselected look, with a light fill and dark text.
     */
    private fun initServiceTypeStyle() {
        binding.sourceTypeTV1.setShapeSolidColor(Color.parseColor("#F6F7F8")).setUseShape()
        binding.sourceTypeTV2.setShapeSolidColor(Color.parseColor("#F6F7F8")).setUseShape()
        binding.sourceTypeTV3.setShapeSolidColor(Color.parseColor("#F6F7F8")).setUseShape()
        binding.sourceTypeTV1.setTextColor(ColorUtils.getColor(R.color.thin_dark_text))
        binding.sourceTypeTV2.setTextColor(ColorUtils.getColor(R.color.thin_dark_text))
        binding.sourceTypeTV3.setTextColor(ColorUtils.getColor(R.color.thin_dark_text))
    }

}
