/*
 * Stand-in for the manifest summary of the XXPermissions library (not served), renamed v8.a_2 in
 * DownUtil (filled by t_2.h): the app's <uses-permission> entries, its <application>, and its
 * activities and services, as far as DownUtil's debug-build checks read them.
 */
package v8;

import android.content.pm.PackageInfo;

import java.util.ArrayList;

public final class a_2 {
    /** The <uses-permission> entries. */
    public final ArrayList<c_2> b = new ArrayList<>();
    /** The <application> element. */
    public b_2 c;
    /** The <activity> elements. */
    public final ArrayList<a_3> d = new ArrayList<>();
    /** The <service> elements. */
    public final ArrayList<d> e = new ArrayList<>();

    /** An <activity>: whether it supports picture-in-picture. */
    public static final class a_3 {
        public boolean a;
    }

    /** The <application>: whether it asks for legacy external storage. */
    public static final class b_2 {
        public boolean a;
    }

    /** A <uses-permission>: name, maxSdkVersion (Integer.MAX_VALUE when unset), usesPermissionFlags. */
    public static final class c_2 {
        /** The neverForLocation bit of usesPermissionFlags. */
        public static final int d = PackageInfo.REQUESTED_PERMISSION_NEVER_FOR_LOCATION;
        public String a;
        public int b = Integer.MAX_VALUE;
        public int c;
    }

    /** A <service>: its android:permission. */
    public static final class d {
        public String b;
    }
}
