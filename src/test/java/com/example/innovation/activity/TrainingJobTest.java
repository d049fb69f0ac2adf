package com.example.innovation.activity;

import static com.example.innovation.activity.ServicesJobTest.home;
import static com.example.innovation.activity.ServicesJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Training and exams: the training pages, the cartoon course, the supervision exams and the learning tab. */
@RunWith(RobolectricTestRunner.class)
public class TrainingJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.signedIn();
    }

    private static String text(Activity activity) {
        return AppRun.visibleTexts(activity.getWindow().getDecorView()).toString();
    }

    @Test
    public void trainingCardOpensEducationPageForTheUser() {
        Activity main = home();
        main.findViewById(R.id.train_test_ll).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EduTrainWebViewActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("url");
        for (String part : new String[]{"/statusweb/comwebEduTrainingSd/#/sdTrain?", "sysUserId=123", "userOrganizationId=456",
                "organizationId=789", "regionId=789", "allotType=4", "node=4", "BASEURL=", "URL="}) {
            assertTrue(url + " lacks " + part, url.contains(part));
        }
        assertTrue(started.getBooleanExtra("isHidTitle", false));
    }

    @Test
    public void cartoonTileIsRefusedWhenTheServerGrantsNoCartoonPermission() throws Exception {
        Activity main = home("appcom:cartoon", "动漫培训", "2");
        // Home stores the permissions the server grants; the seeded user has no appcom:cartoon.
        assertTrue(AppRun.waitUntil(() -> AppRun.server.seededPermissions()
                .equals(SharedPrefUtils.getString(main, "code", ""))));
        tap(main.getWindow().getDecorView(), "动漫培训");
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cartoonCourseListsVideosAndLeadsFromVideoToQuiz() throws Exception {
        Map<String, String> cartoon = new HashMap<>();
        cartoon.put("name", "七步洗手法");
        cartoon.put("description", "餐前便后规范洗手");
        cartoon.put("cartoonCover", "/cover.png");
        cartoon.put("checkStatus", "2");
        cartoon.put("isCheck", "1");
        cartoon.put("checkCount", "3");
        String id = AppRun.server.store("cartoon", cartoon).get("id").getAsString();
        Activity course = Robolectric.buildActivity(AnimationTrainingActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> text(course).contains("七步洗手法")));
        tap(course.getWindow().getDecorView(), "七步洗手法");
        Activity video = AppRun.follow(course);
        assertTrue(AppRun.waitUntil(() -> text(video).contains("餐前便后规范洗手")));
        video.findViewById(R.id.btn_pxcs).performClick();
        Intent quiz = shadowOf(video).getNextStartedActivity();
        assertEquals(ComChoiceActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(Long.parseLong(id), quiz.getLongExtra("avid", 0));
        assertEquals("3", quiz.getStringExtra("checkCount"));

        Map<String, String> question = new HashMap<>();
        question.put("itemContent", "饭前要洗手吗");
        question.put("options", "{\"A\":\"要\",\"B\":\"不要\"}");
        question.put("answer", "A");
        question.put("selectType", "1");
        AppRun.server.store("cartoonCheck", question);
        Activity test = Robolectric.buildActivity(ComChoiceActivity.class, quiz).setup().get();
        assertTrue(AppRun.waitUntil(() -> text(test).contains("A.要")));
        tap(test.getWindow().getDecorView(), "A.要"); // the option's row takes the choice
        shadowOf(Looper.getMainLooper()).idle();
        test.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitUntil(() -> !AppRun.server.records("cartoonExam").isEmpty()));
        assertTrue(AppRun.server.records("cartoonExam").get(0).get("result").getAsString().contains("\"option\":\"A\""));
        assertTrue(AppRun.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && AppRun.visibleTexts( // passed
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("累计观看时长为0分0秒")));
    }

    @Test
    public void supervisionExamsShowTheOnSiteExamRecords() throws Exception {
        AppRun.server.store("exam", fields("taskName", "春季食品安全考核", "checkUserName", "李四", "score", "92"));
        AppRun.server.store("examTask", fields("taskId", "31", "name", "线上食品安全考核", "type", "1", "taskStatus", "1", "taskType", "1",
                "timeLimit", "30", "endTime", "2099-01-01 00:00:00")); // an online exam set for the user; its questions are the seeded paper's
        SharedPrefUtils.setString(org.robolectric.RuntimeEnvironment.getApplication(), "appColumnList",
                "[{\"id\":\"1\",\"columnCode\":\"appcom:test\",\"columnName\":\"督查考核\",\"columnType\":\"3\"}]");
        Activity module = Robolectric.buildActivity(RelatedModuleActivity.class, new Intent().putExtra("moudleName", "培训考试")
                .putExtra("moudleType", "3")).setup().get();
        tap(module.getWindow().getDecorView(), "督查考核"); // the stand-in answers "1" to exam/updateExamData: a task is held
        assertTrue(AppRun.waitUntil(() -> shadowOf(module).peekNextStartedActivity() != null));
        Activity exams = AppRun.follow(module);
        assertTrue(exams instanceof SupervisionExaminationActivity);
        assertTrue(AppRun.waitUntil(() -> text(exams).contains("线上食品安全考核")));
        shadowOf(exams.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        tap(exams.getWindow().getDecorView(), "开始考核");
        assertTrue(AppRun.waitUntil(() -> shadowOf(exams).peekNextStartedActivity() != null));
        Activity test = AppRun.follow(exams);
        assertTrue(test instanceof JoinTestActivity);
        assertTrue(AppRun.waitUntil(() -> text(test).contains("A.分开存放")));
        tap(test.getWindow().getDecorView(), "A.分开存放"); // the first of the two questions answered right, the second left
        test.findViewById(R.id.tv_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(AppRun.waitUntil(() -> shadowOf(test).peekNextStartedActivity() != null));
        JsonObject paper = AppRun.server.records("examResult").get(0);
        assertEquals("31", paper.get("taskId").getAsString());
        assertTrue(paper.get("questions").toString(), paper.get("questions").toString().contains("\"userOptions\":\"A\""));
        Activity result = AppRun.follow(test);
        assertTrue(AppRun.waitUntil(() -> text(result).contains("答对1题，共2题")));
        assertTrue(text(result), text(result).contains("5.0"));
        tap(exams.getWindow().getDecorView(), "现场考核");
        assertTrue(AppRun.waitUntil(() -> text(exams).contains("春季食品安全考核")));
        assertTrue(text(exams), text(exams).contains("考核得分：92"));
    }

    private static Map<String, String> fields(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    @Test
    public void learningTabShowsTheLearningPage() {
        FragmentActivity main = (FragmentActivity) home();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("/statusweb/h5/hyzx/#/home") && url.contains("node=4"));
    }
}
