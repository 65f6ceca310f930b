package com.android.daqsoft.large.line.tube.resource.scenic.bean;

/**
 * Describe: 景区酒店 (a row of getManagementScenicHotelList). No caller reads its members.
 */
public class HotelListBean {
}
