/*
 * Carries one enterprise record as a mutable bean. Most fields are Strings covering identity,
 * location, contacts, business classification and premises details, and there is a single int
 * rating. Every member other than the fields is a plain getter or setter that stores or returns
 * the value as given. The exceptions are the eight region getters for province, city, area, street
 * and their Name counterparts, which return an empty string in place of any value Util.isEmpty
 * flags. No method derives one field from another, so code and name pairs and the summary fields
 * must each be filled by whoever builds the object.
 */
package com.example.innovation.bean;

import com.example.innovation.utils.Util;

public class EIEdata {

    private String label;
    /**
     * The only primitive field. It starts at 0, and getDynamicRating returns 0 both when nothing
     * was set and when 0 was set, so an unset rating cannot be told apart from a real zero.
     */
    private int dynamicRating;
    private String aramlev;
    private String organizationId;
    private String fullName;
    private String enterpriseType;
    private String operatState;
    private String province;
    private String city;
    private String area;
    private String street;
    private String detailAddress;
    private String lng;
    private String lat;
    private String reperson;
    private String tel;
    private String dining;
    private String manageNature;
    private String corporate;
    private String corporatePhone;
    private String icardAll;
    private String enterpriseSonName;
    private String enterpriseNewTypeName;
    private String businessScope;//经营项目
    private String operatingItems;//营业执照的经营范围
    private String name;
    private String enterpriseTypeName;

    /*经营种类*/
    private String operatScale;
    /**
     * Stored independently of operatScale. Nothing here looks one up from the other, so changing
     * the code field leaves this name stale until it is set too.
     */
    private String operatScaleName;
    /*供餐类型*/
    private String diningId;
    /**
     * Like operatScaleName, this is kept apart from diningId and from the separate dining field.
     * The three are read and written without reference to each other.
     */
    private String diningName;
    /*经营状态*/
    private String operatStateName;
    /*监管类型*/
    private String monitorType;
    /**
     * Set separately from monitorType. Its getter returns whatever was stored, including null,
     * with none of the empty-string fallback the region getters apply.
     */
    private String monitorTypeName;
    /*门店地址*/
    private String registeredAddress;
    /*法人身份证*/
    private String repersonIdcard;

    /*菜式*/
    private String cookingStyle;
    /*灶台*/
    private String businesstab;
    /*明档*/
    private String cookingType;
    /*空调*/
    private String airType;
    /*经营面积*/
    private String scaleId;

    /*负责人*/
    private String repersonAll;
    /**
     * telAll, like repersonAll, sits beside a single-value field (tel, reperson) but is never
     * built from it. The caller must keep both pairs in step.
     */
    private String telAll;
    /*营业时间start*/
    private String shopBegin;
    /*营业时间end*/
    private String shopEnd;
    /**
     * Another address string alongside detailAddress and registeredAddress. No getter combines
     * these fields or falls back from one to another.
     */
    private String dizhi;

    public String getRepersonIdcard() {
        return repersonIdcard;
    }

    public void setRepersonIdcard(String repersonIdcard) {
        this.repersonIdcard = repersonIdcard;
    }

    public String getCorporate() {
        return corporate;
    }

    public void setCorporate(String corporate) {
        this.corporate = corporate;
    }

    public String getCorporatePhone() {
        return corporatePhone;
    }

    public void setCorporatePhone(String corporatePhone) {
        this.corporatePhone = corporatePhone;
    }

    public String getIcardAll() {
        return icardAll;
    }

    public void setIcardAll(String icardAll) {
        this.icardAll = icardAll;
    }

    public String getEnterpriseSonName() {
        return enterpriseSonName;
    }

    public void setEnterpriseSonName(String enterpriseSonName) {
        this.enterpriseSonName = enterpriseSonName;
    }

    public String getEnterpriseNewTypeName() {
        return enterpriseNewTypeName;
    }

    public void setEnterpriseNewTypeName(String enterpriseNewTypeName) {
        this.enterpriseNewTypeName = enterpriseNewTypeName;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getOperatingItems() {
        return operatingItems;
    }

    public void setOperatingItems(String operatingItems) {
        this.operatingItems = operatingItems;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOperatState() {
        return operatState;
    }

    public void setOperatState(String operatState) {
        this.operatState = operatState;
    }

    /**
     * Returns "" in place of any value Util.isEmpty reports as empty, so callers can display or
     * concatenate the result directly. The stored field itself is left unchanged.
     */
    public String getProvince() {
        if(Util.isEmpty(province)) return "";
        return province;
    }

    /**
     * Stores the value as given. Normalising happens only on read, so the field can still hold
     * whatever was passed in.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Applies the same empty-string fallback as getProvince, but to the display-name field rather
     * than the code field.
     */
    public String getProvinceName() {
        if(Util.isEmpty(provinceName)) return "";
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Declared below its accessors, which Java allows since members may appear in any order. It
     * stays null until setProvinceName is called.
     */
    private String provinceName;

    public String getCity() {
        if(Util.isEmpty(city))return "";
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns "" for an empty city name, matching getCity. Name and code are checked separately,
     * so one can read "" while the other holds text.
     */
    public String getCityName() {
        if(Util.isEmpty(cityName)) return "";
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    /**
     * Declared among the accessors, like provinceName, areaName and streetName.
     */
    private String cityName;
    public String getArea() {
        if(Util.isEmpty(area)) return "";
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        if(Util.isEmpty(areaName)) return "";
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    private String areaName;

    /**
     * The street level follows the same empty-to-"" rule as province, city and area, so all four
     * region levels can be read and joined the same way.
     */
    public String getStreet() {
        if(Util.isEmpty(street)) return "";
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetName() {
        if(Util.isEmpty(streetName))return "";
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }
    private String streetName;

    /**
     * Unlike the region getters, this returns the raw field. A caller joining it to the region
     * strings must handle null itself.
     */
    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * Coordinates are kept as text and never parsed here. Any numeric use requires the caller to
     * convert them and handle malformed values.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public String getReperson() {
        return reperson;
    }

    public void setReperson(String reperson) {
        this.reperson = reperson;
    }

    public String getRepersonAll() {
        return repersonAll;
    }

    public void setRepersonAll(String repersonAll) {
        this.repersonAll = repersonAll;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTelAll() {
        return telAll;
    }

    public void setTelAll(String telAll) {
        this.telAll = telAll;
    }

    public String getShopBegin() {
        return shopBegin;
    }

    public void setShopBegin(String shopBegin) {
        this.shopBegin = shopBegin;
    }

    public String getShopEnd() {
        return shopEnd;
    }

    public void setShopEnd(String shopEnd) {
        this.shopEnd = shopEnd;
    }

    public String getManageNature() {
        return manageNature;
    }

    public void setManageNature(String manageNature) {
        this.manageNature = manageNature;
    }

    public String getOperatScale() {
        return operatScale;
    }

    public void setOperatScale(String operatScale) {
        this.operatScale = operatScale;
    }

    public String getDining() {
        return dining;
    }

    public void setDining(String dining) {
        this.dining = dining;
    }

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }


    public String getDiningId() {
        return diningId;
    }

    public void setDiningId(String diningId) {
        this.diningId = diningId;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public String getCookingStyle() {
        return cookingStyle;
    }

    public void setCookingStyle(String cookingStyle) {
        this.cookingStyle = cookingStyle;
    }

    public String getBusinesstab() {
        return businesstab;
    }

    public void setBusinesstab(String businesstab) {
        this.businesstab = businesstab;
    }

    public String getCookingType() {
        return cookingType;
    }

    public void setCookingType(String cookingType) {
        this.cookingType = cookingType;
    }

    public String getAirType() {
        return airType;
    }

    public void setAirType(String airType) {
        this.airType = airType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnterpriseTypeName() {
        return enterpriseTypeName;
    }

    public void setEnterpriseTypeName(String enterpriseTypeName) {
        this.enterpriseTypeName = enterpriseTypeName;
    }

    public String getOperatScaleName() {
        return operatScaleName;
    }

    public void setOperatScaleName(String operatScaleName) {
        this.operatScaleName = operatScaleName;
    }

    public String getDiningName() {
        return diningName;
    }

    public void setDiningName(String diningName) {
        this.diningName = diningName;
    }

    public String getOperatStateName() {
        return operatStateName;
    }

    public void setOperatStateName(String operatStateName) {
        this.operatStateName = operatStateName;
    }

    public String getMonitorTypeName() {
        return monitorTypeName;
    }

    public void setMonitorTypeName(String monitorTypeName) {
        this.monitorTypeName = monitorTypeName;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAramlev() {
        return aramlev;
    }

    public void setAramlev(String aramlev) {
        this.aramlev = aramlev;
    }

    /**
     * Returns the primitive directly; 0 means either "never set" or an actual zero.
     */
    public int getDynamicRating() {
        return dynamicRating;
    }

    /**
     * Takes a primitive int, so once a rating is written it cannot be cleared back to unset.
     */
    public void setDynamicRating(int dynamicRating) {
        this.dynamicRating = dynamicRating;
    }
}
