/*
 * Holds one row of a leftover-food ledger list: id, ledger time, leader, food name, meal time, and
 * surplus and isSupply flags. All of them are strings behind getter and setter pairs. Each field
 * also appears under the same name in LeftoverLettuceDetailBean, but a list row lacks the in and
 * out times, temperature flags and dish list.
 */
package com.example.innovation.bean;

public class LeftoverLettuceListBean {

    /**
     * id : 1336762547720691714
     * ledgerTime : 2020年12月10日 09:07:10
     * leftoversFoodsName : 包子
     * mealTimeName : 早
     * isSurplus : 是
     */
    private String id;
    /**
     * ledgerTime arrives as formatted text, as in the sample above, and isSurplus as a yes/no
     * word. Neither is parsed here.
     */
    private String ledgerTime;
    private String leaderName;
    private String leftoversFoodsName;
    private String mealTimeName;
    private String isSurplus;
    private String isSupply;

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLedgerTime() {
        return ledgerTime;
    }

    public void setLedgerTime(String ledgerTime) {
        this.ledgerTime = ledgerTime;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeftoversFoodsName() {
        return leftoversFoodsName;
    }

    public void setLeftoversFoodsName(String leftoversFoodsName) {
        this.leftoversFoodsName = leftoversFoodsName;
    }

    public String getMealTimeName() {
        return mealTimeName;
    }

    public void setMealTimeName(String mealTimeName) {
        this.mealTimeName = mealTimeName;
    }

    public String getIsSurplus() {
        return isSurplus;
    }

    public void setIsSurplus(String isSurplus) {
        this.isSurplus = isSurplus;
    }
}
