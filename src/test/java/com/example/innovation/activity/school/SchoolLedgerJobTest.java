package com.example.innovation.activity.school;

import static com.example.innovation.activity.LedgerJobTest.addAreas;
import static com.example.innovation.activity.LedgerJobTest.boughtFromNewSupplier;
import static com.example.innovation.activity.LedgerJobTest.click;
import static com.example.innovation.activity.LedgerJobTest.field;
import static com.example.innovation.activity.LedgerJobTest.newDish;
import static com.example.innovation.activity.LedgerJobTest.firstRow;
import static com.example.innovation.activity.LedgerJobTest.only;
import static com.example.innovation.activity.LedgerJobTest.open;
import static com.example.innovation.activity.LedgerJobTest.pickDish;
import static com.example.innovation.activity.LedgerJobTest.returned;
import static com.example.innovation.activity.LedgerJobTest.saved;
import static com.example.innovation.activity.LedgerJobTest.shows;
import static com.example.innovation.activity.LedgerJobTest.store;
import static com.example.innovation.activity.LedgerJobTest.tapFirstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.activity.LedgerDetailActivity;
import com.example.innovation.activity.RelatedModuleActivity;
import com.example.innovation.activity.WasteListActivity;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Food-safety ledgers, school variants (isCity "1"). */
@RunWith(RobolectricTestRunner.class)
public class SchoolLedgerJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.signedIn();
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "isCity", "1");
    }

    /** Adds codes to the signed-in user's permissions. */
    private static void grant(String... codes) {
        JsonArray granted = JsonParser.parseString(AppRun.server.seededPermissions()).getAsJsonArray();
        for (String code : codes) granted.add(code);
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "code", granted.toString());
    }

    /** Long-presses the first row and confirms the app's "是否要删除？" question. */
    private static void deleteFirstRow(Activity list) throws Exception {
        firstRow(list).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
    }

    private static boolean requested(String path) throws Exception {
        return AppRun.waitUntil(() -> AppRun.server.requests().contains(path));
    }

    @Test
    public void schoolDisinfectionLedgerListsAndDeletesThroughTheCanteenApi() throws Exception {
        // the record written comes back with its id and names, opens its detail (its objects, no cabinet's steps) and is deleted
        grant("appcomDftion:delete");
        store("dftionStep", "deviceId", "c1", "time", "08:00", "step", "2");
        Activity list = open(ShaoXing_DisinfectionLedgerActivity.class);
        click(list, R.id.iv_add_account);
        Activity add = AppRun.follow(list);
        AppRun.settle();
        ((GridView) add.findViewById(R.id.gv_meal_time)).performItemClick(null, 0, 0); // 早餐
        ((EditText) add.findViewById(R.id.edit_tdu)).setText("30");
        click(add, R.id.btn_cjxd);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); // 酒精消毒
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto(add));
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "酒精消毒  早餐"));
        assertTrue(shows(list, "负责人 : 张三"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof Shaoxing_DisinfectionLedgerDetailActivity);
        assertTrue(shows(detail, "张三"));
        assertTrue(shows(detail, "餐具饮具  30  件  酒精消毒"));
        AppRun.settle();
        assertEquals(View.GONE, detail.findViewById(R.id.ll_chart).getVisibility());
        deleteFirstRow(list);
        assertTrue(requested("/zsacanteen/app/dftionStatistics/deleteById"));
        assertTrue(AppRun.waitUntil(() -> AppRun.server.records("dftionStatistics").isEmpty()));
    }

    @Test
    public void schoolSampleIsSavedWithDishAndUploadedPhoto() throws Exception {
        // the sample written comes back with its dish, meal and person by name
        newDish("红烧肉", 1);
        Activity list = open(Shaoxing_SampleListActivity.class);
        click(list, R.id.iv_add_account);
        Activity add = AppRun.follow(list);
        AppRun.settle();
        ((GridView) add.findViewById(R.id.gv_meal_time)).performItemClick(null, 1, 1); // 午餐
        pickDish(add, R.id.chose_food);
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto(add));
        click(add, R.id.btnSure);
        assertTrue(requested("/zsacanteen/app/enSample/insert"));
        assertTrue(field(saved("enSample"), "img").startsWith("/files/"));
        returned(list, add);
        assertTrue(shows(list, "红烧肉"));
        assertTrue(shows(list, "午餐  125g"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof Shaoxing_d_SampleDetailActivity);
        assertTrue(shows(detail, "张三"));
    }

    @Test
    public void schoolMorningChecksListTheirCounts() throws Exception {
        // the check submitted is listed with its counts and opens again with its staff
        AppRun.server.clear("InspectionStatistics");
        only("userOrganization", "id", "u1", "name", "员工甲");
        store("userOrganization", "id", "u2", "name", "员工乙");
        Activity list = open(Shaoxing_StaffCheckActivity.class);
        click(list, R.id.iv_add_account);
        Activity check = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> "2".equals(((TextView) check.findViewById(R.id.tv_should_count)).getText().toString())));
        click(check, R.id.tv_save);
        returned(list, check);
        assertTrue(shows(list, "正常人数：2"));
        assertTrue(requested("/zsacanteen/app/InspectionStatistics/selectInspectionList"));
        assertTrue(shows(tapFirstRow(list), "员工乙"));
    }

    @Test
    public void schoolMorningCheckOfATeamIsSavedWithItsTeam() throws Exception {
        // the check made for a department's team keeps the team it was made for
        AppRun.server.clear("InspectionStatistics");
        only("department", "name", "后厨部");
        only("teamGroup", "name", "切配班");
        String teamId = field(AppRun.server.records("teamGroup").get(0), "id");
        only("userOrganization", "id", "u1", "name", "员工甲");
        Activity list = open(Shaoxing_StaffCheckActivity.class);
        click(list, R.id.iv_add_account);
        Activity check = AppRun.follow(list);
        AppRun.settle();
        for (int picker : new int[]{R.id.ll_xzbm, R.id.ll_xzbz}) { // the department, then its team: the last on each wheel, after 全部
            click(check, picker);
            AppRun.settle();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            View wheel = popup.findViewById(R.id.wheel);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
                wheel.onTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 0 : -10000, 0));
            wheel.computeScroll();
            wheel.computeScroll();
            popup.findViewById(R.id.confirm_button).performClick();
            AppRun.settle();
        }
        assertEquals("切配班", ((TextView) check.findViewById(R.id.tv_bz)).getText().toString());
        click(check, R.id.tv_save);
        assertEquals(teamId, field(saved("InspectionStatistics"), "teamGroupId"));
    }

    @Test
    public void schoolPurchaseLedgerListsAndDeletesThroughTheCanteenApi() throws Exception {
        // today's purchase of a variety (dictionary cgpz), its supplier added on the way, is listed and deleted
        grant("appcomPurchase:delete");
        AppRun.server.clear("purchaseCount");
        Activity list = open(Shaoxing_FoodAndRawPRActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        AppRun.settle();
        ((ViewGroup) add.findViewById(R.id.labelGridView)).getChildAt(0).performClick(); // 蔬菜
        boughtFromNewSupplier(add, R.id.purchase_lv, 1); // after 请选择
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "登记人员 : 张三"));
        assertTrue(shows(list, "蔬菜"));
        deleteFirstRow(list);
        assertTrue(requested("/zsacanteen/app/purchaseCount/delete"));
        assertTrue(AppRun.waitUntil(() -> AppRun.server.records("purchaseCount").isEmpty()));
    }

    @Test
    public void schoolPurchaseAddedIsListedOnceOnReturn() throws Exception {
        // back from the add screen the list reloads on restart and for the result; the purchase shows once
        AppRun.server.clear("purchaseCount");
        ActivityController<Shaoxing_FoodAndRawPRActivity> screen = Robolectric.buildActivity(Shaoxing_FoodAndRawPRActivity.class).setup();
        Activity list = screen.get();
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        screen.pause().stop();
        AppRun.settle();
        ((ViewGroup) add.findViewById(R.id.labelGridView)).getChildAt(0).performClick(); // 蔬菜
        boughtFromNewSupplier(add, R.id.purchase_lv, 1);
        click(add, R.id.btnSure);
        assertTrue(AppRun.waitUntil(add::isFinishing));
        screen.restart();
        returned(list, add);
        screen.resume();
        assertTrue(shows(list, "蔬菜"));
        AppRun.settle();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void schoolWasteLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        only("wasteBill", "handleDate", "2024-01-14", "swillNumber", "20", "wasteOilNumber", "2", "handlerName", "何四",
                "receiver", "回收站乙", "receiverIdentityCard", "330100199202020000");
        Activity list = open(Shaoxing_WasteListActivity.class);
        assertTrue(shows(list, "处理人 : 何四  回收人 : 回收站乙"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof Shaoxing_WasteDetailActivity);
        assertTrue(shows(detail, "330100199202020000"));
        assertTrue(requested("/zsacanteen/app/wasteBill/selectWasteDetail"));
    }

    @Test
    public void schoolComprehensiveLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // school list: the record written comes back with its id, theme and person by name
        Activity list = open(Shaoxing_ComprehensiveLedgerActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        click(add, R.id.activity_theme);
        AppRun.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) add.findViewById(R.id.event_presentation)).setText("索证索票");
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "食品安全培训"));
        assertTrue(shows(list, "负责人 : 张三"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof LedgerDetailActivity);
        assertTrue(shows(detail, "索证索票"));
    }

    @Test
    public void schoolPesticideTestsListAndOpenTheirDetail() throws Exception {
        // the pesticide tests, through the school's screens
        Activity list = open(School_PesticideDetectionActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        com.example.innovation.activity.LedgerJobTest.pickVegetables(add);
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto(add));
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "检测人员 : 张三"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof School_PesticideDetectionDetailActivity);
        assertTrue(shows(detail, "菠菜,芦笋"));
    }

    @Test
    public void schoolLeftoversLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // the canteen's dishes of the meal are listed to record; the record saved lists and opens
        newDish("米饭", 0); // 早餐
        Activity list = open(ShaoXing_LeftoverLettuceListActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        AppRun.settle();
        ((ViewGroup) add.findViewById(R.id.flowLayout)).getChildAt(0).performClick(); // 早餐
        assertTrue(shows(add, "米饭"));
        click(add, R.id.btn_save_login);
        returned(list, add);
        assertTrue(field(saved("billLeftovers"), "jsons").contains("\"foodName\":\"米饭\""));
        assertTrue(shows(list, "负责人员：张三"));
        assertTrue(shows(list, "是否剩余：否"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof ShaoXing_LeftoverLettuceDetailActivity);
        assertTrue(shows(detail, "早餐"));
        assertTrue(shows(detail, "米饭")); // its dishes
        assertTrue(requested("/zsacanteen/app/billLeftovers/selectByPrimaryKey"));
    }

    @Test
    @Config(qualifiers = "h900dp") // the signature pad gets the height the buttons below it leave
    public void schoolCleaningLedgerListsDaysAndOpensTheDayDetail() throws Exception {
        // cleaning contents are kept apart from the days; a day lists its contents by name
        Activity list = open(School_DailyCleanlinessActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        addAreas(add, "灶台", "地面");
        click(add, R.id.ll_chage_person);
        Activity pad = AppRun.follow(add);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            pad.findViewById(R.id.hview).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + action * 30, 40, 0));
        click(pad, R.id.ll_save);
        returned(add, pad);
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto(add));
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "灶台,地面"));
        assertEquals(1, ((ViewGroup) firstRow(list).getParent()).getChildCount());
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof School_DailyCleanLinessDetailActivity);
        assertTrue(shows(detail, "清洗内容：灶台  地面"));
        assertTrue(shows(detail, "清洗人员：张三"));
    }

    @Test
    public void schoolDeliveryOrderIsConfirmedAsChecked() throws Exception {
        // the held order opens with its goods and is confirmed as checked
        Activity list = open(Shaoxing_NewDistributeActivity.class);
        assertTrue(shows(list, "供货商 : 粮油公司"));
        Activity detail = tapFirstRow(list);
        assertTrue(shows(detail, "配送编号：PS-501"));
        assertTrue(shows(detail, "大米"));
        click(detail, R.id.tv_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(requested("/zsacom/app/warehous/updateCheck"));
        assertTrue(AppRun.waitUntil(() -> "已查验".equals(field(AppRun.server.records("warehous").get(0), "checkStatusName"))));
        assertEquals("123", field(AppRun.server.records("warehous").get(0), "updateUser"));
    }

    @Test
    public void bakingRecordIsRefusedUntilTheTimesAreInOrderThenSaved() throws Exception {
        // the record saved comes back with its dish and baker by name
        newDish("面包", 0);
        Activity list = open(BakeBookListActivity.class);
        list.findViewById(R.id.ib_add).performClick();
        Activity add = AppRun.follow(list);
        pickDish(add, R.id.cuisine_layout);
        ((EditText) add.findViewById(R.id.et_top)).setText("180");
        ((EditText) add.findViewById(R.id.et_bottom)).setText("160");
        ((TextView) add.findViewById(R.id.tv_start)).setText("10:30");
        ((TextView) add.findViewById(R.id.tv_end)).setText("10:00");
        click(add, R.id.tv_sure);
        assertEquals("烘烤结束时间必须大于烘烤开始时间", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tv_end)).setText("11:00");
        click(add, R.id.tv_sure);
        returned(list, add);
        assertTrue(shows(list, "面包"));
        assertTrue(shows(list, "烘烤人：张三"));
        assertTrue(shows(list, "表面温度：180℃"));
        click(list, R.id.ib_back);
        assertTrue(list.isFinishing());
    }

    @Test
    public void dailyRecordsOpenTheCabinetTemperatureRecords() throws Exception {
        grant("appcomTemperatureRecord:select", "appcomUltravioletRecord:select");
        only("wkRecord", "wkname", "消毒柜1号", "temperature", "125.5", "recordStatus", "1", "recordDate", "2024-01-20", "realtime", "12:00");
        Activity records = open(DailyRecordActivity.class);
        click(records, R.id.temperature_layout);
        Activity temperatures = AppRun.follow(records);
        assertTrue(temperatures instanceof TemperatureRecordActivity);
        assertTrue(shows(temperatures, "温度 : 125.5℃  正常"));
    }

    @Test
    public void ledgerWarningListsShortfallsAndLeadsToTheSchoolLedger() throws Exception {
        only("schoolLedgerWarn", "countTime", "2024-01-15~2024-01-21", "setCount", "7", "billCount", "3", "submitCount", "4", "userName", "韩九");
        Activity warnings = open(BillWarningListActivity.class, new Intent().putExtra("type", "1"));
        assertTrue(shows(warnings, "缺少台账数：3"));
        firstRow(warnings).findViewById(R.id.tv_toReplenish).performClick();
        assertEquals(ShaoXing_DisinfectionLedgerActivity.class.getName(),
                shadowOf(warnings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ledgerTilesOpenTheSchoolScreensForCityAccountsOnly() throws Exception {
        // rule: isCity "1" picks the school variant; the tile's permission code is checked first
        Activity card = open(RelatedModuleActivity.class, new Intent().putExtra("moudleType", "1"));
        assertEquals(Shaoxing_SampleListActivity.class.getName(), tap(card, "留样记录").getComponent().getClassName());
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "isCity", "0");
        card = open(RelatedModuleActivity.class, new Intent().putExtra("moudleType", "1"));
        assertEquals(WasteListActivity.class.getName(), tap(card, "餐厨废弃物").getComponent().getClassName());
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "code", "[]");
        assertNull(tap(card, "餐厨废弃物"));
        assertEquals("暂无权限！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolSampleIsRefusedWithoutAPhoto() throws Exception {
        // rule: a sample needs at least one photo
        Activity add = open(Shaoxing_AddSampleActivity.class);
        click(add, R.id.btnSure);
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.server.requests().contains("/zsacanteen/app/enSample/insert"));
    }

    /** Taps the tile showing the text; returns the screen it started, if any. */
    private static Intent tap(Activity screen, String text) throws Exception {
        assertTrue(shows(screen, text));
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** What the photo picker hands back: one picture from the album. */
    public static Intent pickedPhoto(Activity screen) throws Exception {
        File file = new File(screen.getCacheDir(), "sample.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png"));
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
    }
}
