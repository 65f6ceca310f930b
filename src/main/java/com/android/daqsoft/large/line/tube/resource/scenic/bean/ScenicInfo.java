/*
 * Wraps a scenic spot's introduction. The outer object carries one introduce member, and
 * IntroduceBean holds every value as a string behind a getter. Neither class has a constructor
 * that sets values or any setter, so the private fields can only be filled from outside by
 * reflection. Any field the source omits stays null. Callers must check getIntroduce() and each
 * getter for null before use.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.bean;

/**
 * Describe: 景区介绍.
 */
public class ScenicInfo {

    /**
     * Nothing in this class assigns this field, so it stays null until it is filled from outside.
     */
    private IntroduceBean introduce;

    public IntroduceBean getIntroduce() {
        return introduce;
    }

    /**
     * The scenic spot's description; pictures and logo are comma-separated lists of picture urls.
     */
    public static class IntroduceBean {

        private String busySeason;
        private String lowSeason;
        /**
         * Two pairs of opening-time fields differ only by a trailing s. They are separate fields,
         * and each getter returns only its own, so choosing the wrong pair gives a different value
         * that may be null.
         */
        private String openTimeStarts;
        private String openTimeEnds;
        private String openTimeStart;
        private String openTimeEnd;
        /**
         * Spelled openningHours, like its getter; code that reads it must use that spelling.
         */
        private String openningHours;
        private String assessmentTime;
        private String managementAgency;
        private String fitCrowd;
        /**
         * Capacity, parking spaces and staff count are kept as text. Any arithmetic needs parsing
         * and a guard: Integer.parseInt(null) throws NumberFormatException, and so does any
         * non-numeric text.
         */
        private String capacity;
        private String parkingSpaces;
        private String totalStaff;
        private String recommendedTime;
        private String introduction;
        private String recommendedRoute;
        private String surroundingInfo;
        private String serviceFacilities;
        private String infrastructure;
        private String travelInfo;
        private String tourismProject;
        /**
         * Spelled attractoins, and its getter keeps that spelling.
         */
        private String attractoins;
        /**
         * To get separate picture urls, split on commas: "a.jpg,b.jpg" gives two entries. Check
         * for null first, because calling split on a null field throws NullPointerException.
         */
        private String pictures;
        private String logo;

        public String getBusySeason() {
            return busySeason;
        }

        public String getLowSeason() {
            return lowSeason;
        }

        public String getOpenTimeStarts() {
            return openTimeStarts;
        }

        public String getOpenTimeEnds() {
            return openTimeEnds;
        }

        public String getOpenTimeStart() {
            return openTimeStart;
        }

        public String getOpenTimeEnd() {
            return openTimeEnd;
        }

        public String getOpenningHours() {
            return openningHours;
        }

        public String getAssessmentTime() {
            return assessmentTime;
        }

        public String getManagementAgency() {
            return managementAgency;
        }

        public String getFitCrowd() {
            return fitCrowd;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getParkingSpaces() {
            return parkingSpaces;
        }

        public String getTotalStaff() {
            return totalStaff;
        }

        public String getRecommendedTime() {
            return recommendedTime;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getRecommendedRoute() {
            return recommendedRoute;
        }

        public String getSurroundingInfo() {
            return surroundingInfo;
        }

        public String getServiceFacilities() {
            return serviceFacilities;
        }

        public String getInfrastructure() {
            return infrastructure;
        }

        public String getTravelInfo() {
            return travelInfo;
        }

        public String getTourismProject() {
            return tourismProject;
        }

        public String getAttractoins() {
            return attractoins;
        }

        public String getPictures() {
            return pictures;
        }

        public String getLogo() {
            return logo;
        }
    }
}
