package com.example.musicteaching.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUserDownloadTable;
import com.example.musicteaching.database.MusicTeachDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownUtil {


    /**
     * success() is called on the UI thread after the download record is inserted. For music count
     * type 3 it is called once per finished video.
     */
    public interface IDownLoad {
        void success();
    }

    /**
     * Result of the storage-permission request: the granted permissions (all or only part of them),
     * and the denied ones with whether the user chose not to be asked again.
     */
    interface PermissionCallback {
        void onGranted(List<String> grantedList, boolean allGranted);
        void onDenied(List<String> deniedList, boolean doNotAskAgain);
    }

    /**
     * These two permissions decide at the start whether the rationale dialog is needed at all.
     */
    public static String[] permissions = {
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * This first shows a rationale dialog, then runs the permission request and, once everything
     * is granted, opens the download confirmation. The context must be an activity for the request
     * to go ahead, and for downLoad, which casts it.
     */
    public static void requestPermission(Context context, Work work, MusicTeachDatabase database, IDownLoad iDownLoad) {

        //弹窗提示是否要获取相应权限
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("需要存储权限");
        builder.setMessage("下载视频需要存储权限,是否请求权限？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //获取存储权限
                ArrayList<String> permissionList = new ArrayList<>();
                if (!permissionList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (!permissionList.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                    permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                PermissionCallback callback = new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedList, boolean doNotAskAgain) {
                        // A permanent denial opens the settings screen for the denied permissions.
                        // The request code 1025 is used only when an activity is found.
                        if (doNotAskAgain) {
                            ToastUtils.getInstance().showShort("被永久拒绝授权，请手动授予存储权限");
                            // 跳转到应用设置页面去设置权限
                            Activity settingActivity = context instanceof Activity ? (Activity) context : null;
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.getPackageName(), null));
                            if (settingActivity != null) {
                                settingActivity.startActivityForResult(intent, 1025);
                            } else {
                                // Starting an activity from a context that is not an Activity
                                // needs FLAG_ACTIVITY_NEW_TASK.
                                if (!(context instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                context.startActivity(intent);
                            }
                        } else {
                            ToastUtils.getInstance().showShort("获取存储权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> grantedList, boolean allGranted) {
                        // A partial grant only shows a toast. The download confirmation opens only
                        // when every requested permission is granted.
                        if (!allGranted) {
                            ToastUtils.getInstance().showShort("获取部分权限成功，但部分权限未正常授予");
                        } else {
                            downLoad(context, work, database, iDownLoad);
                            ToastUtils.getInstance().showShort("获取存储权限成功");
                        }
                    }
                };
                // This returns without calling the callback, so a null context produces no toast
                // and no download. The same holds for the silent returns below in release builds.
                if (context == null) {
                    return;
                }
                // This is a copy, so the permissions appended further down do not change
                // permissionList.
                ArrayList<String> requestList = new ArrayList<>(permissionList);
                boolean debugMode = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                Activity activity = context instanceof Activity ? (Activity) context : null;
                boolean activityUsable;
                // Debuggable builds throw when no activity is found, or when it is finishing or
                // destroyed. Release builds return quietly instead, and the callback is never
                // invoked.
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
                // An empty list throws in debuggable builds and returns silently otherwise.
                if (requestList.isEmpty()) {
                    if (debugMode) {
                        throw new IllegalArgumentException("The requested permission cannot be empty");
                    }
                    requestValid = false;
                } else {
                    // This runs only on SDK_INT 33 or lower in debuggable builds. Each requested
                    // permission must match a String constant declared on Manifest.permission.
                    if (Build.VERSION.SDK_INT <= 33 && debugMode) {
                        // 只允许申请危险权限和特殊权限
                        ArrayList<String> knownPermissions = new ArrayList<>();
                        Field[] declaredFields = Manifest.permission.class.getDeclaredFields();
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
                                if (!knownPermissions.contains(permission)) {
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
                // Everything in this block runs only in debuggable builds, and every failed rule
                // throws from inside the dialog click handler. Release builds skip straight to the
                // supplementing step below.
                if (debugMode) {
                    // 调试模式下检查权限申请的配置
                    // Once ACCESS_MEDIA_LOCATION is requested, every other entry must be one of
                    // the listed storage or media permissions.
                    if (requestList.contains("android.permission.ACCESS_MEDIA_LOCATION")) {
                        for (String permission : requestList) {
                            if (!Arrays.asList("android.permission.ACCESS_MEDIA_LOCATION",
                                    "android.permission.READ_MEDIA_IMAGES",
                                    "android.permission.READ_MEDIA_VIDEO",
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.MANAGE_EXTERNAL_STORAGE").contains(permission)) {
                                throw new IllegalArgumentException("Because it includes access media location permissions, do not apply for permissions unrelated to access media location");
                            }
                        }
                        // With targetSdkVersion 33 or more it needs a READ_MEDIA permission or
                        // MANAGE_EXTERNAL_STORAGE. Below 33 it needs READ_EXTERNAL_STORAGE or
                        // MANAGE_EXTERNAL_STORAGE.
                        if (context.getApplicationInfo().targetSdkVersion >= 33) {
                            if (!requestList.contains("android.permission.READ_MEDIA_IMAGES")
                                    && !requestList.contains("android.permission.READ_MEDIA_VIDEO")
                                    && !requestList.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                throw new IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                            }
                        } else if (!requestList.contains("android.permission.READ_EXTERNAL_STORAGE")
                                && !requestList.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            throw new IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                        }
                    }
                    if (requestList.contains("android.permission.READ_MEDIA_IMAGES")
                            || requestList.contains("android.permission.READ_MEDIA_VIDEO")
                            || requestList.contains("android.permission.READ_MEDIA_AUDIO")
                            || requestList.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                            || requestList.contains("android.permission.READ_EXTERNAL_STORAGE")
                            || requestList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        // If READ_EXTERNAL_STORAGE is in the list, as this class requests it,
                        // raising targetSdkVersion to 33 or more makes debuggable builds throw
                        // here when "是" is tapped.
                        if (context.getApplicationInfo().targetSdkVersion >= 33
                                && requestList.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                            throw new IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO, rather than android.permission.READ_EXTERNAL_STORAGE");
                        }
                        // This branch handles lists without any READ_MEDIA permission: the legacy
                        // storage permissions and MANAGE_EXTERNAL_STORAGE may not be mixed.
                        if (!requestList.contains("android.permission.READ_MEDIA_IMAGES")
                                && !requestList.contains("android.permission.READ_MEDIA_VIDEO")
                                && !requestList.contains("android.permission.READ_MEDIA_AUDIO")) {
                            if (requestList.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    && (requestList.contains("android.permission.READ_EXTERNAL_STORAGE")
                                    || requestList.contains("android.permission.WRITE_EXTERNAL_STORAGE"))) {
                                throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                            }
                        } else {
                            // When a READ_MEDIA permission is present, neither
                            // READ_EXTERNAL_STORAGE nor MANAGE_EXTERNAL_STORAGE may be added as
                            // well.
                            if (requestList.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                                throw new IllegalArgumentException("If you have applied for media permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                            }
                            if (requestList.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                throw new IllegalArgumentException("Because the MANAGE_EXTERNAL_STORAGE permission range is very large, you can read media files with it, and there is no need to apply for additional media permissions.");
                            }
                        }
                    }
                    // Background sensors need BODY_SENSORS in the same request and cannot be
                    // combined with background or media location.
                    if (requestList.contains("android.permission.BODY_SENSORS_BACKGROUND")) {
                        if (requestList.contains("android.permission.BODY_SENSORS_BACKGROUND")
                                && !requestList.contains("android.permission.BODY_SENSORS")) {
                            throw new IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS");
                        }
                        for (String permission : requestList) {
                            if (permission.equals("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                throw new IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_BACKGROUND_LOCATION at the same time is not supported");
                            }
                            if (permission.equals("android.permission.ACCESS_MEDIA_LOCATION")) {
                                throw new IllegalArgumentException("Applying for permissions android.permission.BODY_SENSORS_BACKGROUND and android.permission.ACCESS_MEDIA_LOCATION at the same time is not supported");
                            }
                        }
                    }
                    if (requestList.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        // This throws only when coarse location is present without fine. A list
                        // holding background location alone passes this check.
                        if (requestList.contains("android.permission.ACCESS_COARSE_LOCATION")
                                && !requestList.contains("android.permission.ACCESS_FINE_LOCATION")) {
                            throw new IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION");
                        }
                        // With background location, only the three location permissions may appear
                        // in the list.
                        for (String permission : requestList) {
                            if (!Arrays.asList("android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.ACCESS_BACKGROUND_LOCATION").contains(permission)) {
                                throw new IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location");
                            }
                        }
                    }
                    if (requestList.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                            && !requestList.contains("android.permission.READ_MEDIA_IMAGES")
                            && !requestList.contains("android.permission.READ_MEDIA_VIDEO")) {
                        throw new IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone. must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both");
                    }
                }
                // 按系统版本补充需要一起申请的权限
                if (Build.VERSION.SDK_INT < 33) {
                    // Below Android 13, notification, Wi-Fi and media requests each get their
                    // companion permission appended, unless it is already present.
                    if (requestList.contains("android.permission.POST_NOTIFICATIONS")
                            && !requestList.contains("android.permission.NOTIFICATION_SERVICE")) {
                        requestList.add("android.permission.NOTIFICATION_SERVICE");
                    }
                    if (requestList.contains("android.permission.NEARBY_WIFI_DEVICES")
                            && !requestList.contains("android.permission.ACCESS_FINE_LOCATION")) {
                        requestList.add("android.permission.ACCESS_FINE_LOCATION");
                    }
                    if ((requestList.contains("android.permission.READ_MEDIA_IMAGES")
                            || requestList.contains("android.permission.READ_MEDIA_VIDEO")
                            || requestList.contains("android.permission.READ_MEDIA_AUDIO"))
                            && !requestList.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                        requestList.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                if (Build.VERSION.SDK_INT < 31 && requestList.contains("android.permission.BLUETOOTH_SCAN")
                        && !requestList.contains("android.permission.ACCESS_FINE_LOCATION")) {
                    requestList.add("android.permission.ACCESS_FINE_LOCATION");
                }
                // MANAGE_EXTERNAL_STORAGE brings both legacy storage permissions along below
                // Android 11.
                if (requestList.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT < 30) {
                    if (!requestList.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                        requestList.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    if (!requestList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        requestList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                if (Build.VERSION.SDK_INT < 29 && requestList.contains("android.permission.ACTIVITY_RECOGNITION")
                        && !requestList.contains("android.permission.BODY_SENSORS")) {
                    requestList.add("android.permission.BODY_SENSORS");
                }
                // When everything is already granted the callback gets the whole list at once;
                // otherwise the system request runs through the live activity checked above.
                if (isGranted(context, requestList)) {
                    callback.onGranted(requestList, true);
                } else {
                    ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                    launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("DownUtil.requestPermission",
                            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        List<String> grantedList = new ArrayList<>();
                        List<String> deniedList = new ArrayList<>();
                        for (String permission : requestList) {
                            (Boolean.TRUE.equals(result.get(permission)) ? grantedList : deniedList).add(permission);
                        }
                        if (!grantedList.isEmpty()) {
                            callback.onGranted(grantedList, deniedList.isEmpty());
                        }
                        if (!deniedList.isEmpty()) {
                            // A denied permission whose rationale may no longer be shown was denied for good.
                            boolean doNotAskAgain = false;
                            for (String permission : deniedList) {
                                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                            }
                            callback.onDenied(deniedList, doNotAskAgain);
                        }
                    });
                    launcher[0].launch(requestList.toArray(new String[0]));
                }
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The rationale dialog is shown only when the two storage permissions are not both
        // granted. Otherwise the download confirmation opens directly, so a user who has
        // already granted them sees one dialog, not two.
        boolean granted = isGranted(context, Arrays.asList(permissions));
        if (granted) {
            downLoad(context,work,database,iDownLoad);
        } else {
            builder.show();
        }


    }

    private static boolean isGranted(Context context, List<String> permissionList) {
        for (String permission : permissionList) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * This asks for confirmation and then either downloads the videos or, when a local URL already
     * exists, only writes a download record. load.success is called on the UI thread and is never
     * called after a failed download.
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
                // A null or empty local URL means nothing is stored yet, so the videos are
                // fetched. Any other value skips the network and only records the download.
                if (work.getVideoLocalUrl()==null||work.getVideoLocalUrl().equals("")){
                    VideoDownloaderTask mTask = new VideoDownloaderTask(new VideoDownloaderTask.DownloadListener() {
                        @Override
                        public void onDownloadComplete(String videoFileName) {
                            LogUtils.debug("下载示范成功，路径"+videoFileName+"条");
                            // The work object carries both paths. Whichever task inserts the row
                            // stores every path set on it so far.
                            work.setOriginalLocalPath(videoFileName);
                            work.setIsDownload(1);
                            work.setUseFlag(1);
                            // Database work runs on its own thread, and the toast and callback are
                            // posted back with runOnUiThread.
                            ExecutorService executorService = Executors.newSingleThreadExecutor();
                            executorService.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // The row is inserted when no row with this id exists yet.
                                    // Otherwise only the original path and its flag are updated.
                                    if (database.musicVideoDao().getMusicVideoById(work.getId()).isEmpty()){
                                        // 插入作品信息
                                        database.musicVideoDao().insertMusicVideo(work);
                                    }else {
                                        LogUtils.debug("下载示范成功，更新数据"
                                            + database.musicVideoDao().updateMusicVideoDownloadDemoByWorkId(
                                                videoFileName, 1, work.getId()) + "条");
                                    }

                                    WorkUserDownloadTable workUserDownloadTable = new WorkUserDownloadTable();
                                    // 插入作品用户下载记录
                                    workUserDownloadTable.setWorkId(work.getId());
                                    //获取系统当前用户信息
                                    User user = (User) SPUtil.getObject(context, "userInfo");
                                    // The user comes from the object saved under "userInfo", and
                                    // the id is stored as a String.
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

                        }

                        @Override
                        public void onDownloadError() {
                            // An error in the original download only prints a line. No record is
                            // written and load.success is not called.
                            System.out.println("下载失败");
                        }

                        @Override
                        public void onProgressUpdate(int progress) {

                        }
                    });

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
                                        // The accompaniment task does the same, but its update
                                        // touches only the accompaniment path.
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
                            }

                            @Override
                            public void onDownloadError() {
                            }

                            @Override
                            public void onProgressUpdate(int progress) {

                            }
                        });

                    // 1 downloads only the accompaniment, 2 only the original, and 3 starts both
                    // at once. Any other value starts no task, so no record is written and
                    // load.success is never called.
                    switch (work.getMusicCountType()){
                        case 1:
                            aTask.execute(work.getAccompanimentVideoUrl());
                            break;
                        case 2:
                            mTask.execute(work.getOriginalVideoUrl());
                            break;
                        case 3:
                            mTask.execute(work.getOriginalVideoUrl());
                            // With type 3 both listeners finish on their own, in no fixed order.
                            // load.success therefore runs twice, and the row is inserted by
                            // whichever finishes first and updated by the other.
                            aTask.execute(work.getAccompanimentVideoUrl());
                            break;
                    }
                }else {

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
                                // In this branch the flags are set on the UI thread just before
                                // load.success, not before the record is written.
                                work.setIsDownload(1);
                                work.setUseFlag(1);
                                load.success();
                                ToastUtils.getInstance().showShort(work.getWorkName() + "作品已下载成功");
                            });
                        }
                    });

                }
            }
        });
        // This listener does nothing extra: tapping a dialog button already dismisses the dialog,
        // so nothing is downloaded.
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
}
