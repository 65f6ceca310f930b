/*
 * Holds one staff member's detail as read-only fields. The nested StaffBean carries name, id
 * number, position and contract, and the outer object carries the gender, education and status
 * texts beside it. With no setters shown, every field stays null unless written directly, for
 * instance by reflection.
 */
package com.android.daqsoft.large.line.tube.resource.scenic.bean;

/**
 * Describe: 从业人员详情, a staff member with the labels of gender, education and state.
 */
public class StaffDetailBean {

    private StaffBean staff;
    private String gender;
    private String education;
    private String status;

    public StaffBean getStaff() {
        return staff;
    }

    public String getGender() {
        return gender;
    }

    public String getEducation() {
        return education;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The staff member itself.
     */
    public static class StaffBean {

        private String name;
        private String idNo;
        private String position;
        /**
         * A plain String whose format this class never checks.
         */
        private String contract;

        public String getName() {
            return name;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getPosition() {
            return position;
        }

        public String getContract() {
            return contract;
        }
    }
}
