package com.dordetec.smart;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean isDebug = false;
  public static final String APPLICATION_ID = "com.dordetec.fit.watch";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_DIMENSION = "release";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "1.0.15.3";
  public static final String BuglyCrash = "YOUR_BUGLY_APP_ID";
  public static final String DATABASENAME = "jtofit.db";
  public static final String versionDateTime = "202309271653";
  public static final boolean useHttps = true;
}
