/*
 * Signs a client in by storing a session token from the stub server and points both the article
 * base URL and the like base URL at the new interface. The test searches the articles for a
 * keyword and likes the second hit. The like is checked on the server store: the like table gains
 * a row and the article's stored count rises. tearDown clears the login flag and the token.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.LegalSearchActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J27: a signed-in client searches the articles and likes one. */
@RunWith(RobolectricTestRunner.class)
public class LegalSearchActivityTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        MyHttpUrl.javaInterface = MyHttpUrl.newJavaInterface;
        MyHttpUrl.ltsq = MyHttpUrl.newJavaInterface;
        SPUtils.setIsLogin(app, "1");
        // openSession returns a token the stub server accepts for client01, and storing it
        // alongside the flag above is what makes the screens treat the client as signed in.
        SPUtils.setToken(app, server.getStore().openSession(server.getStore().find("users", "username", "client01")));
    }

    @After
    public void tearDown() {
        SPUtils.setIsLogin(app, "0");
        SPUtils.setToken(app, "");
        TestSupport.stopBackend(server);
    }

    @Test
    public void searchesAndLikesAnArticle() throws Exception {
        LegalSearchActivity activity = Robolectric.buildActivity(LegalSearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.activity_search_et_search);
        search.setText("合同");
        // Calls the editor action directly, as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.activity_search_rv_searchRecyclerView);
        // Two articles match the keyword.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        list.measure(0, 0);
        // Laying out creates the view holders, without which findViewHolderForAdapterPosition
        // returns null.
        list.layout(0, 0, 1080, 1920);
        TextView like = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.legal_article_good);
        like.performClick();
        // Polled, because the like request completes after the click returns.
        TestSupport.waitUntil(() -> server.getStore().table("clientArticleLikes").size() == 2);
        // The second hit is article 96002, and its stored goodNum must read 6 after this like.
        assertEquals(6, server.getStore().find("clientArticles", "id", "96002").get("goodNum").getAsInt());
    }
}
