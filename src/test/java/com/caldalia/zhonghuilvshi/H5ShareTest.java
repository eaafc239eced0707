package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.caldalia.zhonghuilvshi.newapp.view.activity.CloudJsBridge;
import com.caldalia.zhonghuilvshi.newapp.view.activity.CloudWebViewActivity;
import com.lib.config.EnvConfig;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J33: an article shared from an H5 page goes to WeChat through the share SDK, and the app reports
 * the share to the server as soon as the SDK says the share started (the stand-in: onStart, then
 * onError, as with no WeChat on the phone).
 */
@RunWith(RobolectricTestRunner.class)
public class H5ShareTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(server);
    }

    @Test
    public void articleSharedFromH5PageIsReportedWhenTheShareStarts() throws Exception {
        Intent intent = new Intent(app, CloudWebViewActivity.class).putExtra("h5Url", EnvConfig.getH5MainCloud());
        CloudWebViewActivity activity = Robolectric.buildActivity(CloudWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        CloudJsBridge bridge = (CloudJsBridge) shadowOf(webView).getJavascriptInterface("LeTuJSPlugin");

        bridge.callAppToShareArticle("{\"id\":\"301\"}");

        TestSupport.waitUntil(() -> server.getStore().find("articles", "id", "301").has("shareNum"));
        assertEquals(1, server.getStore().find("articles", "id", "301").get("shareNum").getAsInt());
    }
}
