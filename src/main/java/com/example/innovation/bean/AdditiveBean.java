package com.example.innovation.bean;

/**
 * 添加剂使用记录
 */
public class AdditiveBean {
    private String aId;
    private String additiveName; //添加剂名称
    private String useTime; //使用时间
    private String mealTimeName; //餐次
    private String userName; //使用人员
    /**
     * The amount is kept as text, with no unit attached.
     */
    private String useNumber; //使用量

    /**
     * The getter is getaId, keeping the lower-case a of the field aId.
     */
    public String getaId() {
        return aId;
    }

    public String getAdditiveName() {
        return additiveName;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getMealTimeName() {
        return mealTimeName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUseNumber() {
        return useNumber;
    }
}
