/*
 * Checks the collections screen, posting to a module, and collecting a post into a folder, all
 * against the stub backend's tables. The test first lists the collected articles. It then opens
 * the posts tab of the lawyer's own space and keeps it open while a post is published, so the tab
 * must grow by one without being reopened. It checks the stored post's owner, module and text, and
 * finally collects the first listed post through the folder popup and reads the collection table.
 * setUp signs the lawyer in; tearDown stops the server.
 */
package com.company.office.view.activity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.workbench.WorkbenchTestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.office.R;
import com.company.office.model.vo.CollectVo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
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

/** J12: my collections list the collected articles; a published post is stored with its module and shows in the space's posts tab, where a post is collected into a folder. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicActivityTest {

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
    public void collectionsListedAndPostStored() throws Exception {
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) collect.viewBinding.view.recyclerView.getAdapter();
        // Two seeded collections are expected, and their titles are compared in adapter order.
        WorkbenchTestSupport.waitUntil(() -> adapter.getData().size() == 2);
        List<String> titles = new ArrayList<>();
        for (Object row : adapter.getData()) {
            titles.add(((CollectVo) row).getTitle());
        }
        assertEquals(List.of("公司法修订要点解读", "本周精选：劳动争议十问"), titles);

        // the own space's posts tab, open while the post is published
        UserManager.getInstance().insertOrReplace(new Gson().fromJson(server.getStore().find("users", "userId", "10001"), UserVo.class));
        // selectTabIndex 2 opens the space on its posts tab; the local user is seeded just before,
        // so the space is the signed-in lawyer's own.
        Intent spaceIntent = new Intent(RuntimeEnvironment.getApplication(), PersonSpaceDetailActivity.class)
                .putExtra("userId", "10001").putExtra("selectTabIndex", 2);
        PersonSpaceDetailActivity space = Robolectric.buildActivity(PersonSpaceDetailActivity.class, spaceIntent).setup().get();
        // The posts tab places a RecyclerView as the first child of contentFL, and its adapter is
        // kept to watch the count.
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) ((RecyclerView) space.viewBinding.contentFL.getChildAt(0)).getAdapter();
        WorkbenchTestSupport.waitUntil(() -> !posts.getData().isEmpty());
        // The count taken before publishing, so the later check needs exactly one new post
        // whatever the seed holds.
        int before = posts.getData().size();

        // moduleType CAUSE goes in through the intent and must come back as the stored post's
        // moduleType name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity.class).putExtra("moduleType", "CAUSE");
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity.class, intent).setup().get();
        publish.viewBinding.tittelET.setText("办案手记");
        publish.viewBinding.contentET.setText("今天完成了一起合同纠纷的调解。");
        publish.viewBinding.headerBar.getRightTV().performClick();
        WorkbenchTestSupport.waitUntil(publish::isFinishing);

        JsonObject stored = server.getStore().find("officeDynamics", "title", "办案手记");
        assertEquals("10001", stored.get("userId").getAsString());
        // moduleType is stored as an object, so its name is read from inside it.
        assertEquals("CAUSE", stored.getAsJsonObject("moduleType").get("name").getAsString());
        assertEquals("今天完成了一起合同纠纷的调解。", stored.get("content").getAsString());
        // The open tab must pick up the new post; the count is compared with the one taken before
        // publishing.
        WorkbenchTestSupport.waitUntil(() -> posts.getData().size() == before + 1);

        // a post collected from the tab goes into the folder picked in the popup
        RecyclerView postsRV = (RecyclerView) space.viewBinding.contentFL.getChildAt(0);
        // Rows exist only once the list is laid out, so the test waits for a first child before
        // clicking its collect button.
        WorkbenchTestSupport.waitUntil(() -> postsRV.getChildCount() > 0);
        postsRV.getChildAt(0).findViewById(R.id.collectLL).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup folders = popup.getContentView().findViewById(R.id.collectLL);
        // Two folders are expected in the popup once they load, and the second one is clicked.
        WorkbenchTestSupport.waitUntil(() -> folders.getChildCount() == 2);
        folders.getChildAt(1).performClick();
        WorkbenchTestSupport.waitUntil(() -> !server.getStore().table("officeCollectedPosts").isEmpty());
        // The first collected-post row must carry the second folder's id.
        assertEquals("co2", server.getStore().table("officeCollectedPosts").get(0).get("collectId").getAsString());
    }
}
