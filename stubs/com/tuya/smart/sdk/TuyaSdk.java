// Stands in for the Tuya IoT SDK's TuyaSdk: the application the SDK runs in.
package com.tuya.smart.sdk;

import android.app.ActivityThread;
import android.app.Application;

public class TuyaSdk {

    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }
}
