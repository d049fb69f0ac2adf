package com.example.innovation.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed value.
 */
public class DistributeMo implements Serializable {
    public String code;//     --采购单编号;
    public String telHuman;//  -总部联系人;
    public String leaderTel;// -负责人电话;
    public String leaderName;// 负责人;
    public long id;// --编号;
    public String creatTime;//  --创建时间;
    public String sendTime;//  --发货时间;
    public String supplierName;// --供货商;
    public String checkStatusName;// -验收状态名称;
    public String money;//  --金额;
    public String organizationName;//   --组织名称;
    /**
     * A primitive int that reads 0 when absent. id likewise reads 0.
     */
    public int orderStatus;// -配送状态;
    public String tel;// 联系电话;


}
