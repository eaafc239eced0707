/*
 * Robolectric test for an office card in chat. The office service account sends the lawyer a
 * custom "OFFICE" message with a name, an address and coordinates. The lawyer then logs in, opens
 * the chat, checks the card's title text and taps its map area. The test checks that the started
 * map activity gets the coordinates and shows the name and address. setUp reinitialises ARouter,
 * starts the backend and signs the lawyer in; tearDown logs out of chat and the app and stops the
 * backend.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.bm.map.AddressMapActivity;
import com.rennolix.xun.ChatManager;
import com.rennolix.xun.chat.ChatActivity;
import com.stub.server.BackendServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J31: an office card that reaches the chat opens the map at its point, with its name and address. */
@RunWith(RobolectricTestRunner.class)
public class AddressMapActivityTest {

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
        ChatManager.getInstance().logout();
        TabsTestSupport.signOut();
        TestSupport.stopBackend(server);
    }

    @Test
    public void officeCardOpensTheMapAtItsPoint() {
        // the office service's account sends the lawyer a shared-office card
        ChatManager.getInstance().login(app, "office_service", "sig_office_service", null);
        // The JSON goes in as the card's data, with an empty description and "OFFICE" as the
        // extension bytes.
        V2TIMMessage card = V2TIMManager.getMessageManager().createCustomMessage(("{\"type\":1,\"name\":\"国贸共享办公\","
                + "\"address\":\"建国门外大街1号\",\"lat\":39.9087,\"lng\":116.4605}").getBytes(), "", "OFFICE".getBytes());
        // Sent one-to-one to "lawyer_10001" (group id null) at default priority; onError turns a
        // send failure into a test failure.
        V2TIMManager.getMessageManager().sendMessage(card, "lawyer_10001", null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError(desc);
                    }
                });

        // Switching account after the send makes the lawyer the receiving side when the chat
        // opens.
        ChatManager.getInstance().login(app, "lawyer_10001", "sig_lawyer_10001", null);
        ChatManager.getInstance().startChatActivity(app, "office_service");
        // startChatActivity only records an intent, so the test builds ChatActivity from that
        // recorded intent itself.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The card title is "【共享办公】" followed by the name from the JSON.
        assertEquals("【共享办公】国贸共享办公", ((TextView) chat.findViewById(R.id.officeTV)).getText().toString());
        chat.findViewById(R.id.mapLL).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        // A tolerance of 1e-9 requires the exact values from the JSON.
        assertEquals(39.9087, next.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(116.4605, next.getDoubleExtra("lng", 0), 1e-9);
        // The map screen is also built from the recorded intent.
        AddressMapActivity map = Robolectric.buildActivity(AddressMapActivity.class, next).setup().get();
        assertEquals("国贸共享办公", ((TextView) map.findViewById(R.id.infoTitleTV)).getText().toString());
        assertEquals("建国门外大街1号", ((TextView) map.findViewById(R.id.infoDescTV)).getText().toString());
    }
}
