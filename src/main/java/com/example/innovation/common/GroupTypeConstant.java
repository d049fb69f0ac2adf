package com.example.innovation.common;

/**
 * Group-type codes. Each value is final and case-sensitive, so it can serve as a switch label and
 * must match the listed spelling exactly. Field names differ from values: PERSONINFO holds
 * "personalInfo" and MCHECK holds "morningCheck".
 */
public class GroupTypeConstant {


    /**
     * 分组类型 枚举
     *晨午检信息(morningCheck)、
     *消毒记录(disinfect)
     *农残信息(pesticideResidue)
     *其他检查信息(other)
     *封样留样(reservedSample)
     *添加剂核对(additive)
     *网路交易信息(purchase)、
     *职工入职档案(archival)、
     *综合统计(synthesize)、
     *中小学预约点餐(shortPeriod)、
     *食品采购信息（suCheck）、
     *垃圾处置（waste）、
     *个人信息(personalInfo)、
     *宣传推广(generalize)
     *人脸识别需要的图片(faceDiscern)
     *证照录入(idPhoto)
     */



    /** 分组类型 晨午检信息(上午/下午) 代码 */
    public static final String MCHECK = "morningCheck";
    /** 分组类型 消毒记录 代码 */
    public static final String DISINFECT = "disinfect";
    /** 分组类型 农残信息 代码 */
    public static final String PESTICIDE = "pesticideResidue";
    /** 分组类型 添加剂核对 代码 */
    public static final String ADDITIVE = "additive";
    /** 分组类型 封样留样 代码 */
    public static final String SAMPLE = "reservedSample";
    /** 分组类型 入库、出库信息 代码 */
    public static final String PURCHASE = "purchase";
    /** 分组类型 职工入职档案 代码 */
    public static final String ARCHIVAL = "archival";
    /** 分组类型 综合、统计 代码*/
    public static final String SYNTHESIZE = "synthesize";
    /** 分组类型 中小学预约点餐 代码 */
    public static final String SHORTPERIOD = "shortPeriod";
    /** 分组类型 食品采购信息 代码 */
    public static final String SUCHECK = "suCheck";
    /** 分组类型 垃圾处置 代码 */
    public static final String WASTE = "waste";
    /** 分组类型 个人信息 代码 */
    public static final String PERSONINFO = "personalInfo";
    /** 分组类型 宣传推广 代码 */
    public static final String GENERALIZE = "generalize";
    /** 分组类型 其他检查信息 代码 */
    public static final String OTHER = "other";
    /** 分组类型 人脸识别需要的图片 代码 */
    public static final String FACEDISCERN = "faceDiscern";
    /** 分组类型 证照录入 代码 */
    public static final String IDPHOTO = "idPhoto";

}
