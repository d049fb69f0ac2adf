// Stands in for the Xiongmai camera SDK's FunSDK: the native SDK's entry points.
package com.lib;

public class FunSDK {

    /** Looks up the SDK's translation of a text key; it has none here, so the key is the text. */
    public static String TS(String key) {
        return key;
    }

    /** Channels of a device the SDK has logged in to: none here. */
    public static int GetDevChannelCount(String devId) {
        return 0;
    }
}
