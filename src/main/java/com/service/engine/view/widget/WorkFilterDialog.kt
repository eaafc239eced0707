/*
 * Shows a bottom-anchored dialog for editing a work-order search filter: creation start and end
 * dates, a service status and a one-to-three-level service type. Each picker writes its choice
 * straight into the shared SearchVo and mirrors it in the dialog's text views. Pressing confirm
 * only hides the dialog and posts a bare EventBus event, so the chosen values reach other code
 * only through the SearchVo instance passed in. initViewAndData must run before any click, because
 * it creates the binding and registers the listeners.
 */
package com.service.engine.view.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.base.util.DateUtil
import com.lib.base.view.dialog.BaseDialog
import com.lib.base.view.popup.SelectPickerPopup
import com.lib.base.view.popup.TimePickerPopup
import com.lib.provider.vo.EventBusVo
import com.service.engine.R
import com.service.engine.databinding.DialogWorkFilterBinding
import com.service.engine.model.vo.SearchServiceTypeVo
import com.service.engine.model.vo.SearchVo
import com.service.engine.model.vo.ServiceStatusVo
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Date

/**
 * @Description 工单筛选
 */
class WorkFilterDialog : BaseDialog, View.OnClickListener {

    /**
     * Assigned only in initViewAndData; every click handler and picker callback reads it, so
     * touching it earlier throws.
     */
    private lateinit var binding: DialogWorkFilterBinding

    /**
     * Edited in place by the pickers; when null, selections still update the text views but are
     * stored nowhere.
     */
    var searchVo: SearchVo? = null
    /**
     * Tree read by clickServiceType: each entry has a type, its serviceTypes, and their children.
     */
    var serviceTypeList: List<SearchServiceTypeVo>? = null

    constructor(context: Context, searchVo: SearchVo?, serviceTypeList: List<SearchServiceTypeVo>?)
            : super(context) {
        this.searchVo = searchVo
        this.serviceTypeList = serviceTypeList
    }

    override fun contentViewResId(): Int {
        return R.layout.dialog_work_filter
    }

    override fun initViewAndData() {
        // Clears the decor background and stretches the window to full width at the bottom, so the
        // content sits as a bottom sheet.
        window?.decorView?.background = null
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.gravity = Gravity.BOTTOM

        binding = DialogWorkFilterBinding.inflate(inflater)
        setContentView(binding.root)

        binding.cancelTV.setOnClickListener(this)
        binding.sureTV.setOnClickListener(this)
        binding.startDateTV.setOnClickListener(this)
        binding.endDateTV.setOnClickListener(this)
        binding.serviceTypeLL.setOnClickListener(this)
        binding.serviceStatusLL.setOnClickListener(this)

        // Restores an earlier filter; serviceStatus is dereferenced without a null check, so
        // SearchVo must carry a status.
        searchVo?.let {
            binding.serviceStatusTV.text = it.serviceStatus.name
            // Blank or whitespace-only dates keep the layout's default look; a set date gets the
            // same highlight the pickers apply.
            if (!StringUtils.isTrimEmpty(it.createDateStart)) {
                binding.startDateTV.text = it.createDateStart
                binding.startDateTV.setTextColor(Color.parseColor("#4172FB"))
                binding.startDateTV.setShapeSolidColor(Color.parseColor("#E8EEFE"))
                    .setShapeStrokeColor(Color.parseColor("#4172FB")).setUseShape()
            }
            if (!StringUtils.isTrimEmpty(it.createDateEnd)) {
                binding.endDateTV.text = it.createDateEnd
                binding.endDateTV.setTextColor(Color.parseColor("#4172FB"))
                binding.endDateTV.setShapeSolidColor(Color.parseColor("#E8EEFE"))
                    .setShapeStrokeColor(Color.parseColor("#4172FB")).setUseShape()
            }
            if (!StringUtils.isTrimEmpty(it.serviceEngineTypeName)) {
                binding.serviceTypeTV.text = it.serviceEngineTypeName
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Hides without undoing anything, so values already picked stay in searchVo.
            R.id.cancelTV -> hide()

            // The event carries only its label, so listeners must read the shared SearchVo to see
            // the filter.
            R.id.sureTV -> {
                hide()
                // 通知筛选
                EventBus.getDefault().post(EventBusVo<Any>("筛选"))
            }

            R.id.startDateTV -> clickStartDate(v)

            R.id.endDateTV -> clickEndDate(v)

            R.id.serviceTypeLL -> clickServiceType(v)

            R.id.serviceStatusLL -> clickServiceStatus(v)
        }
    }

    // 选择服务状态
    private fun clickServiceStatus(v: View) {
        // Built again on every click; list positions match serviceStatusNames, so a picker index
        // selects both the object and its label.
        val serviceStatusList = ArrayList<ServiceStatusVo>()
        serviceStatusList.add(ServiceStatusVo("全部", ""))
        serviceStatusList.add(ServiceStatusVo("待报价", "01"))
        serviceStatusList.add(ServiceStatusVo("已报价", "02"))
        serviceStatusList.add(ServiceStatusVo("已拒绝报价", "03"))
        serviceStatusList.add(ServiceStatusVo("已驳回", "2"))
        serviceStatusList.add(ServiceStatusVo("评估待分配", "4"))
        serviceStatusList.add(ServiceStatusVo("评估待接受", "5"))
        serviceStatusList.add(ServiceStatusVo("评估中", "6"))
        serviceStatusList.add(ServiceStatusVo("已评估", "7"))
        serviceStatusList.add(ServiceStatusVo("服务待分配", "9"))
        serviceStatusList.add(ServiceStatusVo("服务中", "11"))
        serviceStatusList.add(ServiceStatusVo("已服务", "12"))
        serviceStatusList.add(ServiceStatusVo("待评价", "14"))
        serviceStatusList.add(ServiceStatusVo("服务完成", "15"))
        val serviceStatusNames = ArrayList<String>()
        serviceStatusList.forEach { serviceStatusNames.add(it.name) }
        // Only the first index is used, because the picker gets a single column.
        SelectPickerPopup(context) { firstIndex, _ ->
            searchVo?.serviceStatus = serviceStatusList[firstIndex]
            binding.serviceStatusTV.text = serviceStatusNames[firstIndex]
        }.apply {
            this.initPicker(serviceStatusNames)
            showBottom(v)
        }
    }

    // 选择创建开始时间
    private fun clickStartDate(v: View) {
        TimePickerPopup(context, object : TimePickerPopup.TimePickerListener {
            override fun selectTime(date: Date) {
                // 和结束时间对比，开始时间不能晚于结束时间
                val endTime = binding.endDateTV.text.toString()
                if (!StringUtils.isTrimEmpty(endTime)) {
                    val endDate = DateUtil.strYMDToDateSlash(endTime)
                    // The comparison is strict, so a start equal to the end passes; a rejected
                    // pick changes nothing.
                    if (endDate.time < date.time) {
                        ToastUtils.showShort("开始时间不能晚于结束时间")
                        return
                    }
                }
                // The same formatted string goes to searchVo and to the view, and the other picker
                // parses it back with strYMDToDateSlash.
                val startDate = DateUtil.dateToYMDStr2(date)
                searchVo?.createDateStart = startDate
                binding.startDateTV.text = startDate

                binding.startDateTV.setTextColor(Color.parseColor("#4172FB"))
                binding.startDateTV.setShapeSolidColor(Color.parseColor("#E8EEFE"))
                    .setShapeStrokeColor(Color.parseColor("#4172FB")).setUseShape()
            }
        }).apply {
            this.initPicker()
            showBottom(v)
        }
    }

    // 选择创建结束时间
    private fun clickEndDate(v: View) {
        TimePickerPopup(context, object : TimePickerPopup.TimePickerListener {
            override fun selectTime(date: Date) {
                // 和开始时间对比，结束时间不能早于开始时间
                val startTime = binding.startDateTV.text.toString()
                if (!StringUtils.isTrimEmpty(startTime)) {
                    val startDate = DateUtil.strYMDToDateSlash(startTime)
                    // Mirror of the start check: an end equal to the start passes; an earlier one
                    // shows a toast and returns.
                    if (date.time < startDate.time) {
                        ToastUtils.showShort("结束时间不能早于开始时间")
                        return
                    }
                }
                val endDate = DateUtil.dateToYMDStr2(date)
                searchVo?.createDateEnd = endDate
                binding.endDateTV.text = endDate

                binding.endDateTV.setTextColor(Color.parseColor("#4172FB"))
                binding.endDateTV.setShapeSolidColor(Color.parseColor("#E8EEFE"))
                    .setShapeStrokeColor(Color.parseColor("#4172FB")).setUseShape()
            }
        }).apply {
            this.initPicker()
            showBottom(v)
        }
    }

    // 选择服务类型
    private fun clickServiceType(v: View) {
        // 1. 一级
        val level1Names = ArrayList<String>()

        // 2. 二级
        val level2Names = ArrayList<ArrayList<String>>()
        // Id lists mirror the name lists index for index, so one picker position maps to both a
        // label and an id.
        val level2Ids = ArrayList<ArrayList<String>>()

        // 3. 三级
        val level3Names = ArrayList<ArrayList<ArrayList<String>>>()
        val level3Ids = ArrayList<ArrayList<ArrayList<String>>>()

        // A null serviceTypeList leaves all lists empty, and the picker opens with nothing to
        // choose.
        serviceTypeList?.let { list ->
            list.forEach { vo ->
                level1Names.add(vo.type?.desc ?: "")

                // An inner list is added for every level-1 entry even when serviceTypes is null,
                // keeping outer indices aligned across levels.
                val level2List = ArrayList<String>()
                level2Names.add(level2List)
                val levelList2 = ArrayList<String>()
                level2Ids.add(levelList2)

                val level3List = ArrayList<ArrayList<String>>()
                level3Names.add(level3List)
                val levelList3 = ArrayList<ArrayList<String>>()
                level3Ids.add(levelList3)

                vo.serviceTypes?.forEach { vo2 ->
                    level2List.add(vo2.name)
                    levelList2.add(vo2.id)

                    // Likewise, each second-level entry gets a third-level list, possibly empty,
                    // so [first][second] always exists.
                    val level3List2 = ArrayList<String>()
                    level3List.add(level3List2)
                    val levelList4 = ArrayList<String>()
                    levelList3.add(levelList4)

                    vo2.children?.forEach { vo3 ->
                        level3List2.add(vo3.name)
                        levelList4.add(vo3.id)
                    }
                }
            }
        }
        SelectPickerPopup(context) { firstIndex, secondIndex, thirdIndex ->
            var serviceType: String
            var serviceTypeId: String
            // For a second-level entry with no children, level3Names[first][second] is empty, so
            // indexing it throws and control drops to the catch.
            try {
                serviceType =
                    level1Names[firstIndex] + "/" + level2Names[firstIndex][secondIndex] + "/" + level3Names[firstIndex][secondIndex][thirdIndex]
                serviceTypeId = level3Ids[firstIndex][secondIndex][thirdIndex]
            } catch (e: Exception) {
                // 无三级时取二级
                val level2Id = level2Ids[firstIndex].getOrNull(secondIndex) ?: return@SelectPickerPopup
                serviceType = level1Names[firstIndex] + "/" + level2Names[firstIndex][secondIndex]
                serviceTypeId = level2Id
            }
            // The name saved to searchVo is the slash-joined path, and the id is the deepest level
            // that exists.
            searchVo?.serviceEngineTypeName = serviceType
            searchVo?.serviceEngineTypeId = serviceTypeId
            binding.serviceTypeTV.text = serviceType
        }.apply {
            // The casts only widen ArrayList to List, so the picker gets the same nested lists
            // built above.
            this.initPicker(level1Names, level2Names as List<List<String>>, level3Names as List<List<List<String>>>)
            showBottom(v)
        }
    }
}
