/*
 * One train-station list row: six string fields with getters only, no setters and no constructor
 * arguments, so the values can only be filled in by code that writes the private fields directly.
 */
package com.android.daqsoft.large.line.tube.resource.management.trainstation;

/**
 * Describe: 火车站列表项; level is the station's level label.
 */
public class TrainStationListItem {

    private String id;
    private String name;
    private String status;
    private String memo;
    private String level;
    private String verify;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getMemo() {
        return memo;
    }

    public String getLevel() {
        return level;
    }

    public String getVerify() {
        return verify;
    }
}
