package com.android.daqsoft.large.line.tube;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.android.daqsoft.large.line.main";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "common_main";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.5";
}
