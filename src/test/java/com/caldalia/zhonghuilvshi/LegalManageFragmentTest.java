/*
 * Hosts the legal-articles channel fragment in a bare FragmentActivity with typeId 1 and drives it
 * against a stub backend. The first test waits for the hot and course lists, then opens the first
 * course and checks that the web page URL is built from the H5 base and the id alone. The second
 * test signs a client in and seeds four extra articles so the lower list has rows. It waits until
 * every load has finished, then likes the first row and polls until that row rebinds with the
 * raised count. tearDown clears the login flag and token that the second test sets.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.ArticleWebActivity;
import com.caldalia.zhonghuilvshi.fragment.LegalManageFragment;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.google.gson.JsonObject;
import com.lib.config.EnvConfig;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;

/** J27: the legal articles of a channel: the hot articles and the courses. */
@RunWith(RobolectricTestRunner.class)
public class LegalManageFragmentTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        // Assigns a static, so every request the app builds after this point uses the new
        // interface base.
        MyHttpUrl.javaInterface = MyHttpUrl.newJavaInterface;
    }

    @After
    public void tearDown() {
        // Shared preferences outlive the activity, so the login stored by the like test is undone
        // here.
        SPUtils.setIsLogin(app, "0");
        SPUtils.setToken(app, "");
        TestSupport.stopBackend(server);
    }

    /**
     * commitNow attaches the fragment synchronously, so getView is non-null on return; the typeId
     * argument selects the channel.
     */
    private View openChannel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LegalManageFragment fragment = new LegalManageFragment();
        Bundle args = new Bundle();
        args.putInt("typeId", 1);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void showsTheChannelsArticlesAndCourses() throws Exception {
        View view = openChannel();
        RecyclerView hot = view.findViewById(R.id.legal_manage_hot_rv);
        RecyclerView courses = view.findViewById(R.id.legal_manage_course_rv);
        // 3 hot rows and 2 course rows are the seeded counts for channel 1.
        TestSupport.waitUntil(() -> hot.getAdapter().getItemCount() == 3 && courses.getAdapter().getItemCount() == 2);
        // Checked after the lists have loaded, so the notice must stay hidden once data is shown.
        assertEquals(View.GONE, view.findViewById(R.id.tongzhi).getVisibility());

        // a course opens its article page by the id alone
        courses.measure(0, 0);
        courses.layout(0, 0, 1000, 1000);
        // The list is laid out above so that a view holder exists at position 0 for this click.
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        ArticleWebActivity article = Robolectric.buildActivity(ArticleWebActivity.class, open).setup().get();
        // The URL is built from the intent's own id, so the test holds for whichever id the course
        // passed; for example, id 7 gives the H5 base followed by
        // /pages/contentpage/contentpage?id=7.
        assertEquals(EnvConfig.getH5Main() + "/pages/contentpage/contentpage?id=" + open.getIntExtra("id", 0),
                shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aLikeInTheLowerListShowsItsNewCount() throws Exception {
        // The like request is built on this base, so it is switched as well.
        MyHttpUrl.ltsq = MyHttpUrl.newJavaInterface;
        SPUtils.setIsLogin(app, "1");
        SPUtils.setToken(app, server.getStore().openSession(server.getStore().find("users", "username", "client01")));
        // the two hot lists take a channel's first six articles; the lower list the rest
        for (int i = 0; i < 4; i++) {
            // deepCopy gives each inserted row its own object; the ids become 96100 to 96103.
            JsonObject article = server.getStore().find("clientArticles", "id", "96001").deepCopy();
            article.addProperty("id", "9610" + i);
            server.getStore().insert("clientArticles", article);
        }
        RecyclerView list = openChannel().findViewById(R.id.legal_manage_list_rv);
        // the channel loads when it is made and again when it resumes: the like goes after both answers are shown
        OkHttpClient client = ReflectionHelpers.getStaticField(OkHttp.class, "client");
        // The app's private static OkHttp client is read to reach its dispatcher. Zero running
        // calls means both loads have answered, so a late reload cannot replace the row after the
        // like.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0 && client.dispatcher().runningCallsCount() == 0);
        // Runs the posted callbacks that bind those answers before the rows are measured.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView like = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.legal_article_good);
        // The label reads "点赞 N" before a like, and stripping the prefix leaves N; for example,
        // "点赞 5" gives 5, so the wait below expects "已赞 6".
        int count = Integer.parseInt(like.getText().toString().replace("点赞 ", ""));
        like.performClick();

        TestSupport.waitUntil(() -> {
            // a frame: measure, then layout, which rebinds the rows the adapter changed
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            TextView shown = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.legal_article_good);
            return ("已赞 " + (count + 1)).equals(shown.getText().toString());
        });
    }
}
