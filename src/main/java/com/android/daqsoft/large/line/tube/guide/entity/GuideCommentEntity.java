/*
 * Holds the guide's overall rating, the counts per grade and a list of tourist comments. The
 * counts and the score arrive as strings and must be parsed before any arithmetic; only each
 * comment's score is a float.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

import java.util.List;

/**
 * Describe: 导游评价, the guide's rating, counts per grade and the comments.
 */
public class GuideCommentEntity {

    private String stars;
    /**
     * The field keeps its capitalised name ALLcount, so its getter is getALLcount.
     */
    private String ALLcount;
    private String acount;
    private String bcount;
    private String ccount;
    private String score;
    /**
     * This is null when absent, not empty.
     */
    private List<DetailsBean> details;

    public String getStars() {
        return stars;
    }

    public String getALLcount() {
        return ALLcount;
    }

    public String getAcount() {
        return acount;
    }

    public String getBcount() {
        return bcount;
    }

    public String getCcount() {
        return ccount;
    }

    public String getScore() {
        return score;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One tourist's comment with the stars given.
     */
    public static class DetailsBean {

        private String touristName;
        private String phone;
        private String content;
        private String time;
        private String touristPic;
        private String url;
        /**
         * Being a primitive float, an absent score reads as 0.0 rather than null, unlike the
         * string fields.
         */
        private float score;

        public String getTouristName() {
            return touristName;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getTouristPic() {
            return touristPic;
        }

        public String getUrl() {
            return url;
        }

        public float getScore() {
            return score;
        }
    }
}
