/*
 * Robolectric test of the approval flow for the signed-in lawyer. The approvals screen loads its
 * tabs, and the 进行中 tab's 待审批 page lists two projects. The detail screen for project 30001 then
 * passes one, and both the server store and the pending list reflect the change. All waiting goes
 * through WorkbenchTestSupport.waitUntil, which idles the main looper so server replies land.
 * setUp signs the lawyer in after ARouter is started.
 */
package com.bm.workbench.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.workbench.R;
import com.bm.workbench.WorkbenchTestSupport;
import com.bm.workbench.model.vo.ProjectVo;
import com.bm.workbench.view.fragment.ApproveListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J17: the lawyer opens the approvals, sees what waits on him, and passes one. */
@RunWith(RobolectricTestRunner.class)
public class ApproveMainActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        WorkbenchTestSupport.startARouter(RuntimeEnvironment.getApplication());
        WorkbenchTestSupport.signInLawyer(server);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void pendingApprovalIsPassed() throws Exception {
        ApproveMainActivity main = Robolectric.buildActivity(ApproveMainActivity.class).setup().get();
        CommonTabLayout tabs = main.viewBinding.commonTabLayout;
        // the seeded lawyer may see the archive, so a fourth tab
        WorkbenchTestSupport.waitUntil(() -> tabs.getTabCount() == 4);

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // The click taps the second tab view inside the tab layout's first child, the strip
        // holding the tab views; the header title then switches to that tab's name.
        assertEquals("进行中", main.viewBinding.headerBar.getTitleTV().getText().toString());
        // Index 1 of fragmentList matches the tab just clicked.
        Fragment ongoing = main.fragmentList.get(1);
        // pending returns null until the inner ViewPager has created its first page and that
        // page's view, so the wait checks for that before counting.
        WorkbenchTestSupport.waitUntil(() -> pending(ongoing) != null && names(pending(ongoing)).size() == 2);
        assertEquals(List.of("张三合同纠纷案结案审批", "李四劳动仲裁立案审批"), names(pending(ongoing)));

        Intent intent = new Intent(main, ApprovalProjectActivity.class)
                .putExtra("projectId", "30001").putExtra("status", 1);
        ApprovalProjectActivity detail = Robolectric.buildActivity(ApprovalProjectActivity.class, intent).setup().get();
        // A non-empty project name means the detail has loaded, so the pass click acts on loaded
        // data.
        WorkbenchTestSupport.waitUntil(() -> detail.viewBinding.projectNameTV.getText().length() > 0);
        detail.viewBinding.passTV.performClick();
        WorkbenchTestSupport.waitUntil(detail::isFinishing);

        // projectStatus is compared as a string and applyStatus as an int, following how each is
        // stored in the row.
        JsonObject stored = server.getStore().find("workbenchApprovals", "id", "30001");
        assertEquals("2", stored.get("projectStatus").getAsString());
        assertEquals(1, stored.get("applyStatus").getAsInt());
        // the lists refresh, and it no longer waits on him
        WorkbenchTestSupport.waitUntil(() -> names(pending(ongoing)).size() == 1);
        assertFalse(names(pending(ongoing)).contains("张三合同纠纷案结案审批"));
    }

    /** The 待审批 page (status 1) of the 进行中 tab. */
    private static RecyclerView pending(Fragment ongoing) {
        // The tag is the one FragmentPagerAdapter gives its pages ("android:switcher:" + pager id
        // + ":" + position), so page 0 is found without a handle from the fragment.
        Fragment page = ongoing.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        // Returns null until the page exists and has a view, so callers poll until both are there.
        return page == null || page.getView() == null ? null : ((ApproveListFragment) page).viewBinding.recyclerView;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data rather than the laid-out children, so rows off screen count
        // too; each row is cast to ProjectVo.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((ProjectVo) row).getProjectName());
        }
        return names;
    }
}
