/*
 * Stand-in for the XXPermissions library (not served), renamed v8.f_2 in DownUtil: hands a
 * granted result to the callback when nothing needs to be asked.
 */
package v8;

import java.util.List;

public final class f_2 {
    private f_2() {
    }

    public static void h(List<String> grantedList, boolean allGranted, e_2 callback) {
        callback.onGranted(grantedList, allGranted);
    }
}
