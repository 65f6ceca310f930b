/*
 * Holds one toilet record as a nested ToiletBean with four text labels beside it: belongscen,
 * tietlType, toiletlevel and status. No constructor or setter exists, so values are set only by
 * reflection and anything missing stays null.
 */
package com.android.daqsoft.large.line.tube.resource.management.toilet;

/**
 * Describe: 厕所, a toilet with the labels of its scenic spot, type, level and state.
 */
public class Toilet {

    private ToiletBean toilet;
    /**
     * The four labels sit on the outer object, not inside ToiletBean, so reading them never needs
     * the nested object.
     */
    private String belongscen;
    private String tietlType;
    private String toiletlevel;
    private String status;

    public ToiletBean getToilet() {
        return toilet;
    }

    public String getBelongscen() {
        return belongscen;
    }

    public String getTietlType() {
        return tietlType;
    }

    public String getToiletlevel() {
        return toiletlevel;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The toilet itself.
     */
    public static class ToiletBean {

        private String name;
        private String region;
        private String address;
        /**
         * lat and lng are text, named differently from the latitude and longitude of the other
         * place records here; parse them before numeric use.
         */
        private String lat;
        private String lng;
        private String charges;
        private String scale;

        public String getName() {
            return name;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getCharges() {
            return charges;
        }

        public String getScale() {
            return scale;
        }
    }
}
