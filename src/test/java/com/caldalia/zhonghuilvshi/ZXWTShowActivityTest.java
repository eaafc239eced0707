/*
 * Loads the entrust list screen of type 1 as the client, pages it once and takes one entrust,
 * checking each step against the local BackendServer. Only the session token in SPUtils is set.
 * The waits poll the adapter's count or the server's store until the reply has been applied.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.ZXWTShowActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.stub.server.BackendServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J26: the special entrusts page by page; tapping one takes it (status 4). */
@RunWith(RobolectricTestRunner.class)
public class ZXWTShowActivityTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        // signed in as the client log-in leaves it: the session token in the app's SP
        SPUtils.setToken(app, server.getStore().openSession(server.getStore().find("users", "username", "client01")));
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(server);
    }

    @Test
    public void pagesAndTakesAnEntrust() throws Exception {
        Intent intent = new Intent(app, ZXWTShowActivity.class).putExtra("type", 1);
        ZXWTShowActivity activity = Robolectric.buildActivity(ZXWTShowActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.listdata_view);
        // The first page holds ten rows; onLoadMore is called directly rather than through a
        // scroll, and the next page adds one row, giving eleven.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        SmartRefreshLayout refresh = activity.findViewById(R.id.list_refreshlayout);
        activity.onLoadMore(refresh);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 11);

        // Taps the top row; the wait polls the store until the taken entrust, e11, reads status
        // "4".
        activity.clickCallback(list, 0);
        TestSupport.waitUntil(() -> "4".equals(server.getStore().find("clientEntrusts", "id", "e11").get("status").getAsString()));
    }
}
