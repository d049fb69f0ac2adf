package com.example.innovation.bean;

/**
 * 食安管理员
 */
public class SelectSafe {
    /**
     * id is a primitive long, so a missing value reads as 0, never null.
     */
    private long id;
    private String name;
    /**
     * sex is a String, so compare it with the text "0" or "1", not with int values.
     */
    private String sex; //0 男 1 女
    private String code;
    private String icard;
    private String icardAll;
    private String phone;
    private String phoneAll;
    private String organizationName;
    private String credentialsDept; //发证机关
    private String credentialsDate; //发证日期
    private String type; //级别
    /**
     * Only getters exist, so every String field is null until filled from outside.
     */
    private String shiAnConservatorType;
    private String img; //照片
    private String safetyBookImg; //安全承诺书

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getCode() {
        return code;
    }

    public String getIcard() {
        return icard;
    }

    public String getIcardAll() {
        return icardAll;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAll() {
        return phoneAll;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getCredentialsDept() {
        return credentialsDept;
    }

    public String getCredentialsDate() {
        return credentialsDate;
    }

    public String getType() {
        return type;
    }

    public String getShiAnConservatorType() {
        return shiAnConservatorType;
    }

    public String getImg() {
        return img;
    }

    public String getSafetyBookImg() {
        return safetyBookImg;
    }
}
