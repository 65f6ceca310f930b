/*
 * Holds the guide's totals as read-only strings: law checks, complaints, own creations,
 * deviations, emergencies, all comments and the count per grade, together with the score.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 导游我的统计, the guide's counts and rating.
 */
public class GuideMineInfoCountEntity {

    private String lawCount;
    private String complantCount;
    private String myCreate;
    private String deviateCount;
    private String emerCount;
    private String allCount;
    private String ACount;
    private String BCount;
    private String CCount;
    private String score;
    /**
     * Only stars is a primitive float, so a missing value reads as 0.0, while the string counts
     * read as null and need parsing before arithmetic.
     */
    private float stars;

    public String getLawCount() {
        return lawCount;
    }

    public String getComplantCount() {
        return complantCount;
    }

    public String getMyCreate() {
        return myCreate;
    }

    public String getDeviateCount() {
        return deviateCount;
    }

    public String getEmerCount() {
        return emerCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public String getACount() {
        return ACount;
    }

    public String getBCount() {
        return BCount;
    }

    public String getCCount() {
        return CCount;
    }

    public String getScore() {
        return score;
    }

    public float getStars() {
        return stars;
    }
}
