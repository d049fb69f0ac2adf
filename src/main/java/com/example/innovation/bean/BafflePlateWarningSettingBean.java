/*
 * Groups the warning settings of one stock record: an on/off status, a timeout for going out, a
 * battery threshold, and a list of begin/end time windows as BafflePlateWarningTimeBean entries.
 * Every value is a string or list stored exactly as given, with no parsing or range check.
 */
package com.example.innovation.bean;

import java.util.List;

/**
 * 挡板预警设置的实体类
 */

public class BafflePlateWarningSettingBean {

    private String id;
    /**
     * Ties these settings to one stock record; nothing here checks that the id is present.
     */
    private String stockId;
    //是否开启预警
    private String warningStatus;
    //出门超时
    private String warningOuttime;
    //电池预警
    private String warningElectricity;
    //预警时间集合
    private List<BafflePlateWarningTimeBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getWarningStatus() {
        return warningStatus;
    }

    public void setWarningStatus(String warningStatus) {
        this.warningStatus = warningStatus;
    }

    public String getWarningOuttime() {
        return warningOuttime;
    }

    public void setWarningOuttime(String warningOuttime) {
        this.warningOuttime = warningOuttime;
    }

    public String getWarningElectricity() {
        return warningElectricity;
    }

    public void setWarningElectricity(String warningElectricity) {
        this.warningElectricity = warningElectricity;
    }

    /**
     * Returns the stored list reference itself, or null if none was set. Changes a caller makes to
     * the returned list change this bean's windows too.
     */
    public List<BafflePlateWarningTimeBean> getList() {
        return list;
    }

    public void setList(List<BafflePlateWarningTimeBean> list) {
        this.list = list;
    }
}
