/*
 * Tests the conference form under Robolectric against a backend started per test with a lawyer
 * signed in. A confirm with both fields empty must raise the name-missing toast. A name, a
 * password and two members picked must then be accepted with no toast at all. The member picker is
 * built as its own activity from the intent the form started for a result. Its result code and
 * intent are handed back to the form by hand, because separately built activities do not pass
 * results to each other.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.activity.ConferenceMemberActivity;
import com.caldalia.zhonghuilvshi.activity.CreateConferenceActivity;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J34: the conference form refuses an empty name and takes a named one with password and members picked. */
@RunWith(RobolectricTestRunner.class)
public class CreateConferenceActivityTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so no test sees another's stored data.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter is set up again before any activity is built, since the screens route through
        // it.
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        // Signing in needs the running backend's store, so it comes after the backend starts.
        TabsTestSupport.signInLawyer(server);
    }

    @After
    public void tearDown() {
        // Sign-out comes before the backend stops, and the next test starts signed out.
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void refusesAnEmptyNameAndTakesAFullForm() throws Exception {
        CreateConferenceActivity form = Robolectric.buildActivity(CreateConferenceActivity.class).setup().get();
        // Both fields are still empty here, so the name check is the one that answers.
        click(form, R.id.create_conference_confirm);
        assertEquals("请输入会议名称", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.create_conference_name)).setText("合同纠纷案讨论会");
        ((EditText) form.findViewById(R.id.create_conference_password)).setText("123456");
        click(form, R.id.create_conference_memeber);
        // Captures the picker intent the form started for a result; it builds the picker and is
        // passed back with the result.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        ConferenceMemberActivity members = Robolectric.buildActivity(ConferenceMemberActivity.class, pick.intent).setup().get();
        ListView list = members.findViewById(R.id.conference_member_list);
        // The list fills from the backend asynchronously; two rows are checked next, so at least
        // two must exist.
        TabsTestSupport.waitUntil(() -> list.getCount() > 1);
        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        members.findViewById(R.id.conference_member_confirm).performClick();
        // Delivers the picker's result to the form as onActivityResult would, since Robolectric
        // does not route it.
        shadowOf(form).receiveResult(pick.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        // The field shows the picked rows' items in list order, joined by a comma with no space.
        assertEquals(list.getItemAtPosition(0) + "," + list.getItemAtPosition(1),
                ((TextView) form.findViewById(R.id.create_conference_memeber)).getText().toString());

        // Clears the earlier toast so the null check sees only what the second confirm does.
        ShadowToast.reset();
        click(form, R.id.create_conference_confirm);
        assertNull(ShadowToast.getLatestToast());
    }

    /** A ButterKnife click, after its re-enabling post from the last one has run. */
    private static void click(Activity activity, int id) {
        // Without draining the main looper first, a second click in the same test would land while
        // the last one's post is queued.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }
}
