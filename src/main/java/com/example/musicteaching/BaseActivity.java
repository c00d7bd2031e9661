/*
 * Base for the app's screens: it forces landscape fullscreen, sets a hidden centred progress bar
 * as the first content view, and offers helpers for navigation, toasts, the saved token and a
 * clock and battery view. getUserInfo fetches the user for the saved username, derives a VIP flag
 * from its roles, then calls getVipInfo, which keeps the unexpired cards, picks the one with the
 * most member days and saves user and card through SPUtil. A chosen card found expired is
 * deactivated with disActiveCard. The progress bar hides itself five seconds after showProgressBar
 * unless dismissed first, and onDestroy cancels that pending hide and unregisters the clock
 * receiver.
 */
package com.example.musicteaching;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ParseException;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.musicteaching.bean.SysRole;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.VipInfo;
import com.example.musicteaching.components.TimeBatteryView;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;
import com.example.musicteaching.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Shared database taken from the application in onCreate; subclasses use it directly.
     */
    public MusicTeachDatabase database;
    private BroadcastReceiver timeBatteryReceiver;
    private TimeBatteryView timeBatteryView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1000 goes to screenRecordHelper, and a long toast appears when
        // it reports recording.
        if (requestCode == 1000) {
            if (screenRecordHelper.isScreenRecording(resultCode, data)) {
                Toast.makeText(this, "检测到屏幕录制，敏感内容已隐藏", Toast.LENGTH_LONG).show();
            }
        }
    }

    private ScreenRecordHelper screenRecordHelper;
    private User userBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("页面",getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        database = MusicTeachApplication.getDatabase();
        screenRecordHelper = new ScreenRecordHelper(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setAppTheme();
        // This container becomes the content view here; a subclass that later calls setContentView
        // replaces it.
        progressContainer = new FrameLayout(this);

        progressBar = new ProgressBar(this);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;

        progressContainer.addView(progressBar, layoutParams);

        progressContainer.setVisibility(View.GONE);

        setContentView(progressContainer);
    }

    private void setAppTheme() {
    }

    private boolean isCurVip = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending auto-hide so it does not run after the activity is gone.
        handler.removeCallbacks(hideRunnable);
        // The receiver exists only if registerTimeBatteryReceiver was called, so unregistering is
        // skipped otherwise.
        if (timeBatteryReceiver != null) {
            unregisterReceiver(timeBatteryReceiver);
        }
    }

    /**
     * TIME_TICK arrives once a minute. BATTERY_CHANGED is sticky, so it also fires right after
     * registration. A screen registers it once; a second call keeps the first receiver.
     */
    public void registerTimeBatteryReceiver() {
        if (timeBatteryReceiver != null) return;
        timeBatteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_TIME_TICK.equals(intent.getAction()) ||
                        Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    updateTimeAndBattery();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(timeBatteryReceiver, filter);
    }


    /**
     * Sends an update for the card with active state 2 and the user's id; the reply and any error
     * are ignored.
     */
    public void disActiveCard(String cardId, User user) {
        VipInfo info = new VipInfo();
        info.setCardId(cardId);
        info.setActive(2);
        info.setUserId(String.valueOf(user.getUserId()));

        Map resultMap = Utils.objectToMap(info);
        // The current saved token is set on the shared Retrofit instance before every request in
        // this class.
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this,RetrofitUtils.getInstance().create(ServerApi.class).updateCard(AppPresenter.createRequestBody(resultMap)), new Observer<ResponseBean<VipInfo>>() {
            @Override
            public void onSubscribe(Disposable subscriptionHandle) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ResponseBean<VipInfo> resultUserResponseBean) {

            }
        });
    }


    /**
     * Relies on timeBatteryView having been looked up in updateTimeAndBattery.
     */
    private void updateTimeBatteryInfo(String time, int batteryLevel) {
        timeBatteryView.setTimeBatteryInfo(time, batteryLevel);
    }

    private void showTimeAndBattery() {
        // Replaces the current content with activity_base, which must contain the timeBatteryView
        // that the update looks up.
        setContentView(R.layout.activity_base);
        updateTimeAndBattery();
    }

    public void updateTimeAndBattery() {
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        // Sticky broadcast: passing a null receiver just returns the last battery status
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Percent by integer division, e.g. level 45 on scale 50 gives 4500 / 50 = 90; fractions
        // are truncated.
        int batteryLevel = batteryIntent.getIntExtra("level", -1) * 100 / batteryIntent.getIntExtra("scale", -1);
        // Looked up on every call, so whatever layout is current must contain
        // R.id.timeBatteryView.
        timeBatteryView = (TimeBatteryView) findViewById(R.id.timeBatteryView);
        updateTimeBatteryInfo(currentTime, batteryLevel);
    }

    public String getToken() {
        String token = (String)SPUtil.get(this,"token", "");
        return (String)SPUtil.get(this,"token", "");
    }


    /**
     * isNo is passed on to getVipInfo, where 1 turns on the welcome or expiry toast.
     */
    public void getUserInfo(int isNo, UserInfoCallback callback) {
        String cuname = (String)SPUtil.get(this,"username", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("username", cuname);
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this,RetrofitUtils.getInstance().create(ServerApi.class).getUserInfo(map), new Observer<ResponseBean<User>>() {
            @Override
            public void onSubscribe(Disposable subscriptionHandle) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ResponseBean<User> resultUserResponseBean) {
                User input = resultUserResponseBean.data;

                // Only code 200 continues; any other code shows the server's message and stops.
                if (resultUserResponseBean.getCode() == 200) {

                    if (input != null) {

                        List<SysRole> list = input.getRoles();
                        // getRoles must return a list, not null, for this check.
                        if (!list.isEmpty()) {
                            for (SysRole role : list) {
                                // Every role with an id overwrites the flag, so the last one
                                // decides: roles 106 then 2 give VIP, 2 then 106 give non-VIP.
                                if (role.getRoleId() != null) {
                                    if (role.getRoleId() == 106L) {
                                        input.setIsVip(false);
                                    } else {
                                        input.setIsVip(true);
                                    }
                                }
                            }
                        }
                        // Remembered here because getVipInfo writes this value back onto the user
                        // before saving it.
                        isCurVip = input.getIsVip();
                        if (null != callback) {
                            // The callback can fire here and again when getVipInfo finishes.
                            callback.onUserInfoReceived();
                        }
                    }

                    // Called for every 200 reply, passing the user exactly as received.
                    getVipInfo(callback, input ,isNo);
                } else {
                    ToastUtils.getInstance().showShort(resultUserResponseBean.getMsg());
                }
            }
        });
    }


    public interface UserInfoCallback {
        void onUserInfoReceived();
    }

    public void getVipInfo(UserInfoCallback callback, User resUser,int isNo) {
        String cuname = (String)SPUtil.get(this,"username", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("username", cuname);
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(this,RetrofitUtils.getInstance().create(ServerApi.class).getUserVipInfo(map), new Observer<ResponseBean<List<VipInfo>>>() {
            @Override
            public void onSubscribe(Disposable subscriptionHandle) {

            }

            @Override
            public void onError(Throwable t) {
                Log.e("获取会员信息错误",t.toString());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ResponseBean<List<VipInfo>> resultUserResponseBean) {
                List<VipInfo> input = resultUserResponseBean.data;

                if (resultUserResponseBean.getCode() == 200) {
                    // With no cards the user is saved, the saved card is cleared and the callback
                    // is not invoked.
                    if (input.isEmpty()) {
                        SPUtil.saveObject(BaseActivity.this,"userInfo",resUser);
                        SPUtil.saveObject(BaseActivity.this,"userVipInfo",null);
                        if (!resUser.getIsVip()) {
                            ToastUtils.getInstance().showShort("您的会员已过期，请及时充值");
                        }
                        return;
                    }

                    VipInfo vipInfo = new VipInfo();
                    ArrayList<VipInfo> infoList = new ArrayList<>();
                    // Seconds, to match getTime.
                    long nowTime = System.currentTimeMillis() / 1000;
                    // keep only cards whose membership period has not run out yet
                    if (!input.isEmpty()) {
                        for (int i = 0; i < input.size(); i++) {
                            VipInfo info = input.get(i);
                            long time = getTime(info.getActiveTime());
                            // A card expires at activation plus member days in seconds, e.g.
                            // activation 1,000,000 with 30 days ends at 1,000,000 + 2,592,000 =
                            // 3,592,000; it is kept only while now is earlier.
                            if (time + (info.getMemberDays() * 24L * 60L * 60L) > nowTime) {

                                infoList.add(info);
                            }
                        }

                    }

                    int youxiaotime = 0;
                    int max = 0;

                    // No unexpired card: the user is saved as non-VIP, the saved card is cleared
                    // and the callback runs before returning.
                    if (infoList.isEmpty()) {
                        resUser.setIsVip(false);
                        SPUtil.saveObject(BaseActivity.this,"userInfo",resUser);
                        SPUtil.saveObject(BaseActivity.this,"userVipInfo",null);
                        if (null != callback) {
                            callback.onUserInfoReceived();
                        }
                        return;
                    } else {
                        List<Integer> daysList = new ArrayList<>();
                        for (VipInfo info : infoList) {
                            long time = getTime(info.getActiveTime());
                            Integer memberDays = info.getMemberDays();
                            Math.toIntExact(time / 24 / 60 / 60);
                            daysList.add(memberDays);
                        }
                        // Stays 3 unless a card with the maximum days is found.
                        int active = 3;
                        // pick the card with the most member days
                        if (!daysList.isEmpty()) {
                            max = Collections.max(daysList);
                            // When several cards share the maximum, the last one in the list is
                            // chosen.
                            for (VipInfo info : infoList) {
                                if (info.getMemberDays() == max) {
                                    active = info.getActive();
                                    long time = getTime(info.getActiveTime());
                                    long curTime = nowTime - time;
                                    // Whole days since activation, truncated, e.g. 10.5 days gives
                                    // 10.
                                    youxiaotime = Math.toIntExact(curTime / 24 / 60 / 60);
                                    Log.e("daysList", "max 的值 " + max + " 活跃时间  " + time + "  当前时间 " + nowTime + "剩余时间 " + curTime+" youxiaotime "+youxiaotime);
                                    vipInfo = info;
                                }
                            }
                            vipInfo.setMemberDays(max);
                        }
                        // A chosen card whose active value is 3 counts as zero days, so it goes to
                        // the expired branch below.
                        if (active == 3) {
                            vipInfo.setMemberDays(0);
                            max = 0;
                        }
                        // Example: max 30 and 10 days elapsed gives VIP and logs 20 remaining
                        // days.
                        if (youxiaotime < max) {
                            resUser.setIsVip(true);
                            Log.e("剩余会员天数", ""+(max-youxiaotime));
                            if (isNo == 1) {
                                ToastUtils.getInstance().showShort("欢迎尊贵的会员用户");
                            }


                        } else {

                            resUser.setIsVip(false);
                            if (isNo == 1) {
                                ToastUtils.getInstance().showShort("您的会员已过期，请及时充值");
                            }

                            // The chosen card is deactivated on the server when it is judged
                            // expired.
                            disActiveCard(vipInfo.getCardId(), resUser);
                        }


                    }
                    // The flag set by the branches above is replaced by the role-based value from
                    // getUserInfo before the user is saved.
                    resUser.setIsVip(isCurVip);
                    SPUtil.saveObject(BaseActivity.this,"userInfo",resUser);
                    SPUtil.saveObject(BaseActivity.this,"userVipInfo",vipInfo);

                    if (null != callback) {
                        callback.onUserInfoReceived();
                    }
                } else {
                    ToastUtils.getInstance().showShort(resultUserResponseBean.getMsg());
                }
            }
        });
    }

    private ProgressBar progressBar;
    private FrameLayout progressContainer;
    /**
     * Created with the activity, so its posts run on the thread that built it.
     */
    private Handler handler = new Handler();
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            dismissProgressBar();
        }
    };

    public void showProgressBar() {
        progressContainer.setVisibility(View.VISIBLE);

        // Each call posts another hide; dismissProgressBar removes every pending post of this
        // runnable.
        handler.postDelayed(hideRunnable, 1000 * 5);
    }

    public void dismissProgressBar() {
        progressContainer.setVisibility(View.GONE);

        handler.removeCallbacks(hideRunnable);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }





    /**
     * Converts a date to whole epoch seconds; null gives 0.
     */
    public Long getTime(Date date) {
        long timestamp = 0;
        try {
            if (date != null) {
                timestamp = date.getTime() / 1000;
            }
            System.out.println("Timestamp: " + timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}
