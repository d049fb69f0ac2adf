/*
 * Holds one contract signer's id, name and image URL as a Serializable value with plain accessors.
 * It declares no serialVersionUID, so the JVM computes one from the class shape.
 */
package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 电子合同签约人数据定义
 */
public class SignBean implements Serializable {
    /**
     * id
     */
    private long id;
    /**
     * 签约人名字
     */
    private String siginerName;
    /**
     * 签约人图片
     */
    private String siginerImageUrl;

    /**
     * Returns 0 when the id was never set, since the field is a primitive long.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSiginerName() {
        return siginerName;
    }

    public void setSiginerName(String siginerName) {
        this.siginerName = siginerName;
    }

    public String getSiginerImageUrl() {
        return siginerImageUrl;
    }

    public void setSiginerImageUrl(String siginerImageUrl) {
        this.siginerImageUrl = siginerImageUrl;
    }
}
