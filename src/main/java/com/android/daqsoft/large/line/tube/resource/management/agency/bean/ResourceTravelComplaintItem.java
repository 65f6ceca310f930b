/*
 * Holds one complaint record for the list described above: who filed it, the company involved, its
 * dates and deadlines, its handling state and its case transfer details. Every accessor is a plain
 * read or write with no validation or conversion. Dates and times are kept as strings. state,
 * isCase, superviseSum, applyUser and caseRegion are ints that read as 0 when unset.
 */
package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

// 此类是游客诉求列表
public class ResourceTravelComplaintItem {
    /**
     * contractDate, addTime, overTime, remainingTime and complaintDate are raw strings, and
     * nothing here parses them or checks their order.
     */
    private String contractDate;
    private String addTime;
    private String companyName;//企业名称
    /**
     * A primitive double, so an unset indemnity reads as 0.0, the same as a real zero.
     */
    private double indemnity;
    private String overTime;
    private String source;
    private String type;
    /**
     * The user id is a string here, while applyUser below is an int; the two are stored separately
     * and not cross-checked.
     */
    private String userid;
    private String transactor; //承办人
    private String remainingTime;
    private int applyUser;
    private String problem;
    private String companyPhone;//企业电话号
    private String assignee;//被转交人
    /**
     * Because 0 is also the int default, a record whose state was never set reads as the first
     * code in this list.
     */
    private int state;//0-转交，1-在办，2-办结，3-投诉转案件，4-回退，5-待发起
    private int id;
    /**
     * Like state, an unset value reads as 0, which is the "no" case.
     */
    private int isCase;//是否投诉转案件 0无 1是
    private String inadmissableContent;//3-不予受理,转案件信息
    /**
     * complaintNo is a string kept apart from the int id, and neither is checked for uniqueness
     * here.
     */
    private String complaintNo;
    /**
     * Reads as 0 by default, and setSuperviseSum accepts any int, including negatives.
     */
    private int superviseSum;//督办次数
    /**
     * Stored as given; nothing restricts it to the two values noted.
     */
    private String sex;//男 女
    /**
     * target and type are free strings; no fixed set of values is enforced here.
     */
    private String target;
    private int rownum;
    private String complaintDate;
    /**
     * reasonDetail, problem and transferReason are free text stored as given and may be null.
     */
    private String reasonDetail;
    /**
     * phone and companyPhone are plain strings with no format check.
     */
    private String phone;
    private String deliverDepartment;
    private String companyAddress;
    private String name;
    private String transferReason;
    private int caseRegion;

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public double getIndemnity() {
        return indemnity;
    }

    public void setIndemnity(double indemnity) {
        this.indemnity = indemnity;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTransactor() {
        return transactor;
    }

    public void setTransactor(String transactor) {
        this.transactor = transactor;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public int getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(int applyUser) {
        this.applyUser = applyUser;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public int getState() {
        return state;
    }

    /**
     * Stores any int, not only the codes listed on the field, so callers mapping state to a label
     * should handle unknown values.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsCase() {
        return isCase;
    }

    /**
     * Accepts any int, though only 0 and 1 are described on the field.
     */
    public void setIsCase(int isCase) {
        this.isCase = isCase;
    }

    public String getInadmissableContent() {
        return inadmissableContent;
    }

    public void setInadmissableContent(String inadmissableContent) {
        this.inadmissableContent = inadmissableContent;
    }

    public String getComplaintNo() {
        return complaintNo;
    }

    public void setComplaintNo(String complaintNo) {
        this.complaintNo = complaintNo;
    }

    public int getSuperviseSum() {
        return superviseSum;
    }

    public void setSuperviseSum(int superviseSum) {
        this.superviseSum = superviseSum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }

    public String getReasonDetail() {
        return reasonDetail;
    }

    public void setReasonDetail(String reasonDetail) {
        this.reasonDetail = reasonDetail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeliverDepartment() {
        return deliverDepartment;
    }

    public void setDeliverDepartment(String deliverDepartment) {
        this.deliverDepartment = deliverDepartment;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTransferReason() {
        return transferReason;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    public int getCaseRegion() {
        return caseRegion;
    }

    public void setCaseRegion(int caseRegion) {
        this.caseRegion = caseRegion;
    }

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }
}
