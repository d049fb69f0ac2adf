package com.example.innovation.bean;

import java.util.List;

/**
 * 消毒台账详情
 */
public class DisinfectionLedgerDetailBean {
    private String dateTime; //消毒日期
    private String beginPoint; //开始时间
    private String endPoint; //结束时间
    private String dftionUserName; //消毒人
    private String organizationName;
    private String typeName;
    /**
     * Minutes are held as a String and are not parsed here.
     */
    private String disinfectionLong; //消毒时长（分钟）
    /**
     * Compared as the string "1"; any other value is not from a device.
     */
    private String dataType; //数据来源 1 设备
    /**
     * Only meaningful when dataType is "1".
     */
    private String deviceId;
    private String isSupply;
    /**
     * Split on commas to get the individual images.
     */
    private String img; //图片，逗号分隔
    /**
     * Null when never filled, so check before iterating.
     */
    private List<XdjlVo> dftionRecord; //消毒记录

    public String getDateTime() {
        return dateTime;
    }

    public String getBeginPoint() {
        return beginPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getDftionUserName() {
        return dftionUserName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDisinfectionLong() {
        return disinfectionLong;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIsSupply() {
        return isSupply;
    }

    public String getImg() {
        return img;
    }

    public List<XdjlVo> getDftionRecord() {
        return dftionRecord;
    }

    public static class XdjlVo {
        private String typeName; //消毒对象
        private String number; //数量
        private String method; //消毒方法
        private String room; //房间

        public String getTypeName() {
            return typeName;
        }

        public String getNumber() {
            return number;
        }

        public String getMethod() {
            return method;
        }

        public String getRoom() {
            return room;
        }
    }
}
