/*
 * Holds ten string fields of one enterprise, exposed by getters only, and copies them into and out
 * of a Parcel so the object can be put in an Intent or Bundle and rebuilt on the other side.
 */
package com.android.daqsoft.large.line.tube.random.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 抽查企业, an enterprise drawn for a random inspection, with its check status and the enforcer.
 * Parcelable, it is handed to the fill and detail screens.
 */
public class RandomEnterprise implements Parcelable {

    private String id;
    private String name;
    private String manageName;
    private String phone;
    private String address;
    private String checkStatus;
    private String enterpriseType;
    private String publish;
    private String enforcerName;
    private String enforcerTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getManageName() {
        return manageName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getPublish() {
        return publish;
    }

    public String getEnforcerName() {
        return enforcerName;
    }

    public String getEnforcerTime() {
        return enforcerTime;
    }

    /**
     * Zero: the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.manageName);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.checkStatus);
        dest.writeString(this.enterpriseType);
        dest.writeString(this.publish);
        dest.writeString(this.enforcerName);
        dest.writeString(this.enforcerTime);
    }

    /**
     * Used by CREATOR to rebuild an object; a null field is written and read back as null.
     */
    protected RandomEnterprise(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.manageName = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.checkStatus = in.readString();
        this.enterpriseType = in.readString();
        this.publish = in.readString();
        this.enforcerName = in.readString();
        this.enforcerTime = in.readString();
    }

    /**
     * Android looks up this static field by name to unmarshal the class; newArray backs typed
     * arrays of it.
     */
    public static final Creator<RandomEnterprise> CREATOR = new Creator<RandomEnterprise>() {
        @Override
        public RandomEnterprise createFromParcel(Parcel source) {
            return new RandomEnterprise(source);
        }

        @Override
        public RandomEnterprise[] newArray(int size) {
            return new RandomEnterprise[size];
        }
    };
}
