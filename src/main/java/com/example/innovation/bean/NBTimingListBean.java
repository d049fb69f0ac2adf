package com.example.innovation.bean;

import java.util.List;

/**
 * NB 开关的定时，按路分组
 */
public class NBTimingListBean {
    /**
     * Each entry groups the timings of one route; value can be null.
     */
    private String name; //路
    private List<ItemTimingData> value;

    public String getName() {
        return name;
    }

    public List<ItemTimingData> getValue() {
        return value;
    }
}
