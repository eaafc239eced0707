package com.bm.workbench;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.lib.provider.user.TokenManager;
import com.stub.server.BackendServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** ARouter with its own services (for @Autowired), a signed-in lawyer, and waiting for replies. */
public final class WorkbenchTestSupport {

    private WorkbenchTestSupport() {
    }

    /**
     * Robolectric lists no dex for ARouter's class scan, so arouter-api's own root table (the
     * Autowired and interceptor services) is loaded by hand before init.
     */
    @SuppressWarnings("unchecked")
    public static void startARouter(Application app) throws Exception {
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notYetStarted) {
            // first test of the run
        }
        Field groupsIndex = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
        groupsIndex.setAccessible(true);
        new ARouter$$Root$$arouterapi().loadInto((Map) groupsIndex.get(null));
        ARouter.init(app);
    }

    /** Signs the seeded lawyer 10001 in on the server and hands the app its token. */
    public static void signInLawyer(BackendServer server) {
        TokenManager.getInstance().setToken(server.getStore().openSession(server.getStore().find("users", "userId", "10001")));
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
