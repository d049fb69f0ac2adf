package com.example.innovation.bean;

public class OrgInfoMo {

    /**
     * Public fields with no accessors. An unset organizationId reads as 0, and the string fields
     * read as null.
     */
    public long organizationId; //组织ID
    public String name; //组织名称
    public String detailAddress; //组织详细地址
    public String enterpriseTypeName; //组织类型名称
    public String operatScaleName; //经营规模
}
