package com.example.innovation.bean;

/**
 * 可指派的人员
 */
public class AssignPeopleMo {
    /**
     * Public fields with no accessors. Both ids are kept separately as given.
     */
    public String userOrganizationId;
    public String sysUserId;
    public String name;
}
