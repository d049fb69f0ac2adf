/*
 * Holds one warning record: creation time, id, model name, post status and sample picture text,
 * all Strings behind plain getters and setters.
 */
package com.example.innovation.bean;

public class WarningDetailBean {

    /**
     * createTime : 2020-05-21 09:51:18
     * id : 663205202802319360
     * linkDataModelName : 越界告警
     * postStatus : 0
     * samplePictureUrls : 663226055824302080
     */

    private String createTime;
    private String id;
    private String linkDataModelName;
    /**
     * The post status is kept as text, so tests against a code need equals, as in
     * "0".equals(getPostStatus()).
     */
    private String postStatus;
    /**
     * This is one String field, so any list form that callers need must be derived from it outside
     * this class.
     */
    private String samplePictureUrls;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkDataModelName() {
        return linkDataModelName;
    }

    public void setLinkDataModelName(String linkDataModelName) {
        this.linkDataModelName = linkDataModelName;
    }

    public String getSamplePictureUrls() {
        return samplePictureUrls;
    }

    public void setSamplePictureUrls(String samplePictureUrls) {
        this.samplePictureUrls = samplePictureUrls;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }
}
