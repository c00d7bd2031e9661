package com.example.musicteaching.utils.simplepermission;

/**
 * Results of PermissionsManager's request: one call per permission (granted, denied, or denied
 * with "don't ask again"), then onSuccess when all are granted or onFailure with those that aren't.
 */
public interface PermissionsRequestCallback {
    void onSuccess(int requestCode);

    void onGranted(int requestCode, String permission);

    void onDenied(int requestCode, String permission);

    void onDeniedForever(int requestCode, String permission);

    void onFailure(int requestCode, String[] permissions);
}
