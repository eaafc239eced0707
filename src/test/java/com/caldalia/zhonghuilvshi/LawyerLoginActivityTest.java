/*
 * Exercises lawyer sign-in under Robolectric against a stub backend started for each test. signIn
 * fills in the account and password, ticks the agreement box and taps login. The success path
 * follows the started intents through the device-confirmation screen and reads back the SMS code
 * the server recorded. It then checks that the main screen opens and that the stored login flag
 * becomes "2". The failure path shows that login first demands the agreement and then surfaces the
 * server's error, leaving the flag at "0".
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.activity.LawyerLoginActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerMainActivity;
import com.caldalia.zhonghuilvshi.newapp.view.activity.DeviceHintActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J2: a lawyer signs in with the seeded account; a new device is confirmed by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LawyerLoginActivityTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(server);
    }

    /**
     * Builds a fresh login screen on each call. The box must be ticked before login, otherwise the
     * screen refuses with the agreement toast, as the wrong-password test shows.
     */
    private LawyerLoginActivity signIn(String account, String password) {
        LawyerLoginActivity activity = Robolectric.buildActivity(LawyerLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.user_psw_edit)).setText(account);
        ((EditText) activity.findViewById(R.id.user_msg_edit)).setText(password);
        activity.findViewById(R.id.checkBoxIV).performClick();
        // ButterKnife takes one click per main-loop turn
        shadowOf(Looper.getMainLooper()).idle();
        // Returns right after the tap; the request finishes later, so callers wait for its effect.
        activity.findViewById(R.id.user_login).performClick();
        return activity;
    }

    @Test
    public void passwordLoginOnNewDeviceReachesMainScreen() throws Exception {
        signIn("lawyer01", "lawyer123");
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent hint = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceHintActivity.class.getName(), hint.getComponent().getClassName());

        DeviceHintActivity device = Robolectric.buildActivity(DeviceHintActivity.class, hint).setup().get();
        // The phone number is shown masked, keeping only the first three and the last four digits
        // of 13800000001.
        assertEquals("138****0001", ((TextView) device.findViewById(R.id.mobileTV)).getText().toString());
        device.findViewById(R.id.sendCodeTV).performClick();
        // The stub server records each code it sends per number, and reading it back stands in for
        // the user typing the SMS.
        TestSupport.waitUntil(() -> server.getStore().lastCodeSentTo("13800000001") != null);
        ((TextView) device.findViewById(R.id.codeET)).setText(server.getStore().lastCodeSentTo("13800000001"));
        device.findViewById(R.id.loginBtn).performClick();

        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LawyerMainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // "2" is the value that makes MainActivity hand over to the lawyer screen, as
        // MainActivityTest checks.
        assertEquals("2", SPUtils.getIsLogin(app));
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() throws Exception {
        LawyerLoginActivity activity = Robolectric.buildActivity(LawyerLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.user_psw_edit)).setText("lawyer01");
        ((EditText) activity.findViewById(R.id.user_msg_edit)).setText("wrong-password");
        // Tapped without ticking the agreement box, so the screen refuses locally and sends no
        // request.
        activity.findViewById(R.id.user_login).performClick();
        assertEquals("请确认并勾选用户协议", ShadowToast.getTextOfLatestToast());
        // Drains the main looper so that the next click is taken, as in signIn.
        shadowOf(Looper.getMainLooper()).idle();

        signIn("lawyer01", "wrong-password");
        TestSupport.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt must not mark anyone as signed in.
        assertEquals("0", SPUtils.getIsLogin(app));
    }
}
