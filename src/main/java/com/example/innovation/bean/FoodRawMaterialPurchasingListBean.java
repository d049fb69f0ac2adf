/*
 * Carries one row of a purchasing list as plain text. Each of its thirty-eight properties is a
 * String field with a matching getter and setter, and no method checks, converts or combines
 * values. A caller fills it through the setters, or a name-based mapper fills it by field or
 * accessor name, and readers get the values back unchanged. Instances share no state, calls may
 * come in any order, and until a setter runs its getter returns null.
 */
package com.example.innovation.bean;

public class FoodRawMaterialPurchasingListBean {
    /**
     * Flags such as this one and isSupply are held as text, so callers must compare the exact
     * string instead of testing a boolean, and an unset flag reads as null, not false.
     */
    private String isPurchase;
    private String banyunCgId;
    private String regionName;
    private String region;
    /**
     * Single lowercase letter prefixes (aId, rDate, pDate, cDate, oId) pair with accessors such as
     * getaId and setrDate, which keep the letter after get or set lowercase so the accessor names
     * line up with the field names.
     */
    private String aId;
    /**
     * Dates are kept as raw strings with no parsing or format check, so ordering or comparing them
     * works only as far as the producer's text format allows.
     */
    private String rDate;
    private String pDate;
    private String supplier;
    private String type;
    private String register;
    private String name;
    private String id;
    private String gystype;
    private String cgdxq;
    private String cgpzimg;
    private String cggys;
    private String cgck;
    private String ticketImgs;
    private String cggysid;
    private String cgdate;
    private String jydname;
    private String ckzl;
    private String jyd;
    private String cgrkstatus;
    private String cDate;
    private String orgName;
    private String orgType;
    private String chargePerson;
    private String userOrganizationId;
    private String contactWay;
    private String countLedger;
    private String mealTime;
    private String oId;
    private String staus;
    /**
     * total is a String, so any amount it holds must be parsed by the caller before arithmetic,
     * and parsing a null or non-numeric value fails there, not in this class.
     */
    private String total;
    private String explains;
    private String cgrkperson;
    private String isSupply;

    /**
     * Each accessor pair reads or writes its field directly, and a setter stores whatever it is
     * given, null and empty text included, replacing any earlier value.
     */
    public String getIsPurchase() {
        return isPurchase;
    }

    public void setIsPurchase(String isPurchase) {
        this.isPurchase = isPurchase;
    }

    public String getBanyunCgId() {
        return banyunCgId;
    }

    public void setBanyunCgId(String banyunCgId) {
        this.banyunCgId = banyunCgId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * The lowercase letter after get means a bean introspector derives the property name aId from
     * this accessor, which matches the field.
     */
    public String getaId() {
        return aId;
    }

    public void setaId(String aId) {
        this.aId = aId;
    }

    public String getrDate() {
        return rDate;
    }

    public void setrDate(String rDate) {
        this.rDate = rDate;
    }

    public String getpDate() {
        return pDate;
    }

    public void setpDate(String pDate) {
        this.pDate = pDate;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGystype() {
        return gystype;
    }

    public void setGystype(String gystype) {
        this.gystype = gystype;
    }

    public String getCgdxq() {
        return cgdxq;
    }

    public void setCgdxq(String cgdxq) {
        this.cgdxq = cgdxq;
    }

    public String getCgpzimg() {
        return cgpzimg;
    }

    public void setCgpzimg(String cgpzimg) {
        this.cgpzimg = cgpzimg;
    }

    public String getCggys() {
        return cggys;
    }

    public void setCggys(String cggys) {
        this.cggys = cggys;
    }

    public String getCgck() {
        return cgck;
    }

    public void setCgck(String cgck) {
        this.cgck = cgck;
    }

    public String getTicketImgs() {
        return ticketImgs;
    }

    public void setTicketImgs(String ticketImgs) {
        this.ticketImgs = ticketImgs;
    }

    public String getCggysid() {
        return cggysid;
    }

    public void setCggysid(String cggysid) {
        this.cggysid = cggysid;
    }

    public String getCgdate() {
        return cgdate;
    }

    public void setCgdate(String cgdate) {
        this.cgdate = cgdate;
    }

    public String getJydname() {
        return jydname;
    }

    public void setJydname(String jydname) {
        this.jydname = jydname;
    }

    public String getCkzl() {
        return ckzl;
    }

    public void setCkzl(String ckzl) {
        this.ckzl = ckzl;
    }

    public String getJyd() {
        return jyd;
    }

    public void setJyd(String jyd) {
        this.jyd = jyd;
    }

    public String getCgrkstatus() {
        return cgrkstatus;
    }

    public void setCgrkstatus(String cgrkstatus) {
        this.cgrkstatus = cgrkstatus;
    }

    public String getcDate() {
        return cDate;
    }

    public void setcDate(String cDate) {
        this.cDate = cDate;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    public String getUserOrganizationId() {
        return userOrganizationId;
    }

    public void setUserOrganizationId(String userOrganizationId) {
        this.userOrganizationId = userOrganizationId;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getCountLedger() {
        return countLedger;
    }

    public void setCountLedger(String countLedger) {
        this.countLedger = countLedger;
    }

    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }

    /**
     * staus is used as named by both the field and its accessors, so renaming either one changes
     * the key that any name-based mapper reads or writes.
     */
    public String getStaus() {
        return staus;
    }

    public void setStaus(String staus) {
        this.staus = staus;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getCgrkperson() {
        return cgrkperson;
    }

    public void setCgrkperson(String cgrkperson) {
        this.cgrkperson = cgrkperson;
    }

    /**
     * isSupply also appears on GeneraledgerListBean with the same String type, so code that moves
     * the value between the two can copy it as is.
     */
    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }
}
