/*
 * Holds one entry of the paged guide list as plain String fields with getters and setters.
 * TravelGuideListActivity reads name, resourceLevel, verify, status, memo and cretificateNo to
 * fill each row, and passes id on to the detail screen; it does not read the other fields. Nothing
 * is parsed or validated, so every field is null until set.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

public class GuideItem {

    /**
     * Name kept exactly as written, underscore included; its accessors are getROWNUM_ and
     * setROWNUM_.
     */
    private String ROWNUM_;
    private String id;
    private String resourceCode;
    private String createdUser;
    private String region;
    private String name;
    /**
     * The list uses this as row text and as the key into its level-to-colour map, so two items
     * with equal level strings share a colour.
     */
    private String resourceLevel;
    /**
     * In the list this drives both the level badge background and the status badge background, as
     * well as its own text.
     */
    private String verify;
    private String memo;
    private String status;
    private String card;
    /**
     * Stored as the raw string received, with no date or format handling.
     */
    private String certifficateValidity;
    private String affiliationName;
    /**
     * Shown in the list's number row; the spelling is part of the field and accessor names.
     */
    private String cretificateNo;
    private String gender;
    /**
     * Four parallel status fields, one per named level, each set and read on its own; none is
     * derived from another.
     */
    private String countyAudttStatus;
    private String cityAudttStatus;
    private String provinceAudttStatus;
    private String countryAudttStatus;

    public String getCountyAudttStatus() {
        return countyAudttStatus;
    }

    public void setCountyAudttStatus(String countyAudttStatus) {
        this.countyAudttStatus = countyAudttStatus;
    }

    public String getCityAudttStatus() {
        return cityAudttStatus;
    }

    public void setCityAudttStatus(String cityAudttStatus) {
        this.cityAudttStatus = cityAudttStatus;
    }

    public String getProvinceAudttStatus() {
        return provinceAudttStatus;
    }

    public void setProvinceAudttStatus(String provinceAudttStatus) {
        this.provinceAudttStatus = provinceAudttStatus;
    }

    public String getCountryAudttStatus() {
        return countryAudttStatus;
    }

    public void setCountryAudttStatus(String countryAudttStatus) {
        this.countryAudttStatus = countryAudttStatus;
    }

    public String getROWNUM_() {
        return ROWNUM_;
    }

    public void setROWNUM_(String ROWNUM_) {
        this.ROWNUM_ = ROWNUM_;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getResourceLevel() {
        return resourceLevel;
    }

    public void setResourceLevel(String resourceLevel) {
        this.resourceLevel = resourceLevel;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCertifficateValidity() {
        return certifficateValidity;
    }

    public void setCertifficateValidity(String certifficateValidity) {
        this.certifficateValidity = certifficateValidity;
    }

    public String getAffiliationName() {
        return affiliationName;
    }

    public void setAffiliationName(String affiliationName) {
        this.affiliationName = affiliationName;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getCretificateNo() {
        return cretificateNo;
    }

    public void setCretificateNo(String cretificateNo) {
        this.cretificateNo = cretificateNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returned as a String; the list converts it with String.valueOf, so a null id is passed on as
     * "null".
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
