package com.example.innovation.bean;

import java.util.List;

/**
 * 省市区街道
 */
public class AddressBean {
    private String id;
    private String name;
    /**
     * Each level nests the next as the same type, so the tree is walked recursively.
     */
    private List<AddressBean> list; //下一级

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AddressBean> getList() {
        return list;
    }
}
