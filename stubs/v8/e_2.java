/*
 * Stand-in for the result callback of the XXPermissions library (not served), renamed v8.e_2 in
 * the app's inlined copy (DownUtil). The two results the request hands back.
 */
package v8;

import java.util.List;

public interface e_2 {
    /** grantedList holds what was granted; allGranted is true when nothing requested was denied. */
    void onGranted(List<String> grantedList, boolean allGranted);

    /** deniedList holds what was denied; doNotAskAgain is true when the system will not ask again. */
    void onDenied(List<String> deniedList, boolean doNotAskAgain);
}
