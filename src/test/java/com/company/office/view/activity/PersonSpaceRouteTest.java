/*
 * Opens the person space the ways the app does, mostly through its ARouter path, and checks what
 * it shows against the stub backend's stored users and companies. setUp signs the lawyer in and
 * copies its stored row into UserManager. tearDown stops the server and clears the backend.url
 * property. Intents started by navigation or clicks are read from the application's shadow and
 * then built into real activities, so each step checks both where the app goes and what the next
 * screen loads. The tests cover another lawyer's status, the lawyer's own space and intro, a
 * company space and video-consult booking.
 */
package com.company.office.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.workbench.WorkbenchTestSupport;
import com.caldalia.zhonghuilvshi.activity.OrderTimeActivity;
import com.company.office.R;
import com.company.office.view.adapter.PersonIntroAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: a space opened through its route shows the stored lawyer (with its intro tab) or company; the basic intro edit is stored. */
@RunWith(RobolectricTestRunner.class)
public class PersonSpaceRouteTest {

    private Application app;
    private BackendServer server;
    /**
     * Stored row of user 10001; the intro edit is checked by reading this object after the editor
     * closes.
     */
    private JsonObject lawyer;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        WorkbenchTestSupport.startARouter(app);
        WorkbenchTestSupport.signInLawyer(server);
        lawyer = server.getStore().find("users", "userId", "10001");
        UserManager.getInstance().insertOrReplace(new Gson().fromJson(lawyer, UserVo.class));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void anotherLawyersSpaceShowsThatLawyersStatus() throws Exception {
        // The other lawyer's stored row is changed before the space opens, so the status shown can
        // only come from the server.
        JsonObject other = server.getStore().find("users", "userId", "10002");
        other.addProperty("statusCode", "court");
        other.addProperty("statusName", "开庭");
        Intent intent = new Intent(app, PersonSpaceActivity.class).putExtra("userId", "10002");
        PersonSpaceActivity space = Robolectric.buildActivity(PersonSpaceActivity.class, intent).setup().get();
        WorkbenchTestSupport.waitUntil(() -> "开庭".equals(space.viewBinding.userStatusTV.getText().toString()));
    }

    @Test
    public void spaceShowsTheStoredLawyerAndTheIntroEditIsStored() throws Exception {
        // As the H5 bridge opens a lawyer's space.
        ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                .withString("userId", "10001").withInt("userIdentity", 1).navigation();
        // The application's shadow records activities started from it, so the route's intent is
        // read from there.
        Intent spaceIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonSpaceActivity.class.getName(), spaceIntent.getComponent().getClassName());
        PersonSpaceActivity space = Robolectric.buildActivity(PersonSpaceActivity.class, spaceIntent).setup().get();
        // The title is built from the stored name; waiting for it shows the profile has loaded
        // before the concept text is read.
        WorkbenchTestSupport.waitUntil(() -> "王律师的律师办公室".equals(space.viewBinding.headerBar.getTitleTV().getText().toString()));
        assertEquals("专注合同与公司法务十年。", space.viewBinding.conceptTV.getText().toString());

        space.viewBinding.personIntroLL.performClick();
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonSpaceDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        PersonSpaceDetailActivity detail = Robolectric.buildActivity(PersonSpaceDetailActivity.class, detailIntent).setup().get();
        RecyclerView introRV = detail.findViewById(R.id.personIntroRV);
        // One intro entry is expected on the detail screen's intro list.
        WorkbenchTestSupport.waitUntil(() -> introRV.getAdapter().getItemCount() == 1);
        assertEquals("执业经历", ((PersonIntroAdapter) introRV.getAdapter()).getData().get(0).getTitle());

        // 基本介绍 on the profile screen opens its editor.
        EditPersonInfoActivity edit = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        // The profile screen must load the same introduction before its editor is opened.
        WorkbenchTestSupport.waitUntil(() -> "专注合同与公司法务十年。".equals(edit.viewBinding.editBasicTV.getText().toString()));
        edit.viewBinding.editBasicTV.performClick();
        Intent basicIntent = shadowOf(app).getNextStartedActivity();
        EditBasicInfoActivity basic = Robolectric.buildActivity(EditBasicInfoActivity.class, basicIntent).setup().get();
        // The editor starts filled with the current introduction handed over by the profile
        // screen.
        assertEquals("专注合同与公司法务十年。", basic.viewBinding.editText.getText().toString());
        basic.viewBinding.editText.setText("专注合同、公司与劳动法务。");
        basic.viewBinding.headerBar.getRightTV().performClick();
        WorkbenchTestSupport.waitUntil(basic::isFinishing);
        // The new text is read from the stored row once the editor finishes, showing that the save
        // reached the server.
        assertEquals("专注合同、公司与劳动法务。", lawyer.get("introduction").getAsString());
    }

    @Test
    public void companySpaceShowsTheStoredCompany() throws Exception {
        // As the H5 bridge opens a company's space.
        ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                .withString("userId", "501").withBoolean("isCompany", true).navigation();
        // Builds the company space from the intent the route just started; the company flag with
        // id 501 selects the company record.
        PersonSpaceActivity space = Robolectric.buildActivity(PersonSpaceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WorkbenchTestSupport.waitUntil(() -> "李氏商贸有限公司的企业空间".equals(space.viewBinding.headerBar.getTitleTV().getText().toString()));
        // The company row joins a contact name and a role with a full-width bar.
        assertEquals("李女士｜总经理", space.viewBinding.companyNameTV.getText().toString());
    }

    @Test
    public void videoConsultOnAnotherLawyersSpaceOpensItsBooking() throws Exception {
        ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                .withString("userId", "10002").withInt("userIdentity", 1).navigation();
        PersonSpaceActivity space = Robolectric.buildActivity(PersonSpaceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The consult button is found by id on another lawyer's space, opened with userIdentity 1.
        space.findViewById(R.id.videoConsultLawLL).performClick();
        Intent booking = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderTimeActivity.class.getName(), booking.getComponent().getClassName());
        OrderTimeActivity order = Robolectric.buildActivity(OrderTimeActivity.class, booking).setup().get();
        // The title view belongs to the booking activity's own package, so its R class is named in
        // full.
        assertEquals("视频咨询", ((TextView) order.findViewById(com.caldalia.zhonghuilvshi.R.id.client_plain_title)).getText().toString());
    }
}
