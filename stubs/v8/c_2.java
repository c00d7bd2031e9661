/*
 * Stand-in for the XXPermissions library's SDK-version checks (not served), renamed v8.c_2 in
 * DownUtil: whether the device runs the version that brought the permissions DownUtil names.
 */
package v8;

import android.os.Build;

public final class c_2 {
    private c_2() {
    }

    /** Android 10: ACTIVITY_RECOGNITION, ACCESS_BACKGROUND_LOCATION, ACCESS_MEDIA_LOCATION. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Android 11: MANAGE_EXTERNAL_STORAGE. */
    public static boolean b() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Android 12: BLUETOOTH_SCAN, BLUETOOTH_CONNECT, BLUETOOTH_ADVERTISE. */
    public static boolean c() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** Android 13: POST_NOTIFICATIONS, NEARBY_WIFI_DEVICES, READ_MEDIA_*. */
    public static boolean d() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
