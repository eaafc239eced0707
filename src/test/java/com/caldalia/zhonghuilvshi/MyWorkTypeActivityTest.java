/*
 * Opens the work-type picker against a stub backend, passing a lawyer id and a business id as
 * extras. When the lawyer's departments include the business, the picker lists that one business
 * and its two work types. Tapping a work type sets result code 6 with its id and a
 * business-worktype name, then finishes. For a lawyer without that business, the empty view shows
 * and the list area is hidden. open polls until the child list exists, and layout gives the lists
 * a size so their rows are created.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.MyWorkTypeActivity;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J19: the work-type picker lists the chosen business's work types and returns the one picked. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTypeActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        TestSupport.reinitARouter(RuntimeEnvironment.getApplication());
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(server);
    }

    @Test
    public void picksAWorkTypeOfTheBusiness() throws Exception {
        // Lawyer 10001 has business 41001; the other test uses lawyer 10002 with the same business
        // to reach the empty state.
        MyWorkTypeActivity activity = open("10001", "41001");
        RecyclerView businesses = activity.findViewById(R.id.work_parent_rv);
        RecyclerView workTypes = activity.findViewById(R.id.work_child_rv);
        TestSupport.waitUntil(() -> workTypes.getAdapter().getItemCount() == 2);
        layout(businesses);
        layout(workTypes);
        assertEquals(1, businesses.getAdapter().getItemCount());
        assertEquals("合同纠纷", name(businesses, 0));
        assertEquals("合同起草", name(workTypes, 1));

        // getChildAt(1) is the second laid-out row, which matches adapter position 1 because the
        // list starts unscrolled.
        workTypes.getChildAt(1).performClick();

        ShadowActivity shadow = shadowOf(activity);
        // 6 is the result code that NewJobActivity's work-type row expects, as pick in
        // NewJobActivityTest passes it.
        assertEquals(6, shadow.getResultCode());
        assertEquals("60002", shadow.getResultIntent().getStringExtra("workid"));
        // The name joins the business and the work type with a hyphen, so 合同纠纷 and 合同起草 give
        // 合同纠纷-合同起草.
        assertEquals("合同纠纷-合同起草", shadow.getResultIntent().getStringExtra("work_type_name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBusinessOutsideTheLawyersDepartmentsShowsNone() throws Exception {
        MyWorkTypeActivity activity = open("10002", "41001");
        // Polled until the empty view can be found before its visibility is read.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.list_lawyerNull) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_lawyerNull).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.work_linear).getVisibility());
    }

    private MyWorkTypeActivity open(String lawyerId, String businessId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWorkTypeActivity.class)
                .putExtra("lawyerId", lawyerId).putExtra("bussiness_id", businessId);
        MyWorkTypeActivity activity = Robolectric.buildActivity(MyWorkTypeActivity.class, intent).setup().get();
        // Polls until the child list view exists before the activity is returned.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.work_child_rv) != null);
        return activity;
    }

    private static void layout(RecyclerView list) {
        // Unspecified measure specs, then a fixed 480x800 layout, give both short lists room to
        // create every row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.item_work_picker_name)).getText().toString();
    }
}
