/*
 * Drives the lawyer's law-office main screen under Robolectric against a stub backend. setUp
 * re-initialises routing, starts the server and signs a lawyer in, and tearDown signs out and
 * stops the server. The test waits for the four home lists to fill with their seeded row counts.
 * It then inserts a new article straight into the server's store and cycles the activity from
 * pause back to resume, and the new title must then head the news list.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.google.gson.JsonObject;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J5: the home tab lists news, business cooperation, law-firm resources and videos; coming back reloads them. */
@RunWith(RobolectricTestRunner.class)
public class LawHomeTabTest {

    /**
     * Set in setUp and stopped in tearDown, so each test has its own running server.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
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
    public void listsSeededRecordsAndReloads() throws Exception {
        ActivityController<LawOfficeMainActivity> screen = Robolectric.buildActivity(LawOfficeMainActivity.class).setup();
        LawOfficeMainActivity main = screen.get();
        RecyclerView news = main.findViewById(R.id.newsRV);
        RecyclerView business = main.findViewById(R.id.businessManageRV);
        RecyclerView resources = main.findViewById(R.id.lawResourceRV);
        RecyclerView professional = main.findViewById(R.id.professionalManageRV);
        // Rows appear only after network answers arrive, so the counts are polled rather than
        // asserted once: 3 news rows and 2 rows in each other list.
        TabsTestSupport.waitUntil(() -> TabsTestSupport.rows(news) == 3 && TabsTestSupport.rows(business) == 2
                && TabsTestSupport.rows(resources) == 2 && TabsTestSupport.rows(professional) == 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.businessManageLL).getVisibility());
        // Asserted directly after the wait, so the icon grid must already hold its eight rows by
        // the time the lists have loaded.
        assertEquals(8, TabsTestSupport.rows(main.findViewById(R.id.iconInfoRV)));

        // The menu id and type are the fields the news query has to match for the article to show;
        // the title is what the final wait looks for.
        JsonObject article = new JsonObject();
        article.addProperty("menuId", "39");
        article.addProperty("title", "律所发布年度报告");
        article.addProperty("type", 1);
        article.addProperty("publishDate", "2026-12-10 09:00");
        server.getStore().insert("articles", article);
        // the lawyer leaves the app and comes back: the tab reloads on resume
        screen.pause().stop().restart().start().resume();
        // Passes only once the resumed tab has fetched again and shows the new article in the
        // first row.
        TabsTestSupport.waitUntil(() -> "律所发布年度报告".equals(firstTitle(news)));
    }

    /**
     * Returns null while no row is laid out at position 0, which keeps the waiting condition false
     * instead of throwing.
     */
    private static String firstTitle(RecyclerView list) {
        View row = list.getLayoutManager().findViewByPosition(0);
        return row == null ? null : ((TextView) row.findViewById(R.id.titleTV)).getText().toString();
    }
}
