package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.activity.FristActivity;
import com.caldalia.zhonghuilvshi.activity.StartActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.ixbebex.view.activity.AppIntroduceActivity;
import com.lib.provider.user.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J1: the first start asks for privacy consent; agreeing is kept and leads on to the intro. */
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
    }
}
