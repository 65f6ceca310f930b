/*
 * Holds one vehicle or boat record as three strings and passes it between Android components
 * through a Parcel. writeToParcel and the Parcel constructor must keep the same order (busNo, then
 * years, then load), because Parcel strings are read back by position, not by name.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 景区车船, a vehicle or boat of a scenic spot. Parcelable, it is handed to the
 * detail screen.
 */
public class ScenicCarBean implements Parcelable {

    private String busNo;
    private String years;
    private String load;

    public String getBusNo() {
        return busNo;
    }

    public String getYears() {
        return years;
    }

    public String getLoad() {
        return load;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.busNo);
        dest.writeString(this.years);
        dest.writeString(this.load);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. If either side is
     * reordered, values swap silently: swapping the first two lines here would put the years text
     * into busNo.
     */
    protected ScenicCarBean(Parcel in) {
        this.busNo = in.readString();
        this.years = in.readString();
        this.load = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild the object. newArray only
     * allocates an array of the given size, with every slot null.
     */
    public static final Creator<ScenicCarBean> CREATOR = new Creator<ScenicCarBean>() {
        @Override
        public ScenicCarBean createFromParcel(Parcel source) {
            return new ScenicCarBean(source);
        }

        @Override
        public ScenicCarBean[] newArray(int size) {
            return new ScenicCarBean[size];
        }
    };
}
