/*
 * Fills the cooperation form for resource 30001 of type LIFE, first with a seven-digit phone that
 * must be refused with a toast. It then uses an eleven-digit phone, which must reach the stub
 * backend's resourceApplies table and close the screen. The subject field is stored as the title,
 * and the resource id is nested under resources.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.caldalia.zhonghuilvshi.activity.CooperationActivity;
import com.google.gson.JsonObject;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: asking to cooperate on a community resource stores the request on the server. */
@RunWith(RobolectricTestRunner.class)
public class CooperationActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(server);
    }

    @Test
    public void requestIsCheckedThenStored() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationActivity.class)
                .putExtra("resourceId", "30001").putExtra("type", "LIFE");
        CooperationActivity screen = Robolectric.buildActivity(CooperationActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.cooperate_edit_name)).setText("王先生");
        ((EditText) screen.findViewById(R.id.cooperate_edit_phone)).setText("1380000");
        ((EditText) screen.findViewById(R.id.cooperate_edit_thing)).setText("场地合作");
        ((EditText) screen.findViewById(R.id.cooperate_edit_need)).setText("周末使用会议室");
        screen.findViewById(R.id.cooperate_edit_commit).performClick();
        // 1380000 has seven digits, so the form is rejected with this toast.
        assertEquals("请输入11位手机号码", TabsTestSupport.latestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once the looper runs

        ((EditText) screen.findViewById(R.id.cooperate_edit_phone)).setText("13800000009");
        screen.findViewById(R.id.cooperate_edit_commit).performClick();
        // The request is sent asynchronously, so the test polls until a row appears in the table.
        TabsTestSupport.waitUntil(() -> !server.getStore().table("resourceApplies").isEmpty());
        JsonObject stored = server.getStore().table("resourceApplies").get(0);
        assertEquals("场地合作", stored.get("title").getAsString());
        assertEquals("30001", stored.getAsJsonObject("resources").get("id").getAsString());
        // Finishing is polled as well, after the row has been stored.
        TabsTestSupport.waitUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
