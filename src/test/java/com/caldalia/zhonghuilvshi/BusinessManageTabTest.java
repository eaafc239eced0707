/*
 * Checks the second tab of the lawyer's main screen: its pie-chart legend, project list and folder
 * list filled from the stub backend, and adding a folder through a dialog. The new folder must
 * both show as a third row and be stored with user id 10001. The backend is started and a lawyer
 * signed in before each test, and torn down in reverse order after it.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.google.gson.JsonObject;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J6: the business tab shows the lawyer's statistics, projects and folders; a new folder is stored. */
@RunWith(RobolectricTestRunner.class)
public class BusinessManageTabTest {

    private BackendServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        TabsTestSupport.signInLawyer(server);
    }

    @After
    public void tearDown() {
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void showsProjectsAndCreatesFolder() throws Exception {
        LawOfficeMainActivity main = Robolectric.buildActivity(LawOfficeMainActivity.class).setup().get();
        main.viewBinding.tabLL2.performClick();
        // The tab's views exist only once it is shown, so the lookups wait until the legend list
        // is there.
        TabsTestSupport.waitUntil(() -> main.findViewById(R.id.pieChartRV) != null);
        // a second tap on the current tab asks it to reload
        main.viewBinding.tabLL2.performClick();

        RecyclerView pieLegend = main.findViewById(R.id.pieChartRV);
        RecyclerView projects = main.findViewById(R.id.businessProjectRV);
        RecyclerView folders = main.findViewById(R.id.fileCategoryRV);
        // All three lists load asynchronously; the test polls until three legend entries, three
        // projects and two folders are attached.
        TabsTestSupport.waitUntil(() -> TabsTestSupport.rows(pieLegend) == 3 && TabsTestSupport.rows(projects) == 3
                && TabsTestSupport.rows(folders) == 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lookAllTV).getVisibility());
        // the legend shows each business type's performance, summed in cents by the server, in yuan
        pieLegend.measure(0, 0);
        // Measuring and laying out gives the legend real child views to read; the size only has to
        // fit all three rows.
        pieLegend.layout(0, 0, 1080, 800);
        StringBuilder counts = new StringBuilder();
        for (int i = 0; i < pieLegend.getChildCount(); i++) {
            counts.append(((TextView) pieLegend.getChildAt(i).findViewById(R.id.numTV)).getText()).append(' ');
        }
        // Each amount is followed by a space, so the expected string ends with one; a sum of
        // 10000000 cents reads as 100000.00.
        assertEquals("100000.00 88000.00 60000.00 ", counts.toString());

        main.findViewById(R.id.addFileIV).performClick();
        // The name dialog opened by the add icon is the latest dialog Robolectric has tracked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("年度重点");
        dialog.findViewById(R.id.sureTV).performClick();

        // The new row appears only after the server answers, so the count is polled before the
        // store is queried.
        TabsTestSupport.waitUntil(() -> TabsTestSupport.rows(folders) == 3);
        JsonObject folder = server.getStore().find("projectFolders", "name", "年度重点");
        assertNotNull(folder);
        assertEquals("10001", folder.get("userId").getAsString());
    }
}
