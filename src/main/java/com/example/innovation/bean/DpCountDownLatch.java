package com.example.innovation.bean;

import java.util.concurrent.CountDownLatch;

/**
 * 等待开关命令下发结果的锁，status 1 表示下发失败
 */
public class DpCountDownLatch extends CountDownLatch {
    /**
     * Defaults to 0, and only 1 is defined as failure.
     */
    private int status;

    public DpCountDownLatch(int count) {
        super(count);
    }

    public int getStatus() {
        return status;
    }

    /**
     * Call this before countDown(). The latch's happens-before edge then makes the value visible
     * to the thread returning from await().
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
