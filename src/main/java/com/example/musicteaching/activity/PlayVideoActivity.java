/*
 * Plays a list of works in a full-screen ExoPlayer with custom controls instead of the built-in
 * controller, starting at the work passed in the intent and recording the view in the local
 * database on a background thread. getVideoStatus decides whether the current work may play in
 * full; without that right, a PlayerMessage, seek clamps and checks on resume hold playback at
 * tryWatchTime. Touch gestures on the video seek, change window brightness or change music volume,
 * and three Handler loops run the 100 ms progress bar, the 1 s study timer and the 5 s auto-hide
 * of the controls. SliderPlayMenu receives the player and reaches back through the sliderListen
 * methods to switch track variants, transpose, toggle AB mode and refresh purchase state, each of
 * which rebuilds or updates the shared playlist.
 */
package com.example.musicteaching.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.bean.WorkUSerViewTable;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.common.VideoCache;
import com.example.musicteaching.components.SliderPlayMenu;
import com.example.musicteaching.databinding.ActivityMusicVideoBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.DateUtil;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;
import com.example.musicteaching.utils.Utils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements sliderListen so the SliderPlayMenu built in initFloatButton, which is handed this
 * activity, can switch sources, transpose, set AB mode and refresh purchases here.
 */
public class PlayVideoActivity extends BaseActivity implements SliderPlayMenu.sliderListen {
    private String TAG = "PlayVideoActivity";

    public ActivityMusicVideoBinding binding;

    /**
     * True when the current work may play past the trial limit; the intent value is overwritten in
     * initData, and every change of work recomputes it through getVideoStatus.
     */
    private boolean canPlay = false;
    private int payType = 0;
    private int platformType = 0;
    /**
     * Set by setInABMode; while true, dragging the range slider never seeks.
     */
    private boolean isInAB = false;
    /**
     * Trial limit as a playback position in milliseconds; 30 000 unless initData replaces it from
     * the work's fee time.
     */
    private int tryWatchTime = 30 * 1000;
    private Work work;
    private List<Work> workList;
    /**
     * Toast text for a clamped seek; which message is used depends on platformType.
     */
    private String Tips = "";
    private boolean isMenuOpen = false; // 菜单是否打开

    private Handler progressHandler; // 用于更新进度条的 Handler
    /**
     * True only while a finger is on the range slider: updateProgress then stops writing the
     * slider value, and onRangeChanged only seeks while it is set.
     */
    private boolean isUpdatingProgress = false; // 标志位，表示进度条是否正在被拖动
    private Handler handler;
    private boolean isTimerRunning = false;
    /**
     * Wall-clock start of the current timer run; only meaningful while isTimerRunning is true.
     */
    private long startTime;
    /**
     * Sum of all finished timer runs, so study time survives pause and resume.
     */
    private long totalElapsedTime = 0; // 用于保存累计的时长
    private SliderPlayMenu sliderPlayMenu;
    public String playUrl = "";
    public int demoType  = 0; //当前显示视频类型 1 原版  2 伴奏 3 乐谱 4 原唱 5 钢琴音
    public ExoPlayer mPlayer;
    /**
     * Built with one source per workList entry in the same order, so a player item index is also a
     * workList index for onMediaItemTransition and findWorkInList.
     */
    public List<MediaSource> mediaSourceList;
    private MediaSource.Factory mediaFactory;
    private SimpleCache simpleCache;
    /**
     * Created once in setMediaSource and reused by later playlist rebuilds so every cached item
     * reads through the same SimpleCache.
     */
    private CacheDataSource.Factory cacheDataSourceFactory;

    private AudioManager audioManager;
    private GestureDetector gestureDetector;
    private int SWIPE_THRESHOLD = 50; // 最小滑动距离阈值
    private int SWIPE_VELOCITY_THRESHOLD = 50; // 最小滑动速度阈值

    private List<String> playList;

    /**
     * Time of the last volume step; adjustVolume allows at most one step per 200 ms.
     */
    public long nextTime = 0;
    /**
     * Time of the last gesture seek; handleHorizontalScroll allows at most one seek per 200 ms.
     */
    public long nextDuTime = 0;
    /**
     * Trial-limit message from initVideo, kept so getBuyResultList can cancel it after a purchase.
     */
    private PlayerMessage notVipMessage;


    /**
     * Hides the seek bar row, the float button and the menu; resetHideControllerTimer schedules it
     * 5 s after the last interaction.
     */
    private Runnable hideControllerRunnable = new Runnable() {
        @Override
        public void run() {
            binding.llSeekBar.setVisibility(View.INVISIBLE);
            binding.floatVideoBtn.setVisibility(View.GONE);
            sliderPlayMenu.disMenu();
        }
    };

    /**
     * Shows total plus the time since startTime and reposts itself every second until stopTimer
     * removes it; with 65 000 ms stored and 5 000 ms in this run it shows 00:01:10.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            long elapsedTimeSinceLastStart = System.currentTimeMillis() - startTime;
            long updatedTime = totalElapsedTime + elapsedTimeSinceLastStart;
            updateTimerText(updatedTime);
            handler.postDelayed(this, 1000); // 每秒更新一次
        }
    };

    /**
     * One tick of the progress loop; updateProgress reposts this same instance, so removeCallbacks
     * with it stops the loop.
     */
    private Runnable progressUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData must come first because initVideo reads work, workList and tryWatchTime, and
        // initFloatButton must follow initVideo because SliderPlayMenu is given mPlayer.
        super.onCreate(savedInstanceState);
        binding = ActivityMusicVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        initView();
        initVideo();
        initFloatButton();

        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 禁止截屏和录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Reads the intent, fixes the rights and trial limit, records the view in the database and
     * starts the progress loop.
     */
    private void initData() {
        platformType = getIntent().getIntExtra("platformType", 0);
        Tips = platformType == 0 ? "要观看剩余的内容请购买或者开通会员" : "要观看剩余的内容请付费购买";
        canPlay = getIntent().getBooleanExtra("canPlay", false);
        payType = getIntent().getIntExtra("payType", 0);
        // getExtras() must be non-null and hold a Work under "work"; every later step dereferences
        // work.
        work = (Work) getIntent().getExtras().getSerializable("work");

        // The rights come from the work and the stored user, not from the intent's canPlay extra.
        canPlay = getVideoStatus();

        Log.e("获取这个work", work.getOriginalVideoUrl() + "\n " +
                work.getAccompanimentVideoUrl() + "\n " +
                work.getChangpuVideoUrl() + "\n " +
                work.getYuanchangVideoUrl() + "\n " +
                work.getGangqinyinVideoUrl() + "\n " +
                work.getVideoUrl()
        );
        Log.e("changeVideoType", "获取当前曲目" + playUrl);
        // Default URL until setVideoSource picks a variant; setTransposition reads playUrl.
        playUrl = work.getVideoUrl();

        // The playlist and all index lookups rely on this list, so it must contain the current
        // work for the index to match.
        workList = (List<Work>) getIntent().getExtras().getSerializable("workList");
        // No-arg Handler binds to the calling thread's looper, here the main thread, so its
        // runnables may touch views.
        handler = new Handler();

        binding.videoTime.setText(Utils.convertSecondToFormat(work.getVideoTime() == null ? 0 : work.getVideoTime()));

        // The user read here is captured by the background task below and used for the history
        // row's user id.
        User userBean = (User) SPUtil.getObject(PlayVideoActivity.this, "userInfo");

        // 保存播放记录 保存视频信息
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A single-thread executor keeps the database work off the main thread; shutdown right
        // after execute still lets the queued task run to the end.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                //因为有外键约束，先存储作品实体
                List<Work> workList  = database.musicVideoDao().getMusicVideoById(work.getId());
                // Inserting only when the id lookup is empty avoids a second row for the same work
                // while guaranteeing the row the history entry points to exists.
                if(workList.isEmpty()){
                    database.musicVideoDao().insertMusicVideo(work);
                }

                WorkUSerViewTable workUSerViewTable = new WorkUSerViewTable();
                workUSerViewTable.setWorkForeignKey(work.getId());
                workUSerViewTable.setLoginUserId(String.valueOf(userBean.getUserId()));
                workUSerViewTable.setCreateTime(new Date());
                // The long returned by the DAO insert is what the debug log reports.
                long res = database.workUserViewHistoryDao().insert(workUSerViewTable);
                LogUtils.debug("用户"+userBean.getUserName()+"浏览了"+work.getWorkName()+",更新数据库记录"+res+"条");
            }
        });
        executor.shutdown();

        // Fee time is a string of seconds: "60" gives 60 000 ms, but only when playingForm is
        // non-null; with a null fee time the limit is 30 000 ms, and with a fee time but null
        // playingForm the field keeps its 30 000 ms default. A non-numeric string makes parseInt
        // throw.
        int time = 30 * 1000;
        if (work.getFeeTime() == null) {
            tryWatchTime = time;
        } else {
            time = Integer.parseInt(work.getFeeTime());
            Log.e("获取免费时间", time + "");
            if (work.getPlayingForm() != null) {
                tryWatchTime = time * 1000;
            }
        }

        // 初始化进度条更新的 Handler
        progressHandler = new Handler();
        // The first tick is posted, not run, so it executes after onCreate returns and mPlayer
        // already exists.
        progressHandler.post(progressUpdateRunnable); // 开始更新进度条


    }

    /**
     * Full play when the work is free, usable or bought (any flag equal to 1); otherwise a VIP
     * user needs a non-null card name on the work; everyone else gets the trial. The result is
     * also stored in canPlay as a side effect.
     */
    private Boolean getVideoStatus() {
        User userBean = (User) SPUtil.getObject(PlayVideoActivity.this, "userInfo");
        // 打印日志
        Log.e("获取代理商状态", "是否免费 " + work.getIsFree() + " 是否能够使用 " + work.getUseFlag() + "   是否购买  " + work.getIsBuy() + "是否平台会员 "
                + userBean.getIsVip() + "  是否代理商页面  " + platformType + " 卡名称  " + work.getCardName());
        canPlay = false;
        if (this.work.getIsFree() == 1 ||
                this.work.getUseFlag() == 1 ||
                this.work.getIsBuy() == 1) {
            canPlay = true;
        } else if (userBean.getIsVip()) {
            canPlay = this.work.getCardName() != null;
        }
        return canPlay;
    }

    private void initFloatButton() {
        // Passes the current canPlay and player, so it has to run after initVideo has built
        // mPlayer.
        sliderPlayMenu = new SliderPlayMenu(this, payType, canPlay, platformType, binding.videoRootView, work, mPlayer, binding.videoView, this, workList);
        // Keeps the button drawn above the video view, which is laid out in the same parent.
        binding.floatVideoBtn.bringToFront();
        binding.floatVideoBtn.setOnClickListener(this::onFloatButtonClick);
    }

    private void initVideo() {
        mPlayer = new ExoPlayer.Builder(this)
                .build();
        // REPEAT_MODE_ONE restarts the current item when it ends instead of advancing to the next
        // work.
        mPlayer.setRepeatMode(Player.REPEAT_MODE_ONE); // 添加循环播放
        binding.videoView.setUseController(false); // 禁用自带的控制条
        Log.e("getViewMethor", work.getViewMethor().toString());
        // viewMethor 1 forces portrait; any other value forces landscape.
        if (work.getViewMethor() == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制切换为竖屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 强制切换为全屏横屏
        }


        if (work.getWorkType() != null) {
            if (work.getWorkType() == Constant.typeAudio) {
                // 设置默认的播放界面
                binding.musicBg.setVisibility(View.VISIBLE);
                TextView textView = binding.musicName;
                if (work.getWorkName() != null) {
                    textView.setText(work.getWorkName());
                }
            }
        }


        playList = new ArrayList<>();

        // Builds the cached playlist for all works and points the player at the current work
        // before prepare is called.
        setMediaSource(-1);

        // The tips view covers the video until the player reports STATE_READY.
        binding.videoTips.setVisibility(View.VISIBLE);
        binding.videoView.setVisibility(View.GONE);

        setPlayer(); // 设置播放器

        // Reacts to readiness and to moves between playlist items, keeping work, rights,
        // orientation and menu in step with the item playing.
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Log.e("onPlaybackStateChanged", state + "");
                if (state == Player.STATE_BUFFERING) {
                    Log.e("onPlaybackStateChanged", "视频准备播放");
                } else if (state == Player.STATE_READY) {
                    // 播放器状态变为准备好后隐藏 videoTips
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            binding.videoTips.setVisibility(View.GONE);
                            binding.videoView.setVisibility(View.VISIBLE);
                            Log.e("onPlaybackStateChanged", "视频开始播放");
                        }

                    },500);

                }
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                // A null item carries nothing to sync, so the state is left as it is.
                if (mediaItem == null) {
                    return;
                }
                // Index 0 returns early and leaves work, rights and menu as they were; other
                // indexes map directly into workList because the playlist keeps workList order.
                int i = mPlayer.getCurrentMediaItemIndex();
                if (i == 0) {
                    return;
                }
                work = workList.get(i);
                canPlay = getVideoStatus();
                Log.e("changeVideoType", "当前曲目" + work.getVideoUrl() + "名字 " + work.getWorkName() + "canplay  " + canPlay);

                if (work.getViewMethor() == 1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制切换为竖屏
                    setVideoRadio(1080, 1920);
                } else {
                    // Landscape works only force a change when the screen is portrait, which
                    // avoids resizing when it is already landscape.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 强制切换为全屏横屏
                        setVideoRadio(1920, 1080);
                    }
                }

                if (work.getWorkType() != null) {
                    if (work.getWorkType() == Constant.typeAudio) {
                        // 设置默认的播放界面
                        binding.musicBg.setVisibility(View.VISIBLE);
                        TextView textView = binding.musicName;
                        if (work.getWorkName() != null) {
                            textView.setText(work.getWorkName());
                        }
                    }
                }

                // The menu gets the new work and shows or hides its buy button from the freshly
                // computed rights.
                sliderPlayMenu.setMusicVideo(workList.get(i));

                if (canPlay) {
                    sliderPlayMenu.setBuyBtnGone();
                } else {
                    sliderPlayMenu.setBuyBtnVisible();
                }

            }
        });

        // 非会员播放到试看时长时暂停
        if (!canPlay) {
            // The message fires on the main looper when playback reaches tryWatchTime in the item
            // that is current now; setDeleteAfterDelivery(false) keeps it so it fires again each
            // time that position is passed, for example after the item loops.
            final int currentWindowIndex = mPlayer.getCurrentWindowIndex();
            PlayerMessage message = mPlayer.createMessage((messageType, payload) -> {
                onInitVideoError(messageType, payload);
            });
            message.setLooper(Looper.getMainLooper())
                    .setPosition(currentWindowIndex, tryWatchTime)
                    .setDeleteAfterDelivery(false)
                    .send();
            this.notVipMessage = message;
        }

    }

    /**
     * Builds an uncached progressive source through DefaultDataSourceFactory, which reads local
     * files as well as network URIs.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this);
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(new MediaItem.Builder().setUri(uri).build());
    }

    private void onBackButtonClick(View view) {
        finish();
    }

    private void initView() {

        // Pausing always works; starting playback without rights is refused once the position has
        // reached the trial limit, so pressing play cannot pass it.
        binding.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer.isPlaying()) {
                    //显示
                    mPlayer.pause();
                    binding.showStudyLayout.setVisibility(View.VISIBLE);
                    binding.playBtn.setImageResource(R.mipmap.radio_play);
                } else {
                    if (!canPlay) {
                        if (mPlayer.getCurrentPosition() >= tryWatchTime) {
                            mPlayer.pause();
                            //显示
                            binding.showStudyLayout.setVisibility(View.VISIBLE);
                            binding.playBtn.setImageResource(R.mipmap.radio_play);
                            resetHideControllerTimer();

                        } else {
                            mPlayer.play();
                            binding.showStudyLayout.setVisibility(View.GONE);
                            binding.playBtn.setImageResource(R.mipmap.pause);
                            resetHideControllerTimer();
                        }
                    } else {
                        mPlayer.play();
                        binding.showStudyLayout.setVisibility(View.GONE);
                        binding.playBtn.setImageResource(R.mipmap.pause);
                        resetHideControllerTimer();
                    }
                }
            }
        });

        RangeSeekBar rangeSeekBar = binding.rangeSlider;
        // A 0 to 1 range makes the slider value the fraction of the duration that updateProgress
        // writes and onRangeChanged reads back.
        rangeSeekBar.setRange(0, 1);
        // 添加进度条滑动监听器
        binding.rangeSlider.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Seeking needs full rights, no AB mode, an active drag and a user-made change;
                // programmatic setValue calls from updateProgress fail the last two checks and
                // never seek.
                if (canPlay && !isInAB) {
                    if (!isUpdatingProgress || !isFromUser) {
                        return;
                    }
                    long total = mPlayer.getDuration();
                    // 获取滑动条当前的位置（百分比），然后转换为视频的时间戳
                    float progress = min; // min 或 max 可以根据需要使用
                    // The left thumb is a fraction of the duration: 0.25 of 200 000 ms seeks to 50
                    // 000 ms.
                    long newPosition = (long) (progress * total);
                    if (!canPlay && newPosition >= tryWatchTime) {
                        mPlayer.seekTo(tryWatchTime);
                        showToast(Tips);
                    } else {
                        mPlayer.seekTo(newPosition); // 根据滑动位置调整视频播放进度
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // While dragging, the auto-hide is cancelled so the controls stay up until the
                // finger lifts.
                isUpdatingProgress = true;
                handler.removeCallbacks(hideControllerRunnable);  // 用户触摸时立即取消隐藏控件的计划任务
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                isUpdatingProgress = false;
                // Lifting the finger restarts the 5 s countdown to hide the controls.
                resetHideControllerTimer();
            }
        });

        binding.backBtn.setOnClickListener(this::onBackButtonClick);

        // 初始化 AudioManager 用于管理音量
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // 初始化手势检测器
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.e("GestureDetector", distanceX + "distanceY  " + distanceY);
                // 获取滑动的方向和距离
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                // Whichever total offset is larger decides between seeking and the brightness or
                // volume gestures.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // 水平滑动
                    Log.e("水平滑动", "" + diffX);
                    if (diffX > 0) {
                        // 向右滑动
                        handleHorizontalScroll(diffX, true); // 快进
                    } else {
                        // 向左滑动
                        handleHorizontalScroll(diffX, false); // 后退
                    }
                } else {
                    // 垂直滑动
                    if (e1.getX() < getResources().getDisplayMetrics().widthPixels / 2f) {
                        // 左侧屏幕，滑动调整亮度
                        if (Math.abs(distanceY) > Math.abs(distanceX)) {
                            Log.e("获取distanceY", "" + distanceY);
                            // 垂直滑动
                            if (distanceY > 0) {
                                // 向上滑动 增加亮度
                                adjustBrightness(true); // 增加亮度
                            } else {
                                adjustBrightness(false); // 减少亮度
                            }
                        }
                    } else {
                        // 右侧屏幕，滑动调整音量
                        if (Math.abs(distanceY) > Math.abs(distanceX)) {
                            Log.e("获取distanceY", "" + distanceY);
                            // 垂直滑动
                            if (distanceY > 0) {
                                // 向上滑动 增加音量
                                adjustVolume(1);  // 增加音量
                            } else {
                                adjustVolume(-1);
                            }
                        }
                    }
                }
                // Returning true consumes the scroll.
                return true;
            }
        });

        // Every touch goes to the gesture detector first; returning true consumes the event, so
        // only this listener handles touches on the video.
        binding.videoView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            //这里先进入手势，再执行原逻辑  控制控制条的显示或隐藏
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.llSeekBar.setVisibility(View.VISIBLE);
                binding.floatVideoBtn.setVisibility(View.VISIBLE);
                // A menu that was open before the controls hid is shown again with them.
                if (isMenuOpen) {
                    sliderPlayMenu.showMenu();
                }
                resetHideControllerTimer();
            }

            return true;
        });

    }

    // 调整音量
    private void adjustVolume(int direction) {
        // Throttled to one step per 200 ms because onScroll arrives far more often; direction 1
        // and -1 match AudioManager's raise and lower constants, and FLAG_SHOW_UI shows the system
        // volume panel.
        long current = System.currentTimeMillis();
        long past = current - nextTime;
        if (past > 200) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    direction, AudioManager.FLAG_SHOW_UI);
            nextTime = System.currentTimeMillis();
        }
    }

    // 调整亮度
    private void adjustBrightness(boolean increase) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A negative window brightness means the window follows the system setting, so the system
        // value is read; a system value of 128 gives about 0.502, and one step up gives about
        // 0.552.
        float brightness = lp.screenBrightness >= 0 ? lp.screenBrightness : getScreenBrightness();
        Log.e("获取当前亮度", "" + brightness);
        if (increase) {
            brightness += 0.05f;
        } else {
            brightness -= 0.05f;
        }

        // 确保亮度在有效范围内
        if (brightness > 1.0f) {
            brightness = 1.0f;
        } else if (brightness < 0.0f) {
            brightness = 0.0f;
        }

        lp.screenBrightness = brightness;
        // The change applies to this window only, not to the system setting.
        getWindow().setAttributes(lp);
    }

    // 获取当前屏幕亮度，读取失败时返回 0.5
    private float getScreenBrightness() {
        int brightness = 0;
        try {
            // Divided by 255 below to turn the system setting into the 0 to 1 scale used for
            // window brightness.
            brightness = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return 0.5f;
        }
        return brightness / 255.0f;
    }

    // 处理水平滑动
    private void handleHorizontalScroll(float diffX, boolean isForward) {

        // Throttled to one seek per 200 ms; each seek moves by the whole drag distance from the
        // touch-down point times 20 ms per pixel, so a drag of 100 px from 40 000 ms lands at 42
        // 000 ms.
        long current = System.currentTimeMillis();
        long past = current - nextDuTime;
        if (past > 200) {
            // The hide countdown is paused during the seek and reposted with a fresh 5 s once it
            // is done.
            handler.removeCallbacks(hideControllerRunnable);  // 用户触摸时立即取消隐藏控件的计划任务
            int seekSpeed = 20;  // 控制快进和快退的速度
            long currentPosition = mPlayer.getCurrentPosition();

            long newPosition = (long) (diffX * seekSpeed + currentPosition);
            //防止超过最大值
            long duration = mPlayer.getDuration();
            //超过的最大值直接赋值为最大
            newPosition = newPosition > duration ? duration : newPosition;
            //防止小于0
            newPosition = newPosition < 0 ? 0 : newPosition;
            if (canPlay) {
                mPlayer.seekTo(newPosition);
            } else {
                // Without full rights the target never passes the trial limit; a seek beyond it
                // lands exactly on tryWatchTime.
                if (newPosition >= tryWatchTime) {
                    mPlayer.seekTo(tryWatchTime);
                } else {
                    mPlayer.seekTo(newPosition);
                }
            }
            handler.postDelayed(hideControllerRunnable, 5000);
            nextDuTime = System.currentTimeMillis();
        }

    }

    private void onFloatButtonClick(View view) {
        sliderPlayMenu.toggleMenu();
        // The flag mirrors the menu so onResume, onDestroy and touches know whether to show or
        // hide it.
        isMenuOpen = !isMenuOpen; // 切换菜单状态
        if (isMenuOpen) {
            // An open menu hides with the controls after 5 s; closing it cancels that pending
            // hide.
            resetHideControllerTimer();
        } else {
            handler.removeCallbacks(hideControllerRunnable);  // 用户触摸时立即取消隐藏控件的计划任务
        }

    }

    /**
     * Removing before posting leaves at most one pending hide, so each interaction restarts the
     * full 5 s.
     */
    private void resetHideControllerTimer() {
        handler.removeCallbacks(hideControllerRunnable);
        handler.postDelayed(hideControllerRunnable, 5000);
    }

    /**
     * Trial-limit callback from initVideo: stops playback through playWhenReady, opens the buy
     * dialog and restores the paused controls; the message arguments are unused.
     */
    private void onInitVideoError(int messageType, Object payload) {
        ToastUtils.getInstance().showShort("非会员需购买体验完整版");
        mPlayer.setPlayWhenReady(false);
        sliderPlayMenu.openBuyDialog();
        binding.showStudyLayout.setVisibility(View.VISIBLE);
        binding.playBtn.setImageResource(R.mipmap.radio_play);
    }

    /**
     * Trial-limit callback for the transposed playlist; it only stops playback and does not open
     * the buy dialog.
     */
    private void onPitchConversionError(int messageType, Object payload) {
        ToastUtils.getInstance().showShort("非会员需购买体验完整版");
        mPlayer.setPlayWhenReady(false);
    }



    //设置变调播放
    private void loadAndPlayVideoWithPitchConversion(String url, int selectedKey, float selectSpeed, int transposeSemitones) {
        binding.videoTips.setVisibility(View.VISIBLE);
        binding.videoView.setVisibility(View.GONE);
        MediaSource mediaSource = buildMediaSource(Uri.parse(url));
        mediaSourceList = new ArrayList<>();
        for (Work work : workList) {
            ProgressiveMediaSource mediaSource11 = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(work.getVideoUrl()));
            mediaSourceList.add(mediaSource11);
        }

        // The index is looked up before the sources are handed to the player so the replaced slot
        // and the seek target agree.
        int index = findWorkInList(work);
        mPlayer.clearMediaItems();
        mediaSourceList.set(index == -1 ? 0 : index, mediaSource);
        mPlayer.setMediaSources(mediaSourceList);
        if (index == -1) {
            mediaSourceList.set(0, mediaSource);
            mPlayer.seekToDefaultPosition(0);
        } else {
            mediaSourceList.set(index, mediaSource);
            mPlayer.seekToDefaultPosition(index);
            this.work = workList.get(index);
            // Rights are recomputed only when the work is in the list; otherwise the earlier value
            // stays.
            canPlay = getVideoStatus();
        }
        float speed = selectSpeed;

        // Pitch is a ratio of two mapping entries, so both arguments must be valid indexes into
        // that table.
        float playbackPitch = getPitchFromMapping(selectedKey, transposeSemitones); // 变调

        Log.e(TAG, "变调使用的曲目" + playbackPitch);

        // The parameters are set on the player, not on the item, so they carry over to the other
        // items in the playlist.
        mPlayer.setPlaybackParameters(new PlaybackParameters(speed, playbackPitch));

        // prepare is needed again because the setTransposition callback stopped the player before
        // this rebuild.
        setPlayer(); // 准备并绑定播放器

        // 非会员播放到试看时长时暂停
        if (!canPlay) {
            // A new trial message for this playlist at the same limit; unlike in initVideo it is
            // not stored in notVipMessage.
            final int currentWindowIndex = mPlayer.getCurrentWindowIndex();
            PlayerMessage message = mPlayer.createMessage((messageType, payload) -> {
                onPitchConversionError(messageType, payload);
            });
            message.setLooper(Looper.getMainLooper())
                    .setPosition(currentWindowIndex, tryWatchTime)
                    .setDeleteAfterDelivery(false)
                    .send();
        }

    }


    @Override
    public void setTransposition(int selectedKey, float selectSpeed, int transposeSemitones) {
        // Stopping first drops the old playback before the playlist is replaced; playUrl is the
        // variant last chosen by setVideoSource, or the default URL.
        mPlayer.stop();
        Log.e("changeVideoType", "曲目去曲目" + playUrl);
        loadAndPlayVideoWithPitchConversion(playUrl, selectedKey, selectSpeed, transposeSemitones);
    }

    /**
     * Linear search by id equality that returns the first match; a null target or no match gives
     * -1.
     */
    private int findWorkInList(Work targetWork) {
        if (targetWork != null) {
            for (int i = 0; i < workList.size(); i++) {
                if (workList.get(i).getId().equals(targetWork.getId())) {
                    return i; // 返回找到的 Work 的索引
                }
            }
        }
        return -1; // 如果未找到，返回 -1
    }

    @Override
    public void getBuyResultList(Work work) {
        HashMap<String, Object> map2 = new HashMap();
        map2.put("id", work.getId());
        if (work.getAgentId() != null) {
            map2.put("agentId", work.getAgentId());
        }
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(PlayVideoActivity.this, RetrofitUtils.getInstance().create(ServerApi.class).getWordByIdAndAgentId(map2), new Observer<ResponseBean<Work>>() {
            @Override
            public void onSubscribe(Disposable s) {
            }

            @Override
            public void onNext(ResponseBean<Work> myAiPushStarRegistrationDataResponse) {
                Work newWork = myAiPushStarRegistrationDataResponse.data;
                if (myAiPushStarRegistrationDataResponse.getCode() == 200 && newWork.getIsBuy() == 1) {
                    PlayVideoActivity.this.work = newWork;
                    canPlay = getVideoStatus();
                    int index = findWorkInList(PlayVideoActivity.this.work);
                    // Writing the refreshed work back into the list keeps later playlist rebuilds
                    // and the menu's list in step with the purchase.
                    workList.set(index, PlayVideoActivity.this.work);
                    if(notVipMessage != null){
                        notVipMessage.cancel();
                    }
                    sliderPlayMenu.setMusicVideo(PlayVideoActivity.this.work);
                    sliderPlayMenu.setMusicVideoList(workList);
                    sliderPlayMenu.init();
                    sliderPlayMenu.closeAllDialog();
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.getInstance().showShort(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void setInABMode(boolean inABMode) {
        // Read by the slider listener to block drag seeks while AB mode is on.
        isInAB = inABMode;
    }

    @Override
    public void setVideoSource(int demoType) {
        binding.videoTips.setVisibility(View.VISIBLE);
        binding.videoView.setVisibility(View.GONE);
        this.demoType = demoType;
        playUrl = demoType == Constant.videoTypeDemo ? (work.getIsDownload() == 1 ? work.getOriginalVideoLocalUrl() : work.getOriginalVideoUrl()) : //原版视频
                demoType == Constant.videoTypeAcc ? (work.getIsDownload() == 1 ? work.getAccompanimentVideoLocalUrl() : work.getAccompanimentVideoUrl()) :  //伴奏视频
                        demoType == Constant.videoTypeChangpu ? (work.getIsDownload() == 1 ? work.getChangpuVideoLocalUrl() : work.getChangpuVideoUrl()) :   //乐谱
                                demoType == Constant.videoTypeYuanChang ? (work.getIsDownload() == 1 ? work.getYuanchangVideoLocalUrl() : work.getYuanchangVideoUrl()) :  //原唱
                                        demoType == Constant.videoTypePiano ? (work.getIsDownload() == 1 ? work.getGangqinyinVideoLocalUrl() : work.getGangqinyinVideoUrl()) : work.getVideoUrl(); //钢琴音
        Log.e(TAG, "切换类型曲目" + playUrl);
        MediaSource mediaSource = mediaFactory.createMediaSource(MediaItem.fromUri(playUrl));
        mediaSourceList = new ArrayList<>();
        for (Work work : workList) {
            if (work.getId().equals(PlayVideoActivity.this.work.getId())) {
                mediaSourceList.add(mediaSource);
            } else {
                ProgressiveMediaSource mediaSource11 = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(MediaItem.fromUri(work.getVideoUrl()));
                mediaSourceList.add(mediaSource11);
            }
        }
        int index = findWorkInList(this.work);
        // The position is read before clearMediaItems and restored after the item seek, so a
        // switch at 42 000 ms keeps playing the new variant from 42 000 ms.
        long position = mPlayer.getCurrentPosition();
        mPlayer.clearMediaItems();
        mPlayer.setMediaSources(mediaSourceList);
        if (index != -1) {
            this.work = workList.get(index);
        }
        // Rights are recomputed after the work is taken back from the list.
        canPlay = getVideoStatus();
        if (index == -1) {
            mPlayer.seekToDefaultPosition(0);
        } else {
            mPlayer.seekToDefaultPosition(index);
        }
        mPlayer.seekTo(position);
    }

    private float getPitchFromMapping(int fromIndex, int toIndex) {
        // Both indexes must be 0 to 11 or the array access throws; from 0 to 2 gives 0.8909 / 1.0
        // = 0.8909, and from 2 to 0 gives 1.0 / 0.8909, about 1.1225.
        float[] mapping = {1.0f, 0.94387f, 0.8909f, 0.83986f, 0.79071f, 0.74346f, 0.69814f, 0.65471f, 0.61309f, 0.57326f, 0.53521f, 0.49895f};

        // 计算映射公式 pitch = mapping[toIndex] / mapping[fromIndex]
        return mapping[toIndex] / mapping[fromIndex];
    }

    /**
     * The position argument is not read; the item to start on comes from findWorkInList.
     */
    private void setMediaSource(int position) {
        // The SimpleCache comes from VideoCache.getInstance.
        simpleCache = VideoCache.getInstance(this);
        // Cross-protocol redirects let HTTP requests follow redirects between http and https.
        DefaultDataSource.Factory httpDSF = new DefaultDataSource.Factory(PlayVideoActivity.this, new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true));
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
        // FLAG_IGNORE_CACHE_ON_ERROR makes a read fall back to the network, ignoring the cache,
        // when reading from the cache fails.
        cacheDataSourceFactory.setCache(simpleCache).setUpstreamDataSourceFactory(httpDSF).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        this.cacheDataSourceFactory = cacheDataSourceFactory;
        // The shared cached factory is also used by setVideoSource for the variant source.
        mediaFactory = new ProgressiveMediaSource.Factory(cacheDataSourceFactory);
        mediaSourceList = new ArrayList<>();
        for (Work item : workList) {
            MediaSource msource = mediaFactory.createMediaSource(MediaItem.fromUri(item.getVideoUrl()));
            mediaSourceList.add(msource);
            Log.e("mediaSourceList", item.getVideoUrl());
        }

        mPlayer.clearMediaItems();
        mPlayer.setMediaSources(mediaSourceList);
        int index = findWorkInList(this.work);
        // A work missing from the list starts the playlist at its first item.
        if (index == -1) {
            mPlayer.seekToDefaultPosition(0);
        } else {
            mPlayer.seekToDefaultPosition(index);
        }
    }

    /**
     * prepare loads the current item, and binding the player to the view lets it render; both are
     * needed after each new playlist is set up for playback.
     */
    private void setPlayer() {
        // 准备播放器
        mPlayer.prepare();
        binding.videoView.setPlayer(mPlayer);
    }

    /**
     * The flag stops repeated onResume calls from posting a second tick loop; the first tick comes
     * after 1 s.
     */
    private void startTimer() {
        if (!isTimerRunning) {
            startTime = System.currentTimeMillis(); // 记录当前时间
            handler.postDelayed(timerRunnable, 1000); // 延迟更新
            isTimerRunning = true;
        }
    }

    /**
     * Adds the length of this run to the total so the next startTime measures only the next run.
     */
    private void stopTimer() {
        if (isTimerRunning) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime; // 计算持续的时间
            totalElapsedTime += elapsedTime; // 累计时长，确保保存的是毫秒
            handler.removeCallbacks(timerRunnable); // 停止计时
            isTimerRunning = false;
        }
    }

    /**
     * 3 725 000 ms gives 3 725 s, 62 min and 1 h, shown as 01:02:05.
     */
    private void updateTimerText(long timeMillis) {
        // 转换毫秒为时、分、秒
        long seconds = timeMillis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;

        // 格式化时间字符串
        String timeFormatted = String.format("%02d:%02d:%02d", hours, minutes % 60, seconds % 60);

        // 更新视图显示
        binding.studyTimeTv.setText("我的学习时长：" + timeFormatted);
    }

    private void updateProgress() {
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        // Before the duration is known it is negative, so the ratio is negative and clamps to 0; a
        // position past the duration clamps to 1.
        double progress = position * 1.0 / (duration * 1.0);
        progress = progress > 1 ? 1 : progress < 0 ? 0 : progress;
        binding.videoSeekTime.setText(DateUtil.formatVideoTime(position));
        // The slider is not written during a drag so it does not jump back under the finger.
        if (!isUpdatingProgress) binding.rangeSlider.setValue((float) progress);
        // Reposts every 100 ms for the life of the activity; only onDestroy removes it.
        progressHandler.postDelayed(progressUpdateRunnable, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (isMenuOpen) {
            sliderPlayMenu.toggleMenu();
            isMenuOpen = !isMenuOpen;
        } else {
            if (!canPlay) {
                if (mPlayer.getCurrentPosition() >= tryWatchTime) {
                    mPlayer.pause();
                    binding.showStudyLayout.setVisibility(View.VISIBLE);
                    binding.playBtn.setImageResource(R.mipmap.radio_play);
                } else {
                    mPlayer.play();
                    binding.playBtn.setImageResource(R.mipmap.pause);
                    binding.showStudyLayout.setVisibility(View.GONE);
                    resetHideControllerTimer();
                }

            } else {
                mPlayer.play(); // 恢复播放
                binding.playBtn.setImageResource(R.mipmap.pause);
                binding.showStudyLayout.setVisibility(View.GONE);
                resetHideControllerTimer();
            }
        }

        // A GLSurfaceView has to receive the activity's onResume and onPause so its render thread
        // resumes and pauses with it.
        if (binding.videoView.getVideoSurfaceView() instanceof GLSurfaceView) {
            ((GLSurfaceView) binding.videoView.getVideoSurfaceView()).onResume();
        }
        // The study timer only counts while the activity is in the foreground.
        startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoView.getVideoSurfaceView() instanceof GLSurfaceView) {
            ((GLSurfaceView) binding.videoView.getVideoSurfaceView()).onPause();
        }
        // Leaving the screen always pauses and shows the paused controls, and the study time up to
        // now is added to the total.
        mPlayer.pause(); // 暂停播放
        binding.showStudyLayout.setVisibility(View.VISIBLE);
        binding.playBtn.setImageResource(R.mipmap.radio_play);
        stopTimer();
        //非播放退出界面取消常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopTimer runs before handler is cleared because it calls handler.removeCallbacks when
        // the timer is still running.
        mPlayer.release(); // 释放播放器资源
        stopTimer();
        handler = null;
        // Open dialogs are closed here; the menu itself is hidden below when it is open.
        if (sliderPlayMenu != null) {
            sliderPlayMenu.closeAllDialog(); // 确保 Dialog 被关闭
        }

        if (isMenuOpen) {
            sliderPlayMenu.toggleMenu();// 隐藏菜单
        }

        // 移除进度条更新的 Handler 回调
        progressHandler.removeCallbacks(progressUpdateRunnable);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("Screen Orientation", "Landscape");
            // 在这里处理横屏时的逻辑
            setVideoRadio(1920, 1080);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setVideoRadio(1080, 1920);
            Log.d("Screen Orientation", "Portrait");
            // 在这里处理竖屏时的逻辑
        }
    }



    /**
     * Fits a width:height ratio inside the screen: on a 2400x1080 screen a 1920:1080 ratio gives
     * 1920x1080, and on a 1080x2400 screen a 1080:1920 ratio gives 1080x1920.
     */
    private void setVideoRadio(int width, int height) {
        float videoAspectRatio = (float) width / height; // 比例
        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        int newWidth = screenWidth;
        int newHeight = screenHeight;

        // A video wider than the screen fills the width and shrinks the height; otherwise it fills
        // the height and shrinks the width.
        if (videoAspectRatio > (float) screenWidth / screenHeight) {
            // 视频更宽，适应屏幕宽度
            newHeight = (int) (screenWidth / videoAspectRatio);
        } else {
            // 视频更高，适应屏幕高度
            newWidth = (int) (screenHeight * videoAspectRatio);
        }

        // 调整 PlayerView 的尺寸
        binding.videoView.getLayoutParams().width = newWidth;
        // The new size is written straight into the view's existing layout params.
        binding.videoView.getLayoutParams().height = newHeight;
        Log.e("调整后的高度", newHeight + "调整后的宽度 " + newWidth);
    }

}
