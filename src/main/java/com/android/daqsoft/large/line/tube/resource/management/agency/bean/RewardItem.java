/*
 * Holds a reward or punishment record and passes it between screens as a Parcelable. Unlike the
 * other fields, the reward flag has a setter, so a caller can mark the item after it is built.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 奖惩记录, a reward or a punishment. Parcelable, it is handed to the detail screen,
 * which tells the two apart by reward.
 */
public class RewardItem implements Parcelable {

    private String reason;
    private String createdTime;
    private String remark;
    /**
     * False unless setReward or the Parcel constructor sets it.
     */
    private boolean reward;

    public String getReason() {
        return reason;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reason);
        dest.writeString(this.createdTime);
        dest.writeString(this.remark);
        // The flag is written as one byte: 1 for true, 0 for false.
        dest.writeByte(this.reward ? (byte) 1 : (byte) 0);
    }

    protected RewardItem(Parcel in) {
        this.reason = in.readString();
        this.createdTime = in.readString();
        this.remark = in.readString();
        // Any nonzero byte reads back as true, so the 1 written above gives true and 0 gives
        // false.
        this.reward = in.readByte() != 0;
    }

    public static final Creator<RewardItem> CREATOR = new Creator<RewardItem>() {
        @Override
        public RewardItem createFromParcel(Parcel source) {
            return new RewardItem(source);
        }

        @Override
        public RewardItem[] newArray(int size) {
            return new RewardItem[size];
        }
    };
}
