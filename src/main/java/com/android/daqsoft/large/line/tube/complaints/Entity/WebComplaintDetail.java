/*
 * Carries one web complaint's twelve string fields between screens through Android's Parcel
 * mechanism. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in exactly that order. CREATOR is the entry point Android uses to rebuild an instance
 * on the receiving side.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 网络投诉详情, a complaint received from the web site, waiting to be accepted. Parcelable, it is
 * handed on to the accept screen.
 */
public class WebComplaintDetail implements Parcelable {

    private String id;
    private String source;
    private String serviceRegion;
    private String name;
    private String sex;
    private String phone;
    private String companyName;
    private String reasonDetail;
    private String complaintDate;
    private String teamId;
    private String visitorVoucher;
    private String remark;

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getServiceRegion() {
        return serviceRegion;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getVisitorVoucher() {
        return visitorVoucher;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, field for
        // field. A field added, removed or moved on one side only shifts every later value; for
        // example, swapping name and sex here would read the name into sex.
        dest.writeString(this.id);
        dest.writeString(this.source);
        dest.writeString(this.serviceRegion);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.phone);
        dest.writeString(this.companyName);
        dest.writeString(this.reasonDetail);
        dest.writeString(this.complaintDate);
        dest.writeString(this.teamId);
        dest.writeString(this.visitorVoucher);
        dest.writeString(this.remark);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A null string that was written is
     * read back as null, so unset fields stay unset.
     */
    protected WebComplaintDetail(Parcel in) {
        this.id = in.readString();
        this.source = in.readString();
        this.serviceRegion = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.phone = in.readString();
        this.companyName = in.readString();
        this.reasonDetail = in.readString();
        this.complaintDate = in.readString();
        this.teamId = in.readString();
        this.visitorVoucher = in.readString();
        this.remark = in.readString();
    }

    /**
     * It must be static and named CREATOR for Android to find the factory for this Parcelable.
     * newArray only sizes an array of nulls.
     */
    public static final Creator<WebComplaintDetail> CREATOR = new Creator<WebComplaintDetail>() {
        @Override
        public WebComplaintDetail createFromParcel(Parcel source) {
            return new WebComplaintDetail(source);
        }

        @Override
        public WebComplaintDetail[] newArray(int size) {
            return new WebComplaintDetail[size];
        }
    };
}
