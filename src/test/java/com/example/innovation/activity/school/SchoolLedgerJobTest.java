package com.example.innovation.activity.school;

import static com.example.innovation.activity.LedgerJobTest.click;
import static com.example.innovation.activity.LedgerJobTest.field;
import static com.example.innovation.activity.LedgerJobTest.firstRow;
import static com.example.innovation.activity.LedgerJobTest.only;
import static com.example.innovation.activity.LedgerJobTest.open;
import static com.example.innovation.activity.LedgerJobTest.saved;
import static com.example.innovation.activity.LedgerJobTest.shows;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.activity.ChoseMeunActivity;
import com.example.innovation.activity.LedgerDetailActivity;
import com.example.innovation.activity.RelatedModuleActivity;
import com.example.innovation.activity.WasteListActivity;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Food-safety ledgers, school variants (isCity "1": jobs.md module D, J50–J76). */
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
        // J51
        grant("appcomDftion:delete");
        only("dftionStatistics", "id", "sd1", "dftionId", "sd1", "typeName", "酒精消毒", "mealTimeName", "早餐",
                "dftionUserName", "陈一", "dftionTime", "2024-01-12 06:30", "dateTime", "2024-01-12", "deviceId", "XD-1", "time", "06:30", "step", "1");
        Activity list = open(ShaoXing_DisinfectionLedgerActivity.class);
        assertTrue(shows(list, "负责人 : 陈一"));
        Activity detail = tapFirstRow(list); // its step chart: the steps the cabinet reported
        assertTrue(AppRun.waitUntil(() -> detail.findViewById(R.id.ll_chart).getVisibility() == View.VISIBLE));
        deleteFirstRow(list);
        assertTrue(requested("/zsacanteen/app/dftionStatistics/deleteById"));
        assertTrue(AppRun.waitUntil(() -> AppRun.server.records("dftionStatistics").isEmpty()));
    }

    @Test
    public void schoolSampleIsSavedWithDishAndUploadedPhoto() throws Exception {
        // J56
        AppRun.server.clear("enSample");
        Activity add = open(Shaoxing_AddSampleActivity.class);
        click(add, R.id.chose_food);
        Intent dishes = shadowOf(add).getNextStartedActivity();
        assertEquals(ChoseMeunActivity.class.getName(), dishes.getComponent().getClassName());
        shadowOf(add).receiveResult(dishes, 2, new Intent().putExtra("json", "{\"7\":\"红烧肉\"}"));
        shadowOf(add).callOnActivityResult(188, Activity.RESULT_OK, pickedPhoto(add));
        click(add, R.id.btnSure);
        assertTrue(requested("/zsacanteen/app/enSample/insert"));
        JsonObject saved = saved("enSample");
        assertEquals("7,", field(saved, "goodsId"));
        assertEquals("125", field(saved, "weight"));
        assertEquals("456", field(saved, "userOrganizationId"));
        assertTrue(field(saved, "img").startsWith("/files/"));
    }

    @Test
    public void schoolMorningChecksListTheirCounts() throws Exception {
        // J58
        only("InspectionStatistics", "dateTime", "2024-01-11 07:30", "shouldCount", "5", "actualCount", "5", "unqualifiedCount", "1");
        Activity list = open(Shaoxing_StaffCheckActivity.class);
        assertTrue(shows(list, "正常人数：4"));
        assertTrue(requested("/zsacanteen/app/InspectionStatistics/selectInspectionList"));
    }

    @Test
    public void schoolPurchaseLedgerListsAndDeletesThroughTheCanteenApi() throws Exception {
        // J60
        grant("appcomPurchase:delete");
        only("purchaseCount", "id", "p2", "aId", "p2", "pDate", "2024-01-13", "register", "林二", "cgrkperson", "林三",
                "regionName", "配送", "region", "1", "type", "土豆", "isPurchase", "1");
        Activity list = open(Shaoxing_FoodAndRawPRActivity.class);
        assertTrue(shows(list, "登记人员 : 林二"));
        deleteFirstRow(list);
        assertTrue(requested("/zsacanteen/app/purchaseCount/delete"));
        assertTrue(AppRun.waitUntil(() -> AppRun.server.records("purchaseCount").isEmpty()));
    }

    @Test
    public void schoolWasteLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // J62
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
        // J64 (school list)
        only("syntheticalBill", "id", "s2", "syntheticalId", "s2", "subjectName", "食品安全培训", "departmentName", "食堂",
                "reperson", "许五", "dateTime", "2024-01-15", "continueTime", "60", "introduce", "索证索票");
        Activity list = open(Shaoxing_ComprehensiveLedgerActivity.class);
        assertTrue(shows(list, "负责人 : 许五"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof LedgerDetailActivity);
        assertTrue(shows(detail, "索证索票"));
    }

    @Test
    public void schoolPesticideTestsListAndOpenTheirDetail() throws Exception {
        // J66
        only("pesticidesBill", "vegetablesName", "油麦菜", "detectionResult", "0", "humanName", "冯六",
                "detectionTime", "2024-01-16 08:00", "detectionOrder", "1", "handleMeasure", "0");
        Activity list = open(School_PesticideDetectionActivity.class);
        assertTrue(shows(list, "检测人员 : 冯六"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof School_PesticideDetectionDetailActivity);
        assertTrue(shows(detail, "油麦菜"));
    }

    @Test
    public void schoolLeftoversLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // J68
        only("billLeftovers", "ledgerTime", "2024-01-17", "leaderName", "蒋七", "mealTimeName", "午餐", "isSurplus", "0");
        Activity list = open(ShaoXing_LeftoverLettuceListActivity.class);
        assertTrue(shows(list, "负责人员：蒋七"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof ShaoXing_LeftoverLettuceDetailActivity);
        assertTrue(shows(detail, "2024-01-17"));
        assertTrue(requested("/zsacanteen/app/billLeftovers/selectByPrimaryKey"));
    }

    @Test
    public void schoolCleaningLedgerListsDaysAndOpensTheDayDetail() throws Exception {
        // J70
        only("cleanLedger", "cleanDate", "2024-01-18", "cleanContent", "灶台,地面", "cleanContentName", "灶台,地面",
                "cleanPersonName", "沈八", "remark", "已消毒");
        Activity list = open(School_DailyCleanlinessActivity.class);
        assertTrue(shows(list, "2024-01-18"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof School_DailyCleanLinessDetailActivity);
        assertTrue(shows(detail, "清洗人员：沈八"));
    }

    @Test
    public void schoolDeliveryOrderIsConfirmedAsChecked() throws Exception {
        // J72
        AppRun.server.clear("warehous");
        JsonObject order = JsonParser.parseString("{\"id\":\"501\",\"code\":\"PS-501\",\"supplierName\":\"粮油公司\","
                + "\"sendTime\":\"2024-01-19\",\"money\":\"300\",\"checkStatusName\":\"未查验\",\"order\":{\"code\":\"PS-501\","
                + "\"supplierName\":\"粮油公司\",\"money\":\"300\",\"checkStatusName\":\"未查验\",\"orderStatus\":1},"
                + "\"foodList\":[{\"id\":11,\"name\":\"大米\",\"cgcount\":\"10\",\"unit\":\"袋\"}]}").getAsJsonObject();
        AppRun.server.store("warehous", order);
        Activity list = open(Shaoxing_NewDistributeActivity.class);
        assertTrue(shows(list, "供货商 : 粮油公司"));
        Activity detail = tapFirstRow(list);
        assertTrue(shows(detail, "配送编号：PS-501"));
        click(detail, R.id.tv_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(requested("/zsacom/app/warehous/updateCheck"));
        assertTrue(AppRun.waitUntil(() -> "123".equals(field(AppRun.server.records("warehous").get(0), "updateUser"))));
    }

    @Test
    public void bakingRecordIsRefusedUntilTheTimesAreInOrderThenSaved() throws Exception {
        // J73
        AppRun.server.clear("billBake");
        Activity list = open(BakeBookListActivity.class);
        list.findViewById(R.id.ib_add).performClick();
        Activity add = AppRun.follow(list);
        click(add, R.id.cuisine_layout);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 2, new Intent().putExtra("json", "{\"9\":\"面包\"}"));
        ((EditText) add.findViewById(R.id.et_top)).setText("180");
        ((EditText) add.findViewById(R.id.et_bottom)).setText("160");
        ((TextView) add.findViewById(R.id.tv_start)).setText("10:30");
        ((TextView) add.findViewById(R.id.tv_end)).setText("10:00");
        click(add, R.id.tv_sure);
        assertEquals("烘烤结束时间必须大于烘烤开始时间", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tv_end)).setText("11:00");
        click(add, R.id.tv_sure);
        JsonObject saved = saved("billBake");
        assertEquals("9,", field(saved, "goodsId"));
        assertEquals("180", field(saved, "temperatureUp"));
        assertEquals("11:00", field(saved, "endTime"));
        click(list, R.id.ib_back);
        assertTrue(list.isFinishing());
    }

    @Test
    public void dailyRecordsOpenTheCabinetTemperatureRecords() throws Exception {
        // J74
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
        // J75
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
    private static Intent pickedPhoto(Activity screen) throws Exception {
        File file = new File(screen.getCacheDir(), "sample.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png"));
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
    }
}
