/*
 * Binds each pending notice to a row with its title, a type icon and its creation date, and turns
 * a tap into navigation chosen by noticeType. Types 1, 2, 4, 5 and 6 open the in-app web view at a
 * page under EnvConfig.h5MainCloud, passing the notice's objectId in the query. Type 3 sends a
 * read request for the notice and then opens the article. Type 7 first fetches a bill and uses its
 * date in the page address. Any other type does nothing on tap.
 */
package com.bm.law.office.open.view.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.BillVo
import com.bm.law.office.open.model.vo.NoticeVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

/**
 * 待处理事项列表适配器
 * 1:律师工作相关，2:工作计划总结相关，3:文章

 */

class WaitCauseAdapter : BaseQuickAdapter<NoticeVo, BaseViewHolder>(R.layout.adapter_wait_cause) {

    override fun convert(helper: BaseViewHolder, item: NoticeVo) {
        helper.setText(R.id.titleTV, item.title)
        val tagIV = helper.getView<ImageView>(R.id.tagIV)
        // Only types 3 and 6 have their own icons; every other type, including 1, 2, 4, 5 and 7,
        // gets the work icon.
        when(item.noticeType){
            //3:文章
            3 -> {
                tagIV.setImageResource(R.drawable.icon_office_wait_cause_voice)
            }
            //6:审批
            6 -> {
                tagIV.setImageResource(R.drawable.icon_office_wait_cause_approval)
            }
            else -> {
                tagIV.setImageResource(R.drawable.icon_office_wait_cause_work)
            }
        }
        // Rows are recycled, so the date is set in both branches; a blank or whitespace-only date
        // such as "  " clears the field.
        if(StringUtils.isTrimEmpty(item.createDate)){
            helper.setText(R.id.createDateTV, "")
        }else{
            helper.setText(R.id.createDateTV, item.createDate)
        }
        // A new listener is set on every bind, so it always acts on the item now shown in this
        // row.
        helper.getView<View>(R.id.itemLL).setOnClickListener {
            when(item.noticeType){
                //1:律师工作
                1 -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", "${EnvConfig.h5MainCloud}/#/pages/work/lawyer-work-details?id=${item.objectId}")
                            .navigation()
                }
                //2:工作计划总结
                2 -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", "${EnvConfig.h5MainCloud}/#/pages/office/workPlan/save-summary?id=${item.objectId}")
                            .navigation()
                }
                //3:文章
                3 -> {
                    /**已查看通知*/
                    LawOfficePresenter(mContext).readWaitCause(item.id)
                    // No listener is passed to the read request. The read call uses item.id, while
                    // the article is opened by objectId.
                    AppUtil.startArticleWithArticleId(item.title,item.objectId, true)
                }
                //4:服务详情
                4 -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url","${EnvConfig.h5MainCloud}/#/pages/service-engine/detail?id=${item.objectId}")
                            .navigation()
                }
                //5:编辑工作计划总结
                5 -> {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url","${EnvConfig.h5MainCloud}/#/pages/office/workPlan/add-edit-summary?id=${item.objectId}")
                            .navigation()
                }
                //6:审批相关
                6 -> {
                    // The approval page always gets applyStatus=0 and tags=1, and the notice's
                    // objectId goes in as projectId.
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url","${EnvConfig.h5MainCloud}/#/pages/compliance-manage/approval/details?applyStatus=0&tags=1&projectId=${item.objectId}")
                            .navigation()
                }
                //7：业绩填报
                7 -> {
                    // This page is keyed by the bill's date, not by objectId, so navigation waits
                    // for the bill lookup by objectId to succeed.
                    LawOfficePresenter(mContext).getBillInfo(true, item.objectId, object : RequestListener<BillVo> {
                        override fun onRequestSuccess(result: RequestResult<BillVo>?) {
                            ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString("h5Url", "${EnvConfig.h5MainCloud}/#/pages/office/performance-reporting?dateTime=${result?.data?.billDate}")
                                    .navigation()
                        }

                        override fun onRequestFailure(error: String?, e: Throwable?) {
                            // On failure the server's error text is shown as a short toast, and no
                            // page is opened.
                            ToastUtils.showShort(error)

                        }

                    })
                }
            }
        }

    }

}
