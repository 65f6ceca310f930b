/*
 * Models a vehicle detail. The nested BusBean holds the vehicle's own data, and the outer class
 * adds region, level, type and status as strings. Every member is read through a getter, and no
 * setters exist.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

/**
 * Describe: 车辆详情, a vehicle with its region, level, type and state labels.
 */
public class BusDetail {

    /**
     * Null when the data had no vehicle object, so getBus() needs a check before its fields are
     * read.
     */
    private BusBean bus;
    private String region;
    /**
     * Spelled buslevel, unlike busType; renaming the field also changes its getter's name.
     */
    private String buslevel;
    private String busType;
    private String status;

    public BusBean getBus() {
        return bus;
    }

    public String getRegion() {
        return region;
    }

    public String getBuslevel() {
        return buslevel;
    }

    public String getBusType() {
        return busType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The vehicle itself.
     */
    public static class BusBean {

        /**
         * Every value is kept as a String, numeric ones such as load and drivenDistance included,
         * so no parsing or unit is applied here.
         */
        private String busNo;
        private String load;
        private String brand;
        private String contact;
        private String phone;
        private String address;
        private String color;
        private String drivenDistance;
        private String engineNo;
        private String frameNo;
        private String landTransport;
        private String enterpriseCode;
        /**
         * A raw string; no date format is checked or enforced.
         */
        private String registerDate;

        public String getBusNo() {
            return busNo;
        }

        public String getLoad() {
            return load;
        }

        public String getBrand() {
            return brand;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getColor() {
            return color;
        }

        public String getDrivenDistance() {
            return drivenDistance;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public String getFrameNo() {
            return frameNo;
        }

        public String getLandTransport() {
            return landTransport;
        }

        public String getEnterpriseCode() {
            return enterpriseCode;
        }

        public String getRegisterDate() {
            return registerDate;
        }
    }
}
