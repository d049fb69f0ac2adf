/*
 * Holds a detail record of String fields plus a list of time-slice entries of the inner class
 * WifiOutLetDetailListBean. The outer getters return null for unset fields. The inner getters
 * return an empty string instead, so the two levels need different null handling from callers.
 * Apart from the list, the two levels share no state.
 */
package com.example.innovation.bean;

import java.util.List;

public class WifiOutLetDetailBean {

    private String stockStatus;
    private String electricity;
    private String sumTime;
    private String useTimeStr;
    private String startTime;
    /**
     * getList returns this same reference rather than a copy, and it is null until setList is
     * called, so callers that iterate must check for null.
     */
    private List<WifiOutLetDetailListBean> list;
    private String newPower;
    private String ratedPower;

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getSumTime() {
        return sumTime;
    }

    public void setSumTime(String sumTime) {
        this.sumTime = sumTime;
    }

    public String getUseTimeStr() {
        return useTimeStr;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getNewPower() {
        return newPower;
    }

    public void setNewPower(String newPower) {
        this.newPower = newPower;
    }

    public List<WifiOutLetDetailListBean> getList() {
        return list;
    }

    public void setList(List<WifiOutLetDetailListBean> list) {
        this.list = list;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    /**
     * The class is non-static, so each instance is tied to an enclosing WifiOutLetDetailBean and
     * has to be created through an outer instance, as in outer.new WifiOutLetDetailListBean().
     */
    public class WifiOutLetDetailListBean {
        private String startTime;
        private String endTime;
        private String useTime;
        private String avgPower;

        public String getStartTime() {
            // Only the returned value is defaulted and the field stays null; for example, an unset
            // startTime gives "" here, so callers can display or concatenate it without a null
            // check. The other three getters follow the same rule.
            return startTime==null ? "" : startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime==null ? "" : endTime;

        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getUseTime() {
            return useTime==null ? "" : useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getAvgPower() {
            return avgPower==null ? "" : avgPower;
        }

        public void setAvgPower(String avgPower) {
            this.avgPower = avgPower;
        }
    }


}
