/*
 * Checks the work detail screen for two seeded works, each opened by route as the signed-in
 * lawyer. On the first the lawyer can accept, which moves the status stored on the server. On the
 * second only the revise action shows. open sends the route through ARouter and builds the
 * activity from the intent it started, keeping the controller so tearDown can destroy it. The
 * tests wait on the screen's text or visibility because the detail reply and the flow reply reach
 * the main looper separately.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.lib.provider.user.TokenManager;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J21: a lawyer opens a work item, sees it and takes it on; which buttons show depends on the lawyer's role. */
@RunWith(RobolectricTestRunner.class)
public class WorkNewDetailActivityTest {

    private BackendServer server;
    private ActivityController<WorkNewDetailActivity> controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        // as the log-in screen leaves it: the session in TokenManager and SPUtils, the lawyer's id
        TabsTestSupport.signInLawyer(server);
        SPUtils.setToken(app, TokenManager.getInstance().getToken());
        SPUtils.setLawyer_id(app, "10001");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        TabsTestSupport.signOut();
        SPUtils.setToken(RuntimeEnvironment.getApplication(), "");
        SPUtils.setLawyer_id(RuntimeEnvironment.getApplication(), "");
        TestSupport.stopBackend(server);
    }

    /** Opens the work as the workbench does, through its route. */
    private WorkNewDetailActivity open(String workId) {
        Application app = RuntimeEnvironment.getApplication();
        // With the Application as context, navigation only records the start on the shadow
        // application, so the intent can be taken back out and handed to buildActivity.
        ARouter.getInstance().build("/app/WorkNewDetailActivity").withString("id", workId).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(WorkNewDetailActivity.class, intent).setup();
        return controller.get();
    }

    private static String text(WorkNewDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void trusteeLawyerAcceptsTheWork() throws Exception {
        WorkNewDetailActivity activity = open("45001");
        TestSupport.waitUntil(() -> "起草答辩状".equals(text(activity, R.id.job_content_name)));
        assertEquals("委托人：张律师", text(activity, R.id.job_content_entrust));
        assertEquals("基准用时：3分钟", text(activity, R.id.job_content_spend));
        // Looked up once: the same view is clicked after its label has changed.
        View accept = activity.findViewById(R.id.record_bottom_right);
        // the flow tab has its own reply: its timeline holds the work's first step once it is in
        RecyclerView timeline = activity.findViewById(R.id.record_daily_rv);
        TestSupport.waitUntil(() -> timeline.getAdapter() != null && timeline.getAdapter().getItemCount() > 0
                && "接受".equals(text(activity, R.id.record_bottom_right)));
        assertEquals("拒绝", text(activity, R.id.record_bottom_left));

        accept.performClick();
        // Runs the work the click posted before polling for the new label.
        shadowOf(Looper.getMainLooper()).idle();

        TestSupport.waitUntil(() -> "工作日志".equals(text(activity, R.id.record_bottom_right)));
        // The store is read directly, so the check shows that the accept request reached the
        // server and set the work's status to "2".
        assertEquals("2", server.getStore().find("works", "id", "45001").get("status").getAsString());
        // Once the work is accepted, the left button is hidden and the right one becomes the log
        // entry.
        assertEquals(View.GONE, activity.findViewById(R.id.record_bottom_left).getVisibility());
    }

    @Test
    public void creatorOnlyRevisesAWaitingWork() throws Exception {
        WorkNewDetailActivity activity = open("45002");
        View revise = activity.findViewById(R.id.workUpdateTV);
        // The revise action shows only after the reply is applied, so its visibility is the sign
        // that the screen has the work's data.
        TestSupport.waitUntil(() -> revise.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.record_bottom_right).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.record_bottom_left).getVisibility());
        // The stored status is still "0", so opening the work as its creator changed nothing on
        // the server.
        assertEquals("0", server.getStore().find("works", "id", "45002").get("status").getAsString());
    }
}
