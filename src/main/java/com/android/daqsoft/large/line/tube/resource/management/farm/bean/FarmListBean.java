package com.android.daqsoft.large.line.tube.resource.management.farm.bean;

/**
 * Describe: 农家乐列表项 (a row of getFarmList). No caller reads its members.
 */
public class FarmListBean {
}
