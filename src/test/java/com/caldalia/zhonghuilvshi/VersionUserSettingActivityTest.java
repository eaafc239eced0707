/*
 * Checks the settings screen reached from the law-office main screen's fourth tab. The
 * phone-report entry opens the reporting form only while the server holds no report for the user,
 * and logout clears every stored part of the session. Setup signs the seeded lawyer in through
 * TabsTestSupport and mirrors the login flag and token into SPUtils; teardown signs out before
 * stopping the server. The steps depend on order: the report record goes into the server's store
 * between the two clicks on the same entry, so only the second click finds it.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.bm.law.office.open.view.activity.PrivacyNumberReportingActivity;
import com.caldalia.zhonghuilvshi.activity.VersionUserSettingActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.google.gson.JsonObject;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J24: settings opened from the 我的 tab; 手机号报备 only while unreported; logout clears the stored login. */
@RunWith(RobolectricTestRunner.class)
public class VersionUserSettingActivityTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        TabsTestSupport.signInLawyer(server);
        // what the lawyer log-in also stores
        SPUtils.setIsLogin(app, "2");
        SPUtils.setToken(app, TokenManager.getInstance().getToken());
    }

    @After
    public void tearDown() {
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void reportsOnlyWhileUnreportedAndLogoutClearsLogin() throws Exception {
        LawOfficeMainActivity main = Robolectric.buildActivity(LawOfficeMainActivity.class).setup().get();
        main.findViewById(R.id.tabLL4).performClick();
        main.findViewById(R.id.settingIV).performClick();
        // Read right after the two clicks, the next started intent is the settings launch;
        // building the screen from it keeps any extras the launch set.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VersionUserSettingActivity.class.getName(), next.getComponent().getClassName());
        VersionUserSettingActivity settings = Robolectric.buildActivity(VersionUserSettingActivity.class, next).setup().get();

        // no report yet: the reporting form opens; once one is stored: a toast instead
        settings.findViewById(R.id.phoneReportRL).performClick();
        // getNextStartedActivity hands out each queued intent once, so polling it works through
        // earlier starts until the form's intent turns up or ten seconds pass.
        TabsTestSupport.waitUntil(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && PrivacyNumberReportingActivity.class.getName().equals(started.getComponent().getClassName());
        });
        JsonObject record = new JsonObject();
        // 10001 is the id the other tests store as the seeded lawyer's id, so the record is tied
        // to the signed-in user.
        record.addProperty("userId", "10001");
        record.addProperty("status", 0);
        server.getStore().insert("privacyRecords", record);
        settings.findViewById(R.id.phoneReportRL).performClick();
        TabsTestSupport.waitUntil(() -> "您已完成报备，不需要重复报备。".equals(TabsTestSupport.latestToast()));

        View logout = settings.findViewById(R.id.version_setting_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        // Logout first shows a confirmation dialog; only its positive button does the clearing,
        // and idling the looper runs whatever that click posted before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        // Each place the session lived is checked: the flag goes back to "0", and the token is
        // emptied in both SPUtils and TokenManager.
        assertEquals("0", SPUtils.getIsLogin(app));
        assertEquals("", SPUtils.getToken(app));
        assertEquals("", TokenManager.getInstance().getToken());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", UserManager.getInstance().getUserId());
    }
}
