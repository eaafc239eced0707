/*
 * Checks the service-engine user centre and request detail against the stub backend. setUp sets up
 * ARouter directly, and the class has its own waitUntil that pumps the main looper while polling.
 * The first test lists the waiting requests and opens the first one. It stops that request through
 * the confirm dialog and checks the stored status, the timeline entry and the hidden action. The
 * second test adds a timeline row with feedback and looks for its text on the record tab.
 */
package com.service.engine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.service.engine.R;
import com.service.engine.model.vo.ServiceEngineVo;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J16: the user centre lists the waiting requests; a request's detail stops it on the server. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        ARouter.openDebug();
        // Debug mode is switched on first, and any earlier router instance is destroyed before
        // init so each test gets a fresh one.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void listsRequestsAndStopsOne() throws Exception {
        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class,
                new Intent().putExtra("type", "user")).setup().get();
        assertEquals("用户中心", center.viewBinding.headerBar.getTitleTV().getText().toString());
        RecyclerView list = center.viewBinding.recyclerView;
        // Both conditions are needed: the data must hold two requests and the list must have
        // created two row views before the first row is clicked.
        waitUntil(() -> titles(list).size() == 2 && list.getChildCount() >= 2);
        assertEquals(List.of("股权转让合规审查", "劳动合同模板修订"), titles(list));

        // the first request, as tapping its row opens it
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(center).getNextStartedActivity();
        assertEquals(ServiceDetailActivity.class.getName(), opened.getComponent().getClassName());
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, opened).setup().get();
        waitUntil(() -> detail.viewBinding.serviceContainerLL.getVisibility() == View.VISIBLE);
        TextView title = detail.findViewById(R.id.serviceTitleTV);
        waitUntil(() -> "股权转让合规审查".contentEquals(title.getText()));

        detail.viewBinding.stopServiceTV2.performClick();
        // The stop reason typed into the dialog becomes the timeline content checked below.
        ShadowDialog.getLatestDialog().<EditText>findViewById(com.lib.base.R.id.editText).setText("客户已自行解决");
        ShadowDialog.getLatestDialog().findViewById(com.lib.base.R.id.sureTV).performClick();
        // Polls the stored request until its serviceStatus value reads "3".
        waitUntil(() -> "3".equals(server.getStore().find("engineServices", "id", "60001")
                .getAsJsonObject("serviceStatus").get("value").getAsString()));
        // the stop is logged on the request's timeline, and the detail no longer offers it
        assertTrue(server.getStore().table("engineTimeLines").stream().anyMatch(row ->
                row.getAsJsonObject("serviceTimeLineEntity").get("content").toString().equals("\"客户已自行解决\"")));
        // The detail hides its action container once the request is stopped.
        waitUntil(() -> detail.viewBinding.serviceContainerLL.getVisibility() == View.GONE);
    }

    /** A request's record shows a client's feedback that names no feedback types. */
    @Test
    public void aFeedbackNamingNoTypesIsShown() throws Exception {
        // The added row has a feedbackDTO with content but no feedback types, the case the record
        // must still show.
        server.getStore().table("engineTimeLines").add(JsonParser.parseString("{\"serviceId\": \"60001\", \"stageCode\": \"1\", "
                + "\"serviceTimeLineEntity\": {\"serviceId\": \"60001\", \"optionType\": \"13\", \"serviceCount\": \"1\"}, "
                + "\"feedbackDTO\": {\"feedbackContent\": \"报告不完整\"}}").getAsJsonObject());
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class,
                new Intent().putExtra("type", "user").putExtra("serviceId", "60001")).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // the record's tab, which loads the stages when it is shown
        detail.viewBinding.viewPager.setCurrentItem(1);
        // findViewsWithText adds matches to shown on every pass; the loop ends as soon as any view
        // carrying the feedback text is found.
        waitUntil(() -> {
            detail.getWindow().getDecorView().findViewsWithText(shown, "报告不完整", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
    }

    /**
     * Reads the request names from the adapter in list order.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((ServiceEngineVo) row).getName());
        }
        return titles;
    }

    /**
     * Polls the condition every 20 ms, idling the main looper each time so posted callbacks run,
     * and fails with "timed out" after ten seconds.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
