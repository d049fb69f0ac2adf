/*
 * Holds the detail of one leftover-food ledger entry: the list fields plus in and out times,
 * temperature and warming flags, an isSupply flag and a list of GoodsBean dishes. Times and yes/no
 * flags are kept as display text rather than dates or booleans. They can be shown as received but
 * must be parsed before any comparison. The dish list is public and has no accessor, so code reads
 * and assigns it directly; it is null until assigned. Every other field is private behind a getter
 * and setter pair.
 */
package com.example.innovation.bean;

import java.util.List;

public class LeftoverLettuceDetailBean {


    /**
     * id : 1336762547720691714
     * ledgerTime : 2020年12月10日 09:07:10
     * leftoversFoodsName : 包子
     * mealTimeName : 早
     * isSurplus : 是
     * intoTime : 2020年12月10日 09:05:10
     * outTime : 2020年12月10日 09:07:10
     * temperatureName : 是
     * warmTimeName : 否
     */
    private String id;
    /**
     * ledgerTime, intoTime and outTime are text in the format of the sample above. Nothing here
     * parses them, so comparing two times means parsing with a matching pattern first.
     */
    private String ledgerTime;
    private String leaderName;
    private String leftoversFoodsName;
    private String mealTimeName;
    /**
     * isSurplus, temperatureName and warmTimeName hold yes/no words as in the sample, not
     * booleans. A check must compare the string itself.
     */
    private String isSurplus;
    private String intoTime;
    private String outTime;
    private String temperatureName;
    private String warmTimeName;
    /**
     * isSupply has no sample value above; like every String field here it reads null until set.
     */
    private String isSupply;

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    /**
     *  "billLeftoversDishesVoList": [
     *             {
     *                 "dishesId": "操作样例",
     *                 "dishesTypeName": "操作样例",
     *                 "dishesUnitName": "操作样例",
     *                 "processingTypeName": "操作样例"
     *             }
     *         ],
     */
    public List<GoodsBean> billLeftoversDishesVoList;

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

    public String getIntoTime() {
        return intoTime;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getTemperatureName() {
        return temperatureName;
    }

    public void setTemperatureName(String temperatureName) {
        this.temperatureName = temperatureName;
    }

    public String getWarmTimeName() {
        return warmTimeName;
    }

    public void setWarmTimeName(String warmTimeName) {
        this.warmTimeName = warmTimeName;
    }
}
