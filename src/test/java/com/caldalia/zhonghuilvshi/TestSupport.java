package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.function.BooleanSupplier;

/** ARouter re-initialisation and waiting for replies of the backend stand-in. */
final class TestSupport {

    private TestSupport() {
    }

    /** ARouter's statics outlive a test: rebind it to this test's Application (BUILDCHAIN.md §4). */
    static void reinitARouter(Application app) {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    /** Runs the main looper until the condition holds (an HTTP reply is delivered on it). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
