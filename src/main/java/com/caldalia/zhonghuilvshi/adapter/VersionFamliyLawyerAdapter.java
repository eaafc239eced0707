/*
 * Renders a fixed set of legal topic rows chosen by isFamliy: 0 gives eight topics, 1 gives six,
 * and any other value gives five. The number of rows comes from dataBeanList's size, but each
 * row's title, tag line and two ids come from hard-coded switch cases keyed by position. Within
 * this adapter, therefore, only the list's length affects what is shown. Each bound row starts an
 * asynchronous OkHttp request for up to three articles of its menuId, parses the reply with Gson
 * and fills the row's inner RecyclerView with a VersionFreeCourseAdapter. Tapping the row header
 * opens FreeCourseActivity. Fetched lists are kept in a TreeMap keyed by position, and the latest
 * total and list are also kept in shared fields.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.FreeCourseActivity;
import com.caldalia.zhonghuilvshi.bean.FeedArticleBySpecialBean;
import com.caldalia.zhonghuilvshi.bean.PageSpecialByParamsBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.Request;

public class VersionFamliyLawyerAdapter extends RecyclerView.Adapter<VersionFamliyLawyerAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> dataBeanList;
    private int custom_type;
    private int isFamliy;
    public CustomNameListener mCustomNameListener;
    /**
     * Holds the inner adapter created most recently for any row. Each row's inner RecyclerView
     * keeps its own adapter, so overwriting this field does not detach earlier rows.
     */
    private VersionFreeCourseAdapter freeCourseAdapter;
    private int layoutPosition;
    /**
     * Maps each row position to its fetched article list. A later successful response for the same
     * position replaces the earlier entry.
     */
    TreeMap<Integer, ArrayList<FeedArticleBySpecialBean.DataBean.ArticleBean>> integerArrayListTreeMap = new TreeMap<>();
    /**
     * Holds the total from whichever row's request succeeded last, not a per-row value.
     */
    private int articleNum;
    /**
     * Holds the most recently fetched list. Each response builds a new instance, so rows already
     * bound keep their own lists.
     */
    private ArrayList<FeedArticleBySpecialBean.DataBean.ArticleBean> courseList;
    private int categoryId;

    /**
     * isFamliy selects the topic set: 0, 1, or any other value for the third set. A null list is
     * allowed, and getItemCount then reports 0 rows.
     */
    public VersionFamliyLawyerAdapter(Context context, ArrayList<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> dataBeanList, int isFamliy) {
        this.mContext = context;
        this.dataBeanList = dataBeanList;
        this.custom_type = custom_type;
        this.isFamliy = isFamliy;
    }

    /**
     * Only the new list's size changes what is displayed, because each row's content is chosen by
     * position.
     */
    public void setDataBeanList(ArrayList<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * Ids equal positions, so each id is tied to the row index rather than to any bean.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so a holder is only ever reused for the same
     * position. Every type still inflates the same layout in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.version_famliy_lawyer_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, with isFamliy 0 and position 2, the third case sets its texts and calls
        // setItemData with id 17 and menuId 12055. Positions past the last case set no text and
        // start no request, so extra rows keep the layout's default content.
        if (isFamliy == 0) {
            switch (position) {
                case 0:
                    holder.itemTitle.setText("婚姻家庭");
                    holder.itemContent.setText("遗嘱继承 离婚损害 子女抚养");
                    setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                            holder.itemContent, 13, 12053);
                    break;
                case 1:
                    holder.itemTitle.setText("生命健康");
                    holder.itemContent.setText("人身伤害 交通事故 医疗事故");
                    setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                            holder.itemContent, 12, 12054);
                    break;
                case 2:
                    holder.itemTitle.setText("财产权益");
                    holder.itemContent.setText("车辆买卖 车辆租赁 小额债务");
                    setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                            holder.itemContent, 17, 12055);
                    break;
                case 3:
                    holder.itemTitle.setText("物权保护");
                    holder.itemContent.setText("房屋买卖 房屋租赁 拆迁回迁");
                    setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                            holder.itemContent, 18, 12056);
                    break;
                case 4:
                    holder.itemTitle.setText("劳动权益");
                    holder.itemContent.setText("劳动合同 劳动关系 工伤赔偿");
                    setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                            holder.itemContent, 19, 12057);
                    break;
                case 5:
                    holder.itemTitle.setText("人格尊严");
                    holder.itemContent.setText("名誉权 肖像权 隐私权");
                    setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                            holder.itemContent, 20, 12058);

                    break;
                case 6:
                    holder.itemTitle.setText("消费权益");
                    holder.itemContent.setText("网购维权 假冒伪劣 质量事故");
                    setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                            holder.itemContent, 21, 12059);

                    break;
                case 7:
                    holder.itemTitle.setText("投资理财");
                    holder.itemContent.setText("财产信托 商业保险 个人投资");
                    setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                            holder.itemContent, 22, 12060);

                    break;
            }
        } else if (isFamliy == 1) {
            // In this set and the next, position 0 is handled by the else branch below rather than
            // by a case 0.
            if (position != 0) {
                switch (position) {
                    case 1:
                        holder.itemTitle.setText("合同管理");
                        holder.itemContent.setText("合同起草 合同履行 合同纠纷");
                        setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                                holder.itemContent, 24, 12063);
                        break;
                    case 2:
                        holder.itemTitle.setText("经营管理");
                        holder.itemContent.setText("创新创业 企业经营 风险管理");
                        setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                                holder.itemContent, 25, 12064);
                        break;
                    case 3:
                        holder.itemTitle.setText("股权事务");
                        holder.itemContent.setText("股权分配 股权交易 股权管理");
                        setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                                holder.itemContent, 26, 12065);
                        break;
                    case 4:
                        holder.itemTitle.setText("金融业务");
                        holder.itemContent.setText("投资事务 融资事务 基金管理");
                        setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                                holder.itemContent, 27, 12066);

                        break;
                    case 5:
                        holder.itemTitle.setText("知识产权");
                        holder.itemContent.setText("商标管理 专利管理 版权保护");
                        setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                                holder.itemContent, 28, 12067);
                        break;
                }
            } else {
                holder.itemTitle.setText("劳动与雇佣");
                holder.itemContent.setText("人力资源 劳动关系 劳动争议");
                setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                        holder.itemContent, 23, 12062);

            }
        } else {
            // Any isFamliy other than 0 or 1 lands here, giving five rows.
            if (position != 0) {
                switch (position) {
                    case 1:
                        holder.itemTitle.setText("破产管理");
                        holder.itemContent.setText("北京市高级人民法院指定破产管理人");
                        setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                                holder.itemContent, 30, 12072);
                        break;
                    case 2:
                        holder.itemTitle.setText("金融风险管理");
                        holder.itemContent.setText("资本市场 基金管理 兼并收购");
                        setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                                holder.itemContent, 31, 12073);

                        break;
                    case 3:
                        holder.itemTitle.setText("法治政府");
                        holder.itemContent.setText("政府科学决策的智囊团");
                        setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                                holder.itemContent, 32, 12074);

                        break;
                    case 4:
                        holder.itemTitle.setText("劳动法");
                        holder.itemContent.setText("有效构建和谐劳资关系");
                        setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                                holder.itemContent, 33, 12075);

                        break;
                }
            } else {
                holder.itemTitle.setText("地方政府专项债券");
                holder.itemContent.setText("跨学科综合专业能力经营城市");
                setItemData(position, holder.itemRecyclerView, holder.itemLayout, holder.itemTitle,
                        holder.itemContent, 29, 12071);
            }
        }
    }

    // Loads the first three articles of the menu into the item's list and opens the full course list on click
    private void setItemData(int position, RecyclerView itemRecyclerView, LinearLayout itemLayout,
                             TextView itemTitle, TextView itemContent, int id, int menuId) {
        // Asks for page 1 with limit 3, so at most three articles come back per row. menuId 12062,
        // for instance, ends the query with menuId=12062. The callback runs after binding has
        // returned and works on the views captured for this row.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=3&menuId=" + menuId, new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                FeedArticleBySpecialBean feedArticleBySpecialBean = new Gson().fromJson(result, FeedArticleBySpecialBean.class);
                // Only code 0 counts as success. Any other code, null data or an empty list leaves
                // the inner RecyclerView as it was.
                if (feedArticleBySpecialBean.getCode() == 0) {
                    FeedArticleBySpecialBean.DataBean dataBean = feedArticleBySpecialBean.getData();
                    if (dataBean != null) {
                        articleNum = dataBean.getTotal();
                        List<FeedArticleBySpecialBean.DataBean.ArticleBean> list = dataBean.getList();
                        if (list != null && list.size() > 0) {
                            // Copies the response items into a new list, so this row's adapter
                            // owns a list that later responses do not touch.
                            courseList = new ArrayList<FeedArticleBySpecialBean.DataBean.ArticleBean>();
                            courseList.addAll(list);
                            integerArrayListTreeMap.put(position, courseList);
                            // Vertical scrolling is switched off so the inner list does not scroll
                            // by itself inside the outer list.
                            itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });
                            freeCourseAdapter = new VersionFreeCourseAdapter(mContext, courseList);
                            // Tells the inner adapter which outer row it belongs to.
                            freeCourseAdapter.setPosition(position);
                            itemRecyclerView.setAdapter(freeCourseAdapter);
                            freeCourseAdapter.setFreeCourseListener(new VersionFreeCourseAdapter.FreeCourseListener() {
                                @Override
                                public void onGoodClick(int pos) {

                                }

                                @Override
                                public void onItemClick(int position, int pos) {

                                }
                            });
                        }
                    }
                }
            }

            // A network failure leaves the inner list empty for this row. The header click below
            // still works, because it is attached without waiting for the response.
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });


        // The listener is attached on every bind, independent of the request. It reads the title
        // and tag line at click time, which are the texts onBindViewHolder set just before this
        // call.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FreeCourseActivity.class);
                // The first id is sent under "courseId" and menuId under "menuId". The third row
                // of set 0, for example, sends 17 and 12055.
                intent.putExtra("courseId", id);
                intent.putExtra("titleText", itemTitle.getText().toString());
                intent.putExtra("content", itemContent.getText().toString());
                intent.putExtra("menuId", menuId);
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Treats a null list as empty instead of failing when the adapter is created or reset with
        // null.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its enclosing adapter. The views are found
     * once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView itemRecyclerView;
        public TextView itemTitle;
        public TextView itemContent;
        public LinearLayout itemLayout;
        public VersionFreeCourseAdapter freeCourseAdapter;

        public ViewHolder(View v) {
            super(v);
            itemRecyclerView = v.findViewById(R.id.version_famliy_lawyer_item_recyview);
            itemLayout = v.findViewById(R.id.version_famliy_lawyer_item_layout);
            itemTitle = v.findViewById(R.id.version_famliy_lawyer_item_tv_title);
            itemContent = v.findViewById(R.id.version_famliy_lawyer_item_tv_content);
        }
    }


    /**
     * Stores the listener in the public field, replacing any earlier one. Passing null clears it.
     */
    public void setCustomNameListener(CustomNameListener customNameListener) {
        mCustomNameListener = customNameListener;
    }

    public interface CustomNameListener {

        void onItemClick(int position);
    }


}
