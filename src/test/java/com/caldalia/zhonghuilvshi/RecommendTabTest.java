/*
 * Opens the main screen's third tab and checks that the recommend view pager gets two pages. Each
 * page is titled from a sub-menu and has its own article list of the expected size. The pager, its
 * adapter and each page's list appear at different times after network replies, so each stage is
 * polled before the next one is read. The list helper turns a page index into that page's
 * RecyclerView.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J7: the recommend tab makes one article list per enabled sub-menu of its menu. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTabTest {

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
    public void subMenusBecomeArticleLists() throws Exception {
        LawOfficeMainActivity main = Robolectric.buildActivity(LawOfficeMainActivity.class).setup().get();
        main.viewBinding.tabLL3.performClick();

        // The pager is part of content created after the tab click, so it may be absent at first.
        TabsTestSupport.waitUntil(() -> main.findViewById(R.id.viewPager) != null);
        ViewPager pager = main.findViewById(R.id.viewPager);
        TabsTestSupport.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // list gives null until page 0 has a view, and the wait keeps polling past that until two
        // rows are shown.
        TabsTestSupport.waitUntil(() -> TabsTestSupport.rows(list(pager, 0)) == 2);
        assertEquals("精选", pager.getAdapter().getPageTitle(0).toString());

        // Page 1 is selected, and its list is expected to hold one row, under the second
        // sub-menu's title.
        pager.setCurrentItem(1);
        TabsTestSupport.waitUntil(() -> TabsTestSupport.rows(list(pager, 1)) == 1);
        assertEquals("生活", pager.getAdapter().getPageTitle(1).toString());
    }

    /** The list of the sub-menu at that page, or null while the page has no view yet. */
    private static RecyclerView list(ViewPager pager, int page) {
        // Relies on getItem returning the fragment already attached to the pager; a fresh instance
        // would have no view, and the list would stay null.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view == null ? null : view.findViewById(R.id.recyclerView);
    }
}
