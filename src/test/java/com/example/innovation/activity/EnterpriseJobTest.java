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
import android.view.MotionEvent;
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
import com.example.innovation.widgets.CircularColorView;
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
import java.util.Arrays;
import java.util.Collections;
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

/** Enterprise management, the second tab: the tab's buttons, the data screens, staff and catalogues. */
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
            "appcomPartnership:select", "appcomPartnership:delete", "appcomEnterpriseInformation:delete"};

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

    /** Drags the wheel up as far as it goes, as a finger does, and lets it settle there: on its last item. */
    private static void spinToLast(View wheel) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            wheel.onTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 0 : -10000, 0));
        wheel.computeScroll(); // the fling ends where the finger left, then the wheel tells its listener
        wheel.computeScroll();
    }

    /** The two-page employee form, opened as the employee screen's 编辑员工 button opens it for a new employee. */
    private static AddStepEmployeeActivity employeeForm() {
        return Robolectric.buildActivity(AddStepEmployeeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddStepEmployeeActivity.class).putExtra("title", "编辑员工")).setup().get();
    }

    /** Waits until the screen closes and hands its result back to the one that opened it. */
    private static void returned(Activity from, Activity screen) throws Exception {
        assertTrue(AppRun.waitUntil(screen::isFinishing));
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** 员工管理, opened from the tab. */
    private static Activity staff() throws Exception {
        MainActivity main = enterpriseTab();
        click(main, R.id.btn_employee_management);
        return AppRun.follow(main);
    }

    /** A person added through 员工管理's add button: the two-page form, without a health certificate. */
    private static void addEmployee(Activity staff, String name, String phone, String idCard) throws Exception {
        click(staff, R.id.ib_add);
        AddStepEmployeeActivity step = (AddStepEmployeeActivity) AppRun.follow(staff);
        View form = step.stepEmployeeFrg.getView();
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.contact_information)).setText(phone);
        ((EditText) form.findViewById(R.id.id_card)).setText(idCard);
        click(step, R.id.tv_next);
        ((RadioButton) step.stepJkzFrg.getView().findViewById(R.id.radio4)).setChecked(true);
        click(step, R.id.tv_ok);
        returned(staff, step);
    }

    /** Opens a wheel picker and takes the entry it starts on. */
    private static void pickFirst(Activity activity, int picker) throws Exception {
        AppRun.settle();
        click(activity, picker);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_button));
    }

    /** Types into the one-line dialog on top and confirms. */
    private static void typeIn(String text) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit)).setText(text);
        click(dialog.findViewById(R.id.btnSure));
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
        // the seeded organisation, on a fresh start
        MainActivity main = enterpriseTab();
        TextView grade = main.findViewById(R.id.tv_lv);
        assertTrue(AppRun.waitUntil(() -> "优秀".contentEquals(grade.getText())));
        assertEquals("示范食堂", ((TextView) main.findViewById(R.id.company_name)).getText().toString());
    }

    @Test
    public void healthCodeShowsTheQrOfTheStreetStatus() throws Exception {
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
        String url = h5Url(enterpriseTab(), R.id.btn_ybz_management);
        assertTrue(url, url.contains("/sdFoodChainH5/prepackagingManagement?userId=123") && url.contains("organizationId=789"));
    }

    @Test
    public void rawMaterialsOpenTheirPage() throws Exception {
        String url = h5Url(enterpriseTab(), R.id.btn_yl_management);
        assertTrue(url, url.contains("/sdFoodChainH5/materialManagement?userId=123") && url.contains("organizationId=789"));
    }

    @Test
    public void vehiclesOpenTheirPage() throws Exception {
        String url = h5Url(enterpriseTab(), R.id.btn_clgl_management);
        assertTrue(url, url.contains("/sdFoodChainH5/carManage?userId=123") && url.contains("organizationId=789"));
    }

    @Test
    public void tabButtonsFollowColumnsAndPermissions() throws Exception {
        // only the tab's own columns reveal buttons; a missing permission code keeps the screen shut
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
        // a required field or a malformed one stops the save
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
        // the seeded organisation gets a street from the address wheel, a new person in charge and a business item
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.POST_NOTIFICATIONS");
        Activity editor = dataEntry(R.id.enterprise_information_editor);
        assertTrue(shows(editor, "浙江省杭州市西湖区北山街道"));
        click(editor, R.id.btn_chose_street);
        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int wheel : new int[]{R.id.province_wheel, R.id.city_wheel, R.id.district_wheel, R.id.street_wheel}) {
            AppRun.settle(); // a level's regions come once the one above is chosen
            spinToLast(wheels.findViewById(wheel));
        }
        click(wheels.findViewById(R.id.confirm_button));
        ((EditText) editor.findViewById(R.id.input_detailed_address)).setText("灵隐路2号");
        ((EditText) editor.findViewById(R.id.input_name)).setText("王五");
        clickText(editor, "热食类食品制售");
        click(editor, R.id.btnSure);
        assertTrue(AppRun.waitUntil(editor::isFinishing));
        assertEquals("789", savedWith("organization", "fullAddress", "浙江省杭州市西湖区灵隐街道灵隐路2号").get("id").getAsString());
        Activity again = dataEntry(R.id.enterprise_information_editor); // reopened: as saved, the item ticked
        assertTrue(shows(again, "浙江省杭州市西湖区灵隐街道") && shows(again, "王五") && shows(again, "热食类食品制售"));
        assertTrue(AppRun.waitUntil(() -> shadowOf(((View) find(again.getWindow().getDecorView(), "热食类食品制售").getParent())
                .findViewById(R.id.img).getBackground()).getCreatedFromResId() == R.mipmap.messages_btn_selected));
    }

    @Test
    public void realScenePhotoIsUploadedUnderItsType() throws Exception {
        storeWithList("dictionary", row("value", "企业实景"), "item", row("id", "31", "keyValue", "门头照")); // the photo types
        EnterpriseRealShowActivity show = (EnterpriseRealShowActivity) dataEntry(R.id.enterprise_real_show);
        assertTrue(shows(show, "门店照片")); // the first type, under its fixed label
        show.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto());
        click(show, R.id.btnSure);
        JsonObject saved = savedWith("organizationImg", "imgs", "/files/");
        assertEquals("31", saved.get("type").getAsString());
        assertEquals("789", saved.get("organizationId").getAsString());
        androidx.recyclerview.widget.RecyclerView photos = dataEntry(R.id.enterprise_real_show).findViewById(R.id.photo_recycler_view);
        assertTrue(AppRun.waitUntil(() -> photos.getAdapter().getItemCount() == 2)); // reopened: the add tile and the stored photo
    }

    @Test
    @SuppressWarnings("unchecked")
    public void realScenePhotoShowsInARowThatHeldTheHiddenAddTile() throws Exception {
        // a user who may see them but not delete them has no add tile; a row that held it shows a photo when used for one
        grant("appcomEnterpriseView:select");
        storeWithList("dictionary", row("value", "企业实景"), "item", row("id", "31", "keyValue", "门头照"));
        AppRun.server.store("organizationImg", fields("organizationId", "789", "type", "31", "imgs", "files/door.png"));
        androidx.recyclerview.widget.RecyclerView photos = dataEntry(R.id.enterprise_real_show).findViewById(R.id.photo_recycler_view);
        assertTrue(AppRun.waitUntil(() -> photos.getAdapter().getItemCount() == 2));
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> adapter = photos.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(photos, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.image).getVisibility());
        adapter.bindViewHolder(row, 1); // the row recycled for the photo
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.image).getVisibility());
    }

    @Test
    public void licencesShowTheEnterpriseCertificates() throws Exception {
        Activity licences = dataEntry(R.id.enterprise_license_upload);
        assertTrue(shows(licences, "JY10000000000001")); // the seeded licence
        click(licences, R.id.tv_save);
        org.robolectric.shadows.ShadowActivity.IntentForResult add = shadowOf(licences).getNextStartedActivityForResult();
        Activity permit = Robolectric.buildActivity(AddCertificateUploadingActivity.class, add.intent).setup().get();
        ((EditText) permit.findViewById(R.id.business_license_number)).setText("JY23301060000001"); // the first kind missing: the permit
        click(permit, R.id.btn_forever);
        shadowOf(permit).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto());
        click(permit, R.id.btnSure);
        assertTrue(AppRun.waitUntil(permit::isFinishing));
        shadowOf(licences).receiveResult(add.intent, 1, null);
        assertTrue(shows(licences, "JY23301060000001"));
    }

    @Test
    public void undertakingLetterPhotoIsUploadedAndSaved() throws Exception {
        ActivitySecurityUndertaking letter = (ActivitySecurityUndertaking) dataEntry(R.id.security_undertaking);
        letter.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto());
        click(letter, R.id.btnSure);
        assertEquals("789", savedWith("organization", "safetyBookImg", "/files/").get("organizationId").getAsString());
        assertTrue(AppRun.waitUntil(letter::isFinishing));
    }

    @Test
    public void homeMadeFoodsAreShownAndSaved() throws Exception {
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
    public void firstAdministratorIsAddedFromTheEmptyList() throws Exception {
        // none held yet; the one added shows with its unit and opens its detail
        MainActivity main = enterpriseTab();
        click(main, R.id.tv_team);
        Activity admins = AppRun.follow(main);
        assertTrue(AppRun.waitUntil(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()))); // the answer's message
        click(admins, R.id.ib_add);
        org.robolectric.shadows.ShadowActivity.IntentForResult add = shadowOf(admins).getNextStartedActivityForResult();
        Activity register = Robolectric.buildActivity(AdminRegisterActivity.class, add.intent).setup().get();
        ((EditText) register.findViewById(R.id.et_name)).setText("王五");
        ((EditText) register.findViewById(R.id.et_phone)).setText("13700000000");
        ((EditText) register.findViewById(R.id.et_idCard)).setText("11010519491231002X");
        ((EditText) register.findViewById(R.id.et_certificateNo)).setText("SA-0001");
        click(register, R.id.btnSure);
        assertTrue(AppRun.waitUntil(register::isFinishing));
        shadowOf(admins).receiveResult(add.intent, Activity.RESULT_OK, null);
        assertTrue(shows(admins, "所属单位 : 示范食堂"));
        clickText(admins, "王五");
        Activity detail = AppRun.follow(admins);
        EditText certificate = detail.findViewById(R.id.et_certificateNo);
        assertTrue(AppRun.waitUntil(() -> "SA-0001".contentEquals(certificate.getText())));
        click(detail, R.id.tv_save); // 编辑, then 保存 the new number: the admin is updated, not added again
        certificate.setText("SA-0002");
        click(detail, R.id.tv_save);
        assertTrue(AppRun.waitUntil(() -> "SA-0002".equals(AppRun.server.records("securityPersonne").get(0).get("code").getAsString())));
        assertEquals(1, AppRun.server.records("securityPersonne").size());
    }

    @Test
    public void foodSafetyTeamIsFormedFromTheStaff() throws Exception {
        // a member chosen among the staff added through 员工管理 forms the team
        Activity team = teamChosenBy("孙八");
        assertTrue(shows(team, "13600000000")); // the member's row
        click(team, R.id.tv_warning_set);
        Activity settings = AppRun.follow(team);
        assertEquals(savedWith("safetyGroup", "userIds", "").get("id").getAsString(), settings.getIntent().getStringExtra("groupId"));
        assertTrue(shows(settings, "证照到期预警")); // the push types: 45 and 20 days saved, reopened as saved
        ViewGroup rows = settings.findViewById(R.id.recycler_view);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_config_days)).setText("45");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_config_days)).setText("20");
        click(settings, R.id.btnSure);
        assertTrue(AppRun.waitUntil(settings::isFinishing));
        Activity again = Robolectric.buildActivity(ShianWarningSetActivity.class, settings.getIntent()).setup().get();
        assertTrue(shows(again, "证照到期预警"));
        ViewGroup saved = again.findViewById(R.id.recycler_view);
        assertEquals("45", ((EditText) saved.getChildAt(0).findViewById(R.id.et_config_days)).getText().toString());
        assertEquals("20", ((EditText) saved.getChildAt(1).findViewById(R.id.et_config_days)).getText().toString());
        assertEquals(1, AppRun.server.records("safetyGroup").size());
        longPressText(team, "孙八"); // taken off the team
        confirm("确定");
        assertTrue(AppRun.waitUntil(() -> !AppRun.visibleTexts(team.getWindow().getDecorView()).contains("孙八")));
    }

    @Test
    public void personUntickedInTheChooserIsNotAddedToTheTeam() throws Exception {
        // 孙八 ticked, 张三 ticked, 孙八 ticked off again: only 张三 joins the team
        Activity team = teamChosenBy("孙八", "张三", "孙八");
        assertTrue(shows(team, "13800000000")); // 张三's row
        assertTrue(!AppRun.visibleTexts(team.getWindow().getDecorView()).contains("13600000000"));
    }

    /** Adds 孙八 through 员工管理, opens 食安小组 and its 添加人员, taps the names given in turn and saves; returns the team. */
    private static Activity teamChosenBy(String... names) throws Exception {
        addEmployee(staff(), "孙八", "13600000000", "11010519491231002X");
        MainActivity main = enterpriseTab();
        click(main, R.id.shian_xiaozu_management);
        Activity team = AppRun.follow(main);
        click(team, R.id.tv_save); // 添加人员: the staff to choose from
        org.robolectric.shadows.ShadowActivity.IntentForResult choose = shadowOf(team).getNextStartedActivityForResult();
        Activity staff = Robolectric.buildActivity(ShianTeamChoosePersonAct.class, choose.intent).setup().get();
        for (String name : names) clickText(staff, name);
        click(staff, R.id.tv_save);
        shadowOf(team).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(staff).getResultIntent());
        return team;
    }

    @Test
    public void suppliersAreListed() throws Exception {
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
        // the two people added are listed with the user's own record; a long press deletes one
        Activity staff = staff();
        addEmployee(staff, "赵六", "13300000000", "33010619900101123X");
        addEmployee(staff, "钱七", "13400000000", "330106198505052225");
        assertTrue(shows(staff, "身份证号 : 33010619900101123X"));
        CircularColorView all = staff.findViewById(R.id.allCount);
        assertEquals("3", all.getTextContent());
        longPressText(staff, "赵六");
        confirm("确定");
        assertTrue(shows(staff, "联系电话 : 13400000000")); // 钱七 moves up
        assertTrue(AppRun.waitUntil(() -> !AppRun.visibleTexts(staff.getWindow().getDecorView()).contains("赵六") && "2".equals(all.getTextContent())));
    }

    @Test
    public void staffCountersAreDrawnBeforeTheServerAnswers() throws Exception {
        // 员工管理's first frame comes before its counts do
        MainActivity main = enterpriseTab();
        click(main, R.id.btn_employee_management);
        Activity staff = Robolectric.buildActivity(EmployeeManagementActivity.class, shadowOf(main).getNextStartedActivity()).create().get();
        CircularColorView all = staff.findViewById(R.id.allCount);
        assertNull(all.getTextContent());
        all.draw(new android.graphics.Canvas(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void newEmployeeIsSavedAndEdited() throws Exception {
        // the person added opens from the list; the phone edited is saved and shown again
        Activity staff = staff();
        addEmployee(staff, "吴十", "13200000000", "330106198505052225");
        clickText(staff, "吴十");
        Activity person = AppRun.follow(staff);
        EditText phone = person.findViewById(R.id.contact_information);
        assertTrue(AppRun.waitUntil(() -> "13200000000".contentEquals(phone.getText())));
        click(person, R.id.btnSure); // 编辑员工: the two-page form, filled in
        AddStepEmployeeActivity step = (AddStepEmployeeActivity) AppRun.follow(person);
        EditText edited = step.stepEmployeeFrg.getView().findViewById(R.id.contact_information);
        assertTrue(AppRun.waitUntil(() -> "13200000000".contentEquals(edited.getText())));
        edited.setText("13200000009");
        click(step, R.id.tv_next);
        ((RadioButton) step.stepJkzFrg.getView().findViewById(R.id.radio4)).setChecked(true);
        click(step, R.id.tv_ok); // 下一步, then 完成
        click(step, R.id.tv_ok);
        returned(staff, step);
        assertTrue(shows(staff, "联系电话 : 13200000009"));
        assertEquals("330106198505052225", savedWith("userOrganization", "phone", "13200000009").get("icard").getAsString());
    }

    /** A new employee filled in, on the certificate step: looked up first, none on record, so it is typed in. */
    private AddStepEmployeeActivity newEmployeesCertificateStep() throws Exception {
        AddStepEmployeeActivity step = employeeForm();
        View form = step.stepEmployeeFrg.getView();
        ((EditText) form.findViewById(R.id.name)).setText("郑十一");
        ((EditText) form.findViewById(R.id.contact_information)).setText("13100000000");
        ((EditText) form.findViewById(R.id.id_card)).setText("11010519491231002X");
        click(step, R.id.tv_next);
        View card = step.stepJkzFrg.getView();
        ((RadioButton) card.findViewById(R.id.radio3)).setChecked(true);
        click(step, R.id.tv_ok);
        assertTrue(AppRun.waitUntil(() -> "完成".contentEquals(((TextView) step.findViewById(R.id.tv_ok)).getText())));
        return step;
    }

    @Test
    public void healthCertificateIsRecordedByHand() throws Exception {
        AddStepEmployeeActivity step = newEmployeesCertificateStep();
        View card = step.stepJkzFrg.getView();
        ((EditText) card.findViewById(R.id.et_jkzCode)).setText("JKZ2024001");
        ((EditText) card.findViewById(R.id.et_jkzProvider)).setText("西湖区疾控中心");
        ((TextView) card.findViewById(R.id.ehc_time_begin)).setText("2024-01-01");
        ((TextView) card.findViewById(R.id.ehc_time)).setText("2025-01-01");
        step.stepJkzFrg.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto());
        click(step, R.id.tv_ok);
        JsonObject certificate = savedWith("zsabasedata", "healthNum", "JKZ2024001");
        assertEquals("西湖区疾控中心", certificate.get("healthFrom").getAsString());
        assertEquals("2025-01-01", certificate.get("healthExpireDate").getAsString());
        assertTrue(certificate.get("healthImg").getAsString().startsWith("/files/"));
    }

    @Test
    public void healthCertificateTypePickedIsSavedWithItsName() throws Exception {
        // the type picked from the chooser (dictionary jkz_lb) is saved as its id and its own name
        AddStepEmployeeActivity step = newEmployeesCertificateStep();
        View card = step.stepJkzFrg.getView();
        pickFirst(step, R.id.tv_jkzType); // 食品从业人员健康证
        ((TextView) card.findViewById(R.id.ehc_time_begin)).setText("2024-01-01");
        ((TextView) card.findViewById(R.id.ehc_time)).setText("2025-01-01");
        step.stepJkzFrg.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto());
        click(step, R.id.tv_ok);
        JsonObject certificate = savedWith("zsabasedata", "healthType", "151");
        assertEquals("食品从业人员健康证", certificate.get("healthTypeName").getAsString());
    }

    @Test
    public void departmentIsAddedAndListed() throws Exception {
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
        // 复工 lists the people added; the one ticked is back at work, the others not, as shown again
        Activity staff = staff();
        addEmployee(staff, "赵六", "13300000000", "33010619900101123X");
        addEmployee(staff, "钱七", "13400000000", "330106198505052225");
        assertTrue(AppRun.waitUntil(() -> staff.findViewById(R.id.ll_work_set).getVisibility() == View.VISIBLE));
        click(staff, R.id.ll_work_set); // 员工复工, offered by the health setting ryfgdt
        Activity work = AppRun.follow(staff);
        assertTrue(shows(work, "钱七"));
        clickText(work, "赵六");
        click(work, R.id.tv_save);
        assertTrue(AppRun.waitUntil(work::isFinishing));
        Activity again = open(ResumptionWorkActivity.class);
        CircularColorView back = again.findViewById(R.id.alreadyCount), not = again.findViewById(R.id.notCount);
        assertTrue(AppRun.waitUntil(() -> "1".equals(back.getTextContent()) && "2".equals(not.getTextContent())));
        click(again, R.id.alreadyCount); // those back at work
        assertTrue(AppRun.waitUntil(() -> !AppRun.visibleTexts(again.getWindow().getDecorView()).contains("钱七")));
        assertTrue(shows(again, "赵六"));
    }

    @Test
    public void courseIsAssignedToTheStaffPicked() throws Exception {
        // the picker lists the staff; the people picked come back to the form, which saves the assignment, listed by certificate
        Activity staff = staff();
        addEmployee(staff, "赵六", "13300000000", "33010619900101123X");
        addEmployee(staff, "钱七", "13400000000", "330106198505052225");
        MainActivity main = enterpriseTab();
        click(main, R.id.btn_curriculum_assignment);
        Activity courses = AppRun.follow(main);
        assertTrue(courses instanceof NewCourseAssignListActivity);
        click(courses, R.id.ib_add);
        Activity assign = AppRun.follow(courses);
        pickFirst(assign, R.id.tv_ass_type); // the certificates
        assertEquals("食品安全管理员证", ((TextView) assign.findViewById(R.id.tv_ass_type)).getText().toString());
        AppRun.settle();
        click(assign, R.id.tv_user_name);
        Activity people = AppRun.follow(assign);
        assertTrue(shows(people, "张三"));
        clickText(people, "赵六");
        clickText(people, "钱七");
        click(people, R.id.tv_save);
        returned(assign, people);
        assertTrue(((TextView) assign.findViewById(R.id.tv_user_name)).getText().toString().matches("(赵六、钱七|钱七、赵六)"));
        shadowOf(assign).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto()); // a photo, uploaded on 新增
        click(assign, R.id.tv_add);
        JsonObject saved = savedWith("employeeCourse", "userInfo", "赵六");
        assertEquals("1", saved.get("certId").getAsString());
        assertTrue(String.valueOf(saved.get("imageUrl")), saved.has("imageUrl") && saved.get("imageUrl").getAsString().startsWith("/files/"));
        returned(courses, assign);
        assertTrue(shows(courses, "食品安全管理员证"));
        assertTrue(shows(courses, "可指派人数：3人"));
        assertTrue(AppRun.visibleTexts(courses.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("当前指派：(赵六、钱七|钱七、赵六)")));
        click(courses, R.id.tv_assign); // the row's 指派: one more person joins that assignment
        Activity more = AppRun.follow(courses);
        clickText(more, "张三");
        click(more, R.id.tv_save);
        confirm("确定");
        returned(courses, more);
        assertTrue(AppRun.waitUntil(() -> AppRun.visibleTexts(courses.getWindow().getDecorView()).stream()
                .anyMatch(t -> t.startsWith("当前指派：") && t.split("、").length == 3 && t.contains("张三"))));
    }

    @Test
    public void personUntickedInThePickerStaysUntickedAfterASearch() throws Exception {
        // the form's picker opened again: 赵六 ticked off, a search (which lists everyone) and 张三 ticked; 赵六 is not assigned
        Activity staff = staff();
        addEmployee(staff, "赵六", "13300000000", "33010619900101123X");
        addEmployee(staff, "钱七", "13400000000", "330106198505052225");
        Activity assign = open(AddAssignmentActivity.class);
        pickFirst(assign, R.id.tv_ass_type);
        AppRun.settle();
        click(assign, R.id.tv_user_name);
        Activity people = AppRun.follow(assign);
        clickText(people, "赵六");
        clickText(people, "钱七");
        click(people, R.id.tv_save);
        returned(assign, people);
        click(assign, R.id.tv_user_name); // the two picked come ticked
        Activity again = AppRun.follow(assign);
        clickText(again, "赵六");
        click(again, R.id.tv_search);
        AppRun.settle();
        clickText(again, "张三");
        click(again, R.id.tv_save);
        returned(assign, again);
        click(assign, R.id.tv_add);
        String assigned = savedWith("employeeCourse", "userInfo", "张三").get("userInfo").getAsString();
        assertTrue(assigned, assigned.contains("钱七") && !assigned.contains("赵六"));
    }

    @Test
    public void administratorsPulledForAgainAfterAFailedPullShowTheNextPage() throws Exception {
        // a pull-up that failed (the network gone) leaves the page where it was, so the next one shows the 11th
        for (int i = 1; i <= 11; i++) AppRun.server.store("securityPersonne", fields("name", "管理员" + i, "organizationId", "789"));
        MainActivity main = enterpriseTab();
        click(main, R.id.tv_team);
        Activity admins = AppRun.follow(main);
        androidx.recyclerview.widget.RecyclerView rows = admins.findViewById(R.id.admin_rv);
        assertTrue(AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 10));
        okhttp3.OkHttpClient online = AppRun.goOffline(); // the network is gone for this pull
        pullUp(admins, R.id.refresh_layout);
        AppRun.settle();
        com.zhy.http.okhttp.OkHttpUtils.initClient(online);
        pullUp(admins, R.id.refresh_layout);
        AppRun.settle();
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** Drags the pull-to-refresh layout up past its end, as a finger does for the next page. */
    private static void pullUp(Activity list, int layout) {
        View pull = list.findViewById(layout);
        for (int[] at : new int[][]{{MotionEvent.ACTION_DOWN, 800}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}})
            pull.onTouchEvent(MotionEvent.obtain(0, 0, at[0], 100, at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void courseAssignmentsPullAgainAfterAPullThatFoundNone() throws Exception {
        // a pull-down finding no assignment (25000) ends, so the next pull-down lists the one made since
        Activity courses = Robolectric.buildActivity(NewCourseAssignListActivity.class).setup().get();
        AppRun.settle();
        pullDown(courses);
        AppRun.settle();
        AppRun.server.store("employeeCourse", fields("certId", "1", "organizationId", "789", "userInfo", "[]"));
        pullDown(courses);
        assertTrue(AppRun.waitUntil(() -> AppRun.visibleTexts(courses.getWindow().getDecorView()).contains("食品安全管理员证")));
    }

    /** Drags the list's pull-to-refresh layout down past its header, as a finger would. */
    private static void pullDown(Activity list) {
        View pull = list.findViewById(R.id.activity_recycler_view);
        int[] ys = {10, 60, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) pull.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 100, ys[i], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstAdditiveIsSavedWithItsSupplierAndProduct() throws Exception {
        // the supplier added on the way, then a product name and size new to it; the additive is listed by name
        MainActivity main = enterpriseTab();
        click(main, R.id.btn_additive_management);
        Activity additives = AppRun.follow(main);
        click(additives, R.id.ib_add);
        Activity add = AppRun.follow(additives);
        pickFirst(add, R.id.btn_additive_type); // 防腐剂 (dictionary tjjgys)
        AppRun.settle();
        click(add, R.id.btn_supplier); // none yet: on to the supplier form
        confirm("确定");
        confirm("企业");
        Activity firm = AppRun.follow(add);
        ((EditText) firm.findViewById(R.id.enterprise_name)).setText("鲜达添加剂公司");
        ((EditText) firm.findViewById(R.id.uniscid_license_number)).setText("91330106MA2H00001E");
        click(firm, R.id.cb2); // supplies additives
        click(firm, R.id.btn_submit);
        returned(add, firm);
        click(add, R.id.btn_supplier); // the new supplier is offered after 新增, and taken
        View wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        spinToLast(wheel.findViewById(R.id.wheel));
        click(wheel.findViewById(R.id.confirm_button));
        assertEquals("鲜达添加剂公司", ((TextView) add.findViewById(R.id.text_supplier)).getText().toString());
        pickFirst(add, R.id.btn_product_name); // none yet: 新增
        typeIn("山梨酸钾");
        pickFirst(add, R.id.btn_specifications);
        typeIn("500");
        for (int date : new int[]{R.id.date_of_manufacture, R.id.quality_guarantee_period}) {
            click(add, date);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
        }
        shadowOf(add).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, pickedPhoto());
        click(add, R.id.btnSure);
        returned(additives, add);
        assertTrue(shows(additives, "产品名称 : 山梨酸钾"));
        assertTrue(shows(additives, "添加剂类型 : 防腐剂"));
        assertTrue(shows(additives, "供应商 : 鲜达添加剂公司"));
    }

    @Test
    public void newDishesAreListedUnderTheirInitials() throws Exception {
        // dishes added from the picker come back under their pinyin's first letter, and are taken
        Activity dishes = open(ChoseMeunActivity.class); // as the sample form's dish picker opens it
        for (String name : new String[]{"红烧肉", "白切鸡"}) {
            click(dishes, R.id.iv_add);
            Activity input = AppRun.follow(dishes);
            ((EditText) input.findViewById(R.id.name)).setText(name);
            ((EditText) input.findViewById(R.id.price)).setText("28");
            pickFirst(input, R.id.btn_foodinput_type);
            click(input, R.id.btnSure);
            returned(dishes, input);
        }
        assertTrue(shows(dishes, "红烧肉"));
        List<String> texts = AppRun.visibleTexts(dishes.getWindow().getDecorView());
        assertEquals(Arrays.asList("B", "白切鸡", "H", "红烧肉"), texts.subList(texts.indexOf("B"), texts.indexOf("B") + 4));
        JsonObject dish = savedWith("goods", "name", "红烧肉");
        assertEquals("热菜", dish.get("typeName").getAsString());
        assertEquals("28", dish.get("priceForView").getAsString());
        click(dishes, R.id.tv_save); // both new dishes were taken
        assertTrue(shadowOf(dishes).getResultIntent().getStringExtra("json").contains("\"" + dish.get("id").getAsString() + "\":\"红烧肉\""));
    }
}
