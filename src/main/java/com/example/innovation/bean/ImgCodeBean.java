package com.example.innovation.bean;

/**
 * 图形验证码
 */
public class ImgCodeBean {
    private String uuid;
    /**
     * img must be base64-decoded before display; nothing here decodes it.
     */
    private String img; //base64 图片

    public String getUuid() {
        return uuid;
    }

    public String getImg() {
        return img;
    }
}
