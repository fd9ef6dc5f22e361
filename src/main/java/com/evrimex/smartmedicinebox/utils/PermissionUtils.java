package com.evrimex.smartmedicinebox.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The storage permission that downloading the update APK needs.
 */
public class PermissionUtils {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean checkPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, STORAGE[0]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permission; the answer comes to the activity's onRequestPermissionsResult with
     * this request code.
     */
    public static void requestPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, STORAGE, requestCode);
    }
}
