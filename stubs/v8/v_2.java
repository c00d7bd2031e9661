/*
 * Stand-in for the activity starter of the XXPermissions library (not served), renamed v8.v_2 in
 * DownUtil: starts the settings page from an activity (for a result) or from a plain context.
 */
package v8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class v_2 {
    private v_2() {
    }

    /** Starts from an activity. */
    public static final class b_2 {
        final Activity activity;

        public b_2(Activity activity) {
            this.activity = activity;
        }
    }

    /** Starts from a context. */
    public static final class c_2 {
        final Context context;

        public c_2(Context context) {
            this.context = context;
        }
    }

    public static void d(c_2 starter, Intent intent) {
        starter.context.startActivity(intent);
    }

    public static void e(b_2 starter, Intent intent, int requestCode) {
        starter.activity.startActivityForResult(intent, requestCode);
    }
}
