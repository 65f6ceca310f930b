package com.android.daqsoft.large.line.tube.resource.scenic.bean;

/**
 * Describe: 从业人员 (a row of getManagementStaffList). No caller reads its members.
 */
public class StaffBean {
}
