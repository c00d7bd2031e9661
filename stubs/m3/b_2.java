/*
 * Stand-in for the entry class of the XXPermissions library (not served), renamed m3.b_2 in
 * DownUtil. Only what DownUtil uses: the cached interceptor and debug flag, the settings page for
 * denied permissions, and whether permissions are granted.
 */
package m3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** The interceptor every request goes through, made on first use. */
    public static p4.b_2 E;
    /** Whether the app is a debug build, read on first use. */
    public static Boolean F;

    /** The app's details page in the system settings, where the user grants the permissions. */
    public static Intent c0(Context context, List<String> permissions) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    /** Whether every permission in the list is granted. */
    public static boolean g0(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
