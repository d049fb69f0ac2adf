/*
 * Holds one self-check record for editing: location, time, batch, issue counts, inspector details,
 * a qualification flag, and a set of score and food-batch figures, mostly as strings. Three nested
 * classes carry related parts: RuleListMo, with private fields and accessors, holds the entries of
 * ruleList. CheckerMo, with public fields only, makes up the signature list, and ResultMo, also
 * public fields only, holds the draft result. Many outer fields are public and also have getters
 * and setters, so code can reach the same field either way. Nothing here goes beyond storing and
 * returning values.
 */
package com.example.innovation.bean;

import java.util.List;

public class EditSelfCheckListBean {
    private String address;
    private String createTime;
    private String id;
    private String batch;
    /**
     * The four issue counts are float, so fractional values are kept. Each defaults to 0 when
     * never set.
     */
    private float importantNum;
    private float commonlyNum;
    private float bugImportantNum;
    private float bugCommonlyNum;
    private String importantcon;
    private String commonlycon;
    private String userName;
    private String job;
    private String yydName;
    private String explain;

    private String isQualifiedName;

    /**
     * Explicitly 0, the same as Java's default for an int. As a primitive it can never be null,
     * unlike ResultMo.isQualified, which is an Integer.
     */
    private int isQualified = 0;

    /**
     * A rule entry whose fields sit behind accessors. id is a long, while templateId and
     * templateType are int, so the two kinds of identifier are not interchangeable without
     * conversion.
     */
    public static class RuleListMo {
        private long id;
        private int templateRuleLevel;
        private String templateRuleName;
        private int templateId;
        private int templateType;
        private int status;
        private int isDefault;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getTemplateRuleLevel() {
            return templateRuleLevel;
        }

        public void setTemplateRuleLevel(int templateRuleLevel) {
            this.templateRuleLevel = templateRuleLevel;
        }

        public String getTemplateRuleName() {
            return templateRuleName;
        }

        public void setTemplateRuleName(String templateRuleName) {
            this.templateRuleName = templateRuleName;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getTemplateType() {
            return templateType;
        }

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }

    /**
     * An Integer, so it stays null until set. Unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer isDefaultLevel;
    private List<RuleListMo> ruleList;
    /**
     * Public as well as exposed through a getter and setter, so both paths read and write the same
     * list. The list reference is stored as given.
     */
    public List<CheckerMo> problemResultSignatureVos;
    public String principalSignatureImg;

    /**
     * A plain holder with public fields and no accessors. Its id, userOrganizationId and
     * problemResultId are long values that default to 0.
     */
    public static class CheckerMo {
        public long id;
        public long userOrganizationId;
        public String name;
        public String signatureImg;
        public long problemResultId;
    }

    public ResultMo problemResultDrat;

    /**
     * A public-field holder for the draft result. isQualified and conclusion are Integer and may
     * be null, while isClosedFlag is an int that defaults to 0.
     */
    public static class ResultMo {
        public String image;
        public String programmeDay;
        public String explain;
        public String isQualifiedName;
        public int isClosedFlag;
        public Integer isQualified;
        public String principalSignatureImg;
        public String publicity;
        public Integer conclusion;
    }

    /**
     * Public and also reachable through getTemplateType and setTemplateType. As an int it defaults
     * to 0.
     */
    public int templateType;
    /**
     * score, total and bjfScore are text, so any arithmetic on them requires the caller to parse
     * them first.
     */
    public String score;
    public String total;
    public String bjfScore;
    public String healthCertificatesLack;
    public String checkFoodBatch;
    public String expiredFoodBatch;
    public String expiredFoodWeight;
    public String peopleEatingNumber;
    public String monitorBranchNumber;
    public String resultHandl;
    public List<SpecialListMo> problemResultContentSpecialVoList;
    public String resultHandleOption;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getImportantNum() {
        return importantNum;
    }

    public void setImportantNum(float importantNum) {
        this.importantNum = importantNum;
    }

    public float getCommonlyNum() {
        return commonlyNum;
    }

    public void setCommonlyNum(float commonlyNum) {
        this.commonlyNum = commonlyNum;
    }

    /**
     * The float overload. setBugImportantNum(int) further down writes the same field.
     */
    public void setBugImportantNum(float bugImportantNum) {
        this.bugImportantNum = bugImportantNum;
    }

    /**
     * An int argument selects this overload and is widened to float, so setCommonlyNum(3) stores
     * 3.0f, the same as the float version. Ints above 2^24 can lose precision in that widening.
     */
    public void setCommonlyNum(int commonlyNum) {
        this.commonlyNum = commonlyNum;
    }

    public float getBugImportantNum() {
        return bugImportantNum;
    }

    /**
     * Widens the same way as setCommonlyNum(int): an int such as 7 is stored as 7.0f in
     * bugImportantNum.
     */
    public void setBugImportantNum(int bugImportantNum) {
        this.bugImportantNum = bugImportantNum;
    }

    public float getBugCommonlyNum() {
        return bugCommonlyNum;
    }

    public void setBugCommonlyNum(float bugCommonlyNum) {
        this.bugCommonlyNum = bugCommonlyNum;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getYydName() {
        return yydName;
    }

    public void setYydName(String yydName) {
        this.yydName = yydName;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public int getIsQualified() {
        return isQualified;
    }

    /**
     * Stores any int. Nothing here ties it to isQualifiedName, so the caller must set both
     * together.
     */
    public void setIsQualified(int isQualified) {
        this.isQualified = isQualified;
    }

    public String getIsQualifiedName() {
        return isQualifiedName;
    }

    public void setIsQualifiedName(String isQualifiedName) {
        this.isQualifiedName = isQualifiedName;
    }

    public Integer getIsDefaultLevel() {
        return isDefaultLevel;
    }

    public void setIsDefaultLevel(Integer isDefaultLevel) {
        this.isDefaultLevel = isDefaultLevel;
    }

    /**
     * Returns the stored list reference itself, which is null until setRuleList is called.
     */
    public List<RuleListMo> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<RuleListMo> ruleList) {
        this.ruleList = ruleList;
    }

    public List<CheckerMo> getProblemResultSignatureVos() {
        return problemResultSignatureVos;
    }

    public void setProblemResultSignatureVos(List<CheckerMo> problemResultSignatureVos) {
        this.problemResultSignatureVos = problemResultSignatureVos;
    }

    public String getPrincipalSignatureImg() {
        return principalSignatureImg;
    }

    public void setPrincipalSignatureImg(String principalSignatureImg) {
        this.principalSignatureImg = principalSignatureImg;
    }

    public ResultMo getProblemResultDrat() {
        return problemResultDrat;
    }

    public void setProblemResultDrat(ResultMo problemResultDrat) {
        this.problemResultDrat = problemResultDrat;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getBjfScore() {
        return bjfScore;
    }

    public void setBjfScore(String bjfScore) {
        this.bjfScore = bjfScore;
    }

    public String getHealthCertificatesLack() {
        return healthCertificatesLack;
    }

    public void setHealthCertificatesLack(String healthCertificatesLack) {
        this.healthCertificatesLack = healthCertificatesLack;
    }

    public String getCheckFoodBatch() {
        return checkFoodBatch;
    }

    public void setCheckFoodBatch(String checkFoodBatch) {
        this.checkFoodBatch = checkFoodBatch;
    }

    public String getExpiredFoodBatch() {
        return expiredFoodBatch;
    }

    public void setExpiredFoodBatch(String expiredFoodBatch) {
        this.expiredFoodBatch = expiredFoodBatch;
    }

    public String getExpiredFoodWeight() {
        return expiredFoodWeight;
    }

    public void setExpiredFoodWeight(String expiredFoodWeight) {
        this.expiredFoodWeight = expiredFoodWeight;
    }


    public String getPeopleEatingNumber() {
        return peopleEatingNumber;
    }

    public void setPeopleEatingNumber(String peopleEatingNumber) {
        this.peopleEatingNumber = peopleEatingNumber;
    }

    public String getMonitorBranchNumber() {
        return monitorBranchNumber;
    }

    public void setMonitorBranchNumber(String monitorBranchNumber) {
        this.monitorBranchNumber = monitorBranchNumber;
    }

    public String getResultHandl() {
        return resultHandl;
    }

    public void setResultHandl(String resultHandl) {
        this.resultHandl = resultHandl;
    }

    /**
     * Returns the public field as stored, which is null until set.
     */
    public List<SpecialListMo> getProblemResultContentSpecialVoList() {
        return problemResultContentSpecialVoList;
    }

    public void setProblemResultContentSpecialVoList(List<SpecialListMo> problemResultContentSpecialVoList) {
        this.problemResultContentSpecialVoList = problemResultContentSpecialVoList;
    }

    public String getResultHandleOption() {
        return resultHandleOption;
    }

    public void setResultHandleOption(String resultHandleOption) {
        this.resultHandleOption = resultHandleOption;
    }
}
