/*
 * Checks that building the lawyer main screen starts the law-office main screen. The test then
 * builds that screen from the very intent that was started and checks its home panel and four tab
 * labels. It also checks that tapping the fourth tab selects that tab's icon. No backend is
 * started, so only what shows without server data is checked.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.caldalia.zhonghuilvshi.activity.LawyerMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J4: the lawyer main screen forwards to the law-office main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class LawyerMainActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
    }

    @Test
    public void forwardsToLawOfficeMainWithTabBar() {
        Robolectric.buildActivity(LawyerMainActivity.class).setup();
        // Taken at once, with no wait, so the forward must happen during setup.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LawOfficeMainActivity.class.getName(), next.getComponent().getClassName());

        LawOfficeMainActivity main = Robolectric.buildActivity(LawOfficeMainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeLL).getVisibility());
        String[] titles = {"首页", "业务", "推荐", "我的"};
        int[] ids = {R.id.tabTV1, R.id.tabTV2, R.id.tabTV3, R.id.tabTV4};
        // Labels and ids are paired by index, so both arrays must keep the same length and order.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(titles[i], ((TextView) main.findViewById(ids[i])).getText().toString());
        }
        main.findViewById(R.id.tabLL4).performClick();
        // Selection is read from the tab's icon, not from the layout that was clicked.
        assertEquals(true, main.findViewById(R.id.tabIV4).isSelected());
    }
}
