package com.example.innovation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TimePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.innovation.AppRun;
import com.example.innovation.R;
import com.example.innovation.bean.DeviceTypeBean;
import com.example.innovation.utils.SharedPrefUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.tuya.smart.mmkv.MMKV;

import java.time.Duration;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** IoT devices: the device list, the add flows up to the Tuya SDK, the authorisation code, the detail screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen: some device screens stack a chart, a list and readings
public class DeviceJobTest {

    @After
    public void stopRequests() {
        AppRun.stopRequests();
    }

    @Before
    public void setUp() throws Exception {
        freshServer();
    }

    /** Signed in against a fresh store: every device screen asks the one "stock" resource, in shapes of its own. */
    static void freshServer() throws Exception {
        if (AppRun.server != null) AppRun.server.stop();
        AppRun.server = null;
        AppRun.signedIn();
    }

    @Test
    public void deviceListShowsMyDevicesAndOpensTheScreenOfTheirKind() throws Exception {
        JsonObject socket = store("stock", "stockName", "后厨插座", "stockNature", "1", "stockNatureName", "智能插座",
                "stockTypeName", "后厨", "swichState", "1", "stockType", "372");
        ActivityController<ObjectAssociationListActivity> screen = Robolectric.buildActivity(ObjectAssociationListActivity.class,
                new Intent().putExtra("lng", 120.1).putExtra("lat", 30.2)).setup();
        Activity list = screen.get();
        assertTrue(AppRun.waitUntil(() -> texts(list).contains("后厨插座")));
        assertTrue(texts(list).contains("使用中") && texts(list).contains("智能插座") && texts(list).contains("后厨"));
        assertTrue(SharedPrefUtils.getLong(list, "homeId", -1) > 0);
        clickText(list, "后厨插座");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SocketControActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(socket.get("id").getAsString(), next.getStringExtra("id"));
        screen.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED));
        assertEquals("激活设备成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addButtonOffersOftenUsedTypesAndOpensTheirAddScreen() throws Exception {
        store("stockType", "keyName", "智能插座A", "keyValue", "1", "type", "1");
        Activity list = Robolectric.buildActivity(ObjectAssociationListActivity.class).setup().get();
        list.findViewById(R.id.ib_add).performClick();
        Activity addition = AppRun.follow(list);
        assertTrue(AppRun.waitUntil(() -> texts(addition).contains("智能插座A（WiFi版）")));
        clickText(addition, "智能插座A（WiFi版）");
        Intent next = shadowOf(addition).getNextStartedActivity();
        assertEquals(DeviceWifiAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("智能插座A", ((DeviceTypeBean) next.getSerializableExtra("deviceTypeBean")).getKeyName());
    }

    @Test // each Wi-Fi device type goes to its own add screen
    public void wifiModeRoutesEachTypeByItsKeyValue() throws Exception {
        store("stockType", "keyName", "NB三路开关", "keyValue", "5", "type", "7");
        store("stockType", "keyName", "NB门磁", "keyValue", "7", "type", "7");
        store("stockType", "keyName", "冷库温湿度", "keyValue", "16", "type", "1");
        store("stockType", "keyName", "Wi-Fi插座", "keyValue", "1", "type", "1");
        Activity wifi = Robolectric.buildActivity(WifiPatternActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(wifi).contains("Wi-Fi插座")));
        String[][] routes = {{"NB三路开关", "NBMoreSwitchAddActivity"}, {"NB门磁", "NBDeviceInputCodeActivity"},
                {"冷库温湿度", "DeviceCqNlSensorAddActivity"}, {"Wi-Fi插座", "DeviceWifiAddActivity"}};
        for (String[] route : routes) {
            clickText(wifi, route[0]);
            assertEquals(route[1], shadowOf(wifi).getNextStartedActivity().getComponent().getShortClassName()
                    .replaceAll(".*\\.", ""));
        }
    }

    @Test
    public void wifiPairingTakesTheNetworkAndStopsWhereTheTuyaCloudIsNeeded() throws Exception {
        Activity add = Robolectric.buildActivity(DeviceWifiAddActivity.class,
                new Intent().putExtra("deviceTypeBean", type("智能插座", "1", "1"))).setup().get();
        ((EditText) add.findViewById(R.id.et_ssid)).setText("厨房WiFi");
        ((EditText) add.findViewById(R.id.et_pwd)).setText("secret88");
        add.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals("厨房WiFi", next.getStringExtra("ssId"));
        assertEquals("secret88", next.getStringExtra("pwd"));
        Activity bind = Robolectric.buildActivity(DeviceWifiBindActivity.class, next).setup().get();
        String timeOut = bind.getString(R.string.network_time_out);
        assertTrue(AppRun.waitUntil(() -> timeOut.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppRun.server.requests().stream().anyMatch(p -> p.endsWith("whetherAuthCode")));
    }

    @Test
    public void nbDeviceAddedByItsNumberGoesToTheCodeScreenWhichRefusesTheCode() throws Exception {
        Activity input = Robolectric.buildActivity(NBDeviceInputCodeActivity.class,
                new Intent().putExtra("deviceTypeBean", type("NB温湿度", "13", "7"))).setup().get();
        ((EditText) input.findViewById(R.id.et_device_name)).setText("NB-20240001");
        input.findViewById(R.id.btn_next).performClick();
        codeIsRefused(input);
    }

    @Test
    public void zigbeeSubDeviceIsPairedThroughTheChosenGateway() throws Exception {
        JsonObject gateway = store("stock", "stockName", "厨房网关", "stockNatureType", "4");
        store("stockType", "keyName", "ZigBee门磁", "keyValue", "9", "type", "2");
        Activity zigbee = Robolectric.buildActivity(ZigbeePatternActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(zigbee).contains("ZigBee门磁")));
        clickText(zigbee, "ZigBee门磁");
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView gateways = chooser.findViewById(R.id.list_view);
        View row = gateways.getAdapter().getView(0, null, gateways);
        assertEquals("厨房网关", ((TextView) row.findViewById(R.id.text)).getText().toString());
        row.performClick();
        chooser.findViewById(R.id.btnSure).performClick();
        Intent next = shadowOf(zigbee).getNextStartedActivity();
        assertEquals(gateway.get("id").getAsString(), next.getStringExtra("zigbeeId"));
        Activity bind = Robolectric.buildActivity(DeviceZigbeeBindActivity.class, next).setup().get();
        assertTrue(AppRun.waitUntil(() -> bind.findViewById(R.id.rl_fail).getVisibility() == View.VISIBLE));
        assertEquals("请检查网络后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nbThreeWaySwitchGoesToTheCodeScreenWhichRefusesTheCode() throws Exception {
        Activity add = Robolectric.buildActivity(NBMoreSwitchAddActivity.class,
                new Intent().putExtra("deviceTypeBean", type("NB三路开关", "5", "7"))).setup().get();
        ((EditText) add.findViewById(R.id.et_device_name)).setText("LH-3001");
        add.findViewById(R.id.btn_next).performClick();
        codeIsRefused(add);
    }

    @Test
    public void wifiTemperatureSensorGoesToTheCodeScreenWhichRefusesTheCode() throws Exception {
        Activity add = Robolectric.buildActivity(DeviceCqNlSensorAddActivity.class,
                new Intent().putExtra("deviceTypeBean", type("温湿度传感器", "16", "1"))).setup().get();
        ((EditText) add.findViewById(R.id.et_device_name)).setText("WK-7788");
        add.findViewById(R.id.btn_next).performClick();
        codeIsRefused(add);
    }

    @Test
    public void socketKeepsItsRatedPowerAndTypeLinksADoorMagnetAndIsDeleted() throws Exception {
        grant("appcomIntelligent:delete");
        JsonObject socket = store("stock", "stockName", "洗碗间插座", "stockNature", "1", "stockType", "372", "power", ""); // as bound: no rated power yet
        JsonObject cabinet = store("stock", "stockName", "消毒柜插座", "stockNature", "1", "stockType", "820");
        JsonObject magnet = store("stock", "stockName", "专间门磁", "stockNature", "7");
        Activity sterilizer = socketScreen(cabinet); // a sterilizer's socket is linked to its room's door magnet
        sterilizer.findViewById(R.id.ly_more).performClick();
        popupClick(R.id.relation);
        Dialog magnets = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("专间门磁", "请选择专间门磁", "确定"), AppRun.visibleTexts(magnets.getWindow().getDecorView())); // the magnet alone
        ((View) find(magnets.getWindow().getDecorView(), "专间门磁").getParent()).performClick();
        magnets.findViewById(R.id.btnSure).performClick();
        assertTrue(AppRun.waitUntil(() -> "关联成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(magnet.get("id"), AppRun.server.records("stock").get(1).get("doorStockId")); // on the cabinet's socket
        socketScreen(cabinet).findViewById(R.id.ly_more).performClick(); // opened again: the linked magnet is preselected
        popupClick(R.id.relation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFF4A90E2, ((TextView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "专间门磁")).getCurrentTextColor());
        Activity control = socketScreen(socket);
        EditText rated = ratedPower(control);
        assertEquals("", rated.getText().toString());
        rated.setText("1200");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(AppRun.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("1200", ratedPower(control).getText().toString()); // the dialog opened again shows it
        control.findViewById(R.id.tv_role).performClick(); // 设备类型: the type dictionary on a wheel
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        popupClick(R.id.confirm_button);
        assertTrue(AppRun.waitUntil(() -> "设备类型修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("372", AppRun.server.records("stock").get(0).get("stockType").getAsString()); // 消毒柜, the first
        assertEquals(3, AppRun.server.records("stock").size());
        control.findViewById(R.id.ly_more).performClick();
        popupClick(R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(AppRun.waitUntil(control::isFinishing));
        assertEquals(2, AppRun.server.records("stock").size());
    }

    @Test
    public void multiSwitchIsRenamedOnTheServer() throws Exception {
        grant("appcomIntelligent:delete");
        JsonObject device = store("stock", "stockName", "三路面板", "stockNature", "3");
        Activity panel = Robolectric.buildActivity(MoreSwitchActivity.class, new Intent()
                .putExtra("id", device.get("id").getAsString()).putExtra("type", "372").putExtra("title", "三路面板")).setup().get();
        panel.findViewById(R.id.ly_more).performClick();
        popupClick(R.id.modiy);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.txt_msg)).setText("备餐间面板");
        rename.findViewById(R.id.btn_pos).performClick();
        assertTrue(AppRun.waitUntil(() -> texts(panel).contains("备餐间面板")));
        assertEquals("备餐间面板", last("stock").get("stockName").getAsString());
    }

    @Test
    public void nbSwitchItemGetsACloudTimer() throws Exception {
        Intent item = new Intent().putExtra("devId", "LH-3001").putExtra("itemId", "2"); // the switch's second item
        Activity timers = Robolectric.buildActivity(NBTimingListActivity.class, item).setup().get();
        timers.findViewById(R.id.ib_add).performClick();
        Activity add = AppRun.follow(timers);
        assertTrue(texts(add).containsAll(Arrays.asList("开", "关"))); // the on/off choice
        find(add.getWindow().getDecorView(), "关").performClick();
        TimePicker picker = add.findViewById(R.id.time_piker_spinner);
        picker.setCurrentHour(7);
        picker.setCurrentMinute(30);
        add.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitUntil(add::isFinishing));
        Activity listed = Robolectric.buildActivity(NBTimingListActivity.class, item).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(listed).containsAll(Arrays.asList("07:30", "仅限一次", "关"))));
        View row = find(listed.getWindow().getDecorView(), "07:30");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(AppRun.waitUntil(() -> AppRun.server.records("stockTiming").isEmpty()));
    }

    @Test // a timer edited after 切换 keeps the time picked before it
    public void nbSwitchTimerEditedAfterSwitchingThePickerKeepsItsTime() throws Exception {
        AppRun.server.store("stockTiming", com.google.gson.JsonParser.parseString("{\"stockId\":\"LH-3001\",\"itemId\":\"2\","
                + "\"timerMode\":\"0\",\"loopMode\":\"2\",\"loopDays\":[\"1\",\"3\"],\"onTime\":\"06:00\"}").getAsJsonObject());
        Intent item = new Intent().putExtra("devId", "LH-3001").putExtra("itemId", "2");
        Activity timers = Robolectric.buildActivity(NBTimingListActivity.class, item).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(timers).contains("06:00")));
        clickText(timers, "06:00");
        Activity edit = AppRun.follow(timers);
        TimePicker picker = edit.findViewById(R.id.time_piker_spinner);
        picker.setCurrentHour(7);
        picker.setCurrentMinute(45);
        edit.findViewById(R.id.change_timepicker).performClick();
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRun.waitUntil(edit::isFinishing));
        assertEquals("07:45", last("stockTiming").get("onTime").getAsString());
    }

    @Test
    public void simDeviceShowsItsStatusFromTheServer() throws Exception {
        JsonObject device = store("stock", "stockName", "操作间插座", "stockStatus", "1", "sumTime", "12小时",
                "startTime", "2024-05-01 08:00", "useTimeStr", "4小时");
        store("stockHistory", "stockId", device.get("id").getAsString(), "startTime", "2024-05-01 06:00", "endTime", "2024-05-01 07:00", "useTime", "60");
        store("stockHistory", "stockId", "1900", "startTime", "2024-04-30 09:00", "useTime", "5"); // another device's
        Activity detail = Robolectric.buildActivity(SimListDetailActivity.class, new Intent()
                .putExtra("id", device.get("id").getAsString()).putExtra("title", "操作间插座")).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("用电器使用中")));
        assertTrue(texts(detail).containsAll(Arrays.asList("12小时", "2024-05-01 08:00", "4小时", "开启时间：2024-05-01 06:00")));
        assertEquals(1, texts(detail).stream().filter(text -> text.startsWith("开启时间")).count()); // its own history alone
    }

    @Test
    public void pm25SensorShowsItsReadingHistory() throws Exception {
        store("stockPmReading", "stockId", "1600", "time", "10", "particulate", "35", "temperature", "23"); // as the sensor reports
        store("stockPm", "recordTime", "2024-05-01", "mintemperature", "18", "maxtemperature", "26",
                "minparticulate", "9", "maxparticulate", "41");
        Activity pm = Robolectric.buildActivity(PM25SensorActivity.class,
                new Intent().putExtra("id", "1600").putExtra("title", "后厨PM2.5")).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(pm).contains("2024-05-01"))); // the history, and the latest reading's own answer
        assertTrue(AppRun.waitUntil(() -> texts(pm).containsAll(Arrays.asList("18℃", "26℃", "9μg/m3", "41μg/m3", "23℃", "35μg/m3"))));
    }

    @Test
    public void infraredGratingShowsItsPictureAndWarnings() throws Exception {
        JsonObject grating = store("stock", "stockName", "后门红外", "image", "/img/grating.png", "relay", "on");
        store("stockHistory", "stockId", grating.get("id").getAsString(), "startTime", "2024-05-01 22:10", "useTime", "3");
        Activity detail = Robolectric.buildActivity(InfraredGratingDetailActivity.class, new Intent()
                .putExtra("deviceId", grating.get("id").getAsString()).putExtra("title", "后门红外")).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("预警时间：2024-05-01 22:10")));
        assertTrue(texts(detail).contains("预警时长：3min"));
        screenView(detail.getWindow().getDecorView(), R.id.iv_lamp).performClick(); // the header's, not a row's
        assertEquals("/img/grating.png", shadowOf(detail).getNextStartedActivity().getStringExtra("pics"));
    }

    @Test
    public void bafflePlateShowsItsStateAndSavesItsWarningSettings() throws Exception {
        grant("appcomIntelligent:delete");
        JsonObject baffle = store("stock", "stockName", "库房挡鼠板", "relay", "on", "battery", "35");
        String id = baffle.get("id").getAsString();
        JsonObject earlier = store("stockWarning", "stockId", id, "warningStatus", "1", "warningOuttime", "30", "warningElectricity", "20");
        Activity detail = Robolectric.buildActivity(BafflePlateDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("title", "库房挡鼠板")).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("35%")));
        assertTrue(texts(detail).contains("打开"));
        detail.findViewById(R.id.ly_more).performClick();
        popupClick(R.id.setting);
        Activity settings = AppRun.follow(detail);
        EditText timeout = settings.findViewById(R.id.et_warning_time);
        assertTrue(AppRun.waitUntil(() -> "30".equals(timeout.getText().toString())));
        timeout.setText("45");
        settings.findViewById(R.id.btn_sure).performClick();
        assertTrue(AppRun.waitUntil(settings::isFinishing));
        JsonObject saved = last("stockWarning");
        assertEquals(earlier.get("id"), saved.get("id"));
        assertEquals("45", saved.get("warningOuttime").getAsString());
        assertTrue(saved.get("json").getAsString().contains("23:59"));
    }

    @Test
    public void gasSensorOpensItsAlarmHistory() throws Exception {
        store("stockHistory", "stockId", "1700", "content", "燃气浓度超标", "createTime", "2024-05-02 11:20");
        store("stockHistory", "stockId", "1701", "content", "烟道温度过高", "createTime", "2024-05-02 11:30"); // another sensor's
        Activity gas = Robolectric.buildActivity(GasSensorDetailActivity.class,
                new Intent().putExtra("id", "1700").putExtra("title", "灶台燃气探测")).setup().get();
        gas.findViewById(R.id.tv_gas_sensor_his).performClick();
        Activity history = AppRun.follow(gas);
        assertTrue(AppRun.waitUntil(() -> texts(history).contains("燃气浓度超标")));
        assertTrue(texts(history).containsAll(Arrays.asList("燃气报警", "2024-05-02 11:20")));
        assertFalse(texts(history).contains("烟道温度过高"));
    }

    @Test
    public void temperatureListShowsEachSensorAndOpensItsDetail() throws Exception {
        JsonObject node = store("wkNode", "wkname", "冷库一号", "wkwdtime", "3", "humidity", "60", "wkstartvalue", "0",
                "wkendvalue", "8", "sdstartval", "0", "sdendval", "90", "energy", "90", "deviceTypeName", "冷藏",
                "deviceId", "WK-1", "manufactory", "1", "stockNature", "15");
        store("wkNode", "wkname", "大功率灶", "wkwdtime", "180", "humidity", "40", "wkstartvalue", "0", "wkendvalue", "250", "sdstartval", "0",
                "sdendval", "90", "energy", "90", "deviceTypeName", "常温", "deviceId", "HP-1", "stockNature", "18");
        store("wkReading", "deviceId", "HP-1", "realtime", "2024-05-02 10:05", "hour", "10", "minute", "05", "temperature", "180");
        store("wkReading", "deviceId", "HP-1", "realtime", "2024-05-02 10:06", "hour", "10", "minute", "06", "temperature", "196.4");
        Activity list = Robolectric.buildActivity(NewTemperatureControlActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(list).contains("冷库一号")));
        assertTrue(texts(list).containsAll(Arrays.asList("3℃", "60%RH", "规定温度：0-8℃")));
        clickText(list, "冷库一号");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TemperatureDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WK-1", next.getStringExtra("deviceId"));
        assertEquals(node.get("id").getAsString(), next.getStringExtra("nodeId"));
        store("wkReading", "deviceId", "WK-1", "realtime", "2024-05-02 10:00", "time", "10", "temperature", "3", "humidity", "60",
                "wkstartvalue", "0", "wkendvalue", "8", "sdstartval", "0", "sdendval", "90", "energy", "90"); // as the sensor reports
        Activity detail = Robolectric.buildActivity(TemperatureDetailActivity.class, next).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("2024-05-02 10:00")));
        detail.findViewById(R.id.ly_more).performClick();
        popupClick(R.id.setting);
        EditText highest = AppRun.follow(detail).findViewById(R.id.et_warning_temp_max); // the node's warning settings
        assertTrue(AppRun.waitUntil(() -> "8".contentEquals(highest.getText())));
        clickText(list, "大功率灶"); // a high-power device: the chart of its minute readings
        LineChart minutes = AppRun.follow(list).findViewById(R.id.lineChart);
        assertTrue(AppRun.waitUntil(() -> minutes.getData() != null));
        assertEquals(2, minutes.getData().getEntryCount());
        assertEquals("10:06", minutes.getXAxis().getValueFormatter().getFormattedValue(1, minutes.getXAxis()));
        JsonObject hob = store("stock", "stockName", "电磁灶", "stockNature", "18"); // from the device list: its tabs of records
        store("wkReading", "deviceId", hob.get("id").getAsString(), "realtime", "2024-05-02 10:07", "temperature", "201");
        Activity devices = Robolectric.buildActivity(ObjectAssociationListActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(devices).contains("电磁灶")));
        clickText(devices, "电磁灶");
        Activity tabs = AppRun.follow(devices);
        AppRun.settle();
        long asked = AppRun.server.requests().stream().filter(p -> p.endsWith("wkNode/wkDetailList")).count();
        tabs.findViewById(R.id.tv_wd_jl).performClick(); // the temperature records, loaded once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(AppRun.waitUntil(() -> texts(tabs).contains("2024-05-02 10:07")));
        AppRun.settle();
        assertEquals(1, Collections.frequency(texts(tabs), "2024-05-02 10:07"));
        assertEquals(asked + 1, AppRun.server.requests().stream().filter(p -> p.endsWith("wkNode/wkDetailList")).count());
    }

    @Test
    public void disinfectionCabinetShowsItsUse() throws Exception {
        JsonObject cabinet = store("stock", "stockName", "消毒柜", "stockStatus", "1", "useSumTime", "120小时",
                "useTime", "45", "startTime", "2024-05-02 06:00");
        store("stockHistory", "stockId", cabinet.get("id").getAsString(), "startTime", "2024-05-01 06:00", "useTime", "30");
        Activity detail = Robolectric.buildActivity(DisinfectionCabinetDetailActivity.class, new Intent()
                .putExtra("id", cabinet.get("id").getAsString()).putExtra("title", "消毒柜").putExtra("type", "372")).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(detail).contains("120小时")));
        assertTrue(texts(detail).containsAll(Arrays.asList("使用中", "45", "2024-05-02 06:00", "开启时间：2024-05-01 06:00")));
        assertEquals(1, texts(detail).stream().filter(text -> text.startsWith("开启时间")).count()); // its history: no other device
    }

    @Test
    public void coreTemperatureTileOpensItsH5WithTheSession() throws Exception {
        Activity module = openModule("appcom:zxwdj", "中心温度");
        clickText(module, "中心温度");
        String url = shadowOf(module).getNextStartedActivity().getStringExtra("url");
        assertTrue(url.startsWith("https://platform.example/sdFoodChainH5/accountManageTemperature?userId=123&organizationId=789"));
    }

    @Test
    public void gatewayOpensTheListOfItsOwnSubDevices() throws Exception {
        JsonObject gateway = store("stock", "stockName", "一楼网关", "stockNature", "12");
        store("stock", "stockName", "冷库门磁", "stockNature", "7", "parentId", gateway.get("id").getAsString());
        store("stock", "stockName", "后厨插座", "stockNature", "1");
        Activity list = Robolectric.buildActivity(ObjectAssociationListActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> texts(list).contains("一楼网关")));
        clickText(list, "一楼网关");
        Activity sub = AppRun.follow(list);
        assertTrue(sub instanceof SubDeviceListActivity);
        assertTrue(AppRun.waitUntil(() -> texts(sub).contains("冷库门磁")));
        assertEquals(1, Collections.frequency(texts(sub), "一楼网关")); // the title: the gateway is no row of its own
        assertFalse(texts(sub).contains("后厨插座"));
    }

    @Test // device tiles and device menus ask for their permission codes
    public void deviceTilesAndMenusNeedTheirPermissionCodes() throws Exception {
        Activity module = openModule("appcom:socket", "设备配置", "appcom:humiture", "智能温湿");
        clickText(module, "设备配置");
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(module).getNextStartedActivity());
        Activity panel = Robolectric.buildActivity(MoreSwitchActivity.class,
                new Intent().putExtra("id", "1800").putExtra("title", "三路面板")).setup().get();
        assertEquals(View.GONE, panel.findViewById(R.id.ly_more).getVisibility());
        grant("appcom:socket", "appcom:humiture");
        clickText(module, "设备配置");
        assertEquals(ObjectAssociationListActivity.class.getName(), shadowOf(module).getNextStartedActivity().getComponent().getClassName());
        clickText(module, "智能温湿");
        assertEquals(NewTemperatureControlActivity.class.getName(), shadowOf(module).getNextStartedActivity().getComponent().getClassName());
    }

    @Test // the add flows refuse a missing number, name or photo with the app's own words
    public void addFlowsRefuseMissingInput() throws Exception {
        Activity input = Robolectric.buildActivity(NBDeviceInputCodeActivity.class,
                new Intent().putExtra("deviceTypeBean", type("NB门磁", "14", "7"))).setup().get();
        input.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设备id不可为空", ShadowToast.getTextOfLatestToast());
        Activity success = Robolectric.buildActivity(NBMoreSwitchAddSuccessActivity.class, new Intent()
                .putExtra("deviceTypeBean", type("NB三路开关", "5", "7")).putExtra("devId", "LH-1")).setup().get();
        success.findViewById(R.id.btn_confirm).performClick();
        assertEquals("设备名称不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) success.findViewById(R.id.et_device_name)).setText("三路开关");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        success.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请上传安装照片！", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(AppRun.server.requests().stream().anyMatch(p -> p.endsWith("whetherAuthCode") || p.endsWith("insertStock")));
    }

    @Test // an empty answer shows the add prompt
    public void emptyDeviceListShowsTheAddPrompt() throws Exception {
        Activity list = Robolectric.buildActivity(ObjectAssociationListActivity.class).setup().get();
        assertTrue(AppRun.waitUntil(() -> list.findViewById(R.id.ll_add).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.findViewById(R.id.scroll_layout).getVisibility());
    }

    // ---- helpers

    /** Lets the answers to the requests a screen made on opening arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Gives the signed-in user more permission codes (e.g. appcomIntelligent:delete: rename, delete, timers). */
    private static void grant(String... codes) {
        Context app = RuntimeEnvironment.getApplication();
        String granted = SharedPrefUtils.getString(app, "code", "[]");
        for (String code : codes) granted = granted.replaceFirst("\\[", "[\"" + code + "\",");
        SharedPrefUtils.setString(app, "code", granted);
    }

    /** A socket's screen, as the device list opens it. */
    private static Activity socketScreen(JsonObject socket) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(SocketControActivity.class, new Intent().putExtra("id", socket.get("id").getAsString())
                .putExtra("type", socket.get("stockType").getAsString()).putExtra("title", socket.get("stockName").getAsString())).setup().get();
        settle(); // the door magnets it may link to
        return screen;
    }

    /** The rated-power dialog's field, as the socket's menu opens it with the power the server holds. */
    private static EditText ratedPower(Activity socket) throws Exception {
        socket.findViewById(R.id.ly_more).performClick();
        popupClick(R.id.power);
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null));
        return ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg);
    }

    /** Taps an entry of the popup menu the screen showed last. */
    private static void popupClick(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    static JsonObject store(String resource, String... fields) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) map.put(fields[i], fields[i + 1]);
        return AppRun.server.store(resource, map);
    }

    static JsonObject last(String resource) {
        List<JsonObject> rows = AppRun.server.records(resource);
        return rows.get(rows.size() - 1);
    }

    private static DeviceTypeBean type(String name, String keyValue, String type) {
        DeviceTypeBean bean = new DeviceTypeBean();
        bean.setKeyName(name);
        bean.setKeyValue(keyValue);
        bean.setType(type);
        return bean;
    }

    static List<String> texts(Activity activity) {
        return AppRun.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Taps the row (or button) that shows the text, as a finger would. */
    static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** The view with the id on the screen itself, outside any list row. */
    private static View screenView(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = screenView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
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

    /** A bind goes to the code screen (stock/whetherAuthCode answers "true"), whose code the stand-in refuses: nothing is bound. */
    private static void codeIsRefused(Activity input) throws Exception {
        assertTrue(AppRun.waitUntil(() -> shadowOf(input).peekNextStartedActivity() != null));
        Activity auth = AppRun.follow(input);
        assertTrue(auth instanceof AuthorizeCodeActivity);
        ((EditText) auth.findViewById(R.id.et_device_name)).setText("CODE-1234");
        auth.findViewById(R.id.btn_next).performClick();
        assertTrue(AppRun.waitUntil(() -> "授权码无效".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(auth.isFinishing());
        assertEquals("CODE-1234", MMKV.defaultMMKV().getString(AuthorizeCodeActivity.KV_AUTHORIZE_CODE, ""));
        assertTrue(AppRun.server.records("stock").isEmpty());
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    /** A module page (RelatedModuleActivity, as the home cards open it) holding these columns (code, name). */
    private static Activity openModule(String... columns) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < columns.length; i += 2)
            list.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"columnCode\":\"").append(columns[i])
                    .append("\",\"columnName\":\"").append(columns[i + 1]).append("\",\"columnType\":\"3\"}");
        SharedPrefUtils.setString(RuntimeEnvironment.getApplication(), "appColumnList", "[" + list + "]");
        return Robolectric.buildActivity(RelatedModuleActivity.class, new Intent().putExtra("moudleName", "模块")
                .putExtra("moudleType", "3")).setup().get();
    }
}
