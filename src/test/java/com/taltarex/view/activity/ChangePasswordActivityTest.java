/*
 * Runs ChangePasswordActivity under Robolectric against a local BackendServer and checks that a
 * change made through the screen's code-and-password form is stored and decides later log-ins.
 * setUp starts the server on a free port (0 lets it choose; getPort reads it back), sets the
 * backend.url property to its address and starts ARouter; tearDown stops the server and clears the
 * property. The test signs user 10001 in directly, drives the form, polls with waitUntil, then
 * tries both passwords through login, which posts raw JSON to the server.
 */
package com.taltarex.view.activity;

import static com.bm.workbench.WorkbenchTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bm.workbench.WorkbenchTestSupport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.stub.server.BackendServer;
import com.stub.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J24: changing the password with the code sent to the phone stores the new one; the old one no longer logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        WorkbenchTestSupport.startARouter(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void newPasswordReplacesTheOldOne() throws Exception {
        Store store = server.getStore();
        JsonObject lawyer = store.find("users", "userId", "10001");
        // Signs the lawyer in without the log-in screen: the token is a session opened in the
        // Store, and the stored login user is the Store's view of the same record.
        TokenManager.getInstance().setToken(store.openSession(lawyer));
        UserManager.getInstance().insertOrReplace(new Gson().fromJson(Store.userView(lawyer), UserVo.class));

        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // The mobile 13800000001 is shown masked, with its first three and last four digits kept
        // and the middle four replaced by asterisks.
        assertEquals("138****0001", activity.viewBinding.mobileTV.getText().toString());
        activity.viewBinding.sendCodeTV.performClick();
        // The code is read back from the Store, so the test must wait until the send request has
        // reached the server before typing it in.
        waitUntil(() -> store.lastCodeSentTo("13800000001") != null);
        activity.viewBinding.verifyCodeET.setText(store.lastCodeSentTo("13800000001"));
        activity.viewBinding.newPasswordET.setText("newpass456");
        activity.viewBinding.surePasswordET.setText("newpass456");
        activity.viewBinding.sureBtn.performClick();

        // Both waits are needed: the stored password changing shows the request arrived, and the
        // local login user being gone shows the app has handled the reply.
        waitUntil(() -> "newpass456".equals(store.find("users", "userId", "10001").get("password").getAsString()));
        waitUntil(() -> UserManager.getInstance().queryLoginUser() == null);
        // The old password must now get any non-zero code, while the new one gets code 0.
        assertNotEquals(0, login("lawyer123"));
        assertEquals(0, login("newpass456"));
    }

    /** The code of the server's reply to a password log-in of the lawyer. */
    private int login(String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/api/user/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            // The password goes into the JSON text as is, so it must contain no quote or
            // backslash.
            out.write(("{\"type\":\"3\",\"loginType\":\"2\",\"username\":\"lawyer01\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a refused log-in has to come back with
        // a success status and a non-zero code for the assertion above to be reached.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("code").getAsInt();
        }
    }
}
