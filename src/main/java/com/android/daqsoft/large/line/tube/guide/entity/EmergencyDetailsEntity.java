/*
 * Carries the detail of one emergency as two lists: details holds the report itself and handle
 * holds each handling step. Nothing here sets defaults, so both lists and every string stay null
 * when absent, and a reader must check before iterating.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

import java.util.List;

/**
 * Describe: 突发事件详情, the report of an emergency and how it was handled.
 */
public class EmergencyDetailsEntity {

    /**
     * This is a list, so a reader picks the entry it needs and must allow for null or empty.
     */
    private List<DetailsBean> details;
    private List<HandleBean> handle;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public List<HandleBean> getHandle() {
        return handle;
    }

    /**
     * The report: images is a comma-separated list of picture urls, video and voice file urls.
     */
    public static class DetailsBean {

        private String reporter;
        private String eventdate;
        private String regionName;
        private String address;
        private String typeName;
        private String content;
        /**
         * All the urls are kept as one string, so "a.jpg,b.jpg" yields two urls only after
         * splitting on the comma.
         */
        private String images;
        private String video;
        private String voice;

        public String getReporter() {
            return reporter;
        }

        /**
         * Dates are plain strings in whatever form they arrive; nothing here parses or validates
         * them.
         */
        public String getEventdate() {
            return eventdate;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getVideo() {
            return video;
        }

        public String getVoice() {
            return voice;
        }
    }

    /**
     * A handling step of the event.
     */
    public static class HandleBean {

        private String accessory;
        private String handlepople;
        private String unit;
        private String handleDate;
        /**
         * The spellings haneleState, handlepople and remarke are part of the field names, so
         * renaming a field changes what a name-based mapper matches.
         */
        private String haneleState;
        private String remarke;

        public String getAccessory() {
            return accessory;
        }

        public String getHandlepople() {
            return handlepople;
        }

        public String getUnit() {
            return unit;
        }

        public String getHandleDate() {
            return handleDate;
        }

        public String getHaneleState() {
            return haneleState;
        }

        public String getRemarke() {
            return remarke;
        }
    }
}
