/*
 * Holds the introduction payload of a recreation resource. It is an outer wrapper with one nested
 * RectionBean that carries the text shown on the introduction page.
 * RecreationIntroduceDetailFragment reads it through response.getData().getRection() and passes
 * each getter's value to a view, so that chain expects rection to be set.
 */
package com.android.daqsoft.large.line.tube.resource.management.recreation.bean;

/**
 * 游乐介绍bean
 */
public class RecreationIntroduceBean {
    /**
     * Single nested record. It stays null until setRection is called or the payload fills it.
     */
    private RectionBean rection;

    public RectionBean getRection() {
        return rection;
    }

    public void setRection(RectionBean rection) {
        this.rection = rection;
    }

    /**
     * Static nested, so it can be built without an outer instance. Every field is a String except
     * bid, so amounts such as consumptionAvg and parkingSpaces arrive as text. The view adds their
     * unit; they are not parsed here.
     */
    public static class RectionBean {
        private String logo;
        private String consumptionAvg;
        private String businessHours;
        private String introduction;
        /**
         * Primitive long, so an unset value reads as 0 rather than null. id is a String and can be
         * null.
         */
        private long bid;
        private String id;
        private String serviceProject;
        private String serviceFacilities;
        private String surroundingInfo;
        private String parkingSpaces;

        public String getServiceProject() {
            return serviceProject;
        }

        public void setServiceProject(String serviceProject) {
            this.serviceProject = serviceProject;
        }

        public String getServiceFacilities() {
            return serviceFacilities;
        }

        public void setServiceFacilities(String serviceFacilities) {
            this.serviceFacilities = serviceFacilities;
        }

        public String getSurroundingInfo() {
            return surroundingInfo;
        }

        public void setSurroundingInfo(String surroundingInfo) {
            this.surroundingInfo = surroundingInfo;
        }

        public String getParkingSpaces() {
            return parkingSpaces;
        }

        public void setParkingSpaces(String parkingSpaces) {
            this.parkingSpaces = parkingSpaces;
        }

        /**
         * The logo string is handed unchanged to the view's picture-list setter; nothing in this
         * class parses it.
         */
        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getConsumptionAvg() {
            return consumptionAvg;
        }

        public void setConsumptionAvg(String consumptionAvg) {
            this.consumptionAvg = consumptionAvg;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public long getBid() {
            return bid;
        }

        public void setBid(long bid) {
            this.bid = bid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
