/*
 * Carries one scored record. It has a top-level option text and value, score, sndjf and bndjf,
 * plus contact, image, signature and explanation fields, and a list of ItemList rows. Every
 * top-level value is a String, numbers included, so callers must parse them before doing
 * arithmetic. Only the ItemList entries hold a numeric float optionval. There is no logic; values
 * go in and out only through the getter and setter pairs.
 */
package com.example.innovation.bean;

import java.util.List;

public class JfGlBean {

    /**
     * optionval : 0.2
     * optiontext : 1、周边没有污水池，设备废弃物紧急堆放点等各类污染源，通风良好、无异味
     * score : 88
     * sndjf : 93
     * bndjf : 2
     * id : 752426317880197120
     */

    private String optionval;
    private String optiontext;
    private String reperson;
    private String name;
    /**
     * score, sndjf and bndjf are held as text like the sample values above. Parsing them throws
     * NumberFormatException if the text is not numeric, and reading them before they are set gives
     * null.
     */
    private String score;
    private String sndjf;
    private String bndjf;
    private String tel;
    /**
     * Keeping id as a String preserves long identifiers like the sample exactly. Eighteen digits
     * exceed what a double can hold without rounding.
     */
    private String id;
    private String image;
    private String fzr;
    private String signboardName;

    /*修改详情字段*/

    private String telAll;
    private String createTime;
    /**
     * The list is null until set, so callers that iterate it must check for null first.
     */
    private List<ItemList> itemList;
    private String userName;
    private String recordHtml;
    private String principalSignatureImg;
    private String explain;
    private String operateImg;


    public String getTelAll() {
        return telAll;
    }

    public void setTelAll(String telAll) {
        this.telAll = telAll;
    }

    public String getSignboardName() {
        return signboardName;
    }

    public void setSignboardName(String signboardName) {
        this.signboardName = signboardName;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getPrincipalSignatureImg() {
        return principalSignatureImg;
    }

    public void setPrincipalSignatureImg(String principalSignatureImg) {
        this.principalSignatureImg = principalSignatureImg;
    }

    public String getRecordHtml() {
        return recordHtml;
    }

    public void setRecordHtml(String recordHtml) {
        this.recordHtml = recordHtml;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<ItemList> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSndjf() {
        return sndjf;
    }

    public void setSndjf(String sndjf) {
        this.sndjf = sndjf;
    }

    public String getOptiontext() {
        return optiontext;
    }

    public void setOptiontext(String optiontext) {
        this.optiontext = optiontext;
    }

    public String getOptionval() {
        return optionval;
    }

    public void setOptionval(String optionval) {
        this.optionval = optionval;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBndjf() {
        return bndjf;
    }

    public void setBndjf(String bndjf) {
        this.bndjf = bndjf;
    }

    public String getReperson() {
        return reperson;
    }

    public void setReperson(String reperson) {
        this.reperson = reperson;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOperateImg() {
        return operateImg;
    }

    public void setOperateImg(String operateImg) {
        this.operateImg = operateImg;
    }

    /**
     * ItemList is a non-static inner class, so every instance belongs to an enclosing JfGlBean.
     * Code outside must create one through an outer instance, as in bean.new ItemList().
     */
    public class ItemList {
        /**
         * optiontext : 人员操作符合规范：
         * optionval : 1.1
         */
        private String optiontext;
        /**
         * Unlike the outer optionval this is a float. A value such as 1.1 is held as a binary
         * approximation, and an unset value reads as 0.0 rather than null.
         */
        private float optionval;

        public float getOptionval() {
            return optionval;
        }

        public void setOptionval(float optionval) {
            this.optionval = optionval;
        }

        public String getOptiontext() {
            return optiontext;
        }

        public void setOptiontext(String optiontext) {
            this.optiontext = optiontext;
        }
    }
}
