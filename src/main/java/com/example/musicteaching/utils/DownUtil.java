/*
 * Asks for storage permission if needed, then downloads a work's demonstration and accompaniment
 * videos and records each download in the local database. requestPermission checks the two entries
 * of permissions: if the check passes it calls downLoad directly, otherwise it shows a dialog
 * whose "yes" handler builds a request, runs checks that apply only to debuggable builds, adds
 * companion permissions by platform level, and starts the request with a callback that calls
 * downLoad only on a full grant. downLoad asks for confirmation, then either starts
 * VideoDownloaderTask runs chosen by the work's music count type or, for a work with a local URL,
 * only writes a download record. Database work runs on short-lived single-thread executors, and
 * results return through IDownLoad.success on the UI thread, so the Context passed in must be an
 * Activity.
 */
package com.example.musicteaching.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;

import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.hjq.permissions.PermissionFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import m3.b_2;

import v8.a_2;
import v8.c_2;
import v8.e_2;
import v8.f_2;
import v8.g_2;
import v8.h_2;
import v8.s_2;
import v8.t_2;
import v8.v_2;

/**
 * Has only static members and no instance state, so each call gets its Context, Work, database and
 * callback as parameters; the only value shared between calls is the permissions array.
 */
public class DownUtil {


    /**
     * Called on the UI thread after the database writes for a finished download. It runs once per
     * completed task, so a work of music count type 3 whose two files both succeed calls success
     * twice.
     */
    public interface IDownLoad {
        void success();
    }

    /**
     * These two storage permissions go through t_2.b into b_2.g0 in requestPermission, and the
     * boolean that comes back decides whether the permission dialog is skipped.
     */
    public static String[] permissions = {
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * The dialog is built first but shown only when the check at the end fails; when it passes,
     * downLoad runs at once and the permission request code inside the positive button never runs.
     */
    public static void requestPermission(Context context, Work work, MusicTeachDatabase database, IDownLoad iDownLoad) {

        //弹窗提示是否要获取相应权限
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("需要存储权限");
        builder.setMessage("下载视频需要存储权限,是否请求权限？");
        // All of the request work is inside this handler, so it starts only when the user taps
        // "是". The negative button only closes the dialog, and downLoad is not reached on that
        // path.
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //获取存储权限
                ArrayList<String> permissionList = new ArrayList<>();
                if (!t_2.e(permissionList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (!t_2.e(permissionList, "android.permission.READ_EXTERNAL_STORAGE")) {
                    permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                // Receives the outcome of the request issued at the end of this handler. downLoad
                // is reached from here only through onGranted with allGranted true.
                e_2 callback = new e_2() {
                    @Override
                    public void onDenied(List<String> deniedList, boolean doNotAskAgain) {
                        // When doNotAskAgain is true, an intent is built by b_2.c0 from the denied
                        // list and launched. A plain refusal only shows the failure toast and
                        // launches nothing.
                        if (doNotAskAgain) {
                            ToastUtils.getInstance().showShort("被永久拒绝授权，请手动授予存储权限");
                            // 跳转到应用设置页面去设置权限
                            Activity settingActivity = t_2.g(context);
                            // With an Activity, the intent goes to v_2.e together with request
                            // code 1025; without one, v_2.d receives it through a wrapper around
                            // the plain context.
                            if (settingActivity != null) {
                                Intent intent = b_2.c0(settingActivity, deniedList);
                                v_2.e(new v_2.b_2(settingActivity), intent, 1025);
                            } else {
                                Intent intent = b_2.c0(context, deniedList);
                                // Android throws when an activity is started from a non-Activity
                                // context without FLAG_ACTIVITY_NEW_TASK, so the flag is added
                                // only in that case.
                                if (!(context instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                v_2.d(new v_2.c_2(context), intent);
                            }
                        } else {
                            ToastUtils.getInstance().showShort("获取存储权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> grantedList, boolean allGranted) {
                        // A partial grant does not start the download, because both storage
                        // permissions are needed. On a full grant downLoad opens its confirmation
                        // dialog and then the success toast is shown.
                        if (!allGranted) {
                            ToastUtils.getInstance().showShort("获取部分权限成功，但部分权限未正常授予");
                        } else {
                            downLoad(context, work, database, iDownLoad);
                            ToastUtils.getInstance().showShort("获取存储权限成功");
                        }
                    }
                };
                // A null context ends the handler here, after the callback is built but before any
                // request is made, so neither onGranted nor onDenied is ever called.
                if (context == null) {
                    return;
                }
                // Created once and kept in a static field, so every later request reuses the same
                // p4.b_2 instance, which is passed to PermissionFragment.a at the end.
                if (b_2.E == null) {
                    b_2.E = new p4.b_2();
                }
                p4.b_2 interceptor = b_2.E;
                // A copy, so that additions made below for older platform levels go into
                // requestList and never change permissionList.
                ArrayList<String> requestList = new ArrayList<>(permissionList);
                // The debuggable flag is read from ApplicationInfo only the first time and cached
                // in a static Boolean. Every throw below depends on it, so a debuggable build
                // crashes where a release build returns quietly.
                if (b_2.F == null) {
                    b_2.F = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                }
                boolean debugMode = b_2.F;
                // A live Activity is required. A null, finishing or destroyed one ends the
                // request: debuggable builds throw with the matching message, and other builds
                // return without calling the callback.
                Activity activity = t_2.g(context);
                boolean activityUsable;
                if (activity == null) {
                    if (debugMode) {
                        throw new IllegalArgumentException("The instance of the context must be an activity object");
                    }
                    activityUsable = false;
                } else if (activity.isFinishing()) {
                    if (debugMode) {
                        throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
                    }
                    activityUsable = false;
                } else if (!activity.isDestroyed()) {
                    activityUsable = true;
                } else {
                    if (debugMode) {
                        throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
                    }
                    activityUsable = false;
                }
                if (!activityUsable) {
                    return;
                }
                boolean requestValid;
                // An empty request is rejected. With the two conditional adds above, this happens
                // only when both t_2.e checks succeeded.
                if (requestList.isEmpty()) {
                    if (debugMode) {
                        throw new IllegalArgumentException("The requested permission cannot be empty");
                    }
                    requestValid = false;
                } else {
                    // Runs only at platform level 33 or lower and only in debuggable builds. The
                    // values of all String-typed fields declared by g_2 are read by reflection
                    // with a null receiver, and any requested permission that fails the t_2.e
                    // check against that collection throws.
                    if (Build.VERSION.SDK_INT <= 33 && debugMode) {
                        // 只允许申请危险权限和特殊权限
                        ArrayList<String> knownPermissions = new ArrayList<>();
                        Field[] declaredFields = g_2.class.getDeclaredFields();
                        // If g_2 declares no fields, the whole check is skipped and no permission
                        // is rejected here.
                        if (declaredFields.length != 0) {
                            for (Field field : declaredFields) {
                                if (String.class.equals(field.getType())) {
                                    try {
                                        knownPermissions.add((String) field.get(null));
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            for (String permission : requestList) {
                                if (!t_2.e(knownPermissions, permission)) {
                                    throw new IllegalArgumentException("The " + permission
                                            + " is not a dangerous permission or special permission, please do not request dynamically");
                                }
                            }
                        }
                    }
                    requestValid = true;
                }
                if (!requestValid) {
                    return;
                }
                // Everything in this block runs only in debuggable builds and only validates. Each
                // branch either throws or calls h_2.a, and requestList is never changed here, so
                // release builds move straight on to the additions after the block.
                if (debugMode) {
                    // 调试模式下检查权限申请和清单文件的配置
                    a_2 manifestInfo = t_2.h(context);
                    // When the request includes ACCESS_MEDIA_LOCATION, every entry must pass t_2.d
                    // against the six storage and media permissions listed, and a matching read
                    // permission must also be present.
                    if (t_2.e(requestList, "android.permission.ACCESS_MEDIA_LOCATION")) {
                        for (String permission : requestList) {
                            if (!t_2.d(permission,
                                    new String[]{"android.permission.ACCESS_MEDIA_LOCATION",
                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VIDEO",
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.MANAGE_EXTERNAL_STORAGE"})) {
                                throw new IllegalArgumentException("Because it includes access media location permissions, do not apply for permissions unrelated to access media location");
                            }
                        }
                        // targetSdkVersion 33 decides the rule. At 33 or above, one of
                        // READ_MEDIA_IMAGES, READ_MEDIA_VIDEO or MANAGE_EXTERNAL_STORAGE must be
                        // present; below 33, READ_EXTERNAL_STORAGE or MANAGE_EXTERNAL_STORAGE is
                        // needed.
                        if (context.getApplicationInfo().targetSdkVersion >= 33) {
                            if (!t_2.e(requestList, "android.permission.READ_MEDIA_IMAGES")
                                    && !t_2.e(requestList, "android.permission.READ_MEDIA_VIDEO")
                                    && !t_2.e(requestList, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                throw new IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                            }
                        } else if (!t_2.e(requestList, "android.permission.READ_EXTERNAL_STORAGE")
                                && !t_2.e(requestList, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            throw new IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                        }
                    }
                    // Entered when any of the six storage or media permissions is requested. The
                    // branches that follow split on whether one of the three READ_MEDIA
                    // permissions is among them.
                    if (t_2.e(requestList, "android.permission.READ_MEDIA_IMAGES")
                            || t_2.e(requestList, "android.permission.READ_MEDIA_VIDEO")
                            || t_2.e(requestList, "android.permission.READ_MEDIA_AUDIO")
                            || t_2.e(requestList, "android.permission.MANAGE_EXTERNAL_STORAGE")
                            || t_2.e(requestList, "android.permission.READ_EXTERNAL_STORAGE")
                            || t_2.e(requestList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // At targetSdkVersion 33 or above, READ_EXTERNAL_STORAGE in the request
                        // throws before the media and manage rules below are looked at.
                        if (context.getApplicationInfo().targetSdkVersion >= 33
                                && t_2.e(requestList, "android.permission.READ_EXTERNAL_STORAGE")) {
                            throw new IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO, rather than android.permission.READ_EXTERNAL_STORAGE");
                        }
                        // Without a READ_MEDIA permission, the manage and legacy storage rules
                        // apply; with one, the else branch rejects READ_EXTERNAL_STORAGE and
                        // MANAGE_EXTERNAL_STORAGE.
                        if (!t_2.e(requestList, "android.permission.READ_MEDIA_IMAGES")
                                && !t_2.e(requestList, "android.permission.READ_MEDIA_VIDEO")
                                && !t_2.e(requestList, "android.permission.READ_MEDIA_AUDIO")) {
                            if (t_2.e(requestList, "android.permission.MANAGE_EXTERNAL_STORAGE")
                                    && (t_2.e(requestList, "android.permission.READ_EXTERNAL_STORAGE")
                                    || t_2.e(requestList, "android.permission.WRITE_EXTERNAL_STORAGE"))) {
                                throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                            }
                            // These scoped-storage checks need the manifest's application entry
                            // and are skipped when ACCESS_MEDIA_LOCATION is requested.
                            if (!t_2.e(requestList, "android.permission.ACCESS_MEDIA_LOCATION") && manifestInfo != null) {
                                a_2.b_2 applicationItem = manifestInfo.c;
                                if (applicationItem != null) {
                                    boolean scopedStorage;
                                    try {
                                        // ScopedStorage is read from the app's own meta-data. A
                                        // null bundle, a missing key or a failed package lookup
                                        // all count as false.
                                        BaseBundle metaData = context.getPackageManager()
                                                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                                        if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                            scopedStorage = metaData.getBoolean("ScopedStorage");
                                        } else {
                                            scopedStorage = false;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                        scopedStorage = false;
                                    }
                                    int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                                    boolean requestLegacyStorage = applicationItem.a;
                                    // Example: targetSdkVersion 30, requestLegacyStorage false, no
                                    // MANAGE_EXTERNAL_STORAGE and no ScopedStorage key gives 30 >=
                                    // 29, true and (false || true), so this throws before the
                                    // level-30 check is reached.
                                    if (targetSdkVersion >= 29 && !requestLegacyStorage
                                            && (t_2.e(requestList, "android.permission.MANAGE_EXTERNAL_STORAGE") || !scopedStorage)) {
                                        throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version");
                                    }
                                    // Reached only if the level-29 rule passed. At 30 or above
                                    // without MANAGE_EXTERNAL_STORAGE, ScopedStorage must be true,
                                    // so a manifest with requestLegacyStorage true but
                                    // ScopedStorage false throws here.
                                    if (targetSdkVersion >= 30
                                            && !t_2.e(requestList, "android.permission.MANAGE_EXTERNAL_STORAGE")
                                            && !scopedStorage) {
                                        throw new IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission");
                                    }
                                }
                            }
                        } else {
                            if (t_2.e(requestList, "android.permission.READ_EXTERNAL_STORAGE")) {
                                throw new IllegalArgumentException("If you have applied for media permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                            }
                            if (t_2.e(requestList, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                throw new IllegalArgumentException("Because the MANAGE_EXTERNAL_STORAGE permission range is very large, you can read media files with it, and there is no need to apply for additional media permissions.");
                            }
                        }
                    }
                    // BODY_SENSORS_BACKGROUND must come with BODY_SENSORS, and the loop throws at
                    // the first entry passing t_2.f against either ACCESS_BACKGROUND_LOCATION or
                    // ACCESS_MEDIA_LOCATION.
                    if (t_2.e(requestList, "android.permission.BODY_SENSORS_BACKGROUND")) {
                        if (t_2.e(requestList, "android.permission.BODY_SENSORS_BACKGROUND")
                                && !t_2.e(requestList, "android.permission.BODY_SENSORS")) {
                            throw new IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS");
                        }
                        for (String permission : requestList) {
                            if (t_2.f(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                throw new IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_BACKGROUND_LOCATION at the same time is not supported");
                            }
                            if (t_2.f(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
                                throw new IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_MEDIA_LOCATION at the same time is not supported");
                            }
                        }
                    }
                    // The first test throws only when ACCESS_COARSE_LOCATION is present and
                    // ACCESS_FINE_LOCATION is not. After that, every entry must pass t_2.d against
                    // the three location permissions, or the loop throws.
                    if (t_2.e(requestList, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        if (t_2.e(requestList, "android.permission.ACCESS_COARSE_LOCATION")
                                && !t_2.e(requestList, "android.permission.ACCESS_FINE_LOCATION")) {
                            throw new IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION");
                        }
                        for (String permission : requestList) {
                            if (!t_2.d(permission,
                                    new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.ACCESS_BACKGROUND_LOCATION"})) {
                                throw new IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location");
                            }
                        }
                    }
                    // Declared outside the Bluetooth loop and used only in its message. It stays
                    // empty unless a matching manifest entry has a limit other than
                    // Integer.MAX_VALUE.
                    String maxSdkText = "";
                    // At least one manifest activity entry must have its flag a set. The message
                    // gives the current activity's class name with the package name removed:
                    // package com.example.app and class com.example.app.ui.Main give .ui.Main.
                    if (t_2.e(requestList, "android.permission.PICTURE_IN_PICTURE") && manifestInfo != null) {
                        ArrayList activityItems = manifestInfo.d;
                        boolean pictureInPictureSupported = false;
                        for (Object item : activityItems) {
                            if (((a_2.a_3) item).a) {
                                pictureInPictureSupported = true;
                                break;
                            }
                        }
                        if (!pictureInPictureSupported) {
                            throw new IllegalArgumentException("No activity registered supportsPictureInPicture attribute, please register \n<activity android:name=\""
                                    + activity.getClass().getName().replace(activity.getPackageName(), "")
                                    + "\" android:supportsPictureInPicture=\"true\" > in AndroidManifest.xml");
                        }
                    }
                    // Looks for a manifest service entry whose b field equals
                    // BIND_NOTIFICATION_LISTENER_SERVICE. TextUtils.equals treats a null field as
                    // no match instead of throwing.
                    if (t_2.e(requestList, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE") && manifestInfo != null) {
                        ArrayList serviceItems = manifestInfo.e;
                        boolean listenerRegistered = false;
                        for (Object item : serviceItems) {
                            if (TextUtils.equals(((a_2.d) item).b,
                                    "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                                listenerRegistered = true;
                                break;
                            }
                        }
                        if (!listenerRegistered) {
                            throw new IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml");
                        }
                    }
                    // Applies only when BLUETOOTH_SCAN or NEARBY_WIFI_DEVICES is requested without
                    // ACCESS_FINE_LOCATION. The loop throws at the first manifest entry that
                    // passes t_2.d against those two names and lacks the a_2.c_2.d bit; all other
                    // entries are skipped by continue.
                    if ((t_2.e(requestList, "android.permission.BLUETOOTH_SCAN")
                            || t_2.e(requestList, "android.permission.NEARBY_WIFI_DEVICES"))
                            && !t_2.e(requestList, "android.permission.ACCESS_FINE_LOCATION") && manifestInfo != null) {
                        for (a_2.c_2 permissionItem : manifestInfo.b) {
                            String[] locationFreePermissions = {"android.permission.BLUETOOTH_SCAN",
                                    "android.permission.NEARBY_WIFI_DEVICES"};
                            if (!t_2.d(permissionItem.a, locationFreePermissions)
                                    || (permissionItem.c & a_2.c_2.d) != 0) {
                                continue;
                            }
                            // Integer.MAX_VALUE means no limit is written. A limit of 30, for
                            // example, adds android:maxSdkVersion="30" to both XML snippets in the
                            // message.
                            if (permissionItem.b != Integer.MAX_VALUE) {
                                maxSdkText = "android:maxSdkVersion=\"" + permissionItem.b + "\" ";
                            }
                            String message = "If your app doesn't use " + permissionItem.a
                                    + " to get physical location, please change the <uses-permission android:name=\""
                                    + permissionItem.a + "\" " + maxSdkText
                                    + "/> node in the manifest file to <uses-permission android:name=\""
                                    + permissionItem.a + "\" android:usesPermissionFlags=\"neverForLocation\" "
                                    + maxSdkText + "/> node, if your app need use " + permissionItem.a
                                    + " to get physical location, also need to add "
                                    + "android.permission.ACCESS_FINE_LOCATION" + " permissions";
                            throw new IllegalArgumentException(message);
                        }
                    }
                    if (t_2.e(requestList, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                            && !t_2.e(requestList, "android.permission.READ_MEDIA_IMAGES")
                            && !t_2.e(requestList, "android.permission.READ_MEDIA_VIDEO")) {
                        throw new IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone. must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both");
                    }
                    // Each requested permission has a minimum target level: 33 for
                    // READ_MEDIA_VISUAL_USER_SELECTED, 23 for the three Bluetooth permissions, and
                    // s_2.a's result for all others. For example, a target of 32 with
                    // READ_MEDIA_VISUAL_USER_SELECTED throws, since 32 < 33.
                    for (String permission : requestList) {
                        int requiredSdkVersion;
                        if (t_2.f(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                            requiredSdkVersion = 33;
                        } else if (t_2.d(permission,
                                new String[]{"android.permission.BLUETOOTH_SCAN",
                                "android.permission.BLUETOOTH_CONNECT",
                                "android.permission.BLUETOOTH_ADVERTISE"})) {
                            requiredSdkVersion = 23;
                        } else {
                            requiredSdkVersion = s_2.a(permission);
                        }
                        if (context.getApplicationInfo().targetSdkVersion < requiredSdkVersion) {
                            throw new IllegalStateException("Request " + permission + " permission, The targetSdkVersion SDK must be "
                                    + requiredSdkVersion
                                    + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission");
                        }
                    }
                    // Each requested permission, except those passing t_2.e against s_2.c, is
                    // given to h_2.a with the registered manifest entries, together with its
                    // partner permissions. The third argument is Integer.MAX_VALUE or a platform
                    // level such as 25, 29, 30 or 32.
                    if (manifestInfo != null) {
                        ArrayList registeredPermissions = manifestInfo.b;
                        // An empty manifest permission list throws before any single permission is
                        // checked.
                        if (registeredPermissions.isEmpty()) {
                            throw new IllegalStateException("No permissions are registered in the AndroidManifest.xml file");
                        }
                        int minSdkVersion = context.getApplicationInfo().minSdkVersion;
                        for (String permission : requestList) {
                            if (t_2.e(s_2.c, permission)) {
                                continue;
                            }
                            h_2.a(registeredPermissions, permission, Integer.MAX_VALUE);
                            String relatedPermission;
                            if (t_2.f(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                                relatedPermission = "android.permission.BODY_SENSORS";
                            } else if (t_2.f(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                // For background location, a target below 31 passes
                                // ACCESS_FINE_LOCATION with Integer.MAX_VALUE and skips the shared
                                // call at the end. At 31 or above, FINE is passed with 30 and
                                // COARSE becomes the related permission with Integer.MAX_VALUE.
                                if (context.getApplicationInfo().targetSdkVersion < 31) {
                                    h_2.a(registeredPermissions, "android.permission.ACCESS_FINE_LOCATION",
                                            Integer.MAX_VALUE);
                                    continue;
                                }
                                h_2.a(registeredPermissions, "android.permission.ACCESS_FINE_LOCATION", 30);
                                relatedPermission = "android.permission.ACCESS_COARSE_LOCATION";
                            } else if (t_2.f(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                                relatedPermission = "android.permission.QUERY_ALL_PACKAGES";
                            } else {
                                // When minSdkVersion is already at or above s_2.a's level for the
                                // permission, break ends the loop over requestList here, not just
                                // this iteration.
                                if (minSdkVersion >= s_2.a(permission)) {
                                    break;
                                }
                                // 低版本系统上需要注册对应的旧权限
                                if (t_2.d(permission,
                                        new String[]{"android.permission.READ_MEDIA_IMAGES",
                                        "android.permission.READ_MEDIA_VIDEO",
                                        "android.permission.READ_MEDIA_AUDIO"})) {
                                    h_2.a(registeredPermissions, "android.permission.READ_EXTERNAL_STORAGE", 32);
                                } else if (t_2.f(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
                                    h_2.a(registeredPermissions, "android.permission.ACCESS_FINE_LOCATION", 32);
                                } else if (t_2.f(permission, "android.permission.BLUETOOTH_SCAN")) {
                                    h_2.a(registeredPermissions, "android.permission.BLUETOOTH_ADMIN", 30);
                                    h_2.a(registeredPermissions, "android.permission.ACCESS_FINE_LOCATION", 30);
                                } else if (t_2.f(permission, "android.permission.BLUETOOTH_CONNECT")) {
                                    h_2.a(registeredPermissions, "android.permission.BLUETOOTH", 30);
                                } else if (t_2.f(permission, "android.permission.BLUETOOTH_ADVERTISE")) {
                                    h_2.a(registeredPermissions, "android.permission.BLUETOOTH_ADMIN", 30);
                                } else if (t_2.f(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                    h_2.a(registeredPermissions, "android.permission.READ_EXTERNAL_STORAGE", 29);
                                    h_2.a(registeredPermissions, "android.permission.WRITE_EXTERNAL_STORAGE", 29);
                                } else if (t_2.f(permission, "android.permission.READ_PHONE_NUMBERS")) {
                                    h_2.a(registeredPermissions, "android.permission.READ_PHONE_STATE", 25);
                                }
                                continue;
                            }
                            // Reached only from the three branches that assign relatedPermission:
                            // the sensor, background location on target 31 or above, and
                            // installed-apps cases.
                            h_2.a(registeredPermissions, relatedPermission, Integer.MAX_VALUE);
                        }
                    }
                }
                // 按系统版本补充需要一起申请的权限
                if (!c_2.d()) {
                    if (t_2.e(requestList, "android.permission.POST_NOTIFICATIONS")
                            && !t_2.e(requestList, "android.permission.NOTIFICATION_SERVICE")) {
                        requestList.add("android.permission.NOTIFICATION_SERVICE");
                    }
                    if (t_2.e(requestList, "android.permission.NEARBY_WIFI_DEVICES")
                            && !t_2.e(requestList, "android.permission.ACCESS_FINE_LOCATION")) {
                        requestList.add("android.permission.ACCESS_FINE_LOCATION");
                    }
                    if ((t_2.e(requestList, "android.permission.READ_MEDIA_IMAGES")
                            || t_2.e(requestList, "android.permission.READ_MEDIA_VIDEO")
                            || t_2.e(requestList, "android.permission.READ_MEDIA_AUDIO"))
                            && !t_2.e(requestList, "android.permission.READ_EXTERNAL_STORAGE")) {
                        requestList.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                if (!c_2.c() && t_2.e(requestList, "android.permission.BLUETOOTH_SCAN")
                        && !t_2.e(requestList, "android.permission.ACCESS_FINE_LOCATION")) {
                    requestList.add("android.permission.ACCESS_FINE_LOCATION");
                }
                // When MANAGE_EXTERNAL_STORAGE is requested and c_2.b() is false, both legacy
                // storage permissions are appended, each under its own check.
                if (t_2.e(requestList, "android.permission.MANAGE_EXTERNAL_STORAGE") && !c_2.b()) {
                    if (!t_2.e(requestList, "android.permission.READ_EXTERNAL_STORAGE")) {
                        requestList.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    if (!t_2.e(requestList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        requestList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                if (!c_2.a() && t_2.e(requestList, "android.permission.ACTIVITY_RECOGNITION")
                        && !t_2.e(requestList, "android.permission.BODY_SENSORS")) {
                    requestList.add("android.permission.BODY_SENSORS");
                }
                // b_2.g0 chooses the route. When it returns true, f_2.h is called with the list,
                // true and the callback; otherwise PermissionFragment.a runs the request on the
                // activity with the cached interceptor. activity is non-null here, because a null
                // one returned earlier.
                if (b_2.g0(context, requestList)) {
                    f_2.h(requestList, true, callback);
                } else {
                    PermissionFragment.a(activity, requestList, interceptor, callback);
                }
            }
        });
        // The dialog would close on a button tap anyway; no request is made and downLoad is not
        // called.
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Runs after both buttons are set up. When it returns true, the permission dialog is never
        // shown and downLoad opens its own confirmation dialog instead.
        boolean granted = b_2.g0(context, t_2.b(permissions));
        if (granted) {
            downLoad(context,work,database,iDownLoad);
        } else {
            builder.show();
        }


    }

    /**
     * Asks for confirmation, then takes one of two paths based on the work's local video URL.
     * Nothing happens on "否". Each completion path casts context to Activity to post UI work, so
     * context must be an Activity.
     */
    public static void downLoad(Context context, Work work, MusicTeachDatabase database, IDownLoad load) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("下载视频");
        builder.setMessage("是否要下载视频？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.out.println("下载url"+work.getVideoLocalUrl());
                ToastUtils.getInstance().showShort("开始下载曲目...请稍等...");
                // A null or empty local URL means the files must be fetched. The null test comes
                // first, so equals is never called on null.
                if (work.getVideoLocalUrl()==null||work.getVideoLocalUrl().equals("")){
                    // Handles the demonstration video. The path and both flags are set on work
                    // before the executor starts, so a row inserted from this work already carries
                    // them.
                    VideoDownloaderTask mTask = new VideoDownloaderTask(new VideoDownloaderTask.DownloadListener() {
                        @Override
                        public void onDownloadComplete(String videoFileName) {
                            LogUtils.debug("下载示范成功，路径"+videoFileName+"条");
                            work.setOriginalLocalPath(videoFileName);
                            work.setIsDownload(1);
                            work.setUseFlag(1);
                            // Each completion gets a new single-thread executor to keep database
                            // calls off the UI thread. shutdown right after execute still lets the
                            // queued task run and then releases the thread.
                            ExecutorService executorService = Executors.newSingleThreadExecutor();
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Inserts the whole work when no row has its id; otherwise
                                    // only the demonstration path and flag 1 are updated for that
                                    // id. The log shows the count returned by the update.
                                    if (database.musicVideoDao().getMusicVideoById(work.getId()).isEmpty()){
                                        // 插入作品信息
                                        database.musicVideoDao().insertMusicVideo(work);
                                    }else {
                                        LogUtils.debug("下载示范成功，更新数据"
                                            + database.musicVideoDao().updateMusicVideoDownloadDemoByWorkId(
                                                videoFileName, 1, work.getId()) + "条");
                                    }

                                    // A download record is inserted on every success, even when
                                    // the work row already existed, so each repeated download adds
                                    // another record.
                                    WorkUserDownloadTable workUserDownloadTable = new WorkUserDownloadTable();
                                    // 插入作品用户下载记录
                                    workUserDownloadTable.setWorkId(work.getId());
                                    //获取系统当前用户信息
                                    User user = (User) SPUtil.getObject(context, "userInfo");
                                    // The user comes from the object saved under "userInfo", and
                                    // its numeric id is stored as a string.
                                    workUserDownloadTable.setLoginUserId(String.valueOf(user.getUserId()));
                                    workUserDownloadTable.setCreateTime(new Date());
                                    long i = database.workUserDownloadDao().insert(workUserDownloadTable);
                                    LogUtils.debug("用户" + user.getUserName() + "下载了" + work.getWorkName() + "示范,更新数据库记录" + i + "条");

                                    ((Activity) context).runOnUiThread(() -> {
                                        load.success();
                                        ToastUtils.getInstance().showShort(work.getWorkName() + "下载示范成功");
                                    });
                                }
                            });
                            executorService.shutdown();

                        }

                        @Override
                        public void onDownloadError() {
                            // An error in the original download prints a line and shows a toast.
                            // No record is written and load.success is not called.
                            System.out.println("下载失败");
                            ((Activity) context).runOnUiThread(() -> {
                                ToastUtils.getInstance().showShort(work.getWorkName() + "下载示范失败");
                            });
                        }

                        @Override
                        public void onProgressUpdate(int progress) {

                        }
                    });

                    // Same flow as mTask for the accompaniment, but it sets the accompaniment path
                    // and uses the update method for that column. On success it posts two UI
                    // runnables: first a general toast, then success with its own toast.
                    VideoDownloaderTask aTask = new VideoDownloaderTask(
                        new VideoDownloaderTask.DownloadListener() {

                            @Override
                            public void onDownloadComplete(String videoFileName) {

                                work.setAccompanimentLocalPath(videoFileName);
                                work.setIsDownload(1);
                                work.setUseFlag(1);
                                ExecutorService executorService = Executors.newSingleThreadExecutor();
                                executorService.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (database.musicVideoDao().getMusicVideoById(work.getId()).isEmpty()){
                                            // 插入作品信息
                                            database.musicVideoDao().insertMusicVideo(work);
                                        }else {
                                            // 更新作品信息
                                            LogUtils.debug("下载伴奏成功，更新数据"
                                                + database.musicVideoDao().updateMusicVideoDownloadAccompanimentPathByWorkId(videoFileName, 1,
                                                    work.getId()) + "条");
                                        }

                                        WorkUserDownloadTable workUserDownloadTable = new WorkUserDownloadTable();
                                        // 插入作品用户下载记录
                                        workUserDownloadTable.setWorkId(work.getId());
                                        //获取系统当前用户信息
                                        User user = (User) SPUtil.getObject(context, "userInfo");
                                        workUserDownloadTable.setLoginUserId(String.valueOf(user.getUserId()));
                                        workUserDownloadTable.setCreateTime(new Date());
                                        long i = database.workUserDownloadDao().insert(workUserDownloadTable);
                                        LogUtils.debug("用户" + user.getUserName() + "下载了" + work.getWorkName() + "伴奏,更新数据库记录" + i + "条");

                                        ((Activity) context).runOnUiThread(() -> {
                                            ToastUtils.getInstance().showShort(work.getWorkName() + "作品已下载成功");
                                        });

                                        ((Activity) context).runOnUiThread(() -> {
                                            load.success();
                                            ToastUtils.getInstance().showShort(work.getWorkName() + "下载伴奏成功");
                                        });
                                    }
                                });
                                executorService.shutdown();
                            }

                            @Override
                            public void onDownloadError() {
                                ((Activity) context).runOnUiThread(() -> {
                                    ToastUtils.getInstance().showShort(work.getWorkName() + "下载伴奏失败");
                                });
                            }

                            @Override
                            public void onProgressUpdate(int progress) {

                            }
                        });

                    // The count type selects the tasks: 1 runs only the accompaniment, 2 only the
                    // demonstration, and 3 both. Any other value starts nothing, so no callback or
                    // success follows, although the start toast has already been shown.
                    switch (work.getMusicCountType()){
                        case 1:
                            aTask.execute(work.getAccompanimentVideoUrl());
                            break;
                        case 2:
                            mTask.execute(work.getOriginalVideoUrl());
                            break;
                        case 3:
                            // With type 3, each task completes on its own, so the database steps
                            // and success run once for each file that succeeds. Both tasks write
                            // to the same work id and differ in which path column they set.
                            mTask.execute(work.getOriginalVideoUrl());
                            aTask.execute(work.getAccompanimentVideoUrl());
                            break;
                    }
                }else {

                    // The work already has a local video, so nothing is fetched. Only a download
                    // record is written, and the flags are set on the UI thread just before
                    // success.
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            WorkUserDownloadTable workUserDownloadTable = new WorkUserDownloadTable();
                            // 插入作品用户下载记录
                            workUserDownloadTable.setWorkId(work.getId());
                            //获取系统当前用户信息
                            User user = (User) SPUtil.getObject(context, "userInfo");
                            workUserDownloadTable.setLoginUserId(String.valueOf(user.getUserId()));
                            workUserDownloadTable.setCreateTime(new Date());
                            long i = database.workUserDownloadDao().insert(workUserDownloadTable);
                            LogUtils.debug("用户" + user.getUserName() + "下载了" + work.getWorkName() + ",更新数据库记录" + i + "条");
                            ((Activity) context).runOnUiThread(() -> {
                                work.setIsDownload(1);
                                work.setUseFlag(1);
                                load.success();
                                ToastUtils.getInstance().showShort(work.getWorkName() + "作品已下载成功");
                            });
                        }
                    });
                    executorService.shutdown();

                }
            }
        });
        // Empty handler: the AlertDialog closes itself after a button tap, so nothing more is
        // needed here.
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
}
