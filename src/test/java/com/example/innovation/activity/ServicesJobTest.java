package com.example.innovation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.utils.SharedPrefUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Food-chain traceability and other H5 services: each tile opens the web view on its page, with the
 * signed-in user's ids, names and node in the query string.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServicesJobTest.AddressedGeocoder.class)
public class ServicesJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        AppRun.signedIn();
        Context app = RuntimeEnvironment.getApplication();
        // The rest of what LoginActivity stores from the seeded login answer.
        SharedPrefUtils.setString(app, "phone", "13800000000");
        SharedPrefUtils.setString(app, "enterpriseType", "1");
        SharedPrefUtils.setString(app, "newEnterpriseType", "10012");
        SharedPrefUtils.setString(app, "isNewCg", "0");
        SharedPrefUtils.setString(app, "licenseno", "JY10000000000001");
        SharedPrefUtils.setString(app, "superviseId", "1");
    }

    /** The user's columns as login stores them: code, name and type, three strings a column. */
    static void columns(String... codeNameType) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < codeNameType.length; i += 3) {
            json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i / 3 + 1).append("\",\"columnCode\":\"")
                    .append(codeNameType[i]).append("\",\"columnName\":\"").append(codeNameType[i + 1])
                    .append("\",\"columnType\":\"").append(codeNameType[i + 2]).append("\"}");
        }
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "appColumnList", json.append("]").toString());
    }

    /** Opens the 食链追溯 module as the home card does, with the given column (and others), and taps its tile. */
    private String moduleTile(String code, String name, String... others) {
        String[] all = new String[others.length + 3];
        all[0] = code;
        all[1] = name;
        all[2] = "1";
        System.arraycopy(others, 0, all, 3, others.length);
        columns(all);
        Intent intent = new Intent().putExtra("moudleName", "食链追溯").putExtra("moudleType", "1")
                .putExtra("lng", 0d).putExtra("lat", 0d).putExtra("hasWarning", false).putExtra("hasWarnManage", false);
        Activity module = Robolectric.buildActivity(RelatedModuleActivity.class, intent).setup().get();
        tap(module.getWindow().getDecorView(), name);
        return webUrl(shadowOf(module).getNextStartedActivity());
    }

    /** The page the started web view is to load; fails unless the web view was started. */
    private static String webUrl(Intent started) {
        assertNotNull("no screen started", started);
        assertEquals(NewWebViewActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("url");
    }

    /** Clicks the tappable view that holds the given text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void assertPage(String url, String page, String... params) {
        assertTrue(url, url.contains(page + "?"));
        for (String param : params) assertTrue(url + " lacks " + param, url.contains(param));
    }

    /** A food-chain page: the signed-in user's organisation, id and name and the app's port, and the given params. */
    private static void assertFoodChainPage(String url, String page, String... params) {
        assertPage(url, "/sdFoodChainH5/" + page, "organizationId=789", "userId=123", "userName=张三", "port=scaAndroid");
        assertPage(url, "/sdFoodChainH5/" + page, params);
    }

    @Test
    public void awaitingStockTileOpensWarehousingPage() {
        assertFoodChainPage(moduleTile("appcom:drk", "待入库"), "awaitWarehousing",
                "organizationName=示范食堂", "userMobile=13800000000", "newEnterpriseNature=10012", "allotType=4");
    }

    @Test
    public void digitalPurchaseTileOpensPurchasePage() {
        assertFoodChainPage(moduleTile("appcom:szcg", "数字采购"), "rawMaterialPurchase", "enterpriseType=1", "userMobile=13800000000");
    }

    @Test
    public void deliveryTileOpensDeliveryPage() {
        assertFoodChainPage(moduleTile("appcom:psck", "配送出库"), "delivery");
    }

    @Test
    public void stockTileOpensInventoryPageForTheNode() {
        assertFoodChainPage(moduleTile("appcom:kccl", "库存储量"), "inventoryStock", "node=4");
    }

    @Test
    public void traceArchiveTileOpensFoodChainPageWithPurchaseColumn() {
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "isNewCg", "1");
        assertFoodChainPage(moduleTile("appcom:slyl", "溯源档案", "appcom:szcg", "数字采购", "3"), "foodChain",
                "columnCode=appcom:szcg", "caiGouTz=1", "node=4");
    }

    @Test
    public void goodsStockTileOpensMaterialPage() {
        assertFoodChainPage(moduleTile("appcom:hpkc", "货品库存"), "material");
    }

    @Test
    public void nearExpiryTileOpensExpirationWarningPage() {
        assertFoodChainPage(moduleTile("appcom:lqyj", "临期预警"), "expirationWarning");
    }

    @Test
    public void receivingTileOpensReceiveManagePage() {
        assertFoodChainPage(moduleTile("appcom:lygl", "收货管理"), "receiveManage");
    }

    @Test
    public void traceCodeTileOpensSysCodePage() {
        assertFoodChainPage(moduleTile("appcom:xtfm", "溯源专用码"), "sysCode");
    }

    @Test
    public void productWarehousingTileOpensCpPage() {
        assertFoodChainPage(moduleTile("appcom:cprk", "成品入库"), "cppillControl");
    }

    @Test
    public void gradingTileOpensQuantizedPage() {
        assertFoodChainPage(moduleTile("appcom:lhfj", "量化分级"), "quantized");
    }

    @Test
    public void foodChainCardOpensModuleWithOnlyItsTypeOfTiles() {
        Activity main = home("appcom:drk", "待入库", "1", "appcom:hpkc", "货品库存", "1", "appcom:employee", "从业人员", "2");
        main.findViewById(R.id.food_link_trace_ll).performClick();
        Activity module = AppRun.follow(main);
        assertEquals("1", module.getIntent().getStringExtra("moudleType"));
        List<String> texts = AppRun.visibleTexts(module.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("食链追溯") && texts.contains("待入库") && texts.contains("货品库存"));
        assertFalse(texts.toString(), texts.contains("从业人员"));
    }

    /** Home with the given columns, location and phone permissions granted as MainActivity asks. */
    static Activity home(String... codeNameType) {
        columns(codeNameType);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mealOrderingTileOpensOrderingPageAtTheAddressFound() throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.13);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Activity main = home("appcom:onlineordering", "微联订餐", "1");
        tap(main.getWindow().getDecorView(), "微联订餐");
        assertTrue(AppRun.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        String url = webUrl(shadowOf(main).getNextStartedActivity());
        assertPage(url, "/statusweb/vendorH5/#/", "userId=123", "organizationId=789", "organizationName=示范食堂", "node=4",
                "userName=张三", "detailAddress=西湖区文三路90号");
    }

    @Test
    public void mealOrderingWithoutAFixAsksForLocationInstead() throws Exception {
        Activity main = home("appcom:onlineordering", "微联订餐", "1");
        tap(main.getWindow().getDecorView(), "微联订餐");
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> {
            TextView message = dialog.findViewById(android.R.id.message); // the home may show its own prompts too
            return message != null && "为了更好的使用该模块功能，请打开位置权限。".equals(message.getText().toString());
        })));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void majorEventTileOpensGuaranteePageForTheLicence() {
        Activity main = home("appcom:zdhdbz", "重大活动保障", "1");
        tap(main.getWindow().getDecorView(), "重大活动保障");
        assertPage(webUrl(shadowOf(main).getNextStartedActivity()), "/statusweb/majorActivityGuarantee/#/",
                "licenseno=JY10000000000001", "superviseId=1", "organizationId=789", "organizationName=示范食堂", "node=4");
    }

    /** The device's geocoder, which under Robolectric finds no address: here it names the street of any fix. */
    @Implements(Geocoder.class)
    public static class AddressedGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setSubLocality("西湖区");
            address.setThoroughfare("文三路");
            address.setSubThoroughfare("90号");
            return Collections.singletonList(address);
        }
    }
}
