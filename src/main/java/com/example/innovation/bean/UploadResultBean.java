package com.example.innovation.bean;

/**
 * 图片上传返回
 */
public class UploadResultBean {
    /**
     * Null until filled, so check it before using it as an image path.
     */
    private String data; //图片路径

    public String getData() {
        return data;
    }
}
