package com.example.innovation.activity;

import static com.example.innovation.activity.DeviceJobTest.clickText;
import static com.example.innovation.activity.DeviceJobTest.last;
import static com.example.innovation.activity.DeviceJobTest.store;
import static com.example.innovation.activity.DeviceJobTest.texts;
import static com.example.innovation.activity.LedgerJobTest.click;
import static com.example.innovation.activity.LedgerJobTest.open;
import static com.example.innovation.activity.LedgerJobTest.returned;
import static com.example.innovation.activity.LedgerJobTest.shows;
import static com.example.innovation.activity.LedgerJobTest.tapFirstRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.google.gson.JsonObject;

import java.io.PipedInputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mobile kitchen: reservation orders, the order-taking settings, printing a sample label. */
@RunWith(RobolectricTestRunner.class)
public class ReserveJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        DeviceJobTest.freshServer();
    }

    @Test // an order taken under 待接单 leaves it for 待就餐, each tab listing the orders in its state, and gets its table;
    public void waitingOrderIsTakenAndMovesToTheOrdersToServe() throws Exception { // POS: taken on this till
        JsonObject pos = store("pos", "organizationId", "789", "deviceCode", android.os.Build.ID); // the till, set up on the back office
        store("kbOrder", "orderType", "1", "orderNumber", "KB20240501001", "tableName", "牡丹厅", "num", "8", // a customer's booking
                "name", "王女士", "phone", "13800000000", "createTime", "2024-05-01 11:30:00");
        FragmentActivity orders = Robolectric.buildActivity(OrderTabActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> tab(orders, "1").contains("订单号 : KB20240501001")));
        assertTrue(tab(orders, "1").contains("牡丹厅  8人"));
        AppRun.settle();
        clickText(orders, "接单");
        assertTrue(AppRun.waitUntil(() -> ShadowToast.showedToast("操作成功！")));
        assertEquals("1", last("kbOrder").get("orderOpt").getAsString());
        assertEquals(pos.get("id").getAsString(), last("kbOrder").get("deviceId").getAsString());
        assertTrue(AppRun.waitUntil(() -> { // the list reloads after a pause
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !tab(orders, "1").contains("订单号 : KB20240501001");
        }));
        clickText(orders, "待就餐");
        assertTrue(AppRun.waitUntil(() -> tab(orders, "2").containsAll(Arrays.asList("订单号 : KB20240501001", "选桌"))));
        clickText(orders, "选桌");
        assertTrue(AppRun.waitUntil(() -> ShadowToast.showedToast("暂无可选桌台")));
        JsonObject table = store("kbTable", "organizationId", "789", "restaurantAreaName", "大厅", "tableNumber", "A08", "dinnerMax", "10"); // set up on the back office
        clickText(orders, "选桌");
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        assertTrue(AppRun.waitUntil(() -> tab(orders, "2").contains("A08  8人")));
        assertEquals(table.get("id").getAsString(), last("kbOrder").get("tableId").getAsString());
    }

    /** The texts on the page of the tab of that order type. */
    private static List<String> tab(FragmentActivity orders, String type) {
        for (Fragment page : orders.getSupportFragmentManager().getFragments())
            if (type.equals(page.getArguments().getString("type"))) return AppRun.visibleTexts(page.getView());
        throw new AssertionError("no tab of type " + type);
    }

    @Test
    public void orderTakingSettingsAreShownAndSaved() throws Exception {
        store("kbOrderConfig", "organizationId", "789", "autoOrder", "0", "orderAcceptWaitTime", "15");
        Activity orders = Robolectric.buildActivity(OrderTabActivity.class).setup().get();
        orders.findViewById(R.id.tv_save).performClick();
        Activity settings = AppRun.follow(orders);
        settings.findViewById(R.id.ll_receipt_set).performClick();
        Activity receipt = AppRun.follow(settings);
        EditText wait = receipt.findViewById(R.id.et_time_wait_manual);
        assertTrue(AppRun.waitUntil(() -> "15".equals(wait.getText().toString())));
        assertTrue(((RadioButton) receipt.findViewById(R.id.rb_close)).isChecked());
        ((RadioButton) receipt.findViewById(R.id.rb_open)).setChecked(true);
        wait.setText("20");
        receipt.findViewById(R.id.tv_save_receipt).performClick();
        assertTrue(AppRun.waitUntil(receipt::isFinishing));
        JsonObject saved = last("kbOrderConfig");
        assertEquals("789", saved.get("organizationId").getAsString());
        assertEquals("1", saved.get("autoOrder").getAsString());
        assertEquals("20", saved.get("orderAcceptWaitTime").getAsString());
    }

    @Test // the 预订规则 tab opened while the network is gone saves the arrival time alone, keeping the order-taking settings
    public void arrivalTimeSavedAfterAFailedLoadKeepsTheOrderTakingSettings() throws Exception {
        store("kbOrderConfig", "organizationId", "789", "autoOrder", "0", "orderAcceptWaitTime", "15");
        Activity orders = Robolectric.buildActivity(OrderTabActivity.class).setup().get();
        orders.findViewById(R.id.tv_save).performClick();
        Activity settings = AppRun.follow(orders);
        okhttp3.OkHttpClient online = AppRun.goOffline(); // the rule's load fails
        settings.findViewById(R.id.ll_reserve_set).performClick();
        Activity reserve = AppRun.follow(settings);
        AppRun.settle();
        com.zhy.http.okhttp.OkHttpUtils.initClient(online);
        ((EditText) reserve.findViewById(R.id.et_arrival_time)).setText("30");
        reserve.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitUntil(() -> ShadowToast.showedToast("保存成功")));
        JsonObject saved = last("kbOrderConfig");
        assertEquals("30", saved.get("customerLatestTime").getAsString());
        assertEquals("0", saved.get("autoOrder").getAsString());
        assertEquals("15", saved.get("orderAcceptWaitTime").getAsString());
    }

    @Test // a day's booking times, from the 预订时间 tab to its editor; a new shop has its seven days to edit
    @Config(qualifiers = "h1600dp") // the seven days on one screen
    public void bookingTimesOfADayAreEditedFromTheTimesTab() throws Exception {
        Activity orders = Robolectric.buildActivity(OrderTabActivity.class).setup().get();
        orders.findViewById(R.id.tv_save).performClick();
        Activity settings = AppRun.follow(orders);
        Activity reserve = timesTab(settings);
        assertTrue(AppRun.waitUntil(() -> Collections.frequency(texts(reserve), "编辑") == 7));
        clickText(reserve, "编辑");
        Activity day = AppRun.follow(reserve);
        assertTrue(texts(day).contains("周一"));
        day.findViewById(R.id.tv_add_time).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the clock's 12:00
        shadowOf(Looper.getMainLooper()).idle();
        day.findViewById(R.id.tv_save_time).performClick();
        assertTrue(AppRun.waitUntil(day::isFinishing));
        assertEquals("1", last("kbOrderTime").get("week").getAsString());
        Activity again = timesTab(settings);
        assertTrue(AppRun.waitUntil(() -> texts(again).contains("12:00") && Collections.frequency(texts(again), "编辑") == 7));
    }

    /** The 预订时间 tab of the reservation settings. */
    private static Activity timesTab(Activity settings) {
        settings.findViewById(R.id.ll_reserve_set).performClick();
        Activity reserve = AppRun.follow(settings);
        ((androidx.viewpager.widget.ViewPager) reserve.findViewById(R.id.view_pager)).setCurrentItem(1);
        return reserve;
    }

    @Test // a sample's label, from its detail, printed on the paired printer picked on the way
    public void sampleLabelIsPrintedOnThePickedPrinter() throws Exception {
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-58");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Activity detail = tapFirstRow(LedgerJobTest.writeSample("宫保鸡丁"));
        assertTrue(shows(detail, "宫保鸡丁"));
        click(detail, R.id.tv_save); // 打印
        Activity print = AppRun.follow(detail);
        String label = ((TextView) print.findViewById(R.id.tv_label)).getText().toString();
        assertTrue(label.contains("留样人员：张三") && label.contains("餐次：午餐"));
        assertTrue(label.contains("菜品：宫保鸡丁") && label.contains("留样重量：125g") && label.contains("冷藏时间48小时"));
        print.findViewById(R.id.btn_print).performClick();
        Activity printers = AppRun.follow(print);
        assertTrue(shows(printers, "GP-58\n00:11:22:33:44:55"));
        ((ListView) printers.findViewById(R.id.lv_printer)).performItemClick(null, 0, 0);
        returned(print, printers);
        assertTrue(ShadowToast.showedToast("打印成功"));
        PipedInputStream received = shadowOf(printer.createRfcommSocketToServiceRecord(null)).getOutputStreamSink(); // the shadow's one socket
        byte[] sent = new byte[received.available()];
        received.read(sent);
        assertEquals(label + "\n\u001Bd\u0004", new String(sent, "GBK")); // the lines, then ESC d 4: feed 4 lines
    }
}
