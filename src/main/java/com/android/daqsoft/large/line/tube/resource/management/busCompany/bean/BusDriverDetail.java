/*
 * Holds one driver's detail as read-only fields. The nested BusDriverBean carries the person's own
 * data, such as name, birthday, licence, id card and bus number. The outer object carries the
 * gender, education, nation, company and status texts beside it. Neither class has setters or
 * constructors, so the private fields can only be written directly, for instance by reflection;
 * until then every getter returns null.
 */
package com.android.daqsoft.large.line.tube.resource.management.busCompany.bean;

/**
 * Describe: 驾驶员, a driver with the labels of gender, education, nation, company and state.
 */
public class BusDriverDetail {

    /**
     * If this is null, getBusDriver() returns null and any getter chained onto it throws a
     * NullPointerException.
     */
    private BusDriverBean busDriver;
    private String gender;
    private String education;
    private String nation;
    private String company;
    private String status;

    public BusDriverBean getBusDriver() {
        return busDriver;
    }

    public String getGender() {
        return gender;
    }

    public String getEducation() {
        return education;
    }

    public String getNation() {
        return nation;
    }

    public String getCompany() {
        return company;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The driver itself.
     */
    public static class BusDriverBean {

        private String name;
        private String birthday;
        private String region;
        private String phone;
        /**
         * Stored as a String like every other field here, so nothing in this class parses it;
         * callers that need a number must convert it themselves.
         */
        private String drivingAge;
        private String licenseNo;
        private String idcard;
        private String busNo;

        public String getName() {
            return name;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getRegion() {
            return region;
        }

        public String getPhone() {
            return phone;
        }

        public String getDrivingAge() {
            return drivingAge;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getBusNo() {
            return busNo;
        }
    }
}
