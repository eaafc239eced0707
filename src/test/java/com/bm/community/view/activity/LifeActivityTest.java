/*
 * Robolectric test of the LIFE resource flow against a local BackendServer. It opens the board and
 * checks the count line and the two titles the server returns. It then fills the publish form,
 * picks an area in the popup, submits, and reads the stored row back from the server's store.
 * setUp starts the server and points backend.url at it before any activity is built; tearDown
 * stops it and clears the property, so later tests don't reach a dead port.
 */
package com.bm.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.community.R;
import com.google.gson.JsonObject;
import com.stub.server.BackendServer;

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
import java.util.function.BooleanSupplier;

/** J14: the 生活帮 board lists the published LIFE resources; publishing one stores it on the server. */
@RunWith(RobolectricTestRunner.class)
public class LifeActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // Started on port 0, so the URL is built from getPort rather than from a fixed number.
        server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void boardShowsResourcesAndPublishStoresOne() throws Exception {
        ActivityController<LifeActivity> board = Robolectric.buildActivity(LifeActivity.class,
                new Intent().putExtra("title", "生活帮"));
        // The route extras as ARouter's injector hands them over, without depending on its class scan.
        new LifeActivity$$ARouter$$Autowired().inject(board.get());
        // setup() drives the activity through create, start, resume and visible, so its first load
        // is issued here.
        LifeActivity lifeActivity = board.setup().get();

        RecyclerView list = lifeActivity.findViewById(R.id.recyclerView);
        // The wait needs child views as well as the item count, because titles are read from
        // laid-out rows, which only exist after the looper has run.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
        assertEquals("累计资源 2", lifeActivity.viewBinding.resourceTV.getText().toString());
        List<String> titles = new ArrayList<>();
        // Rows without a titleTV are skipped rather than failing, so only resource rows are
        // counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.titleTV);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        // Order is not asserted, only that there are exactly these two titles.
        assertEquals(2, titles.size());
        assertTrue(titles.contains("社区法律咨询志愿者"));
        assertTrue(titles.contains("老年人遗嘱讲座场地"));

        ActivityController<PublishResourceActivity> form = Robolectric.buildActivity(PublishResourceActivity.class,
                new Intent().putExtra("applyType", "LIFE"));
        // Injects applyType=LIFE before setup, so the extra is in place when the activity is
        // created.
        new PublishResourceActivity$$ARouter$$Autowired().inject(form.get());
        PublishResourceActivity publish = form.setup().get();
        publish.viewBinding.nameUV.getContentTextView().setText("社区调解员招募");
        publish.viewBinding.descET.setText("小区邻里纠纷调解，需要律师每月值班一次。");
        // The closeLevel MIDDLE assertion at the end depends on this choice.
        publish.viewBinding.checkbox2.performClick();
        publish.viewBinding.selectAreaUV.performClick();
        // Robolectric's shadow application records the latest PopupWindow, so the area picker
        // opened by the click is reached without a view id.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming without scrolling keeps the picker's default selection, which the next line
        // expects to be 北京市-北京市.
        findByText(picker.getContentView(), "确定").performClick();
        assertEquals("北京市-北京市", publish.viewBinding.selectAreaUV.getContentText());
        publish.viewBinding.submitBtn.performClick();

        // Finishing is taken as the sign that the submission has completed, and the store is read
        // only after it.
        waitUntil(publish::isFinishing);
        // Rows without a life object are filtered out before getAsJsonObject runs on them.
        // orElseThrow fails the test if no row carries the name typed above.
        JsonObject stored = server.getStore().table("releases").stream()
                .filter(row -> row.has("life") && "社区调解员招募".equals(row.getAsJsonObject("life").get("resourceName").getAsString()))
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals("LIFE", stored.getAsJsonObject("applyType").get("name").getAsString());
        // A new publication is stored as awaiting review.
        assertEquals("TO_BE_REVIEWED", stored.get("status").getAsString());
        assertEquals("MIDDLE", stored.getAsJsonObject("life").get("closeLevel").getAsString());
        assertEquals("北京市", stored.getAsJsonObject("life").getAsJsonObject("province").get("key").getAsString());
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the string, visible or
     * not; it returns null if none matches, and the caller's performClick then fails the test.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (the server's reply is delivered on it). */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten-second budget. Each pass idles the main looper, then sleeps 20 ms so the server
        // thread can answer; once the budget is spent the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
