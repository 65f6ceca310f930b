package com.android.daqsoft.large.line.tube.resource.management.farm.bean;

/**
 * Describe: 农家乐介绍 (the data of getResourceFarmtroduce). No caller reads its members.
 */
public class FarmDetail {
}
