package com.example.innovation.bean;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 等待涂鸦设备下发结果的锁，记录下发内容和结果。status 2 下发失败，3 超时
 */
public class LogCountDownLatch extends CountDownLatch {
    /**
     * 0 means no result recorded yet; only the timed await turns a 0 into 3.
     */
    private int status;
    private String dpId;
    private String dpSend;
    private String errorMsg;
    private long timeStart;
    private long timeEnd;

    public LogCountDownLatch(int count) {
        super(count);
    }

    /**
     * 等待结束前没有任何结果时记为超时
     */
    @Override
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        // A status already set before the wait runs out is kept. The plain await() is not
        // overridden and never sets 3.
        boolean released = super.await(timeout, unit);
        if (!released && status == 0) {
            status = 3;
        }
        return released;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setDpSend(String dpSend) {
        this.dpSend = dpSend;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }
}
