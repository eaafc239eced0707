/*
 * Covers two flows for a signed-in lawyer. The first goes from the fourth tab's collect count to
 * the folder list, checks the second folder's name and private label, and opens the first folder,
 * checking the folder id in the intent. It then searches inside that folder and expects one
 * article matching the title. The second flow opens the about screen's unregister entry and
 * submits a reason. It then waits until the server has removed user 10001 and stored the reason in
 * unregisters, and until no local login user remains. Each screen is built from the intent the
 * previous one started, so the activities are driven one after another.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.provider.user.UserManager;
import com.stub.server.BackendServer;
import com.taltarex.view.activity.AboutActivity;
import com.taltarex.view.activity.CollectDetailActivity;
import com.taltarex.view.activity.CollectSearchActivity;
import com.taltarex.view.activity.MyCollectsActivity;
import com.taltarex.view.activity.UnregisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24: 我的收藏 lists the lawyer's folders and a folder opens its articles; 注销账号 closes the account on the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        TabsTestSupport.signInLawyer(server);
    }

    @After
    public void tearDown() {
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void folderListLeadsToTheFolder() throws Exception {
        LawOfficeMainActivity main = Robolectric.buildActivity(LawOfficeMainActivity.class).setup().get();
        main.findViewById(R.id.tabLL4).performClick();
        main.findViewById(R.id.collectNumLL).performClick();
        // Read straight after the click with no wait; getNextStartedActivity also removes the
        // intent, so each later call sees only the next start.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MyCollectsActivity.class.getName(), opened.getComponent().getClassName());

        MyCollectsActivity folders = Robolectric.buildActivity(MyCollectsActivity.class, opened).setup().get();
        RecyclerView list = folders.recyclerView;
        // Both counts are awaited because the assertions below read laid-out child views rather
        // than adapter items.
        TabsTestSupport.waitUntil(() -> TabsTestSupport.rows(list) == 2 && list.getChildCount() >= 2);
        assertEquals("判例研究", ((TextView) list.getChildAt(1).findViewById(R.id.nameTV)).getText().toString());
        // The second row is the one checked for the private label; the first row is the folder
        // opened next.
        assertEquals("私密", ((TextView) list.getChildAt(1).findViewById(R.id.openTV)).getText().toString());

        // The folder id co1 expected in the next intent belongs to this first row.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(CollectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("co1", detail.getStringExtra("collectId"));

        // the folder's search finds its articles by title
        CollectDetailActivity folder = Robolectric.buildActivity(CollectDetailActivity.class, detail).setup().get();
        folder.findViewById(R.id.searchIV).performClick();
        CollectSearchActivity search = Robolectric.buildActivity(CollectSearchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TabsTestSupport.waitUntil(() -> search.recyclerView.getChildCount() > 0);
        // The keyword field has no id lookup here; it is taken by position as the first child of
        // the list's first row.
        EditText keyword = (EditText) ((ViewGroup) search.recyclerView.getChildAt(0)).getChildAt(0);
        keyword.setText("合同");
        // The search action is sent after the text is set, and the wait below expects it to
        // produce one matching row.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TabsTestSupport.waitUntil(() -> TabsTestSupport.rows(search.recyclerView) == 1);
        // Checks the adapter's data rather than a view, expecting the only match for the keyword
        // to be this title.
        assertEquals("新版合同审查指引发布", ((ArticleVo) ((BaseQuickAdapter<?, ?>) search.recyclerView.getAdapter()).getData().get(0)).getTitle());
    }

    @Test
    public void unregisterClosesTheAccount() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.viewBinding.unregisterUV.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        UnregisterActivity unregister = Robolectric.buildActivity(UnregisterActivity.class, opened).setup().get();
        unregister.viewBinding.reasonET.setText("不再执业");
        unregister.viewBinding.sureBtn.performClick();

        // The request runs asynchronously, so the test polls until the user row disappears from
        // the store as the sign that the server handled it.
        TabsTestSupport.waitUntil(() -> server.getStore().find("users", "userId", "10001") == null);
        assertEquals("不再执业", server.getStore().find("unregisters", "userId", "10001").get("reason").getAsString());
        // Local sign-out is awaited separately, after the server-side removal has been seen.
        TabsTestSupport.waitUntil(() -> UserManager.getInstance().queryLoginUser() == null);
    }
}
