/*
 * Collects the app's shared constants: key strings, storage paths, integer type codes, the server
 * address and fixed page titles and addresses. The storage paths are read from external storage
 * when the class first loads, and the video and temporary folders are built from the root by
 * UpnpHelper.joinStrings. Nothing here changes at runtime except the non-final type codes.
 */
package com.example.musicteaching.common;

import description.UpnpHelper;

import android.os.Environment;

public class Constant {
    public static final String TOKEN = "token";
    public static final String USER_INFO = "userInfo";
    public static final String USER_NAME = "username";
    public static final String USER_VIP_INFO = "userVipInfo";
    public static final String IS_LOGIN = "isLoggedIn";
    //sd卡的根目录
    public static final String SAVE_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String BASE_PATH = Environment.getExternalStorageDirectory().getPath();
    //视频存储路径
    public static final String SAVE_VIDEO_PATH = UpnpHelper.joinStrings(SAVE_ROOT_PATH, "/video/");
    //临时存放路径
    public static final String SAVE_TMP_PATH = UpnpHelper.joinStrings(SAVE_ROOT_PATH, "/tmp/");
    /**
     * The unit of this limit is not given here.
     */
    public static final int MAX_CACHE_SIZE = 1024;
    /**
     * These video type codes are not final, so any code can reassign them, and they cannot serve
     * as switch case labels.
     */
    public static int videoTypeDemo = 1;
    public static int videoTypeAcc = 2;
    public static int videoTypeChangpu = 3;
    public static int videoTypeYuanChang = 4;
    public static int videoTypePiano = 5;
    /**
     * Media type codes are 0 and 2; 1 is not assigned here.
     */
    public static int typeVideo = 0;
    public static int typeAudio = 2;
    /**
     * These six final codes are distinct (0 through 5), so they can serve as switch case labels
     * selecting a work list source.
     */
    public static final int mainWork = 0;
    public static final int searchWork = 1;
    public static final int myMusicWork = 2;
    public static final int myUpLoadWork = 3;
    public static final int myCollectWork = 4;
    public static final int myLocalWork = 5;
    /**
     * The server's address: the system property musicteaching.server where it is set (the stand-in on
     * this machine), else the address the app ships with, its API server's (the images, once named
     * under another address, are read from it too). Has no trailing slash, so appended request paths
     * must begin with "/".
     */
    public static final String BASE_URL = System.getProperty("musicteaching.server", "http://203.0.113.10:7001");
    /** 上传文件时表单中文件字段的名称 */
    public static final String UPLOAD_FILE_FIELD = "file";

    public static final String COLLECT_BROADCAST = "hulusi.work.collect";
    /**
     * Ends with "src=", so a document address is appended directly as that query parameter's
     * value.
     */
    public static final String WEI_RUAN_DOC_URL = "https://view.officeapps.live.com/op/view.aspx?src=";

    /*****************************************乐播sdk********************************************************/
    public static final String LE_BO_SDK_APP_ID = "";
    public static final String LE_BO_SDK_APP_SECRET = "";
    /*****************************************乐播sdk********************************************************/

    /*****************************************************服务协议url******************************************************************/
    public static final String SERVICE_AGREEMENT_URL = "www.baidu.com";
    public static final String SERVICE_AGREEMENT_TITLE = "服务协议";
    public static final String PRIVACY_POLICY_URL = "www.baidu.com";
    public static final String PRIVACY_POLICY_TITLE = "隐私政策";
    public static final String USER_POLICY_TITLE = "用户协议";
    public static final String ABOUT_US_URL = "www.baidu.com";
    public static final String ABOUT_US_TITLE = "关于我们";
    public static final String SERVICE_PHONE = "13000000000";
    /*****************************************************服务协议url******************************************************************/
}
