/*
 * Lets the user pick professional tags from the system list and save the picks. initViewAndData
 * seeds adapter.selectedIds from the incoming JSON before it asks for the system tags, so those
 * ids are already selected when the list arrives. Row clicks toggle ids in that shared selection.
 * addTag creates a tag and selects it. save sends the current ids, then posts the 编辑用户 event and
 * closes on success.
 */
package com.company.office.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.office.databinding.ActivityAddTagBinding
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.AddTagAdapter
import com.lib.base.util.JsonParseUtil
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.TagVo
import org.greenrobot.eventbus.EventBus

/**
 * 添加标签: the system's tags with the user's own (tagListJsonStr) ticked; a new tag can be added,
 * and 保存 stores the ticked ones as the user's professional fields.
 */
class AddTagActivity : BaseActivity<ActivityAddTagBinding>() {

    @Autowired(name = "title")
    @JvmField
    var pageTitle = ""

    @Autowired
    @JvmField
    var tagListJsonStr = ""

    @Autowired
    @JvmField
    var isCompany = false

    private lateinit var officePresenter: OfficePresenter
    private val adapter = AddTagAdapter()

    override fun initViewAndData() {
        officePresenter = OfficePresenter(context)
        viewBinding.headerBar.titleTV.text = pageTitle
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        // A blank string skips parsing. If the parse result is null, the ?. call skips it, so no
        // id is added.
        if (!StringUtils.isTrimEmpty(tagListJsonStr)) {
            JsonParseUtil.jsonStrToList(tagListJsonStr, TagVo::class.java)?.forEach { adapter.selectedIds.add(it.id) }
        }
        // The selection is kept as ids, not positions. A click removes the id if it is present and
        // adds it only when nothing was removed. For example, tapping the row with id 7 twice adds
        // 7 and then removes it.
        adapter.setOnItemClickListener { _, _, position ->
            val id = adapter.data[position].id
            if (!adapter.selectedIds.remove(id)) {
                adapter.selectedIds.add(id)
            }
            // Only the tapped row is redrawn to show its new state.
            adapter.notifyItemChanged(position)
        }
        viewBinding.addTV.setOnClickListener { addTag() }
        viewBinding.headerBar.rightTV.setOnClickListener { save() }
        officePresenter.getSystemTagList(true, isCompany, object : RequestListener<List<TagVo>> {
            override fun onRequestSuccess(data: RequestResult<List<TagVo>>) {
                adapter.setNewData(data.data)
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun addTag() {
        // The name is trimmed first, so surrounding spaces are not part of the tag name.
        val name = viewBinding.tagET.text.toString().trim()
        // Blank input sends no request and leaves the field as it was.
        if (StringUtils.isTrimEmpty(name)) {
            return
        }
        officePresenter.addProfessional(name, isCompany, object : RequestListener<TagVo> {
            override fun onRequestSuccess(data: RequestResult<TagVo>) {
                // On success the input is cleared, and the returned tag is both selected and
                // appended, so it shows ticked at the end of the list without a reload.
                viewBinding.tagET.setText("")
                adapter.selectedIds.add(data.data.id)
                adapter.addData(listOf(data.data))
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    private fun save() {
        // toList copies the ids at click time, so toggles made while the request is running do not
        // change what is sent.
        val ids = adapter.selectedIds.toList()
        officePresenter.saveUserProfessional(ids, isCompany, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                // The 编辑用户 event is posted before the screen closes. On failure the screen stays
                // open with the message, so the picks can be saved again.
                EventBus.getDefault().post(EventBusVo<Any>("编辑用户"))
                ToastUtils.showShort("保存成功")
                finish()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }
}
