package com.example.innovation.bean;

import java.util.List;

/**
 * 人员信息（登录返回的用户，人员详情）
 */
public class EmployeeBean {
    /**
     * No setters: every field is read-only once filled. Coded fields such as education, duty,
     * department, teamGroup and healthType each come paired with a Name field for display.
     */
    private String id;
    private String sysUserId;
    private String userOrganizationId;
    private String name;
    private String zhName;
    private String loginName;
    /**
     * The session token comes back inside the same object as the personal details.
     */
    private String appUserToken;
    /**
     * Birth and birthday are separate fields; neither is derived from the other.
     */
    private String birth;
    private String birthday;
    private String icons;
    /**
     * Compared as the string "1", not as a number.
     */
    private String initial; //1 初始密码
    private String phoneAll;
    private String sex;
    private String icardAll; //身份证号
    private String groupId;
    private String education; //学历
    private String educationName;
    private String duty; //职务
    private String dutyName;
    private String department; //部门
    private String departmentName;
    private String teamGroup; //班组
    private String teamGroupName;
    private String healthBegindate; //体检日期
    /**
     * Held as a raw date string and never parsed here.
     */
    private String healthTime; //健康证到期日期
    private String healthStatus;
    private String healthType;
    private String healthTypeName;
    private String healthNum;
    private String healthFrom; //发证机关
    private String healthImg;
    private String mzt; //码状态
    private String mdz; //码地址
    private String hmcmyy; //红码/黄码原因
    /**
     * Null when never filled, so check before iterating.
     */
    private List<NodeMo> asList; //管理的房间

    public String getId() {
        return id;
    }

    public String getSysUserId() {
        return sysUserId;
    }

    public String getUserOrganizationId() {
        return userOrganizationId;
    }

    public String getName() {
        return name;
    }

    public String getZhName() {
        return zhName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getAppUserToken() {
        return appUserToken;
    }

    public String getBirth() {
        return birth;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIcons() {
        return icons;
    }

    public String getInitial() {
        return initial;
    }

    public String getPhoneAll() {
        return phoneAll;
    }

    public String getSex() {
        return sex;
    }

    public String getIcardAll() {
        return icardAll;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getEducation() {
        return education;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getDuty() {
        return duty;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getTeamGroup() {
        return teamGroup;
    }

    public String getTeamGroupName() {
        return teamGroupName;
    }

    public String getHealthBegindate() {
        return healthBegindate;
    }

    public String getHealthTime() {
        return healthTime;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public String getHealthType() {
        return healthType;
    }

    public String getHealthTypeName() {
        return healthTypeName;
    }

    public String getHealthNum() {
        return healthNum;
    }

    public String getHealthFrom() {
        return healthFrom;
    }

    public String getHealthImg() {
        return healthImg;
    }

    public String getMzt() {
        return mzt;
    }

    public String getMdz() {
        return mdz;
    }

    public String getHmcmyy() {
        return hmcmyy;
    }

    public List<NodeMo> getAsList() {
        return asList;
    }

    /**
     * Public field with no accessors; holds only the node id.
     */
    public static class NodeMo {
        public String nodeId;
    }
}
