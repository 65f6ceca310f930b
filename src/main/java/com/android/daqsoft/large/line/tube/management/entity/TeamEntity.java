/*
 * Holds one team record as plain string and int fields, with no logic beyond accessors. The fields
 * come in two naming styles. The upper-case underscore fields have both getters and setters. Of
 * the camel-case fields, only travelAgency has a setter. The others have getters only, so within
 * the shown code they are never assigned through a method and must be filled by direct field
 * access. Nothing is validated or converted, so every getter returns exactly what was stored, or
 * null or 0 if the field was never assigned.
 */
package com.android.daqsoft.large.line.tube.management.entity;

/**
 * Describe: 团队数据
 */
public class TeamEntity {

    String createUser;
    String state;
    String exceptionType;
    String teamType;
    /**
     * ID and the int id declared below are separate fields: getID returns this String, getId
     * returns the int, and calling setID does not change what getId returns.
     */
    private String ID;
    private String NAME;
    private String DEPARTURE_CITY_NAME;
    private String DAYS;
    private String TEAM_TYPE;
    private String ROWNUM_;
    private String TEMP_NAME;
    String name;
    String lineName;
    String teamNo;
    private String travelAgency;
    String exceptionTypeName;
    /**
     * These int fields default to 0 when never assigned, so getId, getLid and getIsLaw return 0,
     * not null, for a missing value.
     */
    int id;
    int lid;
    int isLaw;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getDEPARTURE_CITY_NAME() {
        return DEPARTURE_CITY_NAME;
    }

    public void setDEPARTURE_CITY_NAME(String DEPARTURE_CITY_NAME) {
        this.DEPARTURE_CITY_NAME = DEPARTURE_CITY_NAME;
    }

    public String getDAYS() {
        return DAYS;
    }

    public void setDAYS(String DAYS) {
        this.DAYS = DAYS;
    }

    public String getTEAM_TYPE() {
        return TEAM_TYPE;
    }

    public void setTEAM_TYPE(String TEAM_TYPE) {
        this.TEAM_TYPE = TEAM_TYPE;
    }

    public String getROWNUM_() {
        return ROWNUM_;
    }

    public void setROWNUM_(String ROWNUM_) {
        this.ROWNUM_ = ROWNUM_;
    }

    public String getTEMP_NAME() {
        return TEMP_NAME;
    }

    public void setTEMP_NAME(String TEMP_NAME) {
        this.TEMP_NAME = TEMP_NAME;
    }

    public String getTravelAgency() {
        return travelAgency;
    }

    public void setTravelAgency(String travelAgency) {
        this.travelAgency = travelAgency;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public int getIsLaw() {
        return isLaw;
    }

    public int getLid() {
        return lid;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public String getName() {
        return name;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getState() {
        return state;
    }

    public String getTeamType() {
        return teamType;
    }

    public String getLineName() {
        return lineName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public int getId() {
        return id;
    }


}
