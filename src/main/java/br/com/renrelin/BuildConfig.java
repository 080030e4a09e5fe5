package br.com.renrelin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "br.com.arezzo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "arezzo";
  public static final int VERSION_CODE = 513;
  public static final String VERSION_NAME = "5.21.0";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
