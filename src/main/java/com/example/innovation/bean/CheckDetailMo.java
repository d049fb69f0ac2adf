/*
 * Holds one inspection record. It covers problem counts and texts by severity (important, common,
 * major and common defects, suggestions), a conclusion, result handling, dates, audit state and
 * score strings. It also holds a list of signers (CheckSignMo), a list of special items and a
 * nested score summary (ScoerVo). Most fields are public and also have accessors, so reading the
 * field or calling its getter gives the same value. resultResolve, checkCount, isShowResolveFlag,
 * isShowCheckRecord and templateType are private and reachable only through their accessors.
 * Counts are stored as strings, and no arithmetic is done on them here.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * X品检品控Mo
 */

public class CheckDetailMo implements Serializable {

    /**
     * Returns the Integer as stored, which is null until setTemplateType is called. Unboxing that
     * null into an int throws NullPointerException. The field itself is declared at the end of the
     * class, which is valid for Java fields.
     */
    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public String id;
    /**
     * An Integer rather than int, so "not set" is null, not 0 as with check or dsfCheckType.
     */
    private Integer resultResolve;
    public String type;
    public String userName;
    public String principalSignatureImg;
    /**
     * programmeDay 方案天
     **/
    public String programmeDay;
    /**
     * Conclusion 结论
     **/
    public String conclusion;
    /**
     * countNum 问题总数
     **/
    public String countNum;

    public String importantcon;

    public String commonlycon;
    /**
     * important_num 重要问题数
     **/
    public String importantNum;
    /**
     * important 重要问题
     **/
    public String important;

    /**
     * commonly_num 一般问题数
     **/
    public String commonlyNum;

    /**
     * commonly 一般问题
     **/
    public String commonly;
    /**
     * bug_important_num 重大缺陷问题数
     **/
    public String bugImportantNum;
    /**
     * bug_commonly_num 一般缺陷问题数
     **/
    public String bugCommonlyNum;
    /**
     * reasonable_num 合理化建议数
     **/
    public String reasonableNum;
    /**
     * reasonable 合理化建议
     **/
    public String reasonable;
    /**
     * result_handl 结果处理
     **/
    public String resultHandl;
    /**
     * create_time 日期
     **/
    public String createTime;
    /**
     * explain 说明
     **/
    public String explain;
    /**
     * job 岗位
     **/
    public String job;
    /**
     * batch 批次
     **/
    public String batch;
    /**
     * check 审核状态
     **/
    public int check;
    public String image;
    public String modelName;
    /**
     * newUserName 审核人
     **/
    public String newUserName;
    public String templateName;

    /**
     * Private and a primitive, so it reads 0 until setCheckCount is called.
     */
    private int checkCount;

    /**
     * 得分
     */
    public String score;

    /**
     * bjfScore, gzbt, publicity and total have no accessors, and neither does isClosedFlag below,
     * so they are used only as public fields. isClosedFlag is a primitive int and reads 0 until
     * assigned, which lies outside the 1 to 4 steps listed for it.
     */
    public String bjfScore;

    public String gzbt;

    public String publicity;

    public String total;

    /**
     * 提报 1  审核 2  解决 3  关闭4
     */
    public int isClosedFlag;

    public String getId() {
        return id;
    }


    public String getPrincipalSignatureImg() {
        return principalSignatureImg;
    }

    public void setPrincipalSignatureImg(String principalSignatureImg) {
        this.principalSignatureImg = principalSignatureImg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * yydName, relname and dizhi are public fields declared here, between methods, and each also
     * has a getter and setter.
     */
    public String yydName;
    public String relname;

    public String dizhi;

    public String getYydName() {
        return yydName;
    }

    public void setYydName(String yydName) {
        this.yydName = yydName;
    }

    /**
     * Primitive int, so 0 until setIsShowResolveFlag is called.
     */
    private int isShowResolveFlag;

    public int getIsShowResolveFlag() {
        return isShowResolveFlag;
    }

    public void setIsShowResolveFlag(int isShowResolveFlag) {
        this.isShowResolveFlag = isShowResolveFlag;
    }


    public String fzrtel;

    public String getFzrtel() {
        return fzrtel;
    }

    public void setFzrtel(String fzrtel) {
        this.fzrtel = fzrtel;
    }

    public String fzr;

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String permitnumber;

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getRelname() {
        return relname;
    }

    public void setRelname(String relname) {
        this.relname = relname;
    }

    public String getPermitnumber() {
        return permitnumber;
    }

    public void setPermitnumber(String permitnumber) {
        this.permitnumber = permitnumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getProgrammeDay() {
        return programmeDay;
    }

    public void setProgrammeDay(String programmeDay) {
        this.programmeDay = programmeDay;
    }

    public String getCountNum() {
        return countNum;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public String getImportantcon() {
        return importantcon;
    }

    public void setImportantcon(String importantcon) {
        this.importantcon = importantcon;
    }

    public String getCommonlycon() {
        return commonlycon;
    }

    public void setCommonlycon(String commonlycon) {
        this.commonlycon = commonlycon;
    }

    public String getImportantNum() {
        return importantNum;
    }

    public void setImportantNum(String importantNum) {
        this.importantNum = importantNum;
    }

    public String getImportant() {
        return important;
    }

    public void setImportant(String important) {
        this.important = important;
    }

    public String getCommonlyNum() {
        return commonlyNum;
    }

    public void setCommonlyNum(String commonlyNum) {
        this.commonlyNum = commonlyNum;
    }

    public String getCommonly() {
        return commonly;
    }

    public void setCommonly(String commonly) {
        this.commonly = commonly;
    }

    public String getBugImportantNum() {
        return bugImportantNum;
    }

    public void setBugImportantNum(String bugImportantNum) {
        this.bugImportantNum = bugImportantNum;
    }

    public String getBugCommonlyNum() {
        return bugCommonlyNum;
    }

    public void setBugCommonlyNum(String bugCommonlyNum) {
        this.bugCommonlyNum = bugCommonlyNum;
    }

    public String getReasonableNum() {
        return reasonableNum;
    }

    public void setReasonableNum(String reasonableNum) {
        this.reasonableNum = reasonableNum;
    }

    public String getReasonable() {
        return reasonable;
    }

    public void setReasonable(String reasonable) {
        this.reasonable = reasonable;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * Returns the audit state as an int, 0 until set, because the field is a primitive.
     */
    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getNewUserName() {
        return newUserName;
    }

    public void setNewUserName(String newUserName) {
        this.newUserName = newUserName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }


    /**
     * Both lists are null until assigned, and no getter creates them lazily, so callers must check
     * for null before iterating. Java serialization of the whole record also needs the list
     * objects and each element in them to be serializable.
     */
    public List<CheckSignMo> userOrganizationList;
    public List<SpecialListMo> problemResultContentSpecialVoList;


    /**
     * Declared static, so it can be created without a CheckDetailMo, as new
     * CheckDetailMo.CheckSignMo(). Its long ids read 0 until set.
     */
    public static class CheckSignMo implements Serializable {
        private long id;
        private long sysUserId;
        private String name;
        private String signatureImg;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(long sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSignatureImg() {
            return signatureImg;
        }

        public void setSignatureImg(String signatureImg) {
            this.signatureImg = signatureImg;
        }
    }


    /**
     * Public field with accessors, so the summary can be set either directly or through
     * setScoerVo. It is null until one of them runs.
     */
    public ScoerVo scoerVo;

    public ScoerVo getScoerVo() {
        return scoerVo;
    }

    public void setScoerVo(ScoerVo scoerVo) {
        this.scoerVo = scoerVo;
    }

    /**
     * A non-static inner class, so each ScoerVo holds a reference to the CheckDetailMo that
     * created it and can only be built from an existing one, as outer.new ScoerVo(). Serializing a
     * ScoerVo therefore writes its enclosing record as well.
     */
    public class ScoerVo implements Serializable {
        private String count;
        private String yearCount;

        public String getYearCount() {
            return yearCount;
        }

        public void setYearCount(String yearCount) {
            this.yearCount = yearCount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    public String getIsShowCheckRecord() {
        return isShowCheckRecord;
    }

    public void setIsShowCheckRecord(String isShowCheckRecord) {
        this.isShowCheckRecord = isShowCheckRecord;
    }

    /**
     * A String flag, null until set, unlike isShowResolveFlag, which is an int that starts at 0.
     */
    private String isShowCheckRecord;

    public int getDsfCheckType() {
        return dsfCheckType;
    }

    public void setDsfCheckType(int dsfCheckType) {
        this.dsfCheckType = dsfCheckType;
    }

    /**
     * Public primitive with accessors, so it reads 0 until assigned either way.
     */
    public int dsfCheckType;

    public Integer getResultResolve() {
        return resultResolve;
    }

    public void setResultResolve(Integer resultResolve) {
        this.resultResolve = resultResolve;
    }

    private Integer templateType;
}
