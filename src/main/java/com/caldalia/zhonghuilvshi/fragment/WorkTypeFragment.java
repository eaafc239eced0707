/*
 * Lets the user pick a work type in two levels: a left list of parent items passed in through the
 * arguments and a right list of child categories fetched from the server for the selected parent
 * and lawyer. initView must run before initData, because the response callbacks write into the
 * child adapter that initView creates. Tapping a parent flags it and requests its children.
 * Responses for a parent that is no longer selected are dropped by comparing the position captured
 * with the request against parentPosition. Tapping a child returns both positions, the child id
 * and a combined name to the hosting activity with result code 6, then finishes that activity.
 */
package com.caldalia.zhonghuilvshi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.WorkChildAdapter;
import com.caldalia.zhonghuilvshi.adapter.WorkParentAdapter;
import com.caldalia.zhonghuilvshi.bean.MyWorkTypeBean;
import com.caldalia.zhonghuilvshi.bean.PartMentAndBussinessBean;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.LogUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class WorkTypeFragment extends Fragment {

    /**
     * Bundle keys under which the factories store their arguments and from which onCreate reads
     * them back.
     */
    private static final String ID = "ID";
    private static final String PARTMENTID = "PARTMENTID";
    private int id;
    private String partmentId;
    private static final String PARENTPOSITION = "parentPosition";
    private static final String CHILDPOSITION = "childPosition";
    private static final String LAWYERID = "lawyerId";
    private String mLawyerId;
    /**
     * Public key for the serialized parent list, so callers building the bundle elsewhere can use
     * the same name.
     */
    public static final String LIST = "LIST";
    @BindView(R.id.work_parent_rv)
    RecyclerView work_parent_rv;
    @BindView(R.id.work_child_rv)
    RecyclerView work_child_rv;
    @BindView(R.id.work_linear)
    LinearLayout work_linear;
    @BindView(R.id.list_lawyerNull)
    LinearLayout list_lawyerNull;
    //标记父条目位置
    private int parentPosition = 0;
    //标记子条目位置
    private int childPosition = 0;

    private WorkParentAdapter mWorkParentAdapter;
    private WorkChildAdapter mWorkChildAdapter;
    /**
     * Parent items shown in the left list. onCreate replaces this list with the one deserialized
     * from the arguments, and its click flag marks the selected parent.
     */
    private List<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean> listBeanList = new ArrayList<>();
    /**
     * Child categories shared with mWorkChildAdapter. Each accepted response clears and refills it
     * in place, so the adapter and the click listener always index the same contents.
     */
    private List<MyWorkTypeBean.DataBean> dataBeanList = new ArrayList<>();
    private String parentId = "";
    /**
     * Result code handed to setResult when a child is chosen.
     */
    public static final int WORKTYPE_RESULTCODE = 6;


    /**
     * This factory stores no PARTMENTID or LIST, so onCreate reads partmentId and listBeanList as
     * null, initView shows the empty-state layout and no child request is made.
     */
    public static WorkTypeFragment newInstance(int id, int parentPosition, int childPosition, String lawyerId) {
        WorkTypeFragment fragment = new WorkTypeFragment();
        Bundle args = new Bundle();
        args.putInt(ID, id);
        args.putInt(PARENTPOSITION, parentPosition);
        args.putInt(CHILDPOSITION, childPosition);
        args.putString(LAWYERID, lawyerId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The cast to Serializable throws ClassCastException if the passed list's implementation is
     * not Serializable.
     */
    public static Fragment newInstance(String partmentId, List<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean> listBeanList, int parentPosition, int childPosition, String lawyerId) {
        WorkTypeFragment fragment = new WorkTypeFragment();
        Bundle args = new Bundle();
        args.putString(PARTMENTID, partmentId);
        args.putSerializable(LIST, (Serializable) listBeanList);
        args.putInt(PARENTPOSITION, parentPosition);
        args.putInt(CHILDPOSITION, childPosition);
        args.putString(LAWYERID, lawyerId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ID);
            partmentId = getArguments().getString(PARTMENTID);
            listBeanList = (List<PartMentAndBussinessBean.DataBean.LawyerWebIdNameVOListBean>) getArguments().getSerializable(LIST);
            if (listBeanList != null && listBeanList.size() > 0) {
                // Flags the first parent as selected so the left list matches the children of
                // parent 0, which onCreateView loads.
                listBeanList.get(0).setClick(true);
            }
            parentPosition = getArguments().getInt(PARENTPOSITION);
            childPosition = getArguments().getInt(CHILDPOSITION);
            mLawyerId = getArguments().getString(LAWYERID);


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflateView = inflater.inflate(R.layout.fragment_work_type, container, false);
        ButterKnife.bind(this, inflateView);
        initView();
        // Runs after initView because the response callback writes into mWorkChildAdapter, which
        // initView creates.
        // The children of parent 0 are loaded first, so the selected parent position follows it.
        parentPosition = 0;
        initData(0);


        return inflateView;
    }

    /**
     * 实例化数据
     */
    private void initData(int parentPosition) {
        // With no parents there is nothing to request. Otherwise parentPosition must be a valid
        // index into listBeanList.
        if (listBeanList != null && listBeanList.size() > 0) {
            String parentId = listBeanList.get(parentPosition).getId();
            // Captured so each callback can tell whether its parent is still the selected one. For
            // example, if the user taps parent 1 and then parent 2, a late response for 1 has
            // requestPosition 1, which differs from parentPosition 2, so it is ignored.
            final int requestPosition = parentPosition;
            String url = MyHttpUrl.javaInterface + "/api/lawyerWeb/lawyerCasesCategory/getCategoryByBusiness?lawyerId=" + mLawyerId + "&businessId=" + parentId;
            OkHttp.getAsync(url, new OkHttp.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    LogUtils.e(e.getMessage());
                    if (requestPosition != WorkTypeFragment.this.parentPosition) {
                        return;
                    }
                    // On failure for the current parent, the child list is emptied so children of
                    // a previously selected parent do not stay on screen.
                    dataBeanList.clear();
                    mWorkChildAdapter.setChildList(dataBeanList);
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e(result);
                    if (requestPosition != WorkTypeFragment.this.parentPosition) {
                        return;
                    }
                    //需要初始化业务类型
                    MyWorkTypeBean myWorkTypeBean = new Gson().fromJson(result, MyWorkTypeBean.class);
                    // Only code 0 updates the list. Any other code leaves whatever children were
                    // shown before.
                    if (myWorkTypeBean.getCode() == 0) {
                        List<MyWorkTypeBean.DataBean> data = myWorkTypeBean.getData();
                        dataBeanList.clear();
                        // An empty or missing data list leaves the child list empty.
                        if (data != null && data.size() > 0) {
                            dataBeanList.addAll(data);
                            //初始化时，默认第一条子数据为选中状态
                            dataBeanList.get(0).setClick(true);
                        }
                        // The adapter is refreshed even when the list is empty, which clears the
                        // right-hand side.
                        mWorkChildAdapter.setChildList(dataBeanList);
                    }
                }
            });
        }

    }

    /**
     * 实例化View
     */
    private void initView() {

        // Chooses between the two-list layout and the empty-state layout, based only on whether
        // any parent items were supplied.
        if (listBeanList != null && listBeanList.size() > 0) {
            list_lawyerNull.setVisibility(View.GONE);
            work_linear.setVisibility(View.VISIBLE);

        } else {
            list_lawyerNull.setVisibility(View.VISIBLE);
            work_linear.setVisibility(View.GONE);
        }
        work_parent_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        work_child_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWorkParentAdapter = new WorkParentAdapter(getActivity(), listBeanList);
        work_parent_rv.setAdapter(mWorkParentAdapter);
        mWorkParentAdapter.setWorkParentListener(new WorkParentAdapter.WorkParentListener() {
            @Override
            public void onParentItemClick(int position) {
                // Set before initData so the position captured by the new request equals
                // parentPosition, which lets its response be accepted.
                parentPosition = position;
                if (listBeanList != null && listBeanList.size() > 0) {
                    // Leaves exactly one parent flagged, the tapped one.
                    for (int i = 0; i < listBeanList.size(); i++) {
                        if (i == position) {
                            listBeanList.get(i).setClick(true);
                        } else {
                            listBeanList.get(i).setClick(false);
                        }

                    }
                    mWorkParentAdapter.setListBeanList(listBeanList);
                    //请求后台接口
                    initData(position);

                }


            }
        });
        mWorkChildAdapter = new WorkChildAdapter(getActivity(), dataBeanList);
        work_child_rv.setAdapter(mWorkChildAdapter);
        mWorkChildAdapter.setWorkChildListener(new WorkChildAdapter.WorkChildListener() {
            @Override
            public void onChildItemClick(int position) {
                // Remembered so the result intent can report it. The argument value read in
                // onCreate is overwritten here.
                childPosition = position;
                //传递数据给业务类型
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (i == position) {
                        dataBeanList.get(i).setClick(true);
                    } else {
                        dataBeanList.get(i).setClick(false);
                    }

                }
                mWorkChildAdapter.setChildList(dataBeanList);
                Intent intent = new Intent();
                intent.putExtra("work_tpye_parentPositon", parentPosition);
                intent.putExtra("work_tpye_childPositon", childPosition);
                // childPosition indexes dataBeanList as currently filled. parentPosition is the
                // last tapped parent, or 0 if none was tapped.
                intent.putExtra("workid", dataBeanList.get(childPosition).getId());
                // Joins the parent and child names with a hyphen, so parent "A" and child "B" give
                // "A-B".
                intent.putExtra("work_type_name", listBeanList.get(parentPosition).getName() + "-" + dataBeanList.get(childPosition).getCategoryName());
                // The calling activity receives this intent with result code 6. finish then closes
                // the activity hosting this fragment.
                getActivity().setResult(WORKTYPE_RESULTCODE, intent);
                getActivity().finish();
            }
        });

    }

}
