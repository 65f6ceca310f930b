/*
 * Holds a hotel's introduction data: a dishes string next to a nested IntroduceBean that carries
 * descriptive text, dates and counts. Both classes only store and return fields. The outer object
 * reaches the nested one through getIntroduce and setIntroduce, which hand over the same reference
 * rather than a copy. Text fields start as null and numeric fields start as 0 or 0.0, so an unset
 * count cannot be told apart from a real zero.
 */
package com.android.daqsoft.large.line.tube.resource.hotel.bean;

/**
 * introduce is null on a fresh instance, so getIntroduce() must be checked before calling into it.
 */
public class HotelIntroduce {

    /**
     * This is stored as one string and is not split into single dishes here.
     */
    private String dishes;
    private IntroduceBean introduce;

    public String getDishes() {
        return dishes;
    }

    public void setDishes(String dishes) {
        this.dishes = dishes;
    }

    public IntroduceBean getIntroduce() {
        return introduce;
    }

    public void setIntroduce(IntroduceBean introduce) {
        this.introduce = introduce;
    }

    /**
     * This static nested class mixes int, double and String fields. The primitive fields can never
     * be null, and the String fields can.
     */
    public static class IntroduceBean {
        /**
         * id and bid are ints that default to 0, so a caller sees 0 when no value was set.
         */
        private int id;
        private int bid;
        private String pictures;
        private String typesOf;
        /**
         * Dates and times such as regDate, departureTime, lastDecorateTime and startRateTime are
         * raw strings with no parsing or format check.
         */
        private String regDate;
        /**
         * This is stored as an int rather than a boolean. Any int is accepted, not only 0 and 1.
         */
        private int setForeign;
        private String recrFacilities;
        private String busiFacilities;
        private String surroundingInfo;
        private String foodFacilities;
        private String confFacilities;
        private String travelInfo;
        private String openningHours;
        private String departureTime;
        private String lastDecorateTime;
        private String startRateTime;
        private String arcStyle;
        private String manageModel;
        private String approvalStatus;
        private String foreignAffairs;
        private String foreignNumber;
        private String introduction;
        /**
         * As a double, this is subject to binary rounding. For example, passing 0.1 + 0.2 to the
         * setter reads back as 0.30000000000000004.
         */
        private double totalInvestment;
        /**
         * The int counts cap at 2147483647 and accept negative values, because the setters check
         * nothing.
         */
        private int totalStaff;
        private int seatsNumber;

        public String getForeignAffairs() {
            return foreignAffairs;
        }

        public void setForeignAffairs(String foreignAffairs) {
            this.foreignAffairs = foreignAffairs;
        }

        public String getForeignNumber() {
            return foreignNumber;
        }

        public void setForeignNumber(String foreignNumber) {
            this.foreignNumber = foreignNumber;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        /**
         * These fields are declared after some methods, but Java sets every field to its default
         * before any constructor code runs, so their placement has no effect on behaviour.
         */
        private int totalRooms;
        private int totalBeds;
        private int parkingSpaces;
        /**
         * The name is used as it stands. Like the other counts, it defaults to 0.
         */
        private int smBanNumber;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public int getTotalBeds() {
            return totalBeds;
        }

        public void setTotalBeds(int totalBeds) {
            this.totalBeds = totalBeds;
        }

        public int getTotalRooms() {
            return totalRooms;
        }

        public void setTotalRooms(int totalRooms) {
            this.totalRooms = totalRooms;
        }

        public String getOpenningHours() {
            return openningHours;
        }

        public void setOpenningHours(String openningHours) {
            this.openningHours = openningHours;
        }

        public String getLastDecorateTime() {
            return lastDecorateTime;
        }

        public void setLastDecorateTime(String lastDecorateTime) {
            this.lastDecorateTime = lastDecorateTime;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public String getSurroundingInfo() {
            return surroundingInfo;
        }

        public void setSurroundingInfo(String surroundingInfo) {
            this.surroundingInfo = surroundingInfo;
        }

        public String getConfFacilities() {
            return confFacilities;
        }

        public void setConfFacilities(String confFacilities) {
            this.confFacilities = confFacilities;
        }

        public String getFoodFacilities() {
            return foodFacilities;
        }

        public void setFoodFacilities(String foodFacilities) {
            this.foodFacilities = foodFacilities;
        }

        public String getRecrFacilities() {
            return recrFacilities;
        }

        public void setRecrFacilities(String recrFacilities) {
            this.recrFacilities = recrFacilities;
        }

        public String getBusiFacilities() {
            return busiFacilities;
        }

        public void setBusiFacilities(String busiFacilities) {
            this.busiFacilities = busiFacilities;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getArcStyle() {
            return arcStyle;
        }

        public void setArcStyle(String arcStyle) {
            this.arcStyle = arcStyle;
        }

        public String getTravelInfo() {
            return travelInfo;
        }

        public void setTravelInfo(String travelInfo) {
            this.travelInfo = travelInfo;
        }

        public int getTotalStaff() {
            return totalStaff;
        }

        public void setTotalStaff(int totalStaff) {
            this.totalStaff = totalStaff;
        }

        public String getTypesOf() {
            return typesOf;
        }

        public void setTypesOf(String typesOf) {
            this.typesOf = typesOf;
        }

        public int getParkingSpaces() {
            return parkingSpaces;
        }

        public void setParkingSpaces(int parkingSpaces) {
            this.parkingSpaces = parkingSpaces;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public int getSeatsNumber() {
            return seatsNumber;
        }

        public void setSeatsNumber(int seatsNumber) {
            this.seatsNumber = seatsNumber;
        }

        public double getTotalInvestment() {
            return totalInvestment;
        }

        public void setTotalInvestment(double totalInvestment) {
            this.totalInvestment = totalInvestment;
        }

        public int getSmBanNumber() {
            return smBanNumber;
        }

        public void setSmBanNumber(int smBanNumber) {
            this.smBanNumber = smBanNumber;
        }

        public String getManageModel() {
            return manageModel;
        }

        public void setManageModel(String manageModel) {
            this.manageModel = manageModel;
        }

        public String getStartRateTime() {
            return startRateTime;
        }

        public void setStartRateTime(String startRateTime) {
            this.startRateTime = startRateTime;
        }

        /**
         * The method is named getSetForeign because the field itself is called setForeign. It
         * returns the int exactly as stored.
         */
        public int getSetForeign() {
            return setForeign;
        }

        public void setSetForeign(int setForeign) {
            this.setForeign = setForeign;
        }
    }

}
