/*
 * Plays both sides of a conversation in one process by logging the shared IM client in first as
 * the client and then as the lawyer. The client's H5 page sends a coupon card through the
 * JavaScript bridge and a text is typed. The lawyer's home then shows the unread dot, the
 * conversation list shows two unread, and the chat shows both messages, with the card opening the
 * coupon detail. A second test drops the IM session and the in-memory user, reruns the
 * application's onCreate and sends from the chat. The chat's input and send button are found by
 * type and label.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bm.law.office.open.view.activity.LawOfficeMainActivity;
import com.caldalia.zhonghuilvshi.newapp.view.activity.CloudJsBridge;
import com.caldalia.zhonghuilvshi.newapp.view.activity.CloudWebViewActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;
import com.rennolix.xun.ChatManager;
import com.rennolix.xun.chat.ChatActivity;
import com.rennolix.xun.helper.ConversationActivity;
import com.service.engine.view.activity.CouponDetailActivity;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * J30: a coupon card and a text that the client sends reach the lawyer's unread count and chat; the card opens the coupon.
 * A lawyer stored by an earlier run is logged in to the IM when the app starts again, and can send.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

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
        // The IM login is a shared singleton, so it is logged out after each test, before the app
        // user is signed out and the backend stopped.
        ChatManager.getInstance().logout();
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void textAndCouponReachTheLawyer() throws Exception {
        // the client's phone: an H5 page hands the lawyer a coupon, the chat opens with it sent, and a text is typed
        ChatManager.getInstance().login(app, "client_20001", "sig_client_20001", null);
        CloudWebViewActivity page = Robolectric.buildActivity(CloudWebViewActivity.class,
                new Intent(app, CloudWebViewActivity.class).putExtra("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/coupon"))
                .setup().get();
        // The bridge is the object the web container registered under the LeTuJSPlugin name;
        // calling it directly plays the page script's call.
        CloudJsBridge bridge = (CloudJsBridge) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("LeTuJSPlugin");
        // The JSON names the lawyer's IM user and the coupon to send; the chat it starts is picked
        // up from the application's recorded starts.
        bridge.callAppForChatAndCoupon("{\"imuserName\":\"lawyer_10001\",\"discountCoupon\":{\"id\":\"91001\","
                + "\"name\":\"法律咨询抵用券\",\"price\":\"50\",\"category\":\"咨询服务\",\"start\":\"2026-12-01\",\"end\":\"2027-03-01\"}}");
        ChatActivity sent = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("法律咨询抵用券", couponName(sent));
        send(sent, "请问合同纠纷怎么处理？");

        // the lawyer's phone: the home tab's message dot, the conversation with two unread, the chat
        ChatManager.getInstance().login(app, "lawyer_10001", "sig_lawyer_10001", null);
        LawOfficeMainActivity main = Robolectric.buildActivity(LawOfficeMainActivity.class).setup().get();
        TabsTestSupport.waitUntil(() -> main.findViewById(R.id.redPointMsgTV).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.msgRL).performClick();
        ConversationActivity conversations = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup rows = conversations.findViewById(R.id.conversationLL);
        // The last row named client_20001 is kept; if none matches, row stays null and the unread
        // lookup fails the test.
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("client_20001".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.nameTV)).getText())) {
                row = rows.getChildAt(i);
            }
        }
        // Two unread: the coupon card and the text sent from the client's side.
        assertEquals("2", ((TextView) row.findViewById(R.id.unreadTV)).getText().toString());

        row.performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The message view's text ends with a newline and the message, so a suffix match finds it
        // among every TextView on screen.
        assertTrue(views(chat, TextView.class).stream().anyMatch(t -> t.getText().toString().endsWith("\n请问合同纠纷怎么处理？")));
        assertEquals("法律咨询抵用券", couponName(chat));
        chat.findViewById(R.id.couponContainerRL).performClick();
        CouponDetailActivity coupon = Robolectric.buildActivity(CouponDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView name = coupon.findViewById(R.id.nameTV);
        // The coupon detail fills its name asynchronously, so the test waits for it.
        TabsTestSupport.waitUntil(() -> "法律咨询抵用券".contentEquals(name.getText()));
    }

    @Test
    public void aStoredLawyerSendsAMessageAfterARestart() {
        // a new process: the IM session is gone and the user is in storage only, until the application starts
        ChatManager.getInstance().logout();
        ReflectionHelpers.setStaticField(UserManager.class, "loginUser", null);
        app.onCreate();

        ChatManager.getInstance().startChatActivity(app, "client_20001");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        send(chat, "材料已收到");
        assertTrue(views(chat, TextView.class).stream().anyMatch(t -> t.getText().toString().endsWith("\n材料已收到")));
    }

    /** Types the text into the chat's box and taps 发送. */
    private static void send(Activity chat, String text) {
        // Takes the first EditText in tree order as the input box; every button labelled 发送 is
        // tapped, not only the first.
        views(chat, EditText.class).get(0).setText(text);
        for (Button button : views(chat, Button.class)) {
            if ("发送".contentEquals(button.getText())) {
                button.performClick();
            }
        }
    }

    private static String couponName(Activity chat) {
        return ((TextView) chat.findViewById(R.id.couponContainerRL).findViewById(R.id.nameTV)).getText().toString();
    }

    /** The views of a type on the screen, in tree order. */
    private static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Starting at the decor view covers the whole window, not just the content area.
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // Depth-first and pre-order: a view is added before its children, which gives the tree
        // order that send relies on.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
