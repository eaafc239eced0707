/*
 * Search screen for legal articles: a local history list stored through DbDao and a paged result
 * list fetched from the server, with toSearch as the single entry point for queries. A search from
 * the keyboard, a history tap, pull-to-refresh and onResume all reset to page 1 and replace the
 * results, while load-more advances pageNum and appends. pageNum, isRefresh and lastSearch are
 * shared by these paths; the network callbacks read them when the response arrives and roll
 * pageNum back when an appended page fails or comes back empty. Tapping a result opens it in
 * ArticleWebActivity, and tapping its like button toggles the like on the server and then updates
 * the item locally.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.BaseRecycleAdapter;
import com.caldalia.zhonghuilvshi.adapter.LegalArticleAdapter;
import com.caldalia.zhonghuilvshi.adapter.SeachRecordAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.LegalArticleBean;
import com.caldalia.zhonghuilvshi.dp.DbDao;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.DynamicTimeFormat;
import com.caldalia.zhonghuilvshi.utils.EmptyUtil;
import com.caldalia.zhonghuilvshi.utils.LogUtils;
import com.caldalia.zhonghuilvshi.utils.MyUtils;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.view.AddWarrantorOnClickCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * @Description : 搜索页面
 */
public class LegalSearchActivity extends BaseActivity {
    /**
     * Tag used for every log line from this screen.
     */
    private String TAG = "LegalSearchActivity";
    @BindView(R.id.activity_search_et_search)
    EditText activitySearchEtSearch;
    @BindView(R.id.activity_search_tv_cancle)
    TextView activitySearchTvCancle;
    @BindView(R.id.activity_search_rv_mRecyclerView)
    RecyclerView activitySearchRvMRecyclerView;
    @BindView(R.id.activity_search_rv_searchRecyclerView)
    RecyclerView activitySearchRvSearchRecyclerView;
    @BindView(R.id.activity_search_tv_deleteAll)
    TextView activitySearchTvDeleteAll;
    @BindView(R.id.activity_search_ll_lsjl)
    LinearLayout activitySearchLlLsjl;
    @BindView(R.id.activity_search_ll_search)
    LinearLayout activitySearchLlSearch;
    @BindView(R.id.list_userNull)
    LinearLayout list_userNull;
    @BindView(R.id.list_refreshlayout)
    SmartRefreshLayout listRefreshlayout;
    @BindView(R.id.activity_search_rl_lsjl)
    RelativeLayout activitySearchRlLsjl;
    @BindView(R.id.activity_search_tv_clear)
    TextView activitySearchTvClear;

    private DbDao mDbDao;
    private SeachRecordAdapter mAdapter;

    /**
     * Server page index, 1-based; pageSize is the number of articles requested per page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * True means the next response is appended as a further page; false means it replaces the
     * list. Set just before each toSearch call.
     */
    private boolean isRefresh = false;
    private List<LegalArticleBean.DataBean.ListBean> articleList = new ArrayList<>();
    private LegalArticleAdapter searchAdapter;
    /**
     * Last non-empty query sent to the server; load-more only proceeds while the box still holds
     * this text.
     */
    private String lastSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_search);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, 0x00000000, true);
        initView();
        initListRv();
        initSmartRefreshLayout();
        initClick();
    }

    /**
     * Runs on every return to the foreground and reloads page 1 of whatever the box holds. With an
     * empty box nothing is fetched.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isRefresh = false;
        pageNum = 1;
        toSearch(activitySearchEtSearch.getText().toString().trim());
    }

    private ClassicsHeader mClassicsHeader;

    /**
     * Gives the header a random last-update time within the past week; 7*24*60*60*1000 =
     * 604,800,000 ms, which fits in an int.
     */
    private void initSmartRefreshLayout() {
        Random random = new Random();
        // 模拟不同的下拉刷新时间(1周以内的随机时间)
        int lastTime = random.nextInt(7 * 24 * 60 * 60 * 1000);
        mClassicsHeader = ((ClassicsHeader) listRefreshlayout.getRefreshHeader())
                .setLastUpdateTime(new Date(System.currentTimeMillis() - lastTime));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This second call replaces the SimpleDateFormat set just above.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        listRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Only pages further into the same query: after searching a term the user can
                // still edit the box, and if the text no longer matches, the swipe just ends
                // without a request.
                if (activitySearchEtSearch.getText().toString().trim().equals(lastSearch)) {
                    isRefresh = true;
                    pageNum++;
                    toSearch(activitySearchEtSearch.getText().toString().trim());
                }
                // Finished at once, not when the response arrives, so the indicator stops before
                // new data is shown.
                listRefreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                    // Pull-to-refresh discards the loaded pages and starts again from page 1 in
                    // replace mode.
                    isRefresh = false;
                    pageNum = 1;
                    toSearch(activitySearchEtSearch.getText().toString().trim());
                listRefreshlayout.finishRefresh();
            }
        });
    }

    private void initListRv() {
        activitySearchRvSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new LegalArticleAdapter(this, articleList);
        activitySearchRvSearchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setLegalArticleListener(new LegalArticleAdapter.LegalArticleListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(LegalSearchActivity.this, ArticleWebActivity.class);
                // Passes the article's URL, like count, like flag, id, title and banner to the web
                // screen, with type fixed at 1.
                intent.putExtra("url", articleList.get(position).getDetailUrl());
                intent.putExtra("good_num", articleList.get(position).getGoodNum());
                intent.putExtra("isGood", articleList.get(position).getThumbsFlag());
                intent.putExtra("id", articleList.get(position).getId());
                intent.putExtra("type", 1);
                intent.putExtra("title", articleList.get(position).getTitle());
                intent.putExtra("image", articleList.get(position).getBanner());
                startActivity(intent);
            }

            @Override
            public void onGoodClick(int position) {
                // A login flag of "0" sends the user to the login screen instead of sending a like
                // request.
                if (SPUtils.getIsLogin(LegalSearchActivity.this).equals("0")) {
                    Intent intent = new Intent(LegalSearchActivity.this, UserLoginActivity.class);
                    startActivity(intent);
                } else {
                    int id = articleList.get(position).getId();
                    int thumbsFlag = articleList.get(position).getThumbsFlag();
                    int goodNum = articleList.get(position).getGoodNum();
                    // Toggle: an unliked article (flag 0) sends op 1 to like it; any other flag
                    // sends op 0 to unlike it.
                    int op = (thumbsFlag == 0 ? 1 : 0);
                    // The item object is captured now so the callback updates it directly instead
                    // of looking up position again after the request.
                    LegalArticleBean.DataBean.ListBean article = articleList.get(position);
                    OkHttp.getAsync(MyHttpUrl.ltsq + "/App/Article/postLike" + "?id=" + id + "&op=" + op + "&target_obj=1",
                            new OkHttp.DataCallBack() {
                                @Override
                                public void requestFailure(Request request, IOException e) {
                                    LogUtils.e(TAG, e.getMessage());
                                }

                                @Override
                                public void requestSuccess(String result) throws Exception {
                                    LogUtils.e(TAG, result);
                                    JSONObject object = new JSONObject(result);
                                    int code = object.optInt("code");
                                    // On success the new count comes from goodNum captured before
                                    // the request: for example 5 with op 1 becomes 6, and 5 with
                                    // op 0 becomes 4. Codes other than the three handled here
                                    // change nothing.
                                    if (code == 10000) {
                                        article.setThumbsFlag(op);
                                        if (op == 1) {
                                            article.setGoodNum(goodNum + 1);
                                        } else {
                                            article.setGoodNum(goodNum - 1);
                                        }
                                        searchAdapter.setArticleList(articleList);
                                    } else if (code == 10003) {
                                        Toast.makeText(LegalSearchActivity.this, "重复点赞", Toast.LENGTH_SHORT).show();
                                    } else if (code == 10004) {
                                        Toast.makeText(LegalSearchActivity.this, "点赞失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            }
        });
    }

    private void initClick() {
        activitySearchEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        activitySearchEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    String searchStr = activitySearchEtSearch.getText().toString().trim();//搜索框内容
                    if (searchStr.length() != 0) {
                        // Keeps the history free of duplicates by inserting the query only when it
                        // is not stored yet, then reloads the history adapter from the database.
                        if (!mDbDao.hasData(searchStr)) {
                            mDbDao.insertData(searchStr);
                        }
                        mAdapter.updata(mDbDao.queryData(""));
                        isRefresh = false;
                        pageNum = 1;
                        toSearch(searchStr);
                    } else {
                        // An empty query only shows a toast; the action is still consumed.
                        Toast.makeText(LegalSearchActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    //网络请求接口，搜索显示相应文本信息
    private void toSearch(String mEtSearch) {
        // Writes the query back into the box so a history tap or a reload shows the term being
        // searched; the cursor moves to its end.
        activitySearchEtSearch.setText(mEtSearch);    //输入框默认是搜索词
        activitySearchEtSearch.setSelection(mEtSearch.length());  //光标挪到最后
        // An empty query stops here: no request is sent and the current results stay as they are.
        if (!EmptyUtil.isEmpty(mEtSearch)) { //搜索词不为空
            lastSearch = mEtSearch;
            // Snapshots taken at send time, because pull, load-more or another search can change
            // isRefresh and pageNum before this response returns.
            final boolean append = isRefresh;
            final int requestedPage = pageNum;
            // The title is URL-encoded so spaces, Chinese text and reserved characters reach the
            // server intact.
            String url = MyHttpUrl.javaInterface + "/api/latFeedArticle/getAppSearchArticlePage?title=" + Uri.encode(mEtSearch) + "&pageNum=" + pageNum + "&pageSize=" + pageSize;
            OkHttp.getAsync(url, new OkHttp.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    LogUtils.e(TAG, e.getMessage());
                    // Rolls back a failed load-more only if no other request has moved pageNum
                    // since; for example, if page 3 fails, pageNum returns to 2 and the next swipe
                    // asks for page 3 again.
                    if (append && pageNum == requestedPage) {
                        pageNum--;
                    }
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e(TAG, result);
                    LegalArticleBean legalArticleBean = new Gson().fromJson(result, LegalArticleBean.class);
                    // The response code is compared as text against "200"; any other code leaves
                    // the list unchanged.
                    if (String.valueOf(legalArticleBean.getCode()).equals("200")) {
                        LegalArticleBean.DataBean dataBean = legalArticleBean.getData();
                        // A success with no data block changes nothing, and pageNum is not rolled
                        // back.
                        if (dataBean != null) {
                            List<LegalArticleBean.DataBean.ListBean> dataList = dataBean.getList();
                            // The branch is chosen by isRefresh as it stands when the response
                            // arrives.
                            if (isRefresh) {//加载更多
                                if (dataList != null && dataList.size() > 0) {
                                    articleList.addAll(dataList);
                                    searchAdapter.setArticleList(articleList);
                                } else if (append && pageNum == requestedPage) {
                                    pageNum--;
                                }
                            } else {
                                // Results found: show the result panel, hide the history and empty
                                // views, and replace the list contents in place because the
                                // adapter was built on this same list.
                                if (dataList != null && dataList.size() > 0) {//有数据
                                    list_userNull.setVisibility(View.GONE);
                                    activitySearchLlLsjl.setVisibility(View.GONE);
                                    activitySearchLlSearch.setVisibility(View.VISIBLE);
                                    articleList.clear();
                                    articleList.addAll(dataList);
                                    searchAdapter.setArticleList(articleList);
                                } else {//无数据
                                    // No results: only the empty view is shown, and the previous
                                    // articles stay in articleList.
                                    list_userNull.setVisibility(View.VISIBLE);
                                    activitySearchLlLsjl.setVisibility(View.GONE);
                                    activitySearchLlSearch.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else if (append && pageNum == requestedPage) {
                        pageNum--;
                    }
                }
            });
        }
    }

    private void initView() {
        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mDbDao = new DbDao(this);
        activitySearchRvMRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SeachRecordAdapter(mDbDao.queryData(""), this);
        mAdapter.setRvItemOnclickListener(new BaseRecycleAdapter.RvItemOnclickListener() {
            @Override
            public void RvItemOnclick(int position) {
                // The entry to delete is found by reading the history again; this relies on the
                // adapter showing the same order that queryData returns.
                mDbDao.delete(mDbDao.queryData("").get(position));
                mAdapter.updata(mDbDao.queryData(""));
            }
        });
        //点击单个数据标签搜索
        mAdapter.setCallback(new AddWarrantorOnClickCallback() {
            @Override
            public void click(View view, Object data, int pos) {
                // Tapping a history entry searches that text; toSearch also puts it into the box.
                String mEtSearch = mDbDao.queryData("").get(pos);
                toSearch(mEtSearch);
            }
        });
        activitySearchRvMRecyclerView.setAdapter(mAdapter);

    }

    @OnClick(R.id.activity_search_tv_cancle)
    public void onActivitySearchTvCancleClicked() {
        finish();
    }

    @OnClick(R.id.activity_search_tv_deleteAll)
    public void onActivitySearchTvDeleteAllClicked() {
        // Removes all stored history, then reloads the adapter so the list empties.
        mDbDao.deleteData();
        mAdapter.updata(mDbDao.queryData(""));
    }

    @OnClick(R.id.activity_search_tv_clear)
    public void onActivitySearchTvClearClicked() {
        // Only clears the box; the results shown stay until the next search.
        activitySearchEtSearch.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard as the screen closes so it does not stay open over the previous
        // screen.
        MyUtils.hideSoftKeyboard(this);
    }
}
