package com.galrero.pellarel;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.galrero.econetconsumerandroid";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "pellarel";

  public static final int VERSION_CODE = 10672;

  public static final String VERSION_NAME = "6.16.2-10671-0b6c482";
}
