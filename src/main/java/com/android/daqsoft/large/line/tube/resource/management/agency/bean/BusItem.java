/*
 * Represents one row of the vehicle list and is Parcelable, so a tapped row can be passed whole to
 * the detail screen. The seven string fields are written and read back in one fixed order.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 车辆, one row of the vehicle lists. Parcelable, it is handed to the vehicle detail screen.
 */
public class BusItem implements Parcelable {

    private String id;
    private String busNo;
    private String phone;
    /**
     * The field keeps its underscore, and so does its getter, getCreated_user.
     */
    private String created_user;
    private String memo;
    private String status;
    /**
     * status and verify are kept as raw strings; nothing here maps them to labels.
     */
    private String verify;

    public String getId() {
        return id;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreated_user() {
        return created_user;
    }

    public String getMemo() {
        return memo;
    }

    public String getStatus() {
        return status;
    }

    public String getVerify() {
        return verify;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, busNo, phone, created_user, memo, status, verify. A new field must go
        // at the same position here and in the Parcel constructor, or every later field shifts by
        // one.
        dest.writeString(this.id);
        dest.writeString(this.busNo);
        dest.writeString(this.phone);
        dest.writeString(this.created_user);
        dest.writeString(this.memo);
        dest.writeString(this.status);
        dest.writeString(this.verify);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; this is the only constructor,
     * and only CREATOR calls it.
     */
    protected BusItem(Parcel in) {
        this.id = in.readString();
        this.busNo = in.readString();
        this.phone = in.readString();
        this.created_user = in.readString();
        this.memo = in.readString();
        this.status = in.readString();
        this.verify = in.readString();
    }

    /**
     * Parcel reading finds this static CREATOR; newArray returns an array of nulls.
     */
    public static final Creator<BusItem> CREATOR = new Creator<BusItem>() {
        @Override
        public BusItem createFromParcel(Parcel source) {
            return new BusItem(source);
        }

        @Override
        public BusItem[] newArray(int size) {
            return new BusItem[size];
        }
    };
}
