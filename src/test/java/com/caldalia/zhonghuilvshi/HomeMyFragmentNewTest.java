/*
 * Tests a client's user centre hosted in a plain FragmentActivity. setUp stores a client's session
 * in TokenManager and SPUtils, with login state 1, against a backend started per test. The first
 * test checks the stored name and mobile, waits for articles and products loaded from the backend,
 * then logs out through a dialog. Logout must reset the login state, empty the stored token, and
 * end the session on the server. The second test checks the interview entry's failure toast with
 * the same stored data.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.fragment.HomeMyFragmentNew;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J28: a signed-in client's user centre (a tab of the client home) shows their data; logout clears the login. */
@RunWith(RobolectricTestRunner.class)
public class HomeMyFragmentNewTest {

    private Application app;
    private BackendServer server;
    /**
     * Kept so tearDown can take the host through pause, stop and destroy.
     */
    private ActivityController<FragmentActivity> host;
    /**
     * The session token is kept so the test can check the server dropped it on logout.
     */
    private String token;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        // what the client log-in (UserLoginActivity) stores
        JsonObject client = server.getStore().find("users", "username", "client01");
        // openSession gives the token for the client's session on the backend.
        token = server.getStore().openSession(client);
        TokenManager.getInstance().setToken(token);
        SPUtils.setLawyer_id(app, "20001");
        SPUtils.setLawyerMobiles(app, "13900000002");
        SPUtils.setUserName(app, "李女士");
        SPUtils.setToken(app, token);
        // Login state "1" is what the client log-in stores; the lawyer tests store "2".
        SPUtils.setIsLogin(app, "1");
    }

    @After
    public void tearDown() {
        // the tab leaves EventBus with its host
        host.pause().stop().destroy();
        // the token the app's requests carry outlives the test
        TokenManager.getInstance().setToken("");
        TestSupport.stopBackend(server);
    }

    @Test
    public void showsTheClientsCentreAndLogsOut() throws Exception {
        // A bare FragmentActivity hosts the tab so only the fragment's own code runs.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        HomeMyFragmentNew fragment = new HomeMyFragmentNew();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();

        // Name and mobile come from the stored values, so they are asserted without waiting.
        assertEquals("李女士", ((TextView) view.findViewById(R.id.fg_my_tv_username)).getText().toString());
        assertEquals("13900000002", ((TextView) view.findViewById(R.id.home_center_score)).getText().toString());
        TextView firstArticle = view.findViewById(R.id.comm_articles_one_text);
        RecyclerView products = view.findViewById(R.id.lpyx_rv);
        // Articles and products arrive from the backend asynchronously, so both are awaited
        // together.
        TestSupport.waitUntil(() -> "社区邻里纠纷调解常见问答".equals(firstArticle.getText().toString())
                && products.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, view.findViewById(R.id.version_user_lpyx_layout).getVisibility());

        TextView userMessage = view.findViewById(R.id.user_massage);
        assertEquals("退出登录", userMessage.getText().toString());
        userMessage.performClick();
        // The logout confirm is an item in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.mdialog_exit).performClick();
        // Login state "0" marks the logout as done.
        TestSupport.waitUntil(() -> "0".equals(SPUtils.getIsLogin(app)));
        assertEquals("立即登录", userMessage.getText().toString());
        assertEquals("登录/注册", ((TextView) view.findViewById(R.id.fg_my_tv_username)).getText().toString());
        assertEquals("", SPUtils.getToken(app));
        // The server no longer maps the token to a user, so the logout request reached it.
        assertNull(server.getStore().sessionUser(token));
    }

    @Test
    public void anInterviewWithNoLawyerToMeetSaysSo() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        HomeMyFragmentNew fragment = new HomeMyFragmentNew();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The toast is asserted right after the click, with no wait for the backend.
        fragment.getView().findViewById(R.id.home_interview).performClick();
        assertEquals("获取律师信息失败，请重新获取", ShadowToast.getTextOfLatestToast());
    }
}
