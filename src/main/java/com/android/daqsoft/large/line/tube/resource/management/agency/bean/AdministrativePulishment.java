/*
 * Carries one penalty record (problem, execution time and reason) as read-only strings, and
 * flattens it into a Parcel so it can pass to another screen.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 行政处罚, a penalty on the agency. Parcelable, it is handed to the detail screen.
 */
public class AdministrativePulishment implements Parcelable {

    private String problem;
    private String executeTime;
    private String reason;

    public String getProblem() {
        return problem;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order problem, executeTime, reason must match the read order in the Parcel
        // constructor; swapping two lines would put values into the wrong fields.
        dest.writeString(this.problem);
        dest.writeString(this.executeTime);
        dest.writeString(this.reason);
    }

    /**
     * There are no setters, and this is the only constructor, so the fields are assigned here and
     * nowhere else in this class.
     */
    protected AdministrativePulishment(Parcel in) {
        this.problem = in.readString();
        this.executeTime = in.readString();
        this.reason = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; newArray only allocates, leaving every slot null.
     */
    public static final Creator<AdministrativePulishment> CREATOR = new Creator<AdministrativePulishment>() {
        @Override
        public AdministrativePulishment createFromParcel(Parcel source) {
            return new AdministrativePulishment(source);
        }

        @Override
        public AdministrativePulishment[] newArray(int size) {
            return new AdministrativePulishment[size];
        }
    };
}
