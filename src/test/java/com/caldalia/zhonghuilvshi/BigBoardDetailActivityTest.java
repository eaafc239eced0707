/*
 * Drives the article detail screen two ways against the stub backend with a lawyer signed in: by
 * tapping the only article row of the law-firm fragment hosted in a bare activity, and by starting
 * the screen with nothing but an id extra. setUp starts the server before signing in, because the
 * sign-in is given that server. tearDown signs out before stopping it.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.firm.view.fragment.LawFirmFragment;
import com.caldalia.zhonghuilvshi.activity.BigBoardDetailActivity;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J15: an article of the law-firm home opens its detail; opened with its id alone, the detail loads it. */
@RunWith(RobolectricTestRunner.class)
public class BigBoardDetailActivityTest {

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
    public void tappedArticleShowsItsDetail() throws Exception {
        // LawFirmFragment needs a host, so a plain AppCompatActivity is built and the fragment is
        // added with commitNow, which attaches its views before the lookups below.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LawFirmFragment()).commitNow();
        RecyclerView dynamics = host.findViewById(R.id.dynamicRV);
        // The list fills from the backend asynchronously, so the tap waits until exactly one row
        // is attached.
        TabsTestSupport.waitUntil(() -> dynamics.getChildCount() == 1);

        dynamics.getChildAt(0).performClick();
        // The tap only records the start request; the detail activity is then built by hand from
        // that recorded intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        BigBoardDetailActivity detail = Robolectric.buildActivity(BigBoardDetailActivity.class, next).setup().get();
        // These texts are checked straight after setup with no wait, unlike the id-only case
        // below.
        assertEquals("律所新设知识产权业务部", text(detail, R.id.articleTitleTV));
        assertEquals("知识产权业务部正式成立，负责商标、专利与著作权业务。", text(detail, R.id.contentTV));
    }

    @Test
    public void idAloneLoadsTheArticle() throws Exception {
        // as the H5 bridge and the collection and lecture lists open it
        BigBoardDetailActivity detail = Robolectric.buildActivity(BigBoardDetailActivity.class,
                new Intent(app, BigBoardDetailActivity.class).putExtra("id", 341)).setup().get();
        // With only id 341 the fields fill once the backend answers, so the time is read only
        // after the title has appeared.
        TabsTestSupport.waitUntil(() -> "律所新设知识产权业务部".equals(text(detail, R.id.articleTitleTV)));
        assertEquals("2026-12-12 09:00", text(detail, R.id.timeTV));
    }

    private static String text(BigBoardDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
