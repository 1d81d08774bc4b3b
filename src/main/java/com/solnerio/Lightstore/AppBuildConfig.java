/*
 * Fixed build constants for the release app: debug off, release build type, package name, version
 * code 8 and name 1.2, plus a channel key.
 */
package com.solnerio.Lightstore;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.solnerio.Lightstore";
    public static final String BUILD_TYPE = "release";
    public static final String UMENG_CHANNEL_KEY = "umeng_formal_channel";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.2";

}
