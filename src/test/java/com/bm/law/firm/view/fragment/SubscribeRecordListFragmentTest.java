/*
 * Robolectric test that signs client 20001 in against a local BackendServer and checks that the
 * INTERVIEW appointment records screen shows the two expected rows in order. Each row is read as
 * its content text plus its status text. The static waitUntil idles the main looper until rows
 * exist. setUp starts ARouter through WorkbenchTestSupport so the activity's autowired extras can
 * be injected.
 */
package com.bm.law.firm.view.fragment;

import static com.bm.workbench.WorkbenchTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.firm.R;
import com.bm.law.firm.view.activity.SubscribeRecordsActivity;
import com.bm.law.firm.view.activity.SubscribeRecordsActivity$$ARouter$$Autowired;
import com.bm.workbench.WorkbenchTestSupport;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J15: the appointment records list the signed-in client's seeded interviews of the type asked for. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeRecordListFragmentTest {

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
    public void listsSeededInterviews() throws Exception {
        Store store = server.getStore();
        // The session token and the cached user are both set before the activity starts, so the
        // list is requested as the signed-in client.
        JsonObject client = store.find("users", "userId", "20001");
        TokenManager.getInstance().setToken(store.openSession(client));
        // The user row is turned into a UserVo via Store.userView and Gson and stored in
        // UserManager, which makes the client the app's current user.
        UserManager.getInstance().insertOrReplace(new Gson().fromJson(Store.userView(client), UserVo.class));

        ActivityController<SubscribeRecordsActivity> controller = Robolectric.buildActivity(SubscribeRecordsActivity.class,
                new Intent().putExtra("type", "INTERVIEW"));
        // Injects type=INTERVIEW before setup, so the extra is in place at creation.
        new SubscribeRecordsActivity$$ARouter$$Autowired().inject(controller.get());
        SubscribeRecordsActivity activity = controller.setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
        List<String> contents = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.contentTV);
            if (content != null) {
                // Content and status are joined with a space, giving one comparable string per
                // row.
                contents.add(content.getText().toString() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.statusTV)).getText());
            }
        }
        // Exact list equality checks both the count and the order of rows: the interview awaiting
        // its meeting comes first, then the completed one.
        assertEquals(List.of("预约内容：劳动合同纠纷咨询 待面谈", "预约内容：房屋租赁合同审查 已完成"), contents);
    }
}
