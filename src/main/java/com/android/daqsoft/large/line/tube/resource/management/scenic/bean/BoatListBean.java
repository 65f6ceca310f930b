/*
 * Flat record of one boat or vehicle with four text values and no nested object; boatNumber and
 * busNo are separate fields, and either may be null when absent.
 */
package com.android.daqsoft.large.line.tube.resource.management.scenic.bean;

/**
 * Describe: 景区船只/车辆, a boat or vehicle of a scenic spot.
 */
public class BoatListBean {

    private String boatNumber;
    private String busNo;
    private String years;
    private String load;

    public String getBoatNumber() {
        return boatNumber;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getYears() {
        return years;
    }

    public String getLoad() {
        return load;
    }
}
