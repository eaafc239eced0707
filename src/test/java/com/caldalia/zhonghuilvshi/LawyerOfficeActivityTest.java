package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.activity.LawyerOfficeActivity;
import com.caldalia.zhonghuilvshi.activity.OrderTimeActivity;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J25: a lawyer's office shows the lawyer, and booking a meeting names them. */
@RunWith(RobolectricTestRunner.class)
public class LawyerOfficeActivityTest {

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
    public void showsTheLawyerAndBooksAMeeting() throws Exception {
        Intent intent = new Intent(app, LawyerOfficeActivity.class).putExtra("lawyer_id", 10004);
        LawyerOfficeActivity activity = Robolectric.buildActivity(LawyerOfficeActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.office_name);
        TestSupport.waitUntil(() -> "陈律师".equals(name.getText().toString()));
        assertEquals("合作律师", ((TextView) activity.findViewById(R.id.office_tv3)).getText().toString());
        assertEquals("执业机构：明理律师事务所", ((TextView) activity.findViewById(R.id.office_organization)).getText().toString());
        assertEquals("离线", ((TextView) activity.findViewById(R.id.home_lawyer_linestatus)).getText().toString());

        activity.findViewById(R.id.home_interview).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderTimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("陈律师", next.getStringExtra("lawyer_name"));
    }
}
