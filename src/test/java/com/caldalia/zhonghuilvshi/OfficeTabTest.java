/*
 * Opens the main screen's fourth tab for a signed-in lawyer and waits for three to-do rows, both
 * as adapter items and as laid-out children. It then finds the row whose title matches the article
 * to-do, clicks it, and polls the server store until notice n2 has readFlag 1. setUp and tearDown
 * sign in and out around a fresh backend.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J8: the 我的 tab lists the lawyer's open to-dos; reading the article one marks it read on the server. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTabTest {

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
    public void listsToDosAndReadingOneMarksItRead() throws Exception {
        LawOfficeMainActivity main = Robolectric.buildActivity(LawOfficeMainActivity.class).setup().get();
        main.findViewById(R.id.tabLL4).performClick();
        RecyclerView toDos = main.findViewById(R.id.waitCauseRV);
        // The loop below walks child views, so it also waits for three children, not just three
        // rows, so that it cannot miss the article row.
        TabsTestSupport.waitUntil(() -> TabsTestSupport.rows(toDos) == 3 && toDos.getChildCount() == 3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.waitCauseContainerLL).getVisibility());

        View article = null;
        for (int i = 0; i < toDos.getChildCount(); i++) {
            View row = toDos.getChildAt(i);
            // The row is matched by title rather than by position, so row order does not matter;
            // if no title matches, article stays null and the click throws.
            if ("请阅读：新版合同审查指引发布".equals(((TextView) row.findViewById(R.id.titleTV)).getText().toString())) {
                article = row;
            }
        }
        article.findViewById(R.id.itemLL).performClick();
        // The click's request completes asynchronously, so the flag is polled rather than checked
        // once.
        TabsTestSupport.waitUntil(() -> server.getStore().find("notices", "id", "n2").get("readFlag").getAsInt() == 1);
    }
}
