/*
 * Checks the client-type screens against the stub backend: the type list, the clients under one
 * type, adding a client there, and finding that client from a separate picker. The single test
 * walks these screens in order, carrying the chosen type's id and title through intents. It checks
 * the save in the server store before refreshing the list to see the new client. Three helpers
 * support it: pick confirms a row's popup picker, names reads client names from a list's adapter,
 * and findByText searches a view tree for a label. setUp signs the lawyer in; tearDown stops the
 * server.
 */
package com.company.office.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.office.view.activity.AddCustomerActivity;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.activity.CustomNameActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.bm.workbench.WorkbenchTestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.office.model.vo.ClientTypeVo;
import com.company.office.model.vo.ClientVo;
import com.google.gson.JsonObject;
import com.lib.config.EnvConfig;
import com.lib.provider.user.TokenManager;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J10: the customer types come from the server; a customer added to a type is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class MyClientTypeActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
        WorkbenchTestSupport.startARouter(RuntimeEnvironment.getApplication());
        WorkbenchTestSupport.signInLawyer(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typesListedAndAddedCustomerShown() throws Exception {
        MyClientTypeActivity types = Robolectric.buildActivity(MyClientTypeActivity.class).setup().get();
        BaseQuickAdapter<?, ?> typeAdapter = (BaseQuickAdapter<?, ?>) types.viewBinding.clientTypeRV.getAdapter();
        // Three types are expected from the server; the first one, checked next, is used for the
        // rest of the test.
        WorkbenchTestSupport.waitUntil(() -> typeAdapter.getData().size() == 3);
        ClientTypeVo personal = (ClientTypeVo) typeAdapter.getData().get(0);
        assertEquals("个人客户", personal.getTitle());

        // What a tap on the 个人客户 row opens.
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), SingleTypeClientActivity.class)
                .putExtra("title", personal.getTitle()).putExtra("type", personal.getId());
        SingleTypeClientActivity list = Robolectric.buildActivity(SingleTypeClientActivity.class, listIntent).setup().get();
        assertEquals("个人客户", list.viewBinding.headerBar.getTitleTV().getText().toString());
        // Seven seeded clients are expected; the first two are checked in the order the adapter
        // holds them.
        WorkbenchTestSupport.waitUntil(() -> names(list).size() == 7);
        assertEquals(List.of("钱女士", "赵先生"), names(list).subList(0, 2));

        list.viewBinding.headerBar.getRightTV().performClick();
        // shadowOf(list) records the intent started by the header's right button, which is then
        // built into a real activity.
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddCustomerActivity.class.getName(), addIntent.getComponent().getClassName());
        AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class, addIntent).setup().get();
        add.viewBinding.nameET.setText("周先生");
        add.viewBinding.phoneET.setText("13711112222");
        // Category and source options come from the server, so each pick is retried until its
        // popup opens; every retry clicks the row again.
        WorkbenchTestSupport.waitUntil(() -> pick(add.viewBinding.categoryLL));
        WorkbenchTestSupport.waitUntil(() -> pick(add.viewBinding.sourceFromLL));
        // The close-level pick runs once without waiting, and its result is not checked.
        pick(add.viewBinding.closeLevelLL);
        assertEquals("个人客户", add.viewBinding.categoryTV.getText().toString());
        add.viewBinding.saveBtn.performClick();
        WorkbenchTestSupport.waitUntil(add::isFinishing);

        // The saved client is looked up by name in the server store; its type, owner and source
        // name show what the form sent.
        JsonObject stored = server.getStore().find("officeCustomers", "customerName", "周先生");
        assertEquals("30002", stored.get("type").getAsString());
        assertEquals("10001", stored.get("lawyerId").getAsString());
        assertEquals("自主开发", stored.get("sourceTypeName").getAsString());

        // A pull refresh reloads the list, which must then hold eight names with the new client
        // first.
        list.onPullRefresh();
        WorkbenchTestSupport.waitUntil(() -> names(list).size() == 8);
        assertEquals("周先生", names(list).get(0));

        // the work form's client picker finds the new customer under its type
        SPUtils.setToken(RuntimeEnvironment.getApplication(), TokenManager.getInstance().getToken());
        // The picker reads a static server address and a token saved through SPUtils; both are set
        // here and put back after the search so they do not reach other tests.
        String address = MyHttpUrl.newJavaInterface;
        MyHttpUrl.newJavaInterface = EnvConfig.getServerAddress();
        CustomNameActivity picker = Robolectric.buildActivity(CustomNameActivity.class, new Intent()
                .putExtra("custom_type_categoryId", personal.getId()).putExtra("custom_type", 1)).setup().get();
        ((EditText) picker.findViewById(R.id.custom_name_edit)).setText("周");
        RecyclerView found = picker.findViewById(R.id.custom_name_rv);
        // Typing into the search field starts a lookup, and exactly one match is expected for the
        // new client.
        WorkbenchTestSupport.waitUntil(() -> found.getAdapter().getItemCount() == 1);
        MyHttpUrl.newJavaInterface = address;
        SPUtils.setToken(RuntimeEnvironment.getApplication(), "");
    }

    /** Opens the picker behind the row and confirms its first option; false while it has none. */
    private static boolean pick(View row) {
        // The latest popup is noted before the click because it stays reported after earlier
        // picks; only a different popup counts as newly opened.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row.performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (picker == null || picker == before) {
            return false;
        }
        // findByText locates the confirm label anywhere inside the popup's content view.
        findByText(picker.getContentView(), "确定").performClick();
        return true;
    }

    /**
     * Casts each adapter row to ClientVo and returns the names in list order; an empty adapter
     * gives an empty list.
     */
    private static List<String> names(SingleTypeClientActivity list) {
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.viewBinding.view.recyclerView.getAdapter()).getData()) {
            names.add(((ClientVo) row).getCustomerName());
        }
        return names;
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose whole text equals the string, or null when none does.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
