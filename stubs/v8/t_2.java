/*
 * Stand-in for the helpers of the XXPermissions library (not served), renamed v8.t_2 in DownUtil:
 * list look-ups, the activity behind a context, and the manifest summary, read from PackageManager.
 */
package v8;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class t_2 {
    private t_2() {
    }

    public static ArrayList<String> b(String... permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    public static boolean d(String permission, String[] permissions) {
        return Arrays.asList(permissions).contains(permission);
    }

    public static boolean e(Collection<String> permissions, String permission) {
        return permissions.contains(permission);
    }

    public static boolean f(String a, String b) {
        return a.equals(b);
    }

    /** The activity the context is, or wraps; null when there is none. */
    public static Activity g(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The manifest as the package manager has it; null when the package is unknown. It keeps no
     * maxSdkVersion (a <uses-permission> whose maxSdkVersion is below the device's is not listed).
     */
    public static a_2 h(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        a_2 manifest = new a_2();
        for (int i = 0; info.requestedPermissions != null && i < info.requestedPermissions.length; i++) {
            a_2.c_2 permission = new a_2.c_2();
            permission.a = info.requestedPermissions[i];
            permission.c = info.requestedPermissionsFlags[i];
            manifest.b.add(permission);
        }
        manifest.c = new a_2.b_2();
        manifest.c.a = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationInfo().hasRequestedLegacyExternalStorage();
        for (ActivityInfo activity : info.activities != null ? info.activities : new ActivityInfo[0]) {
            a_2.a_3 item = new a_2.a_3();
            item.a = (activity.flags & 0x400000) != 0; // android:supportsPictureInPicture (no public constant)
            manifest.d.add(item);
        }
        for (ServiceInfo service : info.services != null ? info.services : new ServiceInfo[0]) {
            a_2.d item = new a_2.d();
            item.b = service.permission;
            manifest.e.add(item);
        }
        return manifest;
    }
}
