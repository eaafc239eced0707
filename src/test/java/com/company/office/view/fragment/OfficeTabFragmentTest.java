/*
 * Checks that the client's "me" tab loads the profile from the server rather than from the locally
 * stored user. setUp opens a session for a seeded client straight in the store, seeds UserManager
 * with that client's user view, then renames the client on the server. The test hosts the fragment
 * in a plain activity, waits for the new name, then checks the phone number. tearDown clears local
 * users and stops the server.
 */
package com.company.office.view.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.workbench.WorkbenchTestSupport;
import com.company.office.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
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

/** J13: the client's "me" tab shows the signed-in client's profile as the server holds it. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTabFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        WorkbenchTestSupport.startARouter(RuntimeEnvironment.getApplication());
        JsonObject client = server.getStore().find("users", "username", "client01");
        // The session token comes straight from the store, so no sign-in screen is involved.
        TokenManager.getInstance().setToken(server.getStore().openSession(client));
        UserManager.getInstance().insertOrReplace(new Gson().fromJson(Store.userView(client), UserVo.class));
        // changed on the server after sign-in: the tab must show the server's record
        client.addProperty("name", "李晓女士");
    }

    @After
    public void tearDown() {
        // Removes the local user so this client does not carry over into later tests.
        UserManager.getInstance().deleteAllUser();
        server.stop();
    }

    @Test
    public void showsTheClientsProfileFromTheServer() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found in the host right
        // after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OfficeTabFragment()).commitNow();
        TextView name = host.findViewById(R.id.userNameTV);
        WorkbenchTestSupport.waitUntil(() -> "李晓女士".equals(name.getText().toString()));
        TextView mobile = host.findViewById(R.id.mobileTV);
        assertEquals("13900000002", mobile.getText().toString());
    }
}
