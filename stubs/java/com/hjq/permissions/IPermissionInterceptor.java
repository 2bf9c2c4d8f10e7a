// Stand-in for the com.hjq.permissions library (not served): lets the app react to refused permissions.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    void deniedPermissions(Activity activity, List<String> deniedPermissions, OnPermissionCallback callback);
}
