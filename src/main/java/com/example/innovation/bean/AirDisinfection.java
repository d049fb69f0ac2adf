package com.example.innovation.bean;

/**
 * 消毒对象（餐具饮具、空气消毒等）及其消毒方法、数量；房间和紫外线灯的选项也用它
 */
public class AirDisinfection {
    private String type; //消毒对象类型 156 餐具饮具 157 餐饮容器 158 刀具砧板 159 清洁抹布 160 双手消毒 168 空气消毒 5066 其他消毒
    private String typeName; //消毒对象名称
    private String unit; //单位
    private String methodId; //消毒方法id
    private String methodName; //消毒方法
    private String number; //消毒数量
    /**
     * createUser and organizationId have no getters and are set only through the constructors.
     */
    private String createUser;
    private String organizationId;
    /**
     * Room, lamp and time fields are used when this class stands for those options instead of a
     * disinfection object.
     */
    private String roomId; //房间id
    private String homeName; //房间名称
    private String toolId; //紫外线灯id
    private String lightName; //紫外线灯名称
    private String tId; //时长id
    private String tName; //时长

    /**
     * Leaves every field null.
     */
    public AirDisinfection() {
    }

    /**
     * Sets only type, method, user and organisation. typeName, unit, methodName, number and the
     * option fields stay null.
     */
    public AirDisinfection(String type, String methodId, String createUser, String organizationId) {
        this.type = type;
        this.methodId = methodId;
        this.createUser = createUser;
        this.organizationId = organizationId;
    }

    /**
     * Fills a full object row. The room, lamp and time fields stay null.
     */
    public AirDisinfection(String type, String typeName, String unit, String methodId, String methodName, String number, String createUser, String organizationId) {
        this.type = type;
        this.typeName = typeName;
        this.unit = unit;
        this.methodId = methodId;
        this.methodName = methodName;
        this.number = number;
        this.createUser = createUser;
        this.organizationId = organizationId;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getMethodId() {
        return methodId;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getToolId() {
        return toolId;
    }

    public void setToolId(String toolId) {
        this.toolId = toolId;
    }

    public String getLightName() {
        return lightName;
    }

    public void setLightName(String lightName) {
        this.lightName = lightName;
    }

    /**
     * gettId and gettName keep the lower-case t of tId and tName. tName has no setter.
     */
    public String gettId() {
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public String gettName() {
        return tName;
    }
}
