// Stands in for the Tuya IoT SDK's TimerTask: the timers of one task.
package com.tuya.smart.sdk.bean;

import java.util.List;

public class TimerTask {
    private List<Timer> timerList;

    public List<Timer> getTimerList() {
        return timerList;
    }
}
