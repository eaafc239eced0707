/*
 * Walks the privacy-number report from the identity dialog through the form to the stored record.
 * The dialog's confirm button starts the report activity and makes the server mark the user's
 * privacy window as closed. The form is then built from that same intent and comes prefilled from
 * the signed-in profile. Submitting checks the ID number first and the photo second, and each
 * failure shows a toast. A picked photo is fed back as an activity result, and the third submit
 * stores a record in privacyRecords and finishes the form with the success toast.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.bm.law.office.open.view.activity.PrivacyNumberReportingActivity;
import com.bm.law.office.open.view.widget.IdentityAuthenticationDialog;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** J9: the privacy-number report is checked as the form says and the record reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyNumberReportingTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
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
    public void reportIsCheckedAndStored() throws Exception {
        LawOfficeMainActivity main = Robolectric.buildActivity(LawOfficeMainActivity.class).setup().get();
        IdentityAuthenticationDialog dialog = new IdentityAuthenticationDialog(main);
        dialog.show();
        dialog.findViewById(R.id.sureBtn).performClick();
        // Read before the form is built, because this same intent is passed to buildActivity
        // below.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyNumberReportingActivity.class.getName(), next.getComponent().getClassName());
        // The server flag is written after the click's request returns, so it is polled.
        TabsTestSupport.waitUntil(() -> server.getStore().find("users", "userId", "10001").has("privacyWindowClosed"));

        PrivacyNumberReportingActivity form = Robolectric.buildActivity(PrivacyNumberReportingActivity.class, next).setup().get();
        assertEquals("王律师", ((EditText) form.findViewById(R.id.nicknameET)).getText().toString());
        assertEquals("13800000001", ((EditText) form.findViewById(R.id.phoneET)).getText().toString());
        ((EditText) form.findViewById(R.id.idCardET)).setText("11010119900307123");
        form.findViewById(R.id.sureBtn).performClick();
        TabsTestSupport.waitUntil(() -> "请填写正确的身份证号".equals(TabsTestSupport.latestToast()));
        ((EditText) form.findViewById(R.id.idCardET)).setText("110101199003071234");
        form.findViewById(R.id.sureBtn).performClick();
        TabsTestSupport.waitUntil(() -> "请选择照片".equals(TabsTestSupport.latestToast()));

        // the scene photo, picked in the gallery
        File photo = new File(app.getCacheDir(), "scene.jpg");
        // A few bytes are enough for a file that exists with a non-zero length, which setSize
        // records below.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        RecyclerView photos = form.findViewById(R.id.recyclerView);
        // Tapping the first cell of the photo grid brings up the permission notice, and confirming
        // that notice starts the picker activity that receiveResult answers.
        photos.getChildAt(0).findViewById(R.id.imageView).performClick();
        // the storage-permission notice, confirmed
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBtn).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setSize(photo.length());
        // Robolectric runs no real gallery, so the picker intent that was started is answered with
        // a result built by PictureSelector.putIntentResult holding the one media item.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        form.findViewById(R.id.sureBtn).performClick();

        TabsTestSupport.waitUntil(() -> !server.getStore().table("privacyRecords").isEmpty());
        JsonObject record = server.getStore().table("privacyRecords").get(0);
        assertEquals("10001", record.get("userId").getAsString());
        assertEquals("110101199003071234", record.get("idNumber").getAsString());
        assertEquals("13800000001", record.get("telephone").getAsString());
        // Only checks that some photo reference was sent; its format is not asserted.
        assertTrue(record.get("scenePhoto").getAsString().length() > 0);
        // Waits for both the finishing flag and the success toast, tying the form's closing to a
        // successful submit.
        TabsTestSupport.waitUntil(() -> form.isFinishing() && "提交成功".equals(TabsTestSupport.latestToast()));
    }
}
