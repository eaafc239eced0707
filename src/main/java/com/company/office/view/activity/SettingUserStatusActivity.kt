/*
 * Shows the user's status list and reloads it with flag true on every resume, and with flag false
 * when a main-thread EventBus event tagged "刷新用户状态列表" arrives. The presenter, adapter and click
 * handler are set up in initViewAndData. Registration with EventBus there is paired with
 * unregistration in onDestroy. The add row opens an EditUserStatusDialog built with 0 and "".
 */
package com.company.office.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.company.office.databinding.ActivitySettingUserStatusBinding
import com.company.office.presenter.OfficePresenter
import com.company.office.view.adapter.SettingUserStatusAdapter
import com.company.office.view.widget.EditUserStatusDialog
import com.lib.base.view.BaseActivity
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.lib.provider.vo.UserStatusVo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingUserStatusActivity : BaseActivity<ActivitySettingUserStatusBinding>() {

    private lateinit var adapter: SettingUserStatusAdapter
    private lateinit var officePresenter: OfficePresenter

    override fun initViewAndData() {
        officePresenter = OfficePresenter(context)

        adapter = SettingUserStatusAdapter()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter

        viewBinding.addStatusLL.setOnClickListener {
            EditUserStatusDialog(0, "", context).show()
        }

        // Registration must be paired with the unregistration in onDestroy, or the bus keeps
        // delivering to this activity.
        EventBus.getDefault().register(this)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after setup, so the list is fetched each
        // time the screen comes back.
        loadData(true)
    }


    private fun loadData(isShow: Boolean) {
        officePresenter.getUserStatusList(isShow, object : RequestListener<List<UserStatusVo>> {
            override fun onRequestSuccess(data: RequestResult<List<UserStatusVo>>) {
                // setNewData replaces the whole list with the result, cast to a MutableList.
                adapter.setNewData(data.data as MutableList<UserStatusVo>?)

                // The add row is shown only after a successful load.
                viewBinding.addStatusContainerLL.visibility = View.VISIBLE
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }
        })
    }


    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        when (eventBusVo.tag) {
            "刷新用户状态列表" -> {
                // Event refreshes pass false, while resume passes true; that flag is the only
                // difference between the two loads.
                loadData(false)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
