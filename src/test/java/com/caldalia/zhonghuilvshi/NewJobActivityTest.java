/*
 * Signs a lawyer in and also stores the values the older screens read, then drives the new-work
 * form through ARouter against a stub backend. fillForm sets the name and the standard time,
 * answers the person pickers through EventBus posts and feeds the other pickers' results back with
 * receiveResult. It then waits for the score templates and the score, sets a pay time and adds one
 * aim. click drains the main looper after each tap. saveSummedUpWork and openCheck carry a saved
 * work into its performance check. Other tests cover a refused save, a regular template, the
 * business picker and a star tapped early.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.activity.NewJobActivity;
import com.caldalia.zhonghuilvshi.activity.NormalModelActivity;
import com.caldalia.zhonghuilvshi.activity.WorkBussinessActivity;
import com.caldalia.zhonghuilvshi.activity.WorkKPIActivity;
import com.caldalia.zhonghuilvshi.activity.WorkNewDetailActivity;
import com.caldalia.zhonghuilvshi.bean.NewJobEventBean;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.stub.server.BackendServer;

import org.greenrobot.eventbus.EventBus;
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
import java.util.List;

/** J19: a signed-in lawyer fills the new-work form and saves it; only its trust or undertaker may. */
@RunWith(RobolectricTestRunner.class)
public class NewJobActivityTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        TabsTestSupport.signInLawyer(server);
        // what the lawyer log-in keeps for the older screens
        SPUtils.setToken(app, server.getStore().openSession(server.getStore().find("users", "username", "lawyer01")));
        // The form compares this stored id with the trust and the undertaker: forms that name
        // 10001 in either role save, and forms without it are refused.
        SPUtils.setLawyer_id(app, "10001");
        SPUtils.setUserName(app, "王律师");
    }

    @After
    public void tearDown() {
        SPUtils.setToken(app, "");
        SPUtils.setLawyer_id(app, "");
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void savesTheWork() throws Exception {
        NewJobActivity form = openForm();
        // The count before saving, since the wait cannot know the new row's id in advance.
        int seeded = server.getStore().table("works").size();
        fillForm(form, "10002", "张律师", "10001", "王律师", "60");
        // a picture from the gallery is uploaded on commit and saved with the work
        File picture = File.createTempFile("scan", ".jpg");
        // Three bytes give the upload some content. The server keeps file data as Base64, which
        // for the bytes 1, 2, 3 is AQID.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        // putIntentResult wraps the chosen media in the result intent the form reads, and
        // compressPath is the file the form uploads.
        pick(form, R.id.addFileLL, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        click(form, R.id.new_job_commit);

        TabsTestSupport.waitUntil(() -> server.getStore().table("works").size() > seeded);
        // Looked up by the name that fillForm typed.
        JsonObject work = server.getStore().find("works", "name", "合同审查意见");
        JsonObject file = server.getStore().find("files", "name", picture.getName());
        assertEquals("AQID", file.get("data").getAsString());
        // The accessory field holds the uploaded file's server path: /files/ followed by the
        // file's id.
        assertTrue(work.get("accessory").toString().contains("/files/" + file.get("id").getAsString()));
        assertEquals("合同审查意见", work.get("name").getAsString());
        // Each id traces back to fillForm. entrustUserId comes from the type-1 post,
        // trusteeLawyerId from type 2 and examinationUserId from type 3. workTypeId comes from the
        // work-type pick and serveId from the customer-name pick.
        assertEquals("10002", work.get("entrustUserId").getAsString());
        assertEquals("10001", work.get("trusteeLawyerId").getAsString());
        assertEquals("10003", work.get("examinationUserId").getAsString());
        assertEquals("60001", work.get("workTypeId").getAsString());
        assertEquals("50103", work.get("serveId").getAsString());
        assertEquals("60", work.get("integral").getAsString());
        // jobAim is a JSON array string holding the one aim added with job_work_add.
        assertEquals("[\"出具书面审查意见\"]", work.get("jobAim").getAsString());
        // creator is the stored lawyer id, not any value set through the form.
        assertEquals("10001", work.get("creator").getAsString());
        // The form finishes once the save answer arrives, and only then is the toast checked.
        TabsTestSupport.waitUntil(form::isFinishing);
        assertEquals("新建工作成功", TabsTestSupport.latestToast());
    }

    /** J21: the saved work, once summed up, is checked by its examiner on the rules chosen on the form. */
    @Test
    public void aSavedWorkIsCheckedOnItsFormsRules() throws Exception {
        JsonObject work = saveSummedUpWork();
        WorkKPIActivity kpi = openCheck(work);
        // every rule starts at 1, the satisfaction at 一般 (1.0)
        TabsTestSupport.waitUntil(() -> "1.0".equals(((TextView) kpi.findViewById(R.id.work_kpi_result)).getText().toString()));
        ((EditText) kpi.findViewById(R.id.work_kpi_suggest_tv)).setText("按期完成");
        ((EditText) kpi.findViewById(R.id.work_kpi_content_edit)).setText("服务及时");
        click(kpi, R.id.work_api_bottom);
        // Confirms the submit popup; the check is sent only after this tap.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.delete_log_sure).performClick();
        // work is the store's own object, as the status write in saveSummedUpWork relies on, so
        // its status can be polled directly.
        TabsTestSupport.waitUntil(() -> "8".equals(work.get("status").getAsString()));
        List<String> names = new ArrayList<>();
        for (JsonObject row : server.getStore().table("workPerformances")) {
            names.add(row.get("templateName").getAsString());
        }
        // The two rules chosen on the form come first, then the satisfaction level 一般, in the
        // order the rows were stored.
        assertEquals(List.of("审查质量", "按时交付", "一般"), names);
    }

    /** J21: where the firm keeps no satisfaction levels, the check sends the explanation written for a rule. */
    @Test
    public void aCheckKeepsTheExplanationOfARule() throws Exception {
        // Removed before any screen loads, so the check page never receives them.
        server.getStore().table("workCheckTemplates").removeIf(template -> "2".equals(template.get("type").getAsString()));
        JsonObject work = saveSummedUpWork();
        WorkKPIActivity kpi = openCheck(work);
        TextView result = kpi.findViewById(R.id.work_kpi_result);
        TabsTestSupport.waitUntil(() -> "1.0".equals(result.getText().toString()));
        RecyclerView rules = kpi.findViewById(R.id.work_kpi_rv);
        rules.measure(0, 0);
        rules.layout(0, 0, 1080, 1920);
        // Tapping the first rule opens its popup, where an explanation can be typed.
        rules.findViewHolderForAdapterPosition(0).itemView.performClick();
        View window = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.kpi_window_explain)).setText("审查意见全面");
        window.findViewById(R.id.kpi_window_sure).performClick();
        // The result stays at 1.0, so writing an explanation leaves the rule's value unchanged.
        TabsTestSupport.waitUntil(() -> "1.0".equals(result.getText().toString()));
        ((EditText) kpi.findViewById(R.id.work_kpi_suggest_tv)).setText("按期完成");
        // Only the suggestion is filled in here; the content field is left empty.
        click(kpi, R.id.work_api_bottom);

        TabsTestSupport.waitUntil(() -> "8".equals(work.get("status").getAsString()));
        // The explanation is stored on the row of the rule it was written for, 审查质量.
        assertEquals("审查意见全面", server.getStore().find("workPerformances", "templateName", "审查质量").get("examinationNote").getAsString());
    }

    /** J21: a satisfaction star tapped before the work's detail has come (here it never comes) is ignored. */
    @Test
    public void aStarTappedBeforeTheWorkHasComeIsIgnored() {
        // The examiner and entrust ids are passed as extras, so only the work's detail is missing.
        Intent intent = new Intent(app, WorkKPIActivity.class).putExtra("id", "43999")
                .putExtra("examinationUserId", "10001").putExtra("entrustUserId", "10002");
        WorkKPIActivity kpi = Robolectric.buildActivity(WorkKPIActivity.class, intent).setup().get();
        kpi.findViewById(R.id.work_kpi_star3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Empty text shows that the tap set no result.
        assertEquals("", ((TextView) kpi.findViewById(R.id.work_kpi_result)).getText().toString());
    }

    /** A work that 张律师 entrusts to 王律师, the signed-in lawyer, who also checks it, saved and summed up. */
    private JsonObject saveSummedUpWork() throws Exception {
        NewJobActivity form = openForm();
        fillForm(form, "10002", "张律师", "10001", "王律师", "60");
        // Type 3 names the examiner, so posting 10001 replaces the examiner 10003 that fillForm
        // posted.
        EventBus.getDefault().post(new NewJobEventBean(3, "10001", "王律师"));
        // The examiner change makes the form ask for the score again, and waiting for 60 keeps the
        // commit after that answer.
        TabsTestSupport.waitUntil(() -> "60".equals(((EditText) form.findViewById(R.id.job_work_score)).getText().toString()));
        click(form, R.id.new_job_commit);
        // Found by name, since the server assigns the id.
        TabsTestSupport.waitUntil(() -> server.getStore().find("works", "name", "合同审查意见") != null);
        JsonObject work = server.getStore().find("works", "name", "合同审查意见");
        // as the trustee's summary leaves it
        work.addProperty("status", "10");
        return work;
    }

    /** The work's detail, then its 绩效考核 page. */
    private WorkKPIActivity openCheck(JsonObject work) throws Exception {
        // Navigates through ARouter so that the route and the id extra are built as the app builds
        // them; the resulting intent is then taken and built by hand.
        ARouter.getInstance().build("/app/WorkNewDetailActivity").withString("id", work.get("id").getAsString()).navigation(app);
        WorkNewDetailActivity detail = Robolectric.buildActivity(WorkNewDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView check = detail.findViewById(R.id.record_bottom_right);
        // Waiting for this label means that the detail has loaded.
        TabsTestSupport.waitUntil(() -> "绩效考核".equals(check.getText().toString()));
        click(detail, R.id.record_bottom_right);
        // The check screen is built from the intent that the detail button started.
        return Robolectric.buildActivity(WorkKPIActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void onlyTheTrustOrUndertakerMaySave() throws Exception {
        NewJobActivity form = openForm();
        int seeded = server.getStore().table("works").size();
        // Neither 10003 nor 10002 is the stored lawyer id 10001, so saving is refused.
        fillForm(form, "10003", "刘律师", "10002", "张律师", "40");
        click(form, R.id.new_job_commit);

        // Checked without any wait, so the refusal happens on the tap, and the works count stays
        // unchanged.
        assertEquals("登录者必须是委托人或者承办人", TabsTestSupport.latestToast());
        assertEquals(seeded, server.getStore().table("works").size());
    }

    /** The trust saves with a regular template whose coefficients add up to 1 as decimals (0.7, 0.2, 0.1). */
    @Test
    public void coefficientsAddingUpToOneLetTheTrustSave() throws Exception {
        JsonArray rules = new JsonArray();
        // Added left to right as doubles, these give 0.9999999999999999, not exactly 1.0, and the
        // save still has to succeed.
        for (double score : new double[]{0.7, 0.2, 0.1}) {
            JsonObject rule = new JsonObject();
            rule.addProperty("templateName", "要素" + score);
            rule.addProperty("ruleScore", score);
            rules.add(rule);
        }
        // The rules are set on the first template of the first normal-template group, which is the
        // single entry the picker lists.
        server.getStore().table("workNormalTemplates").get(0).getAsJsonArray("list").get(0).getAsJsonObject()
                .add("lawyerWebIdNameVOList", rules);
        NewJobActivity form = openForm();
        int seeded = server.getStore().table("works").size();
        fillForm(form, "10001", "王律师", "10002", "张律师", "40");
        click(form, R.id.job_work_model);
        Intent request = shadowOf(form).getNextStartedActivity();
        NormalModelActivity models = Robolectric.buildActivity(NormalModelActivity.class, request).setup().get();
        ListView list = models.findViewById(R.id.work_picker_list);
        TabsTestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
        // Picks position 0, which sets the picker's result; receiveResult then hands it to the
        // form as if the picker had closed.
        list.performItemClick(null, 0, 0);
        shadowOf(form).receiveResult(request, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        click(form, R.id.new_job_commit);

        // A new work row appearing shows that these coefficients were accepted.
        TabsTestSupport.waitUntil(() -> server.getStore().table("works").size() > seeded);
    }

    /** The business picker shows the first department's fields at once, and none for a department without any. */
    @Test
    public void theBusinessPickerShowsEachDepartmentsFields() throws Exception {
        // Empties the field list of department 40002, so the second department has no fields.
        server.getStore().find("workDepartments", "id", "40002").add("lawyerBusinessNameVOList", new JsonArray());
        NewJobActivity form = openForm();
        // Sets 10001 as the undertaker before the picker is opened.
        EventBus.getDefault().post(new NewJobEventBean(2, "10001", "王律师"));
        click(form, R.id.job_business_type);
        WorkBussinessActivity picker = Robolectric.buildActivity(WorkBussinessActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView departments = picker.findViewById(R.id.work_bussiness_parent_rv);
        RecyclerView fields = picker.findViewById(R.id.work_bussiness_child_rv);
        // Two departments are shown, along with the first department's two fields, without any
        // tap.
        TabsTestSupport.waitUntil(() -> departments.getChildCount() == 2 && fields.getChildCount() == 2);

        departments.getChildAt(1).performClick();
        assertEquals(0, fields.getAdapter().getItemCount());
    }

    private NewJobActivity openForm() {
        // ARouter starts the activity through the application, so the intent is taken from the
        // application's shadow and built by hand.
        ARouter.getInstance().build("/app/NewJobActivity").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(NewJobActivity.class, intent).setup().get();
    }

    /** Fills every required field as the pickers return them; the server scores the standard time. */
    private void fillForm(NewJobActivity form, String trustId, String trustName, String undertakeId, String undertakeName,
                          String score) throws Exception {
        ((EditText) form.findViewById(R.id.job_work_name)).setText("合同审查意见");
        // the standard time first: each pick below asks for the score again, and the answers land in the order they arrive
        ((EditText) form.findViewById(R.id.job_work_time)).setText("120");
        // 0 is the score for the time alone, before any picker has answered. Waiting for it keeps
        // that answer from landing after a later one.
        TabsTestSupport.waitUntil(() -> "0".equals(((EditText) form.findViewById(R.id.job_work_score)).getText().toString()));
        // the person picker (ChoosePersonActivity) answers through EventBus
        EventBus.getDefault().post(new NewJobEventBean(2, undertakeId, undertakeName));
        EventBus.getDefault().post(new NewJobEventBean(1, trustId, trustName));
        EventBus.getDefault().post(new NewJobEventBean(3, "10003", "刘律师"));
        // Each pick passes back the result code the form expects for that row: 8 for business, 6
        // for work type, 1 for customer type and 5 for customer name.
        pick(form, R.id.job_business_type, 8, new Intent().putExtra("work_bussiness_parentid", "40001")
                .putExtra("work_bussiness_childid", "41001").putExtra("work_bussiness_name", "民商事部/合同纠纷"));
        pick(form, R.id.job_work_type, 6, new Intent().putExtra("workid", "60001").putExtra("work_type_name", "合同审查"));
        pick(form, R.id.job_custom_type, 1, new Intent().putExtra("custom_type_name", "企业客户").putExtra("categoryId", "30001"));
        pick(form, R.id.job_custom_name, 5, new Intent().putExtra("custom_name_text", "华信科技有限公司").putExtra("custom_name_id", "50103"));
        // the work type's score templates are loaded and all chosen
        RecyclerView templates = form.findViewById(R.id.job_kpi_selete_rv);
        // Work type 60001 brings three score templates.
        TabsTestSupport.waitUntil(() -> templates.getAdapter().getItemCount() == 3);

        // The expected score is passed in because it differs with the chosen people; it is 60 or
        // 40 in these tests.
        TabsTestSupport.waitUntil(() -> score.equals(((EditText) form.findViewById(R.id.job_work_score)).getText().toString()));

        click(form, R.id.job_pay_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirms the date dialog and drains the looper so that the picked time is written into
        // the row.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) form.findViewById(R.id.job_pay_time)).getText().length() > 0);

        ((EditText) form.findViewById(R.id.job_work_add_edit)).setText("出具书面审查意见");
        // Adds the typed aim to the list that is saved as jobAim.
        click(form, R.id.job_work_add);
    }

    /**
     * Clicks the row, takes the intent it started and returns the result straight to the form
     * without building the picker screen.
     */
    private void pick(NewJobActivity form, int row, int resultCode, Intent result) {
        click(form, row);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), resultCode, result);
    }

    /** ButterKnife takes the next click once the main looper has run. */
    private void click(Activity form, int id) {
        form.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
