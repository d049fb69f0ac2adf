// Stands in for the Tuya IoT SDK's ITuyaActivatorGetToken.
package com.tuya.smart.sdk.api;

public interface ITuyaActivatorGetToken {
    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
