/*
 * Shows a page of three legal-protection lists built from JSON text held in the code, under a
 * title bar that changes its look as the page scrolls. onCreate sets the layout, binds the views
 * and then runs initData. initData parses each JSON array with one Gson instance into
 * VersionEnsureBean lists and hands them to adapters: a vertical list for the first and two
 * four-column grids for the others. None of the lists can scroll on its own, so the
 * HoverScrollView around them moves the whole page, and its scroll position drives the title bar
 * colours.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.adapter.VersionEnsureJcAdapter;
import com.caldalia.zhonghuilvshi.adapter.VersionEnsureShAdapter;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.bean.VersionEnsureBean;
import com.caldalia.zhonghuilvshi.utils.HoverScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VersionEnsureActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ensure_gongmin_recy)
    RecyclerView ensureGongminRecy;
    @BindView(R.id.ensure_shenghuo_recy)
    RecyclerView ensureShenghuoRecy;
    @BindView(R.id.ensure_shiye_recy)
    RecyclerView ensureShiyeRecy;
    @BindView(R.id.version_titlebar_view)
    View versionTitlebarView;
    @BindView(R.id.version_ensure_scroll)
    HoverScrollView versionEnsureScroll;
    @BindView(R.id.rl_topbar)
    RelativeLayout rlTopbar;
    /**
     * Holds the first list's adapter; the two grid adapters stay local to initData.
     */
    private VersionEnsureJcAdapter versionEnsureJcAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_ensure);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        // Runs after binding because initData uses the bound view fields, which would still be
        // null before it.
        initData();
    }

    /**
     * 用代码中写定的Json数据创建三个列表
     */
    private void initData() {

        // 滚动超过200时标题栏由透明切换为白底
        versionEnsureScroll.setOnScrollListener(new HoverScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Any scrollY from 0 through 199 keeps the transparent bar with white title text;
                // for example 150 stays transparent while 200 switches to white. A negative
                // scrollY also falls to the else branch and gives the white bar.
                if (scrollY >= 0 && scrollY < 200) {
                    // These setters run on every scroll event in the range, not only when 200 is
                    // crossed, so the bar always matches the latest position.
                    rlTopbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    versionTitlebarView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ivBack.setImageDrawable(getResources().getDrawable(R.drawable.version_ensure_back_iv));
                    tvTitle.setTextColor(getResources().getColor(R.color.white));
                } else {
                    // The dark back icon and dark title text stay visible on the white bar set
                    // below.
                    ivBack.setImageDrawable(getResources().getDrawable(R.drawable.article_web_back));
                    tvTitle.setTextColor(getResources().getColor(R.color.color_333));
                    rlTopbar.setBackgroundColor(getResources().getColor(R.color.white));
                    versionTitlebarView.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        });

        //第一:公民法律保障
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<VersionEnsureBean> type at
        // runtime, which Gson needs to build bean elements instead of plain maps. The same type
        // serves all three arrays.
        Type type = new TypeToken<List<VersionEnsureBean>>() {
        }.getType();
        // Twelve entries, each with a name, a one-line description in content, an id written as a
        // string, and an empty url.
        String js = "[{\n" +
                "\"name\":\"公民法律保障\",\n" +
                "\"content\":\"围绕个人法律需求 覆盖四大多发法律问题\",\n" +
                "\"id\":\"3\",\n" +
                "\"url\":\"\"},\n" +
                "{\n" +
                "\"name\":\"家庭法律保障\",\n" +
                "\"content\":\"解决常见家庭法律问题 为幸福生活保驾护航\",\n" +
                "\"id\":\"5\",\n" +
                "\"url\":\"\"},\n" +
                "{\n" +
                "\"name\":\"创客法律保障\",\n" +
                "\"content\":\"创业企业的刚需服务 加速助力梦想腾飞\",\n" +
                "\"id\":\"8\",\n" +
                "\"url\":\"\"},\n" +
                "{\n" +
                "\"name\":\"中小企业法律保障\",\n" +
                "\"content\":\"超越传统的法律顾问 有效防控风险提升绩效\",\n" +
                "\"id\":\"56\",\n" +
                "\"url\":\"\"},\n" +
                "{\"name\":\"高校毕业生法律保障\",\n" +
                "\"content\":\"就业租房一键搞定 从容不迫走入社会\",\n" +
                "\"id\":\"7\",\n" +
                "\"url\":\"\"},\n" +
                "{\"name\":\"青少年法律保障\",\n" +
                "\"content\":\"守护青少年合法权益 健康快乐无忧成长\",\n" +
                "\"id\":\"9\",\n" +
                "\"url\":\"\"},\n" +
                "{\"name\":\"工会职工法律保障\",\n" +
                "\"content\":\"保护职工合法权益 “打工人”最坚强的后盾\",\n" +
                "\"id\":\"10\",\n" +
                "\"url\":\"\"},\n" +
                "{\"name\":\"餐饮企业法律保障\",\n" +
                "\"content\":\"防控餐饮法律风险 守卫道道美味佳肴\",\n" +
                "\"id\":\"65\",\n" +
                "\"url\":\"\"},\n" +
                "{\"name\":\"医疗机构法律保障\",\n" +
                "\"content\":\"医疗纠纷解决方案 守护健康和谐社会\",\n" +
                "\"id\":\"66\",\n" +
                "\"url\":\"\"},\n" +
                "{\"name\":\"基层党组织法律保障\",\n" +
                "\"content\":\"保障党员合法权益 法治精神化于心践于行\",\n" +
                "\"id\":\"67\",\n" +
                "\"url\":\"\"},\n" +
                "{\"name\":\"社会组织法律保障\",\n" +
                "\"content\":\"合法合规平稳运营 合力共筑法治社会\",\n" +
                "\"id\":\"6\",\n" +
                "\"url\":\"\"},\n" +
                "{\"name\":\"宗教寺庙法律保障\",\n" +
                "\"content\":\"保障良性有序发展 维护公众信任声誉地位\",\n" +
                "\"id\":\"68\",\n" +
                "\"url\":\"\"}\n" +
                "]";
        // Gson builds an ArrayList for a List type, so the result fits this ArrayList variable.
        // Malformed JSON here would throw while the page is being created.
        ArrayList<VersionEnsureBean> versionEnsureBeanList = gson.fromJson(js, type);
        // Each RecyclerView gets its own layout manager, because a layout manager can be attached
        // to only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // 列表本身不滚动，由外层滚动视图统一滚动
                return false;
            }
        };
        ensureGongminRecy.setLayoutManager(layoutManager);
        // The first list shows its twelve entries in JSON order through VersionEnsureJcAdapter.
        versionEnsureJcAdapter = new VersionEnsureJcAdapter(this, versionEnsureBeanList);
        ensureGongminRecy.setAdapter(versionEnsureJcAdapter);

        //第二:生活法律保障
        String js2 = "[{\n" +
                "\"name\":\"离婚房产\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"70\",\n" +
                "\"url\":\"\"" +
                "},{\n" +
                "\"name\":\"房屋租赁\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"13\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"汽车租赁\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"14\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"遗产继承\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"16\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"消费欺诈\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"18\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"房产买卖\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"11\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"人身损害\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"23\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"借贷纠纷\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"19\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"医疗纠纷\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"25\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"交通事故\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"15\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"金融理财\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"17\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"汽车买卖\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"69\",\n" +
                "\"url\":\"\"}\n" +
                "]";
        // Uses the same Gson and type as the first list. All twelve of these entries have empty
        // content, so only name and id differ between them.
        ArrayList<VersionEnsureBean> versionEnsureShBeanList = gson.fromJson(js2, type);
        // The third argument is 0 here and 1 for the third grid. That is the only difference
        // between how the two grid adapters are built.
        VersionEnsureShAdapter ensureShAdapter = new VersionEnsureShAdapter(this, versionEnsureShBeanList, 0);
        // Four columns lay the twelve entries out as three full rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                // 列表本身不滚动，由外层滚动视图统一滚动
                return false;
            }
        };
        ensureShenghuoRecy.setLayoutManager(gridLayoutManager);
        ensureShenghuoRecy.setAdapter(ensureShAdapter);

        //第三:事业法律保障
        String js3 = "[{\n" +
                "\"name\":\"融资借款\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"34\",\n" +
                "\"url\":\"\"},{\n" +
                "\"name\":\"租赁合同纠纷\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"26\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"劳动纠纷\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"20\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"工伤赔付\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"24\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"债权债务\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"31\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"承揽合同纠纷\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"28\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"股权纠纷\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"32\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"抵押担保\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"33\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"商标侵权\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"36\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"贸易合同纠纷\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"29\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"著作权侵权\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"22\",\n" +
                "\"url\":\"\"}\n" +
                ",{\n" +
                "\"name\":\"专利侵权\",\n" +
                "\"content\":\"\",\n" +
                "\"id\":\"21\",\n" +
                "\"url\":\"\"}\n" +
                "]";
        // Also twelve entries with empty content, parsed with the same Gson and type.
        ArrayList<VersionEnsureBean> versionEnsureShyeBeanList = gson.fromJson(js3, type);
        // Built the same way as the second grid, but with 1 as the third argument.
        VersionEnsureShAdapter ensureShyeAdapter = new VersionEnsureShAdapter(this, versionEnsureShyeBeanList, 1);
        // Same four-column, non-scrolling grid as the second list, again giving three rows of
        // four.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                // 列表本身不滚动，由外层滚动视图统一滚动
                return false;
            }
        };
        ensureShiyeRecy.setLayoutManager(gridLayoutManager1);
        ensureShiyeRecy.setAdapter(ensureShyeAdapter);
    }

    /**
     * Bound to the back icon, so tapping it finishes the activity and closes this page.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
