package com.norveza.tmall.activity;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.norveza.tmall.activity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final int VERSION_CODE = 80;
  public static final String VERSION_NAME = "1.5.30";
  public static final String API_BASE_URL = "http://203.0.113.10:30001/norveza/";
  public static final String IMG_BASE_URL = "http://203.0.113.10:30001/norveza/";
  public static final String VID_BASE_URL = "http://203.0.113.10:30001/norveza";
}
