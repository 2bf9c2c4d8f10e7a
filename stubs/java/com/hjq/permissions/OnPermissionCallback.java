// Stand-in for the com.hjq.permissions library (not served): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every permission asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions) {
    }
}
