package com.example.innovation.bean;

/**
 * 关联设备
 */
public class ObjectAssociationBean {
    private String id;
    private String stockId;
    private String stockName;
    private String stockType;
    private String stockTypeName;
    /**
     * Type fields come in code and Name pairs, e.g. stockType and stockTypeName.
     */
    private String stockNature; //设备类型
    private String stockNatureName;
    private String stockNatureType;
    /**
     * Spelled swichState, and the getter keeps that spelling; renaming one without the other
     * breaks the pairing.
     */
    private String swichState; //开关状态
    private String disinfectUser;

    public String getId() {
        return id;
    }

    public String getStockId() {
        return stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockType() {
        return stockType;
    }

    public String getStockTypeName() {
        return stockTypeName;
    }

    public String getStockNature() {
        return stockNature;
    }

    public String getStockNatureName() {
        return stockNatureName;
    }

    public String getStockNatureType() {
        return stockNatureType;
    }

    public String getSwichState() {
        return swichState;
    }

    public String getDisinfectUser() {
        return disinfectUser;
    }
}
