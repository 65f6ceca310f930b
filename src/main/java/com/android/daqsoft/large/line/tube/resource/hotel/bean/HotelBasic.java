/*
 * Holds one hotel record as a set of string fields plus one nested HotelBean with the hotel's own
 * detail fields. Neither class has logic beyond reading and writing its fields. A caller fills an
 * instance through the setters and reads it back through the getters, and nothing is checked on
 * the way in, so any field may be null, empty or any text. The outer class reaches the nested
 * record only through getHotel and setHotel, which pass the same object reference in and out.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.bean;

/**
 * Only the implicit no-argument constructor exists. A new instance starts with every field null,
 * including hotel, so getHotel() must be checked before nested values are read.
 */
public class HotelBasic {
    /**
     * This is kept apart from HotelBean.registrationType. The two can hold different values,
     * because nothing here copies one into the other.
     */
    private String registrationType;
    /**
     * The name is used as it stands. The value is stored and returned unchanged, with no mapping.
     */
    private String sceneryBlone;
    private String region;
    private String status;
    private String hotelType;
    private String operationManagement;
    private String hotelLevel;
    /**
     * The nested detail record is null until setHotel is called. It is held by reference, so
     * changes made through the object returned by getHotel() show up in this holder too.
     */
    private HotelBean hotel;

    public String getSceneryBlone() {
        return sceneryBlone;
    }

    public void setSceneryBlone(String sceneryBlone) {
        this.sceneryBlone = sceneryBlone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Returns the stored reference itself, not a copy, and returns null when nothing was set.
     */
    public HotelBean getHotel() {
        return hotel;
    }

    /**
     * Replaces the reference. Passing null clears the nested record, and the object held before is
     * left unaltered.
     */
    public void setHotel(HotelBean hotel) {
        this.hotel = hotel;
    }

    public String getHotelLevel() {
        return hotelLevel;
    }

    public void setHotelLevel(String hotelLevel) {
        this.hotelLevel = hotelLevel;
    }

    public String getOperationManagement() {
        return operationManagement;
    }

    public void setOperationManagement(String operationManagement) {
        this.operationManagement = operationManagement;
    }

    public String getHotelType() {
        return hotelType;
    }

    public void setHotelType(String hotelType) {
        this.hotelType = hotelType;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Because this is a static nested class, it can be created without an outer HotelBasic, as in
     * new HotelBasic.HotelBean(). Every field is a String and starts as null.
     */
    public static class HotelBean {
        /**
         * The id is held as text here, whereas IntroduceBean and MediaBean store their id as an
         * int, so matching one against the other needs a parse or a toString.
         */
        private String id;
        /**
         * Timestamps are raw strings with no format enforced or parsed. Ordering them by string
         * comparison gives time order only if every value uses the same fixed-width, sortable
         * layout.
         */
        private String createdTime;
        private String updatedTime;
        private String name;
        private String organizationCode;
        private String englishName;
        private String resourceLevel;
        private String pinyinName;
        private String address;
        private String signCode;
        private String shortName;
        private String verify;
        /**
         * lng and lat are strings, so numeric use needs parsing. A null value makes
         * Double.parseDouble throw NullPointerException, and non-numeric text makes it throw
         * NumberFormatException; neither yields zero.
         */
        private String lng;
        private String lat;
        private String creditCode;
        private String permitNumber;
        private String fireNumber;
        private String foodNumber;
        private String legalRepresent;
        /**
         * Together with region, operationManagement and status, this repeats a field name of the
         * outer class. Reading through getHotel() gives this copy, while reading HotelBasic
         * directly gives the outer one.
         */
        private String registrationType;
        private String completeInfo;
        private String region;
        private String operationManagement;

        private String resourceCode;
        private String status;
        private String  serviceType;
        /**
         * The four audit statuses, one per level, are stored side by side. Nothing derives an
         * overall result from them, so status and verify do not change when these are set.
         */
        private String countryAuditStatus;
        private String provinceAuditStatus;
        private String cityAuditStatus;
        private String countyAuditStatus;
        /**
         * This is free text with no link to the audit fields. It keeps whatever was last set, even
         * after an audit status changes.
         */
        private String reason;


        /**
         * The certificate and licence fields are plain strings like the rest. Each is kept
         * verbatim, with no check that it is present or well formed.
         */
        private String  foodCertificate;
        private String  fireCertificate;
        private String  businessLicense;
        private String  specialLicense;
        private String  scenicArea;


        /**
         * Returns null on a fresh instance, not an empty string, so callers that display it must
         * handle null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(String organizationCode) {
            this.organizationCode = organizationCode;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getPinyinName() {
            return pinyinName;
        }

        public void setPinyinName(String pinyinName) {
            this.pinyinName = pinyinName;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getResourceLevel() {
            return resourceLevel;
        }

        public void setResourceLevel(String resourceLevel) {
            this.resourceLevel = resourceLevel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOperationManagement() {
            return operationManagement;
        }

        public void setOperationManagement(String operationManagement) {
            this.operationManagement = operationManagement;
        }

        public String getSignCode() {
            return signCode;
        }

        public void setSignCode(String signCode) {
            this.signCode = signCode;
        }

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

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getPermitNumber() {
            return permitNumber;
        }

        public void setPermitNumber(String permitNumber) {
            this.permitNumber = permitNumber;
        }

        public String getFireNumber() {
            return fireNumber;
        }

        public void setFireNumber(String fireNumber) {
            this.fireNumber = fireNumber;
        }

        public String getFoodNumber() {
            return foodNumber;
        }

        public void setFoodNumber(String foodNumber) {
            this.foodNumber = foodNumber;
        }

        public String getLegalRepresent() {
            return legalRepresent;
        }

        public void setLegalRepresent(String legalRepresent) {
            this.legalRepresent = legalRepresent;
        }

        public String getRegistrationType() {
            return registrationType;
        }

        public void setRegistrationType(String registrationType) {
            this.registrationType = registrationType;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public void setResourceCode(String resourceCode) {
            this.resourceCode = resourceCode;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getCountryAuditStatus() {
            return countryAuditStatus;
        }

        public void setCountryAuditStatus(String countryAuditStatus) {
            this.countryAuditStatus = countryAuditStatus;
        }

        public String getProvinceAuditStatus() {
            return provinceAuditStatus;
        }

        public void setProvinceAuditStatus(String provinceAuditStatus) {
            this.provinceAuditStatus = provinceAuditStatus;
        }

        public String getCityAuditStatus() {
            return cityAuditStatus;
        }

        public void setCityAuditStatus(String cityAuditStatus) {
            this.cityAuditStatus = cityAuditStatus;
        }

        public String getCountyAuditStatus() {
            return countyAuditStatus;
        }

        public void setCountyAuditStatus(String countyAuditStatus) {
            this.countyAuditStatus = countyAuditStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * verify is a separate string from the four audit statuses and from status. Its value is
         * returned exactly as stored.
         */
        public String getVerify() {
            return verify;
        }

        public void setVerify(String verify) {
            this.verify = verify;
        }

        public String getCompleteInfo() {
            return completeInfo;
        }

        public void setCompleteInfo(String completeInfo) {
            this.completeInfo = completeInfo;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getFoodCertificate() {
            return foodCertificate;
        }

        public void setFoodCertificate(String foodCertificate) {
            this.foodCertificate = foodCertificate;
        }

        public String getFireCertificate() {
            return fireCertificate;
        }

        public void setFireCertificate(String fireCertificate) {
            this.fireCertificate = fireCertificate;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getSpecialLicense() {
            return specialLicense;
        }

        public void setSpecialLicense(String specialLicense) {
            this.specialLicense = specialLicense;
        }

        public String getScenicArea() {
            return scenicArea;
        }

        /**
         * Like every setter in this class, it accepts null and overwrites the field without checks
         * or side effects.
         */
        public void setScenicArea(String scenicArea) {
            this.scenicArea = scenicArea;
        }
    }
}
