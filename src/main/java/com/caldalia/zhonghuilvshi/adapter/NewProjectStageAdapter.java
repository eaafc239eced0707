/*
 * Edits a list of project stages, one row per PayMoneyReasonItem, each with a nested list of stage
 * results shown through a WorkGoalAdapter. Text watchers and the spinner in each holder write
 * edits straight back into the shared item list. Add, delete and picker taps go out through
 * CallBackListener as a numeric code plus a row position, for the host to act on. getProjectStages
 * later walks the same list, checks each stage in order and turns the stages into a JSON array.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.WorkJournalActivity;
import com.caldalia.zhonghuilvshi.bean.NewProjectStageBean;
import com.caldalia.zhonghuilvshi.bean.PayMoneyReasonItem;
import com.caldalia.zhonghuilvshi.bean.WorkJournalBean;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.MyUtils;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewProjectStageAdapter extends RecyclerView.Adapter<NewProjectStageAdapter.PayMoneyHolder> {


    /**
     * Receives (code, position) for row taps: 0 with position + 1 for add, 1 for delete, 2 for
     * shenheren_layout, 3 for the deadline row and 4 for stagePersonRL.
     */
    private final CallBackListener mCallBackListener;
    private final Context mContext;
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the last bound row.
     * Per-row work reads the adapter back from the holder's RecyclerView instead.
     */
    private WorkGoalAdapter mWorkGoalAdapter;

    /**
     * The live stage list shared with the caller: getmPayList hands back this same reference, and
     * the watchers and buttons below change its items in place. It must be non-null, because
     * getItemCount reads its size directly.
     */
    private List<PayMoneyReasonItem> mPayList;
    private PayMoneyReasonItem payMoneyReasonItem;
    /**
     * This is the last bound position, overwritten on every bind.
     */
    private int position;
    private List<WorkJournalBean> workjournalList;

    /**
     * Swaps in a new list and redraws all rows. Existing holders then write into the new list,
     * because they look items up by position on each event.
     */
    public void setPayList(List<PayMoneyReasonItem> mPayList) {
        this.mPayList = mPayList;
        notifyDataSetChanged();

    }
    public NewProjectStageAdapter(Context context, List<PayMoneyReasonItem> payList, CallBackListener callBackListener) {
        mContext = context;
        mPayList=payList;
        mCallBackListener = callBackListener;

        // The order matters: the spinner defaults to index 2, and onItemSelected maps a spinner
        // position straight back into this list.
        spItems = new ArrayList<>();
        spItems.add("定金支付金额");
        spItems.add("尾款支付金额");
        spItems.add("全额支付");


    }

    @NonNull
    @Override
    public PayMoneyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pay_money_item, parent, false);
        return new PayMoneyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull PayMoneyHolder holder, int position) {

        this.position=position;

        // A new layout manager and WorkGoalAdapter are made on every bind. This way a recycled
        // holder's nested list shows this row's results and not those of the row it showed before.
        holder.new_project_stage_recy.setLayoutManager(new LinearLayoutManager(mContext));
        mWorkGoalAdapter = new WorkGoalAdapter(mContext, mPayList.get(position).getStageContentList());
        holder.new_project_stage_recy.setAdapter(mWorkGoalAdapter);
        // Edit hides the keyboard and starts WorkJournalActivity for a result with request code 7,
        // so mContext must be an Activity. The clicked index is not passed along, and the result
        // arrives in that activity's onActivityResult.
        mWorkGoalAdapter.setWorkGoalListener(new WorkGoalAdapter.WorkGoalListener() {
            @Override
            public void onEditClick(int position) {
                //编辑
                MyUtils.hideSoftKeyboard((Activity) mContext);
                Intent intent = new Intent();
                intent.setClass(mContext, WorkJournalActivity.class);
                ((Activity)mContext).startActivityForResult(intent,7);

            }


            // Here position is the outer bind position: position2 picks the result to remove from
            // that stage's list. The nested adapter is then refreshed and the whole stage row is
            // rebound.
            @Override
            public void onDeleteClick(int position2) {

                //删除

                mPayList.get(position).getStageContentList().remove(position2);
                ((WorkGoalAdapter) holder.new_project_stage_recy.getAdapter()).setTestworkList(mPayList.get(position).getStageContentList());
                notifyItemChanged(position);
            }
        });

        payMoneyReasonItem = mPayList.get(position);
        // The delete icon shows only for items flagged as added.
        if (payMoneyReasonItem.getIsAdded()) {
            holder.deleteImageView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteImageView.setVisibility(View.GONE);
        }

        // Only the last row gets the add icon. With three stages, positions 0 and 1 hide it and
        // position 2 shows it.
        if (mPayList.size() - 1==position) {
           holder.addImageView.setVisibility(View.VISIBLE);
        } else {
            holder.addImageView.setVisibility(View.GONE);
        }

        // Empty values are written as "" rather than skipped because holders are recycled, and
        // skipping would leave the previous row's text visible. The same holds for the fields
        // below.
        if (!EmptyUtil.isEmpty(mPayList.get(position).getStageName())) {
            holder.new_project_stage_name_et.setText(mPayList.get(position).getStageName());
        } else {
            holder.new_project_stage_name_et.setText("");
        }


        holder.tvPayReason.setText("阶段"+(position+1));

        if (!EmptyUtil.isEmpty(mPayList.get(position).getStagePersionName())) {
            holder.new_project_participants_name.setText(mPayList.get(position).getStagePersionName());
        } else {
            holder.new_project_participants_name.setText("");
        }

        if (!EmptyUtil.isEmpty(mPayList.get(position).getStageTime())) {
            holder.new_project_deadline_time_tv.setText(mPayList.get(position).getStageTime());
        } else {
            holder.new_project_deadline_time_tv.setText("");
        }


        // Presence is checked on the leader id, but the leader name is what is shown.
        if (!EmptyUtil.isEmpty(mPayList.get(position).getLeaderUserId())) {
            holder.stagePersonContentTV.setText(mPayList.get(position).getLeaderUserName());
        } else {
            holder.stagePersonContentTV.setText("");
        }

        // Runs after the add-icon check above, so a set id wins and hides the icon even on the
        // last row.
        if (!EmptyUtil.isEmpty(id)) {
            holder.item_top_layout.setVisibility(View.GONE);

            holder.addImageView.setVisibility(View.GONE);
        }


        mWorkGoalAdapter.setTestworkList(mPayList.get(position).getStageContentList());
    }


    @Override
    public int getItemCount() {
        return  mPayList.size();
    }




    /**
     * Builds one NewProjectStageBean per row, in list order. At the first row that fails a check
     * it shows a toast and returns "", so callers must treat an empty string as failure. An empty
     * mPayList passes every check and yields "[]".
     */
    public String getProjectStages() {

        List<NewProjectStageBean>  stageBeanList=new ArrayList<>();


        for (int i = 0; i <mPayList.size() ; i++) {

            NewProjectStageBean newProjectStageBean=new NewProjectStageBean();

            // An empty or one-character name stops the build here; for example "A" fails, while
            // "AB" passes.
            if (EmptyUtil.isEmpty(mPayList.get(i).getStageName())||mPayList.get(i).getStageName().length()<=1){
                ToastUtils.showShortToast(mContext,"请输入阶段名称2至100字之间");
                return "";
            }
            newProjectStageBean.setStageName(mPayList.get(i).getStageName());

            // A stage needs at least one added result. Text still sitting in the input box does
            // not count until the add button is pressed.
            if (EmptyUtil.isEmpty(mPayList.get(i).getStageContentList())){
                ToastUtils.showShortToast(mContext,"输入阶段成果后，请点击添加阶段成果");
                return "";
            }else {

                List<String> stageDescribeStringList=new ArrayList<>();

                // Only each result's content text goes into the JSON, in the order the results
                // were added.
                for (int j = 0; j <mPayList.get(i).getStageContentList().size() ; j++) {

                    stageDescribeStringList.add(mPayList.get(i).getStageContentList().get(j).getContent());
                }

                    newProjectStageBean.setStageDescribe(stageDescribeStringList);

            }

            if (EmptyUtil.isEmpty(mPayList.get(i).getLeaderUserId())){
                ToastUtils.showShortToast(mContext,"请选择阶段负责人");
                return "";
            }

            newProjectStageBean.setLeaderUserId(mPayList.get(i).getLeaderUserId());



            if (EmptyUtil.isEmpty(mPayList.get(i).getStagePersionId())){
                ToastUtils.showShortToast(mContext,"请选择阶段参与人");
                return "";
            }

            newProjectStageBean.setTrusteeLawyerIds(mPayList.get(i).getStagePersionId());


            if (EmptyUtil.isEmpty(mPayList.get(i).getStageTime())){
                ToastUtils.showShortToast(mContext,"请选择阶段截止时间");
                return "";
            }

            newProjectStageBean.setEndTime(mPayList.get(i).getStageTime());

            stageBeanList.add(newProjectStageBean);
            
            
        }
        
        return  new Gson().toJson(stageBeanList);
    
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes show up in later binds
     * and in getProjectStages.
     */
    public List<PayMoneyReasonItem> getmPayList() {
        return mPayList;
    }

    /**
     * Listeners are attached once, when the holder is created. They look up their item through
     * getLayoutPosition when they fire, so they follow whichever row the holder currently shows.
     */
    public class PayMoneyHolder extends RecyclerView.ViewHolder implements View.OnClickListener , AdapterView.OnItemSelectedListener {
        LinearLayout item_top_layout;
        TextView tvPayReason;
        EditText etPayMoney;
        private final TextView new_project_stage_content_btn;
        EditText new_project_stage_content;
        EditText new_project_stage_name_et;
        Spinner spChooseReason;
        private final TextView addImageView;
        private final ImageView noAddImageView;
        private final ImageView deleteImageView;
        RecyclerView new_project_stage_recy;
        private final TextView new_project_participants_name;
        private final RelativeLayout shenheren_layout;

        private final RelativeLayout new_project_deadline_time_rl;
        private final TextView new_project_deadline_time_tv;
        private final RelativeLayout stagePersonRL;
        private final TextView stagePersonContentTV;
        private ArrayAdapter<String> stringArrayAdapter;

        public PayMoneyHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            spChooseReason = itemView.findViewById(R.id.sp_choose_reason);
            item_top_layout = itemView.findViewById(R.id.item_top_layout);
            tvPayReason = itemView.findViewById(R.id.tv_pay_reason);
            new_project_stage_content_btn = itemView.findViewById(R.id.new_project_stage_content_btn);
            etPayMoney = itemView.findViewById(R.id.et_pay_money);
            new_project_stage_content = itemView.findViewById(R.id.new_project_stage_content);
            new_project_stage_name_et = itemView.findViewById(R.id.new_project_stage_name_et);
            addImageView = itemView.findViewById(R.id.iv_add_pay);
            shenheren_layout = itemView.findViewById(R.id.shenheren_layout);
            new_project_participants_name = itemView.findViewById(R.id.new_project_participants_name);
            new_project_deadline_time_rl = itemView.findViewById(R.id.new_project_deadline_time_rl);
            new_project_deadline_time_tv = itemView.findViewById(R.id.new_project_deadline_time_tv);
            stagePersonRL = itemView.findViewById(R.id.stagePersonRL);
            stagePersonContentTV = itemView.findViewById(R.id.stagePersonContentTV);
            shenheren_layout.setOnClickListener(this);
            new_project_deadline_time_rl.setOnClickListener(this);
            stagePersonRL.setOnClickListener(this);
            noAddImageView = itemView.findViewById(R.id.iv_add_pay_no);
            deleteImageView = itemView.findViewById(R.id.iv_delete_pay);
            new_project_stage_recy = itemView.findViewById(R.id.new_project_stage_recy);


            addImageView.setOnClickListener(this);
            deleteImageView.setOnClickListener(this);


            new_project_stage_name_et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Copies the full name text into the item at the holder's current position
                    // after every edit. This is the value getProjectStages later checks.
                    mPayList.get(getLayoutPosition()).setStageName(new_project_stage_name_et.getText().toString());
                }
            });


            new_project_stage_content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    // The button style follows whether the text is non-empty after the change.
                    if (s.length() - count + after > 0) {
                        // Worked example: with "ab" in the box (length 2) and both characters
                        // being deleted (count 2, after 0), the new length is 0, so the button
                        // takes the unselected style.
                        new_project_stage_content_btn.setBackgroundResource(R.drawable.bg_button_friends);
                        new_project_stage_content_btn.setTextColor(Color.parseColor("#C9141E"));
                    } else {
                        new_project_stage_content_btn.setBackgroundResource(R.drawable.bg_button_friends_unselete);
                        new_project_stage_content_btn.setTextColor(Color.parseColor("#666666"));
                    }

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            new_project_stage_content_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Adding a result needs at least two characters. For example, "a" is rejected
                    // with a toast and nothing changes.
                    String stageString=new_project_stage_content.getText().toString();

                    if (EmptyUtil.isEmpty(stageString)||stageString.length()<=1){
                        ToastUtils.showShortToast(mContext,"请输入阶段成果2至200字之间");
                        return;
                    }
                    if(EmptyUtil.isEmpty(mPayList.get(getLayoutPosition()).getStageContentList())){
                        mPayList.get(getLayoutPosition()).setStageContentList(new ArrayList<WorkJournalBean>());
                    }
                    // Results typed here are stored with the true flag, and the nested adapter is
                    // given the updated list. Clearing the box afterwards fires the content
                    // watcher, which resets the button to the unselected style.
                    mPayList.get(getLayoutPosition()).getStageContentList().add(new WorkJournalBean(stageString,true));
                    ((WorkGoalAdapter) new_project_stage_recy.getAdapter()).setTestworkList(mPayList.get(getLayoutPosition()).getStageContentList());
                    new_project_stage_content.setText("");
                    notifyItemChanged(getLayoutPosition());
                }
            });



            // Each holder gets its own ArrayAdapter over the shared spItems, and the spinner
            // starts on index 2, the last of the three labels.
            stringArrayAdapter = new ArrayAdapter<>(mContext, R.layout.my_spinner, spItems);
            stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spChooseReason.setAdapter(stringArrayAdapter); // 设置适配器到选择框
            spChooseReason.setOnItemSelectedListener(this); // 设置选择监听事件
            spChooseReason.setSelection(2); // 设置下拉框默认显示第三项
// 金额输入框
            etPayMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Parses the whole text as a double: "12.5" stores 12.5 as the item's money,
                    // while "abc" fails and shows a toast. An empty box, or text equal to the
                    // fixed string checked below, fails silently and leaves the previous money
                    // unchanged.
                    String s2 = s.toString();

                    try {
                        Double moneyD = Double.parseDouble(s2);
                        mPayList.get(getLayoutPosition()).setMoney(moneyD);
                    }catch (Exception e) {
                        if (!s.toString().equals("输入金额")&&!s.toString().equals("")) {
                            Toast.makeText(mContext, "请不要输入文字", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }


        @Override
        public void onClick(View v) {
            // Each tapped view maps to one callback code that the host interprets. Views with
            // other ids fall through to default and do nothing.
            switch (v.getId()) {
                case R.id.iv_add_pay:
                    // The add code passes this holder's position + 1 as the insert index.
                    mCallBackListener.CallBack(0, getLayoutPosition()+1);

                    break;
                case R.id.iv_delete_pay:
                    mCallBackListener.CallBack(1, getLayoutPosition());

                    break;
                case R.id.shenheren_layout:
                    mCallBackListener.CallBack(2, getLayoutPosition());

                    break;

                case R.id.new_project_deadline_time_rl:
                    mCallBackListener.CallBack(3, getLayoutPosition());
                    break;

                case R.id.stagePersonRL:
                    mCallBackListener.CallBack(4, getLayoutPosition());
                    break;

                default:
                    break;
            }

        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The spinner position indexes spItems directly, because the ArrayAdapter was built
            // from the same list in the same order. The chosen label is stored as the item's name.
            String selectItem = spItems.get(position);
            mPayList.get(getLayoutPosition()).setName(selectItem);


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
    private final List<String> spItems ;

    /**
     * Triggers no redraw; rows already on screen keep their layout until they are rebound.
     */
    public void setId(String id) {
        this.id = id;
    }

    private String id;
}
