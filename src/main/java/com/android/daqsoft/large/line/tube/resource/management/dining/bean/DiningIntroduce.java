/*
 * Wraps a restaurant's descriptive block in a single IntroduceBean, which getIntroduce returns, or
 * null when the block is absent. The bean's values are all Strings read through getters.
 */
package com.android.daqsoft.large.line.tube.resource.management.dining.bean;

/**
 * Describe: 餐饮介绍.
 */
public class DiningIntroduce {

    private IntroduceBean introduce;

    public IntroduceBean getIntroduce() {
        return introduce;
    }

    /**
     * The restaurant's description; logo is a comma-separated list of picture urls.
     */
    public static class IntroduceBean {

        /**
         * businessHours is one String, unlike the gas station's separate start and end fields, so
         * no range is split out here.
         */
        private String businessHours;
        /**
         * consumptionAvg, parkingSpaces, roomNumber, mealsNumber and seatNumber are kept as text.
         * They must be parsed, with handling for empty or non-numeric values, before any
         * arithmetic.
         */
        private String consumptionAvg;
        private String parkingSpaces;
        private String introduction;
        private String surroundingInfo;
        private String specialDishes;
        private String logo;
        private String grade;
        private String roomNumber;
        private String mealsNumber;
        private String seatNumber;

        public String getBusinessHours() {
            return businessHours;
        }

        public String getConsumptionAvg() {
            return consumptionAvg;
        }

        public String getParkingSpaces() {
            return parkingSpaces;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getSurroundingInfo() {
            return surroundingInfo;
        }

        public String getSpecialDishes() {
            return specialDishes;
        }

        public String getLogo() {
            return logo;
        }

        public String getGrade() {
            return grade;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getMealsNumber() {
            return mealsNumber;
        }

        public String getSeatNumber() {
            return seatNumber;
        }
    }
}
