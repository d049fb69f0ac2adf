package com.example.innovation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.LinkedHashMap;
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

/** Food-safety ledgers, enterprise screens (jobs.md module D, J50–J76); the school variants are in SchoolLedgerJobTest. */
@RunWith(RobolectricTestRunner.class)
public class LedgerJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.signedIn();
    }

    /** Stores a record on the server under the resource, from key/value pairs. */
    public static void store(String resource, String... pairs) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) fields.put(pairs[i], pairs[i + 1]);
        AppRun.server.store(resource, fields);
    }

    /** Leaves the resource holding just this record on the server. */
    public static void only(String resource, String... pairs) {
        AppRun.server.clear(resource);
        store(resource, pairs);
    }

    public static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Activity open(Class<? extends Activity> screen) {
        return open(screen, new Intent());
    }

    /** Waits until some visible text of the screen contains the given text. */
    public static boolean shows(Activity screen, String text) throws Exception {
        return AppRun.waitUntil(() -> String.valueOf(AppRun.visibleTexts(screen.getWindow().getDecorView())).contains(text));
    }

    /** The first row of the screen's list, once the list shows one. */
    public static View firstRow(Activity list) throws Exception {
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(AppRun.waitUntil(() -> (rows[0] = find(list.getWindow().getDecorView())) != null));
        return rows[0].getChildAt(0);
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Taps a view of the screen as a person would (ButterKnife lets a second tap through only after the looper ran). */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first row of the list and builds the screen it opens. */
    public static Activity tapFirstRow(Activity list) throws Exception {
        firstRow(list).performClick();
        return AppRun.follow(list);
    }

    /** The latest record the app saved under the resource (a test clears the resource first). */
    public static JsonObject saved(String resource) throws Exception {
        assertTrue(AppRun.waitUntil(() -> !AppRun.server.records(resource).isEmpty()));
        List<JsonObject> records = AppRun.server.records(resource);
        return records.get(records.size() - 1);
    }

    public static String field(JsonObject record, String key) {
        return record.has(key) ? record.get(key).getAsString() : null;
    }

    @Test
    public void disinfectionLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // J50
        only("dftionStatistics", "id", "d1", "dftionId", "d1", "typeName", "紫外线消毒", "mealTimeName", "午餐",
                "dftionUserName", "李四", "dftionTime", "2024-01-02 10:00");
        Activity list = open(DisinfectionLedgerActivity.class);
        assertTrue(shows(list, "负责人 : 李四"));
        firstRow(list).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DisinfectionLedgerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("d1", detail.getStringExtra("id"));
    }

    @Test
    public void smartLedgerSettingsShowTheSavedSetupAndSaveTheChosenPerson() throws Exception {
        // J52
        only("ledgerSceneSet", "id", "789", "workPersonName", "王五", "workPersonId", "7",
                "disinfectionConfigJson", "[{\"type\":\"156\",\"methodId\":\"m1\",\"methodName\":\"红外线消毒\",\"number\":\"20\"}]");
        Activity set = open(TablewareDisinfectionSetActivity.class);
        assertTrue(shows(set, "王五"));
        assertTrue(shows(set, "消毒方式 : 红外线消毒"));
        click(set, R.id.tv_charge);
        Intent pick = shadowOf(set).getNextStartedActivity();
        assertEquals(PersonSelectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(set).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "赵六").putExtra("id", "8"));
        click(set, R.id.tv_sure);
        assertTrue(AppRun.waitUntil(set::isFinishing));
        JsonObject saved = saved("ledgerSceneSet");
        assertEquals("8", field(saved, "workPersonId"));
        assertTrue(field(saved, "disinfectionConfigJson").contains("\"number\":\"20\""));
    }

    @Test
    @Config(qualifiers = "h900dp") // the chart and filters above the list fill a default-sized screen
    public void tablewareDisinfectionShowsTheCabinetRecords() throws Exception {
        // J53
        only("dftionStatistics", "stockName", "消毒柜A", "creatTime", "2024-01-02 08:00", "diffTime", "40分钟");
        Activity account = open(TablewareDisinfectionAccountActivity.class);
        assertTrue(shows(account, "消毒柜A"));
        assertTrue(shows(account, "消毒时长 : 40分钟"));
    }

    @Test
    public void airDisinfectionAsksForRecordsAndChartAndOpensItsSettings() throws Exception {
        // J54
        only("dftionAir", "homeName", "备餐间", "lightName", "紫外线灯1", "startTime", "2024-01-05 06:00", "endTime",
                "2024-01-05 06:30", "userName", "孙七", "time", "06:00", "step", "2"); // a record the lamp reported, with its step
        Activity air = open(AirDisinfectionActivity.class);
        assertTrue(AppRun.waitUntil(() -> air.findViewById(R.id.ll_chart).getVisibility() == View.VISIBLE));
        click(air, R.id.tv_save);
        assertEquals(AirDisinfectionSetActivity.class.getName(), shadowOf(air).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sampleListShowsTheStoredSamples() throws Exception {
        // J55
        only("enSample", "mealTimeName", "午餐", "mealname", "留样柜1", "weight", "125", "sampleTime", "2024-01-05 11:30",
                "time", "48", "sampleUserName", "卫八");
        Activity list = open(SampleListActivity.class);
        assertTrue(shows(list, "留样柜1"));
        assertTrue(shows(list, "午餐  125g"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof SampleDetailActivity);
        assertTrue(shows(detail, "卫八"));
    }

    @Test
    public void morningCheckSubmitsTheCheckedStaff() throws Exception {
        // J57
        AppRun.server.clear("InspectionStatistics");
        only("userOrganization", "id", "u1", "name", "员工甲");
        store("userOrganization", "id", "u2", "name", "员工乙");
        Activity check = open(StaffCheckContentActivity.class, new Intent().putExtra("isNewAdd", true));
        assertTrue(AppRun.waitUntil(() -> "2".equals(((TextView) check.findViewById(R.id.tv_should_count)).getText().toString())));
        click(check, R.id.tv_save);
        JsonObject saved = saved("InspectionStatistics");
        assertEquals("2", field(saved, "shouldCount"));
        assertEquals("0", field(saved, "unqualifiedCount"));
        assertEquals("张三", field(saved, "inspector"));
        assertTrue(field(saved, "jsons").contains("u2"));
    }

    @Test
    public void purchaseLedgerListsPurchasesAndOpensTheirDetail() throws Exception {
        // J59
        only("purchaseCount", "id", "p1", "aId", "p1", "pDate", "2024-01-03", "register", "赵六", "cgrkperson", "钱七",
                "regionName", "自采", "region", "1", "type", "青菜", "isPurchase", "1", "staus", "0", "total", "0");
        Activity list = open(FoodAndRawPRActivity.class);
        assertTrue(shows(list, "登记人员 : 赵六"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof FoodAndRawPRDetailActivity);
        assertTrue(shows(detail, "钱七"));
        assertTrue(shows(detail, "合格"));
    }

    @Test
    public void wasteLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // J61
        only("wasteBill", "handleDate", "2024-01-04", "swillNumber", "12", "wasteOilNumber", "3", "handlerName", "孙八",
                "receiver", "回收公司甲", "receiverIdentityCard", "330100199001010000");
        Activity list = open(WasteListActivity.class);
        assertTrue(shows(list, "餐厨垃圾 : 12  废弃油脂 : 3"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof WasteDetailActivity);
        assertTrue(shows(detail, "330100199001010000"));
    }

    @Test
    public void additiveLedgerListsUsage() throws Exception {
        // J63
        only("additiveCount", "additiveName", "食用碱", "useTime", "2024-01-05", "mealTimeName", "早餐",
                "userName", "周九", "useNumber", "5g");
        Activity list = open(AdditiveListActivity.class);
        assertTrue(shows(list, "食用碱"));
        assertTrue(shows(list, "使用量 : 5g"));
        Activity school = open(com.example.innovation.activity.school.Shaoxing_AdditiveListActivity.class); // the school's list
        click(school, R.id.ib_back);
        assertTrue(school.isFinishing());
    }

    @Test
    public void comprehensiveLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // J64
        only("syntheticalBill", "id", "s1", "syntheticalId", "s1", "subjectName", "消防演练", "departmentName", "后厨",
                "reperson", "吴十", "dateTime", "2024-01-06", "continueTime", "45", "introduce", "灭火器使用");
        Activity list = open(ComprehensiveLedgerActivity.class);
        assertTrue(shows(list, "消防演练"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof LedgerDetailActivity);
        assertTrue(shows(detail, "45 分钟"));
        assertTrue(shows(detail, "灭火器使用"));
        list.findViewById(R.id.ib_add).performClick();
        Activity add = AppRun.follow(list);
        add.findViewById(R.id.activity_theme).performClick(); // the themes (dictionary zhtz)
        AppRun.settle();
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("食品安全培训", ((TextView) add.findViewById(R.id.activity_theme)).getText().toString());
    }

    @Test
    public void pesticideTestsListAndOpenTheirDetail() throws Exception {
        // J65
        only("pesticidesBill", "vegetablesName", "菠菜", "detectionResult", "1", "humanName", "郑一",
                "detectionTime", "2024-01-07 09:00", "detectionOrder", "0", "handleMeasure", "1", "memo", "复检");
        Activity list = open(PesticideDetectionActivity.class);
        assertTrue(shows(list, "检测结果 : 阳性"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof PesticideDetectionDetailActivity);
        assertTrue(shows(detail, "停用销毁"));
        assertTrue(shows(detail, "复检"));
    }

    @Test
    public void leftoversLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // J67
        only("billLeftovers", "ledgerTime", "2024-01-08", "leaderName", "王二", "mealTimeName", "晚餐", "isSurplus", "1",
                "leftoversFoodsName", "米饭", "intoTime", "20:00", "outTime", "07:00");
        Activity list = open(LeftoverLettuceListActivity.class);
        assertTrue(shows(list, "负责人员：王二"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof LeftoverLettuceDetailActivity);
        assertTrue(shows(detail, "米饭"));
    }

    @Test
    public void dailyCleaningListsDaysAndOpensTheDayDetail() throws Exception {
        // J69
        only("daily", "cleanTime", "2024-01-09", "cleanSpace", "后厨,大厅", "functionary", "李清");
        Activity list = open(DailyCleanlinessActivity.class);
        assertTrue(shows(list, "清洁区域：后厨  大厅"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof DailyCleanLinessDetailActivity);
        assertTrue(shows(detail, "李清"));
    }

    @Test
    public void deliveryOrdersListAndOpenTheOrder() throws Exception {
        // J71
        only("warehous", "code", "PS-001", "supplierName", "蔬菜供应商", "sendTime", "2024-01-10", "money", "88",
                "checkStatusName", "待验收");
        Activity list = open(NewDistributeActivity.class);
        assertTrue(shows(list, "供货商 : 蔬菜供应商"));
        firstRow(list).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DistributeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, java.util.Collections.frequency(AppRun.visibleTexts(list.getWindow().getDecorView()), "返回"));
        click(list, R.id.iv_back);
        assertTrue(list.isFinishing());
    }

    @Test
    @Config(qualifiers = "h900dp") // the pad gets the height the buttons below it leave
    public void signingOnThePadReturnsTheSavedSignature() throws Exception {
        // J76
        File signature = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.jpg");
        SelfCheckActivity.path = signature.getAbsolutePath();
        Activity pad = open(SiginCheckPageActvity.class, new Intent().putExtra("hasSign", false).putExtra("checkType", 1));
        View hview = pad.findViewById(R.id.hview);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            hview.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + action * 30, 40, 0));
        click(pad, R.id.ll_save);
        assertTrue(pad.isFinishing());
        assertEquals(110, shadowOf(pad).getResultCode());
        assertTrue(shadowOf(pad).getResultIntent().getBooleanExtra("hasSign", false));
        assertTrue(signature.length() > 0);
    }

    @Test
    public void anEmptyLedgerShowsTheEmptyViewAndTheServerMessage() throws Exception {
        // rule: an empty list answers 25000 (FoodAndRawPRActivity's onFailure)
        AppRun.server.clear("purchaseCount");
        Activity list = open(FoodAndRawPRActivity.class);
        assertTrue(shows(list, "暂无数据"));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ledgerRowsAreKeptWithoutTheDeletePermission() throws Exception {
        // rule: deletes and the smart-ledger settings need appcomDftion:delete
        only("dftionStatistics", "id", "d9", "dftionId", "d9", "typeName", "蒸汽消毒", "dftionUserName", "卫十");
        Activity list = open(DisinfectionLedgerActivity.class);
        assertTrue(shows(list, "负责人 : 卫十"));
        assertFalse(AppRun.visibleTexts(list.getWindow().getDecorView()).contains("智能台账设置"));
        firstRow(list).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog shown : ShadowDialog.getShownDialogs())
            assertFalse(AppRun.visibleTexts(shown.getWindow().getDecorView()).contains("是否要删除？"));
        assertFalse(AppRun.server.requests().contains("/zsacom/app/dftionStatistics/deleteById"));
    }
}
