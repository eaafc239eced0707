/*
 * Opens the H5 container on an approval page with a lawyer signed in, then takes the JavaScript
 * interface the container registered under LeTuJSPlugin. It calls approvalDetail with an approval
 * id and status, as a page would. The approval screen is built from the start that this call
 * recorded. Its name and action buttons are checked once the backend has answered.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bm.workbench.view.activity.ApprovalProjectActivity;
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

/** J29: an H5 page calls the app through the bridge its container gives it, and the screen it names opens with what it handed. */
@RunWith(RobolectricTestRunner.class)
public class CloudJsBridgeTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        TabsTestSupport.signInLawyer(server);
    }

    @After
    public void tearDown() {
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void approvalDetailOpensTheApprovalThePageNamed() throws Exception {
        CloudWebViewActivity page = Robolectric.buildActivity(CloudWebViewActivity.class,
                new Intent(app, CloudWebViewActivity.class).putExtra("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/approval"))
                .setup().get();
        WebView webView = page.findViewById(R.id.webView);
        // ShadowWebView keeps each object added with addJavascriptInterface, so the same bridge
        // instance the page would call is available by name.
        CloudJsBridge bridge = (CloudJsBridge) shadowOf(webView).getJavascriptInterface("LeTuJSPlugin");

        bridge.approvalDetail("{\"id\":\"30001\",\"status\":\"1\"}");
        // The bridge only requests the start; the approval activity is built from that recorded
        // intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        ApprovalProjectActivity detail = Robolectric.buildActivity(ApprovalProjectActivity.class, next).setup().get();
        TextView name = detail.findViewById(R.id.projectNameTV);
        // The name comes from a backend request, so the test waits for any text before comparing
        // it.
        TabsTestSupport.waitUntil(() -> name.getText().length() > 0);
        assertEquals("张三合同纠纷案结案审批", name.getText().toString());
        // status 1: it waits on this lawyer, so 通过/驳回 are offered
        assertEquals(View.VISIBLE, detail.findViewById(R.id.operateLL).getVisibility());
    }
}
