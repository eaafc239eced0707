/*
 * Popup of actions on one work record: edit, delete, work review, change reviewer, performance
 * check and change history. Which entries appear depends on the record's status and the current
 * lawyer's role. initViewAndData hides all six entries and wires them and cancel to onClick.
 * setShow runs from the constructor and compares the SPUtils lawyer id with the record's creator,
 * trustee, entrust and examination ids. Every tap dismisses the popup first, then opens the target
 * screen with extras read from the bean. Delete instead asks for confirmation, posts the delete
 * request and finishes the host Activity on success.
 */
package com.caldalia.zhonghuilvshi.newapp.view.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.ChoosePersonActivity;
import com.caldalia.zhonghuilvshi.activity.WorkKPIActivity;
import com.caldalia.zhonghuilvshi.activity.WorkSummaryActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionWorkNewRecordBean;
import com.lib.base.view.dialog.AppDialog;
import com.lib.base.view.popup.BasePopupWindow;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

public class WorkRevisePopup extends BasePopupWindow implements View.OnClickListener {
    private String workId;
    private LinearLayout editWorkLL;
    private LinearLayout workAuditLL;
    private LinearLayout updateAuditLL;
    private LinearLayout performanceCheckLL;
    private LinearLayout updateRecordsLL;
    private LinearLayout deleteWorkLL;
    private VersionWorkNewRecordBean workNewRecordBean;

    public WorkRevisePopup(Context context, String workId, VersionWorkNewRecordBean workNewRecordBean) {
        super(context);
        this.workId = workId;
        this.workNewRecordBean = workNewRecordBean;
        // The bean must be stored before setShow runs, because setShow reads the status and ids
        // from it.
        setShow();
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_work_revise;
    }

    @Override
    public void initViewAndData() {
        editWorkLL = contentView.findViewById(R.id.editWorkLL);
        workAuditLL = contentView.findViewById(R.id.workAuditLL);
        updateAuditLL = contentView.findViewById(R.id.updateAuditLL);
        performanceCheckLL = contentView.findViewById(R.id.performanceCheckLL);
        updateRecordsLL = contentView.findViewById(R.id.updateRecordsLL);
        deleteWorkLL = contentView.findViewById(R.id.deleteWorkLL);

        // Every entry starts hidden; only setShow turns any of them on.
        editWorkLL.setVisibility(View.GONE);
        workAuditLL.setVisibility(View.GONE);
        updateAuditLL.setVisibility(View.GONE);
        performanceCheckLL.setVisibility(View.GONE);
        updateRecordsLL.setVisibility(View.GONE);
        deleteWorkLL.setVisibility(View.GONE);

        editWorkLL.setOnClickListener(this);
        workAuditLL.setOnClickListener(this);
        updateAuditLL.setOnClickListener(this);
        performanceCheckLL.setOnClickListener(this);
        updateRecordsLL.setOnClickListener(this);
        deleteWorkLL.setOnClickListener(this);
        contentView.findViewById(R.id.cancelTV).setOnClickListener(this);
    }

    private void setShow() {
        // A null part of the bean or a non-numeric status throws inside the try and is only
        // printed. Entries not yet reached keep their current visibility.
        try {
            VersionWorkNewRecordBean.DataBean.WorkEntityBean workEntityBean = workNewRecordBean.getData().getWorkEntity();
            int status = Integer.parseInt(workEntityBean.getStatus());
            String userId = SPUtils.getLawyer_id(context);
            String creator = String.valueOf(workEntityBean.getCreator());
            String trustee = String.valueOf(workEntityBean.getTrusteeLawyerId());
            String examinationUserId = String.valueOf(workEntityBean.getExaminationUserId());
            String entrustUserId = String.valueOf(workEntityBean.getEntrustUserId());

            // Edit and delete appear together, only for the creator and only at status 0. Work
            // review is only for the trustee lawyer at status 2, 3 or 4. Other statuses touch
            // neither group.
            if (status == 0) {
                if (userId.equals(creator)) {
                    //创建人，显示编辑和删除
                    editWorkLL.setVisibility(View.VISIBLE);
                    deleteWorkLL.setVisibility(View.VISIBLE);
                } else {
                    editWorkLL.setVisibility(View.GONE);
                    deleteWorkLL.setVisibility(View.GONE);
                }
            } else if (status == 2 || status == 3 || status == 4) {
                if (userId.equals(trustee)) {
                    //受托律师，显示 工作审核
                    workAuditLL.setVisibility(View.VISIBLE);
                } else {
                    workAuditLL.setVisibility(View.GONE);
                }
            }

            //显示修改审核人员
            if (status == 2 || status == 3 || status == 4 || status == 10) {
                // At status 2, 3, 4 or 10 this entry is only ever switched on, and only for the
                // entrusting user; any other user leaves it as it was. At every other status it is
                // hidden.
                if (userId.equals(entrustUserId)) {
                    //委托人，显示 修改审核人员
                    updateAuditLL.setVisibility(View.VISIBLE);
                }
            } else {
                updateAuditLL.setVisibility(View.GONE);
            }

            //显示绩效考核
            if (status == 10) {
                // Taken together, the nested checks show the entry at status 10 exactly when the
                // user is the examination user. For example, user 7 with examinationUserId 7 sees
                // it whether entrustUserId is 7 or 9. User 9, as the entrusting user but not the
                // examiner, does not see it, even when examinationFlag is "1".
                if (userId.equals(examinationUserId)) {
                    //绩效考核人
                    if (userId.equals(entrustUserId)) {
                        if (userId.equals(examinationUserId) || ("1".equals(workEntityBean.getExaminationFlag()))) {
                            //绩效考核人或 examinationFlag 为 1 时，显示绩效考核
                            performanceCheckLL.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (userId.equals(examinationUserId)) {
                            performanceCheckLL.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    performanceCheckLL.setVisibility(View.GONE);
                }
            } else {
                performanceCheckLL.setVisibility(View.GONE);
            }

            //修改记录：显示
            updateRecordsLL.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cancelTV) {
            //取消
            dismiss();
        } else if (viewId == R.id.editWorkLL) {
            //编辑工作
            dismiss();
            // Editing reuses the new-job screen, opened by its ARouter path with isEditWork set to
            // true and the work id.
            ARouter.getInstance().build("/app/NewJobActivity")
                    .withBoolean("isEditWork", true)
                    .withString("id", workId)
                    .navigation();
        } else if (viewId == R.id.workAuditLL) {
            //工作审核
            dismiss();
            // The popup is already dismissed here, so a missing part of the bean ends the tap
            // quietly with nothing opened.
            if (workNewRecordBean == null || workNewRecordBean.getData() == null
                    || workNewRecordBean.getData().getWorkEntity() == null) {
                return;
            }
            Intent intent = new Intent(context, WorkSummaryActivity.class);
            // The hour and minute values are sent as strings, built by appending them to an empty
            // string.
            intent.putExtra("actualTime", "" + workNewRecordBean.getData().getWorkEntity().getTotalHour());
            intent.putExtra("operateType", workNewRecordBean.getData().getWorkEntity().getProjectType());
            intent.putExtra("standardTime", "" + workNewRecordBean.getData().getWorkEntity().getSpendMinute());
            intent.putExtra("id", workId);
            context.startActivity(intent);
        } else if (viewId == R.id.updateAuditLL) {
            //修改审核人员
            dismiss();
            Intent intent2 = new Intent(context, ChoosePersonActivity.class);
            // Only the type 13 and the business label go with this intent; no work id is passed.
            intent2.putExtra("type", 13);
            intent2.putExtra("business", "修改审核人员");
            context.startActivity(intent2);
        } else if (viewId == R.id.performanceCheckLL) {
            //绩效考核
            dismiss();
            // The KPI screen also needs the lawyer extension entity for the work type id, so that
            // entity is checked along with the work entity before any extras are read.
            if (workNewRecordBean == null || workNewRecordBean.getData() == null
                    || workNewRecordBean.getData().getWorkEntity() == null
                    || workNewRecordBean.getData().getWorkLawyerExtendEntity() == null) {
                return;
            }
            Intent intent3 = new Intent(context, WorkKPIActivity.class);
            intent3.putExtra("id", workId);
            intent3.putExtra("score", workNewRecordBean.getData().getWorkEntity().getScore());
            intent3.putExtra("categoryId", "" + workNewRecordBean.getData().getWorkLawyerExtendEntity().getWorkTypeId());
            // The whole bean is passed as an extra as well, which compiles only because
            // VersionWorkNewRecordBean is Serializable or Parcelable.
            intent3.putExtra("bean", workNewRecordBean);
            intent3.putExtra("examinationUserId", "" + workNewRecordBean.getData().getWorkEntity().getExaminationUserId());
            intent3.putExtra("entrustFlag", "" + workNewRecordBean.getData().getWorkEntity().getEntrustFlag());
            intent3.putExtra("entrustUserId", "" + workNewRecordBean.getData().getWorkEntity().getEntrustUserId());//考核的委托人
            // Some values go in their own types and others as strings, so the receiving screen
            // must read each key, spengMinute included, with the matching type.
            intent3.putExtra("spengMinute", workNewRecordBean.getData().getWorkEntity().getSpendMinute());//工作基准用时
            intent3.putExtra("totalHour", workNewRecordBean.getData().getWorkEntity().getTotalHour());//实际用时
            intent3.putExtra("ruleExamineType", workNewRecordBean.getData().getWorkEntity().getExaminationFlag());
            intent3.putExtra("examinationAssignFlag", "" + workNewRecordBean.getData().getWorkEntity().getExaminationAssignFlag());
            context.startActivity(intent3);
        } else if (viewId == R.id.updateRecordsLL) {
            //修改记录
            dismiss();
            // The history screen is opened by its ARouter path with the work id and isWork set to
            // true.
            ARouter.getInstance().build("/app/LookUpDataLogActivity").withString("id", workId).withBoolean("isWork", true).navigation();
        } else if (viewId == R.id.deleteWorkLL) {
            //删除工作
            dismiss();
            // Deletion is confirmed in a separate AppDialog shown after this popup closes. Each
            // button dismisses that dialog first, and only the positive button goes on to call
            // deleteWork.
            new AppDialog(context)
                    .title("温馨提示")
                    .message("是否确定删除工作")
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.dismiss();
                            deleteWork();
                        }
                    })
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Posts an empty form to the delWork endpoint with workId in the path. The reply is read with
     * optInt and optString, so a missing code counts as 0 and a missing msg as an empty string.
     * Code 0 shows msg and finishes the context, which must therefore be an Activity for the cast
     * to succeed. Any other code only shows msg, and a network failure is only logged.
     */
    private void deleteWork() {
        String url = MyHttpUrl.newJavaInterface + "/api/zhApiProject/work/delWork/" + workId;
        HashMap<String, String> params = new HashMap<>();
        OkHttp.postAsync(url, params, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e(e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e(result);
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                if (code == 0) {
                    ToastUtils.showLong(msg);
                    ((Activity) context).finish();
                } else {
                    ToastUtils.showLong(msg);
                }
            }
        });
    }
}
