package com.example.innovation.bean;

/**
 * EventBus 事件
 */
public class MyEvent {
    /**
     * Set only in the constructor and never changed afterwards.
     */
    private int msgcode;

    public MyEvent(int msgcode) {
        this.msgcode = msgcode;
    }

    public int getMsgcode() {
        return msgcode;
    }
}
