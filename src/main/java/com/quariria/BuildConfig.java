package com.quariria;

@SuppressWarnings("unused,WeakerAccess")
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aos.wawatalk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wawatalk";
  public static final int VERSION_CODE = 453;
  public static final String VERSION_NAME = "2.10.453";
  public static final String TYPE = "wawatalk";
  public static final Boolean ISADBRIXCASHEVENT = Boolean.valueOf("true");
  public static final Boolean ISFIREBASECASHEVENT = ISADBRIXCASHEVENT;
  public static final Boolean ISFUEGO = Boolean.valueOf("false");
  public static final Boolean ISGTONGTONG = ISFUEGO;
  public static final Boolean ISQUICK = ISGTONGTONG;
  public static final Boolean ISTONGTONG = ISQUICK;
  public static final Boolean ONESTORE = ISTONGTONG;
}
