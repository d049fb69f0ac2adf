package com.example.innovation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.activity.school.BillWarningActivity;
import com.example.innovation.activity.school.SchoolLedgerJobTest;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Warnings: the warning centre, the screens its categories open, the regulator's warnings. */
@RunWith(RobolectricTestRunner.class)
public class WarningJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.signedIn();
        AppRun.server.clear("warningCenter");
    }

    @Test
    public void warningCentreShowsTheCategoriesWithTheirCounts() throws Exception {
        AppRun.server.store("warningCenter", fields("warningName", "健康证预警", "warningCount", "3", "warningLevel", "2", "warningIndex", "0"));
        AppRun.server.store("warningCenter", fields("warningName", "温度预警", "warningCount", "0", "warningLevel", "1", "warningIndex", "5"));
        Activity centre = open(NewWarnSummarActivity.class, new Intent());
        assertTrue(AppRun.waitUntil(() -> texts(centre).contains("健康证预警, 3") || texts(centre).contains("3, 健康证预警")));
        assertTrue(texts(centre).contains("温度预警"));
    }

    @Test
    public void healthCertificateWarningsListTheStaffAndOpenTheirRecord() throws Exception {
        Activity people = open(EmployeeManagementActivity.class, new Intent()); // 员工管理: one certificate gone by, one still valid
        addEmployee(people, "孙厨师", "33010619900101123X", "2024-01-31");
        addEmployee(people, "李厨师", "330106198505052225", "2099-12-31");
        String id = waitForRecord("userOrganization", "healthTime", "2024-01-31").get("id").getAsString();
        Activity list = follow(category("0", "2"), NewWarnListActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(list).contains("健康证到期 : 2024-01-31")));
        assertEquals(1, ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount());
        clickRow(list, "孙厨师");
        Intent staff = shadowOf(list).getNextStartedActivity();
        assertEquals(AddEmployeeActivity.class.getName(), staff.getComponent().getClassName());
        assertEquals(id, staff.getStringExtra("id"));
    }

    @Test
    public void enterpriseInformationWarningsOpenTheirWebPage() throws Exception {
        String url = webPage(category("1", "2"));
        assertTrue(url.contains("com-info-warning") && url.contains("organizationId=789&"));
    }

    @Test
    public void licenceExpiryWarningsOpenTheEnterpriseLicences() throws Exception {
        AppRun.server.store("organization", fields("id", "789", "licenseno", "91330000MA0001", "licenseImg", ""));
        Activity licences = follow(category("2", "3"), CertificateUploadingActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(licences).contains("91330000MA0001")));
        AppRun.server.clear("organization");
    }

    @Test
    public void additiveWarningsAreListedAndCleared() throws Exception {
        String id = AppRun.server.store("additiveCount", fields("productName", "柠檬酸", "yydid", "789", "staus", "0", "warningStatus", "2"))
                .get("id").getAsString(); // the server's warnings: an additive's and a purchase's
        AppRun.server.store("warehousDetail", fields("foodName", "高筋面粉", "warningStatus", "3", "usedStatus", "0"));
        Activity warnings = follow(category("4", "2"), AdditivePurchaseActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(warnings).contains("柠檬酸") && texts(warnings).contains("高筋面粉")));
        assertEquals(Arrays.asList(1, 1), rows(warnings)); // each tab its own
        clickInRow(warnings, "柠檬酸", R.id.tv_xc);
        confirm("确定");
        assertEquals(Arrays.asList(0, 1), rows(warnings));
        assertEquals("1", waitForRecord("additiveCount", "id", id).get("staus").getAsString());
        clickInRow(warnings, "高筋面粉", R.id.tv_xc);
        confirm("确定");
        assertEquals(Arrays.asList(0, 0), rows(warnings));
    }

    @Test
    public void temperatureWarningsOpenTheirWebPage() throws Exception {
        String url = webPage(category("5", "2"));
        assertTrue(url.contains("temperatureWarning") && url.contains("receiveOrgId=789&userId=123&"));
    }

    @Test
    public void videoAlarmsOfAKindAreListedAndHandled() throws Exception {
        AppRun.server.clear("messageData");
        AppRun.server.store("messageData", fields("linkDataModel", "5", "linkDataModelName", "未戴工帽", "receiveOrgId", "789",
                "createTime", "2024-03-01 08:10", "postStatus", "0"));
        Activity kinds = follow(category("7", "2"), VideoWarnActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(kinds).contains("未戴工帽（1）") && texts(kinds).contains("未戴口罩（0）")));
        ListView rows = kinds.findViewById(R.id.list_view);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Activity alarms = follow(kinds, WarningDetailActivity.class);
        assertEquals("5", alarms.getIntent().getStringExtra("type"));
        assertTrue(AppRun.waitUntil(() -> texts(alarms).contains("告警时间 : 2024-03-01 08:10")));
        clickInRow(alarms, "告警时间 : 2024-03-01 08:10", R.id.tv_record_right);
        assertTrue(AppRun.waitUntil(() -> "1".equals(AppRun.server.records("messageData").get(0).get("postStatus").getAsString()))); // handled
        back(kinds, alarms);
        assertTrue(AppRun.waitUntil(() -> texts(kinds).contains("未戴工帽（0）")));
    }

    @Test
    public void samplingWarningsListTheSampledFood() throws Exception {
        AppRun.server.store("warningInspection", fields("productName", "冷冻水饺", "organizationName", "示范供应商", "riskSource", "菌落总数"));
        Activity sampling = follow(category("11", "2"), SamplingRatioActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(sampling).contains("冷冻水饺")));
    }

    @Test
    public void rodentBaffleWarningsListTheBafflesAndOpenOne() throws Exception {
        assertTrue(webPage(category("13", "2")).contains("mouseBaffleWarning?plaform=iot&receiveOrgId=789"));
        AppRun.server.clear("warningCenter");
        AppRun.server.clear("stock");
        String id = AppRun.server.store("stock", fields("stockName", "挡鼠板1号", "relay", "on")).get("id").getAsString();
        Activity baffles = follow(category("24", "2"), EarlyWarningListActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(baffles).contains("设备名称：挡鼠板1号")));
        clickRow(baffles, "设备名称：挡鼠板1号");
        Intent detail = shadowOf(baffles).getNextStartedActivity();
        assertEquals(BafflePlateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
    }

    @Test
    public void handWashingWarningsPlayTheClipAndAreHandled() throws Exception {
        AppRun.server.clear("stock");
        AppRun.server.clear("disinfectWarn");
        AppRun.server.store("stock", fields("stockName", "洗手消毒器", "organizationId", "789")); // the device, no alarm
        AppRun.server.store("disinfectWarn", fields("stockName", "洗手消毒器", "warnType", "未洗手", "video", "/clips/1.mp4", "warnHandle", "1",
                "organizationId", "789"));
        Activity warnings = follow(category("14", "2"), HandDisinfectionWarningActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(warnings).contains("预警类型：未洗手")));
        assertEquals(Arrays.asList(1), rows(warnings));
        clickInRow(warnings, "预警类型：未洗手", R.id.rl_video);
        assertEquals("/clips/1.mp4", shadowOf(warnings).getNextStartedActivity().getStringExtra("url"));
        clickInRow(warnings, "预警类型：未洗手", R.id.tv_handle);
        confirm("确定");
        assertEquals(Arrays.asList(0), rows(warnings)); // gone from 未处理, under 已处理
        ((com.google.android.material.tabs.TabLayout) warnings.findViewById(R.id.tab_warning)).getTabAt(1).select();
        assertEquals(Arrays.asList(1), rows(warnings));
        assertFalse(inRow(warnings, "预警类型：未洗手", R.id.tv_handle).isShown());
    }

    @Test
    public void infraredGratingWarningsAreListedAndHandled() throws Exception {
        AppRun.server.clear("stock");
        AppRun.server.clear("rasterWarn");
        AppRun.server.store("stock", fields("stockName", "后门光栅", "stockNature", "20", "organizationId", "789")); // the device, no alarm
        AppRun.server.store("rasterWarn", fields("stockName", "后门光栅", "startTime", "2024-03-01 23:10", "useTime", "75", "warnHandle", "1",
                "organizationId", "789"));
        AppRun.server.store("rasterWarn", fields("stockName", "前门光栅", "startTime", "2024-02-28 22:00", "useTime", "5", "warnHandle", "2",
                "organizationId", "789"));
        Activity warnings = follow(category("25", "2"), InfraredGratingWarningActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(warnings).contains("预警时长：60min+")));
        assertEquals(Arrays.asList(1, 1), rows(warnings));
        assertFalse(inRow(warnings, "前门光栅", R.id.tv_handle).isShown());
        clickInRow(warnings, "后门光栅", R.id.tv_handle);
        confirm("确定");
        assertTrue(AppRun.waitUntil(() -> "处理成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Arrays.asList(0, 1), rows(warnings));
    }

    @Test
    public void fuelAndSmokeWarningsOpenTheirWebPages() throws Exception {
        assertTrue(webPage(category("26", "2")).contains("sdFoodChainH5/fuelWarning?userId=123&organizationId=789"));
        AppRun.server.clear("warningCenter");
        assertTrue(webPage(category("27", "2")).contains("sdFoodChainH5/smogWarning?userId=123&organizationId=789"));
    }

    @Test
    public void rawMaterialWarningsOpenTheirWebPage() throws Exception {
        assertTrue(webPage(category("29", "2")).contains("foodMaterialWarn?organizationId=789&organizationName=示范食堂"));
    }

    @Test
    public void quickWarningsFromTheRegulatorAreListedAndRead() throws Exception {
        AppRun.server.clear("qucikWarning");
        AppRun.server.store("qucikWarning", fields("warningTopic", "冷库温度异常", "warningExplain", "请立即检查冷库",
                "organizationName", "示范食堂", "publishTime", "2024-03-01", "staus", "0", "messageStatus", "0"));
        Activity warnings = open(MyWarningActivity.class, new Intent());
        assertTrue(AppRun.waitUntil(() -> texts(warnings).contains("请立即检查冷库")));
        clickRow(warnings, "请立即检查冷库");
        Activity detail = follow(warnings, RapidWarningDetailActivity.class);
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("示警主题 ：冷库温度异常")));
        assertTrue(texts(warnings).contains("未查看"));
        back(warnings, detail);
        assertTrue(AppRun.waitUntil(() -> texts(warnings).contains("已查看")));
    }

    @Test
    public void regulatorAlertIsAnsweredWithAResult() throws Exception {
        AppRun.server.clear("assignment");
        String id = AppRun.server.store("assignment", fields("orgName", "示范食堂", "result", "请整改后厨地面",
                "problemType", "1")).get("id").getAsString();
        Activity warnings = open(MyWarningActivity.class, new Intent());
        assertTrue(AppRun.waitUntil(() -> texts(warnings).contains("请整改后厨地面")));
        clickRow(warnings, "请整改后厨地面");
        Activity answer = follow(warnings, WarningFeedbackAct.class);
        click(answer, R.id.qualified_rb);
        ((EditText) answer.findViewById(R.id.et_explain)).setText("地面已重新铺设");
        ((WarningFeedbackAct) answer).onActivityResult(909, Activity.RESULT_OK, SchoolLedgerJobTest.pickedPhoto(answer));
        click(answer, R.id.tv_sure);
        JsonObject saved = waitForRecord("assignmentAnswer", "assignmentContent", "地面已重新铺设");
        assertEquals(id, saved.get("assignmentId").getAsString());
        assertEquals("1", saved.get("assignmentResult").getAsString());
        back(warnings, answer); // the one task, answered, still with its text
        assertTrue(AppRun.waitUntil(() -> texts(warnings).contains("已处理") && !texts(warnings).contains("待处理")));
        assertEquals(1, AppRun.server.records("assignment").size());
        clickRow(warnings, "请整改后厨地面");
        Activity answered = follow(warnings, WarningFeedbackAct.class); // reopened: the answer as given
        assertTrue(AppRun.waitUntil(() -> "地面已重新铺设".contentEquals(((EditText) answered.findViewById(R.id.et_explain)).getText())));
        assertTrue(((RadioButton) answered.findViewById(R.id.qualified_rb)).isChecked());
        assertEquals(1, ((RecyclerView) answered.findViewById(R.id.photo_rv)).getAdapter().getItemCount());
    }

    @Test
    public void morningCheckTeamWarningShowsTheTeam() throws Exception {
        String id = AppRun.server.store("morningInspectionWarn", fields("teamGroupName", "早班后厨组", "standardNum", "5"))
                .get("id").getAsString();
        Activity detail = open(QgWarnDetail.class, new Intent().putExtra("id", id));
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("早班后厨组") && texts(detail).contains("5人")));
    }

    // which categories open a screen, by index and level
    @Test
    public void categoriesWithoutWarningsOnlySaySo() throws Exception {
        for (String[] quiet : new String[][]{{"0", "1"}, {"2", "2"}, {"3", "2"}, {"4", "1"}, {"6", "3"}, {"11", "1"}}) {
            ShadowToast.reset();
            Activity centre = category(quiet[0], quiet[1]);
            assertEquals("index " + quiet[0], null, shadowOf(centre).getNextStartedActivity());
            assertEquals("暂无预警消息.", ShadowToast.getTextOfLatestToast());
            AppRun.server.clear("warningCenter");
        }
        AppRun.server.store("schoolLedgerWarn", fields("type", "1", "countTime", "2024-01-15~2024-01-21", "billCount", "3"));
        AppRun.server.store("schoolLedgerWarn", fields("type", "1", "countTime", "2024-01-22~2024-01-28", "billCount", "2"));
        AppRun.server.store("schoolLedgerWarn", fields("type", "3", "countTime", "2024-01-15~2024-01-21", "billCount", "1"));
        Activity bills = follow(category("9", "2"), BillWarningActivity.class); // each bill with the warnings its list shows
        assertTrue(AppRun.waitUntil(() -> texts(bills).contains("消毒情况记录台账（缺报2次）") && texts(bills).contains("留样台账（缺报1次）")));
    }

    /** Opens the warning centre holding one category and taps it. */
    private static Activity category(String index, String level) throws Exception {
        AppRun.server.store("warningCenter", fields("warningName", "预警" + index, "warningCount", "1",
                "warningIndex", index, "warningLevel", level));
        Activity centre = open(NewWarnSummarActivity.class, new Intent());
        GridView grid = centre.findViewById(R.id.gridView);
        assertTrue(AppRun.waitUntil(() -> grid.getAdapter().getCount() == 1));
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return centre;
    }

    /** A person added through 员工管理's add button, with a health certificate typed in that ends on the day given. */
    private static void addEmployee(Activity staff, String name, String idCard, String ends) throws Exception {
        click(staff, R.id.ib_add);
        AddStepEmployeeActivity step = (AddStepEmployeeActivity) follow(staff, AddStepEmployeeActivity.class);
        View form = step.stepEmployeeFrg.getView();
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.contact_information)).setText("13300000000");
        ((EditText) form.findViewById(R.id.id_card)).setText(idCard);
        click(step, R.id.tv_next);
        View card = step.stepJkzFrg.getView();
        ((RadioButton) card.findViewById(R.id.radio3)).setChecked(true);
        click(step, R.id.tv_ok); // none on record: typed in
        assertTrue(AppRun.waitUntil(() -> "完成".contentEquals(((TextView) step.findViewById(R.id.tv_ok)).getText())));
        ((TextView) card.findViewById(R.id.ehc_time_begin)).setText("2023-01-01");
        ((TextView) card.findViewById(R.id.ehc_time)).setText(ends);
        step.stepJkzFrg.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SchoolLedgerJobTest.pickedPhoto(step));
        click(step, R.id.tv_ok);
        assertTrue(AppRun.waitUntil(step::isFinishing));
    }

    /** How many rows each list on the screen holds, once every answer is in. */
    private static List<Integer> rows(Activity screen) throws Exception {
        AppRun.settle();
        List<Integer> counts = new ArrayList<>();
        rows(screen.getWindow().getDecorView(), counts);
        return counts;
    }

    private static void rows(View view, List<Integer> counts) {
        if (view instanceof RecyclerView) counts.add(((RecyclerView) view).getAdapter().getItemCount());
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows(((ViewGroup) view).getChildAt(i), counts);
    }

    /** Hands the screen's result back to the one that opened it. */
    private static void back(Activity from, Activity screen) {
        shadowOf(from).receiveResult(screen.getIntent(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The url of the web page the screen opened. */
    private static String webPage(Activity from) {
        Intent page = shadowOf(from).getNextStartedActivity();
        assertEquals(NewWebViewActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("url");
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        Activity next = AppRun.follow(from);
        assertEquals(expected, next.getClass());
        return next;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row showing the text. */
    private static void clickRow(Activity screen, String text) {
        View row = viewWithText(screen, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view of the given id in the row showing the text. */
    private static void clickInRow(Activity screen, String text, int id) {
        inRow(screen, text, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the given id in the row showing the text. */
    private static View inRow(Activity screen, String text, int id) {
        View row = viewWithText(screen, text);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }

    /** Answers the dialog on screen with the button of the given text. */
    private static void confirm(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View viewWithText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no \"" + text + "\" on " + texts(screen));
        return found.get(0);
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
                + "; toast: " + ShadowToast.getTextOfLatestToast());
        return found[0];
    }
}
