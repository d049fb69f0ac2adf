/*
 * Holds eleven String fields, each with a plain getter and setter that store and return the value
 * as given, with no validation, conversion or default, so every getter returns null until its
 * setter runs.
 */
package com.example.innovation.bean;

public class WasteListBean {
    private String id;
    /**
     * The field and its accessors getCreatTime and setCreatTime share this spelling, so renaming
     * one without the others breaks any caller that uses the accessor names.
     */
    private String creatTime;
    private String handlerName;
    private String receiver;
    /**
     * swillNumber and wasteOilNumber are Strings, so a caller must parse them before doing
     * arithmetic, and nothing here checks that they hold digits.
     */
    private String swillNumber;
    private String wasteOilNumber;
    /**
     * handleDate and handlerDate are two independent fields with their own accessors, and setting
     * one never changes the other.
     */
    private String handleDate;
    /**
     * isSupply is a String rather than a boolean, so any text, including null, passes through
     * unchanged.
     */
    private String isSupply;
    private String handlerDate;
    private String newHandlerName;
    private String otherWaste;

    public String getOtherWaste() {
        return otherWaste;
    }

    public void setOtherWaste(String otherWaste) {
        this.otherWaste = otherWaste;
    }

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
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

    public String getHandlerDate() {
        return handlerDate;
    }

    public void setHandlerDate(String handlerDate) {
        this.handlerDate = handlerDate;
    }

    public String getNewHandlerName() {
        return newHandlerName;
    }

    public void setNewHandlerName(String newHandlerName) {
        this.newHandlerName = newHandlerName;
    }
}
