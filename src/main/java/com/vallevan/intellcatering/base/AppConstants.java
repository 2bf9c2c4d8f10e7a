package com.vallevan.intellcatering.base;

public class AppConstants {
    /** The preferences that hold the config fetched at start. */
    public static final String APP_WEB_CONFIG = "app_web_config";
    /** The sections of the config XML. */
    public static final String APK_CONFIG_APIURL = "apiurl";
    public static final String APK_CONFIG_APKMESSAGE = "apkmessage";
    public static final String APK_CONFIG_OFFSET = "offset";

    /** The rider's last known position, kept up to date by MainActivity. */
    public static double longitude;
    public static double latitude;
}
