// Stands in for the Tuya IoT SDK's ITuyaActivator: one network setup run.
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
    void start();

    void stop();

    void onDestroy();
}
