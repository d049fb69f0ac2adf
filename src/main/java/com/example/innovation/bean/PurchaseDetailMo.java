/*
 * Holds one purchase line as public mutable fields, with two constructors and a toString for
 * readable text. It is Serializable, so an instance can be passed whole through Java
 * serialization.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchaseDetailMo implements Serializable {
    public String supplier;  //供应商名称

    public String supplierId; //供应商id
    public String name;  //器具名称
    public String modelName; //规格
    public String cgcount; //数量
    public String unitName; //单位
    public String goodsscrq; //生产日期
    public String goodsbzq; //有效使用期限
    public String ticketImage; //单据图片
    public String supplierImage; //供应商营业执照

    public String type; //物资属性 1：原料  2：食材  3：成品

    public String expireTime; //过期时间

    public String productionTime; //生产时间

    public String foodName; //食材名称

    public String number;//数量

    public ArrayList<ImgUrl> listHgZmPath;  //合格证

    public String providerId;


    /**
     * Sets only supplier and supplierId. providerId is a separate field and stays null, as does
     * every other field.
     */
    public PurchaseDetailMo(String providerName, String providerId) {
        this.supplier=providerName;
        this.supplierId=providerId;
    }

    public PurchaseDetailMo() {

    }

    /**
     * The printed labels differ from the field names: providerName shows supplier, goodsName shows
     * foodName, num shows cgcount, and so on. supplierId, name, number, the image fields and the
     * date fields expireTime and productionTime are not printed.
     */
    @Override
    public String toString() {
        return "PurchaseDetailMo{" +
                "providerName='" + supplier + '\'' +
                ", providerId=" + providerId +
                ", goodsName='" + foodName + '\'' +
                ", specification='" + modelName + '\'' +
                ", num='" + cgcount + '\'' +
                ", unit='" + unitName + '\'' +
                ", producedDate='" + goodsscrq + '\'' +
                ", expirationDate='" + goodsbzq + '\'' +
                '}';
    }
}
