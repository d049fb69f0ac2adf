// Stands in for the Tuya IoT SDK's TuyaHomeSdk: account, homes, devices, timers and network setup.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.ble.api.ITuyaBleConfigListener;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * No Tuya cloud and no device are behind it: what needs the cloud or a device answers onError with a
 * plain message, homes live in this process, device lists are empty. Callbacks run on the main thread,
 * after the call returns.
 */
public class TuyaHomeSdk {
    static final String ERROR_CODE = "-1";
    static final String ERROR_MSG = "Tuya cloud not reachable";

    private static final UserManager USER = new UserManager();
    private static final DataManager DATA = new DataManager();
    private static final HomeManager HOME_MANAGER = new HomeManager();
    private static final TimerManager TIMER_MANAGER = new TimerManager();
    private static final ActivatorManager ACTIVATOR_MANAGER = new ActivatorManager();
    private static final BleManager BLE_MANAGER = new BleManager();

    /** Homes created in this process, in creation order. */
    private static final List<HomeBean> homes = new ArrayList<>();

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static UserManager getUserInstance() {
        return USER;
    }

    public static DataManager getDataInstance() {
        return DATA;
    }

    public static HomeManager getHomeManagerInstance() {
        return HOME_MANAGER;
    }

    public static Home newHomeInstance(long homeId) {
        return new Home(homeId);
    }

    public static TimerManager getTimerManagerInstance() {
        return TIMER_MANAGER;
    }

    public static ActivatorManager getActivatorInstance() {
        return ACTIVATOR_MANAGER;
    }

    public static BleManager getBleManager() {
        return BLE_MANAGER;
    }

    /**
     * The id is ignored in this stub, unlike the Tuya SDK, which binds the handle to that device;
     * every handle here is unreachable.
     */
    public static ITuyaDevice newDeviceInstance(String devId) {
        return new Device();
    }

    /** Releases the SDK; nothing is held open here. */
    public static void onDestroy() {
    }

    public static class UserManager {
        public void registerAccountWithUid(String countryCode, String uid, String passwd, IRegisterCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }

        public void loginWithUid(String countryCode, String uid, String passwd, ILoginCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }

        /** Signing out only drops the local session. */
        public void logout(ILogoutCallback callback) {
            post(callback::onSuccess);
        }

        public boolean checkVersionUpgrade() {
            return false;
        }

        public void upgradeVersion(IResultCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }
    }

    /** The devices known to this process: none, since none can be paired without the cloud. */
    public static class DataManager {
        public DeviceBean getDeviceBean(String devId) {
            return null;
        }

        public Map<String, SchemaBean> getSchema(String devId) {
            return null;
        }

        public List<DeviceBean> getHomeDeviceList(long homeId) {
            return new ArrayList<>();
        }
    }

    public static class HomeManager {
        public void queryHomeList(ITuyaGetHomeListCallback callback) {
            final List<HomeBean> list = new ArrayList<>(homes);
            post(() -> callback.onSuccess(list));
        }

        /**
         * The rooms list is ignored in this stub; the Tuya SDK creates those rooms along with the
         * home.
         */
        public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, ITuyaHomeResultCallback callback) {
            final HomeBean home = new HomeBean();
            // Ids here are 1, 2, 3 in creation order and last only as long as the process, unlike
            // ids the Tuya cloud issues.
            home.setHomeId(homes.size() + 1);
            home.setName(name);
            home.setLon(lon);
            home.setLat(lat);
            home.setGeoName(geoName);
            homes.add(home);
            post(() -> callback.onSuccess(home));
        }
    }

    public static class Home {
        private final long homeId;

        Home(long homeId) {
            this.homeId = homeId;
        }

        public void getHomeDetail(ITuyaHomeResultCallback callback) {
            for (final HomeBean home : homes) {
                if (home.getHomeId() == homeId) {
                    post(() -> callback.onSuccess(home));
                    return;
                }
            }
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }
    }

    /** Timers are kept in the cloud. */
    public static class TimerManager {
        public void addTimerWithTask(String taskName, String devId, String loops, Map<String, Object> dps, String time, IResultStatusCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }

        public void updateTimerWithTask(String taskName, String loops, String devId, String timerId, String instruct, IResultStatusCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }

        public void getTimerWithTask(String taskName, String devId, IGetTimerWithTaskCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }

        public void updateTimerStatusWithTask(String taskName, String devId, String timerId, boolean isOpen, IResultStatusCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }

        public void removeTimerWithTask(String taskName, String devId, String timerId, IResultStatusCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }
    }

    public static class ActivatorManager {
        /** The setup token comes from the cloud. */
        public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
            post(() -> callback.onFailure(ERROR_CODE, ERROR_MSG));
        }

        public ITuyaActivator newMultiActivator(ActivatorBuilder builder) {
            return new Activator(builder.getListener());
        }

        public ITuyaActivator newActivator(ActivatorBuilder builder) {
            return new Activator(builder.getListener());
        }

        public ITuyaActivator newGwActivator(TuyaGwActivatorBuilder builder) {
            return new Activator(builder.getListener());
        }

        public GwActivator newTuyaGwActivator() {
            return new GwActivator();
        }
    }

    public static class GwActivator {
        public ITuyaActivator newSubDevActivator(TuyaGwSubDevActivatorBuilder builder) {
            return new Activator(builder.getListener());
        }
    }

    /** A setup run: without the cloud no device can be bound, so a started run fails. */
    static class Activator implements ITuyaActivator {
        private final ITuyaSmartActivatorListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Activator(ITuyaSmartActivatorListener listener) {
            this.listener = listener;
        }

        @Override
        public void start() {
            handler.post(() -> listener.onError(ERROR_CODE, ERROR_MSG));
        }

        @Override
        public void stop() {
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static class BleManager {
        public void startBleConfig(long homeId, String uuid, Map<String, Object> params, ITuyaBleConfigListener listener) {
            post(() -> listener.onFail(uuid, ERROR_CODE, null));
        }

        public void stopBleConfig(String uuid) {
        }
    }

    /** A device handle. The device is never reachable here, so it reports nothing and commands fail. */
    static class Device implements ITuyaDevice {
        @Override
        public void registerDevListener(IDevListener listener) {
        }

        @Override
        public void unRegisterDevListener() {
        }

        @Override
        public void publishDps(String dps, IResultCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }

        @Override
        public void removeDevice(IResultCallback callback) {
            post(() -> callback.onError(ERROR_CODE, ERROR_MSG));
        }

        @Override
        public void onDestroy() {
        }
    }
}
