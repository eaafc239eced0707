/*
 * Exercises the person picker against the stub backend and catches what it posts on the default
 * EventBus; the test instance subscribes in setUp and collects each posted NewJobEventBean. The
 * type extra picks the range and title: 13 lists two people under 选择审核人, and 2 lists three. An id
 * extra names the entrusting person, whom the picker refuses as undertaker. After each commit tap
 * the main looper is idled before picked is read.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.ChoosePersonActivity;
import com.caldalia.zhonghuilvshi.bean.NewJobEventBean;
import com.stub.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J19: the person picker lists the seeded people in the asked range and posts the one picked. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePersonActivityTest {

    private BackendServer server;
    /**
     * Filled by onJobEvent. Each test runs on a fresh instance, so the list starts empty every
     * time.
     */
    private final List<NewJobEventBean> picked = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.reinitARouter(RuntimeEnvironment.getApplication());
        server = TestSupport.startBackend();
        // EventBus needs the instance to have a @Subscribe method; unregistering in tearDown keeps
        // the singleton bus from delivering later tests' events to this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        TestSupport.stopBackend(server);
    }

    @Subscribe
    public void onJobEvent(NewJobEventBean bean) {
        picked.add(bean);
    }

    @Test
    public void picksAnAuditor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePersonActivity.class).putExtra("type", 13);
        ChoosePersonActivity activity = Robolectric.buildActivity(ChoosePersonActivity.class, intent).setup().get();
        assertEquals("选择审核人", ((TextView) activity.findViewById(R.id.choose_person_tv)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.choose_person_rv);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt
        // would return null.
        list.layout(0, 0, 480, 800);
        assertEquals("刘律师", ((TextView) list.getChildAt(1).findViewById(R.id.item_choose_person_name)).getText().toString());

        // Picking the second row, 刘律师 with id 10003, and committing should post exactly one event
        // carrying the type 13 the screen was opened with.
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.choose_person_commit).performClick();
        // the commit button's debouncing listener is enabled again by a task on the main looper
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picked.size());
        assertEquals(13, picked.get(0).getType());
        assertEquals("10003", picked.get(0).getId());
        assertEquals("刘律师", picked.get(0).getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesTheEntrustingPersonAsUndertaker() throws Exception {
        // as NewJobActivity opens the undertaker picker once 王律师 (10001) entrusts the work
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePersonActivity.class)
                .putExtra("type", 2).putExtra("id", "10001");
        ChoosePersonActivity activity = Robolectric.buildActivity(ChoosePersonActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.choose_person_rv);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("王律师", ((TextView) list.getChildAt(0).findViewById(R.id.item_choose_person_name)).getText().toString());

        // The name of the row taken first is kept, so the final check does not depend on who that
        // row is.
        String taken = ((TextView) list.getChildAt(1).findViewById(R.id.item_choose_person_name)).getText().toString();
        list.getChildAt(1).performClick();
        // Tapping 王律师, whose id 10001 equals the id extra, is refused with a toast and must leave
        // the earlier pick in place.
        list.getChildAt(0).performClick();
        assertEquals("承办人和委托人不能是同一人", ShadowToast.getTextOfLatestToast());

        // 确定 hands on the pick that was taken, not the one refused
        activity.findViewById(R.id.choose_person_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(taken, picked.get(0).getName());
    }

    @Test
    public void confirmingBeforeASearchAnswersKeepsThePick() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePersonActivity.class).putExtra("type", 13);
        ChoosePersonActivity activity = Robolectric.buildActivity(ChoosePersonActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.choose_person_rv);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
        // 确定 while the search for the typed name is still on its way
        ((EditText) activity.findViewById(R.id.choose_person_edit)).setText("刘");
        activity.findViewById(R.id.choose_person_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("刘律师", picked.get(0).getName());
    }
}
