/*
 * Casts one media item of a Work to a DLNA renderer that the user picks from a list of discovered
 * devices. onCreate reads the Work and a type code from the intent extras and derives the media
 * path and a media-type code from them. It then requests permissions, and only once write-storage
 * and record-audio are both granted does it init DLNAManager, whose onConnected callback builds
 * the player, registers the registry listener and starts browsing. Registry updates refill the
 * adapter, and tapping a row connects the player. onConnect then stores the device and calls
 * startPlay, which sends a MediaInfo built from mMediaPath, curItemType and the Work. Menu actions
 * swap in other media and reconnect to the last connected device.
 */
package com.example.musicteaching.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.adapter.DevicesAdapter;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.databinding.ActivityScreenBinding;
import com.example.musicteaching.utils.screening.DLNAManager;
import com.example.musicteaching.utils.screening.DLNAPlayer;
import com.example.musicteaching.utils.screening.Util;
import com.example.musicteaching.utils.screening.bean.DeviceInfo;
import com.example.musicteaching.utils.screening.bean.MediaInfo;
import com.example.musicteaching.utils.screening.listener.DLNAControlCallback;
import com.example.musicteaching.utils.screening.listener.DLNADeviceConnectListener;
import com.example.musicteaching.utils.screening.listener.DLNARegistryListener;
import com.example.musicteaching.utils.screening.listener.DLNAStateCallback;
import com.example.musicteaching.utils.simplepermission.PermissionsManager;
import com.example.musicteaching.utils.simplepermission.PermissionsRequestCallback;

import java.util.List;

public class ScreenActivity extends BaseActivity implements DLNADeviceConnectListener {
    private static final String TAG = "ScreenActivity";
    /**
     * Passed to PermissionsManager as the request code for the manifest permission request.
     */
    private static final int CODE_REQUEST_PERMISSION = 1010;
    /**
     * Shared by every picker intent and used by onActivityResult to ignore unrelated results.
     */
    private static final int CODE_REQUEST_MEDIA = 1011;
    private ListView mDeviceListView;
    private DLNARegistryListener mDLNARegistryListener;
    private DevicesAdapter mDevicesAdapter;
    private DLNAPlayer mDLNAPlayer;
    /**
     * Source URI for startPlay; set from the Work in onCreate and replaced by a picker result in
     * onActivityResult.
     */
    private String mMediaPath;
    /**
     * Set only by a successful onConnect; screeningPhone and onActivityResult reuse it to
     * reconnect without another tap.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Media-type code handed to MediaInfo; while it is 0, taps on the device list are ignored.
     */
    private int curItemType = 0;
    private ActivityScreenBinding binding;
    private Work work;
    //用于判断投屏类型1、原唱视频；2、伴奏视频；3、唱谱；4、原唱；5、钢琴音
    private int isDemoVideoType = 1;
    private ImageView backBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        work = (Work) bundle.getSerializable("work");
        isDemoVideoType = bundle.getInt("isDemoVideoType");
        // Work type 0 maps to 2, 1 to 1, 2 to 3, and any other value to 0, which disables list
        // taps; for example, work type 2 gives media type 3.
        if (work.getWorkType().longValue() == 0L){
            curItemType = 2;
        }else if (work.getWorkType().longValue() == 1L){
            curItemType = 1;
        }else if (work.getWorkType().longValue() == 2L){
            curItemType = 3;
        } else {
            curItemType = 0;
        }
        // Each case takes the local copy when isDownload is 1 and the remote URL otherwise; a type
        // outside 1 to 5 leaves mMediaPath null, so startPlay sends no URI or media id.
        switch (isDemoVideoType) {
            case 1:
                mMediaPath = work.getIsDownload() == 1 ? work.getOriginalVideoLocalUrl() : work.getOriginalVideoUrl();
                break;
            case 2:
                mMediaPath = work.getIsDownload() == 1 ? work.getAccompanimentVideoLocalUrl() : work.getAccompanimentVideoUrl();
                break;
            case 3:
                mMediaPath = work.getIsDownload() == 1 ? work.getChangpuLocalPath() : work.getChangpuVideoUrl();
                break;
            case 4:
                mMediaPath = work.getIsDownload() == 1 ? work.getYuanchangLocalPath() : work.getYuanchangVideoUrl();
                break;
            case 5:
                mMediaPath = work.getIsDownload() == 1 ? work.getGangqinyinLocalPath() : work.getGangqinyinVideoUrl();
                break;
        }
        backBtn = binding.backBtn;
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
        DLNAManager.setIsDebugMode(false);
        //1、动态申请权限
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(CODE_REQUEST_PERMISSION, this, new PermissionsRequestCallback() {
            @Override
            public void onSuccess(int requestCode) {
            }

            @Override
            public void onGranted(int requestCode, String permission) {
                // Checked on every onGranted call, so init runs on whichever call finds both
                // permissions already granted.
                boolean hasTargetPermissions = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

                if (hasTargetPermissions) {

                    // onConnected must run initDlna before startBrowser so the registry listener
                    // is in place when the first devices are reported.
                    DLNAManager.getInstance().init(ScreenActivity.this, new DLNAStateCallback() {
                        @Override
                        public void onConnected() {
                            Log.d(TAG, "DLNAManager ,onConnected");
                            initDlna();
                            DLNAManager.getInstance().startBrowser(30);
                        }

                        @Override
                        public void onDisconnected() {
                            Log.d(TAG, "DLNAManager ,onDisconnected");
                        }
                    });

                }
            }

            @Override
            public void onDenied(int requestCode, String permission) {
            }
            @Override
            public void onDeniedForever(int requestCode, String permission) {

            }

            @Override
            public void onFailure(int requestCode, String[] permissions) {
            }
        });
        mDeviceListView = findViewById(R.id.deviceListView);
        View emptyView = findViewById(R.id.layoutDeviceEmpty);
        mDeviceListView.setEmptyView(emptyView);
        mDeviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Blocks connecting while no media type is set, that is, for an unmapped work type
                // with no menu pick yet.
                if (curItemType == 0) return;

                DeviceInfo deviceInfo = mDevicesAdapter.getItem(position);
                if (deviceInfo == null) return;

                // The result comes back asynchronously through onConnect, which starts playback.
                mDLNAPlayer.connect(deviceInfo);
            }
        });
        mDevicesAdapter = new DevicesAdapter(this);
        mDeviceListView.setAdapter(mDevicesAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * 初始化dlna的相关操作
     */
    private void initDlna() {
        // The player reports connect and disconnect events to this activity through its onConnect
        // and onDisconnect.
        mDLNAPlayer = new DLNAPlayer(this);
        mDLNAPlayer.setConnectListener(this);
        mDLNARegistryListener = new DLNARegistryListener() {
            @Override
            public void onDeviceChanged(List<DeviceInfo> deviceList) {
                // 更新设备列表
                mDevicesAdapter.clear();
                // Clearing first makes each callback replace the whole list with the latest
                // snapshot instead of appending duplicates.
                mDevicesAdapter.addAll(deviceList);
                mDevicesAdapter.notifyDataSetChanged();
            }
        };
        DLNAManager.getInstance().registerListener(mDLNARegistryListener);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only media picker results are handled here; permission results come through
        // onRequestPermissionsResult.
        if (CODE_REQUEST_MEDIA != requestCode) {
            return;
        }

        if (RESULT_OK != resultCode || null == data) {
            return;
        }

        // Converts the picked content URI into a path that becomes the new cast source.
        mMediaPath = Util.getRealPathFromUriAboveApi19(this, data.getData());
        Log.d(TAG, mMediaPath);

        // Reconnecting makes onConnect call startPlay again with the new path; without an earlier
        // successful connect, the path waits until a device is tapped.
        if (mDLNAPlayer != null && mDeviceInfo != null) {
            mDLNAPlayer.connect(mDeviceInfo);
        }
    }

    @Override
    public void onDestroy() {
        // The player may still be null if DLNA never connected, for example when permissions were
        // denied.
        if (mDLNAPlayer != null) {
            mDLNAPlayer.destroy();
        }

        DLNAManager.getInstance().destroy();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands results to PermissionsManager so the callbacks registered in onCreate can fire.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each choice sets curItemType first, so the type travels with whatever media is cast
        // next.
        switch (item.getItemId()) {
            case R.id.action_select_image:
                selectImage();
                break;
            case R.id.action_select_video:
                selectVideo();
                break;
            case R.id.action_select_audio:
                selectAudio();
                break;
            case R.id.action_screening_phone:
                screeningPhone();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 投屏手机
     */
    private void screeningPhone() {
        // Casts the current mMediaPath as type 4 to the last connected device.
        curItemType = 4;
        if (mDLNAPlayer != null && mDeviceInfo != null) {
            mDLNAPlayer.connect(mDeviceInfo);
        }
    }

    /**
     * 选择音频
     */

    private void selectAudio() {
        curItemType = 3;
        Intent pickAudioIntent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickAudioIntent, CODE_REQUEST_MEDIA);
    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        curItemType = 2;
        Intent pickVideoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickVideoIntent, CODE_REQUEST_MEDIA);
    }

    /**
     * 选择图片
     */
    private void selectImage() {
        curItemType = 1;
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickImageIntent, CODE_REQUEST_MEDIA);
    }

    /**
     * Builds the MediaInfo from the current path, type and Work fields and sends it to the
     * connected renderer.
     */
    private void startPlay() {
        String curPlayPath = mMediaPath;

        MediaInfo mediaInfo = new MediaInfo();

        if (!TextUtils.isEmpty(curPlayPath)) {
            // The media id is the path's bytes in Base64 with NO_WRAP, so it has no line breaks;
            // for example, the path "a" gives "YQ==".
            mediaInfo.setMediaId(Base64.encodeToString(curPlayPath.getBytes(), Base64.NO_WRAP));
            mediaInfo.setUri(curPlayPath);
        }

        mediaInfo.setMediaType(curItemType);
        mediaInfo.setMediaName(work.getWorkName());
        mediaInfo.setCreator(work.getAuthorName());
        // The local flag follows the Work's download state and not where mMediaPath came from.
        mediaInfo.setIsLocal(work.getIsDownload() == 1 ? 1 : 0);

        mDLNAPlayer.setDataSource(mediaInfo);
        // The callbacks only show a toast, and onReceived events are ignored.
        mDLNAPlayer.start(new DLNAControlCallback() {
            @Override
            public void onSuccess(String action) {
                Toast.makeText(ScreenActivity.this,"投屏成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String action, int code, String msg) {
                Toast.makeText(ScreenActivity.this,"投屏失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReceived(String action, Object... args) {

            }
        });
    }


    @Override
    public void onConnect(DeviceInfo deviceInfo, int statusCode) {
        // 操作连接状态
        if (100000 == statusCode) {
            // Only status code 100000 counts as a connection; any other code is ignored without
            // feedback, and playback does not start.
            mDeviceInfo = deviceInfo;
            Toast.makeText(this,"连接设备成功",Toast.LENGTH_SHORT).show();
            startPlay();
        }
    }

    @Override
    public void onDisconnect(DeviceInfo deviceInfo, int errorCode, int disconnectFrom) {
        // Every disconnect shows the failure toast, whatever the error code or origin.
        Toast.makeText(this,"连接设备失败",Toast.LENGTH_SHORT).show();
    }
}
