/*
 * Shows the details of one service. It reads serviceId from the host activity's intent, asks
 * EnginePresenter for the ServiceEngineVo on every resume, and fills a title, a case description,
 * a label and value list in AskItemAdapter and an attachment list in AttrInfoAdapter.
 * initViewAndData must run before onResume, because getServiceInfo needs the presenter and
 * serviceId that it sets.
 */
package com.service.engine.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.base.view.BaseFragment
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.service.engine.databinding.FragmentServiceAskBinding
import com.service.engine.model.vo.AskItemVo
import com.service.engine.model.vo.ServiceEngineVo
import com.service.engine.presenter.EnginePresenter
import com.service.engine.view.adapter.AskItemAdapter
import com.service.engine.view.adapter.AttrInfoAdapter

/**
 * @describe 服务详情
 *
 */
class ServiceAskFragment : BaseFragment<FragmentServiceAskBinding>() {

    private lateinit var askItemAdapter: AskItemAdapter
    private lateinit var attrInfoAdapter: AttrInfoAdapter
    private lateinit var presenter: EnginePresenter
    /**
     * If the intent has no serviceId extra, this stays empty and the request is sent with an empty
     * id.
     */
    private var serviceId = ""

    override fun initViewAndData() {
        initServiceAsk()
        serviceId = activity?.intent?.getStringExtra("serviceId") ?: ""
        presenter = EnginePresenter(context)
    }

    /**
     * Fetching here reloads the details each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        getServiceInfo()

    }

    private fun initServiceAsk() {

        askItemAdapter = AskItemAdapter()
        viewBinding.serviceAskRV.layoutManager = LinearLayoutManager(context)
        viewBinding.serviceAskRV.adapter = askItemAdapter

        attrInfoAdapter = AttrInfoAdapter()
        viewBinding.attrRV.layoutManager = LinearLayoutManager(context)
        viewBinding.attrRV.adapter = attrInfoAdapter

    }

    private fun getServiceInfo() {
        presenter.getServiceInfo(serviceId, object : RequestListener<ServiceEngineVo> {
            override fun onRequestSuccess(data: RequestResult<ServiceEngineVo>) {
                try {
                    val serviceEngineVo = data.getData()
                    serviceEngineVo?.also {

                        viewBinding.serviceTitleTV.text = it.name
                        // isTrimEmpty treats null and whitespace-only text as empty, so such a
                        // description shows the placeholder instead.
                        if (!StringUtils.isTrimEmpty(it.caseDesc)) {
                            viewBinding.caseDescTV.text = it.caseDesc
                        } else {
                            viewBinding.caseDescTV.text = "暂无"
                        }

                        // Four fixed rows always come first. The bond rows follow only when their
                        // values are non-blank, then each form field whose data is non-blank. For
                        // example, with both bond values blank and three form fields, one of them
                        // blank, the list has 6 rows.
                        val askItemVoList = ArrayList<AskItemVo>()
                        askItemVoList.add(AskItemVo("服务编号", it.serviceCode))
                        askItemVoList.add(AskItemVo("申请人", it.userName))
                        askItemVoList.add(AskItemVo("联系方式", it.telephone))
                        askItemVoList.add(AskItemVo("创建时间", it.createDate))
                        if (!StringUtils.isTrimEmpty(it.bondName)) {
                            askItemVoList.add(AskItemVo("债券名称", it.bondName))
                        }
                        if (!StringUtils.isTrimEmpty(it.bondTypeName)) {
                            askItemVoList.add(AskItemVo("债券类型", it.bondTypeName))
                        }
                        it.form?.also {
                            for (serviceFormBean in it) {
                                if (!StringUtils.isTrimEmpty(serviceFormBean.data)) {
                                    askItemVoList.add(AskItemVo(serviceFormBean.name, serviceFormBean.data ?: "",))
                                }
                            }
                        }
                        // setNewData replaces the whole list, so a reload on a later resume does
                        // not duplicate rows.
                        askItemAdapter.setNewData(askItemVoList)
                        viewBinding.serviceInfoLL.visibility = View.VISIBLE

                        // The attachment block is hidden again when a reload returns no
                        // attachments.
                        val accessoryList = it.accessoryList
                        if (accessoryList.isNotEmpty()) {
                            attrInfoAdapter.setNewData(accessoryList)
                            viewBinding.attrInfoLL.visibility = View.VISIBLE
                        } else {
                            viewBinding.attrInfoLL.visibility = View.GONE
                        }

                    }
                } catch (e: Exception) {
                    // Any exception while binding is only printed, and a null data skips the
                    // block, so in both cases the views keep what was already set.
                    e.printStackTrace()
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                // A failure only shows a toast with the error text, and the views keep their
                // earlier content.
                ToastUtils.showShort(error)
            }

        })
    }
}
