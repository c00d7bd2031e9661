/*
 * Stand-in for the environment helper inside the Alipay security SDK (no registry serves it).
 * Only what com.alipay.apmobilesecuritysdk.f.a_2 calls.
 */
package env;

import android.os.Environment;

public final class EnvironmentUtil {
    private EnvironmentUtil() {
    }

    /**
     * True while external storage is mounted for reading and writing.
     */
    public static boolean canAccessExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
