package com.example.innovation.bean;

/**
 * 晨检人员
 */
public class StaffCheckContentUserBean {
    private String id;
    private String sysUserId;
    private String name;
    private String organizationId;
    /**
     * temperature is held as text, so comparing it with a limit needs parsing, and a blank or
     * non-numeric value will not parse.
     */
    private String temperature;
    private String temperatureImg;
    private String signatureImg;

    public String getId() {
        return id;
    }

    public String getSysUserId() {
        return sysUserId;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTemperatureImg() {
        return temperatureImg;
    }

    public String getSignatureImg() {
        return signatureImg;
    }
}
