package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.activity.FristActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerMainActivity;
import com.caldalia.zhonghuilvshi.activity.StartActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.ixbebex.view.activity.AppIntroduceActivity;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * J1: the first start asks for privacy consent; agreeing is kept and leads on to the intro, which opens
 * on its first page. A lawyer stored by an earlier run who opens a meeting link goes to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FristActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        // the signed-in user is kept in a static that outlives other tests
        UserManager.getInstance().deleteAllUser();
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAgreeingGoesOn() {
        FristActivity activity = Robolectric.buildActivity(FristActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.messageTV);
        assertTrue(message.getText().toString().contains("《隐私政策》"));

        dialog.findViewById(R.id.positiveBtn).performClick();

        assertEquals(true, SPUtils.get(activity, "isFrist", false));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(StartActivity.class, next).setup();
        Intent intro = shadowOf(app).getNextStartedActivity();
        assertEquals(AppIntroduceActivity.class.getName(), intro.getComponent().getClassName());
        AppIntroduceActivity introActivity = Robolectric.buildActivity(AppIntroduceActivity.class, intro).setup().get();
        assertEquals(app.getString(R.string.intro_title_1),
                ((TextView) introActivity.findViewById(R.id.introTitleTV)).getText().toString());
    }

    @Test
    public void storedLawyerOpeningMeetingLinkInNewProcessGoesToMainScreen() {
        UserManager.getInstance().insertOrReplace(new UserVo("1", "张律师", "13800000001", "", 1, 1, "lawyer01", "sig", "1", 1, 0));
        // a new process: the user is in storage only, until the application starts
        ReflectionHelpers.setStaticField(UserManager.class, "loginUser", null);
        app.onCreate();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zhonghuilvshi://meeting?meetingNum=123456&password=1"));
        Robolectric.buildActivity(FristActivity.class, link).setup();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LawyerMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
