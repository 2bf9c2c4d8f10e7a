/*
 * Turns permission strings into display names joined with "、". A LinkedHashSet keeps first-seen
 * order and drops repeats, so [CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE] gives
 * "相机、存储".
 */
package com.vallevan.intellcatering.util;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Names permissions for the rider: camera and storage, each once, joined with "、".
 */
public class PermissionNameConvert {

    public static String getPermissionString(Context context, List<String> permissions) {
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                names.add("相机");
            } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                names.add("存储");
            } else {
                // Any other permission shows the part after its last dot, e.g. RECORD_AUDIO. A
                // string with no dot is kept whole, since lastIndexOf gives -1 and the substring
                // starts at 0.
                names.add(permission.substring(permission.lastIndexOf('.') + 1));
            }
        }
        return TextUtils.join("、", names);
    }
}
