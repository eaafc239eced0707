/*
 * Searchable list for picking an account by name. search() calls getAccountName with publishSource
 * and the trimmed search text, then replaces the adapter's rows with the result. Tapping a row
 * posts a 选择账户名称 EventBus event carrying that AccountNameVo and closes the screen. One search runs
 * when the screen opens, and another runs each time the keyboard's search action fires.
 */
package com.service.engine.view.activity

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.service.engine.databinding.ActivitySelectAccountNameBinding
import com.service.engine.model.vo.AccountNameVo
import com.service.engine.presenter.EnginePresenter
import com.service.engine.view.adapter.AccountNameAdapter
import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 按账户名称选择人员，选中后以“选择账户名称”交回
 */
class SelectAccountNameActivity : BaseActivity<ActivitySelectAccountNameBinding>() {

    /**
     * Passed unchanged as the first argument of every getAccountName call, and empty when the
     * intent has no "publishSource" extra.
     */
    @JvmField
    var publishSource: String = ""

    private val adapter = AccountNameAdapter()

    override fun initViewAndData() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // getItem(position) is the AccountNameVo bound to the tapped row, and it becomes the event
        // payload.
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(EventBusVo<Any>("选择账户名称", adapter.getItem(position)))
            finish()
        }
        viewBinding.searchET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returns true for every editor action, so actions other than search are also consumed
            // and do nothing.
            return@setOnEditorActionListener true
        }
        // The first search sends whatever the box holds at this point, an empty keyword if it is
        // blank.
        search()
    }

    private fun search() {
        EnginePresenter(this).getAccountName(publishSource, viewBinding.searchET.text.toString().trim(), object : RequestListener<List<AccountNameVo>> {
            override fun onRequestSuccess(data: RequestResult<List<AccountNameVo>>) {
                // setNewData replaces the whole list, so rows from an earlier search do not
                // remain.
                adapter.setNewData(data.data)
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }
}
