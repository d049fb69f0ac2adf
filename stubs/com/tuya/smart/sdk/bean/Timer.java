// Stands in for the Tuya IoT SDK's Timer: one timer of a device.
package com.tuya.smart.sdk.bean;

public class Timer {
    private String timerId;
    /** Seven digits, one a weekday, e.g. "0001000"; "0000000" runs once. */
    private String loops;
    /** "HH:mm" */
    private String time;
    private String value;
    private boolean open;

    public String getTimerId() {
        return timerId;
    }

    public String getLoops() {
        return loops;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    public boolean isOpen() {
        return open;
    }
}
