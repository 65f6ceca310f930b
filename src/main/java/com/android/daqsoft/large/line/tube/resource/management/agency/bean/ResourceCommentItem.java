/*
 * Holds one comment row for the list described above: text, author, team number, time, grade,
 * score and photo string, with plain accessors and no logic.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

// 此为景区、 酒店、导游、旅行团、表彰奖励-》‘评价’的列表数据
public class ResourceCommentItem {
    private String content;//内容
    private int id;
    private String lineName;//路线名
    /**
     * Kept as the raw comma-joined string. Nothing here splits it, so each consumer must split it
     * and handle null.
     */
    private String photo;//图片，多张，逗号隔开
    /**
     * The time is kept as text, and no date parsing or format check happens in this class.
     */
    private String ttime;//时间
    private String grade;//等级
    private String touristName;
    private String teamNo;//团队编号
    /**
     * A primitive int, so an unset score reads as 0 rather than absent, and setScore enforces no
     * range.
     */
    private int score;//打分
    /**
     * rownum and id are ints that read as 0 when never set.
     */
    private int rownum;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTtime() {
        return ttime;
    }

    public void setTtime(String ttime) {
        this.ttime = ttime;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getTouristName() {
        return touristName;
    }

    public void setTouristName(String touristName) {
        this.touristName = touristName;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }
}
