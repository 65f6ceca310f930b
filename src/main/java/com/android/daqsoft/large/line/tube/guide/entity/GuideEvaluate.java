/*
 * Holds one team comment as read-only strings. Here score is text, unlike the float score of
 * GuideCommentEntity.DetailsBean, so it needs parsing before use as a number.
 */
package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 团队评价, a tourist's comment on the team with the stars given.
 */
public class GuideEvaluate {

    private String touristName;
    private String content;
    private String time;
    private String score;

    public String getTouristName() {
        return touristName;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getScore() {
        return score;
    }
}
