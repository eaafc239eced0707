package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.MyJavaUrl;
import com.lib.config.EnvConfig;
import com.stub.server.BackendServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** ARouter re-initialisation, the backend stand-in on a free port, and waiting for its replies. */
final class TestSupport {

    private TestSupport() {
    }

    /** ARouter's statics outlive a test: rebind it to this test's Application. */
    static void reinitARouter(Application app) {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
    }

    /** Starts the backend stand-in on a free port and points the app at it (setting backend.url). */
    static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        // the app's URL constants were read from the setting when their classes loaded
        MyHttpUrl.newJavaInterface = EnvConfig.getServerAddress();
        MyHttpUrl.javaInterface = EnvConfig.getServerAddress();
        MyHttpUrl.admin = EnvConfig.getServerAddress();
        MyHttpUrl.h5Url = EnvConfig.getServerAddress();
        // ButterKnife turns clicks back on from a main-looper post, which a test that ends right after
        // a click leaves unrun (Robolectric clears the looper between tests)
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MyJavaUrl.java = EnvConfig.getServerAddress();
        return server;
    }

    static void stopBackend(BackendServer server) {
        server.stop();
        System.clearProperty("backend.url");
        MyHttpUrl.newJavaInterface = EnvConfig.getServerAddress();
        MyHttpUrl.javaInterface = EnvConfig.getServerAddress();
        MyHttpUrl.admin = EnvConfig.getServerAddress();
        MyHttpUrl.h5Url = EnvConfig.getServerAddress();
        MyJavaUrl.java = EnvConfig.getServerAddress();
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
