/*
 * Loads the appointment whose id the route supplied and fills the detail labels from the answer.
 * Each label gets a fixed prefix plus the field. Null text fields show as empty text, and a null
 * status or appointment type shows as an empty description. If the request fails, the message is
 * shown and the screen closes.
 */
package com.bm.law.firm.view.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.databinding.ActivitySubscribeRecordsDetailBinding;
import com.bm.law.firm.mode.vo.SubscribeRecordVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;

/**
 * 预约详情: the appointment whose id the route gives, loaded from the server.
 */
public class SubscribeRecordsDetailActivity extends BaseActivity<ActivitySubscribeRecordsDetailBinding> {

    @Autowired
    String id;

    @Override
    public void initViewAndData() {
        // The id string is passed through as given, which is null if the route had no "id" extra.
        new LawFirmPresenter(context).getInterviewDetail(true, id, new RequestListener<SubscribeRecordVo>() {
            @Override
            public void onRequestSuccess(RequestResult<SubscribeRecordVo> requestResult) {
                SubscribeRecordVo item = requestResult.getData();
                viewBinding.nameTV.setText(item.getUserName());
                viewBinding.mobileTV.setText(item.getMobile());
                // status and appointmentType are objects that can be null, so each is checked
                // before getDesc is called.
                viewBinding.statusTV.setText(item.getStatus() == null ? "" : item.getStatus().getDesc());
                viewBinding.previewTypeTV.setText("预约类型：" + (item.getAppointmentType() == null ? "" : item.getAppointmentType().getDesc()));
                // null2Length0 turns a null field into "", so a label reads "咨询类型：" instead of
                // "咨询类型：null".
                viewBinding.typeTV.setText("咨询类型：" + StringUtils.null2Length0(item.getInterviewtypeOneName()));
                viewBinding.lawyerTV.setText("预约律师：" + StringUtils.null2Length0(item.getLawyerName()));
                viewBinding.timeTV.setText("预约时间：" + StringUtils.null2Length0(item.getMeetingTime()));
                viewBinding.contentTV.setText("预约内容：" + StringUtils.null2Length0(item.getContent()));
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
                // Closes the screen on failure, so the user is not left on an empty detail page.
                finish();
            }
        });
    }
}
