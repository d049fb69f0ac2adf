package com.example.innovation.bean;

import java.util.List;

/**
 * 台账场景设置（工作责任人、消毒配置、关联摄像头）
 */
public class AccountSetInfoBean {
    private String workPersonId; //工作责任人id
    private String workPersonName; //工作责任人
    /**
     * A JSON string, not a list. It must be parsed into AirDisinfection entries before use.
     */
    private String disinfectionConfigJson; //消毒配置（AirDisinfection 列表的 json）
    private List<CameraAccountSetBean> disinfectionWkDevices; //关联的摄像头

    /**
     * There are no setters or constructors, so these values come only from filling the fields
     * directly.
     */
    public String getWorkPersonId() {
        return workPersonId;
    }

    public String getWorkPersonName() {
        return workPersonName;
    }

    public String getDisinfectionConfigJson() {
        return disinfectionConfigJson;
    }

    public List<CameraAccountSetBean> getDisinfectionWkDevices() {
        return disinfectionWkDevices;
    }
}
