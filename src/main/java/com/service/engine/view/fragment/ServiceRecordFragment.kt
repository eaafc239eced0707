/*
 * Shows a service's stage records in a vertical list and keeps the reader's scroll place while the
 * list fills in. On each resume, and on a matching bus event, it requests the service info and the
 * stage list. Each returned stage then triggers its own detail request, whose result is attached
 * to that stage before the adapter is redrawn. A scroll listener saves the top row and its offset
 * so each detail reply can scroll back there.
 */
package com.service.engine.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lib.base.view.BaseFragment
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.service.engine.databinding.FragmentServiceRecordBinding
import com.service.engine.model.vo.ServiceEngineVo
import com.service.engine.model.vo.ServiceTimeLineContainerVo
import com.service.engine.model.vo.StageRecordVo
import com.service.engine.presenter.EnginePresenter
import com.service.engine.view.adapter.StageRecordAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ServiceRecordFragment : BaseFragment<FragmentServiceRecordBinding>() {

    /**
     * Built from the fragment context in initViewAndData; all three requests go through it.
     */
    private lateinit var presenter: EnginePresenter
    /**
     * Read from the intent extra "type" and copied onto the adapter each time service info
     * arrives.
     */
    var type = ""
    /**
     * Stays empty when the activity, its intent or the extra is missing; requests are still sent
     * with the empty id.
     */
    private var serviceId = ""
    lateinit var stageRecordAdapter: StageRecordAdapter

    override fun initViewAndData() {
        // The adapter is created first because every request callback writes into
        // stageRecordAdapter.
        initStageInfo()
        type = if (activity != null && activity!!.intent != null && activity!!.intent.getStringExtra("type") != null) activity!!.intent.getStringExtra("type")!! else ""
        serviceId = if (activity != null && activity!!.intent != null && activity!!.intent.getStringExtra("serviceId") != null) activity!!.intent.getStringExtra("serviceId")!! else ""
        presenter = EnginePresenter(context)
        EventBus.getDefault().register(this)
        // Saves the position after each scroll state change, so it is there to restore after later
        // reloads.
        viewBinding.stageRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                getPositionAndOffset()
            }
        })
    }

    /**
     * Both start at 0, so before any scroll a restore goes to the first row with no offset.
     */
    private var lastOffset = 0
    private var lastPosition = 0
    private fun getPositionAndOffset() {
        val layoutManager =viewBinding.stageRV.layoutManager as LinearLayoutManager
        //获取可视的第一个view
        val topView = layoutManager.getChildAt(0)
        // With no attached child, as in an empty list, the previous values are kept.
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.top
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView)
        }
    }

    /**
     * Called after each stage detail reply: a saved position 3 with offset -40 puts row 3 back 40
     * px above the list top after the redraw.
     */
    internal fun scrollToPosition() {
        if (viewBinding.stageRV.layoutManager != null && lastPosition >= 0) {
            (viewBinding.stageRV.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(lastPosition, lastOffset)
        }
    }

    override fun onResume() {
        super.onResume()
        // The two requests run independently, so replies can come in either order and each one
        // redraws the adapter.
        getServiceInfo()
        getServiceStageInfo()
    }

    private fun initStageInfo() {
        viewBinding.stageRV.layoutManager = LinearLayoutManager(context)
        stageRecordAdapter = StageRecordAdapter()
        viewBinding.stageRV.adapter = stageRecordAdapter
    }

    private fun getServiceStageInfo() {
        presenter.getServiceStageInfo(serviceId, object : RequestListener<List<StageRecordVo>> {
            override fun onRequestSuccess(result: RequestResult<List<StageRecordVo>>) {
                val list = result.data
                // The list is set even when null or empty; with n stages, n more detail requests
                // follow.
                stageRecordAdapter.setNewData(list)
                if (list != null && list.isNotEmpty()) {
                    for (stageRecordVo in list) {
                        getServiceStageDetailInfo(stageRecordVo)
                    }
                }
            }

            override fun onRequestFailure(message: String?, e: Throwable?) {
                ToastUtils.showShort(message)
            }
        })
    }

    private fun getServiceInfo() {
        presenter.getServiceInfo(serviceId, object : RequestListener<ServiceEngineVo> {
            override fun onRequestSuccess(result: RequestResult<ServiceEngineVo>) {
                // Info and type are set before the full redraw so rows bind with both.
                stageRecordAdapter.serviceEngineVo = result.data
                stageRecordAdapter.type = type
                stageRecordAdapter.notifyDataSetChanged()
            }

            override fun onRequestFailure(message: String?, e: Throwable?) {
                ToastUtils.showShort(message)
            }
        })
    }

    private fun getServiceStageDetailInfo(stageRecordVo: StageRecordVo) {
        presenter.getServiceStageDetailInfo(serviceId, stageRecordVo.code, object : RequestListener<List<ServiceTimeLineContainerVo>> {
            override fun onRequestSuccess(result: RequestResult<List<ServiceTimeLineContainerVo>>) {
                val list = result.data
                // The detail list is stored on the stage object that was passed to the adapter, so
                // the redraw shows it under that stage.
                stageRecordVo.list = list
                stageRecordAdapter.notifyDataSetChanged()
                scrollToPosition()
            }

            override fun onRequestFailure(message: String?, e: Throwable?) {
                ToastUtils.showShort(message)
            }
        })
    }

    /**
     * Repeats the onResume refresh, but only when the event tag equals the literal below.
     */
    @Subscribe
    fun watchEvent(vo: EventBusVo<Any>) {
        if (vo.tag == "刷新数据") {
            getServiceInfo()
            getServiceStageInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initViewAndData.
        EventBus.getDefault().unregister(this)
    }
}
