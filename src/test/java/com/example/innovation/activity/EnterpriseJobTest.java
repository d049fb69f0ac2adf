package com.example.innovation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.utils.SharedPrefUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Enterprise management, the second tab (jobs C, J26–J49): the tab's buttons, the data screens, staff and catalogues. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the list screens keep their filters above the rows
public class EnterpriseJobTest {
    /** The tab's columns (columnType "6") and the permission codes the enterprise admin holds. */
    private static final String[] TAB_COLUMNS = {"appcom:qrcode", "appcom:partnership", "appcom:user", "appcom:variety",
            "appcom:additiveSuper", "appcom:organization", "appcom:ybzgl", "appcom:ylgl", "appcom:clgl", "appcom:sagly"};
    private static final String[] ADMIN_CODES = {"appcom:user", "appcom:qrcode", "appcom:partnership", "appcom:additiveSuper",
            "appcomEnterpriseInformation:select", "appcomEnterpriseView:select", "appcomEnterpriseView:delete",
            "appcomEnterpriseCertificate:select", "appcomEnterpriseCertificate:delete", "appcomFoodSafety:select",
            "appcomFoodSafety:delete", "appcomHomemadeFood:select", "appcomHomemadeFood:delete", "appcomSecurity:select",
            "appcomSecurity:delete", "appcomPeopleManager:select", "appcomPeopleManager:delete",
            "appcomPartnership:select", "appcomPartnership:delete"};

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.signedIn();
        JsonArray columns = JsonParser.parseString(AppRun.server.seededColumns()).getAsJsonArray();
        for (String code : TAB_COLUMNS) {
            JsonObject column = new JsonObject();
            column.addProperty("columnCode", code);
            column.addProperty("columnName", code.equals("appcom:partnership") ? "供应商管理" : code);
            column.addProperty("columnType", "6");
            columns.add(column);
        }
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "appColumnList", columns.toString());
        grant(ADMIN_CODES);
    }

    private static void grant(String... codes) {
        JsonArray all = JsonParser.parseString(AppRun.server.seededPermissions()).getAsJsonArray();
        for (String code : codes) all.add(code);
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "code", all.toString());
    }

    private static Map<String, String> fields(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** The enterprise's own record, which the organization/select… calls name by organizationId. */
    private static JsonObject storeOrganization(String... pairs) {
        Map<String, String> org = fields(pairs);
        org.put("id", "789");
        return AppRun.server.store("organization", org);
    }

    /** Home, then the 企业管理 tab, as a tap on the bottom bar does. */
    private static MainActivity enterpriseTab() throws Exception {
        return enterpriseTab(ADMIN_CODES);
    }

    /** The home screen stores the server's permission codes; the user then holds these codes as well. */
    private static MainActivity enterpriseTab(String... codes) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onTabSelected(1);
        assertTrue(AppRun.waitUntil(() -> JsonParser.parseString(SharedPrefUtils.getString(main, "code", "[]"))
                .equals(JsonParser.parseString(AppRun.server.seededPermissions()))));
        grant(codes);
        return main;
    }

    private static Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static boolean shows(Activity activity, String text) throws Exception {
        boolean shown = AppRun.waitUntil(() -> String.valueOf(AppRun.visibleTexts(activity.getWindow().getDecorView())).contains(text));
        if (!shown) System.out.println(text + " not in " + AppRun.visibleTexts(activity.getWindow().getDecorView())
                + " after " + AppRun.server.requests() + " toast " + ShadowToast.getTextOfLatestToast());
        return shown;
    }

    /** A tap, then the looper runs what it set off. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the row (or button) that shows the text, once the screen shows it. */
    private static void clickText(Activity activity, String text) throws Exception {
        assertTrue(text, shows(activity, text));
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** What the photo picker hands back after the user picks one photo. */
    private static Intent pickedPhoto() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return PictureSelector.putIntentResult(picked);
    }

    private static JsonObject savedWith(String resource, String field, String value) throws Exception {
        boolean saved = AppRun.waitUntil(() -> AppRun.server.records(resource).stream()
                .anyMatch(r -> r.has(field) && r.get(field).getAsString().contains(value)));
        assertTrue(resource + "." + field + " not saved; toast " + ShadowToast.getTextOfLatestToast() + " after " + AppRun.server.requests(), saved);
        return AppRun.server.records(resource).stream().filter(r -> r.has(field) && r.get(field).getAsString().contains(value)).findFirst().get();
    }

    /** 资料管理, opened as the tab opens it, then one of its entries. */
    private static Activity dataEntry(int entry) {
        Activity data = open(DataManagementActivity.class);
        click(data, entry);
        return AppRun.follow(data);
    }

    /** Presses the button of the dialog on top. */
    private static void confirm(String button) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** A long press on the row that shows the text. */
    private static void longPressText(Activity activity, String text) throws Exception {
        assertTrue(text, shows(activity, text));
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isLongClickable()) view = (View) view.getParent();
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The two-page employee form, opened as the employee screen's 编辑员工 button opens it for a new employee. */
    private static AddStepEmployeeActivity employeeForm() {
        return Robolectric.buildActivity(AddStepEmployeeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddStepEmployeeActivity.class).putExtra("title", "编辑员工")).setup().get();
    }

    /** A record the server keeps whole (an aggregate answer), with a nested list of rows. */
    private static JsonObject storeWithList(String resource, JsonObject record, String listKey, JsonObject... rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) list.add(row);
        record.add(listKey, list);
        return AppRun.server.store(resource, record);
    }

    private static JsonObject row(String... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) row.addProperty(pairs[i], pairs[i + 1]);
        return row;
    }

    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    private static int darkColour(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) != 0xFFFFFFFF) return bitmap.getPixel(x, y);
        return 0xFFFFFFFF;
    }

    private static String h5Url(MainActivity main, int button) {
        click(main, button);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(NewWebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    @Test
    public void enterpriseCardShowsNameAndGrade() throws Exception {
        // J26: the seeded organisation, on a fresh start
        MainActivity main = enterpriseTab();
        TextView grade = main.findViewById(R.id.tv_lv);
        assertTrue(AppRun.waitUntil(() -> "优秀".contentEquals(grade.getText())));
        assertEquals("示范食堂", ((TextView) main.findViewById(R.id.company_name)).getText().toString());
    }

    @Test
    public void healthCodeShowsTheQrOfTheStreetStatus() throws Exception {
        // J27
        storeOrganization("fullName", "示范餐饮管理有限公司", "aramlev", "C", "mark", "1", "healthCodeStatus", "1");
        MainActivity main = enterpriseTab();
        click(main, R.id.btn_health_code_management);
        Activity code = AppRun.follow(main);
        ImageView qr = code.findViewById(R.id.iv_code);
        assertTrue(AppRun.waitUntil(() -> qr.getDrawable() != null));
        String url = decodeQr(qr);
        assertTrue(url, url.contains("healthCodeGch/jumpbox.html") && url.contains("orgId=789") && url.endsWith("&status=1"));
        assertEquals(0xFF16DA23, darkColour(qr)); // status 1 draws green
        qr.performLongClick(); // saved to the gallery once confirmed
        shadowOf(Looper.getMainLooper()).idle();
        confirm("确定");
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrCodeCarriesTheOrganizationAndItsLicence() throws Exception {
        // J28
        storeOrganization("name", "示范食堂", "fullName", "示范餐饮管理有限公司", "aramlev", "A", "licenseno", "JY330001");
        MainActivity main = enterpriseTab();
        assertTrue(AppRun.waitUntil(() -> "优秀".contentEquals(((TextView) main.findViewById(R.id.tv_lv)).getText())));
        click(main, R.id.btn_zxing_management);
        Activity code = AppRun.follow(main);
        ImageView qr = code.findViewById(R.id.test);
        assertTrue(AppRun.waitUntil(() -> qr.getDrawable() != null));
        String url = decodeQr(qr);
        assertTrue(url, url.contains("789&licenseno=JY330001"));
        assertTrue(shows(code, "示范餐饮管理有限公司"));
    }

    @Test
    public void dishesOpenTheDishPagesForTheEnterpriseType() throws Exception {
        // J45
        MainActivity main = enterpriseTab();
        String url = h5Url(main, R.id.btn_dishes_management); // no catering type stored: the old page
        assertTrue(url, url.contains("/sdFoodChainH5/foodManageOld?userId=123") && url.contains("organizationId=789"));
        SharedPrefUtils.setString(main, "newParentEnterpriseType", "10001");
        SharedPrefUtils.setString(main, "newEnterpriseType", "10013");
        url = h5Url(main, R.id.btn_dishes_management);
        assertTrue(url, url.contains("/sdFoodChainH5/foodTypeManage?userId=123") && url.contains("newEnterpriseNature=10013"));
    }

    @Test
    public void prepackagedFoodsOpenTheirPage() throws Exception {
        // J46
        String url = h5Url(enterpriseTab(), R.id.btn_ybz_management);
        assertTrue(url, url.contains("/sdFoodChainH5/prepackagingManagement?userId=123") && url.contains("organizationId=789"));
    }

    @Test
    public void rawMaterialsOpenTheirPage() throws Exception {
        // J47
        String url = h5Url(enterpriseTab(), R.id.btn_yl_management);
        assertTrue(url, url.contains("/sdFoodChainH5/materialManagement?userId=123") && url.contains("organizationId=789"));
    }

    @Test
    public void vehiclesOpenTheirPage() throws Exception {
        // J48
        String url = h5Url(enterpriseTab(), R.id.btn_clgl_management);
        assertTrue(url, url.contains("/sdFoodChainH5/carManage?userId=123") && url.contains("organizationId=789"));
    }

    @Test
    public void tabButtonsFollowColumnsAndPermissions() throws Exception {
        // rules of J26–J48: only the tab's own columns reveal buttons; a missing permission code keeps the screen shut
        JsonArray columns = new JsonArray();
        for (String code : new String[]{"appcom:user", "appcom:partnership"}) {
            JsonObject column = new JsonObject();
            column.addProperty("columnCode", code);
            column.addProperty("columnName", "合作伙伴");
            column.addProperty("columnType", code.equals("appcom:user") ? "6" : "1");
            columns.add(column);
        }
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "appColumnList", columns.toString());
        MainActivity main = enterpriseTab(new String[0]);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_employee_management).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_partner_management).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_data_management).getVisibility());
        click(main, R.id.btn_employee_management);
        assertEquals("暂无权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        Activity data = open(DataManagementActivity.class);
        ShadowToast.reset();
        click(data, R.id.enterprise_information_editor);
        assertEquals("暂无权限！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(data).getNextStartedActivity());
    }

    @Test
    public void formsRefuseIncompleteEntriesWithTheirOwnMessage() throws Exception {
        // rules of J39, J41, J49: a required field or a malformed one stops the save
        AddStepEmployeeActivity step = employeeForm();
        AppRun.settle();
        ((EditText) step.stepEmployeeFrg.getView().findViewById(R.id.name)).setText("吴十");
        ((EditText) step.stepEmployeeFrg.getView().findViewById(R.id.contact_information)).setText("1320000");
        click(step, R.id.tv_next);
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) step.findViewById(R.id.vp_step)).getCurrentItem());
        Activity departments = open(BumenListActivity.class);
        click(departments, R.id.ib_add);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_pos));
        assertEquals("请输入添加部门名称！", ShadowToast.getTextOfLatestToast());
        click(open(FoodInputActivity.class), R.id.btnSure);
        assertEquals("请输入成品名称", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.server.records("department").isEmpty() && AppRun.server.records("goods").isEmpty());
    }

    @Test
    public void enterpriseInformationIsEditedAndSaved() throws Exception {
        // J29
        storeOrganization("organizationId", "789", "name", "示范食堂", "fullName", "示范餐饮管理有限公司", "aramlev", "A",
                "provinceName", "浙江省", "cityName", "杭州市", "areaName", "西湖区", "streetName", "北山街道", "detailAddress", "北山路1号",
                "repersonAll", "张三", "telAll", "13800000000", "tel", "13800000000", "repersonIdcard", "11010519491231002X",
                "corporate", "李四", "corporatePhone", "13900000000", "icardAll", "11010519491231002X",
                "operatState", "83", "operatStateName", "营业");
        MainActivity main = enterpriseTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS");
        click(main, R.id.btn_data_management);
        Activity data = AppRun.follow(main);
        click(data, R.id.enterprise_information_editor);
        Activity editor = AppRun.follow(data);
        EditText store = editor.findViewById(R.id.name_of_store);
        assertTrue(AppRun.waitUntil(() -> "示范餐饮管理有限公司".contentEquals(store.getText())));
        store.setText("示范餐饮（北山店）");
        ((EditText) editor.findViewById(R.id.input_detailed_address)).setText("北山路2号");
        click(editor, R.id.btnSure);
        assertTrue(AppRun.waitUntil(editor::isFinishing));
        JsonObject org = AppRun.server.records("organization").get(0);
        assertEquals("示范餐饮（北山店）", org.get("fullName").getAsString());
        assertEquals("浙江省杭州市西湖区北山街道北山路2号", org.get("fullAddress").getAsString());
        TextView grade = enterpriseTab().findViewById(R.id.tv_lv); // the edited record keeps its grade for the card
        assertTrue(AppRun.waitUntil(() -> "优秀".contentEquals(grade.getText())));
    }

    @Test
    public void realScenePhotoIsUploadedUnderItsType() throws Exception {
        // J30
        storeWithList("dictionary", row("value", "企业实景"), "item", row("id", "31", "keyValue", "门头照")); // the photo types
        EnterpriseRealShowActivity show = (EnterpriseRealShowActivity) dataEntry(R.id.enterprise_real_show);
        assertTrue(shows(show, "门店照片")); // the first type, under its fixed label
        show.onActivityResult(188, Activity.RESULT_OK, pickedPhoto());
        click(show, R.id.btnSure);
        JsonObject saved = savedWith("organizationImg", "imgs", "/files/");
        assertEquals("31", saved.get("type").getAsString());
        assertEquals("789", saved.get("organizationId").getAsString());
        androidx.recyclerview.widget.RecyclerView photos = dataEntry(R.id.enterprise_real_show).findViewById(R.id.photo_recycler_view);
        assertTrue(AppRun.waitUntil(() -> photos.getAdapter().getItemCount() == 2)); // reopened: the add tile and the stored photo
    }

    @Test
    public void licencesShowTheEnterpriseCertificates() throws Exception {
        // J31
        Activity licences = dataEntry(R.id.enterprise_license_upload);
        assertTrue(shows(licences, "JY10000000000001")); // the seeded licence
        click(licences, R.id.tv_save);
        org.robolectric.shadows.ShadowActivity.IntentForResult add = shadowOf(licences).getNextStartedActivityForResult();
        Activity permit = Robolectric.buildActivity(AddCertificateUploadingActivity.class, add.intent).setup().get();
        ((EditText) permit.findViewById(R.id.business_license_number)).setText("JY23301060000001"); // the first kind missing: the permit
        click(permit, R.id.btn_forever);
        shadowOf(permit).callOnActivityResult(188, Activity.RESULT_OK, pickedPhoto());
        click(permit, R.id.btnSure);
        assertTrue(AppRun.waitUntil(permit::isFinishing));
        shadowOf(licences).receiveResult(add.intent, 1, null);
        assertTrue(shows(licences, "JY23301060000001"));
    }

    @Test
    public void undertakingLetterPhotoIsUploadedAndSaved() throws Exception {
        // J32
        ActivitySecurityUndertaking letter = (ActivitySecurityUndertaking) dataEntry(R.id.security_undertaking);
        letter.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto());
        click(letter, R.id.btnSure);
        assertEquals("789", savedWith("organization", "safetyBookImg", "/files/").get("organizationId").getAsString());
        assertTrue(AppRun.waitUntil(letter::isFinishing));
    }

    @Test
    public void homeMadeFoodsAreShownAndSaved() throws Exception {
        // J33
        storeOrganization("homeMadeFood", "卤牛肉", "foodMaterial", "牛肉", "foodAdditive", "食盐");
        Activity declare = dataEntry(R.id.homemade_food_ingredients);
        EditText material = declare.findViewById(R.id.et_food_material);
        assertTrue(AppRun.waitUntil(() -> "牛肉".contentEquals(material.getText())));
        material.setText("牛肉、八角");
        click(declare, R.id.btnSure);
        JsonObject saved = savedWith("organization", "foodMaterial", "八角");
        assertEquals("卤牛肉", saved.get("homeMadeFood").getAsString());
        assertTrue(AppRun.waitUntil(declare::isFinishing));
    }

    @Test
    public void administratorsAreListedAndOpenTheirDetail() throws Exception {
        // J34
        AppRun.server.store("securityPersonne", fields("name", "王五", "phone", "13700000000", "organizationName", "示范食堂",
                "type", "1", "code", "SA-0001"));
        MainActivity main = enterpriseTab();
        click(main, R.id.tv_team);
        Activity admins = AppRun.follow(main);
        clickText(admins, "王五");
        Activity detail = AppRun.follow(admins);
        EditText certificate = detail.findViewById(R.id.et_certificateNo);
        assertTrue(AppRun.waitUntil(() -> "SA-0001".contentEquals(certificate.getText())));
    }

    @Test
    public void foodSafetyTeamShowsItsMembers() throws Exception {
        // J35
        storeWithList("safetyGroup", row("id", "801", "name", "后厨食安小组", "groupId", "801"), "userList",
                row("id", "9", "userId", "9", "name", "孙八", "phone", "13600000000", "dutyName", "厨师长"));
        MainActivity main = enterpriseTab();
        click(main, R.id.shian_xiaozu_management);
        Activity team = AppRun.follow(main);
        assertTrue(shows(team, "后厨食安小组"));
        assertTrue(shows(team, "孙八"));
        click(team, R.id.tv_warning_set);
        Activity settings = AppRun.follow(team);
        assertTrue(settings instanceof ShianWarningSetActivity);
        assertEquals("801", settings.getIntent().getStringExtra("groupId"));
        assertTrue(shows(settings, "证照到期预警")); // the push types
        click(team, R.id.tv_save); // 添加人员: the member chooser
        assertTrue(shows(AppRun.follow(team), "添加管理人员"));
    }

    @Test
    public void suppliersAreListed() throws Exception {
        // J36
        AppRun.server.store("ScSupplier", fields("supplierName", "鲜达农产品公司", "contactPerson", "周九",
                "phone", "13500000000", "address", "农贸路8号"));
        MainActivity main = enterpriseTab();
        click(main, R.id.btn_partner_management);
        Activity suppliers = AppRun.follow(main);
        assertTrue(shows(suppliers, "鲜达农产品公司"));
        assertTrue(shows(suppliers, "联系人 : 周九  13500000000"));
        click(suppliers, R.id.ib_add); // a firm or a person
        confirm("企业");
        assertEquals(AddCooperativeFirmActivity.class.getName(), shadowOf(suppliers).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void employeesAreListedAndDeleted() throws Exception {
        // J38
        storeWithList("kitchen", row("id", "789", "totalPage", "1", "needNum", "2", "realNum", "1"), "list",
                row("id", "501", "name", "赵六", "phone", "13300000000", "idCard", "330106199001011234", "type", "1"));
        AppRun.server.store("userOrganization", fields("id", "501", "name", "赵六"));
        MainActivity main = enterpriseTab();
        click(main, R.id.btn_employee_management);
        Activity staff = AppRun.follow(main);
        longPressText(staff, "赵六");
        confirm("确定");
        assertTrue(AppRun.waitUntil(() -> AppRun.server.records("userOrganization").isEmpty()));
    }

    @Test
    public void newEmployeeIsSaved() throws Exception {
        // J39
        AddStepEmployeeActivity step = employeeForm();
        View form = step.stepEmployeeFrg.getView();
        ((EditText) form.findViewById(R.id.name)).setText("吴十");
        ((EditText) form.findViewById(R.id.contact_information)).setText("13200000000");
        ((EditText) form.findViewById(R.id.id_card)).setText("11010519491231002X");
        click(step, R.id.tv_next);
        ((RadioButton) step.stepJkzFrg.getView().findViewById(R.id.radio4)).setChecked(true); // no health certificate
        click(step, R.id.tv_ok);
        JsonObject saved = savedWith("userOrganization", "name", "吴十");
        assertEquals("13200000000", saved.get("phone").getAsString());
        assertEquals("11010519491231002X", saved.get("icard").getAsString());
        assertTrue(AppRun.waitUntil(step::isFinishing));
    }

    @Test
    public void healthCertificateIsRecordedByHand() throws Exception {
        // J40
        AddStepEmployeeActivity step = employeeForm();
        View form = step.stepEmployeeFrg.getView();
        ((EditText) form.findViewById(R.id.name)).setText("郑十一");
        ((EditText) form.findViewById(R.id.contact_information)).setText("13100000000");
        ((EditText) form.findViewById(R.id.id_card)).setText("11010519491231002X");
        click(step, R.id.tv_next);
        View card = step.stepJkzFrg.getView();
        ((RadioButton) card.findViewById(R.id.radio3)).setChecked(true);
        click(step, R.id.tv_ok); // looks the certificate up first; none on record, so it is typed in
        assertTrue(AppRun.waitUntil(() -> "完成".contentEquals(((TextView) step.findViewById(R.id.tv_ok)).getText())));
        ((EditText) card.findViewById(R.id.et_jkzCode)).setText("JKZ2024001");
        ((EditText) card.findViewById(R.id.et_jkzProvider)).setText("西湖区疾控中心");
        ((TextView) card.findViewById(R.id.ehc_time_begin)).setText("2024-01-01");
        ((TextView) card.findViewById(R.id.ehc_time)).setText("2025-01-01");
        step.stepJkzFrg.onActivityResult(188, Activity.RESULT_OK, pickedPhoto());
        click(step, R.id.tv_ok);
        JsonObject certificate = savedWith("zsabasedata", "healthNum", "JKZ2024001");
        assertEquals("西湖区疾控中心", certificate.get("healthFrom").getAsString());
        assertEquals("2025-01-01", certificate.get("healthExpireDate").getAsString());
        assertTrue(certificate.get("healthImg").getAsString().startsWith("/files/"));
    }

    @Test
    public void departmentIsAddedAndListed() throws Exception {
        // J41
        Activity departments = Robolectric.buildActivity(BumenListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BumenListActivity.class).putExtra("bumen", new ArrayList<>())).setup().get();
        click(departments, R.id.ib_add);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.txt_msg)).setText("后厨部");
        click(dialog.findViewById(R.id.btn_pos));
        assertEquals("789", savedWith("department", "name", "后厨部").get("organizationId").getAsString());
        assertTrue(shows(departments, "后厨部"));
    }

    @Test
    public void staffAreMarkedBackAtWork() throws Exception {
        // J42
        storeWithList("kitchen", row("id", "789", "number", "2", "yWork", "1", "nWork", "1"), "list",
                row("id", "501", "name", "赵六", "work", "0"), row("id", "502", "name", "钱七", "work", "1"));
        Activity work = open(ResumptionWorkActivity.class);
        clickText(work, "赵六");
        click(work, R.id.tv_save);
        JsonObject saved = savedWith("kitchen", "ids", "501");
        assertTrue(saved.get("ids").getAsString().contains("502"));
        assertEquals("", saved.get("idn").getAsString());
        assertTrue(AppRun.waitUntil(work::isFinishing));
    }

    @Test
    public void courseAssignmentAsksForTheCourses() throws Exception {
        // J43
        MainActivity main = enterpriseTab();
        click(main, R.id.btn_curriculum_assignment);
        Activity courses = AppRun.follow(main);
        assertTrue(courses instanceof NewCourseAssignListActivity);
        assertTrue(AppRun.waitUntil(() -> AppRun.server.requests().stream().anyMatch(p -> p.endsWith("employeeCourse/assignCertList"))));
        click(courses, R.id.ib_add);
        Activity assign = AppRun.follow(courses);
        assertTrue(AppRun.waitUntil(() -> AppRun.server.requests().stream().anyMatch(p -> p.endsWith("employeeCourse/chooseCertList"))));
        AppRun.settle();
        click(assign, R.id.tv_ass_type); // the certificate picker
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button));
        assertEquals("食品安全管理员证", ((TextView) assign.findViewById(R.id.tv_ass_type)).getText().toString());
    }

    @Test
    public void additivesAreListed() throws Exception {
        // J44
        AppRun.server.store("additiveCount", fields("typeName", "防腐剂", "productName", "山梨酸钾", "supplierName", "鲜达",
                "productDate", "2024-05-01", "period", "24个月", "model", "500"));
        MainActivity main = enterpriseTab();
        click(main, R.id.btn_additive_management);
        Activity additives = AppRun.follow(main);
        assertTrue(shows(additives, "产品名称 : 山梨酸钾"));
        click(additives, R.id.ib_add);
        Activity add = AppRun.follow(additives);
        AppRun.settle();
        click(add, R.id.btn_additive_type); // the additive types (dictionary tjjgys)
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button));
        assertEquals("防腐剂", ((TextView) add.findViewById(R.id.text_additive_type)).getText().toString());
    }

    @Test
    public void newDishIsSavedFromThePicker() throws Exception {
        // J49
        Activity input = open(FoodInputActivity.class); // as the dish pickers' add button opens it
        ((EditText) input.findViewById(R.id.name)).setText("红烧肉");
        ((EditText) input.findViewById(R.id.price)).setText("28");
        assertTrue(AppRun.waitUntil(() -> AppRun.server.requests().stream().filter(p -> p.endsWith("getDictionaryByType")).count() == 2));
        click(input, R.id.btn_foodinput_type);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button));
        input.findViewById(R.id.btnSure).performClick();
        JsonObject dish = savedWith("goods", "name", "红烧肉");
        assertEquals("61", dish.get("type").getAsString());
        assertEquals("热菜", dish.get("typeName").getAsString());
        assertEquals("28", dish.get("priceForView").getAsString());
        assertTrue(AppRun.waitUntil(input::isFinishing)); // the picker gets the new dish back
        com.example.innovation.bean.AddFoodMo back = (com.example.innovation.bean.AddFoodMo) shadowOf(input).getResultIntent().getSerializableExtra("food");
        assertEquals(dish.get("id").getAsString(), back.id);
        assertEquals("红烧肉", back.mealName);
    }
}
