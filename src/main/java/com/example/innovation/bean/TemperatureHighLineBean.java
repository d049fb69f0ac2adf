package com.example.innovation.bean;

import java.util.List;

/**
 * 温度曲线
 */
public class TemperatureHighLineBean {
    /**
     * The bounds are Strings but each point's num is an int, so comparisons need the bounds parsed
     * first.
     */
    private String minNum;
    private String maxNum;
    private List<Temp> tempList;

    public String getMinNum() {
        return minNum;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public List<Temp> getTempList() {
        return tempList;
    }

    public static class Temp {
        private int num;
        private String hour;
        private String minute;

        public int getNum() {
            return num;
        }

        public String getHour() {
            return hour;
        }

        public String getMinute() {
            return minute;
        }
    }
}
