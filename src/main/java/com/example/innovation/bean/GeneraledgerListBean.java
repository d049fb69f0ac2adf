/*
 * Holds one ledger list entry as twelve String properties, each with a plain getter and setter
 * that store and return the value unchanged. Nothing is derived or validated, instances share no
 * state, and any property that was never set reads back as null.
 */
package com.example.innovation.bean;

public class GeneraledgerListBean {
    private String isSupply;
    /**
     * organizationId is a String here, unlike the long organizationId on GroupWarnBean.WarnDetail,
     * so matching the two needs a conversion.
     */
    private String organizationId;
    /**
     * dateTime and continueTime are stored as text with no parsing, so their format and units are
     * whatever the source supplied.
     */
    private String dateTime;
    private String organizationName;
    private String syntheticalId;
    private String subjectName;
    private String departmentName;
    private String reperson;
    private String userName;
    private String continueTime;
    private String duty;
    private String creatUser;

    /**
     * Setters overwrite their field unconditionally and accept null or empty text, so a partly
     * filled entry is possible and readers should expect null from any getter.
     */
    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getSyntheticalId() {
        return syntheticalId;
    }

    public void setSyntheticalId(String syntheticalId) {
        this.syntheticalId = syntheticalId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getReperson() {
        return reperson;
    }

    public void setReperson(String reperson) {
        this.reperson = reperson;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContinueTime() {
        return continueTime;
    }

    public void setContinueTime(String continueTime) {
        this.continueTime = continueTime;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getCreatUser() {
        return creatUser;
    }

    public void setCreatUser(String creatUser) {
        this.creatUser = creatUser;
    }
}
