/*
 * Robolectric tests for three workbench screens against a local BackendServer. The first covers
 * the person picker: listing, searching, picking, and handing the result back over EventBus. The
 * second covers the overview's project list for the signed-in lawyer. The third covers the
 * relation screen's works per status tab, plus a tap that opens the stage picker. A Receiver
 * registered on the default EventBus for each test records every EventBusVo posted, and tearDown
 * unregisters it so no test sees another test's events.
 */
package com.bm.workbench.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.workbench.WorkbenchTestSupport;
import com.lib.base.view.widget.UtilityView;
import com.bm.workbench.model.vo.PersonVo;
import com.bm.workbench.model.vo.ProjectVo;
import com.lib.provider.vo.EventBusVo;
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

import java.util.ArrayList;
import java.util.List;

/** J18: the applicant picker lists the firm's lawyers, searches them and hands back the one chosen; the overview lists the lawyer's projects. */
@RunWith(RobolectricTestRunner.class)
public class SelectPersonListActivityTest {

    private BackendServer server;
    private final Receiver receiver = new Receiver();

    public static class Receiver {
        final List<EventBusVo<Object>> events = new ArrayList<>();

        @Subscribe
        public void watchEvent(EventBusVo<Object> vo) {
            events.add(vo);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        WorkbenchTestSupport.startARouter(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(receiver);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(receiver);
        server.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void applicantIsPickedAndHandedBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPersonListActivity.class)
                .putExtra("title", "选择申请人").putExtra("tag", "1");
        SelectPersonListActivity picker = Robolectric.buildActivity(SelectPersonListActivity.class, intent).setup().get();
        assertEquals("选择申请人", picker.viewBinding.headerBar.getTitleTV().getText().toString());
        // Four lawyers are listed before any filter.
        WorkbenchTestSupport.waitUntil(() -> rows(picker).size() == 4);

        // Typing "张" narrows the list to one row; the wait covers any delay before the list
        // updates.
        picker.viewBinding.editText.setText("张");
        WorkbenchTestSupport.waitUntil(() -> rows(picker).size() == 1);
        assertEquals("张律师", rows(picker).get(0).getName());

        // Calls the click handler directly with a null adapter and view; position 0 is the only
        // row left after the search.
        picker.onClickItem(null, null, 0);
        // The header's right text confirms the choice. The asserted tag "选择人员1" ends with the "1"
        // passed as the tag extra.
        picker.viewBinding.headerBar.getRightTV().performClick();

        assertTrue(picker.isFinishing());
        assertEquals(1, receiver.events.size());
        assertEquals("选择人员1", receiver.events.get(0).getTag());
        PersonVo chosen = (PersonVo) receiver.events.get(0).getContent();
        // The chosen person comes back with id 10002.
        assertEquals(10002, chosen.getId());
        assertEquals("张律师", chosen.getName());
    }

    @Test
    public void overviewListsTheLawyersProjects() throws Exception {
        // Called before the activity is built, so the token is in place when it starts loading.
        WorkbenchTestSupport.signInLawyer(server);
        OverviewActivity overview = Robolectric.buildActivity(OverviewActivity.class).setup().get();
        // The list reference is taken once, before loading, and the wait relies on the adapter
        // filling that same list.
        List<?> projects = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) overview.viewBinding.view.recyclerView.getAdapter()).getData();
        // every project the lawyer belongs to, the business tab's ones too
        WorkbenchTestSupport.waitUntil(() -> projects.size() == 6);
        // Index 2 depends on the order in which the server returns the six projects.
        assertEquals("甲公司买卖合同纠纷", ((ProjectVo) projects.get(2)).getProjectName());
    }

    /** The project's works, one tab a status; a tap on the stage row's value opens the stage picker. */
    @Test
    public void relatedWorksAreListedByStatus() throws Exception {
        WorkbenchTestSupport.signInLawyer(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationProjectActivity.class).putExtra("projectId", "40001");
        RelationProjectActivity relation = Robolectric.buildActivity(RelationProjectActivity.class, intent).setup().get();
        // Index 3 is read as the completed tab; requireView throws unless setup has already
        // created that fragment's view.
        RecyclerView completed = relation.fragmentList.get(3).requireView().findViewById(com.lib.base.R.id.recyclerView);
        List<?> works = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) completed.getAdapter()).getData();
        // Waits for the first row, then checks that there is exactly one.
        WorkbenchTestSupport.waitUntil(() -> works.size() > 0);
        assertEquals(1, works.size());
        assertEquals("起草起诉状", ((ProjectVo) works.get(0)).getProjectName());

        UtilityView stage = relation.fragmentList.get(0).requireView().findViewById(com.bm.workbench.R.id.stageUV);
        // A positive width means layout has run, so the value view's bounds read below are real.
        WorkbenchTestSupport.waitUntil(() -> stage.getWidth() > 0);
        TextView value = stage.getContentTextView();
        // Aims at the centre of the value view, taken from its left and top within its parent.
        float x = value.getLeft() + value.getWidth() / 2f;
        float y = value.getTop() + value.getHeight() / 2f;
        // A DOWN and then an UP 10 ms later at the same point make a tap that goes through the
        // row's own touch handling instead of a click on a known view.
        stage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        stage.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work posted by the tap before the test checks which activity was started.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started intents instead of launching them, so the picker is checked
        // by class name.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectStageListActivity.class.getName(), picker.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static List<PersonVo> rows(SelectPersonListActivity picker) {
        // The double cast through List<?> views the adapter's raw data as PersonVo rows; a row of
        // another type only fails when it is read.
        return (List<PersonVo>) (List<?>) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) picker.viewBinding.view.recyclerView.getAdapter()).getData();
    }
}
