/*
 * Holds one row of the scenic list response as plain string properties with getters and setters.
 * The list screen reads name, status, memo, sceneryLevel, verify, resourceCode and id. The verify
 * text both labels the row and decides which screen a tap opens.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.bean;

public class ScenicListItem {


    /**
     * Four audit-state strings, filled from the response as they stand.
     */
    private String countyAudttStatus;
    private String cityAudttStatus;
    private String provinceAudttStatus;
    private String countryAudttStatus;
    /**
     * Kept in the response's upper-case spelling, with matching getROWNUM_ and setROWNUM_
     * accessors.
     */
    private String ROWNUM_;
    /**
     * Sent as the resourceCode extra when a row is opened.
     */
    private String resourceCode;
    private String createdUser;
    private String region;
    private String sceneryLevel;
    /**
     * Shown as the row's region label in the list.
     */
    private String memo;
    private String address;
    /**
     * Compared with the pending-review text to choose between the review and detail screens; also
     * passed to BackgroundUtil to set the background.
     */
    private String verify;
    /**
     * Passed to BackgroundUtil.setStatus to render the row's status view.
     */
    private String status;
    private String name;
    /**
     * Kept as a string. The list passes it through String.valueOf, so a null id arrives as the
     * text "null".
     */
    private String id;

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

    public String getSceneryLevel() {
        return sceneryLevel;
    }

    public void setSceneryLevel(String sceneryLevel) {
        this.sceneryLevel = sceneryLevel;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
}
