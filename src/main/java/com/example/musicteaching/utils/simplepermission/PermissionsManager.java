/*
 * Asks the system only for the declared permissions that are still denied, and reports each one
 * already granted through onGranted first. When nothing is missing it ends at once with onSuccess
 * and keeps no state. Otherwise the singleton holds the activity, request code and callback until
 * notifyPermissionsChange receives the system's answer. A second request made before that answer
 * replaces the stored ones, so only the latest callback hears the result.
 */
package com.example.musicteaching.utils.simplepermission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions the manifest declares that aren't granted yet. The activity passes its
 * onRequestPermissionsResult on to notifyPermissionsChange, which reports to the callback.
 */
public class PermissionsManager {
    private static PermissionsManager instance;
    private Activity activity;
    private int requestCode;
    private PermissionsRequestCallback callback;

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    public void requestAllManifestPermissionsIfNecessary(int requestCode, Activity activity, PermissionsRequestCallback callback) {
        String[] permissions;
        try {
            // If the package can't be found, the list is treated as empty, which leads straight to
            // onSuccess.
            permissions = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            permissions = null;
        }
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    callback.onGranted(requestCode, permission);
                } else {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            callback.onSuccess(requestCode);
            return;
        }
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        // The answer reaches the activity's onRequestPermissionsResult with this requestCode, and
        // nothing arrives here unless the activity passes it on.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        PermissionsRequestCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        // The callback is cleared before reporting, so a repeated or unexpected call finds null
        // and returns without reporting anything.
        this.callback = null;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                callback.onGranted(requestCode, permissions[i]);
            } else {
                denied.add(permissions[i]);
                // After a denial, a false rationale flag is read as "don't ask again".
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    callback.onDenied(requestCode, permissions[i]);
                } else {
                    callback.onDeniedForever(requestCode, permissions[i]);
                }
            }
        }
        activity = null;
        // Empty arrays, as when the request is interrupted, end in onFailure with no names. With
        // [CAMERA, RECORD_AUDIO] and [GRANTED, DENIED], RECORD_AUDIO is reported as denied and
        // then onFailure gets just that one.
        if (denied.isEmpty() && permissions.length > 0 && grantResults.length > 0) {
            callback.onSuccess(requestCode);
        } else {
            callback.onFailure(requestCode, denied.toArray(new String[0]));
        }
    }
}
