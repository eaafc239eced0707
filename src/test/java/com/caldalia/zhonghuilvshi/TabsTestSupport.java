package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.stub.server.BackendServer;
import com.stub.server.Store;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The law-office tab tests: a signed-in lawyer, and waiting with the main looper's clock running. */
final class TabsTestSupport {

    private TabsTestSupport() {
    }

    /** Signs in the seeded lawyer as the log-in screen leaves it: the session token and the user. */
    static void signInLawyer(BackendServer server) {
        JsonObject user = server.getStore().find("users", "username", "lawyer01");
        TokenManager.getInstance().setToken(server.getStore().openSession(user));
        UserManager.getInstance().insertOrReplace(new Gson().fromJson(Store.userView(user), UserVo.class));
    }

    /** Runs the main looper, its delayed tasks included, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static int rows(RecyclerView recyclerView) {
        return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }
}
