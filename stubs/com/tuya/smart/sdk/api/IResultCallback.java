// Stands in for the Tuya IoT SDK's IResultCallback.
package com.tuya.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
