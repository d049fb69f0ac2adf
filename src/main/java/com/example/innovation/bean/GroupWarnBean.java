/*
 * Describes one warning raised for a team group, with its head-count figures and a list of
 * per-person inspection records held in WarnDetail. The outer type keeps every scalar as a String,
 * while WarnDetail keeps its ids as long and its status as int, so numbers arrive as text on the
 * group and as numbers on each detail. Callers read the group fields and then walk getWarnDetail
 * for the people. Nothing links or cross-checks the two levels, and no method computes anything.
 */
package com.example.innovation.bean;

import java.util.List;

public class GroupWarnBean {
        /**
         * The list is stored and returned by reference with no copy, so changes made through the
         * getter's result show up in this bean; it stays null until setWarnDetail is called.
         */
        private List<WarnDetail> warnDetail;
        private String id;
        private String warnDate;
        private String latestTime;
        private String organizationId;
        private String departmentId;
        private String teamGroupId;
        /**
         * memberNum, standardNum, actualNum and absentNum are text, and nothing here keeps
         * absentNum equal to standardNum minus actualNum or holds any other relation among them;
         * callers must parse them before arithmetic.
         */
        private String memberNum;
        private String standardNum;
        private String actualNum;
        private String absentNum;
        /**
         * msgStatus is free text, and this class defines no fixed set of values for it.
         */
        private String msgStatus;
        private String teamGroupName;

        public List<WarnDetail> getWarnDetail() {
                return warnDetail;
        }

        public void setWarnDetail(List<WarnDetail> warnDetail) {
                this.warnDetail = warnDetail;
        }

        public String getId() {
                return id;
        }

        public void setId(String id) {
                this.id = id;
        }

        public String getWarnDate() {
                return warnDate;
        }

        public void setWarnDate(String warnDate) {
                this.warnDate = warnDate;
        }

        public String getLatestTime() {
                return latestTime;
        }

        public void setLatestTime(String latestTime) {
                this.latestTime = latestTime;
        }

        public String getOrganizationId() {
                return organizationId;
        }

        public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
        }

        public String getDepartmentId() {
                return departmentId;
        }

        public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
        }

        public String getTeamGroupId() {
                return teamGroupId;
        }

        public void setTeamGroupId(String teamGroupId) {
                this.teamGroupId = teamGroupId;
        }

        public String getMemberNum() {
                return memberNum;
        }

        public void setMemberNum(String memberNum) {
                this.memberNum = memberNum;
        }

        public String getStandardNum() {
                return standardNum;
        }

        public void setStandardNum(String standardNum) {
                this.standardNum = standardNum;
        }

        public String getActualNum() {
                return actualNum;
        }

        public void setActualNum(String actualNum) {
                this.actualNum = actualNum;
        }

        public String getAbsentNum() {
                return absentNum;
        }

        public void setAbsentNum(String absentNum) {
                this.absentNum = absentNum;
        }

        public String getMsgStatus() {
                return msgStatus;
        }

        public void setMsgStatus(String msgStatus) {
                this.msgStatus = msgStatus;
        }

        public String getTeamGroupName() {
                return teamGroupName;
        }

        public void setTeamGroupName(String teamGroupName) {
                this.teamGroupName = teamGroupName;
        }

/**
 * WarnDetail is an inner class, not a static one, so creating it needs an enclosing GroupWarnBean
 * instance, written as outer.new WarnDetail().
 */
public class WarnDetail {

        /**
         * The long and int fields default to 0 instead of null, so an unset id or status cannot be
         * told apart from a real zero.
         */
        private long id;

        private long inspectionWarnId;

        private long organizationId;

        private long userOrganizationId;

        private String personName;

        /**
         * inspectionTime is plain text, while inspectionStatus is an int whose values have no
         * meaning defined in this class.
         */
        private String inspectionTime;

        private int inspectionStatus;

        private String inspectionDesc;

        /**
         * These setters take primitive parameters, so passing a null Long or Integer throws a
         * NullPointerException when it is unboxed at the call site.
         */
        public void setId(long id) {
                this.id = id;
        }
        public long getId() {
                return id;
        }

        public void setInspectionWarnId(long inspectionWarnId) {
                this.inspectionWarnId = inspectionWarnId;
        }
        public long getInspectionWarnId() {
                return inspectionWarnId;
        }

        public void setOrganizationId(long organizationId) {
                this.organizationId = organizationId;
        }
        public long getOrganizationId() {
                return organizationId;
        }

        public void setUserOrganizationId(long userOrganizationId) {
                this.userOrganizationId = userOrganizationId;
        }
        public long getUserOrganizationId() {
                return userOrganizationId;
        }

        public void setPersonName(String personName) {
                this.personName = personName;
        }
        public String getPersonName() {
                return personName;
        }

        public void setInspectionTime(String inspectionTime) {
                this.inspectionTime = inspectionTime;
        }
        public String getInspectionTime() {
                return inspectionTime;
        }

        public void setInspectionStatus(int inspectionStatus) {
                this.inspectionStatus = inspectionStatus;
        }
        public int getInspectionStatus() {
                return inspectionStatus;
        }

        public void setInspectionDesc(String inspectionDesc) {
                this.inspectionDesc = inspectionDesc;
        }
        public String getInspectionDesc() {
                return inspectionDesc;
        }

}


}
