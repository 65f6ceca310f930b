/*
 * Holds one result made of a summary CountBean and a list of DataBean rows; both nested classes
 * are plain getter and setter holders with no logic. Nothing is computed or checked, so values
 * read back are exactly what was last set, and unset fields stay null, or 0.0 for totalScore. No
 * relation between the summary and the rows is enforced here, such as totalScore matching the
 * rows' scores.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

import java.util.List;

public class HonestyItem {

    /**
     * Null until setCount is called, so a caller chaining getCount().getAverage() must handle that
     * case.
     */
    private CountBean count;
    /**
     * setData keeps the passed list itself rather than a copy, so later changes to that list show
     * through getData. It is null until set.
     */
    private List<DataBean> data;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only totalScore is numeric. average, size and ranking are stored as strings, so a caller
     * doing arithmetic on them must parse them and handle text that is not a number.
     */
    public static class CountBean {

        private String average;
        private String size;
        private String ranking;
        /**
         * A primitive, so an unset total reads as 0.0 and cannot be told apart from a real zero.
         */
        private double totalScore;

        public String getAverage() {
            return average;
        }

        public void setAverage(String average) {
            this.average = average;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }
    }

    /**
     * One row of scores in which every score field, including finalScore, minScore and maxScore,
     * is a string. Nothing checks that finalScore lies between minScore and maxScore.
     */
    public static class DataBean {

        private String indexNum;
        private String targetSubclass;
        private String finalScore;
        private String minScore;
        private String basicScore;
        private String id;
        private String maxScore;
        private String createdTime;
        private String scoringMethod;
        private String targetLargeclass;

        public String getIndexNum() {
            return indexNum;
        }

        public void setIndexNum(String indexNum) {
            this.indexNum = indexNum;
        }

        public String getTargetSubclass() {
            return targetSubclass;
        }

        public void setTargetSubclass(String targetSubclass) {
            this.targetSubclass = targetSubclass;
        }

        public String getFinalScore() {
            return finalScore;
        }

        public void setFinalScore(String finalScore) {
            this.finalScore = finalScore;
        }

        public String getMinScore() {
            return minScore;
        }

        public void setMinScore(String minScore) {
            this.minScore = minScore;
        }

        public String getBasicScore() {
            return basicScore;
        }

        public void setBasicScore(String basicScore) {
            this.basicScore = basicScore;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(String maxScore) {
            this.maxScore = maxScore;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getScoringMethod() {
            return scoringMethod;
        }

        public void setScoringMethod(String scoringMethod) {
            this.scoringMethod = scoringMethod;
        }

        public String getTargetLargeclass() {
            return targetLargeclass;
        }

        public void setTargetLargeclass(String targetLargeclass) {
            this.targetLargeclass = targetLargeclass;
        }
    }
}
