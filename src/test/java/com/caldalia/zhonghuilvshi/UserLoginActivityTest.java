/*
 * Runs the client password log-in end to end against a local BackendServer, then checks where the
 * start screen sends a signed-in client. Setup rebinds ARouter, starts the server and empties
 * UserManager, and teardown stops the server and empties it again, so a stored user never carries
 * into another test. The test fills both fields, clicks log-in and waits for the screen to finish.
 * It then checks what SPUtils and UserManager hold and builds StartActivity to read the activity
 * it launches.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.EditText;

import com.caldalia.zhonghuilvshi.activity.MainActivity;
import com.caldalia.zhonghuilvshi.activity.StartActivity;
import com.caldalia.zhonghuilvshi.activity.UserLoginActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.lib.provider.user.UserManager;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3: a client signs in with phone and password, the user is held, and the next start opens the client home. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        UserManager.getInstance().deleteAllUser();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(server);
        UserManager.getInstance().deleteAllUser();
    }

    @Test
    public void clientPasswordLogin() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        UserLoginActivity activity = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.user_psw_edit)).setText("13900000002");
        ((EditText) activity.findViewById(R.id.user_msg_edit)).setText("client123");
        activity.findViewById(R.id.user_login).performClick();

        // Finishing is the sign that the reply was handled; waitUntil keeps idling the main
        // looper, where the HTTP reply is delivered, and fails after ten seconds.
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("1", SPUtils.getIsLogin(app));
        assertEquals("李女士", SPUtils.getUserName(app));
        assertTrue(!SPUtils.getToken(app).isEmpty());
        assertEquals("李女士", UserManager.getInstance().getUsername());
        assertEquals("13900000002", UserManager.getInstance().getMobile());

        // Drops the starts queued by the log-in screen, so getNextStartedActivity below returns
        // the one StartActivity makes.
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(StartActivity.class).setup();
        // MainActivity is expected because the stored login flag now reads "1".
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
