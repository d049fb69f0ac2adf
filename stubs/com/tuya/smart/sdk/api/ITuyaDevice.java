// Stands in for the Tuya IoT SDK's ITuyaDevice: commands to one device.
package com.tuya.smart.sdk.api;

public interface ITuyaDevice {
    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    void publishDps(String dps, IResultCallback callback);

    void removeDevice(IResultCallback callback);

    void onDestroy();
}
