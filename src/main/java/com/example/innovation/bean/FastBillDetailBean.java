/*
 * Holds the details of one waste-handling bill as plain strings, each exposed through a getter and
 * setter that store or return it unchanged. newHandlerName is the one field the comment block
 * below does not list. Nothing here validates or converts values, so counts, dates and flags stay
 * as text.
 */
package com.example.innovation.bean;

/*
fullName	经营场所
handleDate	处理日期
handlerName	经营户负责人
id	单号
imgs	照片
isSupply	是否补单
memo	备注
organizationId	机构ID
otherWaste	其它废弃物
receiver	接收人
receiverCompanyName	收集单位
receiverIdentityCard	接收人身份证号
swillNumber	泔水桶数
userName	经营户
wasteOilNumber	废弃油脂桶数
*/
public class FastBillDetailBean {
    private String fullName;
    private String handleDate;
    private String handlerName;
    private String id;
    /**
     * A single string even when there are several photos; splitting it, if needed, is left to
     * callers.
     */
    private String imgs;
    /**
     * Kept as a string rather than a boolean, so callers must compare text to tell the cases
     * apart.
     */
    private String isSupply;
    private String memo;
    private String organizationId;
    private String otherWaste;
    private String receiver;
    private String receiverCompanyName;
    private String receiverIdentityCard;
    /**
     * Both bucket counts are strings. Parse them before doing arithmetic, and allow for values
     * that are not numbers.
     */
    private String swillNumber;
    private String wasteOilNumber;
    private String userName;
    /**
     * Separate from handlerName. Neither setter touches the other field, so the two can differ.
     */
    private String newHandlerName;

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    public String getOtherWaste() {
        return otherWaste;
    }

    public void setOtherWaste(String otherWaste) {
        this.otherWaste = otherWaste;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getSwillNumber() {
        return swillNumber;
    }

    public void setSwillNumber(String swillNumber) {
        this.swillNumber = swillNumber;
    }

    public String getWasteOilNumber() {
        return wasteOilNumber;
    }

    public void setWasteOilNumber(String wasteOilNumber) {
        this.wasteOilNumber = wasteOilNumber;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getReceiverIdentityCard() {
        return receiverIdentityCard;
    }

    public void setReceiverIdentityCard(String receiverIdentityCard) {
        this.receiverIdentityCard = receiverIdentityCard;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReceiverCompanyName() {
        return receiverCompanyName;
    }

    public void setReceiverCompanyName(String receiverCompanyName) {
        this.receiverCompanyName = receiverCompanyName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNewHandlerName() {
        return newHandlerName;
    }

    public void setNewHandlerName(String newHandlerName) {
        this.newHandlerName = newHandlerName;
    }
}
