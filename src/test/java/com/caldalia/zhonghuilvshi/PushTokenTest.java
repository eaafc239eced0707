/*
 * Checks that a push registration id saved at push init becomes the user's offline-push token at
 * IM log-in. The test sets the manufacturer and the process name, initialises PushManager, and
 * idles the main looper so the id is saved in SPUtils. It then logs in through ChatManager and
 * reads the private configs map of V2TIMManager's offline-push manager by reflection. tearDown
 * logs out.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.bm.push.PushManager;
import com.rennolix.xun.ChatManager;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** J32: on a Xiaomi phone the push registration id reaches the IM's offline-push config at IM log-in. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @After
    public void tearDown() {
        ChatManager.getInstance().logout();
    }

    @Test
    public void xiaomiRegistrationIdReachesImOfflinePush() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before init, so the push setup sees this manufacturer when it runs.
        ShadowBuild.setManufacturer("Xiaomi");
        // Android names the main process after the package; Robolectric leaves the name unset
        app.getApplicationInfo().processName = app.getPackageName();
        PushManager.getInstance().init(app);
        // Runs the work that init posted to the main looper; the saved id is read only after that.
        shadowOf(Looper.getMainLooper()).idle();
        String regId = SPUtils.getInstance().getString("xiaoMiRegId");
        assertFalse(regId.isEmpty());

        ChatManager.getInstance().login(app, "lawyer01", "sig-lawyer01", null);

        // The map is read by user id, so the entry for lawyer01 must hold the token sent at this
        // log-in.
        Map<String, ?> configs = ReflectionHelpers.getField(V2TIMManager.getOfflinePushManager(), "configs");
        assertEquals(regId, ReflectionHelpers.getField(configs.get("lawyer01"), "token"));
    }
}
