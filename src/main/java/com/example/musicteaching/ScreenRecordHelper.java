/*
 * Wraps the system MediaProjectionManager to ask the user for screen-capture permission and to
 * read back the answer. The caller's onActivityResult should first match
 * SCREEN_RECORD_REQUEST_CODE and then pass resultCode and data to isScreenRecording.
 */
package com.example.musicteaching;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

/**
 * 录屏请求辅助类
 */
public class ScreenRecordHelper {
    private MediaProjectionManager mediaProjectionManager;
    public static final int SCREEN_RECORD_REQUEST_CODE = 1000;

    public ScreenRecordHelper(Context context) {
        mediaProjectionManager = (MediaProjectionManager)
                context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    // 检查是否录屏
    public boolean isScreenRecording(int resultCode, Intent data) {
        // True only when the user approved the prompt and an Intent came back. This method does
        // not start any capture.
        return resultCode == Activity.RESULT_OK && data != null;
    }

    public void startScreenRecordCheck(Activity activity) {
        Intent intent = mediaProjectionManager.createScreenCaptureIntent();
        activity.startActivityForResult(intent, SCREEN_RECORD_REQUEST_CODE);
    }
}
