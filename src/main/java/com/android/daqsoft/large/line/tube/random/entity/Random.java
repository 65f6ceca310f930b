/*
 * Holds one random inspection task as a Parcelable: six int fields and ten string fields, written
 * to and read from a Parcel in their declaration order. Times, region and the check type stay as
 * strings and are not parsed here. The only constructor declared takes a Parcel. The class name
 * matches java.util.Random, so a file using both must fully qualify one of them.
 */
package com.android.daqsoft.large.line.tube.random.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 随机任务
 */
public class Random implements Parcelable {
    private int noticeId;
    private int createdUserId;
    /**
     * enforcerId is a string while createdUserId and noticeId are ints. enforcerName is stored on
     * its own, with no link to enforcerId kept here.
     */
    private String enforcerId;
    private String createdUser;
    private String createdTime;
    private String endTime;
    private String startTime;
    /**
     * The status and the two counts are plain ints written with writeInt, and no range is checked.
     */
    private int checkStatus;
    private int enforcerNum;
    private int enterpriseNum;
    private String checkType;
    private String region;
    private String org;
    private String issue;
    private int id;
    private String enforcerName;

    /**
     * Reads must match writeToParcel one for one. Reading an int where a string was written shifts
     * every later field.
     */
    protected Random(Parcel in) {
        noticeId = in.readInt();
        createdUserId = in.readInt();
        enforcerId = in.readString();
        createdUser = in.readString();
        createdTime = in.readString();
        endTime = in.readString();
        startTime = in.readString();
        checkStatus = in.readInt();
        enforcerNum = in.readInt();
        enterpriseNum = in.readInt();
        checkType = in.readString();
        region = in.readString();
        org = in.readString();
        issue = in.readString();
        id = in.readInt();
        enforcerName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format for the constructor above. A new field must be added at
        // the same position in both.
        dest.writeInt(noticeId);
        dest.writeInt(createdUserId);
        dest.writeString(enforcerId);
        dest.writeString(createdUser);
        dest.writeString(createdTime);
        dest.writeString(endTime);
        dest.writeString(startTime);
        dest.writeInt(checkStatus);
        dest.writeInt(enforcerNum);
        dest.writeInt(enterpriseNum);
        dest.writeString(checkType);
        dest.writeString(region);
        dest.writeString(org);
        dest.writeString(issue);
        dest.writeInt(id);
        dest.writeString(enforcerName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers call CREATOR to rebuild a Random, or to allocate an array of the given size
     * filled with nulls.
     */
    public static final Creator<Random> CREATOR = new Creator<Random>() {
        @Override
        public Random createFromParcel(Parcel in) {
            return new Random(in);
        }

        @Override
        public Random[] newArray(int size) {
            return new Random[size];
        }
    };

    /**
     * Getters and setters copy values without checks. Null strings pass through and are parcelled
     * and read back as null.
     */
    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public int getCreatedUserId() {
        return createdUserId;
    }

    public void setCreatedUserId(int createdUserId) {
        this.createdUserId = createdUserId;
    }

    public String getEnforcerId() {
        return enforcerId;
    }

    public void setEnforcerId(String enforcerId) {
        this.enforcerId = enforcerId;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getEnforcerNum() {
        return enforcerNum;
    }

    public void setEnforcerNum(int enforcerNum) {
        this.enforcerNum = enforcerNum;
    }

    public int getEnterpriseNum() {
        return enterpriseNum;
    }

    public void setEnterpriseNum(int enterpriseNum) {
        this.enterpriseNum = enterpriseNum;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnforcerName() {
        return enforcerName;
    }

    public void setEnforcerName(String enforcerName) {
        this.enforcerName = enforcerName;
    }
}
