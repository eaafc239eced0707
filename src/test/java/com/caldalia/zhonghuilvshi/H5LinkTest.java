package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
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

/** J1, J29: the privacy dialog's link opens /h5/BrowserActivity, the H5 container, on the policy's page. */
@RunWith(RobolectricTestRunner.class)
public class H5LinkTest {

    @Test
    public void privacyLinkOpensTheContainerOnItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        UserManager.getInstance().deleteAllUser();
        Robolectric.buildActivity(FristActivity.class).setup();

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.messageTV);
        Spanned text = (Spanned) message.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);

        CloudWebViewActivity page = Robolectric.buildActivity(CloudWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://cdn.example/privacyAgreementForLvsuo.html?token="));
    }
}
