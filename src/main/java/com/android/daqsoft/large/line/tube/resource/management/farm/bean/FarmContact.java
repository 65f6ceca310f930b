package com.android.daqsoft.large.line.tube.resource.management.farm.bean;

/**
 * Describe: 农家乐联系方式 (the data of getResourceFarmContact). No caller reads its members.
 */
public class FarmContact {
}
