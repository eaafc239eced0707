/*
 * Covers how the client side starts. The first test signs a client in through the login screen and
 * then builds the start screen, expecting it to launch the client home. There it waits for the
 * news list, the banner and the dial-lawyer id, then follows the office button to that lawyer's
 * office. The second test sets the login flag to "2" directly and expects the home screen to start
 * the lawyer main screen and finish itself. pages finds the banner's pager among its children to
 * count its pages.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldalia.zhonghuilvshi.activity.LawyerMainActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerOfficeActivity;
import com.caldalia.zhonghuilvshi.activity.MainActivity;
import com.caldalia.zhonghuilvshi.activity.StartActivity;
import com.caldalia.zhonghuilvshi.activity.UserLoginActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.caldalia.zhonghuilvshi.view.BannerView;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J26: a signed-in client starts the app on the client home; a lawyer's flag sends it to the lawyer screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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

    @Test
    public void signedInClientSeesTheCentreHome() throws Exception {
        // Granted up front so that the login flow runs without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_psw_edit)).setText("13900000002");
        ((EditText) login.findViewById(R.id.user_msg_edit)).setText("client123");
        login.findViewById(R.id.user_login).performClick();
        // The login screen finishing marks the sign-in as complete.
        TestSupport.waitUntil(login::isFinishing);

        // Built only after sign-in, so it reads the stored login state and routes to the client
        // home.
        Robolectric.buildActivity(StartActivity.class).setup();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();

        RecyclerView news = main.findViewById(R.id.home_chat_rv);
        BannerView banner = main.findViewById(R.id.home_banner);
        // All three come from server answers. The dial-lawyer id kept in preferences is the value
        // the office button later passes on.
        TestSupport.waitUntil(() -> news.getAdapter().getItemCount() == 2 && pages(banner) == 2
                && "10002".equals(SPUtils.getDialLawyerId(app)));

        main.findViewById(R.id.home_enter_office_new).performClick();
        // Drains the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent office = shadowOf(app).getNextStartedActivity();
        assertEquals(LawyerOfficeActivity.class.getName(), office.getComponent().getClassName());
        // Must equal the dial-lawyer id stored above, 10002.
        assertEquals(10002, office.getIntExtra("lawyer_id", 0));
    }

    @Test
    public void lawyerFlagGoesToTheLawyerScreen() {
        // "2" is the same value that the lawyer login stores.
        SPUtils.setIsLogin(app, "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LawyerMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the page count of the first child ViewPager that has an adapter, or 0 while none
     * does, so the wait above simply keeps polling.
     */
    private static int pages(BannerView banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager && ((ViewPager) banner.getChildAt(i)).getAdapter() != null) {
                return ((ViewPager) banner.getChildAt(i)).getAdapter().getCount();
            }
        }
        return 0;
    }
}
