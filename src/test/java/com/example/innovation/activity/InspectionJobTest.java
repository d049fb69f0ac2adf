package com.example.innovation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.activity.school.PatrolManagementRecordActivity;
import com.example.innovation.activity.school.SiteInspectionActivity;
import com.example.innovation.common.Constants;
import com.example.innovation.fragment.SpecialCheckFrg;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Self-inspection, inspections and risk control against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.signedIn();
    }

    @Test
    public void selfInspectionAsksForTheQuestionSheetThenSavesAClosedRecord() throws Exception {
        Activity check = open(SelfCheckActivity.class, new Intent());
        click(check, R.id.btn_submit);
        Activity sheet = follow(check, SelfQuestionActivity.class);
        assertEquals("789", sheet.getIntent().getStringExtra("yydId"));
        assertTrue(AppRun.waitUntil(() -> texts(sheet).contains("是否在经营场所醒目位置公示许可证"))); // the seeded template
        click(check, R.id.close_rb);
        type(check, R.id.check_info, "后厨停业装修");
        click(check, R.id.btn_submit);
        JsonObject saved = waitForRecord("selfCheck", "explain", "后厨停业装修");
        assertEquals("1", saved.get("isClosedFlag").getAsString());
        assertEquals("789", saved.get("organizationId").getAsString());
        assertTrue(AppRun.waitUntil(check::isFinishing));
        EditText explain = open(SelfCheckActivity.class, new Intent()).findViewById(R.id.check_info); // the saved check is the latest
        assertTrue(AppRun.waitUntil(() -> "后厨停业装修".contentEquals(explain.getText())));
    }

    @Test
    public void drawerSelfCheckOpensTheSelfCheckScreen() throws Exception {
        MainActivity main = (MainActivity) open(MainActivity.class, new Intent());
        shadowOf(main).clearNextStartedActivities();
        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_self_check));
        assertEquals(SelfheckActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inspectionPublicityListsTheSupervisionChecks() throws Exception {
        AppRun.server.store("check", fields("dateTime", "2024-03-01", "batch", "2", "userName", "李监督", "isQualified", "0", "isOpen", "1"));
        String id = AppRun.server.store("checkSpecial", JsonParser.parseString("{dateTime:'2024-03-05', batch:'1', userName:'王专项', isQualified:'0',"
                + " isOpen:'1', isShowCheckRecord:'1', template:{moduleVoList:[{id:1, title:'后厨卫生', list:[]}]}, result:'[]'}").getAsJsonObject())
                .get("id").getAsString();
        AppRun.server.store("checkSpecial", fields("dateTime", "2024-02-05", "batch", "1", "userName", "钱专项", "isQualified", "0", "isOpen", "0"));
        Activity publicity = open(InspectPublicityActivity.class, new Intent());
        assertTrue(AppRun.waitUntil(() -> texts(publicity).contains("检查人员 : 李监督")));
        View special = ((FragmentActivity) publicity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpecialCheckFrg).findFirst().get().getView(); // 专项检查 lists its own checks
        assertTrue(AppRun.waitUntil(() -> AppRun.visibleTexts(special).containsAll(Arrays.asList("检查人员 : 王专项", "检查人员 : 钱专项"))));
        assertEquals(1, Collections.frequency(AppRun.visibleTexts(special), "未公开")); // the published one without 未公开
        assertFalse(AppRun.visibleTexts(special).contains("检查人员 : 李监督"));
        clickRow(publicity, "检查人员 : 王专项");
        Activity detail = follow(publicity, SpecialCheckDetailActivity.class);
        assertEquals(id, detail.getIntent().getStringExtra("id"));
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("王专项")));
        click(detail, R.id.iv_menu); // its check sheet
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        Activity sheet = follow(detail, CheckTableActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(sheet).contains("后厨卫生")));
    }

    @Test
    public void inspectionResultShowsAndTakesRectificationFeedback() throws Exception {
        String id = AppRun.server.store("check", fields("yydName", "示范食堂", "conclusion", "限期整改", "explain", "地面湿滑",
                "isClosedFlag", "0")).get("id").getAsString();
        AppRun.server.clear("department");
        AppRun.server.store("department", fields("name", "后厨部"));
        Activity detail = open(PublicityDetailActivity.class, new Intent().putExtra("id", id));
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("限期整改")));
        rectify(detail, "feedback", id);
        String specialId = AppRun.server.store("checkSpecial", fields("yydName", "示范食堂", "conclusion", "责令改正", "explain", "生熟砧板混用",
                "isClosedFlag", "0")).get("id").getAsString();
        Activity specialDetail = open(SpecialCheckDetailActivity.class, new Intent().putExtra("id", specialId)); // a special check's own result
        assertTrue(AppRun.waitUntil(() -> texts(specialDetail).contains("责令改正")));
        rectify(specialDetail, "feedbackSpecial", specialId);
    }

    // a third-party check whose result names no template opens from 检查公示 and shows
    @Test
    public void thirdPartyCheckWithoutATemplateOpensItsResult() throws Exception {
        AppRun.server.store("checkDsf", fields("dateTime", "2024-03-08", "batch", "1", "userName", "赵协管", "isQualified", "0",
                "isOpen", "1", "organizationId", "789", "yydName", "示范食堂", "conclusion", "基本符合", "image", ""));
        Activity publicity = open(InspectPublicityActivity.class, new Intent());
        assertTrue(AppRun.waitUntil(() -> texts(publicity).contains("检查人员 : 赵协管")));
        clickRow(publicity, "检查人员 : 赵协管");
        Activity detail = follow(publicity, ThirdPublicityDetailActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("基本符合")));
    }

    /** Feeds back on the result through 反馈 and sees the feedback listed under it. */
    private static void rectify(Activity detail, String resource, String id) throws Exception {
        click(detail, R.id.tv_save);
        Activity feedback = follow(detail, FeedbackActivity.class);
        type(feedback, R.id.duration, "3");
        type(feedback, R.id.event_presentation, "铺设防滑垫");
        type(feedback, R.id.result_description, "已整改完毕");
        click(feedback, R.id.company);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView departments = popup.findViewById(R.id.lv_items);
        assertTrue(AppRun.waitUntil(() -> departments.getAdapter().getCount() == 1));
        departments.performItemClick(departments.getAdapter().getView(0, null, departments), 0, 0);
        click(popup, R.id.confirm_button);
        click(feedback, R.id.btnSure);
        JsonObject saved = waitForRecord(resource, "introduce", "铺设防滑垫");
        assertEquals(id, saved.get("resultId").getAsString());
        assertEquals("已整改完毕", saved.get("result").getAsString());
        ((PublicityDetailActivity) detail).onActivityResult(1, Activity.RESULT_OK, null); // back on the result, it shows the feedback
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("铺设防滑垫") && texts(detail).contains("后厨部")));
    }

    @Test
    public void gradingPushOpensTheQuantifiedGradingResult() throws Exception {
        String id = AppRun.server.store("check", fields("yydName", "示范食堂", "conclusion", "量化等级A", "checkCount", "3",
                "isClosedFlag", "0")).get("id").getAsString();
        Bundle push = new Bundle();
        push.putString("type", "22");
        push.putString("id", id);
        Activity main = open(MainActivity.class, new Intent().putExtra("args", push));
        Activity grading = follow(main, QuantizationRateDetailActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(grading).contains("量化等级A")));
    }

    @Test
    public void companyEvaluationListsThePublicReviews() throws Exception {
        AppRun.server.store("publicJudge", fields("organizationId", "789", "level", "1", "nickname", "食客小李", "context", "菜品新鲜分量足",
                "pjLevel", "好评", "totalScore", "5"));
        Activity reviews = open(CompanyEvaluateActivity.class, new Intent());
        assertTrue(AppRun.waitUntil(() -> texts(reviews).contains("菜品新鲜分量足")));
        assertTrue(AppRun.waitUntil(() -> texts(reviews).contains("好评(1)") && texts(reviews).contains("差评(0)")));
    }

    @Test
    public void smartPatrolShowsThePatrolRecords() throws Exception {
        grant(Constants.appcomPatrolSelect);
        AppRun.server.store("patrolSpot", fields("name", "后厨巡查点", "code", "A-01", "patrolTime", "08:00-09:00"));
        Activity patrol = open(SiteInspectionActivity.class, new Intent());
        click(patrol, R.id.rl_patrol_management);
        Activity records = follow(patrol, PatrolManagementRecordActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(records).contains("后厨巡查点")));
    }

    // a spot never located opens, scanned, for its correction
    @Test
    public void patrolSpotWithoutCoordinatesOpensForCorrection() throws Exception {
        AppRun.server.store("patrolSpot", fields("name", "后厨巡查点", "code", "A-01", "timeRange", "08:00-09:00"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity patrol = open(SiteInspectionActivity.class, new Intent());
        click(patrol, R.id.rl_patrol_addr_correcting);
        Intent scanner = shadowOf(patrol).getNextStartedActivity();
        shadowOf(patrol).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("barCode", "A-01"));
        assertTrue(AppRun.waitUntil(() -> shadowOf(patrol).peekNextStartedActivity() != null));
        Activity correcting = follow(patrol, com.example.innovation.activity.school.CorrectingActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(correcting).contains("后厨巡查点")));
        assertTrue(texts(correcting).contains("A-01"));
    }

    @Test
    public void monthlyReportOpensTheReportPageOfTheChosenMonth() throws Exception {
        String id = AppRun.server.store("organizationReportData", fields("reportMonth", "2024年3月")).get("id").getAsString();
        Activity reports = open(ShiAnReportListActivity.class, new Intent());
        assertTrue(AppRun.waitUntil(() -> texts(reports).contains("2024年3月")));
        clickRow(reports, "2024年3月");
        Intent page = shadowOf(reports).getNextStartedActivity();
        assertEquals(EduTrainWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("report/index.html?id=" + id + "&"));
    }

    @Test
    public void reunionDinnerReportIsSavedWithItsMenuPhoto() throws Exception {
        grant(Constants.appcomYeardinner_select, Constants.appcomYeardinner_delete);
        Activity list = open(ReunionDinnerListActivity.class, new Intent());
        click(list, R.id.tv_add);
        AddReunionDinnerActivity add = (AddReunionDinnerActivity) follow(list, AddReunionDinnerActivity.class);
        type(add, R.id.et_contact, "赵经理");
        type(add, R.id.et_phone, "13900000001");
        for (int id : new int[]{R.id.et_tables, R.id.et_rooms, R.id.et_chefs, R.id.et_waiters, R.id.et_lunchNum,
                R.id.et_lunchPersonNum, R.id.et_dinnerNum, R.id.et_dinnerPersonNum, R.id.et_addNum, R.id.et_addPersonNum,
                R.id.et_lunchAverage, R.id.et_dinnerAverage, R.id.et_max, R.id.et_min}) type(add, id, "12");
        add.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto(add));
        click(add, R.id.tv_sure);
        JsonObject saved = waitForRecord("yearDinner", "contact", "赵经理");
        assertEquals("1", saved.get("type").getAsString());
        assertTrue(saved.get("menuImg").getAsString().startsWith("/files/"));
        ReunionDinnerListActivity dinners = (ReunionDinnerListActivity) list; // back on the list, the report opens with its feedback
        dinners.onActivityResult(67, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitUntil(() -> texts(list).contains("大厅桌数：12")));
        clickRow(list, "大厅桌数：12");
        ReunionDinnerDetailActivity detail = (ReunionDinnerDetailActivity) follow(list, ReunionDinnerDetailActivity.class);
        click(detail, R.id.tv_feedback);
        Activity feedback = follow(detail, ReunionDinnerFeedbackActivity.class);
        type(feedback, R.id.et_feedback, "备餐到位，已加派厨师");
        click(feedback, R.id.tv_sure);
        assertTrue(AppRun.waitUntil(feedback::isFinishing));
        detail.onActivityResult(67, Activity.RESULT_OK, null);
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("备餐到位，已加派厨师")));
        dinners.onActivityResult(67, Activity.RESULT_OK, null);
        RecyclerView rows = dinners.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitUntil(() -> rows.getAdapter().getItemCount() > 0));
        assertEquals(1, rows.getAdapter().getItemCount()); // no empty dinner from the feedback
    }

    // the report changed through 修改, a price typed from its decimal point (.5 yuan)
    @Test
    public void reunionDinnerEditTakesAPriceTypedFromItsPoint() throws Exception {
        grant(Constants.appcomYeardinner_select, Constants.appcomYeardinner_delete);
        String id = AppRun.server.store("yearDinner", fields("type", "1", "isFeedback", "0", "contact", "赵经理", "mobile", "13900000001",
                "hallTableNum", "12", "boxTableNum", "2", "cookerNum", "3", "waiterNum", "4", "lunchTableNum", "5", "lunchPeopleNum", "50",
                "dinnerTableNum", "6", "dinnerPeopleNum", "60", "increaseTableNum", "1", "increasePeopleNum", "10",
                "lunchAveragePrice", "80", "dinnerAveragePrice", "90", "maxPrice", "2000", "minPrice", "800")).get("id").getAsString();
        Activity list = open(ReunionDinnerListActivity.class, new Intent());
        assertTrue(AppRun.waitUntil(() -> texts(list).contains("大厅桌数：12")));
        ArrayList<View> found = new ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(found, "大厅桌数：12", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 修改
        shadowOf(Looper.getMainLooper()).idle();
        EditReunionDinnerActivity edit = (EditReunionDinnerActivity) follow(list, EditReunionDinnerActivity.class);
        EditText price = edit.findViewById(R.id.et_lunchAverage);
        assertTrue(AppRun.waitUntil(() -> "80".contentEquals(price.getText())));
        price.setText("");
        price.append(".");
        price.append("5");
        assertEquals("0.5", price.getText().toString());
        edit.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto(edit));
        click(edit, R.id.tv_sure);
        JsonObject saved = waitForRecord("yearDinner", "lunchAveragePrice", "0.5");
        assertEquals(id, saved.get("id").getAsString());
    }

    // a price typed from its decimal point
    @Test
    public void reunionDinnerPriceMayBeginWithItsPoint() throws Exception {
        Activity dinner = open(AddReunionDinnerActivity.class, new Intent());
        type(dinner, R.id.et_lunchAverage, ".");
        type(dinner, R.id.et_lunchAverage, ".5");
        assertEquals(".5", ((EditText) dinner.findViewById(R.id.et_lunchAverage)).getText().toString());
        for (int id : new int[]{R.id.et_tables, R.id.et_rooms, R.id.et_chefs, R.id.et_waiters, R.id.et_lunchNum,
                R.id.et_lunchPersonNum, R.id.et_dinnerNum, R.id.et_dinnerPersonNum, R.id.et_addNum, R.id.et_addPersonNum,
                R.id.et_dinnerAverage, R.id.et_min}) type(dinner, id, "12");
        type(dinner, R.id.et_phone, "13900000001");
        type(dinner, R.id.et_max, "."); // left at the point alone: asked for again
        click(dinner, R.id.tv_sure);
        assertEquals("请输入每桌最高价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kitchenReportIsSavedAsAKitchenEntry() throws Exception {
        grant(Constants.appcomYeardinner_select, Constants.appcomYeardinner_delete);
        AddKitchenActivity add = (AddKitchenActivity) open(AddKitchenActivity.class, new Intent());
        type(add, R.id.et_contact, "钱主管");
        type(add, R.id.et_phone, "13900000002");
        add.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto(add));
        click(add, R.id.tv_sure);
        JsonObject saved = waitForRecord("yearDinner", "contact", "钱主管");
        assertEquals("2", saved.get("type").getAsString());
        assertEquals("张三", saved.get("reportPersonName").getAsString());
    }

    // the entries a permission code gates
    @Test
    public void entriesAreRefusedWithoutTheirPermission() throws Exception {
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "code", "");
        MainActivity main = (MainActivity) open(MainActivity.class, new Intent());
        assertTrue(AppRun.waitUntil(() -> !SharedPrefUtils.getString(main, "code", "").isEmpty())); // the home screen reloads them
        SharedPrefUtils.setString(main, "code", "[\"appcom:warning\"]");
        shadowOf(main).clearNextStartedActivities();
        main.onNavigationItemSelected(new RoboMenuItem(R.id.nav_self_check));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals("暂无权限！", ShadowToast.getTextOfLatestToast());
        Activity patrol = open(SiteInspectionActivity.class, new Intent());
        click(patrol, R.id.rl_patrol_management);
        assertEquals(null, shadowOf(patrol).getNextStartedActivity());
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, open(ReunionDinnerListActivity.class, new Intent()).findViewById(R.id.ib_add).getVisibility());
    }

    // what the report forms refuse, with the app's own messages
    @Test
    public void reportFormsRefuseMissingOrInconsistentInput() throws Exception {
        Activity feedback = open(FeedbackActivity.class, new Intent().putExtra("resultId", "1"));
        type(feedback, R.id.duration, "3");
        click(feedback, R.id.btnSure);
        assertEquals("请选择参与部门", ShadowToast.getTextOfLatestToast());
        Activity dinner = open(AddReunionDinnerActivity.class, new Intent());
        type(dinner, R.id.et_phone, "13900000001");
        for (int id : new int[]{R.id.et_tables, R.id.et_rooms, R.id.et_chefs, R.id.et_waiters, R.id.et_lunchNum,
                R.id.et_lunchPersonNum, R.id.et_dinnerNum, R.id.et_dinnerPersonNum, R.id.et_addNum, R.id.et_addPersonNum,
                R.id.et_lunchAverage, R.id.et_dinnerAverage, R.id.et_min}) type(dinner, id, "20");
        type(dinner, R.id.et_max, "10");
        click(dinner, R.id.tv_sure);
        assertEquals("最高价不能低于最低价", ShadowToast.getTextOfLatestToast());
        Activity kitchen = open(AddKitchenActivity.class, new Intent());
        type(kitchen, R.id.et_contact, "钱主管");
        type(kitchen, R.id.et_phone, "13900000002");
        click(kitchen, R.id.tv_sure);
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());
    }

    // a person marked 异常 in the morning check stays 异常 through a name search before submitting
    @Test
    public void morningCheckKeepsAnEnteredStatusThroughANameSearch() throws Exception {
        AppRun.server.clear("InspectionStatistics");
        AppRun.server.clear("userOrganization");
        AppRun.server.store("userOrganization", fields("id", "u1", "name", "员工甲"));
        AppRun.server.store("userOrganization", fields("id", "u2", "name", "员工乙"));
        Activity check = open(StaffCheckContentActivity.class, new Intent().putExtra("isNewAdd", true));
        assertTrue(AppRun.waitUntil(() -> texts(check).contains("员工乙")));
        clickRow(check, "员工甲");
        Activity detail = follow(check, StaffCheckDetailActivity.class);
        click(detail, R.id.rb_abnormal);
        click(detail, R.id.btnSure);
        LedgerJobTest.returned(check, detail);
        type(check, R.id.et_sousuoyg_name, "员工甲");
        click(check, R.id.iv_ss);
        assertTrue(AppRun.waitUntil(() -> !texts(check).contains("员工乙")));
        click(check, R.id.tv_save);
        JsonObject saved = waitForRecord("InspectionStatistics", "shouldCount", "1");
        JsonObject person = JsonParser.parseString(saved.get("jsons").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("异常", person.get("checkStatus").getAsString());
        assertEquals("1", saved.get("unqualifiedCount").getAsString());
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks as a person would, one frame apart (ButterKnife drops a second click in the same frame). */
    private static void click(Activity screen, int id) {
        click(screen.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row showing the text. */
    private static void clickRow(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Follows the screen started last, checking it is the expected one. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        Activity next = AppRun.follow(from);
        assertEquals(expected, next.getClass());
        return next;
    }

    /** Adds codes to the signed-in user's permissions. */
    private static void grant(String... codes) {
        JsonArray granted = JsonParser.parseString(AppRun.server.seededPermissions()).getAsJsonArray();
        for (String code : codes) granted.add(code);
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "code", granted.toString());
    }

    /** What the photo picker hands back: one picture taken on the device. */
    private static Intent pickedPhoto(Activity screen) throws Exception {
        File file = new File(screen.getCacheDir(), "menu.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String texts(Activity screen) {
        return String.valueOf(AppRun.visibleTexts(screen.getWindow().getDecorView()));
    }

    private static Map<String, String> fields(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    private static JsonObject waitForRecord(String resource, String key, String value) throws Exception {
        JsonObject[] found = new JsonObject[1];
        AppRun.waitUntil(() -> {
            for (JsonObject row : AppRun.server.records(resource))
                if (row.has(key) && value.equals(row.get(key).getAsString())) found[0] = row;
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("no " + resource + " record with " + key + "=" + value
                + "; toast: " + ShadowToast.getTextOfLatestToast() + " requests " + AppRun.server.requests());
        return found[0];
    }
}
