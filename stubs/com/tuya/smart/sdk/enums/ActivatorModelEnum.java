// Stands in for the Tuya IoT SDK's ActivatorModelEnum: the Wi-Fi setup modes.
package com.tuya.smart.sdk.enums;

public enum ActivatorModelEnum {
    TY_EZ,
    TY_AP
}
