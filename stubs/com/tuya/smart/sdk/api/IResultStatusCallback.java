// Stands in for the Tuya IoT SDK's IResultStatusCallback.
package com.tuya.smart.sdk.api;

public interface IResultStatusCallback {
    void onSuccess();

    void onError(String errorCode, String errorMsg);
}
