/*
 * Stand-in for the XXPermissions library's permission tables (not served), renamed v8.s_2 in
 * DownUtil: the Android version that brought each permission, and the permissions no
 * <uses-permission> entry declares.
 */
package v8;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

public final class s_2 {
    private s_2() {
    }

    /** Not declared with <uses-permission>: the library's own names, and a service's permission. */
    public static final List<String> c = Arrays.asList(g_2.NOTIFICATION_SERVICE, g_2.PICTURE_IN_PICTURE,
            g_2.BIND_NOTIFICATION_LISTENER_SERVICE);

    /** The SDK version that introduced the permission; runtime permissions began with Android 6 (23). */
    public static int a(String permission) {
        switch (permission) {
            case g_2.READ_MEDIA_VISUAL_USER_SELECTED:
                return Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
            case g_2.POST_NOTIFICATIONS:
            case g_2.NEARBY_WIFI_DEVICES:
            case g_2.BODY_SENSORS_BACKGROUND:
            case g_2.READ_MEDIA_IMAGES:
            case g_2.READ_MEDIA_VIDEO:
            case g_2.READ_MEDIA_AUDIO:
                return Build.VERSION_CODES.TIRAMISU;
            case g_2.BLUETOOTH_SCAN:
            case g_2.BLUETOOTH_CONNECT:
            case g_2.BLUETOOTH_ADVERTISE:
                return Build.VERSION_CODES.S;
            case g_2.MANAGE_EXTERNAL_STORAGE:
                return Build.VERSION_CODES.R;
            case g_2.ACCESS_BACKGROUND_LOCATION:
            case g_2.ACTIVITY_RECOGNITION:
            case g_2.ACCESS_MEDIA_LOCATION:
                return Build.VERSION_CODES.Q;
            case g_2.ACCEPT_HANDOVER:
                return Build.VERSION_CODES.P;
            case g_2.READ_PHONE_NUMBERS:
            case g_2.ANSWER_PHONE_CALLS:
            case g_2.PICTURE_IN_PICTURE:
                return Build.VERSION_CODES.O;
            default:
                return Build.VERSION_CODES.M;
        }
    }
}
