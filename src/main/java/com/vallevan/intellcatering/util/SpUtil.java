/*
 * Static helpers over one preferences file: unset strings read as "" and unset booleans as false.
 * Writes use apply, so a read right after in the same process already sees the value while the
 * disk write finishes in the background.
 */
package com.vallevan.intellcatering.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallevan.intellcatering.base.MyApplication;

/**
 * The app's own small values (token, flags, push id), kept in one preferences file.
 */
public class SpUtil {

    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("intellcatering", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void setString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * After removal, getString returns "" again and getBoolean returns false.
     */
    public static void removeByKey(String key) {
        preferences().edit().remove(key).apply();
    }
}
