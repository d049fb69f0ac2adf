/*
 * Public-field record read and written directly; temperatures stay strings, so any numeric
 * comparison needs parsing by the caller.
 */
package com.example.innovation.bean;

/**
 * 自动记录食品加热核心温度检测记录实体类
 */
public class CoreTemperatureListBean {

    public String mealTime;//就餐时间
    public String dishName;//菜品名称
    public String recipeDate;//监测日期（“yyyy-MM-dd”）
    public String temperature;//核心温度
    public String temperatureTime;
    public String effectiveTemperature;//有效核心温度
}
