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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.activity.school.SchoolLedgerJobTest;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Food-safety ledgers, enterprise screens; the school variants are in SchoolLedgerJobTest. */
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

    /** Waits until the screen closes and hands its result back to the one that opened it. */
    public static void returned(Activity from, Activity screen) throws Exception {
        assertTrue(AppRun.waitUntil(screen::isFinishing));
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** A dish of the canteen for a meal (its place in the meal grid), entered as the dish pickers' add button enters it. */
    public static void newDish(String name, int meal) throws Exception {
        Activity input = open(FoodInputActivity.class);
        ((EditText) input.findViewById(R.id.name)).setText(name);
        AppRun.settle();
        ((GridView) input.findViewById(R.id.gv_meal_time)).performItemClick(null, meal, meal);
        click(input, R.id.btn_foodinput_type);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button).performClick();
        AppRun.settle();
        click(input, R.id.btnSure);
        assertTrue(AppRun.waitUntil(input::isFinishing));
    }

    /** Picks the canteen's (first) dish in the form's dish picker. */
    public static void pickDish(Activity form, int picker) throws Exception {
        click(form, picker);
        Activity dishes = AppRun.follow(form);
        firstRow(dishes).performClick();
        click(dishes, R.id.tv_save);
        returned(form, dishes);
    }

    /** Adds each area (or cleaning content) through the add screen's dialog and ticks it. */
    public static void addAreas(Activity add, String... names) throws Exception {
        for (String name : names) {
            click(add, R.id.tv_add_area);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.edit)).setText(name);
            dialog.findViewById(R.id.btnSure).performClick();
            AppRun.settle();
        }
        ViewGroup areas = add.findViewById(R.id.flowLayout);
        for (int i = 0; i < names.length; i++) areas.getChildAt(i).performClick();
    }

    @Test
    public void disinfectionLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // the record written comes back with its id, person, time and meal by name, and opens with its objects;
        // a cabinet's steps chart its own record only
        store("dftionStep", "deviceId", "c1", "time", "08:00", "step", "2");
        Activity list = open(DisinfectionLedgerActivity.class);
        click(list, R.id.iv_add_account);
        Activity add = AppRun.follow(list);
        AppRun.settle();
        ((GridView) add.findViewById(R.id.gv_meal_time)).performItemClick(null, 1, 1); // 午餐
        ((EditText) add.findViewById(R.id.edit_tdu)).setText("20"); // tableware, by the preset 红外线消毒
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SchoolLedgerJobTest.pickedPhoto(add));
        String day = ((TextView) add.findViewById(R.id.disinfection_time)).getText().toString();
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "红外线消毒,  午餐"));
        assertTrue(shows(list, "负责人 : 张三"));
        assertTrue(shows(list, "消毒时间 : " + day));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof DisinfectionLedgerDetailActivity);
        assertTrue(shows(detail, "张三"));
        assertTrue(shows(detail, "餐具饮具  20  件  红外线消毒"));
        AppRun.settle();
        assertEquals(View.GONE, detail.findViewById(R.id.ll_chart).getVisibility());
        store("dftionStatistics", "id", "c9", "deviceId", "c1", "dataType", "1", "dateTime", day); // the cabinet's record
        Activity cabinet = open(DisinfectionLedgerDetailActivity.class, new Intent().putExtra("id", "c9"));
        assertTrue(AppRun.waitUntil(() -> cabinet.findViewById(R.id.ll_chart).getVisibility() == View.VISIBLE));
    }

    @Test
    public void smartLedgerIsSetUpFirstThenShownAgain() throws Exception {
        // a first set-up (the person picked, a number for tableware by its preset method) is saved and shown again
        Activity set = open(TablewareDisinfectionSetActivity.class);
        assertTrue(shows(set, "餐具饮具")); // the six objects, none set up yet
        assertTrue(shows(set, "消毒方式 : 红外线消毒"));
        click(set, R.id.tv_charge);
        Activity people = AppRun.follow(set);
        firstRow(people).performClick(); // the staff: the user's own record
        returned(set, people);
        firstRow(set).findViewById(R.id.tv_record_right).performClick(); // 餐具饮具's number
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit)).setText("20");
        dialog.findViewById(R.id.btnSure).performClick();
        click(set, R.id.tv_sure);
        assertTrue(AppRun.waitUntil(set::isFinishing));
        Activity again = open(TablewareDisinfectionSetActivity.class);
        assertTrue(shows(again, "张三"));
        assertTrue(shows(again, "数量 : 20"));
        assertEquals(1, AppRun.server.records("ledgerSceneSet").size());
    }

    @Test
    @Config(qualifiers = "h900dp") // the chart and filters above the list fill a default-sized screen
    public void tablewareDisinfectionShowsTheCabinetRecords() throws Exception {
        only("dftionStatistics", "stockName", "消毒柜A", "creatTime", "2024-01-02 08:00", "diffTime", "40分钟");
        Activity account = open(TablewareDisinfectionAccountActivity.class);
        assertTrue(shows(account, "消毒柜A"));
        assertTrue(shows(account, "消毒时长 : 40分钟"));
    }

    @Test
    public void airDisinfectionOfANamedRoomAndLampIsListedByTheirNames() throws Exception {
        // rooms and lamps named on the disinfection form, picked apart for a record listed by their names
        Activity ledger = open(AddDisinfectionLedgerActivity.class);
        click(ledger, R.id.btn_add); // an air-disinfection row: its room and lamp pickers end in 新增
        int[] spinners = {R.id.spin_home, R.id.spin_light}, pickers = {R.id.ll_home, R.id.ll_light};
        String[] names = {"备餐间", "紫外线灯1"};
        for (int i = 0; i < 2; i++) {
            int id = spinners[i];
            assertTrue(AppRun.waitUntil(() -> ledger.findViewById(id) != null));
            android.widget.Spinner spinner = ledger.findViewById(id);
            pick(spinner, spinner.getCount() - 1);
            assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_name) != null));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText(names[i]);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            AppRun.settle();
        }
        Activity air = open(AirDisinfectionActivity.class);
        click(air, R.id.iv_add_account);
        Activity add = AppRun.follow(air);
        for (int i = 0; i < 2; i++) {
            click(add, pickers[i]);
            assertTrue(AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            assertEquals("[" + names[i] + "]", java.util.Arrays.toString(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        ((TextView) add.findViewById(R.id.tv_start_time)).setText("2024-01-05 06:00");
        ((TextView) add.findViewById(R.id.tv_end_time)).setText("2024-01-05 06:30");
        click(add, R.id.btnSure);
        returned(air, add);
        assertTrue(shows(air, "备餐间  紫外线灯1"));
        assertTrue(shows(air, "记录人员 : 张三"));
        click(air, R.id.tv_save);
        assertEquals(AirDisinfectionSetActivity.class.getName(), shadowOf(air).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disinfectionSavedAfterACorrectedEntryNamesOnlyWhatIsSaved() throws Exception {
        // a confirm refused for want of a photo leaves nothing of the object then filled in
        Activity ledger = open(AddDisinfectionLedgerActivity.class);
        assertTrue(AppRun.waitUntil(() -> ((TextView) ledger.findViewById(R.id.btn_cyxd)).length() > 0)); // the default methods
        ((EditText) ledger.findViewById(R.id.edit_tdu)).setText("30");
        click(ledger, R.id.btnSure);
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());
        ((EditText) ledger.findViewById(R.id.edit_tdu)).setText("");
        ((EditText) ledger.findViewById(R.id.edit_fc)).setText("20");
        shadowOf(ledger).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SchoolLedgerJobTest.pickedPhoto(ledger));
        click(ledger, R.id.btnSure);
        JsonObject saved = saved("dftionStatistics");
        assertEquals("餐饮容器,", field(saved, "disinfection"));
        assertEquals("消毒柜消毒,", field(saved, "method"));
    }

    /** Writes a sample of a new dish at 午餐, 125 g, through the sample list's add form; returns the list. */
    public static Activity writeSample(String dish) throws Exception {
        newDish(dish, 1);
        Activity list = open(SampleListActivity.class);
        click(list, R.id.iv_add_account);
        Activity add = AppRun.follow(list);
        AppRun.settle();
        ((GridView) add.findViewById(R.id.gv_meal_time)).performItemClick(null, 1, 1); // 午餐
        pickDish(add, R.id.chose_food);
        ((EditText) add.findViewById(R.id.et_weight)).setText("125");
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SchoolLedgerJobTest.pickedPhoto(add));
        click(add, R.id.btnSure);
        returned(list, add);
        return list;
    }

    @Test
    public void sampleListShowsTheStoredSamples() throws Exception {
        // the sample written comes back with its dish, meal and person by name
        Activity list = writeSample("红烧肉");
        assertTrue(shows(list, "红烧肉"));
        assertTrue(shows(list, "午餐  125g"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof SampleDetailActivity);
        assertTrue(shows(detail, "张三"));
    }

    @Test
    public void morningCheckSubmitsTheCheckedStaff() throws Exception {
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
        Activity opened = tapFirstRow(open(StaffCheckActivity.class)); // the check opens again with its staff
        assertTrue(shows(opened, "员工乙"));
        assertEquals("2", ((TextView) opened.findViewById(R.id.tv_should_count)).getText().toString());
    }

    @Test
    public void purchaseLedgerListsPurchasesAndOpensTheirDetail() throws Exception {
        // the purchase written (its supplier added on the way) is listed with its people and source, and opens
        AppRun.server.clear("purchaseCount");
        Activity list = open(FoodAndRawPRActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        AppRun.settle();
        boughtFromNewSupplier(add, R.id.my_list_view, 0);
        click(add, R.id.tv_add_detail); // a second line, from a second supplier added through 新增 after the first
        bought(add, R.id.my_list_view, 1, 1, "鲜禽批发行", "鸡腿", "12");
        click(add, R.id.btnSure);
        returned(list, add);
        JsonArray posted = JsonParser.parseString(field(saved("purchaseCount"), "detailJson")).getAsJsonArray();
        String[] suppliers = {"鲜达农产品公司", "鲜禽批发行"};
        for (int i = 0; i < 2; i++) { // each line is saved with the supplier picked for it
            JsonObject line = posted.get(i).getAsJsonObject();
            String supplier = suppliers[i];
            assertEquals(supplier, field(line, "supplier"));
            assertTrue(AppRun.server.records("ScSupplier").stream()
                    .anyMatch(s -> field(s, "id").equals(field(line, "supplierId")) && supplier.equals(field(s, "supplierName"))));
        }
        assertTrue(shows(list, "登记人员 : 张三"));
        assertTrue(shows(list, "来源于 : APP"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof FoodAndRawPRDetailActivity);
        assertTrue(shows(detail, "青菜"));
        assertTrue(shows(detail, "合格"));
        click(detail, R.id.purchase_detail); // 查看采购详情: the lines posted
        Activity lines = AppRun.follow(detail);
        assertTrue(shows(lines, "青菜"));
        assertTrue(shows(lines, "供应商 : 鲜达农产品公司"));
        assertTrue(shows(lines, "供应商 : 鲜禽批发行"));
        click(list, R.id.ib_add); // a second purchase is offered the supplier added before 新增
        assertTrue(shows(AppRun.follow(list), "鲜达农产品公司"));
    }

    /** Fills the purchase form's first row: a supplier added through 新增 (at that place), 10 of 青菜; and a photo. */
    public static void boughtFromNewSupplier(Activity add, int rows, int at) throws Exception {
        bought(add, rows, 0, at, "鲜达农产品公司", "青菜", "10");
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SchoolLedgerJobTest.pickedPhoto(add));
    }

    /** Fills a row of the purchase form: a supplier added through 新增 (at that place), the count of the food. */
    static void bought(Activity add, int rows, int row, int at, String name, String food, String count) throws Exception {
        pick(((ViewGroup) add.findViewById(rows)).getChildAt(row).findViewById(R.id.provider_sp), at);
        Activity firm = AppRun.follow(add);
        ((EditText) firm.findViewById(R.id.enterprise_name)).setText(name);
        ((EditText) firm.findViewById(R.id.uniscid_license_number)).setText("91330106MA2H00001E");
        click(firm, R.id.cb1);
        click(firm, R.id.btn_submit);
        returned(add, firm);
        View line = ((ViewGroup) add.findViewById(rows)).getChildAt(row);
        pick(line.findViewById(R.id.provider_sp), at); // the one added, now in 新增's place
        ((EditText) line.findViewById(R.id.et_name)).setText(food);
        ((EditText) line.findViewById(R.id.et_num)).setText(count);
    }

    /** Picks the entry at that place of a spinner as a person does: a tap opens its list, a tap on the entry picks it. */
    public static void pick(android.widget.Spinner spinner, int at) {
        spinner.performClick();
        ListView entries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        entries.performItemClick(null, at, entries.getItemIdAtPosition(at));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wasteLedgerListsRecordsAndOpensTheirDetail() throws Exception {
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
        // 添加剂名称, 供应商 and 产品名称 offer the additive added through 添加剂管理
        EnterpriseJobTest additiveManagement = new EnterpriseJobTest();
        additiveManagement.setUp();
        additiveManagement.firstAdditiveIsSavedWithItsSupplierAndProduct();
        newDish("红烧肉", 1);
        Activity list = open(AdditiveListActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        int[] pickers = {R.id.btn_additive_name, R.id.btn_supplier, R.id.btn_product_name};
        String[] offered = {"防腐剂", "鲜达添加剂公司", "山梨酸钾"};
        for (int i = 0; i < 3; i++) {
            click(add, pickers[i]);
            assertTrue(AppRun.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            assertEquals("[" + offered[i] + "]", java.util.Arrays.toString(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        assertEquals("山梨酸钾", ((TextView) add.findViewById(R.id.product_name)).getText().toString());
        // the use (its meal, the dish it went into, how much) is listed apart from the catalogue, and deleted alone
        assertFalse(String.valueOf(AppRun.visibleTexts(list.getWindow().getDecorView())).contains("使用时间")); // no use yet
        ((GridView) add.findViewById(R.id.gv_meal_time)).performItemClick(null, 1, 1); // 午餐
        View row = ((ViewGroup) add.findViewById(R.id.my_list_view)).getChildAt(0);
        row.findViewById(R.id.additive_name).performClick();
        Activity dishes = AppRun.follow(add);
        firstRow(dishes).performClick();
        click(dishes, R.id.tv_save);
        returned(add, dishes);
        ((EditText) row.findViewById(R.id.consumption_quantity)).setText("2");
        ((EditText) row.findViewById(R.id.products_number)).setText("1000");
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SchoolLedgerJobTest.pickedPhoto(add));
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "防腐剂"));
        assertTrue(shows(list, "午餐"));
        assertTrue(shows(list, "使用人员 : 张三"));
        assertTrue(shows(list, "使用量 : 2"));
        SharedPrefUtils.setString(list, "code", AppRun.server.seededPermissions().replace("]", ",\"appcomAdditiveBill:delete\"]"));
        firstRow(list).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppRun.settle();
        Activity again = open(AdditiveListActivity.class);
        AppRun.settle();
        assertFalse(String.valueOf(AppRun.visibleTexts(again.getWindow().getDecorView())).contains("防腐剂"));
        assertTrue(shows(open(AdditiveManagementActivity.class), "山梨酸钾"));
        Activity school = open(com.example.innovation.activity.school.Shaoxing_AdditiveListActivity.class); // the school's list
        click(school, R.id.ib_back);
        assertTrue(school.isFinishing());
    }

    @Test
    public void additiveRatioWaitsForProductsAndTakesAUseTypedFromItsPoint() throws Exception {
        // with 0 products no ratio is shown (not ∞); 消耗量 typed as ".5" passes through "." without stopping the form
        Activity list = open(AdditiveListActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        View row = ((ViewGroup) add.findViewById(R.id.my_list_view)).getChildAt(0);
        EditText used = row.findViewById(R.id.consumption_quantity);
        EditText made = row.findViewById(R.id.products_number);
        TextView ratio = row.findViewById(R.id.actual_proportion);
        made.setText("0");
        used.setText("3");
        assertEquals("", ratio.getText().toString());
        used.setText("");
        used.setText(".");
        used.setText(".5");
        made.setText("2");
        assertEquals("0.25", ratio.getText().toString());
    }

    @Test
    public void comprehensiveLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // the record written comes back with its id, theme, department and person by name
        Activity departments = open(BumenListActivity.class, new Intent().putExtra("bumen", new ArrayList<>()));
        click(departments, R.id.ib_add);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.txt_msg)).setText("后厨");
        dialog.findViewById(R.id.btn_pos).performClick();
        assertTrue(shows(departments, "后厨"));
        Activity list = open(ComprehensiveLedgerActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        click(add, R.id.activity_theme); // the themes (dictionary zhtz)
        AppRun.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(add, R.id.company); // the canteen's departments
        AppRun.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) add.findViewById(R.id.duration)).setText("45");
        ((EditText) add.findViewById(R.id.event_presentation)).setText("灭火器使用");
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "部门 : 后厨"));
        assertTrue(shows(list, "负责人 : 张三"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof LedgerDetailActivity);
        assertTrue(shows(detail, "消防演练"));
        assertTrue(shows(detail, "45 分钟"));
    }

    @Test
    public void pesticideTestsListAndOpenTheirDetail() throws Exception {
        // a new canteen picks from the server's vegetables and one it adds; the test saved lists and opens by their names
        Activity list = open(PesticideDetectionActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        pickVegetables(add);
        click(add, R.id.test_radio2); // 阳性
        click(add, R.id.result_radio2);
        ((EditText) add.findViewById(R.id.result_pesticide)).setText("复检");
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SchoolLedgerJobTest.pickedPhoto(add));
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "菠菜,芦笋"));
        assertTrue(shows(list, "检测人员 : 张三"));
        assertTrue(shows(list, "检测结果 : 阳性"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof PesticideDetectionDetailActivity);
        assertTrue(shows(detail, "菠菜,芦笋"));
        assertTrue(shows(detail, "停用销毁"));
        assertTrue(shows(detail, "复检"));
    }

    @Test
    public void vegetablesTickedBeforeOneIsAddedStayTicked() throws Exception {
        // 菠菜 ticked first, then a kind added through 新增: the form gets both, not the new one alone
        Activity list = open(PesticideDetectionActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        click(add, R.id.handler_dishes);
        Activity kinds = AppRun.follow(add);
        tapText(kinds, "菠菜");
        tapText(kinds, "新增");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("芦笋");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(shows(kinds, "芦笋"));
        click(kinds, R.id.tv_save);
        returned(add, kinds);
        assertEquals("菠菜,芦笋", ((TextView) add.findViewById(R.id.handler_dishes)).getText().toString());
    }

    /** In 果蔬种类: a vegetable added through the first kind's 新增 row (it comes back ticked), then the server's 菠菜. */
    public static void pickVegetables(Activity form) throws Exception {
        click(form, R.id.handler_dishes);
        Activity kinds = AppRun.follow(form);
        tapText(kinds, "新增");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("芦笋");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(shows(kinds, "芦笋"));
        tapText(kinds, "菠菜");
        click(kinds, R.id.tv_save);
        returned(form, kinds);
    }

    /** Taps the row or button showing the text. */
    public static void tapText(Activity screen, String text) throws Exception {
        View[] found = new View[1];
        assertTrue(AppRun.waitUntil(() -> (found[0] = showing(screen.getWindow().getDecorView(), text)) != null));
        View view = found[0];
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View showing(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void leftoversLedgerListsRecordsAndOpensTheirDetail() throws Exception {
        // 选择菜品 offers the canteen's dishes of the meal; the record saved lists and opens with the one chosen
        newDish("米饭", 0); // 早餐
        Activity list = open(LeftoverLettuceListActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        AppRun.settle();
        ((GridView) add.findViewById(R.id.gv_meal_time)).performItemClick(null, 0, 0); // 早餐
        AppRun.settle();
        click(add, R.id.chose_food);
        Activity foods = AppRun.follow(add);
        assertTrue(foods instanceof ChoseLeftoverFoodActivity);
        assertTrue(shows(foods, "米饭"));
        ListView rows = foods.findViewById(R.id.list_view);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        click(foods, R.id.tv_save);
        returned(add, foods);
        click(add, R.id.radio2); // nothing left over
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "负责人员：张三"));
        assertTrue(shows(list, "剩菜餐次：早餐"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof LeftoverLettuceDetailActivity);
        assertTrue(shows(detail, "米饭"));
    }

    @Test
    public void dailyCleaningListsDaysAndOpensTheDayDetail() throws Exception {
        // areas are kept apart from the days; a day lists its areas and person by name
        Activity list = open(DailyCleanlinessActivity.class);
        click(list, R.id.ib_add);
        Activity add = AppRun.follow(list);
        addAreas(add, "后厨", "大厅");
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SchoolLedgerJobTest.pickedPhoto(add));
        click(add, R.id.btnSure);
        returned(list, add);
        assertTrue(shows(list, "清洁区域：后厨  大厅"));
        assertEquals(1, ((ViewGroup) firstRow(list).getParent()).getChildCount());
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof DailyCleanLinessDetailActivity);
        assertTrue(shows(detail, "负责人员：张三"));
    }

    @Test
    public void deliveryOrdersListAndOpenTheOrder() throws Exception {
        // the held order opens with its goods
        Activity list = open(NewDistributeActivity.class);
        assertTrue(shows(list, "供货商 : 粮油公司"));
        Activity detail = tapFirstRow(list);
        assertTrue(detail instanceof DistributeDetailActivity);
        assertTrue(shows(detail, "配送编号：PS-501"));
        assertTrue(((ListView) detail.findViewById(R.id.list_view)).getAdapter().getItem(0).toString().startsWith("大米  25kg"));
        assertEquals(1, java.util.Collections.frequency(AppRun.visibleTexts(list.getWindow().getDecorView()), "返回"));
        click(list, R.id.iv_back);
        assertTrue(list.isFinishing());
    }

    @Test
    @Config(qualifiers = "h900dp") // the pad gets the height the buttons below it leave
    public void signingOnThePadReturnsTheSavedSignature() throws Exception {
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

    @Test
    public void aPullForMoreThatFailedAsksForTheSamePageAgain() throws Exception {
        // rule: a failed load-more keeps the pages already shown, so the next pull asks for the page that failed
        AppRun.server.clear("dftionStatistics");
        for (int i = 1; i <= 21; i++) store("dftionStatistics", "typeName", "蒸汽消毒", "dftionUserName", "卫" + i);
        Activity list = open(DisinfectionLedgerActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 10));
        pullUp(list);
        assertTrue(AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 20));
        okhttp3.OkHttpClient online = AppRun.goOffline(); // the network is gone for this pull
        pullUp(list);
        AppRun.settle();
        com.zhy.http.okhttp.OkHttpUtils.initClient(online);
        assertEquals(20, rows.getAdapter().getItemCount());
        pullUp(list);
        assertTrue(AppRun.waitUntil(() -> rows.getAdapter().getItemCount() != 20));
        AppRun.settle();
        assertEquals(21, rows.getAdapter().getItemCount()); // page 3's one row, not page 2's ten again
    }

    /** Pulls the screen's list up past its end, as a person does for the next page. */
    private static void pullUp(Activity screen) {
        View pull = screen.findViewById(R.id.recycler_view);
        while (!(pull instanceof com.jwenfeng.library.pulltorefresh.PullToRefreshLayout)) pull = (View) pull.getParent();
        for (int[] at : new int[][]{{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}})
            pull.onTouchEvent(MotionEvent.obtain(0, 0, at[0], 100, at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
