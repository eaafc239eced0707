package com.service.engine.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.base.view.BaseActivity
import com.lib.base.view.adapter.TabFragmentAdapter
import com.lib.base.view.dialog.AppDialog
import com.lib.base.view.dialog.EditDialog
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import com.service.engine.R
import com.service.engine.databinding.ActivityServiceDetailBinding
import com.service.engine.model.vo.ServiceEngineVo
import com.service.engine.presenter.EnginePresenter
import com.service.engine.view.fragment.ServiceAskFragment
import com.service.engine.view.fragment.ServiceRecordFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   : 服务详情
 */
class ServiceDetailActivity : BaseActivity<ActivityServiceDetailBinding>(), View.OnClickListener {

    @JvmField
    var type: String = ""

    /**
     * Sent with every presenter request in this activity and appended to each H5 URL that onClick
     * builds.
     */
    @JvmField
    var serviceId: String = ""

    /**
     * Matched to fragmentList by index: the first title labels ServiceAskFragment and the second
     * labels ServiceRecordFragment. The same array is given to both the adapter and the tab
     * layout.
     */
    private val titles = arrayOf("服务要求", "服务记录")


    /**
     * Holds the data from the latest successful getServiceInfo call. It is null before the first
     * success, and a failed request leaves the previous value in place. updateAuditor reads workId
     * from it.
     */
    private var serviceEngineVo: ServiceEngineVo? = null

    private val fragmentList = ArrayList<Fragment>()

    private val presenter = EnginePresenter(this)

    /**
     * The fragments are added before the adapter is built so the pager starts with both pages.
     * EventBus registration comes last, once the views exist.
     */
    override fun initViewAndData() {
        fragmentList.add(ServiceAskFragment())
        fragmentList.add(ServiceRecordFragment())
        viewBinding.viewPager.adapter = TabFragmentAdapter(supportFragmentManager, fragmentList, titles) as PagerAdapter?
        viewBinding.viewPager.offscreenPageLimit = fragmentList.size
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager, titles)

        initClick()

        // Pairs with the unregister in onDestroy. Without it, watchEvent never receives the
        // auditor-change event.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a web page or the person chooser, so the
        // buttons follow the current server status.
        getServiceInfo()
    }


    private fun getServiceInfo() {
        presenter.getServiceInfo(serviceId, object : RequestListener<ServiceEngineVo> {
            override fun onRequestSuccess(data: RequestResult<ServiceEngineVo>) {
                // All seven action views are hidden first, so each response starts from a blank
                // state and the branches below only switch views on. A failed request skips this
                // and leaves the current visibility as it is.
                viewBinding.changeRequireTV.visibility = View.GONE
                viewBinding.serviceContainerLL.visibility = View.GONE
                viewBinding.stopServiceTV.visibility = View.GONE
                viewBinding.serviceWorkProjectContainerLL.visibility = View.GONE
                viewBinding.distributeEvaluateLawyerTV.visibility = View.GONE
                viewBinding.distributeAuditLawyerTV.visibility = View.GONE
                viewBinding.againServiceTV.visibility = View.GONE

                serviceEngineVo = data.data
                if ("user" == type) {
                    // The branches are checked in order and the first match wins. For example,
                    // status "1" shows both changeRequireTV and serviceContainerLL and nothing
                    // else.
                    if (serviceEngineVo?.serviceStatus?.value == "1") {
                        viewBinding.changeRequireTV.visibility = View.VISIBLE
                        viewBinding.serviceContainerLL.visibility = View.VISIBLE
                    } else if (serviceEngineVo?.serviceStatus?.value != "3" && serviceEngineVo?.serviceStatus?.value != "15" && (serviceEngineVo != null && serviceEngineVo!!.serviceStageCode == 1)) {
                        // Reached when the status is not "1", "3" or "15" and serviceStageCode is
                        // 1. For example, status "6" with stage 1 lands here. A null
                        // serviceEngineVo fails the stage check.
                        viewBinding.serviceContainerLL.visibility = View.VISIBLE
                    } else if (serviceEngineVo?.serviceStatus?.value != "3" && serviceEngineVo?.serviceStatus?.value != "15" && serviceEngineVo?.serviceStatus?.value != "6" && serviceEngineVo?.serviceStatus?.value != "11") {
                        // Reached when the stage is not 1 and the status is none of "1", "3",
                        // "15", "6" or "11". For example, "2" with stage 2 shows stopServiceTV. A
                        // null serviceEngineVo also lands here, because every != test against null
                        // is true.
                        viewBinding.stopServiceTV.visibility = View.VISIBLE
                    } else if (serviceEngineVo?.serviceStatus?.value == "15") {
                        // Status "15" is excluded by both earlier branches, so it always lands
                        // here. Status "3" shows nothing, and so do "6" or "11" when the stage is
                        // not 1.
                        viewBinding.againServiceTV.visibility = View.VISIBLE
                    }
                } else {
                    // In this set each status turns on at most one view: "9" shows the
                    // work/project container, "4" shows the evaluate button, and "11" or "12"
                    // share the audit button. Any other status leaves all views hidden.
                    if (serviceEngineVo?.serviceStatus?.value == "9") {
                        viewBinding.serviceWorkProjectContainerLL.visibility = View.VISIBLE
                    } else if (serviceEngineVo?.serviceStatus?.value == "4") {
                        viewBinding.distributeEvaluateLawyerTV.visibility = View.VISIBLE
                    } else if (serviceEngineVo?.serviceStatus?.value == "11" || serviceEngineVo?.serviceStatus?.value == "12") {
                        viewBinding.distributeAuditLawyerTV.visibility = View.VISIBLE
                    }
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * The activity is the single listener for every view and onClick dispatches by id.
     * stopServiceTV and stopServiceTV2 share one branch.
     */
    private fun initClick() {
        viewBinding.changeRequireTV.setOnClickListener(this)
        viewBinding.serviceOfferTV.setOnClickListener(this)
        viewBinding.stopServiceTV2.setOnClickListener(this)
        viewBinding.stopServiceTV.setOnClickListener(this)
        viewBinding.distributeEvaluateLawyerTV.setOnClickListener(this)
        viewBinding.createServiceWorkTV.setOnClickListener(this)
        viewBinding.createServiceProjectTV.setOnClickListener(this)
        viewBinding.distributeAuditLawyerTV.setOnClickListener(this)
        viewBinding.createServiceWorkTV.setOnClickListener(this)
        viewBinding.createServiceProjectTV.setOnClickListener(this)
        viewBinding.againServiceTV.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.changeRequireTV -> {
                // The URL is the configured H5 host, then the page path, then serviceId as a query
                // parameter.
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/release-demand?serviceId=" + serviceId)
                    .navigation()
            }
            R.id.serviceOfferTV -> {
                // Shows a toast only; no request is sent.
                ToastUtils.showShort("请到电脑端进行服务报价")
            }
            R.id.stopServiceTV, R.id.stopServiceTV2 -> {
                // The dialog returns the typed text as content. The keyboard is hidden through the
                // clicked view before the text goes to stopService unchanged.
                EditDialog(context!!, "终止服务", "请输入终止服务理由", true) { content, _ ->
                    KeyboardUtils.hideSoftInput(v)
                    stopService(content)
                }.show()
            }
            R.id.distributeEvaluateLawyerTV -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/lawyer-add?workRole=3&type=101&serviceId="+serviceId+"&workSourceType=ASSESS")
                    .navigation()
            }
            R.id.createServiceWorkTV -> {
                // Same URL as the evaluate branch except workSourceType, which is LAWYER here and
                // ASSESS there.
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/lawyer-add?workRole=3&type=101&serviceId="+serviceId+"&workSourceType=LAWYER")
                    .navigation()
            }
            R.id.createServiceProjectTV -> {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/project/lawyer-add?workRole=3&serviceId="+serviceId)
                    .navigation()
            }
            R.id.distributeAuditLawyerTV -> {
                // The business string is the same text that watchEvent matches as an event tag
                // before it calls updateAuditor.
                ARouter.getInstance().build("/app/ChoosePersonActivity")
                    .withInt("type",13)
                    .withString("business","修改审核人员")
                    .navigation()
            }
            R.id.againServiceTV -> {
                // Only the positive button calls againService, and only after dismissing the
                // dialog. The negative button just dismisses it.
                AppDialog(context)
                    .message("是否确定重新进行服务?")
                    .positiveBtn("确定") {
                        it.dismiss()
                        againService()
                    }
                    .negativeBtn("取消") {
                        it.dismiss()
                    }
                    .show()
            }
            else -> {
            }
        }
    }

    /**
     * 终止服务
     * @param stopReason 终止原因
     */
    private fun stopService(stopReason: String) {
        // On success it shows a toast, posts the "刷新数据" event, then reloads the details so the
        // buttons reflect the new status. The next three request methods follow the same pattern.
        presenter.stopService(serviceId, stopReason, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("服务已终止")
                // Generic types are erased, so this activity's own watchEvent also receives the
                // event. It ignores it because the tag is not "修改审核人员".
                EventBus.getDefault().post(EventBusVo<String>("刷新数据"))
                getServiceInfo()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 驳回服务
     * @param rejectReason 驳回原因
     */
    private fun rejectingService(rejectReason: String, stopFlag: Boolean) {
        // stopFlag is passed to the presenter unchanged.
        presenter.rejectingService(serviceId, rejectReason, stopFlag, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("服务需求已驳回")
                EventBus.getDefault().post(EventBusVo<String>("刷新数据"))
                getServiceInfo()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 确认
     */
    private fun confirmingService() {
        // Same success flow as stopService but with no user input.
        presenter.confirmingService(serviceId, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("服务需求已确认")
                EventBus.getDefault().post(EventBusVo<String>("刷新数据"))
                getServiceInfo()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 重新启动服务
     */
    private fun againService() {
        // Called only from the confirmation dialog in onClick.
        presenter.againService(serviceId, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("操作成功")
                EventBus.getDefault().post(EventBusVo<String>("刷新数据"))
                getServiceInfo()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }
        })
    }

    /**
     * 修改审核人员
     */
    private fun updateAuditor(userId:String) {
        // If no details have loaded yet, or workId is null, nothing happens and no message is
        // shown.
        serviceEngineVo?.workId?.let {
            presenter.updateAuditor(it,userId, object : RequestListener<Any> {
                override fun onRequestSuccess(data: RequestResult<Any>) {
                    // On success it only reloads the details; unlike the other requests it shows
                    // no toast and posts no event.
                    getServiceInfo()
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    ToastUtils.showShort(error)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ends event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread whichever thread posted the event, so the presenter call starts
     * from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any?>) {
        // Content must be an array, and its first element's text becomes the user id. Content that
        // is not an array throws ClassCastException, and an empty array throws an index exception.
        when (eventBusVo.tag) {
            "修改审核人员" -> updateAuditor((eventBusVo.content as Array<*>)[0].toString())
        }
    }

}
