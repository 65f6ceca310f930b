package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 全部评价 (the data of getGuideEnforceDetailAllEvaluate). No caller reads its members.
 */
public class LookAllBean {
}
