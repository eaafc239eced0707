/*
 * Binds a list of work-log records into a RecyclerView and picks a row layout for each record from
 * its operate type. getItemViewType maps each record to a view-type code, onCreateViewHolder
 * inflates the matching layout into a holder, and onBindViewHolder fills that holder from the
 * record at the same index. The status code, the trustee lawyer id and the listener are set
 * through setters and read only at bind time, so changing them affects rows bound afterwards. A
 * row click either opens a detail screen or is passed to the registered listener by row index.
 */
package com.caldalia.zhonghuilvshi.versionlawyer.work.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.adapter.HasFileAdapter;
import com.caldalia.zhonghuilvshi.adapter.RecordNewDailyAdapter;
import com.caldalia.zhonghuilvshi.adapter.WorkFileAdapter;
import com.caldalia.zhonghuilvshi.adapter.WorkRelateProjectAdapter;
import com.caldalia.zhonghuilvshi.bean.WorkFileBean;
import com.caldalia.zhonghuilvshi.bean.WorkNewRecordBean;
import com.caldalia.zhonghuilvshi.utils.JsonParseUtil;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.versionlawyer.work.bean.VersionWorkNewRecordBean;

import java.util.List;

public class VersionRecordNewDailyAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; all they need
     * is to be distinct from each other.
     */
    public final static int FLOWWATER = 0;
    public final static int NORMAL = 1;
    public final static int HASFILE = 2;
    public static final int WORKLOG = 3 ;

    /**
     * Controls whether edit and delete icons appear. At its default of 0, every normal and file
     * row hides them until setStatus is called.
     */
    private int status;

    private List<WorkNewRecordBean.DataBean.WorkLogsBean.LawyerWorkLogAttachListBean> mLogAttachListBeanList;
    private List<VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean> workLogsBeanList;
    /**
     * May stay null. Every click handler checks it first, so taps before setRecordDailyListener do
     * nothing.
     */
    public RecordNewDailyAdapter.RecordDailyListener mRecordDailyListener;
    /**
     * Kept as an Activity rather than a plain Context because the work-log row click finishes the
     * host screen after starting the detail screen.
     */
    private android.app.Activity mContext;
    //委托人id
    private String entrustid;
    //承办律师
    private String trusteeLawyerId;

    public void setEntrustid(String entrustid) {
        this.entrustid = entrustid;
    }

    /**
     * Compared against the signed-in lawyer id to decide edit rights on normal rows. Setting it
     * does not refresh rows that are already bound.
     */
    public void setTrusteeLawyerId(String trusteeLawyerId) {
        this.trusteeLawyerId = trusteeLawyerId;
    }

    /**
     * Keeps the caller's list by reference, so changes made to that list outside the adapter show
     * only after a notify call.
     */
    public VersionRecordNewDailyAdapter(android.app.Activity context, List<VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean> workLogsBeanList) {
        mContext = context;
        this.workLogsBeanList = workLogsBeanList;
    }

    /**
     * Swaps the backing list and calls notifyDataSetChanged, so every visible row is re-typed and
     * rebound from the new list.
     */
    public void setWorkLogsBeanList(List<VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean> workLogsBeanList) {
        this.workLogsBeanList = workLogsBeanList;
        notifyDataSetChanged();
    }

    /**
     * Each layout is inflated with a null parent. Its root layout_width and layout_height
     * attributes are therefore not applied, and the RecyclerView supplies default layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == NORMAL) {
            return new VersionRecordNewDailyAdapter.NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_log_item, null));
        } else if (viewType == FLOWWATER) {
            return new VersionRecordNewDailyAdapter.FlowWaterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_log_item2, null));
        } else if (viewType == HASFILE) {
            return new VersionRecordNewDailyAdapter.HasFileViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_log_item3, null));
        }else if (viewType == WORKLOG){
            return new VersionRecordNewDailyAdapter.WorkSupportViewHolder(LayoutInflater.from(mContext).inflate(R.layout.work_log_item5, null));
        }

        // Any code other than the four constants falls through to here.
        return null;
    }

    /**
     * Binding depends on the holder's class, not on viewType, so each branch reads the record at
     * position and writes every field it owns. A recycled holder must not keep values from its
     * previous row, which is why the else branches clear text and adapters.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception thrown while binding, for example from JSON parsing or an index out of
        // range, is printed and swallowed. The row then keeps whatever it was showing before.
        try {
            // Work-log rows show the log name as the title and, when present, the work entity's
            // client, handler, name and parsed job aims.
            if(holder instanceof WorkSupportViewHolder){
                ((WorkSupportViewHolder) holder).work_log_content_title.setText(workLogsBeanList.get(position).getLogName());
                VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean.WsleBean wsle = workLogsBeanList.get(position).getWsle();
                VersionWorkNewRecordBean.DataBean.WorkEntityBean workEntity = workLogsBeanList.get(position).getWorkEntity();
                // Without a work entity, the client, handler, name and target list are cleared
                // for this row.
                if(workEntity!=null){
                    ((WorkSupportViewHolder) holder).work_log_enTrId_tv.setText("委托人:"+workEntity.getEntrustUserName());
                    ((WorkSupportViewHolder) holder).work_log_Tr_id_tv.setText("承办人:"+workEntity.getTrusteeLawyerName());
                    ((WorkSupportViewHolder) holder).work_log_name_tv.setText(workEntity.getName());

                    ((WorkSupportViewHolder) holder).work_log_target_tv.setLayoutManager(new LinearLayoutManager(mContext));
                    // A null or whitespace-only jobAim skips parsing and detaches the target list
                    // adapter. Otherwise the string goes to JsonParseUtil.jsonStrToList with
                    // String.class, and the result feeds a new WorkRelateProjectAdapter.
                    String jobAim = workEntity.getJobAim();
                    if(!StringUtils.isTrimEmpty(jobAim)){
                        List<String> strings = JsonParseUtil.jsonStrToList(jobAim, String.class);
                        WorkRelateProjectAdapter workRelateProjectAdapter = new WorkRelateProjectAdapter(mContext,strings);
                        ((WorkSupportViewHolder) holder).work_log_target_tv.setAdapter(workRelateProjectAdapter);
                    } else {
                        ((WorkSupportViewHolder) holder).work_log_target_tv.setAdapter(null);
                    }
                } else {
                    ((WorkSupportViewHolder) holder).work_log_enTrId_tv.setText("");
                    ((WorkSupportViewHolder) holder).work_log_Tr_id_tv.setText("");
                    ((WorkSupportViewHolder) holder).work_log_name_tv.setText("");
                    ((WorkSupportViewHolder) holder).work_log_target_tv.setAdapter(null);
                }
                // A deleteFlag of exactly "0" gets the blue dot. Any other value, including null,
                // gets the red dot.
                if ("0".equals(workLogsBeanList.get(position).getDeleteFlag())) {
                    // setCompoundDrawables draws the drawable at its current bounds. Without
                    // setBounds the bounds stay empty and the dot would not show. The minimum
                    // width and height are used as the size.
                    Drawable drawable= mContext.getResources().getDrawable(R.drawable.work_log_blue_circle);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((WorkSupportViewHolder) holder).work_log_content_title.setCompoundDrawables(drawable, null, null, null);

                } else {
                    Drawable drawable= mContext.getResources().getDrawable(R.drawable.work_log_red_circle);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((WorkSupportViewHolder) holder).work_log_content_title.setCompoundDrawables(drawable, null, null, null);

                }
                ((WorkSupportViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler reads the list at the position captured when the row was
                        // bound. The list must still hold the same record at that index when the
                        // tap happens.
                        VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean logsBean = workLogsBeanList.get(position);
                        Intent intent = new Intent(mContext, WorkNewDetailActivity.class);
                        // The detail screen receives the record's pid as a string, an examineFlag
                        // of "0" and isProject set to false.
                        intent.putExtra("id", String.valueOf(logsBean.getPid()));
                        intent.putExtra("examineFlag", "0");
                        intent.putExtra("isProject", false);
                        mContext.startActivity(intent);
                        // The current screen closes once the detail screen starts, so going back
                        // does not return to this list.
                        mContext.finish();
                    }
                });
            }else if (holder instanceof FlowWaterViewHolder) {
                ((FlowWaterViewHolder) holder).work_log_content_time.setText(workLogsBeanList.get(position).getLogName());
                ((FlowWaterViewHolder) holder).work_log_content.setText(workLogsBeanList.get(position).getCreateDate());

                // Flow rows put the log name in the time view and the creation date in the content
                // view. The status dot follows the same deleteFlag rule as the work-log rows.
                if ("0".equals(workLogsBeanList.get(position).getDeleteFlag())) {
                    Drawable drawable= mContext.getResources().getDrawable(R.drawable.work_log_blue_circle);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((FlowWaterViewHolder) holder).work_log_content_time.setCompoundDrawables(drawable, null, null,null);

                } else {
                    Drawable drawable= mContext.getResources().getDrawable(R.drawable.work_log_red_circle);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((FlowWaterViewHolder) holder).work_log_content_time.setCompoundDrawables(drawable, null, null,null);

                }
            } else if (holder instanceof NormalViewHolder) {
                ((NormalViewHolder) holder).work_log_content.setText("工作内容：" + workLogsBeanList.get(position).getLogContent());
                ((NormalViewHolder) holder).work_log_content_title.setText(workLogsBeanList.get(position).getLogName());

                // The attachment block starts out INVISIBLE on every bind, so it keeps its space
                // but shows nothing. It becomes visible only when a non-empty file list is found
                // below.
                VersionWorkNewRecordBean.DataBean.ProjectWorkLogEntityListBean.WsleBean wsle = workLogsBeanList.get(position).getWsle();
                ((NormalViewHolder) holder).attrLL.setVisibility(View.INVISIBLE);

                // When wsle is missing, the duration, time range and suggestion fields are reset
                // in the else branch so a recycled row shows no old values.
                if (wsle != null) {
                    ((NormalViewHolder) holder).work_log_content_time.setText("用时：" + wsle.getRealTimeNum());
                    ((NormalViewHolder) holder).work_log_number_time.setText(wsle.getStartTime() + "至" + wsle.getEndTime());
                    // The suggestion line appears only for non-blank text. It is hidden with GONE,
                    // which removes its space, and its text is also emptied.
                    if (!StringUtils.isTrimEmpty(wsle.getSuggest())) {
                        ((NormalViewHolder) holder).work_log_problem.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).work_log_problem.setText("问题与建议：" + StringUtils.null2Length0(wsle.getSuggest()));
                    } else {
                        ((NormalViewHolder) holder).work_log_problem.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).work_log_problem.setText("");
                    }

                    List<WorkFileBean> files = wsle.getFiles();
                    // A null or empty file list leaves attrLL invisible. The attachment adapter
                    // may still hold an earlier row's files, but nothing of it is shown.
                    if (files != null && files.size() > 0) {
                        ((NormalViewHolder) holder).attrLL.setVisibility(View.VISIBLE);
                        // One WorkFileAdapter is created per holder the first time files appear,
                        // along with its layout manager. Later binds of the same holder reuse it
                        // and only swap the data.
                        WorkFileAdapter mAdapter = (WorkFileAdapter) ((NormalViewHolder) holder).attrRV.getAdapter();
                        if (mAdapter == null) {
                            mAdapter = new WorkFileAdapter();
                            ((NormalViewHolder) holder).attrRV.setLayoutManager(new LinearLayoutManager(mContext));
                            ((NormalViewHolder) holder).attrRV.setAdapter(mAdapter);
                        }

                        mAdapter.setNewData(files);
                    }

                } else {
                    ((NormalViewHolder) holder).work_log_content_time.setText("用时：");
                    ((NormalViewHolder) holder).work_log_number_time.setText("");
                    ((NormalViewHolder) holder).work_log_problem.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).work_log_problem.setText("");
                }

                if ("0".equals(workLogsBeanList.get(position).getDeleteFlag())) {
                    Drawable drawable= mContext.getResources().getDrawable(R.drawable.work_log_blue_circle);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((NormalViewHolder) holder).work_log_content_title.setCompoundDrawables(drawable, null, null,null);
                } else {
                    Drawable drawable= mContext.getResources().getDrawable(R.drawable.work_log_red_circle);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((NormalViewHolder) holder).work_log_content_title.setCompoundDrawables(drawable, null, null,null);

                }

                // Status 1 leaves the edit and delete icons as they were. Statuses 2, 3 and 4 show
                // them only to the lawyer whose id matches trusteeLawyerId. Any other status hides
                // them. Example: status 3, trusteeLawyerId "15", stored lawyer id "15" makes both
                // icons visible, while a blank trusteeLawyerId hides them.
                if (status == 1) {
                } else if (status == 2 || status == 3 || status == 4) {
                    //只允许承办人修改
                    if(!StringUtils.isTrimEmpty(trusteeLawyerId)&&trusteeLawyerId.equals(SPUtils.getLawyer_id(mContext))){
                        ((NormalViewHolder) holder).work_log_edit.setVisibility(View.VISIBLE);
                        ((NormalViewHolder) holder).work_log_delete.setVisibility(View.VISIBLE);
                    }else{
                        ((NormalViewHolder) holder).work_log_edit.setVisibility(View.GONE);
                        ((NormalViewHolder) holder).work_log_delete.setVisibility(View.GONE);
                    }


                    ((NormalViewHolder) holder).work_log_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Edit and delete taps pass the bound row index to the listener. The
                            // listener decides what to do with the record at that index.
                            if (mRecordDailyListener != null) {
                                mRecordDailyListener.onEditClick(position);
                            }
                        }
                    });

                    ((NormalViewHolder) holder).work_log_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mRecordDailyListener != null) {
                                mRecordDailyListener.onDeleteClick(position);
                            }
                        }
                    });
                } else {
                    ((NormalViewHolder) holder).work_log_edit.setVisibility(View.GONE);
                    ((NormalViewHolder) holder).work_log_delete.setVisibility(View.GONE);
                }
            } else if (holder instanceof HasFileViewHolder) {
                // File rows show the status dot on their time view and get edit and delete only
                // when status is 1. Every other status, including the default 0, hides both icons.
                if ("0".equals(workLogsBeanList.get(position).getDeleteFlag())) {
                    Drawable drawable= mContext.getResources().getDrawable(R.drawable.work_log_blue_circle);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((HasFileViewHolder) holder).work_log_content_time.setCompoundDrawables(drawable, null, null,null);
                } else {
                    Drawable drawable= mContext.getResources().getDrawable(R.drawable.work_log_red_circle);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((HasFileViewHolder) holder).work_log_content_time.setCompoundDrawables(drawable, null, null,null);

                }

                // The click listeners are attached only in this branch. Views hidden in the else
                // branch cannot be tapped, so a listener left over from an earlier bind is not
                // reached.
                if (status == 1) {
                    ((HasFileViewHolder) holder).work_log_edit.setVisibility(View.VISIBLE);
                    ((HasFileViewHolder) holder).work_log_delete.setVisibility(View.VISIBLE);

                    ((HasFileViewHolder) holder).work_log_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mRecordDailyListener != null) {
                                mRecordDailyListener.onEditClick(position);
                            }
                        }
                    });
                    ((HasFileViewHolder) holder).work_log_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mRecordDailyListener != null) {
                                mRecordDailyListener.onDeleteClick(position);
                            }
                        }
                    });
                } else {
                    ((HasFileViewHolder) holder).work_log_edit.setVisibility(View.GONE);
                    ((HasFileViewHolder) holder).work_log_delete.setVisibility(View.GONE);
                }


                ((HasFileViewHolder) holder).work_log_file_rv.setLayoutManager(new LinearLayoutManager(mContext));
                ((HasFileViewHolder) holder).work_log_file_rv.setAdapter(((HasFileViewHolder) holder).mHasFileAdapter);
                ((HasFileViewHolder) holder).mHasFileAdapter.setHasFileListener(new HasFileAdapter.HasFileListener() {
                    // The file list reports its own item index. The listener receives the outer
                    // row position first and the file index second.
                    @Override
                    public void onFileItemClick(int filePosition) {
                        if (mRecordDailyListener != null) {
                            mRecordDailyListener.onFileClick(position, filePosition);
                        }
                    }

                    @Override
                    public void onFileDeleteClick(int filePosition) {
                        if (mRecordDailyListener != null) {
                            mRecordDailyListener.onFileDelete(position, filePosition);
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows before data is
        // supplied.
        return workLogsBeanList == null ? 0 : workLogsBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Operate type 2 gives a flow row, 4 a work-log row and 3 a normal row. Every other value
        // falls back to a flow row, so an operate type of 1 also renders as a flow row.
        if (workLogsBeanList.get(position).getOperateType() == 2) {
            return FLOWWATER;
        } else if (workLogsBeanList.get(position).getOperateType() == 4) {
            return WORKLOG;
        } else if (workLogsBeanList.get(position).getOperateType() == 3) {
            return NORMAL;
        }
        return FLOWWATER;
    }

    /**
     * Takes effect only for rows bound after the call, since this setter does not trigger a
     * refresh.
     */
    public void setStatus(int status) {
        this.status = status;
    }



    /**
     * Replaces any earlier listener. Passing null turns all row and file callbacks into no-ops.
     */
    public void setRecordDailyListener(RecordNewDailyAdapter.RecordDailyListener listener) {
        mRecordDailyListener = listener;
    }

    /**
     * Callback set keyed by row position for edit and delete, with a row index plus a file index
     * for file actions.
     */
    public interface RecordDailyListener {
        void onEditClick(int position);

        void onDeleteClick(int position);

        void onFileClick(int team, int position);

        void onFileDelete(int team, int position);
    }

    /**
     * Caches the two text views of the flow layout so binding does no view lookups.
     */
    public class FlowWaterViewHolder extends RecyclerView.ViewHolder {
        public TextView work_log_content_time;
        public TextView work_log_content;

        public FlowWaterViewHolder(View itemView) {
            super(itemView);

            work_log_content_time = (TextView) itemView.findViewById(R.id.work_log_content_time);
            work_log_content = (TextView) itemView.findViewById(R.id.work_log_content);
        }
    }

    /**
     * Caches the views of the normal layout. attrLL wraps the attachment list attrRV, so the two
     * are shown or hidden together.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public TextView work_log_content_time;
        public TextView work_log_content;
        public TextView work_log_problem;
        public TextView work_log_number_time;
        public ImageView work_log_edit;
        public ImageView work_log_delete;
        public TextView work_log_content_title;
        public LinearLayout attrLL;
        public RecyclerView attrRV;

        public NormalViewHolder(View itemView) {
            super(itemView);

            work_log_content_time = (TextView) itemView.findViewById(R.id.work_log_content_time);
            work_log_number_time = (TextView) itemView.findViewById(R.id.work_log_number_time);
            work_log_content = (TextView) itemView.findViewById(R.id.work_log_content);
            work_log_problem = (TextView) itemView.findViewById(R.id.work_log_problem);
            work_log_edit = (ImageView) itemView.findViewById(R.id.work_log_edit);
            work_log_delete = (ImageView) itemView.findViewById(R.id.work_log_delete);
            work_log_content_title = (TextView) itemView.findViewById(R.id.work_log_content_title);

            attrLL = (LinearLayout) itemView.findViewById(R.id.attrLL);
            attrRV = (RecyclerView) itemView.findViewById(R.id.attrRV);
        }
    }

    /**
     * Holds the views of the file layout. As an inner class it can reach the outer adapter's
     * context and attachment list.
     */
    public class HasFileViewHolder extends RecyclerView.ViewHolder {
        public TextView work_log_content_time;
        public TextView work_log_number_time;
        public TextView work_log_content;
        public TextView work_log_problem;
        public ImageView work_log_edit;
        public ImageView work_log_delete;
        public RecyclerView work_log_file_rv;
        /**
         * Each holder owns one HasFileAdapter built in its constructor. Every bind reattaches this
         * same instance to work_log_file_rv instead of creating a new one.
         */
        public HasFileAdapter mHasFileAdapter;

        public HasFileViewHolder(View itemView) {
            super(itemView);

            work_log_content_time = (TextView) itemView.findViewById(R.id.work_log_content_time);
            work_log_number_time = (TextView) itemView.findViewById(R.id.work_log_number_time);
            work_log_content = (TextView) itemView.findViewById(R.id.work_log_content);
            work_log_problem = (TextView) itemView.findViewById(R.id.work_log_problem);
            work_log_edit = (ImageView) itemView.findViewById(R.id.work_log_edit);
            work_log_delete = (ImageView) itemView.findViewById(R.id.work_log_delete);
            work_log_file_rv = (RecyclerView) itemView.findViewById(R.id.work_log_file_rv);

            // The adapter is built from the outer fields as they are when the holder is created.
            // Later binds do not pass it new data.
            mHasFileAdapter = new HasFileAdapter(mContext, mLogAttachListBeanList);
        }
    }
    /**
     * Caches the views of the work-log layout, which shows the client, handler, name and job-aim
     * list.
     */
    public class WorkSupportViewHolder extends RecyclerView.ViewHolder{
        public TextView work_log_content_title;
        public TextView work_log_enTrId_tv;
        public TextView work_log_Tr_id_tv;
        public TextView work_log_name_tv;
        /**
         * A RecyclerView that lists the job-aim strings, filled in onBindViewHolder through a
         * WorkRelateProjectAdapter.
         */
        public RecyclerView work_log_target_tv;

        public WorkSupportViewHolder(View view){
            super(view);
            work_log_content_title = view.findViewById(R.id.work_log_content_title);
            work_log_enTrId_tv = view.findViewById(R.id.work_log_enTrId_tv);
            work_log_Tr_id_tv = view.findViewById(R.id.work_log_Tr_id_tv);
            work_log_name_tv = view.findViewById(R.id.work_log_name_tv);
            work_log_target_tv = view.findViewById(R.id.work_log_target_tv);
        }
    }

}
