/*
 * Walks a client's purchase of a 法律保障 product. It goes from the product list to the detail page,
 * whose price comes from the backend, then to the duty lawyer chat behind customer service, then
 * to the confirm screen. There a commit without an address is refused, and a commit after one is
 * chosen stores an order. setUp writes the session token into SPUtils from a session the backend
 * opens for client01, and tearDown overwrites it. The clientServiceOrders table is counted before
 * the commit and the new record is checked field by field.
 */
package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.ConfirmOrderActivity;
import com.caldalia.zhonghuilvshi.activity.MyAddressActivity;
import com.caldalia.zhonghuilvshi.activity.VersionEnsureActivity;
import com.caldalia.zhonghuilvshi.activity.WebDetailsActivity;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.google.gson.JsonObject;
import com.rennolix.xun.chat.ChatActivity;
import com.stub.server.BackendServer;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** J26, J28: a signed-in client opens a 法律保障 product, asks its duty lawyer, buys it; the order is stored unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        SPUtils.setToken(app, server.getStore().openSession(server.getStore().find("users", "username", "client01")));
    }

    @After
    public void tearDown() {
        SPUtils.setToken(app, "");
        TestSupport.stopBackend(server);
    }

    @Test
    public void buyingWithAChosenAddressStoresAnUnpaidOrder() throws Exception {
        VersionEnsureActivity ensure = Robolectric.buildActivity(VersionEnsureActivity.class).setup().get();
        RecyclerView products = ensure.findViewById(R.id.ensure_gongmin_recy);
        products.measure(0, 0);
        products.layout(0, 0, 1080, 1920);
        // Position 1 exists only after the preceding measure and layout; its detail screen is
        // built from the start recorded on the list's activity.
        products.findViewHolderForAdapterPosition(1).itemView.performClick();
        WebDetailsActivity details = Robolectric.buildActivity(WebDetailsActivity.class, shadowOf(ensure).getNextStartedActivity()).setup().get();
        // the product page has only the product's id: its price comes from the server
        TestSupport.waitUntil(() -> "599.00".equals(((TextView) details.findViewById(R.id.webDetails_tv_price)).getText().toString()));

        // customer service is the duty lawyer's chat
        details.findViewById(R.id.detail_Customer).performClick();
        // The customer-service tap starts the chat only later, so the test waits for the start
        // before reading it.
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("lawyer_10002", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        details.findViewById(R.id.webDetails_tv_buy).performClick();
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("家庭法律保障", text(order, R.id.tv_confirm_lvname));
        assertEquals("599.00", text(order, R.id.tv_TotalPrice));
        List<JsonObject> orders = server.getStore().table("clientServiceOrders");
        // The number of orders already in the table; the new one is expected at that index,
        // appended at the end.
        int before = orders.size();

        // no address yet: the order is refused
        order.findViewById(R.id.tv_COmmiteOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows and the table keeps its size, so nothing was stored for this commit.
        assertEquals("请选择收货地址", TabsTestSupport.latestToast());
        assertEquals(before, orders.size());

        order.findViewById(R.id.activity_confirm_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The address picker is opened for a result. Robolectric does not route results between
        // activities, so the result the picker set is handed back with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        MyAddressActivity addresses = Robolectric.buildActivity(MyAddressActivity.class, pick.intent).setup().get();
        RecyclerView list = addresses.findViewById(R.id.address_new_rv);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Tapping the first of the two saved addresses sets the picker's result.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(order).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("浙江省杭州市西湖区文三路 90 号 3 幢 502 室", text(order, R.id.tv_confirm_baraddress));

        order.findViewById(R.id.tv_COmmiteOrder).performClick();
        // The test watches the same list object grow by one, then waits for the screen to finish.
        TestSupport.waitUntil(() -> orders.size() == before + 1);
        // the payment's answer closes the screen; the order stays unpaid
        TestSupport.waitUntil(order::isFinishing);
        JsonObject stored = orders.get(before);
        assertEquals("20001", stored.get("userId").getAsString());
        assertEquals("家庭法律保障", stored.get("serviceName").getAsString());
        // Price is stored in cents: the 599.00 shown on screen is 59900.
        assertEquals(59900, stored.get("price").getAsInt());
        assertEquals("COMMON", stored.get("orderModel").getAsString());
        assertEquals("李女士", stored.get("name").getAsString());
        assertEquals("待支付", stored.get("orderStatus").getAsString());
    }

    private static String text(ConfirmOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
