package com.example.innovation.bean;

/**
 * 首页轮播
 */
public class NewBannerBean {
    private String id;
    private String title;
    private String imgs;
    private String link;
    private String articletype;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgs() {
        return imgs;
    }

    /**
     * imgs is the only field with a setter, so it can be rewritten after loading.
     */
    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getLink() {
        return link;
    }

    public String getArticletype() {
        return articletype;
    }
}
