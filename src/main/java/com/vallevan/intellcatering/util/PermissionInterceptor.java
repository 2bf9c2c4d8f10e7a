/*
 * When permissions are refused, shows one toast naming them through PermissionNameConvert and
 * asking the rider to grant them by hand. It then passes the same list to the callback's onDenied.
 */
package com.vallevan.intellcatering.util;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * Tells the rider which permissions were refused, then passes the refusal on.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissions(Activity activity, List<String> deniedPermissions, OnPermissionCallback callback) {
        ToastUtils.show("获取" + PermissionNameConvert.getPermissionString(activity, deniedPermissions) + "权限失败,请手动授予");
        callback.onDenied(deniedPermissions);
    }
}
