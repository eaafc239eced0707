/*
 * Builds one scrolling list from three rows at fixed positions, then a header, the pending works,
 * a second header and the notices. getItemViewType maps each position to a type by arithmetic on
 * the works count. onBindViewHolder uses the same offsets to index the works and notices lists, so
 * the two methods must change together. Each setter replaces a list and redraws everything. The
 * three listeners are called without null checks, so set them before the rows can be tapped.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.bean.BenchBannerBean;
import com.caldalia.zhonghuilvshi.bean.BenchNoticeBean;
import com.caldalia.zhonghuilvshi.bean.WorkDetailsBean;
import com.lib.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The lawyer workbench, top to bottom: the banner, the three case entries, the four consultation
 * entries, the works waiting on the lawyer (待办事项) and the latest notices (最新动态).
 */
public class WorkBenchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Banner, work and consult equal their row positions 0, 1 and 2. getItemViewType relies on
     * this by returning the position directly.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_WORK = 1;
    private static final int TYPE_CONSULT = 2;
    private static final int TYPE_HEADER = 3;
    private static final int TYPE_AGENCY = 4;
    private static final int TYPE_NOTICE = 5;

    private Context context;
    /**
     * Starts empty so that getItemCount and binding work before any data arrives.
     */
    private List<BenchBannerBean.DataBean> banner = new ArrayList<>();
    private List<WorkDetailsBean.DataBean.ListBean> listBeanList = new ArrayList<>();
    private List<BenchNoticeBean.DataBean.ListBean> noticeDataList = new ArrayList<>();
    private WorkBenchListener workBenchListener;
    private ConsoulateListener consoulateListener;
    private WorkAgencyListener workAgencyListener;

    public WorkBenchAdapter(Context context) {
        this.context = context;
    }

    public void setBanner(List<BenchBannerBean.DataBean> banner) {
        this.banner = banner;
        notifyDataSetChanged();
    }

    public void setListBeanList(List<WorkDetailsBean.DataBean.ListBean> listBeanList) {
        this.listBeanList = listBeanList;
        notifyDataSetChanged();
    }

    public void setNoticeDataList(List<BenchNoticeBean.DataBean.ListBean> noticeDataList) {
        // A null argument becomes an empty list, so the position arithmetic still holds.
        this.noticeDataList = noticeDataList == null ? new ArrayList<>() : noticeDataList;
        notifyDataSetChanged();
    }

    public void setWorkBenchListener(WorkBenchListener workBenchListener) {
        this.workBenchListener = workBenchListener;
    }

    public void setConsoulateListener(ConsoulateListener consoulateListener) {
        this.consoulateListener = consoulateListener;
    }

    public void setWorkAgencyListener(WorkAgencyListener workAgencyListener) {
        this.workAgencyListener = workAgencyListener;
    }

    /** Rows: banner, cases, consultations, 待办 header, the works, 动态 header, the notices. */
    @Override
    public int getItemCount() {
        // Five fixed rows plus both lists: for example, 2 works and 3 notices give 10 rows.
        return 5 + listBeanList.size() + noticeDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 are the banner, work and consult rows, whose type constants equal
        // the position.
        if (position < 3) {
            return position;
        }
        // Index of the second header. Position 3 is the first header and works fill 4 to 3 + n, so
        // with n = 2 works agencyEnd is 6.
        int agencyEnd = 4 + listBeanList.size();
        if (position == 3 || position == agencyEnd) {
            return TYPE_HEADER;
        }
        // Continuing with n = 2: positions 4 and 5 are works, 6 is the header, and 7 onward are
        // notices.
        return position < agencyEnd ? TYPE_AGENCY : TYPE_NOTICE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type not matched earlier, that is TYPE_NOTICE, falls through to the notice layout.
        int layout = viewType == TYPE_BANNER ? R.layout.item_workbench_banner
                : viewType == TYPE_WORK ? R.layout.item_workbench_work
                : viewType == TYPE_CONSULT ? R.layout.item_workbench_consult
                : viewType == TYPE_HEADER ? R.layout.item_workbench_header
                : viewType == TYPE_AGENCY ? R.layout.item_work_agency : R.layout.item_notice;
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract. Views are
        // looked up on each bind rather than cached in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        switch (getItemViewType(position)) {
            case TYPE_BANNER:
                // Only the first banner entry is shown. An empty list leaves the row's views
                // untouched.
                if (!banner.isEmpty()) {
                    GlideUtil.loadImage(context, banner.get(0).getImg(), (ImageView) view.findViewById(R.id.workbench_banner_img));
                    ((TextView) view.findViewById(R.id.workbench_banner_title)).setText(banner.get(0).getTitle());
                }
                break;
            case TYPE_WORK:
                view.findViewById(R.id.workbench_work_new).setOnClickListener(v -> workBenchListener.onWorknewClick());
                view.findViewById(R.id.workbench_work_ing).setOnClickListener(v -> workBenchListener.onWorkingClick());
                view.findViewById(R.id.workbench_work_finish).setOnClickListener(v -> workBenchListener.onWorkfinishClick());
                break;
            case TYPE_CONSULT:
                view.findViewById(R.id.workbench_consult_online).setOnClickListener(v -> consoulateListener.onOnlineClick());
                view.findViewById(R.id.workbench_consult_video).setOnClickListener(v -> consoulateListener.onVideoClick());
                view.findViewById(R.id.workbench_consult_interview).setOnClickListener(v -> consoulateListener.onInterviewClick());
                view.findViewById(R.id.workbench_consult_phone).setOnClickListener(v -> consoulateListener.onPhoneClick());
                break;
            case TYPE_HEADER:
                ((TextView) view).setText(position == 3 ? "待办事项" : "最新动态");
                break;
            case TYPE_AGENCY:
                // Works start at position 4, so position 4 maps to index 0.
                WorkDetailsBean.DataBean.ListBean work = listBeanList.get(position - 4);
                ((TextView) view.findViewById(R.id.item_agency_name)).setText(work.getName());
                ((TextView) view.findViewById(R.id.item_agency_entrust)).setText("委托人：" + work.getEntrustUserName());
                ((TextView) view.findViewById(R.id.item_agency_time)).setText(work.getEndTime());
                // Subtracts the same offset of 4 from the current adapter position, giving the
                // works-list index at tap time.
                view.setOnClickListener(v -> workAgencyListener.onAgencyItemClick(holder.getAdapterPosition() - 4));
                break;
            default:
                // Notices start after the five fixed rows and the works. With 2 works, position 7
                // maps to index 0.
                BenchNoticeBean.DataBean.ListBean notice = noticeDataList.get(position - 5 - listBeanList.size());
                ((TextView) view.findViewById(R.id.item_notice_title)).setText(notice.getTitle());
                ((TextView) view.findViewById(R.id.item_notice_time)).setText(notice.getCreateDate());
                // Both views are hidden on every bind, so notice rows here show only the title and
                // time.
                view.findViewById(R.id.item_notice_unread).setVisibility(View.GONE);
                view.findViewById(R.id.item_notice_content).setVisibility(View.GONE);
                break;
        }
    }

    public interface WorkBenchListener {
        void onWorknewClick();

        void onWorkingClick();

        void onWorkfinishClick();
    }

    public interface ConsoulateListener {
        void onOnlineClick();

        void onVideoClick();

        void onInterviewClick();

        void onPhoneClick();
    }

    /**
     * Receives an index into the works list, not an adapter position.
     */
    public interface WorkAgencyListener {
        void onAgencyItemClick(int position);
    }
}
