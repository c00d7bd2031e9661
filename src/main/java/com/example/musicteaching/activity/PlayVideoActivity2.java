/*
 * Plays one video from the vdUrl extra through ExoPlayer, reading it through a disk cache and
 * looping it, and shows how long it has been playing as study time. Two Handlers drive the screen:
 * progressHandler refreshes the slider and time label every 100 ms for the activity's life, and
 * handler hides the seek bar 5 s after the last touch. handler also ticks the study label every
 * second while the timer runs. startTimer and stopTimer bracket each playing interval and add it
 * to totalElapsedTime; onResume, onPause and the play button call them. onCreate must create the
 * handlers and the player before initView and the lifecycle callbacks use them.
 */
package com.example.musicteaching.activity;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.common.VideoCache;
import com.example.musicteaching.databinding.ActivityMusicVideoBinding;
import com.example.musicteaching.utils.DateUtil;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/***
 * 视频播放，播放时统计学习时长
 */
public class PlayVideoActivity2 extends BaseActivity {

    public ActivityMusicVideoBinding binding;
    private PlayerMessage notVipMessage;
    private int platformType = 0;
    private Handler handler;
    private int tryWatchTime = 999999;
    /***
     * 视频相关参数
     */
    public ExoPlayer mPlayer;

    private List<String> playList;
    private String Tips = "";

    /**
     * Wall-clock ms when the current playing interval began; meaningful only while isTimerRunning
     * is true.
     */
    private long startTime;   //开始计时时间

    /**
     * True from touch start to touch stop on the slider; it stops updateProgress from moving the
     * thumb and is the only state in which onRangeChanged seeks.
     */
    private boolean isUpdatingProgress = false;  //标识是否正在手动更新进度

    /**
     * Guards startTimer and stopTimer, so repeated calls neither reset startTime nor add the same
     * interval twice.
     */
    private boolean isTimerRunning = false;  //当前状态
    /**
     * Sum of all finished playing intervals in ms; the live interval is added on top only for
     * display.
     */
    private long totalElapsedTime = 0; // 总经过的时间
    private MediaSource.Factory mediaFactory;   //媒体源工厂
    public List<MediaSource> mediaSourceList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData must run first so handler exists when initView's listeners and onResume call
        // resetHideControllerTimer.
        initData();
        initVideo();
        initView();
        initFloatButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopTimer still uses handler, so handler is nulled only after it.
        mPlayer.release(); // 释放播放器资源
        stopTimer(); // 停止计时器
        handler = null; // 清空Handler引用
        // Without this the 100 ms progress loop would keep posting and reading the released
        // player.
        progressHandler.removeCallbacks(progressUpdateRunnable); // 移除进度更新Runnable
    }


    @Override
    public void onPause() {
        super.onPause();
        View surfaceView = binding.videoView.getVideoSurfaceView();
        if (surfaceView instanceof GLSurfaceView) {
            ((GLSurfaceView) surfaceView).onPause(); // 确保GLSurfaceView暂停
        }
        // Pausing and stopping the timer here keeps time spent in the background out of the total;
        // onResume restarts both.
        mPlayer.pause(); // 暂停播放器
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopTimer();
        binding.playBtn.setImageResource(R.mipmap.radio_play);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs after onCreate as well, so this is also what starts playback the first time.
        mPlayer.play(); // 恢复播放器
        binding.playBtn.setImageResource(R.mipmap.pause);
        resetHideControllerTimer();
        View surfaceView = binding.videoView.getVideoSurfaceView();
        if (surfaceView instanceof GLSurfaceView) {
            ((GLSurfaceView) surfaceView).onResume(); // 确保GLSurfaceView恢复
        }
        startTimer();
    }

    private void initData() {
        platformType = getIntent().getIntExtra("platformType", 0);
        handler = new Handler();
        progressHandler = new Handler();
        // The first run comes only after onCreate returns, by which time initVideo has built
        // mPlayer.
        progressHandler.post(progressUpdateRunnable); // 启动进度更新Runnable
    }

    /**
     * 隐藏浮悬按钮
     */
    private void initFloatButton() {
        binding.showStudyLayout.setVisibility(View.GONE);
        binding.floatVideoBtn.setVisibility(View.GONE);
    }

    private void initView() {
        binding.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timer follows the player state, so only playing time is counted.
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    stopTimer();
                    binding.playBtn.setImageResource(R.mipmap.radio_play);
                } else {
                    mPlayer.play();
                    startTimer();
                    binding.playBtn.setImageResource(R.mipmap.pause);
                }
                resetHideControllerTimer();
            }
        });

        // The slider works on a 0..1 fraction of the duration.
        binding.rangeSlider.setRange(0, 1);
        binding.rangeSlider.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Ignores the programmatic updates from updateProgress and any change made outside
                // a drag.
                if (!isUpdatingProgress || !isFromUser) return; // 仅在手动更改进度时更新

                // e.g. leftValue 0.25 on a 200 000 ms video seeks to 50 000 ms.
                long newPosition = (long) (leftValue * mPlayer.getDuration());
                mPlayer.seekTo(newPosition); // 更新播放位置
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                isUpdatingProgress = true; // 标记为手动拖动
                // Keeps the bar visible for the whole drag.
                handler.removeCallbacks(hideControllerRunnable); // 停止隐藏控制器的计时
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                isUpdatingProgress = false; // 手动拖动结束
                resetHideControllerTimer(); // 重新启动隐藏计时器
            }
        });

        // 设置返回按钮监听器
        binding.backBtn.setOnClickListener(this::finishScreen);
        // Returning false leaves the event for the view's own handling; only ACTION_DOWN shows the
        // bar and restarts its hide countdown.
        binding.videoView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.llSeekBar.setVisibility(View.VISIBLE);
                resetHideControllerTimer(); // 重新启动隐藏计时器
            }
            return false;
        });

    }

    /**
     * 设置媒体播放器资源
     */
    private void initVideo() {
        // 初始化视频播放器
        mPlayer = new ExoPlayer.Builder(this).build();
        // REPEAT_MODE_ONE loops the single item, so study time keeps growing while it replays.
        mPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        binding.videoView.setPlayer(mPlayer);
        binding.videoView.setUseController(false);

        playList = new ArrayList<>();
        String vdUrl = getIntent().getStringExtra("vdUrl");
        // The source must be set before prepare so the player has an item to load.
        setMediaSource(vdUrl);
        mPlayer.prepare();   //加载媒体资源
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }
        });
    }

    private void finishScreen(View view) {
        finish();
    }

    /***
     * 重置隐藏控制器计数器
     */
    private void resetHideControllerTimer() {
        // Removing first means repeated touches move the hide time to 5 s after the latest touch
        // instead of stacking callbacks.
        handler.removeCallbacks(hideControllerRunnable);
        handler.postDelayed(hideControllerRunnable, 5000); // 5秒后隐藏控制器
    }

    /***
     * 设置播放源
     * @param url
     */
    private void setMediaSource(String url) {
        //定义创建的工厂类
        SimpleCache cache = VideoCache.getInstance(this);
        // Reads go through CacheDataSource: bytes already in VideoCache's SimpleCache are served
        // from it, and misses go upstream to this HTTP factory, which is allowed to follow
        // http/https redirects.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory(); // 创建数据源工厂
        dataSourceFactory.setAllowCrossProtocolRedirects(true);

        DefaultDataSource.Factory cacheDataSourceFactory = new DefaultDataSource.Factory(this, dataSourceFactory);
        CacheDataSource.Factory cacheDataSourceSourceFactoryFactory = new CacheDataSource.Factory();
        cacheDataSourceSourceFactoryFactory.setCache(cache);  //设置缓存
        cacheDataSourceSourceFactoryFactory.setUpstreamDataSourceFactory(cacheDataSourceFactory);
        // With this flag, a cache error during a read makes the rest of that request bypass the
        // cache and use the upstream source.
        cacheDataSourceSourceFactoryFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        mediaFactory = new ProgressiveMediaSource.Factory(cacheDataSourceSourceFactoryFactory);
        mediaSourceList = new ArrayList<>();

        //创建数据Source
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceSourceFactoryFactory).createMediaSource(MediaItem.fromUri(url));
        // Leaves this one source as the player's only item.
        mPlayer.clearMediaItems();
        ExoPlayer audioPlayer = mPlayer;
        List<MediaSource> mediaSources = Collections.singletonList(mediaSource); // 获取媒体资源并设置
        audioPlayer.setMediaSources(mediaSources);
    }

    /**
     * 开启计时器
     */
    private void startTimer() {
        // Does nothing when already running, keeping the current interval's start.
        if (!isTimerRunning) {
            startTime = System.currentTimeMillis();
            // The first label update comes one second later.
            handler.postDelayed(timerRunnable, 1000);
            isTimerRunning = true;
        }
    }


    /**
     * 停止计时器
     */
    private void stopTimer() {
        if (isTimerRunning) {
            // 记录当前时间并计算时长
            long currentTime = System.currentTimeMillis();
            // e.g. startTime 10 000 and now 25 500 adds 15 500 ms to the total.
            long timeElapsed = currentTime - startTime;
            totalElapsedTime += timeElapsed;

            // 停止计时器
            handler.removeCallbacks(timerRunnable);
            isTimerRunning = false;
        }
    }

    /**
     * 计时器定时隐藏控制器bar
     */
    private Runnable hideControllerRunnable = new Runnable() {
        @Override
        public void run() {
            binding.llSeekBar.setVisibility(View.INVISIBLE);
        }
    };


    /***
     * 定时更新计时器
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Shows finished intervals plus the live one; the tick reschedules itself until
            // stopTimer removes it.
            long elapsedTime = System.currentTimeMillis() - startTime;
            updateTimerText(totalElapsedTime + elapsedTime);
            handler.postDelayed(this, 1000);
        }
    };

    /***
     * 进度Handler
     */
    private Handler progressHandler;
    private Runnable progressUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /***
     * 进度条
     */
    private void updateProgress() {
        long currentTime = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();

        // e.g. 30 000 of 120 000 ms gives 0.25; values outside 0..1, such as when the duration is
        // not yet known, are clamped.
        float leftValue = (float) (currentTime * 1.0 / (duration * 1.0));
        leftValue = leftValue > 1 ? 1 : leftValue < 0 ? 0 : leftValue;
        binding.videoSeekTime.setText(DateUtil.formatVideoTime(currentTime));
        // Skipped during a drag so the thumb stays under the finger.
        if (!isUpdatingProgress) binding.rangeSlider.setValue(leftValue);
        progressHandler.postDelayed(progressUpdateRunnable, 100); // 每100毫秒更新一次进度
    }

    /***
     * 计时器Ui显示
     * @param totalTime
     */
    private void updateTimerText(long totalTime) {
        // e.g. 3 725 000 ms gives 3725 s, 62 min and 1 h, shown as 01:02:05.
        long second = totalTime / 1000;
        long minute = second / 60;
        long hours = minute / 60;
        String timerText = String.format("%02d:%02d:%02d", hours, minute % 60, second % 60);
        binding.studyTimeTv.setText("我的学习时长：" + timerText);
    }
}
