package co.zenverex.widgets;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "co.zenverex.widgets";
  public static final String BUILD_TYPE = "release";
}
