/*
 * Holds one supervision record as plain fields with get/set pairs and no logic. Four fields are
 * int (id, superviseSum, supervisePerson, complaintId) and read 0 until set; the five String
 * fields read null until set. complaintId is an int here, while ComplaintDetail stores it as a
 * String.
 */
package com.android.daqsoft.large.line.tube.complaints.Entity;

/**
 * 督办的实体类
 */

public class SuperviseEntity {
    private int id;

    private String name;
    private String superviseRemark;//督办的备注
    private int superviseSum;
    private String superviseDepartment;//督办部门
    /**
     * Kept as an int, so it reads 0 when never set.
     */
    private int supervisePerson;//督办人员

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getSuperviseRemark() {
        return superviseRemark;
    }

    public void setSuperviseRemark(String superviseRemark) {
        this.superviseRemark = superviseRemark;
    }

    public int getSuperviseSum() {
        return superviseSum;
    }

    public void setSuperviseSum(int superviseSum) {
        this.superviseSum = superviseSum;
    }

    public String getSuperviseDepartment() {
        return superviseDepartment;
    }

    public void setSuperviseDepartment(String superviseDepartment) {
        this.superviseDepartment = superviseDepartment;
    }

    public int getSupervisePerson() {
        return supervisePerson;
    }

    public void setSupervisePerson(int supervisePerson) {
        this.supervisePerson = supervisePerson;
    }

    public String getSuperviseTime() {
        return superviseTime;
    }

    public void setSuperviseTime(String superviseTime) {
        this.superviseTime = superviseTime;
    }

    /**
     * Stored as a String; this class does not parse or check its format.
     */
    private String superviseTime;//督办时间
    /**
     * An int here, unlike the String complaintId in ComplaintDetail, so matching records across
     * the two means converting one side.
     */
    private int complaintId;//案件id

    public int getComplaintId() {
        return complaintId;
    }
    public void setComplaintId(int complaintId) {
        this.complaintId = complaintId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    /**
     * Declared after its accessors, which is valid because Java field references in methods do not
     * depend on declaration order.
     */
    private String voucher;//凭证
}
