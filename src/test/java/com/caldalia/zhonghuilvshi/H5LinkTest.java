/*
 * Covers two paths into CloudWebViewActivity. In the first, the clickable span in the first-start
 * privacy dialog opens the container, which loads the policy page with a token query. In the
 * second, a meeting-mode page asks for audio and camera permissions on start. Its WebChromeClient
 * then grants a web permission request only when the request's origin matches the meeting URL's
 * site. Request is a hand-built PermissionRequest that records whether grant or deny was called.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.caldalia.zhonghuilvshi.activity.FristActivity;
import com.caldalia.zhonghuilvshi.newapp.view.activity.CloudWebViewActivity;
import com.lib.provider.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** J1, J29: the privacy dialog's link opens /h5/BrowserActivity, the H5 container, on the policy's page. */
@RunWith(RobolectricTestRunner.class)
public class H5LinkTest {

    @Test
    public void privacyLinkOpensTheContainerOnItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        // No stored user means FristActivity shows the privacy dialog, as on a first start.
        UserManager.getInstance().deleteAllUser();
        Robolectric.buildActivity(FristActivity.class).setup();

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.messageTV);
        Spanned text = (Spanned) message.getText();
        // Calls the first clickable span's onClick directly, as a tap on the link would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);

        // The container is built from the intent the span started.
        CloudWebViewActivity page = Robolectric.buildActivity(CloudWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        // Only the prefix is checked, since the token in the query changes with the session.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://cdn.example/privacyAgreementForLvsuo.html?token="));
    }

    /** A meeting page asks for the microphone and the camera at once, and only the page's own site gets them. */
    @Test
    public void aMeetingAsksForTheDevicesOnceForItsOwnSite() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        // The meeting flag switches the page into the mode that asks for devices on start.
        Intent intent = new Intent(app, CloudWebViewActivity.class)
                .putExtra("h5Url", "https://meet.example/#/room?id=1").putExtra("isMeeting", true);
        CloudWebViewActivity page = Robolectric.buildActivity(CloudWebViewActivity.class, intent).setup().get();
        // The last permission request the activity made on start.
        List<String> asked = Arrays.asList(shadowOf(page).getLastRequestedPermission().requestedPermissions);
        // containsAll lets the request hold more permissions, and the message shows the whole list
        // on failure.
        assertTrue(asked.toString(), asked.containsAll(List.of(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)));

        WebChromeClient chrome = shadowOf((WebView) page.findViewById(R.id.webView)).getWebChromeClient();
        // The same scheme and host as the meeting URL, without its path or fragment.
        Request own = new Request("https://meet.example");
        // A different host, which must be denied.
        Request other = new Request("https://other.example");
        chrome.onPermissionRequest(own);
        chrome.onPermissionRequest(other);
        // Comparing with Boolean values also fails when neither grant nor deny was called, leaving
        // granted null.
        assertEquals(Boolean.TRUE, own.granted);
        assertEquals(Boolean.FALSE, other.granted);
    }

    /** A page's request for the camera, from the site given. */
    private static class Request extends PermissionRequest {
        private final Uri origin;
        /**
         * null until grant or deny is called, so a request left unanswered can be told apart.
         */
        Boolean granted;

        Request(String origin) {
            this.origin = Uri.parse(origin);
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            // Only video capture is requested.
            return new String[]{RESOURCE_VIDEO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            // Records the grant whatever resources are passed.
            granted = true;
        }

        @Override
        public void deny() {
            granted = false;
        }
    }
}
