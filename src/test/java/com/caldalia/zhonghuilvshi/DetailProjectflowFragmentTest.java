/*
 * Tests the stage timeline of project 40001, which WorkNewDetailActivity shows on its second page
 * in project mode. The tests work against a backend whose store they both seed before opening and
 * read afterwards. storedStage reads one stage straight from the project record, so a test can
 * change stage data before the screen loads it or check what the app wrote back. row forces a
 * layout so RecyclerView has bound holders and returns one row's view, and text reads a TextView
 * under it. Both pass null through, so waitUntil conditions stay false until a row exists. The
 * stage at position 1 has id 41001.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldalia.zhonghuilvshi.activity.NewProjectActivity;
import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;

/** J22: a project's stage timeline; its stage leader confirms a stage's targets once its work is done. */
@RunWith(RobolectricTestRunner.class)
public class DetailProjectflowFragmentTest {

    private Application app;
    private BackendServer server;
    /**
     * Kept so tearDown can destroy the activity; it stays null if a test failed before opening.
     */
    private ActivityController<WorkNewDetailActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // ARouter is set up again before the activity is built.
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        // as the log-in screen leaves it: the session for both HTTP clients, the lawyer's id
        TabsTestSupport.signInLawyer(server);
        // The token the sign-in set is copied into SPUtils as well, so requests from either client
        // carry the session.
        SPUtils.setToken(app, TokenManager.getInstance().getToken());
        SPUtils.setLawyer_id(app, "10001");
    }

    @After
    public void tearDown() {
        // Only destroys what openTimeline built.
        if (controller != null) {
            controller.destroy();
        }
        TabsTestSupport.signOut();
        // The stored lawyer id and token are emptied so later tests start without them.
        SPUtils.setLawyer_id(app, "");
        SPUtils.setToken(app, "");
        TestSupport.stopBackend(server);
    }

    /** Opens project 40001 as its list does (WorkNewDetailActivity in project mode) on its 项目记录 tab. */
    private RecyclerView openTimeline() throws Exception {
        // The project id and project-mode flag go in as the list screen's extras.
        Intent intent = new Intent(app, WorkNewDetailActivity.class).putExtra("id", "40001").putExtra("isProject", true);
        // setup runs create, start and resume, and the activity begins its requests.
        controller = Robolectric.buildActivity(WorkNewDetailActivity.class, intent).setup();
        WorkNewDetailActivity activity = controller.get();
        // The header and project name arrive from the server, so the detail request has been
        // answered before the page is switched.
        TestSupport.waitUntil(() -> "项目要求".equals(text(activity.getWindow().getDecorView(), R.id.tv_header))
                && "张三合同纠纷案".equals(text(activity.getWindow().getDecorView(), R.id.projectContentNameTV)));
        ((ViewPager) activity.findViewById(R.id.work_new_detail_viewpager)).setCurrentItem(1);
        RecyclerView timeline = activity.findViewById(R.id.project_work_log_rv);
        // the stage at index 1 opens with its leader and members once each request is answered
        TestSupport.waitUntil(() -> "阶段成员·1".equals(text(row(timeline, 1), R.id.trusteeList_num))
                && !text(row(timeline, 1), R.id.stagePersonTV).isEmpty());
        // Returned only after stage 1's members and leader are shown, so callers read a loaded
        // row.
        return timeline;
    }

    @Test
    public void stageLeaderConfirmsTheTargets() throws Exception {
        RecyclerView timeline = openTimeline();
        // The adapter holds four rows for this project.
        assertEquals(4, timeline.getAdapter().getItemCount());
        View stage = row(timeline, 1);
        assertEquals("立案阶段", text(stage, R.id.project_stageName));
        // the stage leader arrives with its own reply
        TestSupport.waitUntil(() -> "王律师".equals(text(row(timeline, 1), R.id.stagePersonTV)));
        assertEquals("阶段目标·2", text(stage, R.id.stageTargetTitleTV));
        // The stage's section is open without any click.
        assertEquals(View.VISIBLE, stage.findViewById(R.id.plan_stag_layout).getVisibility());

        // The confirm button opens a PopupWindow rather than a dialog, hence the lookup on the
        // application shadow.
        stage.findViewById(R.id.projectPlanStageTargetList_btn).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("是否确认完成？", text(popup.getContentView(), R.id.dialog_content));
        // Accepts the popup; the request to the backend follows asynchronously.
        popup.getContentView().findViewById(R.id.delete_log_sure).performClick();

        // Waits for both the stored flag and the hidden button, so the server write and the redraw
        // are both done.
        TestSupport.waitUntil(() -> "1".equals(storedStage("41001").get("isConfirmTarget").getAsString())
                && row(timeline, 1).findViewById(R.id.projectPlanStageTargetList_btn).getVisibility() == View.GONE);
        // Every target of the stage is stored as finished, not only the flag.
        for (JsonElement target : storedStage("41001").getAsJsonArray("targets")) {
            assertEquals("1", target.getAsJsonObject().get("finishFlag").getAsString());
        }
    }

    @Test
    public void aStageWithoutTargetsIsConfirmed() throws Exception {
        // as a stage added in the app: it has no targets
        storedStage("41001").add("targets", new JsonArray());
        // The stage loses its targets before the screen loads.
        RecyclerView timeline = openTimeline();
        TestSupport.waitUntil(() -> "王律师".equals(text(row(timeline, 1), R.id.stagePersonTV)));
        row(timeline, 1).findViewById(R.id.projectPlanStageTargetList_btn).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.delete_log_sure).performClick();

        // With no targets the same confirm still sets the flag and hides the button.
        TestSupport.waitUntil(() -> "1".equals(storedStage("41001").get("isConfirmTarget").getAsString())
                && row(timeline, 1).findViewById(R.id.projectPlanStageTargetList_btn).getVisibility() == View.GONE);
    }

    @Test
    public void aStageWithOpenWorkCannotBeConfirmed() throws Exception {
        // Row 2 starts collapsed, unlike row 1.
        RecyclerView timeline = openTimeline();
        // 一审阶段 is led by the same lawyer but two of its works are not finished
        row(timeline, 2).findViewById(R.id.work_kpi_suggest_img).performClick();
        TestSupport.waitUntil(() -> row(timeline, 2).findViewById(R.id.plan_stag_layout).getVisibility() == View.VISIBLE
                && "阶段成员·2".equals(text(row(timeline, 2), R.id.trusteeList_num)));
        assertEquals("一审阶段", text(row(timeline, 2), R.id.project_stageName));
        // The button stays hidden for this stage, so it cannot be confirmed from here.
        assertEquals(View.GONE, row(timeline, 2).findViewById(R.id.projectPlanStageTargetList_btn).getVisibility());
    }

    @Test
    public void anEditedStageKeepsItsEndDateAndTargets() throws Exception {
        // 立案阶段 may be edited once its one work is gone
        server.getStore().table("works").remove(server.getStore().find("works", "id", "43001"));
        // The work is removed before opening, so the screen loads the stage with no work.
        RecyclerView timeline = openTimeline();
        // The stage icon opens a dialog whose edit item starts NewProjectActivity.
        row(timeline, 1).findViewById(R.id.peoject_stage_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.project_stage_updata_layout).performClick();
        // The edit form is built from the intent the dialog's item started.
        NewProjectActivity form = Robolectric.buildActivity(NewProjectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.projectPlainInputET)).setText("立案与保全阶段");
        // Only the name changes before submitting.
        form.findViewById(R.id.projectPlainSubmitTV).performClick();

        // The form finishes once its save is answered, so the store can be read afterwards.
        TestSupport.waitUntil(form::isFinishing);
        JsonObject stage = storedStage("41001");
        assertEquals("立案与保全阶段", stage.get("stageName").getAsString());
        // End date and target count are what the stage held before, so the save sent them back
        // unchanged.
        assertEquals("2026-12-10", stage.get("endTime").getAsString());
        assertEquals(2, stage.getAsJsonArray("targets").size());
    }

    private JsonObject storedStage(String stageId) {
        // Scans the project's stage array for the given id.
        for (JsonElement stage : server.getStore().find("workbenchProjects", "id", "40001").getAsJsonArray("stage")) {
            if (stageId.equals(stage.getAsJsonObject().get("id").getAsString())) {
                return stage.getAsJsonObject();
            }
        }
        // null when no stage of the project has that id.
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 8000 pass is tall enough for all four rows to be laid out; with no
        // layout pass no holder is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // null while the position has no bound holder, for example before the adapter has data;
        // text then returns null and a waitUntil check such as equals(null) stays false.
        return holder == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        // A null parent gives null instead of throwing, so polling can start before the row
        // exists.
        return parent == null ? null : ((TextView) parent.findViewById(id)).getText().toString();
    }
}
