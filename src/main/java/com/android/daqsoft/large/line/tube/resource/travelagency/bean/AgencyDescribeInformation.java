/*
 * Holds agency description data: the outer object carries one introduceBean, which keeps every
 * detail as a plain String with a getter and setter. The details range from certificate and
 * licence entries to guarantee, insurance, seal and registration entries. No field is parsed,
 * checked or defaulted, so each stays null until its setter is called. Setters store whatever
 * value they are given, null and empty strings included.
 */
package com.android.daqsoft.large.line.tube.resource.travelagency.bean;

public class AgencyDescribeInformation {


    /**
     * Null until setIntroduce is called, so callers that read nested fields through getIntroduce
     * must handle that case.
     */
    private introduceBean introduce;

    public introduceBean getIntroduce() {
        return introduce;
    }

    public void setIntroduce(introduceBean introduce) {
        this.introduce = introduce;
    }

    /**
     * Static, so instances can be created without an outer AgencyDescribeInformation object; the
     * lower-case class name is part of the type's name and is used as is.
     */
    public static class introduceBean {

        /**
         * id and bid are kept as separate fields; nothing here relates one to the other.
         */
        private String id;
        private String associationMembers;//已经入会会员
        private String bid;
        private String businessLicense;
        private String businessStatus;//证书状态
        private String certificateId;//归属证书
        private String financialInfo;//经营状况
        private String guaranteeAccountName;//质量保证金账户
        private String insuranceCoverage;//投保状况
        private String introduction;//组织介绍
        /**
         * Held as the raw String received, so any date format checking or comparison is left to
         * the caller.
         */
        private String issueDate;//证书有效期
        private String licensePic;//执照附加材料
        private String logo;
        private String orgType;//组织形式
        private String personnelInfo;//人员情况
        private String productInfo;//包括的产品信息
        private String qualityGuarantee;//质量保证金
        private String scale;//经营规模
        private String sealName;//印章名称
        private String stampPic;//印章的图片地址
        private String topAgency;//归属社
        private String status;//生效状态
        /**
         * Like issueDate, stored as text with no parsing.
         */
        private String statusUpdateTime;//更新时间
        private String registrationCode;//登记编号
        private String topAgencyAddress;//归属地址

        /**
         * Getters return the stored reference directly, so callers see null for anything never
         * set.
         */
        public String getRegistrationCode() {
            return registrationCode;
        }

        public void setRegistrationCode(String registrationCode) {
            this.registrationCode = registrationCode;
        }

        public String getTopAgencyAddress() {
            return topAgencyAddress;
        }

        public void setTopAgencyAddress(String topAgencyAddress) {
            this.topAgencyAddress = topAgencyAddress;
        }

        public String getGuaranteeAccountName() {
            return guaranteeAccountName;
        }

        public void setGuaranteeAccountName(String guaranteeAccountName) {
            this.guaranteeAccountName = guaranteeAccountName;
        }

        /**
         * Declared among the accessors rather than with the other fields, but it is an ordinary
         * instance field of introduceBean like the rest.
         */
        private String recordRegCert;

        public String getRecordRegCert() {
            return recordRegCert;
        }

        public void setRecordRegCert(String recordRegCert) {
            this.recordRegCert = recordRegCert;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusUpdateTime() {
            return statusUpdateTime;
        }

        public void setStatusUpdateTime(String statusUpdateTime) {
            this.statusUpdateTime = statusUpdateTime;
        }

        /**
         * Another field declared among the accessors; it is separate from associationMembers, and
         * neither is derived from the other.
         */
        private String agencyMember;

        public String getAgencyMember() {
            return agencyMember;
        }

        public void setAgencyMember(String agencyMember) {
            this.agencyMember = agencyMember;
        }

        /**
         * stampPic and licensePic hold strings only; nothing here loads or checks the images they
         * name.
         */
        public String getStampPic() {
            return stampPic;
        }

        public void setStampPic(String stampPic) {
            this.stampPic = stampPic;
        }

        public String getCertificateId() {
            return certificateId;
        }

        public void setCertificateId(String certificateId) {
            this.certificateId = certificateId;
        }

        public String getTopAgency() {
            return topAgency;
        }

        public void setTopAgency(String topAgency) {
            this.topAgency = topAgency;
        }

        public String getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(String businessStatus) {
            this.businessStatus = businessStatus;
        }

        public String getSealName() {
            return sealName;
        }

        public void setSealName(String sealName) {
            this.sealName = sealName;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getLicensePic() {
            return licensePic;
        }

        public void setLicensePic(String licensePic) {
            this.licensePic = licensePic;
        }

        public String getOrgType() {
            return orgType;
        }

        public void setOrgType(String orgType) {
            this.orgType = orgType;
        }

        public String getInsuranceCoverage() {
            return insuranceCoverage;
        }

        public void setInsuranceCoverage(String insuranceCoverage) {
            this.insuranceCoverage = insuranceCoverage;
        }

        public String getFinancialInfo() {
            return financialInfo;
        }

        public void setFinancialInfo(String financialInfo) {
            this.financialInfo = financialInfo;
        }

        public String getPersonnelInfo() {
            return personnelInfo;
        }

        public void setPersonnelInfo(String personnelInfo) {
            this.personnelInfo = personnelInfo;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getQualityGuarantee() {
            return qualityGuarantee;
        }

        public void setQualityGuarantee(String qualityGuarantee) {
            this.qualityGuarantee = qualityGuarantee;
        }

        public String getAssociationMembers() {
            return associationMembers;
        }

        public void setAssociationMembers(String associationMembers) {
            this.associationMembers = associationMembers;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
