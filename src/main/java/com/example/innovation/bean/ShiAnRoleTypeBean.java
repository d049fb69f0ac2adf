/*
 * Stores a role name and a type string through plain getters and setters.
 */
package com.example.innovation.bean;

public class ShiAnRoleTypeBean {
    private String roleName;
    private String shiAnConservatorType;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getShiAnConservatorType() {
        return shiAnConservatorType;
    }

    /**
     * The parameter is named differently from the field, but its value is stored unchanged in
     * shiAnConservatorType.
     */
    public void setShiAnConservatorType(String shianStaffType) {
        this.shiAnConservatorType = shianStaffType;
    }
}
