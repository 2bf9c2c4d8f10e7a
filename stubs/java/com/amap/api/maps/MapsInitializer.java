// Stand-in for the AMap map SDK (no served version has this call): records the privacy notice
// state; the app shows no map.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    public static boolean privacyContains;
    public static boolean privacyShown;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }
}
