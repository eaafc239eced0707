/*
 * Drives the work-notice fragment against the local backend for a signed-in lawyer. setUp starts
 * the server, selects the newer Java endpoint interface, signs in and copies the token and lawyer
 * id into SPUtils, where the fragment reads them. tearDown clears both values and stops the
 * server. One test lays out the two loaded rows and checks that only the first shows the unread
 * marker. It then taps that row and checks for one read record for its development and an intent
 * to the work detail screen. The other test switches the lawyer id before the fragment loads and
 * expects the empty view.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.fragment.NoticeWorkFragment;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.lib.provider.user.TokenManager;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: a signed-in lawyer's work notices; tapping an unread one marks it read on the server, then opens the work. */
@RunWith(RobolectricTestRunner.class)
public class NoticeWorkFragmentTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        // Set before any fragment is created, so the fragment's requests use the interface chosen
        // here.
        MyHttpUrl.javaInterface = MyHttpUrl.newJavaInterface;
        // as the log-in screen leaves it: the session in TokenManager and SPUtils, the lawyer's id
        TabsTestSupport.signInLawyer(server);
        SPUtils.setToken(app, TokenManager.getInstance().getToken());
        // The lawyer id decides which notices the server returns; the second test overwrites it
        // with another id before building its fragment.
        SPUtils.setLawyer_id(app, "10001");
    }

    @After
    public void tearDown() {
        TabsTestSupport.signOut();
        // Reset to empty rather than left set, so a later test in the same process does not start
        // with this session.
        SPUtils.setToken(app, "");
        SPUtils.setLawyer_id(app, "");
        TestSupport.stopBackend(server);
    }

    @Test
    public void tappingAnUnreadNoticeMarksItReadAndOpensTheWork() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeWorkFragment fragment = new NoticeWorkFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line is already
        // non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.notice_list_rv);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Robolectric does not lay views out by itself; measuring and laying out in a 480x1600 box
        // creates the child rows that getChildAt reads below.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View first = list.getChildAt(0);
        assertEquals("新的工作委托", ((TextView) first.findViewById(R.id.item_notice_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_notice_unread).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.item_notice_unread).getVisibility());

        first.performClick();
        // The read record is asserted only after this wait, so the test relies on the server write
        // having finished by the time the activity starts.
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The count must be exactly one for development 46001, so a duplicate read write would
        // make it 2 and fail.
        assertEquals(1, server.getStore().table("latestDevelopmentReads").stream()
                .filter(read -> "46001".equals(read.get("developmentId").getAsString())).count());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkNewDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The extra carries the work id 45001, which is a different value from the development id
        // 46001 recorded as read.
        assertEquals("45001", opened.getStringExtra("id"));
    }

    @Test
    public void aLawyerWithoutNoticesSeesTheEmptyList() throws Exception {
        // Set before the fragment is built, because the lawyer id is read when the fragment loads
        // its list.
        SPUtils.setLawyer_id(app, "10002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeWorkFragment fragment = new NoticeWorkFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The test waits on the empty-state view because a zero item count alone would not show
        // that loading has finished.
        TestSupport.waitUntil(() -> fragment.getView().findViewById(R.id.list_lawyerNull).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) fragment.getView().findViewById(R.id.notice_list_rv)).getAdapter().getItemCount());
    }
}
