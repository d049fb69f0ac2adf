package com.example.innovation.bean;

import java.util.List;

/**
 * 红外光栅详情
 */
public class InfraredGratingDetailBean {
    private String image;
    /**
     * A string, not a boolean: compare it with "on" using equals, and allow for null.
     */
    private String relay; //on 开启
    private List<WarningRowsBean> list; //预警记录

    public String getImage() {
        return image;
    }

    public String getRelay() {
        return relay;
    }

    public List<WarningRowsBean> getList() {
        return list;
    }

    public static class WarningRowsBean {
        private String startTime; //预警时间
        /**
         * Minutes as a string; parse before arithmetic, e.g. "15" to 15.
         */
        private String useTime; //预警时长（分钟）
        private String img;

        public String getStartTime() {
            return startTime;
        }

        public String getUseTime() {
            return useTime;
        }

        public String getImg() {
            return img;
        }
    }
}
