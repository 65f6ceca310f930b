/*
 * Holds the summary figures for a comment list header: a double total, an int count, two
 * percentage strings and eleven more int counters, with plain accessors and no logic. Every
 * counter reads as 0 when unset, and nothing checks that the counters add up to count.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

// 此为景区、酒店、导游、旅行团、表彰奖励-》‘评价’的列表头部数据
public class ResourceCommentHeaderItem {
    private double tScore;// 总分
    private int count;// 总数
    private String wPercent;// 平均百分比
    /**
     * Kept as a string like wPercent, so any numeric use needs parsing and a guard for null.
     */
    private String mPercent;
    private int ac;
    private int bc;
    private int cc;
    private int bmc;
    private int cmc;
    private int amc;
    private int mc;
    private int bwc;
    private int cwc;
    private int awc;
    private int wc;

    /**
     * The accessors capitalise the letter after get and set (getMPercent, getTScore, getWPercent).
     * Under JavaBeans naming rules the property names are therefore MPercent, TScore and WPercent,
     * not the field names.
     */
    public String getMPercent() {
        return mPercent;
    }

    public void setMPercent(String mPercent) {
        this.mPercent = mPercent;
    }

    public int getBmc() {
        return bmc;
    }

    public void setBmc(int bmc) {
        this.bmc = bmc;
    }

    public int getCmc() {
        return cmc;
    }

    public void setCmc(int cmc) {
        this.cmc = cmc;
    }

    public int getAmc() {
        return amc;
    }

    public void setAmc(int amc) {
        this.amc = amc;
    }

    public int getMc() {
        return mc;
    }

    public void setMc(int mc) {
        this.mc = mc;
    }

    public int getBwc() {
        return bwc;
    }

    public void setBwc(int bwc) {
        this.bwc = bwc;
    }

    public int getCwc() {
        return cwc;
    }

    public void setCwc(int cwc) {
        this.cwc = cwc;
    }

    public int getAwc() {
        return awc;
    }

    public void setAwc(int awc) {
        this.awc = awc;
    }

    public int getWc() {
        return wc;
    }

    public void setWc(int wc) {
        this.wc = wc;
    }

    /**
     * tScore is a primitive double, so an unset total reads as 0.0, the same as a real zero.
     */
    public double getTScore() {
        return tScore;
    }

    public void setTScore(double tScore) {
        this.tScore = tScore;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getWPercent() {
        return wPercent;
    }

    public void setWPercent(String wPercent) {
        this.wPercent = wPercent;
    }

    public int getAc() {
        return ac;
    }

    public void setAc(int ac) {
        this.ac = ac;
    }

    public int getBc() {
        return bc;
    }

    public void setBc(int bc) {
        this.bc = bc;
    }

    public int getCc() {
        return cc;
    }

    public void setCc(int cc) {
        this.cc = cc;
    }
}
