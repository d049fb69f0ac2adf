/*
 * Serializable carrier for one self-check result: organization details, scores, problem counts and
 * two nested lists (problem items and signers). Many fields are public and also have getters and
 * setters, so direct field access and accessors read and write the same storage. Fields declared
 * private are reachable only through their accessors. Counts and scores are strings, so arithmetic
 * needs parsing. The int flags default to 0 and the boxed resultResolve defaults to null.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes its lists. The CheckSignMo elements implement
 * Serializable, and SpecialListMo elements must implement it too, or Java serialization fails at
 * runtime.
 */
public class SelfCheckDetailMo implements Serializable {
    public String conclusion;//总结
    public String permitnumber;//许可证
    public String dizhi;//地址
    public String fzrtel;//电话
    public String yydName;//经营者名称
    public String relname;//机构名称
    public String fzr;//负责人
    public String job;//职位
    /**
     * Boxed Integer, unlike the other flags, so it is null until set, and unboxing it to int
     * without a null check throws NullPointerException.
     */
    private Integer resultResolve;//1整改 2处置
    public String id;//自查Id
    /**
     * Public int defaulting to 0, so a fresh instance does not carry the code 10 until it is
     * explicitly assigned.
     */
    public int check;//10已保存未提交
    public String modelName;//本年计划
    public String monitorBranchNumber;// 食品生产许可证日常监督检查等级结果
    public String templateName;//分类名称
    public String resultHandl;//处理情况
    public String batch;//批次Id
    /**
     * score, bjfScore and total are independent strings, and total is never computed from the
     * other two here. A caller must parse them, handling null or empty values, before any
     * arithmetic.
     */
    public String score;//量化分级总
    public String bjfScore;//封底扣除分
    public String total;//总分数
    public int isClosedFlag;// 1 已整改
    public String createTime;//日期
    /**
     * String flag that starts null, so comparisons need a null-safe equals. It is separate from
     * the int flags around it.
     */
    public String isShowCheckRecord;//0 已自查 未提交，  1 需要自查到 0
    /**
     * Private int that defaults to 0 and is read only through getIsShowResolveFlag, so an unset
     * flag reads the same as 0.
     */
    private int isShowResolveFlag;//1 是否可整改
    public String image;//电子档头像
    public String explain;//机构说明
    public String healthCertificatesLack;//健康证持有率
    public String peopleEatingNumber;//用餐人数
    public String expiredFoodWeight;//过期食品重量
    public String expiredFoodBatch;//过期食品批次参数
    public String checkFoodBatch;//打包食品批次参数

    public String userName;//检查人
    /**
     * countNum, importantNum, commonlyNum, bugImportantNum, bugCommonlyNum and reasonableNum are
     * all strings. Nothing here ties countNum to the sum of the others, so a caller who sets the
     * parts must also set the total.
     */
    public String countNum;//问题点总数
    public String programmeDay;
    public String importantNum;
    public String importantcon;
    public String commonlycon;
    public String important;
    public String commonly;
    public String commonlyNum;
    public String bugImportantNum;
    public String bugCommonlyNum;
    public String reasonableNum;
    public String reasonable;
    /**
     * Both lists are null until assigned, so iterate only after a null check. The setters are
     * absent and assignment is by direct field access.
     */
    public List<SpecialListMo> problemResultContentSpecialVoList;
    public List<CheckSignMo> userOrganizationList;
    private String templateType;
    private String resolveDate;
    private String resolveUser;
    public String getIsShowCheckRecord() {
        return isShowCheckRecord;
    }

    public void setIsShowCheckRecord(String isShowCheckRecord) {
        this.isShowCheckRecord = isShowCheckRecord;
    }


    /**
     * Returns checkCount, whose declaration comes after these accessors. Field order does not
     * matter in Java, and the value defaults to 0.
     */
    public int getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    private int checkCount;

    public String getResolveDate() {
        return resolveDate;
    }

    public void setResolveDate(String resolveDate) {
        this.resolveDate = resolveDate;
    }

    public String getResolveUser() {
        return resolveUser;
    }

    public void setResolveUser(String resolveUser) {
        this.resolveUser = resolveUser;
    }

    public int getIsShowResolveFlag() {
        return isShowResolveFlag;
    }

    public void setIsShowResolveFlag(int isShowResolveFlag) {
        this.isShowResolveFlag = isShowResolveFlag;
    }

    public Integer getResultResolve() {
        return resultResolve;
    }

    public void setResultResolve(Integer resultResolve) {
        this.resultResolve = resultResolve;
    }

    /**
     * Public field with no accessors, so it can be read or written only by direct field access.
     */
    public String publicity;// 实行食品安全量化分级管理明示化

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the public principalSignatureImg field, declared just below. The accessor and direct
     * access refer to the same value.
     */
    public String getPrincipalSignatureImg() {
        return principalSignatureImg;
    }

    public void setPrincipalSignatureImg(String principalSignatureImg) {
        this.principalSignatureImg = principalSignatureImg;
    }

    public String principalSignatureImg;//签名

    public void setId(String id) {
        this.id = id;
    }

    public String getYydName() {
        return yydName;
    }

    public void setYydName(String yydName) {
        this.yydName = yydName;
    }

    public String getFzrtel() {
        return fzrtel;
    }

    public void setFzrtel(String fzrtel) {
        this.fzrtel = fzrtel;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getPermitnumber() {
        return permitnumber;
    }

    public void setPermitnumber(String permitnumber) {
        this.permitnumber = permitnumber;
    }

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

    /**
     * Static nested type, so instances exist without an enclosing SelfCheckDetailMo. It holds one
     * signer's name, signature image and two long ids that read 0 until set.
     */
    public static class CheckSignMo implements Serializable {
        private String signatureImg;
        private String name;
        private long id;
        private long sysUserId;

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
     * newUserName is a separate field from userName, and neither accessor touches the other, so
     * setting one leaves the other unchanged.
     */
    public String getNewUserName() {
        return newUserName;
    }

    public void setNewUserName(String newUserName) {
        this.newUserName = newUserName;
    }

    public String newUserName;//检查人

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
