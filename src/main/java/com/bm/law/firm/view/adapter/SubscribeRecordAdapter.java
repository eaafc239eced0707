/*
 * Binds each appointment record into one adapter_subscribe_record row as labelled text: name,
 * mobile, lawyer, time, content, consultation type, appointment type and status. Tapping the row
 * opens the record detail page with the item id. The cancel area is hidden on every bind, but its
 * listener still calls cancelInterview. On success that listener posts a "刷新列表" EventBus event,
 * and SubscribeRecordListFragment reloads its list when it receives it.
 */
package com.bm.law.firm.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.R;
import com.bm.law.firm.mode.vo.SubscribeRecordVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.vo.TypeDescVo;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc 预约记录适配器
 */
public class SubscribeRecordAdapter extends BaseQuickAdapter<SubscribeRecordVo, BaseViewHolder> {

    public SubscribeRecordAdapter() {
        super(R.layout.adapter_subscribe_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeRecordVo item) {
        helper.setText(R.id.nameTV, item.getUserName());
        helper.setText(R.id.mobileTV, item.getMobile());
        // null2Length0 turns a null field into "", so the label reads "预约律师：" with nothing after
        // it instead of "预约律师：null".
        helper.setText(R.id.lawyerTV, "预约律师：" + StringUtils.null2Length0(item.getLawyerName()));
        helper.setText(R.id.timeTV, "预约时间：" + StringUtils.null2Length0(item.getMeetingTime()));
        //预约内容
        helper.setText(R.id.contentTV, "预约内容：" + StringUtils.null2Length0(item.getContent()));
        // A blank second-level name (null or whitespace only) shows the first level alone.
        // Otherwise both are joined with a slash, for example "咨询类型：A/B".
        if (StringUtils.isTrimEmpty(item.getInterviewtypeTwoName())) {
            helper.setText(R.id.typeTV, "咨询类型：" + StringUtils.null2Length0(item.getInterviewtypeOneName()));
        } else {
            helper.setText(R.id.typeTV, "咨询类型：" + StringUtils.null2Length0(item.getInterviewtypeOneName()) + "/"
                    + StringUtils.null2Length0(item.getInterviewtypeTwoName()));
        }

        // A null appointment type leaves the label empty after the colon.
        if (item.getAppointmentType() != null) {
            helper.setText(R.id.previewTypeTV, "预约类型：" + item.getAppointmentType().getDesc());
        } else {
            helper.setText(R.id.previewTypeTV, "预约类型：");
        }
        // getStatus() is used without a null check, so every item is expected to carry a status.
        TypeDescVo status = item.getStatus();
        TextView statusTV = (TextView) helper.getView(R.id.statusTV);
        statusTV.setText(status.getDesc());
        LinearLayout cancelLL = (LinearLayout) helper.getView(R.id.cancelLL);
        // The area is set to GONE on every bind, so a recycled row never keeps it visible from an
        // earlier item.
        cancelLL.setVisibility(View.GONE);
        cancelLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //cancel
                new LawFirmPresenter(mContext).cancelInterview(true, item.getId(), "3", new RequestListener<Object>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Object> requestResult) {
                        ToastUtils.showShort("取消成功");
                        // The tag must match the string that
                        // SubscribeRecordListFragment.watchEvent compares against exactly, or no
                        // reload happens.
                        EventBus.getDefault().post(new EventBusVo<>("刷新列表"));
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable e) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });

        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id is passed under the key "id".
                ARouter.getInstance().build("/LawFirm/SubscribeRecordsDetailActivity")
                        .withString("id", item.getId()).navigation();
            }
        });

    }
}
