/*
 * Opens the client-name picker for one category and sets a search on it, with a session token for
 * user 10001 stored. The list is filtered by the backend: a one-character query leaves two rows of
 * this category, and a longer one leaves a single row. Clicking that row must set the picker's
 * result code, put a name-phone text and the client's id in the result intent, and finish the
 * activity.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.CustomNameActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J19: the client-name picker lists a category's clients by the searched name and returns the one picked. */
@RunWith(RobolectricTestRunner.class)
public class CustomNameActivityTest {

    /**
     * A backend per test; its store also opens the session whose token setUp stores.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        TestSupport.reinitARouter(RuntimeEnvironment.getApplication());
        server = TestSupport.startBackend();
        // the lawyer's own clients are listed
        SPUtils.setToken(RuntimeEnvironment.getApplication(), server.getStore().openSession(server.getStore().find("users", "userId", "10001")));
    }

    @After
    public void tearDown() {
        // Empties the stored token so a later test does not start with this session.
        SPUtils.setToken(RuntimeEnvironment.getApplication(), "");
        TestSupport.stopBackend(server);
    }

    @Test
    public void searchesAndPicksAClient() throws Exception {
        // The category id and type go in under the extra keys the picker reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomNameActivity.class)
                .putExtra("custom_type_categoryId", "30002").putExtra("custom_type", 1);
        CustomNameActivity activity = Robolectric.buildActivity(CustomNameActivity.class, intent).setup().get();
        EditText search = activity.findViewById(R.id.custom_name_edit);
        RecyclerView list = activity.findViewById(R.id.custom_name_rv);

        // the company 王氏贸易有限公司 is of another category
        search.setText("王");
        // waitUntil polls until the asynchronous filter has answered with the expected count.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        search.setText("王小");
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Measure and layout give the RecyclerView a pass that creates its child views; before it,
        // getChildAt(0) has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Each row shows the name, two spaces, then the phone.
        assertEquals("王小明  13800000001", ((TextView) list.getChildAt(0).findViewById(R.id.item_work_picker_name)).getText().toString());

        list.getChildAt(0).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(CustomNameActivity.CUSTOMNAME_RESULTCODE, shadow.getResultCode());
        // The returned text joins name and phone with a hyphen, unlike the row's two spaces.
        assertEquals("王小明-13800000001", shadow.getResultIntent().getStringExtra("custom_name_text"));
        // The id returned is the client record's id, not the category id passed in.
        assertEquals("50001", shadow.getResultIntent().getStringExtra("custom_name_id"));
        assertTrue(activity.isFinishing());
    }
}
