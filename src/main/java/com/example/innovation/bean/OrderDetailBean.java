/*
 * Holds one order record as plain mutable state. Every field is private, and each has a getter
 * that returns it unchanged and a setter that overwrites it. There is no validation, conversion or
 * logic linking fields. Being Serializable, an instance can be written whole by Java
 * serialization. No serialVersionUID is declared, so the runtime derives one from the class shape,
 * and adding, removing or retyping a field changes it. The fields are declared in two groups,
 * which has no effect on behaviour. Primitive fields read as 0 until set and String fields as
 * null, so an unset number cannot be told apart from an explicit 0.
 */
package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 订单返回详情实体类
 */
public class OrderDetailBean implements Serializable {

    /**
     * This and the other time-like fields (receivingTime, date, createTime, paidTime) are kept as
     * String. No parsing or format check happens here; whatever text is set is returned as-is.
     */
    private String joinTime;
    /**
     * orderWait, orderAccept and orderOff are plain ints with no range check. Negative or any
     * other values pass through the setters unchanged, and 0 is also what an unset field reads as.
     */
    private int orderWait;
    private int orderAccept;
    private int orderOff;
    /**
     * odd is a free-form String, and nothing here ties it to orderNumber or thirdOrderNumber.
     */
    private String odd;
    private String receivingTime;

    public String getOdd() {
        return odd;
    }

    public void setOdd(String odd) {
        this.odd = odd;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public int getOrderWait() {
        return orderWait;
    }

    public void setOrderWait(int orderWait) {
        this.orderWait = orderWait;
    }

    public int getOrderAccept() {
        return orderAccept;
    }

    public void setOrderAccept(int orderAccept) {
        this.orderAccept = orderAccept;
    }

    public int getOrderOff() {
        return orderOff;
    }

    public void setOrderOff(int orderOff) {
        this.orderOff = orderOff;
    }

    /**
     * id is a long that reads as 0 until setId is called. A zero id may therefore mean either an
     * unset bean or a real id of 0; the class does not distinguish them.
     */
    private long id;
    private String mainShopName;
    private String branchShopName;
    private String address;
    private String contactNumber;
    private String mainImageValue;
    private String num;
    private String orderNumber;
    private String date;
    private String createTime;
    /**
     * type and typeValue are stored independently. Setting one does not update the other, so a
     * caller that changes one must also set the other to keep them matching.
     */
    private int type;
    private String typeValue;
    private String thirdOrderNumber;
    private String tradeType;
    private String tableName;
    private String deviceId;
    private String deviceName;
    private String userId;
    private String userName;
    private String name;
    private String phone;
    private String remark;
    /**
     * price, realityPrice and shouldPrice are separate ints. The class never derives one from
     * another or checks that they agree, and int caps any value at 2147483647.
     */
    private int price;
    private int realityPrice;
    private int shouldPrice;
    /**
     * orderStatus and shopRead are raw ints; no allowed set of values is enforced here.
     */
    private int orderStatus;
    private String paidTime;
    private int shopRead;
    private String sysUserId;
    private String openid;

    public void setId(long id){
        this.id=id;
    }

    public long getId(){
        return id;
    }

    public void setMainShopName(String mainShopName){
        this.mainShopName=mainShopName;
    }

    public String getMainShopName(){
        return mainShopName;
    }

    public void setBranchShopName(String branchShopName){
        this.branchShopName=branchShopName;
    }

    public String getBranchShopName(){
        return branchShopName;
    }

    public void setAddress(String address){
        this.address=address;
    }

    public String getAddress(){
        return address;
    }

    public void setContactNumber(String contactNumber){
        this.contactNumber=contactNumber;
    }

    public String getContactNumber(){
        return contactNumber;
    }

    public void setMainImageValue(String mainImageValue){
        this.mainImageValue=mainImageValue;
    }

    public String getMainImageValue(){
        return mainImageValue;
    }

    public void setNum(String num){
        this.num=num;
    }

    public String getNum(){
        return num;
    }

    public void setOrderNumber(String orderNumber){
        this.orderNumber=orderNumber;
    }

    public String getOrderNumber(){
        return orderNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setType(int type){
        this.type=type;
    }

    public int getType(){
        return type;
    }

    public void setTypeValue(String typeValue){
        this.typeValue=typeValue;
    }

    public String getTypeValue(){
        return typeValue;
    }

    public void setThirdOrderNumber(String thirdOrderNumber){
        this.thirdOrderNumber=thirdOrderNumber;
    }

    public String getThirdOrderNumber(){
        return thirdOrderNumber;
    }

    public void setTradeType(String tradeType){
        this.tradeType=tradeType;
    }

    public String getTradeType(){
        return tradeType;
    }

    public void setTableName(String tableName){
        this.tableName=tableName;
    }

    public String getTableName(){
        return tableName;
    }

    public void setDeviceId(String deviceId){
        this.deviceId=deviceId;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public void setDeviceName(String deviceName){
        this.deviceName=deviceName;
    }

    public String getDeviceName(){
        return deviceName;
    }

    public void setUserId(String userId){
        this.userId=userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setUserName(String userName){
        this.userName=userName;
    }

    public String getUserName(){
        return userName;
    }

    public void setName(String name){
        this.name=name;
    }

    public String getName(){
        return name;
    }

    public void setPhone(String phone){
        this.phone=phone;
    }

    public String getPhone(){
        return phone;
    }

    public void setRemark(String remark){
        this.remark=remark;
    }

    public String getRemark(){
        return remark;
    }

    public void setPrice(int price){
        this.price=price;
    }

    public int getPrice(){
        return price;
    }

    public void setRealityPrice(int realityPrice){
        this.realityPrice=realityPrice;
    }

    public int getRealityPrice(){
        return realityPrice;
    }

    public void setShouldPrice(int shouldPrice){
        this.shouldPrice=shouldPrice;
    }

    public int getShouldPrice(){
        return shouldPrice;
    }

    public void setOrderStatus(int orderStatus){
        this.orderStatus=orderStatus;
    }

    public int getOrderStatus(){
        return orderStatus;
    }

    public void setPaidTime(String paidTime){
        this.paidTime=paidTime;
    }

    public String getPaidTime(){
        return paidTime;
    }

    public void setShopRead(int shopRead){
        this.shopRead=shopRead;
    }

    public int getShopRead(){
        return shopRead;
    }

    public void setSysUserId(String sysUserId){
        this.sysUserId=sysUserId;
    }

    public String getSysUserId(){
        return sysUserId;
    }


    public void setOpenid(String openid){
        this.openid=openid;
    }

    public String getOpenid(){
        return openid;
    }

}
