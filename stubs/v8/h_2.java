/*
 * Stand-in for the XXPermissions library's manifest check (not served), renamed v8.h_2 in DownUtil:
 * a permission must be declared with <uses-permission>, without a maxSdkVersion below the given one.
 */
package v8;

import java.util.List;

public final class h_2 {
    private h_2() {
    }

    public static void a(List<a_2.c_2> registered, String permission, int lowestMaxSdkVersion) {
        for (a_2.c_2 item : registered) {
            if (!item.a.equals(permission)) {
                continue;
            }
            if (item.b < lowestMaxSdkVersion) {
                throw new IllegalArgumentException("The <uses-permission android:name=\"" + permission
                        + "\" android:maxSdkVersion=\"" + item.b + "\" /> in AndroidManifest.xml must not set a maxSdkVersion below "
                        + lowestMaxSdkVersion);
            }
            return;
        }
        throw new IllegalStateException("Please register <uses-permission android:name=\"" + permission
                + "\" /> in AndroidManifest.xml");
    }
}
