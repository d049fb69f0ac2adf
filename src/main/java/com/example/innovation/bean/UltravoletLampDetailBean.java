package com.example.innovation.bean;

import java.util.List;

/**
 * 紫外线灯详情
 */
public class UltravoletLampDetailBean {
    private String stockImg;
    private String stockStatus;
    private String useSumTime;
    private String useTime;
    /**
     * startTime and useTime here are separate from the same-named fields in each LampDetail.
     */
    private String startTime;
    /**
     * list is null unless filled, so check it before iterating.
     */
    private List<LampDetail> list;

    public String getStockImg() {
        return stockImg;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public String getUseSumTime() {
        return useSumTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<LampDetail> getList() {
        return list;
    }

    public static class LampDetail {
        private String startTime;
        private String useTime;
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
