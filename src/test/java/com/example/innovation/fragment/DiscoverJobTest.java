package com.example.innovation.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.activity.AddReleaseActivity;
import com.example.innovation.activity.ILikesListActivity;
import com.example.innovation.activity.MainActivity;
import com.example.innovation.activity.MyReleaseDetailActivity;
import com.google.gson.JsonObject;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Discover, the fourth tab: the enterprise feed, publishing a post, a post's detail. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobTest {
    private JsonObject activity;

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        if (AppRun.server != null) AppRun.server.stop();
        AppRun.server = null; // a fresh store for each test
        AppRun.signedIn();
        // The regulator's current activity, held apart from the posts
        activity = AppRun.server.store("foodSafetyActivity", fields("title", "食安宣传周", "beginTime", "2024-06-01", "endTime", "2024-06-30"));
    }

    private static Map<String, String> fields(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    private static JsonObject post() { // as AddReleaseActivity writes it
        return AppRun.server.store("foodSafety", fields("topicContent", "今天后厨大扫除", "organizationId", "789", "createUser", "123"));
    }

    private static String text(View root, int id) { // "" while there is none (a list reloading)
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private static List<String> texts(Activity screen) {
        return AppRun.visibleTexts(screen.getWindow().getDecorView());
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test // a post written from the feed is listed under the activity as one's own: its poster, time, the likes and comments held, delete
    public void postWrittenFromTheFeedIsListedAsOnesOwnAndDeleted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        assertTrue(AppRun.waitUntil(() -> texts(main).contains("\"食安宣传周\"活动进行中")));
        assertTrue(texts(main).contains("活动时间：2024-06-01-2024-06-30"));
        main.findViewById(R.id.iv_release).performClick();
        Activity add = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> texts(add).contains("此动态将参与“食安宣传周”")));
        ((EditText) add.findViewById(R.id.et_content)).setText("今天后厨大扫除");
        add.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppRun.waitUntil(add::isFinishing));
        RecyclerView feed = main.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitUntil(() -> AppRun.visibleTexts(feed).contains("今天后厨大扫除")));
        assertEquals(1, feed.getAdapter().getItemCount()); // the activity is no post
        assertTrue(AppRun.visibleTexts(feed).containsAll(Arrays.asList("示范食堂", "张三", "食安宣传周"))); // the poster, the activity
        assertEquals("0", text(feed, R.id.tv_likes_count));
        String id = AppRun.server.records("foodSafety").get(0).get("id").getAsString(); // liked and commented on the shared page
        AppRun.server.store("foodSafetyLike", fields("topicId", id, "userName", "李四"));
        AppRun.server.store("foodSafetyComment", fields("topicId", id, "comment", "后厨很干净", "userName", "李四", "createUser", "321"));
        View pull = feed;
        while (!(pull instanceof PullToRefreshLayout)) pull = (View) pull.getParent();
        ((PullToRefreshLayout) pull).setRefeshing(); // pulled down
        assertTrue(AppRun.waitUntil(() -> "1".equals(text(feed, R.id.tv_likes_count)) && "1".equals(text(feed, R.id.tv_comment_count))));
        feed.findViewById(R.id.ll_comment).performClick();
        Activity detail = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> "张三".equals(text(detail.getWindow().getDecorView(), R.id.tv_release_person))));
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_likes_count));
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_comment_count));
        assertTrue(AppRun.visibleTexts(feed).stream().anyMatch(text -> text.matches("发布于 \\d{4}-\\d{2}-\\d{2} .*")));
        assertTrue(feed.findViewById(R.id.ll_i_likes).isEnabled() && feed.findViewById(R.id.ll_comment).isEnabled());
        tap(feed, "删除");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(AppRun.waitUntil(() -> feed.getAdapter().getItemCount() == 0));
        assertTrue(AppRun.server.records("foodSafety").isEmpty());
    }

    @Test
    public void publishedPostIsStoredForTheCurrentActivity() throws Exception {
        Activity add = Robolectric.buildActivity(AddReleaseActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(add).contains("此动态将参与“食安宣传周”")));
        assertFalse(add.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) add.findViewById(R.id.et_content)).setText("新到一批检测设备");
        assertTrue(add.findViewById(R.id.tv_submit).isEnabled());
        add.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppRun.waitUntil(add::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = AppRun.server.records("foodSafety").get(0);
        assertEquals("新到一批检测设备", saved.get("topicContent").getAsString());
        assertEquals("789", saved.get("organizationId").getAsString());
        assertEquals("123", saved.get("createUser").getAsString());
        assertEquals(activity.get("id").getAsString(), saved.get("activityId").getAsString());
    }

    @Test
    public void postDetailShowsThePostItsLikesAndDeletesIt() throws Exception {
        String id = post().get("id").getAsString();
        Activity detail = Robolectric.buildActivity(MyReleaseDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("今天后厨大扫除")));
        assertTrue(texts(detail).containsAll(Arrays.asList("示范食堂", "张三")));
        detail.findViewById(R.id.ll_i_likes).performClick();
        Intent likes = shadowOf(detail).getNextStartedActivity();
        assertEquals(ILikesListActivity.class.getName(), likes.getComponent().getClassName());
        assertEquals(id, likes.getStringExtra("id"));

        detail.findViewById(R.id.tv_delet).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.getWindow().getDecorView(), "删除");
        assertTrue(AppRun.waitUntil(detail::isFinishing));
        assertTrue(AppRun.server.records("foodSafety").stream().noneMatch(r -> r.get("id").getAsString().equals(id)));
    }

    @Test // opening a post's detail records the signed-in user's view of it
    public void postDetailRecordsTheReadersView() throws Exception {
        String id = post().get("id").getAsString();
        Robolectric.buildActivity(MyReleaseDetailActivity.class, new Intent().putExtra("id", id)).setup();
        assertTrue(AppRun.waitUntil(() -> !AppRun.server.records("foodSafetyView").isEmpty()));
        JsonObject view = AppRun.server.records("foodSafetyView").get(0);
        assertEquals(id, view.get("topicId").getAsString());
        assertEquals("123", view.get("createUser").getAsString());
    }

    @Test // a comment on the post is replied to from its detail
    @Config(qualifiers = "w360dp-h640dp") // a phone's height, room for the comment list below the post
    public void aCommentUnderThePostIsRepliedTo() throws Exception {
        String id = post().get("id").getAsString();
        JsonObject comment = AppRun.server.store("foodSafetyComment", fields("topicId", id, "comment", "后厨很干净", "userName", "李四", "createUser", "321"));
        Activity detail = Robolectric.buildActivity(MyReleaseDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        RecyclerView comments = detail.findViewById(R.id.ry_release_comment);
        assertTrue(AppRun.waitUntil(() -> find(comments, "后厨很干净") != null));
        View row = find(comments, "后厨很干净");
        while (row.getParent() != comments) row = (View) row.getParent();
        row.findViewById(R.id.tv_reply).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_content)).setText("谢谢");
        popup.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowToast.showedToast("回复成功")));
        JsonObject reply = AppRun.server.records("foodSafetyComment").stream().filter(r -> r.has("commentId")).findFirst().get();
        assertEquals(comment.get("id").getAsString(), reply.get("commentId").getAsString());
        assertEquals(id, reply.get("topicId").getAsString());
        assertEquals("谢谢", reply.get("content").getAsString());
        assertEquals("321", reply.get("replyUser").getAsString());
        assertTrue(AppRun.waitUntil(() -> find(comments, "谢谢") != null)); // under the comment, reloaded
    }
}
