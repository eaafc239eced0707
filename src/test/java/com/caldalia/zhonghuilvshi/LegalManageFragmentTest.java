package com.caldalia.zhonghuilvshi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.fragment.LegalManageFragment;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.stub.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        MyHttpUrl.javaInterface = MyHttpUrl.newJavaInterface;
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(server);
    }

    @Test
    public void showsTheChannelsArticlesAndCourses() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LegalManageFragment fragment = new LegalManageFragment();
        Bundle args = new Bundle();
        args.putInt("typeId", 1);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View view = fragment.getView();
        RecyclerView hot = view.findViewById(R.id.legal_manage_hot_rv);
        RecyclerView courses = view.findViewById(R.id.legal_manage_course_rv);
        TestSupport.waitUntil(() -> hot.getAdapter().getItemCount() == 3 && courses.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, view.findViewById(R.id.tongzhi).getVisibility());
    }
}
