package com.android.daqsoft.large.line.tube.resource.management.farm.bean;

/**
 * Describe: 农家乐基本信息 (the data of getResourceFarmBasic). No caller reads its members.
 */
public class FarmBasic {
}
