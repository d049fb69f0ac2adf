/*
 * Holds one item's timing schedule: on and off times, loop and timer modes as plain strings, and a
 * list of loop days. It is Serializable, so Java serialization works only if the list it holds is
 * serializable too.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

public class ItemTimingData implements Serializable {
    private String itemId;
    private String loopMode;
    private String onTime;
    private String offTime;
    private String timerMode;
    private List<String> loopDays;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLoopMode() {
        return loopMode;
    }

    public void setLoopMode(String loopMode) {
        this.loopMode = loopMode;
    }

    public String getOnTime() {
        return onTime;
    }

    public void setOnTime(String onTime) {
        this.onTime = onTime;
    }

    public String getOffTime() {
        return offTime;
    }

    public void setOffTime(String offTime) {
        this.offTime = offTime;
    }

    public String getTimerMode() {
        return timerMode;
    }

    public void setTimerMode(String timerMode) {
        this.timerMode = timerMode;
    }

    public List<String> getLoopDays() {
        return loopDays;
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it show up here.
     */
    public void setLoopDays(List<String> loopDays) {
        this.loopDays = loopDays;
    }
}
