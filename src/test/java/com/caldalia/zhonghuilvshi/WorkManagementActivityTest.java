/*
 * Exercises the work-management screen as a lawyer. Each status tab's list fragment loads its
 * works from the local BackendServer, and picking a role on the waiting tab narrows that tab's
 * list. Tapping a row then launches the work's detail screen. tab finds a fragment by the status
 * argument it was given, and titles lays out its RecyclerView and reads each row's title; the
 * waits poll titles. The role pick is played out by hand: the picker is built from the launched
 * intent, an item is clicked, and its result is delivered back to the stopped screen.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.CustomerFromActivity;
import com.caldalia.zhonghuilvshi.activity.WorkManagementActivity;
import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.fragment.WorkListFragment;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J20: a lawyer's 工作管理 lists the works of each tab's status; a role picked narrows the list; a row opens the work. */
@RunWith(RobolectricTestRunner.class)
public class WorkManagementActivityTest {

    private BackendServer server;
    /**
     * Kept in a field so tearDown can destroy the activity even when the test fails partway.
     */
    private ActivityController<WorkManagementActivity> controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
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
        // SPUtils values persist across tests, so they are blanked here, just as signOut clears
        // UserManager.
        SPUtils.setToken(RuntimeEnvironment.getApplication(), "");
        SPUtils.setLawyer_id(RuntimeEnvironment.getApplication(), "");
        TestSupport.stopBackend(server);
    }

    /** The tab's list fragment: the one handed that status. */
    private Fragment tab(String status) {
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            // Other fragments in the manager are passed over; when no tab matches, the test fails
            // instead of getting null.
            if (fragment instanceof WorkListFragment && status.equals(fragment.getArguments().getString("status"))) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    private static List<String> titles(Fragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.work_list_recy);
        // A RecyclerView creates child views only after measure and layout; the 10000-pixel height
        // lets every row be laid out at once, so the children cover the whole list.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_work_title);
            // Children without a title view, such as the header rows, are skipped, leaving only
            // work titles in display order.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void roleNarrowsTheWaitingWorksAndARowOpensItsWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as HomeOfficeNewFragment opens 我的工作
        controller = Robolectric.buildActivity(WorkManagementActivity.class,
                new Intent(app, WorkManagementActivity.class).putExtra("type", 1)).setup();
        Fragment waiting = tab("0");
        // The tabs load on their own, so each is waited for: the "0" tab shows two works and the
        // "1" tab three.
        TestSupport.waitUntil(() -> titles(waiting).equals(Arrays.asList("起草答辩状", "整理合同台账")));
        TestSupport.waitUntil(() -> titles(tab("1")).equals(Arrays.asList("准备庭审材料", "整理证据目录", "提交仲裁申请书")));

        TextView role = waiting.requireView().findViewById(R.id.presionType_tv);
        role.performClick();
        Intent pick = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CustomerFromActivity.class.getName(), pick.getComponent().getClassName());
        CustomerFromActivity picker = Robolectric.buildActivity(CustomerFromActivity.class, pick).setup().get();
        ListView roles = picker.findViewById(R.id.work_picker_list);
        // Position 2 is the third role in the picker; the next assertion pins its label so a
        // reordered list is caught.
        shadowOf(roles).performItemClick(2);
        assertEquals("承办人", roles.getItemAtPosition(2));

        // The result is delivered while the screen is stopped, and restart and resume follow, the
        // order a real return from the picker takes; the pick intent names the request the result
        // answers.
        controller.pause().stop();
        shadowOf(controller.get()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        controller.restart().resume();
        TestSupport.waitUntil(() -> titles(waiting).equals(Arrays.asList("起草答辩状")));
        // The view fetched before the pick is read again, so the check holds only if the same
        // fragment view was updated in place.
        assertEquals("承办人", role.getText().toString());

        RecyclerView list = waiting.requireView().findViewById(R.id.work_list_recy);
        // the list's children: the pull header, the filter header, then the one row
        list.getChildAt(2).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkNewDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id extra carries the work's id, the same id the detail tests open by route.
        assertEquals("45001", detail.getStringExtra("id"));
    }
}
