package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.stub.server.BackendServer;
import com.stub.server.Store;

import org.robolectric.shadows.ShadowToast;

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

    /** Signs out again: the user cached in UserManager would outlive the test. */
    static void signOut() {
        UserManager.getInstance().deleteAllUser();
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

    /** The text of the last toast, whether made with a text or with a view holding it. */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        TextView text = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** The records a list shows (a load-more row is not one). */
    static int rows(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return 0;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : adapter.getItemCount();
    }
}
