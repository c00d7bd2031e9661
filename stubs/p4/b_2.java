/*
 * Stand-in for the default interceptor of the XXPermissions library (not served), renamed p4.b_2
 * in DownUtil: what com.hjq.permissions.PermissionFragment hands the request's result to. The
 * default passes it on to the callback unchanged.
 */
package p4;

import android.app.Activity;

import java.util.List;

import v8.e_2;

public class b_2 {
    public void granted(Activity activity, List<String> grantedList, boolean allGranted, e_2 callback) {
        callback.onGranted(grantedList, allGranted);
    }

    public void denied(Activity activity, List<String> deniedList, boolean doNotAskAgain, e_2 callback) {
        callback.onDenied(deniedList, doNotAskAgain);
    }
}
