/*
 * Reads this app's version name and version code from the PackageManager, using the Application
 * that LiveEventBus's AppUtils provides. Both methods look up the app's own package name. If the
 * lookup fails they print the stack trace and return "" and 0.
 */
package com.vallevan.intellcatering.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jeremyliao.liveeventbus.utils.AppUtils;

public class DeviceUtile {
    /** 获取当前程序版本名 */
    public static String getAppVersionName() {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = AppUtils.getApp().getPackageManager();
            // Flag 0 asks only for basic package info, which already includes the version fields.
            PackageInfo pi = pm.getPackageInfo(AppUtils.getApp().getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /** 获取当前程序版本号 */
    public static int getAppVersion() {
        int versionCode = 0;
        try {
            // ---get the package info---
            PackageManager pm = AppUtils.getApp().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(AppUtils.getApp().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
