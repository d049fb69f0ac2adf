package com.example.innovation.bean;

/**
 * 食品原料采购详情
 */
public class FoodAndRawPRDetailBean {
    /**
     * No setters, and every date, count and total stays an unparsed string.
     */
    private String purchaseDate; //采购日期
    private String goodsType;
    private String goodsName;
    private String supplier;
    private String specifications; //规格
    private String num;
    private String unit;
    private String manufactureDate; //生产日期
    private String qualityDate; //保质期
    private String purchaseExplain;
    /**
     * Compared as the string "0"; any other value counts as confirmed.
     */
    private String confirmed; //0 未确认
    private String isPurchase;
    private String register;
    private String type;
    /**
     * Spelled as in the data; renaming the field changes which value it receives.
     */
    private String staus;
    /**
     * Split on commas to get the individual tickets.
     */
    private String ticketImgs; //票据，逗号分隔
    private String total;
    private String pDate;
    private String cgrkperson; //采购入库人
    private String explains;

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public String getQualityDate() {
        return qualityDate;
    }

    public String getPurchaseExplain() {
        return purchaseExplain;
    }

    public String getConfirmed() {
        return confirmed;
    }

    public String getIsPurchase() {
        return isPurchase;
    }

    public String getRegister() {
        return register;
    }

    public String getType() {
        return type;
    }

    public String getStaus() {
        return staus;
    }

    public String getTicketImgs() {
        return ticketImgs;
    }

    public String getTotal() {
        return total;
    }

    /**
     * The lowercase p keeps the bean property name pDate; a getter named getPDate would be
     * reported as PDate.
     */
    public String getpDate() {
        return pDate;
    }

    public String getCgrkperson() {
        return cgrkperson;
    }

    public String getExplains() {
        return explains;
    }
}
