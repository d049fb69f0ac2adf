package com.example.innovation.bean;

/**
 * 烤制Mo
 */

public class BakeBookMo {
    // 编号
    public long id;
    // 商品名
    public String goodsName;
    // 烘烤时间
    public String bakeTime;
    // 中心温度
    public String temperatureDown;
    // 表面温度
    public String temperatureUp;
    // 烤制开始时间
    public String beginTime;
    // 烤制结束时间
    public String endTime;
    // 烤制上传时间
    public String registerTime;
    // 创建者
    public String name;
    // 是否补录
    public int isSupply;
}
