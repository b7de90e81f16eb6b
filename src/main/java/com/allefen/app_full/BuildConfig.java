package com.allefen.app_full;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.allefen_live_app_android.alcala_eventos";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "alcala_eventos";
  public static final int VERSION_CODE = 239;
  public static final String VERSION_NAME = "1.19.52";
  public static final String BASE_APP_PROFILE = "https://profileapps.service.example/";
  public static final String BASE_API = "https://public-api.service.example";
  public static final String BASE_SOCKET = "http://socket.results.example:4321/";
  public static final String BASE_SPORTMANIACS = "https://api-aws.results.example";
  public static final String BASE_STORAGE_API = "https://api.service.example/";
  public static final String BASE_VIRTUAL_API = "https://api.service.example/api/";
  public static final String COPERNICO_USER_LOGIN = "";
  public static final String COPERNICO_USER_PASSWORD = "";
  public static final String DEFAULT_RACE = "";
  public static final Boolean API_MULTIEVENT = false;
  public static final String RACES_GROUP = "alcala-la-real-eventos";
}
