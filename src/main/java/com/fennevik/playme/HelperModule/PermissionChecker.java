/*
 * Reports whether the given activity already holds write access to external storage, without ever
 * requesting it. It is a static-only class whose constructor is private.
 */
package com.fennevik.playme.HelperModule;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public final class PermissionChecker {

    private PermissionChecker() {
    }

    // The same permission that LaunchScreenActivity asks for.
    public static boolean isPermissionGranted(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
    }
}
