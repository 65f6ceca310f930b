/*
 * Holds one hotel list row as sixteen plain String properties, each with a getter that returns the
 * field and a setter that overwrites it. Nothing is converted, checked or defaulted, so a property
 * that was never set reads back as null. Values that look numeric or status-like, such as levels,
 * status and ROWNUM_, stay text. The class keeps no state beyond its fields and needs no call
 * order.
 */
package com.android.daqsoft.large.line.tube.resource.management.hotel.bean;

public class HotelListItem {
    private String levels;
    /**
     * Four audit status fields follow, one each for county, city, province and country. They are
     * separate values with no link between them, and the spelling Audtt is part of every field and
     * accessor name.
     */
    private String countyAudttStatus;
    private String cityAudttStatus;
    private String provinceAudttStatus;
    private String countryAudttStatus;
    /**
     * The field keeps its upper-case name with a trailing underscore, so callers must use
     * getROWNUM_ and setROWNUM_ exactly as written.
     */
    private String ROWNUM_;
    private String resourceCode;
    /**
     * verify and status are independent strings, so setting one leaves the other untouched.
     */
    private String verify;
    private String createdUser;
    private String region;
    private String resourceLevel;
    private String memo;
    private String status;
    private String address;
    private String name;
    /**
     * id is held as a String, not a number, so callers compare and pass it as text.
     */
    private String id;

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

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

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
