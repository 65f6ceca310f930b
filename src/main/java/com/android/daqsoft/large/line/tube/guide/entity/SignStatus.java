package com.android.daqsoft.large.line.tube.guide.entity;

/**
 * Describe: 签到结果 (the data of getGuideSignOrOut). No caller reads its members.
 */
public class SignStatus {
}
