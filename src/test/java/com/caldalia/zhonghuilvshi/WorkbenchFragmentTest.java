/*
 * Hosts the workbench fragment in a bare FragmentActivity as the signed-in lawyer and checks the
 * combined list it builds from the server's replies. It then checks that tapping a to-do launches
 * the work's record screen. Setup points two more MyHttpUrl addresses at the local server and
 * stores the lawyer's token, id and name in SPUtils. Teardown blanks those values again because
 * SPUtils storage outlives the test.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.WorkNewRecordActivity;
import com.caldalia.zhonghuilvshi.fragment.WorkbenchFragment;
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

/** J23: the lawyer's workbench shows the works waiting on the lawyer and the latest notices; a to-do opens its work. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchFragmentTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        MyHttpUrl.javaInterface = MyHttpUrl.newJavaInterface;
        // startBackend does not reset zhifu, so it is pointed at the local server here too.
        MyHttpUrl.zhifu = MyHttpUrl.newJavaInterface;
        // as the log-in screen leaves it: the session in TokenManager and SPUtils, the lawyer's id and name
        TabsTestSupport.signInLawyer(server);
        SPUtils.setToken(app, TokenManager.getInstance().getToken());
        SPUtils.setLawyer_id(app, "10001");
        SPUtils.setUserName(app, "王律师");
    }

    @After
    public void tearDown() {
        TabsTestSupport.signOut();
        SPUtils.setToken(app, "");
        SPUtils.setLawyer_id(app, "");
        SPUtils.setUserName(app, "");
        TestSupport.stopBackend(server);
    }

    @Test
    public void showsTheToDosAndNoticesAndOpensAToDo() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WorkbenchFragment fragment = new WorkbenchFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the header check
        // that follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("王律师", ((TextView) fragment.getView().findViewById(R.id.bench_header_name)).getText().toString());
        RecyclerView list = fragment.getView().findViewById(R.id.workbench_rv);
        // banner, cases, consultations, 待办 header, four works waiting on the lawyer, 动态 header, three notices
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.measure(0, 0);
        // A 480 by 4000 layout creates a child for each of the twelve rows, so child indexes match
        // adapter positions: 0 is the banner, 4 the first to-do, 9 the first notice.
        list.layout(0, 0, 480, 4000);
        assertEquals("工作台横幅", ((TextView) list.getChildAt(0).findViewById(R.id.workbench_banner_title)).getText().toString());
        assertEquals("起草答辩状", ((TextView) list.getChildAt(4).findViewById(R.id.item_agency_name)).getText().toString());
        assertEquals("新的工作委托", ((TextView) list.getChildAt(9).findViewById(R.id.item_notice_title)).getText().toString());

        // Clicks the first of the four to-dos, at position 4 after the banner, the cases, the
        // consultations and the to-do header.
        list.getChildAt(4).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkNewRecordActivity.class.getName(), opened.getComponent().getClassName());
        // The first to-do is work 45001, so its id travels as the id extra.
        assertEquals("45001", opened.getStringExtra("id"));
    }
}
