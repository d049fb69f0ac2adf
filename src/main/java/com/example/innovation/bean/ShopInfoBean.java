/*
 * Holds one shop's record as mutable fields that are read and written only through paired getters
 * and setters, with no logic or validation between them. The ids are primitive longs and the
 * lifecycle status is an int. Every other value, including coordinates, prices, flags and
 * timestamps, is kept as text, so callers must parse and compare those values as strings.
 */
package com.example.innovation.bean;

/**
 * Does not implement Serializable, unlike SignBean and TestResultMo, so an instance cannot be
 * passed where a Serializable is required unless the declaration changes.
 */
public class ShopInfoBean {
    /**
     * 主键id
     */
    private long id;
    /**
     * 组织id
     */
    private long orgId;
    /**
     * 口碑门店Id
     */
    private String kbShopId;
    /**
     * 门店主名称
     */
    private String mainShopName;
    /**
     * 门店分支名称
     */
    private String branchShopName;
    /**
     * 省份编码
     */
    private String provinceCode;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 区编码
     */
    private String districtCode;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 联系电话
     */
    private String contactNumber;
    /**
     * 封面图片
     */
    private String mainImage;
    /**
     * 封面图片查看
     */
    private String mainImageValue;
    /**
     * 品牌Logo
     */
    private String brandLogo;
    /**
     * 品牌Logo查看
     */
    private String brandLogoValue;
    /**
     * 补充图片
     */
    private String auditImages;
    /**
     * 补充图片查看
     */
    private String auditImagesValues;
    /**
     * 营业时段
     */
    private String businessTime;
    /**
     * wifi标志位
     */
    private String wifi;
    /**
     * 停车标志位
     */
    private String parking;
    /**
     * 无吸烟标志位
     */
    private String noSmoking;
    /**
     * 包间标志位
     */
    private String box;
    /**
     * 增值服务标志位
     */
    private String valueAdded;
    /**
     * 平均价格
     */
    private String avgPrice;
    /**
     * 图片信息
     */
    private String picColl;
    /**
     * 门店标签
     */
    private String shopTags;
    /**
     * 营业执照
     */
    private String licence;
    /**
     * 三证合一编码
     */
    private String licenceCode;
    /**
     * 三证合一名称
     */
    private String licenceName;
    /**
     * 审核结果信息
     */
    private String auditDesc;
    /**
     * 是否在线状态
     */
    private String isOnline;
    /**
     * 是否展示
     */
    private String isShow;
    /**
     * 类目Id
     */
    private String categoryId;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 门店表中的创建时间
     */
    private String gmtShopCreate;
    /**
     * 门店表中的修改时间
     */
    private String gmtShopModified;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 更新人
     */
    private String updateUser;
    /**
     * 预留字段 star
     */
    private String star;
    /**
     * 预留字段 avgPopularity平均人气
     */
    private String avgPopularity;
    /**
     * 预留字段 avgPopularityName
     */
    private String avgPopularityName;
    /**
     * 开启停用 0-开启，1-停用
     */
    private String shopStatus;
    /**
     * 状态 1草稿 2预览 3正式 4删除
     */
    private int status;
    /**
     * 审核状态,0待审核 1审核通过 2审核未通过3需要修改
     */
    private String auditStatus;
    /**
     * 行业类型
     */
    private String categoryName;
    /**
     * 评分
     */
    private String score;

    /**
     * 支付宝用户id
     */
    private String alipayUserId;

    /**
     * 支付宝应用id
     */
    private String alipayAppId;

    /**
     * Returns 0 for an instance whose id was never set, since the field is a primitive long, so a
     * stored id of 0 looks the same.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    /**
     * orgId also defaults to 0 and is independent of id; setting one never changes the other.
     */
    public long getOrgId() {
        return orgId;
    }

    /**
     * Stores the value as given with no checks; null is kept and later returned by getKbShopId.
     */
    public void setKbShopId(String kbShopId) {
        this.kbShopId = kbShopId;
    }

    public String getKbShopId() {
        return kbShopId;
    }

    /**
     * Main and branch names are separate fields, and this class never joins them, so any combined
     * label must be built by callers.
     */
    public void setMainShopName(String mainShopName) {
        this.mainShopName = mainShopName;
    }

    public String getMainShopName() {
        return mainShopName;
    }

    public void setBranchShopName(String branchShopName) {
        this.branchShopName = branchShopName;
    }

    public String getBranchShopName() {
        return branchShopName;
    }

    /**
     * Region codes are text, so leading zeros survive: a code "0101" is stored and returned as
     * "0101", where an int field would hold 101.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Coordinates are kept as text, so numeric use needs Double.parseDouble, which throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * The contact number is text, so leading zeros and symbols such as + survive as entered.
     */
    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    /**
     * Changing the image does not update mainImageValue; the two fields are set independently, so
     * a caller that replaces one must also set the other to keep them matching.
     */
    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getMainImage() {
        return mainImage;
    }

    /**
     * Same independence as the main image: setBrandLogo leaves brandLogoValue untouched.
     */
    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    /**
     * auditImages pairs with auditImagesValues (plural), which has its own setter further down.
     */
    public void setAuditImages(String auditImages) {
        this.auditImages = auditImages;
    }

    public String getAuditImages() {
        return auditImages;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    /**
     * The facility flags are Strings, and no allowed set is enforced here; any text, including
     * null or empty, is stored and returned unchanged.
     */
    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getWifi() {
        return wifi;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public String getParking() {
        return parking;
    }

    public void setNoSmoking(String noSmoking) {
        this.noSmoking = noSmoking;
    }

    public String getNoSmoking() {
        return noSmoking;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public String getBox() {
        return box;
    }

    public void setValueAdded(String valueAdded) {
        this.valueAdded = valueAdded;
    }

    public String getValueAdded() {
        return valueAdded;
    }

    /**
     * The average price is text, so arithmetic or sorting by price needs parsing first, because
     * string order puts "100" before "20".
     */
    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicenceCode(String licenceCode) {
        this.licenceCode = licenceCode;
    }

    public String getLicenceCode() {
        return licenceCode;
    }

    public void setLicenceName(String licenceName) {
        this.licenceName = licenceName;
    }

    public String getLicenceName() {
        return licenceName;
    }

    public void setShopTags(String shopTags) {
        this.shopTags = shopTags;
    }

    public String getShopTags() {
        return shopTags;
    }

    /**
     * Audit codes are compared as text, so use "1".equals(getAuditStatus()) rather than ==, which
     * tests identity and can be false for equal strings.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    /**
     * The accessors keep the field's is prefix as getIsOnline and setIsOnline, and the value is a
     * String, not a boolean.
     */
    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * The shop timestamps are plain text; comparing them as strings matches time order only when
     * every value uses the same fixed-width format.
     */
    public String getGmtShopCreate() {
        return gmtShopCreate;
    }

    public void setGmtShopCreate(String gmtShopCreate) {
        this.gmtShopCreate = gmtShopCreate;
    }

    public String getGmtShopModified() {
        return gmtShopModified;
    }

    public void setGmtShopModified(String gmtShopModified) {
        this.gmtShopModified = gmtShopModified;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * createTime and updateTime are separate from the gmtShop timestamps; setting one pair leaves
     * the other untouched.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setPicColl(String picColl) {
        this.picColl = picColl;
    }

    public String getPicColl() {
        return picColl;
    }

    /**
     * Any int is stored. A new instance holds 0, which is none of the codes listed on the field,
     * until a status is set.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * status is an int while shopStatus and auditStatus are Strings, so code that checks several
     * states must use == here and equals there.
     */
    public int getStatus() {
        return status;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStar() {
        return star;
    }

    /**
     * Score, star and popularity values are text, so numeric comparison requires parsing.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return score;
    }

    public void setAvgPopularity(String avgPopularity) {
        this.avgPopularity = avgPopularity;
    }

    public String getAvgPopularity() {
        return avgPopularity;
    }

    public void setAvgPopularityName(String avgPopularityName) {
        this.avgPopularityName = avgPopularityName;
    }

    public String getAvgPopularityName() {
        return avgPopularityName;
    }

    /**
     * shopStatus is separate from status; changing it here leaves the int status unchanged.
     */
    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public String getShopStatus() {
        return shopStatus;
    }

    /**
     * Writes only mainImageValue; mainImage keeps whatever it held before.
     */
    public void setMainImageValue(String mainImageValue) {
        this.mainImageValue = mainImageValue;
    }

    public String getMainImageValue() {
        return mainImageValue;
    }

    public void setBrandLogoValue(String brandLogoValue) {
        this.brandLogoValue = brandLogoValue;
    }

    public String getBrandLogoValue() {
        return brandLogoValue;
    }

    public void setAuditImagesValues(String auditImagesValues) {
        this.auditImagesValues = auditImagesValues;
    }

    public String getAuditImagesValues() {
        return auditImagesValues;
    }

    /**
     * categoryName is stored apart from categoryId; setting one never updates the other.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }

    public String getAlipayUserId() {
        return alipayUserId;
    }

    /**
     * The application id and the user id are separate text fields, with no cross-checking between
     * them here.
     */
    public void setAlipayAppId(String alipayAppId) {
        this.alipayAppId = alipayAppId;
    }

    public String getAlipayAppId() {
        return alipayAppId;
    }
}
