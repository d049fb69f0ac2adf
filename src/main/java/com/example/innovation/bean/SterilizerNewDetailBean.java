package com.example.innovation.bean;

import java.util.List;

/**
 * 消毒柜详情
 */
public class SterilizerNewDetailBean {
    /**
     * warnCount and dayCount are Strings, so parse them before using them as numbers.
     */
    private String warnCount;
    private String dayCount;
    private String isVideo;
    private String stockVideo;
    /**
     * list is null unless filled, so check it before iterating.
     */
    private List<SterilizerListBean> list;

    public String getWarnCount() {
        return warnCount;
    }

    public String getDayCount() {
        return dayCount;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getStockVideo() {
        return stockVideo;
    }

    public List<SterilizerListBean> getList() {
        return list;
    }

    /**
     * Static nested, so items are created without an outer instance.
     */
    public static class SterilizerListBean {
        private String startTime;
        private String video;
        private String warnState;

        public String getStartTime() {
            return startTime;
        }

        public String getVideo() {
            return video;
        }

        public String getWarnState() {
            return warnState;
        }
    }
}
