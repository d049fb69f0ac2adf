package com.example.innovation.bean;

import java.util.List;

/**
 * 登录返回
 */
public class LoginUserBean {
    private EmployeeBean user;
    private Organization organization;
    private OrganizationDetail organizationDetail;
    /**
     * Typed as Object, so its shape is not fixed here; check the runtime type before casting.
     */
    private Object roleOrganization;
    private LoginInfo loginInfo;
    /**
     * Added columns versus all columns; either list can be null.
     */
    private List<AppColumn> appColumnList; //已添加的栏目
    private List<AppColumn> appColumnAll; //全部栏目
    private String sessionToken;
    /**
     * Primitive boolean, so a missing value reads as false.
     */
    private boolean updatePassWord; //密码即将过期
    private String chargeAreaCode;

    public EmployeeBean getUser() {
        return user;
    }

    public Organization getOrganization() {
        return organization;
    }

    public OrganizationDetail getOrganizationDetail() {
        return organizationDetail;
    }

    public Object getRoleOrganization() {
        return roleOrganization;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public List<AppColumn> getAppColumnList() {
        return appColumnList;
    }

    public List<AppColumn> getAppColumnAll() {
        return appColumnAll;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public boolean isUpdatePassWord() {
        return updatePassWord;
    }

    public String getChargeAreaCode() {
        return chargeAreaCode;
    }
}
