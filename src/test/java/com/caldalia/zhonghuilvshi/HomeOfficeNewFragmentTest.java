/*
 * Tests a signed-in lawyer's office card hosted in a plain FragmentActivity. setUp signs the
 * lawyer in, then stores login state 2, the lawyer id and the session token as the lawyer log-in
 * does. The test waits for the profile the backend returns and checks how each field is formatted.
 * It then checks that the call-records entry starts CallRecordActivity.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caldalia.zhonghuilvshi.fragment.HomeOfficeNewFragment;
import com.caldalia.zhonghuilvshi.letu.activity.CallRecordActivity;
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
import org.robolectric.android.controller.ActivityController;

/** J25: a signed-in lawyer's own office card (a tab of the client home) shows the server's profile; 通话记录 opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeOfficeNewFragmentTest {

    private Application app;
    private BackendServer server;
    /**
     * Kept so tearDown can take the host through pause, stop and destroy.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        // Sign-in sets the token in TokenManager, which is then copied into SPUtils.
        TabsTestSupport.signInLawyer(server);
        // what the lawyer log-in also stores
        SPUtils.setIsLogin(app, "2");
        SPUtils.setLawyer_id(app, "10001");
        SPUtils.setToken(app, TokenManager.getInstance().getToken());
    }

    @After
    public void tearDown() {
        // the tab leaves EventBus with its host
        host.pause().stop().destroy();
        // the token the app's requests carry outlives the test
        TokenManager.getInstance().setToken("");
        // Sign-out comes before the backend stops, and the next test starts signed out.
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void showsTheLawyersCardAndOpensCallRecords() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        HomeOfficeNewFragment fragment = new HomeOfficeNewFragment();
        // commitNow attaches the fragment synchronously, so its view is ready at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();

        TextView name = view.findViewById(R.id.home_chat_name_new);
        // The name is the last field awaited; the other fields are read after it without a further
        // wait.
        TestSupport.waitUntil(() -> "王律师".equals(name.getText().toString()));
        // a lawyer of the firm itself (isCompany 1) is shown under the firm's own name
        assertEquals("安和律师", ((TextView) view.findViewById(R.id.home_chat_iscompy_new)).getText().toString());
        // The organization is shown after a fixed label prefix.
        assertEquals("执业机构：安和律师事务所", ((TextView) view.findViewById(R.id.home_chat_organization_new)).getText().toString());
        // Each practice field is followed by a newline, including the last one.
        assertEquals("劳动争议\n合同纠纷\n", ((TextView) view.findViewById(R.id.home_chat_field_new)).getText().toString());
        assertEquals("在线", ((TextView) view.findViewById(R.id.home_lawyer_linestatus)).getText().toString());
        // Working time is shown with the hours unit appended.
        assertEquals("126小时", ((TextView) view.findViewById(R.id.home_chat_work)).getText().toString());
        // the lawyer's labels
        assertEquals("解答咨询", ((TextView) view.findViewById(R.id.home_online_tv)).getText().toString());

        view.findViewById(R.id.home_chat_phone).performClick();
        // Runs queued main-thread work so any start posted by the click has happened before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallRecordActivity.class.getName(), next.getComponent().getClassName());
    }
}
