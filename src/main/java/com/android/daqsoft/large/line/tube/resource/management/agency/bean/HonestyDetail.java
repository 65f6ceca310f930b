package com.android.daqsoft.large.line.tube.resource.management.agency.bean;

/**
 * Describe: 诚信分详情 (the data of getTravelStatisticsScoreDetail). No caller reads its members.
 */
public class HonestyDetail {
}
