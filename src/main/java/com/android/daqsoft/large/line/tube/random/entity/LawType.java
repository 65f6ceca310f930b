package com.android.daqsoft.large.line.tube.random.entity;

/**
 * Describe: 违法类型, a row of getRandomLawTypes. No caller reads its members.
 */
public class LawType {
}
