/*
 * Holds one complaint record split into four static nested sections: acceptance, case details,
 * handling and visitor information. Each section is a plain holder of get/set pairs with no
 * checks. The outer object only stores references to the four sections, so each one stays null
 * until its setter runs, and callers reach the fields through getAccept(), getDetails() and the
 * other getters. Only DetailsBean implements Parcelable: it writes its 31 fields to an Android
 * Parcel and reads them back in the same order through its constructor and CREATOR, so the case
 * details alone can be put into a Parcel.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ComplaintDetail {

    /**
     * Acceptance-stage section; it is null until setAccept is called, so any caller of getAccept
     * must handle a null result.
     */
    private AcceptBean accept;
    /**
     * Case-detail section and the only one of the four that can be written to a Parcel; it is null
     * until setDetails runs.
     */
    private DetailsBean details;

    /**
     * Handling-stage section, kept apart from accept so the two stages each hold their own
     * rejectReason and remark values.
     */
    private HandlingBean handling;

    /**
     * Visitor section; null until setVisitorInfo is called.
     */
    private VisitorInfoBean visitorInfo;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * show up in this record.
     */
    public DetailsBean getDetails() {
        return details;
    }

    /**
     * Replaces the whole section at once; passing null clears it, and later getDetails calls then
     * return null.
     */
    public void setDetails(DetailsBean details) {
        this.details = details;
    }


    public HandlingBean getHandling() {
        return handling;
    }

    public void setHandling(HandlingBean handling) {
        this.handling = handling;
    }

    public VisitorInfoBean getVisitorInfo() {
        return visitorInfo;
    }

    public void setVisitorInfo(VisitorInfoBean visitorInfo) {
        this.visitorInfo = visitorInfo;
    }

    public AcceptBean getAccept() {
        return accept;
    }

    public void setAccept(AcceptBean accept) {
        this.accept = accept;
    }

    /**
     * Acceptance data held as String fields with plain accessors and no validation. A field that
     * is never set reads as null. This class is not Parcelable, so it cannot go into a Parcel the
     * way DetailsBean can.
     */
    public static class AcceptBean {
        private String status;
        private String remark;
        /**
         * Acceptance state is a String, while HandlingBean.handleState is an int, so this one has
         * to be compared as text.
         */
        private String acceptState;
        private String rejectReason;
        private String inadmissableContent;
        private String deliverDepartment;
        private String departmentType;
        private String transferReason;
        private String acceptDate;
        /**
         * This voucher is independent of DetailsBean.voucher; setting one leaves the other
         * unchanged.
         */
        private String voucher;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAcceptState() {
            return acceptState;
        }

        public void setAcceptState(String acceptState) {
            this.acceptState = acceptState;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getInadmissableContent() {
            return inadmissableContent;
        }

        public void setInadmissableContent(String inadmissableContent) {
            this.inadmissableContent = inadmissableContent;
        }

        public String getDeliverDepartment() {
            return deliverDepartment;
        }

        public void setDeliverDepartment(String deliverDepartment) {
            this.deliverDepartment = deliverDepartment;
        }

        public String getDepartmentType() {
            return departmentType;
        }

        public void setDepartmentType(String departmentType) {
            this.departmentType = departmentType;
        }

        public String getTransferReason() {
            return transferReason;
        }

        public void setTransferReason(String transferReason) {
            this.transferReason = transferReason;
        }

        public String getAcceptDate() {
            return acceptDate;
        }

        public void setAcceptDate(String acceptDate) {
            this.acceptDate = acceptDate;
        }

        /**
         * Returns null until setVoucher has been called on this acceptance section.
         */
        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }
    }

    /**
     * Case details held as 30 String fields and one int id. Besides the plain accessors, the class
     * implements Parcelable. writeToParcel writes every field, and the Parcel constructor reads
     * them back in exactly the same order, so the two methods must always change together.
     */
    public static class DetailsBean implements Parcelable {
        /**
         * The only primitive field. It is written with writeInt and read with readInt, and it
         * reads as 0 rather than null when never set.
         */
        private int id;
        private String companyName;
        private String companyPhone;
        private String reasonDetail;
        private String voucher;
        private String requestMatter;
        private String caseRegion;
        private String targetKey;
        private String targetName;
        private String reasonKey;
        private String reasonName;
        private String acceptNum;
        private String companyAddress;
        private String destinationRegion;
        private String serviceRegion;
        private String destinationForeign;
        private String serviceForeign;
        /**
         * psotCode and postCode are two separate fields, each with its own accessors and its own
         * slot in the Parcel order; neither is copied into the other.
         */
        private String psotCode;
        private String objectType;
        private String travelType;
        private String problemKey;
        private String problemName;
        /**
         * Stored as a String here, while SuperviseEntity holds its complaintId as an int, so
         * comparing the two means converting one side.
         */
        private String complaintId;
        private String resourceCode;
        private String travelWay;
        /**
         * Stored as a String rather than a boolean; this class keeps whatever text was set and
         * never parses it.
         */
        private String isOverCase;
        private String caseName;
        private String serviceName;
        private String destinationName;
        private String postCode;
        private String travelWayName;

        /**
         * Rebuilds a DetailsBean from a Parcel filled by writeToParcel. A Parcel carries no field
         * names, so each read must match the write at the same position: the int id first, then
         * the 30 strings in declaration order. Example: if writeToParcel wrote id 7 and then
         * companyName "A", readInt here returns 7 and the first readString returns "A". Swapping
         * two reads would put each value into the other field without any error. This is the only
         * declared constructor, so the class has no no-argument constructor.
         */
        protected DetailsBean(Parcel in) {
            // Must stay the first read, because writeToParcel writes id before any string.
            id = in.readInt();
            companyName = in.readString();
            companyPhone = in.readString();
            reasonDetail = in.readString();
            voucher = in.readString();
            requestMatter = in.readString();
            caseRegion = in.readString();
            targetKey = in.readString();
            targetName = in.readString();
            reasonKey = in.readString();
            reasonName = in.readString();
            acceptNum = in.readString();
            companyAddress = in.readString();
            destinationRegion = in.readString();
            serviceRegion = in.readString();
            destinationForeign = in.readString();
            serviceForeign = in.readString();
            // psotCode is the 17th string read, directly after serviceForeign, which matches its
            // position in writeToParcel.
            psotCode = in.readString();
            objectType = in.readString();
            travelType = in.readString();
            problemKey = in.readString();
            problemName = in.readString();
            complaintId = in.readString();
            resourceCode = in.readString();
            travelWay = in.readString();
            isOverCase = in.readString();
            caseName = in.readString();
            serviceName = in.readString();
            destinationName = in.readString();
            // postCode is read second to last, mirroring its place in writeToParcel; a new field
            // must be added at the same position in both methods.
            postCode = in.readString();
            travelWayName = in.readString();
        }




        /**
         * Writes the fields in the exact order the Parcel constructor reads them, so any field
         * added, removed or moved here must be changed there too. writeString accepts null, and
         * readString then returns null, so unset fields come back as null after the round trip.
         * The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written first so that the constructor's readInt lines up with it.
            dest.writeInt(id);
            dest.writeString(companyName);
            dest.writeString(companyPhone);
            dest.writeString(reasonDetail);
            dest.writeString(voucher);
            dest.writeString(requestMatter);
            dest.writeString(caseRegion);
            dest.writeString(targetKey);
            dest.writeString(targetName);
            dest.writeString(reasonKey);
            dest.writeString(reasonName);
            dest.writeString(acceptNum);
            dest.writeString(companyAddress);
            dest.writeString(destinationRegion);
            dest.writeString(serviceRegion);
            dest.writeString(destinationForeign);
            dest.writeString(serviceForeign);
            dest.writeString(psotCode);
            dest.writeString(objectType);
            dest.writeString(travelType);
            dest.writeString(problemKey);
            dest.writeString(problemName);
            dest.writeString(complaintId);
            dest.writeString(resourceCode);
            dest.writeString(travelWay);
            dest.writeString(isOverCase);
            dest.writeString(caseName);
            dest.writeString(serviceName);
            dest.writeString(destinationName);
            dest.writeString(postCode);
            dest.writeString(travelWayName);
        }

        /**
         * Returns 0 because only an int and strings are written, with no file descriptors to flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }


        /**
         * Returns 0 when setId was never called or when the Parcel held 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getReasonDetail() {
            return reasonDetail;
        }

        public void setReasonDetail(String reasonDetail) {
            this.reasonDetail = reasonDetail;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        /**
         * Returns null until a value is set or read from a Parcel.
         */
        public String getRequestMatter() {
            return requestMatter;
        }

        public void setRequestMatter(String requestMatter) {
            this.requestMatter = requestMatter;
        }

        public String getAcceptNum() {
            return acceptNum;
        }

        public void setAcceptNum(String acceptNum) {
            this.acceptNum = acceptNum;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getDestinationRegion() {
            return destinationRegion;
        }

        public void setDestinationRegion(String destinationRegion) {
            this.destinationRegion = destinationRegion;
        }

        public String getDestinationForeign() {
            return destinationForeign;
        }

        public void setDestinationForeign(String destinationForeign) {
            this.destinationForeign = destinationForeign;
        }

        public String getServiceForeign() {
            return serviceForeign;
        }

        public void setServiceForeign(String serviceForeign) {
            this.serviceForeign = serviceForeign;
        }

        public String getPsotCode() {
            return psotCode;
        }

        public void setPsotCode(String psotCode) {
            this.psotCode = psotCode;
        }

        public String getObjectType() {
            return objectType;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public String getTravelType() {
            return travelType;
        }

        public void setTravelType(String travelType) {
            this.travelType = travelType;
        }

        public String getComplaintId() {
            return complaintId;
        }

        public void setComplaintId(String complaintId) {
            this.complaintId = complaintId;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public void setResourceCode(String resourceCode) {
            this.resourceCode = resourceCode;
        }

        public String getTravelWay() {
            return travelWay;
        }

        public void setTravelWay(String travelWay) {
            this.travelWay = travelWay;
        }

        /**
         * Returns the raw text that was stored; no conversion to a boolean happens here.
         */
        public String getIsOverCase() {
            return isOverCase;
        }

        public void setIsOverCase(String isOverCase) {
            this.isOverCase = isOverCase;
        }

        public String getCaseRegion() {
            return caseRegion;
        }

        public void setCaseRegion(String caseRegion) {
            this.caseRegion = caseRegion;
        }

        public String getServiceRegion() {
            return serviceRegion;
        }

        public void setServiceRegion(String serviceRegion) {
            this.serviceRegion = serviceRegion;
        }

        public String getCaseName() {
            return caseName;
        }

        public void setCaseName(String caseName) {
            this.caseName = caseName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getDestinationName() {
            return destinationName;
        }

        public void setDestinationName(String destinationName) {
            this.destinationName = destinationName;
        }

        public String getTravelWayName() {
            return travelWayName;
        }

        public void setTravelWayName(String travelWayName) {
            this.travelWayName = travelWayName;
        }

        public String getProblemName() {
            return problemName;
        }

        public void setProblemName(String problemName) {
            this.problemName = problemName;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getTargetKey() {
            return targetKey;
        }

        public void setTargetKey(String targetKey) {
            this.targetKey = targetKey;
        }

        public String getProblemKey() {
            return problemKey;
        }

        public void setProblemKey(String problemKey) {
            this.problemKey = problemKey;
        }

        public String getReasonKey() {
            return reasonKey;
        }

        public void setReasonKey(String reasonKey) {
            this.reasonKey = reasonKey;
        }

        public String getReasonName() {
            return reasonName;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }

        /**
         * Android looks up this public static final CREATOR field by name when it unparcels a
         * DetailsBean. createFromParcel hands the Parcel to the protected constructor, so the same
         * read order applies.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel in) {
                return new DetailsBean(in);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                // Only allocates the array. Every slot starts as null; for example, newArray(3)
                // returns three null entries.
                return new DetailsBean[size];
            }
        };
    }

    /**
     * Handling-stage data. The String fields read null and handleState reads 0 until they are set.
     * This class is not Parcelable.
     */
    public static class HandlingBean {
        /**
         * An int code, so an unset value and an explicit 0 cannot be told apart.
         */
        private int handleState;
        /**
         * Separate from AcceptBean.rejectReason, so each stage keeps its own reason.
         */
        private String rejectReason;
        private String remark;
        private String indemnity;
        private String completeTime;
        private String fulfillmentTime;
        private String fulfillmentPlace;
        private String factProcess;
        private String agreement;
        /**
         * Kept as a single String; this class does not split or parse it.
         */
        private String uploadAttachement;

        public int getHandleState() {
            return handleState;
        }

        public void setHandleState(int handleState) {
            this.handleState = handleState;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIndemnity() {
            return indemnity;
        }

        public void setIndemnity(String indemnity) {
            this.indemnity = indemnity;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getFulfillmentTime() {
            return fulfillmentTime;
        }

        public void setFulfillmentTime(String fulfillmentTime) {
            this.fulfillmentTime = fulfillmentTime;
        }

        public String getFulfillmentPlace() {
            return fulfillmentPlace;
        }

        public void setFulfillmentPlace(String fulfillmentPlace) {
            this.fulfillmentPlace = fulfillmentPlace;
        }

        public String getFactProcess() {
            return factProcess;
        }

        public void setFactProcess(String factProcess) {
            this.factProcess = factProcess;
        }

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public String getUploadAttachement() {
            return uploadAttachement;
        }

        public void setUploadAttachement(String uploadAttachement) {
            this.uploadAttachement = uploadAttachement;
        }
    }

    /**
     * Visitor data with plain accessors. networkId is the only int field and defaults to 0; every
     * other field reads null until set. This class is not Parcelable.
     */
    public static class VisitorInfoBean {
        /**
         * name and visitorName are distinct fields with separate accessors; this class never
         * copies one into the other.
         */
        private String name;
        private String sex;
        private String nationality;
        private String visitorAddress;
        private String needCertificates;
        private String certificates;
        private String certificatesNum;
        private String phone;
        private String complaintDate;
        private String visitorForeign;
        private String visitorRegion;
        /**
         * Reads 0 when never set, since it is a primitive.
         */
        private int networkId;//信访件类型
        /**
         * travelType and travelTypeName are stored independently; nothing here derives the name
         * from the type.
         */
        private String travelType;//外联团类型
        private String travelTypeName;
        private String showType;
        /**
         * Stored as a String, like DetailsBean.complaintId, but the two are separate fields, and
         * this class does not keep them in step.
         */
        private String complaintId;

        /**
         * These accessors come before the certificatesName declaration. Java resolves a field used
         * in a method body wherever it is declared in the class, so this order has no effect.
         */
        public String getCertificatesName() {
            return certificatesName;
        }

        public void setCertificatesName(String certificatesName) {
            this.certificatesName = certificatesName;
        }

        /**
         * Kept apart from certificates and certificatesNum; none of the three is derived from
         * another.
         */
        private String certificatesName;
        private String teamId;
        private String source;//信源
        private String lineName;//线路名称
        private String contractDate;//合同时间
        private String visitorName;//来访人名字

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String  getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getVisitorAddress() {
            return visitorAddress;
        }

        public void setVisitorAddress(String visitorAddress) {
            this.visitorAddress = visitorAddress;
        }

        public String getNeedCertificates() {
            return needCertificates;
        }

        public void setNeedCertificates(String needCertificates) {
            this.needCertificates = needCertificates;
        }

        public String getCertificates() {
            return certificates;
        }
        public void setCertificates(String certificates) {
            this.certificates = certificates;
        }
        public String getCertificatesNum() {
            return certificatesNum;
        }

        public void setCertificatesNum(String certificatesNum) {
            this.certificatesNum = certificatesNum;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getComplaintDate() {
            return complaintDate;
        }

        public void setComplaintDate(String complaintDate) {
            this.complaintDate = complaintDate;
        }

        public String getVisitorForeign() {
            return visitorForeign;
        }

        public void setVisitorForeign(String visitorForeign) {
            this.visitorForeign = visitorForeign;
        }

        public String getVisitorRegion() {
            return visitorRegion;
        }

        public void setVisitorRegion(String visitorRegion) {
            this.visitorRegion = visitorRegion;
        }

        /**
         * Returns 0 when networkId was never set.
         */
        public int getNetworkId() {
            return networkId;
        }

        public void setNetworkId(int networkId) {
            this.networkId = networkId;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        /**
         * SuperviseEntity uses an int complaintId, so comparing it with this String value means
         * converting one side.
         */
        public String getComplaintId() {
            return complaintId;
        }

        public void setComplaintId(String complaintId) {
            this.complaintId = complaintId;
        }

        public String getContractDate() {
            return contractDate;
        }

        public void setContractDate(String contractDate) {
            this.contractDate = contractDate;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public void setVisitorName(String visitorName) {
            this.visitorName = visitorName;
        }

        public String getTravelType() {
            return travelType;
        }

        public void setTravelType(String travelType) {
            this.travelType = travelType;
        }

        public String getTravelTypeName() {
            return travelTypeName;
        }

        public void setTravelTypeName(String travelTypeName) {
            this.travelTypeName = travelTypeName;
        }
    }
}
