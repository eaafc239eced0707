/*
 * Drives the lawyer's profile screens against a local stub backend and checks each edit by reading
 * the server's stored user row. setUp starts the server and points the app at it through the
 * backend.url system property. It then starts routing, signs the lawyer in and copies the stored
 * row into UserManager, so screens open already knowing the lawyer. Each test opens activities
 * with Robolectric, clicks their views, and uses WorkbenchTestSupport.waitUntil to poll until the
 * asynchronous responses show up, on screen and in the store. Edits made in one activity are
 * checked in the next one opened, such as the person space after the profile.
 */
package com.company.office.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.bm.workbench.WorkbenchTestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.office.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserStatusVo;
import com.lib.provider.vo.UserVo;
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

/** J11: the lawyer's profile shows the stored user; a gender or work-status edit changes it on the server and the space shows it. */
@RunWith(RobolectricTestRunner.class)
public class EditPersonInfoActivityTest {

    private BackendServer server;
    /**
     * The stored row for user 10001; the checks below poll this same object for the fields the
     * server writes on each edit.
     */
    private JsonObject lawyer;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // The URL is built from getPort() rather than the 0 passed to start, so it names the port
        // the server actually bound.
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        WorkbenchTestSupport.startARouter(RuntimeEnvironment.getApplication());
        WorkbenchTestSupport.signInLawyer(server);
        lawyer = server.getStore().find("users", "userId", "10001");
        // Seeds the local user from the stored row through Gson, so the profile screen starts with
        // the data the server holds.
        UserManager.getInstance().insertOrReplace(new Gson().fromJson(lawyer, UserVo.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void profileAndStatusEditsReachTheStoredUser() throws Exception {
        EditPersonInfoActivity edit = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        // Waiting for the stored name first makes sure the profile has loaded before the gender
        // row is clicked.
        WorkbenchTestSupport.waitUntil(() -> "王律师".equals(edit.viewBinding.userNameTV.getText().toString()));
        edit.viewBinding.sexGirlLL.performClick();
        // gender is read only after it appears, because the save reaches the server
        // asynchronously.
        WorkbenchTestSupport.waitUntil(() -> lawyer.has("gender"));
        assertEquals("2", lawyer.get("gender").getAsString());

        // What 姓名 opens.
        Intent nameIntent = new Intent(RuntimeEnvironment.getApplication(), WriteInfoActivity.class)
                .putExtra("keyCn", "姓名").putExtra("key", "name").putExtra("value", "王律师");
        WriteInfoActivity write = Robolectric.buildActivity(WriteInfoActivity.class, nameIntent).setup().get();
        write.viewBinding.editText.setText("王大律师");
        write.viewBinding.headerBar.getRightTV().performClick();
        WorkbenchTestSupport.waitUntil(write::isFinishing);
        assertEquals("王大律师", lawyer.get("name").getAsString());

        SettingUserStatusActivity status = Robolectric.buildActivity(SettingUserStatusActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) status.viewBinding.recyclerView.getAdapter();
        WorkbenchTestSupport.waitUntil(() -> adapter.getData().size() == 6);
        // Starts at -1 and takes the index of the row whose code is meeting, in the adapter's
        // order.
        int meeting = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if ("meeting".equals(((UserStatusVo) adapter.getData().get(i)).getCode())) {
                meeting = i;
            }
        }
        // RecyclerView creates no child views until it is measured and laid out; a 1080 by 1920
        // layout gives the rows room, so getChildAt(meeting) can find the row.
        status.viewBinding.recyclerView.measure(0, 0);
        status.viewBinding.recyclerView.layout(0, 0, 1080, 1920);
        status.viewBinding.recyclerView.getChildAt(meeting).findViewById(R.id.itemRL).performClick();
        // The row click opens a dialog for the time estimate, taken here as the most recent
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("2");
        dialog.findViewById(R.id.sureTV).performClick();
        WorkbenchTestSupport.waitUntil(() -> lawyer.has("statusCode"));
        assertEquals("meeting", lawyer.get("statusCode").getAsString());
        assertEquals("会议", lawyer.get("statusName").getAsString());
        assertEquals("2", lawyer.get("estimateTime").getAsString());

        Intent spaceIntent = new Intent(RuntimeEnvironment.getApplication(), PersonSpaceActivity.class).putExtra("userId", "10001");
        PersonSpaceActivity space = Robolectric.buildActivity(PersonSpaceActivity.class, spaceIntent).setup().get();
        WorkbenchTestSupport.waitUntil(() -> "会议".equals(space.viewBinding.userStatusTV.getText().toString()));
        WorkbenchTestSupport.waitUntil(() -> "王大律师的律师办公室".equals(space.viewBinding.headerBar.getTitleTV().getText().toString()));
    }

    @Test
    public void aSavedSignatureShowsInItsRow() throws Exception {
        ActivityController<EditPersonInfoActivity> controller = Robolectric.buildActivity(EditPersonInfoActivity.class).setup();
        EditPersonInfoActivity edit = controller.get();
        WorkbenchTestSupport.waitUntil(() -> "王律师".equals(edit.viewBinding.userNameTV.getText().toString()));
        edit.viewBinding.personSignLL.performClick();
        Intent signIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WriteInfoActivity write = Robolectric.buildActivity(WriteInfoActivity.class, signIntent).setup().get();
        write.viewBinding.editText.setText("以法为尺");
        write.viewBinding.headerBar.getRightTV().performClick();
        WorkbenchTestSupport.waitUntil(write::isFinishing);

        // Pausing and resuming drives onResume again, which is where the profile is expected to
        // show the saved signature.
        controller.pause().resume();
        WorkbenchTestSupport.waitUntil(() -> "以法为尺".equals(edit.viewBinding.personSignTV.getText().toString()));
    }
}
