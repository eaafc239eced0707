/*
 * Stores a client's session token and then opens two screens that read that client's data from the
 * stub backend. Deleting the second address goes through a confirmation popup and is checked both
 * in the list and on the server. The protection screen only has to list two bought services.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.MyAddressActivity;
import com.caldalia.zhonghuilvshi.activity.MyProtectionActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28: a signed-in client's addresses and bought services. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        // The token alone is set; no login flag is stored for these screens. tearDown clears it.
        SPUtils.setToken(app, server.getStore().openSession(server.getStore().find("users", "username", "client01")));
    }

    @After
    public void tearDown() {
        SPUtils.setToken(app, "");
        TestSupport.stopBackend(server);
    }

    @Test
    public void deletingAnAddressRemovesItFromTheServer() throws Exception {
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.address_new_rv);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // Laying out creates the view holders, without which findViewHolderForAdapterPosition
        // returns null.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.address_item_delete).performClick();
        // The delete button opens a popup, which is taken as the latest popup from the
        // application's shadow and confirmed.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.delete_sure).performClick();

        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // List row 1 is address 95002.
        assertNull(server.getStore().find("clientAddresses", "id", "95002"));
        // The list went from two rows to one while the table went from three to two, so the table
        // also holds an address that this client's list does not show.
        assertEquals(2, server.getStore().table("clientAddresses").size());
    }

    @Test
    public void protectionListsTheBoughtServices() throws Exception {
        MyProtectionActivity activity = Robolectric.buildActivity(MyProtectionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.protect_rv);
        TestSupport.waitUntil(() -> TabsTestSupport.rows(list) == 2);
    }
}
