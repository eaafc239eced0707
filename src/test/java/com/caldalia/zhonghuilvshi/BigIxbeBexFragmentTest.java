package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.activity.BigBoardDetailActivity;
import com.caldalia.zhonghuilvshi.fragment.BigIxbeBexFragment;
import com.caldalia.zhonghuilvshi.utils.SPUtils;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: the workbench hall greets the lawyer and shows the firm's released notices; a notice opens its article. */
@RunWith(RobolectricTestRunner.class)
public class BigIxbeBexFragmentTest {

    private Application app;
    private BackendServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.reinitARouter(app);
        server = TestSupport.startBackend();
        SPUtils.setUserName(app, "王律师");
    }

    @After
    public void tearDown() {
        SPUtils.setUserName(app, "");
        TestSupport.stopBackend(server);
    }

    @Test
    public void showsTheReleasedNoticesAndOpensOne() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BigIxbeBexFragment fragment = new BigIxbeBexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();
        assertEquals("您好，王律师", ((TextView) view.findViewById(R.id.bench_new_name)).getText().toString());
        TextView first = view.findViewById(R.id.bench_fill_tv1);
        RecyclerView garden = view.findViewById(R.id.yuandi_recyclerview);
        TestSupport.waitUntil(() -> first.getText().length() > 0 && garden.getAdapter().getItemCount() == 1);
        // two notices: the flipper's slots show them in turn
        assertEquals(" · 元旦放假安排通知", first.getText().toString());
        assertEquals(" · 年终考核工作启动", ((TextView) view.findViewById(R.id.bench_fill_tv2)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.bench_fill_nodata).getVisibility());

        first.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BigBoardDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(351, opened.getIntExtra("id", 0));
        assertEquals("元旦放假安排通知", opened.getStringExtra("title"));
    }
}
