package com.example.innovation.bean;

/**
 * 人脸照片上传结果
 */
public class AiFaceImageBean {
    /**
     * Only the compressed image URL is kept from the upload result.
     */
    private String compressImgUrl;

    public String getCompressImgUrl() {
        return compressImgUrl;
    }
}
