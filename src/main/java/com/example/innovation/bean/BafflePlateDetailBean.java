package com.example.innovation.bean;

import java.util.List;

/**
 * 挡鼠板详情
 */
public class BafflePlateDetailBean {
    private String relay; //继电器状态
    private String battery; //电量
    /**
     * Compared as the string "1", not as a number or boolean.
     */
    private String isVideo; //是否有视频 1 有
    private String stockVideo; //设备视频
    /**
     * Null, not empty, when never filled, so callers must check before iterating.
     */
    private List<BafflePlateDetailList> list; //开启记录

    public String getRelay() {
        return relay;
    }

    public String getBattery() {
        return battery;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getStockVideo() {
        return stockVideo;
    }

    public List<BafflePlateDetailList> getList() {
        return list;
    }

    public static class BafflePlateDetailList {
        private String startTime; //开启时间
        private String endTime; //关闭时间
        /**
         * Minutes are held as a String and are not parsed here.
         */
        private String useTime; //开启时长（分钟）
        private String video; //视频
        /**
         * The string "1" means a warning was raised.
         */
        private String enterpriseWarn; //是否预警 1 是

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getUseTime() {
            return useTime;
        }

        public String getVideo() {
            return video;
        }

        public String getEnterpriseWarn() {
            return enterpriseWarn;
        }
    }
}
