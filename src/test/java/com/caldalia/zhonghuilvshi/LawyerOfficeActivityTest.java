/*
 * Opens a lawyer's office screen by its lawyer_id extra against a stub backend and checks what the
 * fetched profile fills in. One test waits for the name, checks the role label, organisation and
 * offline status, then taps interview and expects the booking screen to receive the name. Another
 * taps the honour section, builds the section screen from the started intent and lays out its
 * pager to read the page texts. The last taps a button before any lawyer data exists.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.activity.LawyerOfficeActivity;
import com.caldalia.zhonghuilvshi.activity.OrderTimeActivity;
import com.caldalia.zhonghuilvshi.activity.VersionOfficeIntroduceActivity;
import com.stub.server.BackendServer;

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

/** J25: a lawyer's office shows the lawyer, its profile sections what the server holds, and booking a meeting names them. */
@RunWith(RobolectricTestRunner.class)
public class LawyerOfficeActivityTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(server);
    }

    @Test
    public void showsTheLawyerAndBooksAMeeting() throws Exception {
        // 10004 is a seeded lawyer whose record supplies the texts asserted below.
        Intent intent = new Intent(app, LawyerOfficeActivity.class).putExtra("lawyer_id", 10004);
        LawyerOfficeActivity activity = Robolectric.buildActivity(LawyerOfficeActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.office_name);
        // The name is used as the signal that the profile answer has arrived and been shown; the
        // other fields are then read without waiting.
        TestSupport.waitUntil(() -> "陈律师".equals(name.getText().toString()));
        assertEquals("合作律师", ((TextView) activity.findViewById(R.id.office_tv3)).getText().toString());
        assertEquals("执业机构：明理律师事务所", ((TextView) activity.findViewById(R.id.office_organization)).getText().toString());
        assertEquals("离线", ((TextView) activity.findViewById(R.id.home_lawyer_linestatus)).getText().toString());

        activity.findViewById(R.id.home_interview).performClick();
        // Read right after the click with no wait, so the booking screen has to be started
        // directly on the tap.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderTimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("陈律师", next.getStringExtra("lawyer_name"));
    }

    @Test
    public void opensAProfileSectionWithWhatTheServerHolds() throws Exception {
        Intent intent = new Intent(app, LawyerOfficeActivity.class).putExtra("lawyer_id", 10001);
        LawyerOfficeActivity office = Robolectric.buildActivity(LawyerOfficeActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> "王律师".equals(((TextView) office.findViewById(R.id.office_name)).getText().toString()));
        // Waiting for the name first means the section is opened with the lawyer's data already
        // loaded.
        office.findViewById(R.id.office_honor).performClick();
        VersionOfficeIntroduceActivity section = Robolectric.buildActivity(VersionOfficeIntroduceActivity.class,
                shadowOf(office).getNextStartedActivity()).setup().get();
        ViewGroup pages = section.findViewById(R.id.introduce_viewpage);
        TestSupport.waitUntil(() -> "王律师".equals(((TextView) section.findViewById(R.id.home_chat_name)).getText().toString()));
        // The pager is not attached to a window, so it is measured and laid out at 1080x1920 to
        // give it page views that can be read.
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            texts.add(((TextView) pages.getChildAt(i)).getText().toString());
        }
        // The collected texts serve as the failure message, showing what the pages held if the
        // honour is missing.
        assertTrue(texts.toString(), texts.contains("2023年度优秀律师"));
    }

    /** A tap that needs the lawyer, before the lawyer has come (here the id is unknown), says so. */
    @Test
    public void aTapBeforeTheLawyerHasComeSaysSo() {
        Intent intent = new Intent(app, LawyerOfficeActivity.class).putExtra("lawyer_id", 99999);
        LawyerOfficeActivity office = Robolectric.buildActivity(LawyerOfficeActivity.class, intent).setup().get();
        // Clicked straight after setup with no wait, so the lawyer data is absent whatever the
        // server would answer.
        office.findViewById(R.id.home_chat_phone).performClick();
        assertEquals("获取律师信息失败，请重新获取", ShadowToast.getTextOfLatestToast());
    }
}
