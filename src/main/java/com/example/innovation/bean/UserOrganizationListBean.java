/*
 * Serializable holder of an organization's name and signature image text, with plain getters and
 * setters. It declares no serialVersionUID, so the JVM derives one from the class.
 */
package com.example.innovation.bean;

import java.io.Serializable;

public class UserOrganizationListBean implements Serializable {
    /**
     * name : 测试组织
     */

    /**
     * 交醒签名
     */
    private String signatureImg;
    /**
     * 组织名称
     */
    private String name;

    public String getSignatureImg() {
        return signatureImg;
    }

    public void setSignatureImg(String signatureImg) {
        this.signatureImg = signatureImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
