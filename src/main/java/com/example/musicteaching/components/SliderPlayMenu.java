/*
 * Builds and drives the side menu over a video player: it inflates a button column into the given
 * container, wires each button to a dialog or action, and reports playback choices back to the
 * host through the sliderListen callbacks. Key changes come from the transposition dialog, or from
 * pitch detection delivered to onProgressUpdate and onResult, and reach the host through setPitch.
 * Speed changes go straight to the ExoPlayer's playback parameters, and AB looping schedules a
 * repeating PlayerMessage at point B. Favourites, orders and payments go through Retrofit calls
 * carrying the activity's token, and the detected default key is stored per work in the local
 * database. The context must be a PlayVideoActivity, because many calls cast it to that type.
 */
package com.example.musicteaching.components;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.activity.MyVipActivity;
import com.example.musicteaching.activity.PayVipActivity;
import com.example.musicteaching.activity.PlayVideoActivity;
import com.example.musicteaching.activity.PosterActivity;
import com.example.musicteaching.activity.ScreenActivity;
import com.example.musicteaching.adapter.TranspositionChangeAdapter;
import com.example.musicteaching.bean.EarningsItem;
import com.example.musicteaching.bean.OrderPayParam;
import com.example.musicteaching.bean.PayResult;
import com.example.musicteaching.bean.PayType;
import com.example.musicteaching.bean.TranspositionBtn;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.common.VideoCache;
import com.example.musicteaching.database.MusicTeachDatabase;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.DateUtil;
import com.example.musicteaching.utils.GlideUtils;
import com.example.musicteaching.utils.LogUtils;
import com.example.musicteaching.utils.PayUtils;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;
import com.example.musicteaching.utils.Utils;
import com.example.musicteaching.utils.dspUtils.ListenerFragment;
import com.example.musicteaching.utils.dspUtils.PitchDifference;
import com.example.musicteaching.utils.dspUtils.Tuning;
import com.example.musicteaching.utils.dspUtils.TuningMapper;
import com.example.musicteaching.utils.dspUtils.dsp.io.android.AndroidFFMPEGLocator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives clicks for every menu button registered in the constructor and acts as the
 * TaskCallbacks target for ListenerFragment, so pitch-detection progress and the final result
 * arrive here. Most state lives in instance fields that the dialog listeners read and write. The
 * tuning and reference-pitch fields further down are static, so every instance shares them.
 */
public class SliderPlayMenu implements View.OnClickListener, ListenerFragment.TaskCallbacks {
	/**
	 * Tag used to look up an existing ListenerFragment before adding a new one, so repeated
	 * openings of the key dialog reuse one listening fragment.
	 */
	private static final String TAG_LISTENER_FRAGMENT = "listener_fragment";
	/**
	 * Public preference keys; setReferencePitch and setTuning read their values, falling back to
	 * 440 and 0 when nothing is stored.
	 */
	public static final String REFERENCE_PITCH = "reference_pitch";
	public static final String CURRENT_TUNING = "current_tuning";
	public Dialog buyWorkDialog;
	public TranspositionChangeAdapter rateChangeAdapter;
	public TranspositionChangeAdapter transpositionChangeAdapterOld;
	public TranspositionChangeAdapter transpositionChangeAdapterNew;
	public Dialog rateDialog;
	public Dialog transpositionDialog;
	public ListenerFragment listenerFragment;
	public PlayerMessage playerMessage;
	/**
	 * Twelve key buttons, index 0 for C rising by semitone to 11 for B, for the original-key grid.
	 * Its indexes are the values held in oldSelectTransposition, currentSelectTransposition and
	 * the stored default tone.
	 */
	public List<TranspositionBtn> recycleOldButtonList = new ArrayList<>();
	/**
	 * Same twelve keys for the target grid; newSelectTransposition indexes it, and -1 means no
	 * target is highlighted.
	 */
	public List<TranspositionBtn> recycleNewButtonList = new ArrayList<>();
	/**
	 * Twenty-four speed buttons from 0.50 to 1.65 in steps of 0.05; index 10 holds 1.0, which
	 * matches the default currentRatePosition.
	 */
	public List<TranspositionBtn> recycleRateButtonList = new ArrayList<>();
	/**
	 * Set true by the constructor's database lookup, by onResult, or after a confirm that set the
	 * original key. While it is false, reset returns early, restore only shows a toast, and
	 * opening the key dialog starts pitch listening.
	 */
	public boolean isAnalyzeFinish = false;//是否已经分析过原调
	/**
	 * Original-key position picked during the current opening of the key dialog. Each opening
	 * resets it to -1, and confirm persists it only when it is not -1.
	 */
	public int setOldSelectPosition = -1;//当前设置原音调的位置
	public MusicTeachDatabase database;
	/**
	 * Counts how often each detected note name was the closest match during listening; onResult
	 * picks the name with the highest count.
	 */
	public HashMap<String, Integer> pitchDifferenceCountMap = new HashMap<>();
	public TextView typeChangeTv;
	private boolean canUse;
	private Context context;
	private PlayerView mainVideoView;
	private ExoPlayer mainPlayer;
	private ViewGroup containerView;
	private View abView;
	private Dialog abDialog;
	private LinearLayout menuContainer;
	private LinearLayout screenBtn;
	private Work musicVideo;//当前视频
	private List<Work> workList;//视频列表
	private LinearLayout transpositionBtn;

	private LinearLayout rateBtn;
	private LinearLayout collectBtn;
	private LinearLayout typeChangeBtn;
	private LinearLayout playTypeBtn;
	private LinearLayout shareBtn;
	private ImageView collectBtnImg;
	private LinearLayout buyBtn;
	private LinearLayout abBtn;
	private TextView playTime;
	/**
	 * ptType picks the VIP screen that payTypeSelect opens: 0 gives PayVipActivity and any other
	 * value MyVipActivity. paType 1 hides the VIP option in the buy dialog.
	 */
	private int ptType = 0;
	private int paType = 0;
	private boolean isMenuOpen = false;
	private sliderListen sliderListen;
	private List<MediaSource> mediaSourceList;
	private int oldSelectTransposition = -1;//原调位置，-1无
	private int currentSelectTransposition = -1;//当前选择的调位置，-1无
	/**
	 * Starts at 0, but each opening of the key dialog and each applied key set it to -1, so the
	 * target grid starts empty.
	 */
	private int newSelectTransposition = 0;//目标调位置
	/**
	 * currentRate changes only when the rate dialog confirms or restores. It is passed to
	 * setTransposition together with the key indexes.
	 */
	private float currentRate = 1.0f;//当前选择的速率，默认为1
	private int currentRatePosition = 10;//当前选择的速率在列表的位置，默认为10
	/**
	 * Holds the ExoPlayer repeat mode value 0, 1 or 2, which the play-type button cycles; mode 0
	 * also turns shuffle on in updateRepeatUI.
	 */
	private int currentPlayRepeatMode = 0;//当前播放模式
	/**
	 * Loop bounds in milliseconds for AB mode, derived from the slider percentages and the main
	 * player's duration. The rate restore button also seeks to startPlayPosition when it is not 0.
	 */
	private long startPlayPosition = 0;
	private long endPlayPosition = 0;
	/**
	 * Slider percentages from 0 to 100, kept between openings of the AB dialog so the range bar
	 * shows the last chosen loop.
	 */
	private float seekLeftValue = 0;
	private float seekRightValue = 100;
	/**
	 * Video variant 1 to 5, set from the work's default video in init and by changeVideoType, and
	 * passed on to ScreenActivity.
	 */
	private int isDemoVideoType = 1;//当前视频类型
	/**
	 * 1 when the work is in the favourites, set only after a successful server reply; the collect
	 * button adds the work when this is 0 and removes it otherwise.
	 */
	private int isCollect = 0;//是否收藏
	private String videoPath;
	/**
	 * Id of the last order created by performPayPayment; it stays empty until an order reply
	 * arrives.
	 */
	private String orderId = "";
	private SimpleCache simpleCache;
	/**
	 * Trial length in milliseconds: 5000 by default, 30000 when the playing form is 0 and
	 * 1,800,000 when it is 4.
	 */
	private int tryWatchTime = 5 * 1000;//试看时间 单位毫秒

	/**
	 * Order matters here. The menu view must be added to containerView before updateRepeatUI looks
	 * up its views there, and initOpenTranspositionDialog must create the key lists and adapter
	 * before the background database lookup posts its result back. musicVideo needs a non-null
	 * video URL because it is compared with an empty string below.
	 */
	public SliderPlayMenu(Context context, int paType, boolean canUse, int ptType, ViewGroup containerView, Work musicVideo, ExoPlayer mainPlayer, PlayerView mainVideoView, sliderListen sliderListen, List<Work> workList) {
		this.canUse = canUse;
		this.musicVideo = musicVideo;
		this.mainPlayer = mainPlayer;
		this.mainVideoView = mainVideoView;
		this.context = context;
		this.paType = paType;
		this.containerView = containerView;
		this.ptType = ptType;
		this.sliderListen = sliderListen;
		// videoPath follows the work's main video URL and feeds the AB preview player and
		// setPitch.
		this.videoPath = musicVideo.getVideoUrl();
		this.workList = workList;
		database = MusicTeachApplication.getDatabase();
		// Starts from the player's current repeat mode, so the menu label matches what is already
		// playing.
		currentPlayRepeatMode = mainPlayer.getRepeatMode();
		if (simpleCache == null) {
			simpleCache = VideoCache.getInstance(context);
		}
		// A null playing form keeps the default trial time; for example, form 0 gives 1 × 30 ×
		// 1000 = 30000 ms.
		if (musicVideo.getPlayingForm() != null) {
			if (musicVideo.getPlayingForm() == 0) {
				tryWatchTime = 1 * 30 * 1000;
			} else if (musicVideo.getPlayingForm() == 4) {
				tryWatchTime = 1 * 30 * 60 * 1000;
			}
		}

		// The container is passed only for layout parameters; the view is attached explicitly
		// further down.
		View inflate = LayoutInflater.from(context).inflate(R.layout.video_menu_layout, containerView, false);
		menuContainer = inflate.findViewById(R.id.menu_container);
		// Places the menu column against the parent's end edge at full height, with the same
		// margin on all four sides.
		RelativeLayout.LayoutParams relayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		relayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
		// Margin in pixels, computed from the dp_8 dimension scaled by the display density.
		int px = (int) (context.getResources().getDimension(R.dimen.dp_8) * context.getResources().getDisplayMetrics().density);
		relayoutParam.setMargins(px, px, px, px);
		menuContainer.setLayoutParams(relayoutParam);
		transpositionBtn = inflate.findViewById(R.id.transposition_btn);
		rateBtn = inflate.findViewById(R.id.rate_btn);
		collectBtn = inflate.findViewById(R.id.collect_btn);
		typeChangeBtn = inflate.findViewById(R.id.type_change_btn);
		playTypeBtn = inflate.findViewById(R.id.play_type_btn);
		shareBtn = inflate.findViewById(R.id.share_btn);
		collectBtnImg = inflate.findViewById(R.id.collect_btn_img);
		buyBtn = inflate.findViewById(R.id.buy_btn);
		abBtn = inflate.findViewById(R.id.AB_btn);
		playTime = inflate.findViewById(R.id.play_time);
		transpositionBtn.setOnClickListener(this);
		rateBtn.setOnClickListener(this);
		collectBtn.setOnClickListener(this);
		typeChangeBtn.setOnClickListener(this);
		playTypeBtn.setOnClickListener(this);
		shareBtn.setOnClickListener(this);
		buyBtn.setOnClickListener(this);
		abBtn.setOnClickListener(this);
		// 投屏按钮: opens ScreenActivity for this work
		screenBtn = new LinearLayout(context);
		ImageView screenImg = new ImageView(context);
		screenImg.setImageResource(R.mipmap.projection_screen);
		screenBtn.addView(screenImg);
		// Added after the inflated buttons, so the screen-cast icon comes last in the column.
		menuContainer.addView(screenBtn);
		screenBtn.setOnClickListener(v -> initScreenTool());
		typeChangeTv = inflate.findViewById(R.id.type_change_tv);
		// The menu starts hidden; toggleMenu or showMenu make it visible.
		menuContainer.setVisibility(View.GONE);
		initBuyDialog();
		inflate.bringToFront();
		containerView.addView(inflate);

		// init reads the work's default video and purchase state to set the label and the buy
		// button, so it relies on the views found above.
		init();
		updateRepeatUI();
		initABDialog();
		initOpenTranspositionDialog();
		initOpenRateDialog();
		// Asynchronous: the favourite icon is set when the server replies.
		isCollect();
		// Loads the static tuning position and reference pitch from preferences; every instance
		// shares these values.
		setTuning();
		setReferencePitch();

		// Skipped for works without a main video URL. isAnalyzeFinish then stays false, and the
		// first opening of the key dialog starts listening.
		if (!musicVideo.getVideoUrl().equals("")) {
			// Runs the database query on a worker thread, then posts the adapter changes back with
			// runOnUiThread, because RecyclerView adapters must be touched only on the main
			// thread.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new Runnable() {
				@Override
				public void run() {
					List<Work> musicVideoById = database.musicVideoDao().getMusicVideoById(new String[]{musicVideo.getId()});
					((Activity) context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
					// A stored default tone other than -1 restores both the original and the
					// current key and marks the analysis done. No row, or a stored -1, leaves the
					// work needing detection.
					if (musicVideoById.size() > 0) {
						if (musicVideoById.get(0).getDefaultTone() != -1) {
							oldSelectTransposition = musicVideoById.get(0).getDefaultTone();
							currentSelectTransposition = oldSelectTransposition;
							isAnalyzeFinish = true;
							// The stored tone is used directly as an index, so it must lie in
							// 0..11 to match the twelve-entry list.
							recycleOldButtonList.get(currentSelectTransposition).setIsChoose(1);
							transpositionChangeAdapterOld.setIsOld(1);
						} else {
							isAnalyzeFinish = false;
							transpositionChangeAdapterOld.setIsOld(0);
						}
					} else {
						isAnalyzeFinish = false;
						transpositionChangeAdapterOld.setIsOld(0);
					}
					transpositionChangeAdapterOld.notifyDataSetChanged();
					}
					});
				}
			});
			// shutdown lets the queued lookup finish and then ends the thread; no further tasks
			// are accepted.
			executor.shutdown();
		}
	}

	/**
	 * 添加视频到收藏夹
	 */
	private void addWorkToCollect() {
		// Sends workId, agentId and the stored user's id to the add-favourite endpoint; userInfo
		// must already be saved in preferences.
		Map param = new HashMap<>();
		param.put("workId", musicVideo.getId());
		param.put("agentId", musicVideo.getAgentId());
		User userInfo = (User) SPUtil.getObject(context, "userInfo");
		param.put("userId", userInfo.getUserId());
		// The token is set on the shared Retrofit instance before the service is created, as every
		// network method in this class does.
		RetrofitUtils.getInstance().setAuthToken(((PlayVideoActivity) context).getToken());
		AppPresenter.convert((PlayVideoActivity) context, RetrofitUtils.getInstance().create(ServerApi.class).adCollectWork(AppPresenter.createRequestBody(param)), new Observer<ResponseBean<Work>>() {
			@Override
			public void onComplete() {

			}

			// Errors are ignored, so isCollect and the icon keep their previous state.
			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(ResponseBean<Work> responseBean) {
				// Only code 200 sets isCollect to 1 and broadcasts the change so other screens can
				// refresh; any other code just shows the server message.
				if (responseBean.getCode() == 200) {
					Utils.sendCollectBroadCast(context);
					((PlayVideoActivity) context).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							isCollect = 1;
							collectBtnImg.setImageResource(R.mipmap.iscollect);
							ToastUtils.getInstance().showShort(responseBean.getMsg());
						}
					});
				} else {
					ToastUtils.getInstance().showShort(responseBean.getMsg());
				}
			}

			@Override
			public void onSubscribe(Disposable d) {
			}
		});
	}

	/**
	 * 根据地址构建媒体源
	 */
	private MediaSource buildMediaSource(Uri uri) {
		// Builds a progressive media source for the given URI over the default data source
		// factory.
		ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context));
		MediaItem.Builder builder = new MediaItem.Builder();
		builder.setUri(uri);
		return factory.createMediaSource(builder.build());
	}

	/**
	 * 切换视频类型
	 *
	 * @param isDemoVideoType
	 */
	private void changeVideoType(int isDemoVideoType) {
		// Each case refuses a variant whose URL is empty and returns before any state changes.
		// Values outside 1..5 skip the switch and go straight to the steps below.
		Log.e("changeVideoType", isDemoVideoType + "");
		switch (isDemoVideoType) {
			case 1:
				if (musicVideo.getOriginalVideoUrl().equals("")) {
					ToastUtils.getInstance().showShort("无示范视频资源");
					return;
				}
				typeChangeTv.setText("示范");
				break;
			case 2:
				if (musicVideo.getAccompanimentVideoUrl().equals("")) {
					ToastUtils.getInstance().showShort("无伴奏视频资源");
					return;
				}
				typeChangeTv.setText("伴奏");
				break;
			case 3:
				if (musicVideo.getChangpuVideoUrl().equals("")) {
					ToastUtils.getInstance().showShort("无唱谱视频资源");
					return;
				}
				typeChangeTv.setText("唱谱");
				break;
			case 4:
				if (musicVideo.getYuanchangVideoUrl().equals("")) {
					ToastUtils.getInstance().showShort("无原唱视频资源");
					return;
				}
				typeChangeTv.setText("原唱");
				break;
			case 5:
				if (musicVideo.getGangqinyinVideoUrl().equals("")) {
					ToastUtils.getInstance().showShort("无钢琴音视频资源");
					return;
				}
				typeChangeTv.setText("钢琴音");
				break;
		}
		// The AB loop is cleared first, so the B-point message is cancelled before the host swaps
		// the source. The field then records the type for ScreenActivity.
		setInABModeIsFalse();
		sliderListen.setVideoSource(isDemoVideoType);
		this.isDemoVideoType = isDemoVideoType;
	}

	/**
	 * 删除收藏夹视频
	 */
	private void delWorkToCollect() {
		// Removes the favourite by work id only; on code 200 it sets isCollect to 0 and switches
		// the icon back.
		RetrofitUtils.getInstance().setAuthToken(((PlayVideoActivity) context).getToken());
		AppPresenter.convert((PlayVideoActivity) context, RetrofitUtils.getInstance().create(ServerApi.class).delCollectWork(musicVideo.getId()), new Observer<ResponseBean<Work>>() {
			@Override
			public void onComplete() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(ResponseBean<Work> responseBean) {
				if (responseBean.getCode() == 200) {
					Utils.sendCollectBroadCast(context);
					((PlayVideoActivity) context).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							isCollect = 0;
							collectBtnImg.setImageResource(R.mipmap.uncollect);
							ToastUtils.getInstance().showShort(responseBean.getMsg());
						}
					});
				} else {
					ToastUtils.getInstance().showShort(responseBean.getMsg());
				}
			}

			@Override
			public void onSubscribe(Disposable d) {
			}
		});
	}

	/**
	 * Linear search of workList by id; returns the first matching index, or -1 when the work is
	 * not in the list.
	 */
	private int findWorkInList(Work work) {
		for (int i = 0; i < workList.size(); i++) {
			if (workList.get(i).getId().equals(work.getId())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Static state read through the static getters below, so every menu instance shares it;
	 * setTuning and setReferencePitch refresh tuningPosition and referencePitch from preferences
	 * in each constructor.
	 */
	private static int tuningPosition;
	private static int referencePosition;
	private static boolean isAutoModeEnabled = true;  //是否自动调模式
	private static int referencePitch;

	/**
	 * Maps the stored tuning position to a Tuning through TuningMapper; position 0 is used when no
	 * preference exists.
	 */
	public static Tuning getCurrentTuning() {
		return TuningMapper.getTuningFromPosition(tuningPosition);
	}

	/**
	 * 支付回调
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Created on the constructing thread, so it handles messages on that thread's looper.
			// performPayPayment hands it to PayUtils.aliPay, and a message with what 1 carries the
			// payment result map.
			switch (msg.what) {
				case 1:
					PayResult payResult = new PayResult((Map) msg.obj);
					payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						ToastUtils.getInstance().showShort("支付成功:" + payResult);
						// Only a successful payment closes the buy dialog; after a failure the
						// dialog stays open for another try.
						buyWorkDialog.dismiss();
					} else {
						ToastUtils.getInstance().showShort("支付失败:" + payResult);
					}
					// Runs on both success and failure, so the host rechecks purchases whatever
					// the outcome.
					sliderListen.getBuyResultList(musicVideo);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 获取支付结果
	 */
	private void getOrderPayResult(String orderId) {
		// Looks up an order by id and shows a toast only when the reply has data and code 200;
		// otherwise nothing is shown.
		RetrofitUtils.getInstance().setAuthToken(((PlayVideoActivity) context).getToken());
		AppPresenter.convert((PlayVideoActivity) context, RetrofitUtils.getInstance().create(ServerApi.class).getWordOrderById(orderId), new Observer<ResponseBean<EarningsItem>>() {
			@Override
			public void onComplete() {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(ResponseBean<EarningsItem> responseBean) {
				EarningsItem data = responseBean.data;
				if (data != null) {
					if (responseBean.getCode() == 200) {
						ToastUtils.getInstance().showShort("支付成功");
					}
				}
			}

			@Override
			public void onSubscribe(Disposable d) {
			}
		});
	}

	/**
	 * Returns the ratio of two table entries chosen by key index, both of which must be in 0..11.
	 * For example, currentTone 0 and newTone 2 give 0.8909 / 1.0 = 0.8909, and equal indexes give
	 * 1.0.
	 */
	private float getPitchFromMapping(int currentTone, int newTone) {
		float[] mapping = new float[]{1.0F, 0.94387F, 0.8909F, 0.83986F, 0.79071F, 0.74346F, 0.69814F, 0.65471F, 0.61309F, 0.57326F,
				0.53521F, 0.49895F};
		return mapping[newTone] / mapping[currentTone];
	}

	/**
	 * Reference pitch loaded by setReferencePitch; it is 440 when nothing was saved.
	 */
	public static int getReferencePitch() {
		return referencePitch;
	}

	public static boolean isAutoModeEnabled() {
		return isAutoModeEnabled;
	}

	/**
	 * Returns one less than the stored referencePosition; for example, a stored 3 yields 2.
	 */
	public static int getReferencePosition() {
		return referencePosition - 1;
	}

	/**
	 * 初始化AB弹窗
	 */
	private void initABDialog() {
		// Only the view and the dialog are created here. Each time openABDialog runs, it finds the
		// controls and attaches fresh listeners and a new preview player.
		abView = LayoutInflater.from(context).inflate(R.layout.video_ab_dialog, null);
		abDialog = new Dialog(context);
		//加载视图
		abDialog.setContentView(abView);
	}

	/**
	 * 初始化购买弹窗
	 */
	private void initBuyDialog() {
		View inflate = LayoutInflater.from(context).inflate(R.layout.video_buy_dialog, null);
		buyWorkDialog = new Dialog(context);
		//加载视图
		buyWorkDialog.setContentView(inflate);
		ImageView closeBtn = inflate.findViewById(R.id.close_btn);
		TextView confirmBuySingle = inflate.findViewById(R.id.confirm_buy_single);
		LinearLayout confirmBuyVip = inflate.findViewById(R.id.confirm_buy_vip);
		ImageView musicCover = inflate.findViewById(R.id.music_cover);
		TextView musicName = inflate.findViewById(R.id.music_name);
		TextView teacherName = inflate.findViewById(R.id.teacher_name);
		TextView buyTime = inflate.findViewById(R.id.buy_time);
		TextView buyMoney = inflate.findViewById(R.id.buy_money);
		Log.e("getPayType", paType + "");
		// paType 1 hides the VIP purchase option, leaving only the single-work purchase.
		if (paType == 1) {
			confirmBuyVip.setVisibility(View.GONE);
		}
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				buyWorkDialog.dismiss();
			}
		});
		// Single purchase calls payTypeSelect(2), which shows the payment-method sheet; the VIP
		// option passes 1, which opens a VIP screen instead.
		confirmBuySingle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payTypeSelect(2);
			}
		});
		confirmBuyVip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				payTypeSelect(1);
			}
		});
		// Keeps the window's existing attributes and changes only its height, so it wraps the
		// content.
		Window dialogWindow_3 = buyWorkDialog.getWindow();
		if (dialogWindow_3 != null) {
			//这里是WindowManager.LayoutParams对象
			WindowManager.LayoutParams mLp = new WindowManager.LayoutParams();
			mLp.copyFrom(dialogWindow_3.getAttributes());
			Utils.isLandscape(context);
			mLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialogWindow_3.setAttributes(mLp);
		}
		// Filled on every show rather than once, so the dialog reflects the current musicVideo
		// after setMusicVideo and shows today's date as yyyy-MM-dd.
		buyWorkDialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				// An empty server image path falls back to the bundled avatar.
				if (Utils.getImageFromServer(musicVideo.getAvatarUrl()).equals("")) {
					GlideUtils.loadCircleWithBorderResImage(context, R.mipmap.avatar, musicCover, 2, Color.WHITE);
				} else {
					GlideUtils.loadCircleWithBorderImage(context, Utils.getImageFromServer(musicVideo.getAvatarUrl()), musicCover, 2, Color.WHITE);
				}
				musicName.setText(musicVideo.getWorkName());
				teacherName.setText(musicVideo.getAuthorName());
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
				Date date = new Date();
				String time = simpleDateFormat.format(date);
				buyTime.setText(time);
				// getPrice must be non-null, since toString is called on it.
				buyMoney.setText(musicVideo.getPrice().toString());
			}
		});
	}

	/**
	 * 初始化速度调整弹窗
	 */
	private void initOpenRateDialog() {
		View inflate = LayoutInflater.from(context).inflate(R.layout.video_rate_dialog, null);
		rateDialog = new Dialog(context);
		//加载视图
		rateDialog.setContentView(inflate);
		ImageView closeBtn = inflate.findViewById(R.id.close_btn);
		TextView backOldBtn = inflate.findViewById(R.id.back_old_btn);
		TextView confirmRateBtn = inflate.findViewById(R.id.confirm_rate_btn);
		//初始化按钮列表
		initRateRecycleBtn();
		//速率列表
		RecyclerView rateRecycle = inflate.findViewById(R.id.rate_recycle);
		// initRateRecycleBtn must have filled the list before this index is used; position 10
		// highlights the 1.0 entry when the dialog is first built.
		recycleRateButtonList.get(currentRatePosition).setIsChoose(1);
		// Tapping an item only records its position; nothing reaches the player until the confirm
		// button is pressed.
		rateChangeAdapter = new TranspositionChangeAdapter(recycleRateButtonList, new TranspositionChangeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				currentRatePosition = position;
			}
		}, 0);
		rateRecycle.setAdapter(rateChangeAdapter);
		rateRecycle.setLayoutManager(new GridLayoutManager(context, 6));

		mainPlayer.getPlaybackParameters();

		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rateDialog.dismiss();
			}
		});
		// Restores 1.0 speed while keeping the current pitch and resets the selection to index 10.
		// When an AB start is set, it also jumps there.
		backOldBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ExoPlayer player = mainPlayer;
				PlaybackParameters parameters = player.getPlaybackParameters();
				player.setPlaybackParameters(new PlaybackParameters(1.0f, parameters.pitch));
				currentRatePosition = 10;
				currentRate = recycleRateButtonList.get(currentRatePosition).getValue();
				if (startPlayPosition != 0) {
					mainPlayer.seekTo(startPlayPosition);
				}
				rateDialog.dismiss();
			}
		});
		confirmRateBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read before the parameter change and sought again afterwards
				// unless it is 0. For example, at 42000 ms the player resumes from 42000 ms at the
				// new speed. The pitch is carried over, so only the speed changes.
				long currentPosition = mainPlayer.getCurrentPosition();
				currentRate = recycleRateButtonList.get(currentRatePosition).getValue();
				ExoPlayer player = mainPlayer;
				PlaybackParameters parameters = player.getPlaybackParameters();
				player.setPlaybackParameters(new PlaybackParameters(currentRate, parameters.pitch));
				if (currentPosition != 0) {
					mainPlayer.seekTo(currentPosition);
				}
				Log.e("confirmRateBtn", "currentPosition " + currentPosition + " currentRate " + currentRate + " ");
				rateDialog.dismiss();
			}
		});
		Window dialogWindow_3 = rateDialog.getWindow();
		if (dialogWindow_3 != null) {
			//这里是WindowManager.LayoutParams对象
			WindowManager.LayoutParams mLp = new WindowManager.LayoutParams();
			mLp.copyFrom(dialogWindow_3.getAttributes());
			Utils.isLandscape(context);
			mLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialogWindow_3.setAttributes(mLp);
		}
	}


	/**
	 * 初始化原调设置弹窗
	 */
	private void initOpenTranspositionDialog() {
		View inflate = LayoutInflater.from(context).inflate(R.layout.video_transposition_dialog, null);
		transpositionDialog = new Dialog(context);
		//加载视图
		transpositionDialog.setContentView(inflate);
		ImageView closeBtn = inflate.findViewById(R.id.close_btn);
		TextView backOldBtn = inflate.findViewById(R.id.back_old_btn);
		TextView confirmBtn = inflate.findViewById(R.id.confirm_btn);
		TextView resetBtn = inflate.findViewById(R.id.reset_btn);
		//原调列表
		RecyclerView oldRecycle = inflate.findViewById(R.id.old_recycle);
		//新调列表
		RecyclerView newRecycle = inflate.findViewById(R.id.new_recycle);
		//初始化按钮列表
		initRecycleButton();
		//原调列表 变调列表
		if (currentSelectTransposition != -1) {
			// Highlights the current key when one is already set; the list was just rebuilt, so
			// every other flag is 0.
			recycleOldButtonList.get(currentSelectTransposition).setIsChoose(1);
		}
		// Clicks in either grid only record the index in setOldSelectPosition or
		// newSelectTransposition; the restore, reset and confirm buttons below act on those
		// values.
		transpositionChangeAdapterOld = new TranspositionChangeAdapter(recycleOldButtonList, new TranspositionChangeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				//更新按钮状态
				setOldSelectPosition = position;
			}
		}, 1);
		transpositionChangeAdapterNew = new TranspositionChangeAdapter(recycleNewButtonList, new TranspositionChangeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				//更新按钮状态
				newSelectTransposition = position;
			}
		}, 0);
		oldRecycle.setAdapter(transpositionChangeAdapterOld);
		newRecycle.setAdapter(transpositionChangeAdapterNew);
		oldRecycle.setLayoutManager(new GridLayoutManager(context, 6));
		newRecycle.setLayoutManager(new GridLayoutManager(context, 6));

		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				transpositionDialog.dismiss();
			}
		});
		backOldBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returning to the original key needs a highlighted original and a finished
				// analysis. It then applies oldSelectTransposition as the key, clears the target
				// and resumes at the same position with AB mode cleared.
				if (!isSelectOldBtn()) {
					ToastUtils.getInstance().showShort("请先设置曲目默认音调！");
					return;
				}

				if (!isAnalyzeFinish) {
					ToastUtils.getInstance().showShort("首次请先确认原调配置！");
					return;
				}
				long currentPosition = mainPlayer.getCurrentPosition();
				setPitch(videoPath, oldSelectTransposition);
				currentSelectTransposition = oldSelectTransposition;
				newSelectTransposition = -1;
				updateRecycleBtnData();
				if (currentPosition != 0) {
					mainPlayer.seekTo(currentPosition);
				}
				setInABModeIsFalse();
				transpositionDialog.dismiss();
			}
		});
		// Only clears highlights. isAnalyzeFinish, the stored default tone and the current pitch are
		// left unchanged. The target list is touched only when a target is set.
		resetBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isAnalyzeFinish) {
					return;
				}

				// These guards keep -1 from being used as a list index.
				if (currentSelectTransposition != -1) {
					recycleOldButtonList.get(currentSelectTransposition).setIsChoose(0);
				}
				transpositionChangeAdapterOld.setIsOld(0);
				transpositionChangeAdapterOld.notifyDataSetChanged();
				if (newSelectTransposition != -1) {
					recycleNewButtonList.get(newSelectTransposition).setIsChoose(0);
					transpositionChangeAdapterNew.notifyDataSetChanged();
				}
			}
		});
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both grids need a highlighted entry. The target index becomes the current key
				// and the pending target is cleared, so a later opening starts with an empty
				// target grid.
				if (!isSelectOldBtn()) {
					ToastUtils.getInstance().showShort("请先设置曲目默认音调！");
					return;
				}
				if (!isSelectNewBtn()) {
					ToastUtils.getInstance().showShort("请设置目标音调！");
					return;
				}
				long currentPosition = mainPlayer.getCurrentPosition();
				currentSelectTransposition = newSelectTransposition;
				newSelectTransposition = -1;

				// A newly chosen original key is stored on the work and written to the database on
				// a worker thread. isAnalyzeFinish is set on that thread, and the adapter refresh
				// is posted to the main thread.
				if (setOldSelectPosition != -1) {
					oldSelectTransposition = setOldSelectPosition;
					recycleOldButtonList.get(currentSelectTransposition).setIsChoose(1);
					musicVideo.setDefaultTone(oldSelectTransposition);
					ExecutorService executor = Executors.newSingleThreadExecutor();
					executor.execute(new Runnable() {
						@Override
						public void run() {
							int i = database.musicVideoDao().updateMusicVideoToneByWorkId(oldSelectTransposition, musicVideo.getId());
							isAnalyzeFinish = true;
							((Activity) context).runOnUiThread(new Runnable() {
								@Override
								public void run() {
									transpositionChangeAdapterOld.setIsOld(1);
									transpositionChangeAdapterOld.notifyDataSetChanged();
								}
							});
							LogUtils.debug("更新记录" + i + "条");
						}
					});
					executor.shutdown();
				}
				// setPitch passes the stored original key, the current rate and the new key to the
				// host. The same position is then restored; for example, 65000 ms stays 65000 ms.
				setPitch(videoPath, currentSelectTransposition);
				updateRecycleBtnData();
				if (currentPosition != 0) {
					mainPlayer.seekTo(currentPosition);
				}
				setInABModeIsFalse();
				transpositionDialog.dismiss();
			}
		});
		Window dialogWindow_3 = transpositionDialog.getWindow();
		if (dialogWindow_3 != null) {
			//这里是WindowManager.LayoutParams对象
			WindowManager.LayoutParams mLp = new WindowManager.LayoutParams();
			mLp.copyFrom(dialogWindow_3.getAttributes());
			Utils.isLandscape(context);
			mLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialogWindow_3.setAttributes(mLp);
		}
	}

	/**
	 * Clears and rebuilds the list, so repeated calls never duplicate entries. List order sets
	 * each index; for example, index 15 holds 1.25 because 0.5 + 15 × 0.05 = 1.25.
	 */
	private void initRateRecycleBtn() {
		recycleRateButtonList.clear();
		TranspositionBtn rate050 = new TranspositionBtn();
		TranspositionBtn rate055 = new TranspositionBtn();
		TranspositionBtn rate060 = new TranspositionBtn();
		TranspositionBtn rate065 = new TranspositionBtn();
		TranspositionBtn rate070 = new TranspositionBtn();
		TranspositionBtn rate075 = new TranspositionBtn();
		TranspositionBtn rate080 = new TranspositionBtn();
		TranspositionBtn rate085 = new TranspositionBtn();
		TranspositionBtn rate090 = new TranspositionBtn();
		TranspositionBtn rate095 = new TranspositionBtn();
		TranspositionBtn rate100 = new TranspositionBtn();
		TranspositionBtn rate105 = new TranspositionBtn();
		TranspositionBtn rate110 = new TranspositionBtn();
		TranspositionBtn rate115 = new TranspositionBtn();
		TranspositionBtn rate120 = new TranspositionBtn();
		TranspositionBtn rate125 = new TranspositionBtn();
		TranspositionBtn rate130 = new TranspositionBtn();
		TranspositionBtn rate135 = new TranspositionBtn();
		TranspositionBtn rate140 = new TranspositionBtn();
		TranspositionBtn rate145 = new TranspositionBtn();
		TranspositionBtn rate150 = new TranspositionBtn();
		TranspositionBtn rate155 = new TranspositionBtn();
		TranspositionBtn rate160 = new TranspositionBtn();
		TranspositionBtn rate165 = new TranspositionBtn();
		rate050.setBtnName("0.50倍");
		rate055.setBtnName("0.55倍");
		rate060.setBtnName("0.60倍");
		rate065.setBtnName("0.65倍");
		rate070.setBtnName("0.70倍");
		rate075.setBtnName("0.75倍");
		rate080.setBtnName("0.80倍");
		rate085.setBtnName("0.85倍");
		rate090.setBtnName("0.90倍");
		rate095.setBtnName("0.95倍");
		rate100.setBtnName("原速");
		rate105.setBtnName("1.05倍");
		rate110.setBtnName("1.10倍");
		rate115.setBtnName("1.15倍");
		rate120.setBtnName("1.20倍");
		rate125.setBtnName("1.25倍");
		rate130.setBtnName("1.30倍");
		rate135.setBtnName("1.35倍");
		rate140.setBtnName("1.40倍");
		rate145.setBtnName("1.45倍");
		rate150.setBtnName("1.50倍");
		rate155.setBtnName("1.55倍");
		rate160.setBtnName("1.60倍");
		rate165.setBtnName("1.65倍");

		rate050.setValue(0.5f);
		rate055.setValue(0.55f);
		rate060.setValue(0.6f);
		rate065.setValue(0.65f);
		rate070.setValue(0.7f);
		rate075.setValue(0.75f);
		rate080.setValue(0.8f);
		rate085.setValue(0.85f);
		rate090.setValue(0.9f);
		rate095.setValue(0.95f);
		rate100.setValue(1.0f);
		rate105.setValue(1.05f);
		rate110.setValue(1.1f);
		rate115.setValue(1.15f);
		rate120.setValue(1.2f);
		rate125.setValue(1.25f);
		rate130.setValue(1.3f);
		rate135.setValue(1.35f);
		rate140.setValue(1.4f);
		rate145.setValue(1.45f);
		rate150.setValue(1.5f);
		rate155.setValue(1.55f);
		rate160.setValue(1.6f);
		rate165.setValue(1.65f);

		rate050.setIsChoose(0);
		rate055.setIsChoose(0);
		rate060.setIsChoose(0);
		rate065.setIsChoose(0);
		rate070.setIsChoose(0);
		rate075.setIsChoose(0);
		rate080.setIsChoose(0);
		rate085.setIsChoose(0);
		rate090.setIsChoose(0);
		rate095.setIsChoose(0);
		rate100.setIsChoose(0);
		rate105.setIsChoose(0);
		rate110.setIsChoose(0);
		rate115.setIsChoose(0);
		rate120.setIsChoose(0);
		rate125.setIsChoose(0);
		rate130.setIsChoose(0);
		rate135.setIsChoose(0);
		rate140.setIsChoose(0);
		rate145.setIsChoose(0);
		rate150.setIsChoose(0);
		rate155.setIsChoose(0);
		rate160.setIsChoose(0);
		rate165.setIsChoose(0);
		recycleRateButtonList.add(rate050);
		recycleRateButtonList.add(rate055);
		recycleRateButtonList.add(rate060);
		recycleRateButtonList.add(rate065);
		recycleRateButtonList.add(rate070);
		recycleRateButtonList.add(rate075);
		recycleRateButtonList.add(rate080);
		recycleRateButtonList.add(rate085);
		recycleRateButtonList.add(rate090);
		recycleRateButtonList.add(rate095);
		recycleRateButtonList.add(rate100);
		recycleRateButtonList.add(rate105);
		recycleRateButtonList.add(rate110);
		recycleRateButtonList.add(rate115);
		recycleRateButtonList.add(rate120);
		recycleRateButtonList.add(rate125);
		recycleRateButtonList.add(rate130);
		recycleRateButtonList.add(rate135);
		recycleRateButtonList.add(rate140);
		recycleRateButtonList.add(rate145);
		recycleRateButtonList.add(rate150);
		recycleRateButtonList.add(rate155);
		recycleRateButtonList.add(rate160);
		recycleRateButtonList.add(rate165);
	}

	/**
	 * Both lists are cleared and rebuilt with twelve entries in the same order, so an index means
	 * the same key in both grids; every flag starts at 0.
	 */
	private void initRecycleButton() {
		recycleOldButtonList.clear();
		TranspositionBtn oldC = new TranspositionBtn();
		TranspositionBtn oldDb = new TranspositionBtn();
		TranspositionBtn oldD = new TranspositionBtn();
		TranspositionBtn oldEb = new TranspositionBtn();
		TranspositionBtn oldE = new TranspositionBtn();
		TranspositionBtn oldF = new TranspositionBtn();
		TranspositionBtn oldGb = new TranspositionBtn();
		TranspositionBtn oldG = new TranspositionBtn();
		TranspositionBtn oldAb = new TranspositionBtn();
		TranspositionBtn oldA = new TranspositionBtn();
		TranspositionBtn oldBb = new TranspositionBtn();
		TranspositionBtn oldB = new TranspositionBtn();
		oldC.setBtnName("C调");
		oldDb.setBtnName("降D");
		oldD.setBtnName("D调");
		oldEb.setBtnName("降E");
		oldE.setBtnName("E调");
		oldF.setBtnName("F调");
		oldGb.setBtnName("降G调");
		oldG.setBtnName("G调");
		oldAb.setBtnName("降A");
		oldA.setBtnName("A调");
		oldBb.setBtnName("降B");
		oldB.setBtnName("B调");
		oldC.setIsChoose(0);
		oldDb.setIsChoose(0);
		oldD.setIsChoose(0);
		oldEb.setIsChoose(0);
		oldE.setIsChoose(0);
		oldF.setIsChoose(0);
		oldGb.setIsChoose(0);
		oldG.setIsChoose(0);
		oldAb.setIsChoose(0);
		oldA.setIsChoose(0);
		oldBb.setIsChoose(0);
		oldB.setIsChoose(0);
		recycleOldButtonList.add(oldC);
		recycleOldButtonList.add(oldDb);
		recycleOldButtonList.add(oldD);
		recycleOldButtonList.add(oldEb);
		recycleOldButtonList.add(oldE);
		recycleOldButtonList.add(oldF);
		recycleOldButtonList.add(oldGb);
		recycleOldButtonList.add(oldG);
		recycleOldButtonList.add(oldAb);
		recycleOldButtonList.add(oldA);
		recycleOldButtonList.add(oldBb);
		recycleOldButtonList.add(oldB);
		recycleNewButtonList.clear();
		TranspositionBtn newC = new TranspositionBtn();
		TranspositionBtn newDb = new TranspositionBtn();
		TranspositionBtn newD = new TranspositionBtn();
		TranspositionBtn newEb = new TranspositionBtn();
		TranspositionBtn newE = new TranspositionBtn();
		TranspositionBtn newF = new TranspositionBtn();
		TranspositionBtn newGb = new TranspositionBtn();
		TranspositionBtn newG = new TranspositionBtn();
		TranspositionBtn newAb = new TranspositionBtn();
		TranspositionBtn newA = new TranspositionBtn();
		TranspositionBtn newBb = new TranspositionBtn();
		TranspositionBtn newB = new TranspositionBtn();
		newC.setBtnName("C调");
		newDb.setBtnName("降D");
		newD.setBtnName("D调");
		newEb.setBtnName("降E");
		newE.setBtnName("E调");
		newF.setBtnName("F调");
		newGb.setBtnName("降G");
		newG.setBtnName("G调");
		newAb.setBtnName("降A");
		newA.setBtnName("A调");
		newBb.setBtnName("降B");
		newB.setBtnName("B调");
		newC.setIsChoose(0);
		newDb.setIsChoose(0);
		newD.setIsChoose(0);
		newEb.setIsChoose(0);
		newE.setIsChoose(0);
		newF.setIsChoose(0);
		newGb.setIsChoose(0);
		newG.setIsChoose(0);
		newAb.setIsChoose(0);
		newA.setIsChoose(0);
		newBb.setIsChoose(0);
		newB.setIsChoose(0);

		recycleNewButtonList.add(newC);
		recycleNewButtonList.add(newDb);
		recycleNewButtonList.add(newD);
		recycleNewButtonList.add(newEb);
		recycleNewButtonList.add(newE);
		recycleNewButtonList.add(newF);
		recycleNewButtonList.add(newGb);
		recycleNewButtonList.add(newG);
		recycleNewButtonList.add(newAb);
		recycleNewButtonList.add(newA);
		recycleNewButtonList.add(newBb);
		recycleNewButtonList.add(newB);
	}

	private void initScreenTool() {
		// Passes the whole work as a Serializable together with the current variant to
		// ScreenActivity, started from the menu's context.
		Bundle bundle = new Bundle();
		bundle.putSerializable("work", musicVideo);
		bundle.putInt("isDemoVideoType", isDemoVideoType);
		Intent intent = new Intent(context.getApplicationContext(), ScreenActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * 查询是否已收藏
	 */
	private void isCollect() {
		// Queries the favourites list filtered by work and user; a non-empty list means the work
		// is collected. A null list with code 200 leaves the icon as it is.
		HashMap<String, Object> param = new HashMap<>();
		param.put("workId", musicVideo.getId());
		User userInfo = (User) SPUtil.getObject(context, "userInfo");
		param.put("userId", userInfo.getUserId());
		RetrofitUtils.getInstance().setAuthToken(((PlayVideoActivity) context).getToken());
		AppPresenter.convert((PlayVideoActivity) context,
				RetrofitUtils.getInstance().create(ServerApi.class).getCollectList(param),
				new Observer<ResponseBean<List<Work>>>() {
					@Override
					public void onComplete() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(ResponseBean<List<Work>> responseBean) {
						List<Work> resWorkList = responseBean.data;
						if (responseBean.getCode() == 200) {
							if (resWorkList != null) {
								((PlayVideoActivity) context).runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (resWorkList.size() > 0) {
											isCollect = 1;
											collectBtnImg.setImageResource(R.mipmap.iscollect);
										} else {
											isCollect = 0;
											collectBtnImg.setImageResource(R.mipmap.uncollect);
										}
									}
								});
							}
						} else {
							ToastUtils.getInstance().showShort(responseBean.getMsg());
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
					}
				});

	}

	/**
	 * True when any target entry has its choose flag at 1; confirm requires this.
	 */
	private boolean isSelectNewBtn() {
		for (int i = 0; i < recycleNewButtonList.size(); i++) {
			if (recycleNewButtonList.get(i).getIsChoose() == 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when any original-key entry has its choose flag at 1; both restore and confirm require
	 * this.
	 */
	private boolean isSelectOldBtn() {
		for (int i = 0; i < recycleOldButtonList.size(); i++) {
			if (recycleOldButtonList.get(i).getIsChoose() == 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * AB弹窗
	 */
	private void openABDialog() {

		// A new ExoPlayer is built on each opening and released on every exit path: cancel, close,
		// restore and confirm.
		ImageView closeBtn = abView.findViewById(R.id.close_btn);
		TextView backOldBtn = abView.findViewById(R.id.back_old_btn);
		TextView confirmBtn = abView.findViewById(R.id.confirm_btn);
		PlayerView abVideo = abView.findViewById(R.id.ab_video);
		TextView tvA = abView.findViewById(R.id.tv_a_time);
		TextView tvB = abView.findViewById(R.id.tv_b_time);
		ExoPlayer dialogPlayer = new ExoPlayer.Builder(context).build();
		abDialog.setOnCancelListener(dialog -> dialogPlayer.release());
		abVideo.setPlayer(dialogPlayer);
		// Set the media item to be played.
		List<MediaItem> mediaItems = Collections.singletonList(MediaItem.fromUri(videoPath));
		// Built from videoPath, which is the work's main video URL.
		List<MediaSource> mediaSources = new ArrayList<>();
		for (int i = 0; i < mediaItems.size(); i++) {
			mediaSources.add(new DefaultMediaSourceFactory(context).createMediaSource(mediaItems.get(i)));
		}
		dialogPlayer.setMediaSources(mediaSources);
		// Prepare the player.
		dialogPlayer.prepare();
		// The loop starts as the whole track in milliseconds. If the main player's duration is not
		// yet known, ExoPlayer returns C.TIME_UNSET here.
		startPlayPosition = 0;
		endPlayPosition = mainPlayer.getDuration();
		updatePlayerTime(tvA, tvB);
		RangeSeekBar rangeSlider = abView.findViewById(R.id.range_slider);
		// The slider works in percent, and onRangeChanged converts with musicTime. For example, a
		// duration of 200000 ms with values 25 and 75 gives A = 50000 ms and B = 150000 ms.
		rangeSlider.setRange(0, 100);
		long musicTime = mainPlayer.getDuration();
		rangeSlider.setValue(seekLeftValue, seekRightValue);
		rangeSlider.setOnRangeChangedListener(new OnRangeChangedListener() {
			@Override
			public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
				// 处理滑块范围变化的回调
				startPlayPosition = (long) (leftValue / 100 * musicTime);
				endPlayPosition = (long) (rightValue / 100 * musicTime);
				seekLeftValue = leftValue;
				seekRightValue = rightValue;
				// The preview player jumps to A on each move, so the new start point is heard at
				// once.
				dialogPlayer.seekTo(startPlayPosition);
				updatePlayerTime(tvA, tvB);
			}

			@Override
			public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
				// 开始拖动时的回调
			}

			@Override
			public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
				// 停止拖动时的回调
			}
		});
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogPlayer.release();
				abDialog.dismiss();
			}
		});
		// Leaves the loop: the range is reset to the whole track, the main player seeks to 0 and
		// any scheduled B-point message is cancelled before listeners are told the AB mode has ended.
		backOldBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startPlayPosition = 0 * musicTime;
				endPlayPosition = 1 * musicTime;
				seekLeftValue = 0;
				seekRightValue = 100;
				mainPlayer.seekTo(0);
				if (playerMessage != null) {
					playerMessage.cancel();
				}
				sliderListen.setInABMode(false);
				dialogPlayer.release();
				abDialog.dismiss();
			}
		});
		// Seeks the main player to A and then schedules a message at B on the item that was
		// current when confirming. The handle is kept in playerMessage so the restore button and
		// setInABModeIsFalse can cancel it before a new range is set.
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainPlayer.seekTo(startPlayPosition);
				int selectedIndex = mainPlayer.getCurrentMediaItemIndex();
				ExoPlayer player = mainPlayer;
				// 到达B点时：非单曲循环且有下一首则切到下一首，否则回到A点
				PlayerMessage message = player.createMessage((messageType, payload) -> {
					ExoPlayer currentPlayer = mainPlayer;
					// Repeat mode 1 is ExoPlayer's REPEAT_MODE_ONE. In that mode, or when there is
					// no next item, playback returns to A.
					if (currentPlayer.getRepeatMode() != 1 && mainPlayer.hasNextMediaItem()) {
						ExoPlayer basePlayer = mainPlayer;
						int lastTime = basePlayer.getNextMediaItemIndex();
						if (lastTime != -1) {
							basePlayer.seekToDefaultPosition(lastTime);
						}
					} else {
						mainPlayer.seekTo(startPlayPosition);
					}
				});
				message.setLooper(Looper.getMainLooper());
				// B is set on the media item index captured right after seeking to A.
				message.setPosition(selectedIndex, endPlayPosition);
				// Keeping the message after delivery makes it fire again each time playback
				// reaches B, which turns a single seek into a loop.
				message.setDeleteAfterDelivery(false);
				playerMessage = message;
				playerMessage.send();
				sliderListen.setInABMode(true);
				dialogPlayer.release();
				abDialog.dismiss();
			}
		});
		Window dialogWindow_3 = abDialog.getWindow();
		if (dialogWindow_3 != null) {
			//这里是WindowManager.LayoutParams对象
			WindowManager.LayoutParams mLp = new WindowManager.LayoutParams();
			mLp.copyFrom(dialogWindow_3.getAttributes());
			Utils.isLandscape(context);
			mLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialogWindow_3.setAttributes(mLp);
		}
		// The dialog is shown only after every listener is attached.
		abDialog.show();
	}

	/**
	 * A new dialog is built on each call. Buttons for variants with empty URLs are hidden, and
	 * changeVideoType repeats that check before switching.
	 */
	private void openChangeVideoPathDialog() {
		View inflate = LayoutInflater.from(context).inflate(R.layout.video_change_path_dialog, null);
		Dialog dialog = new Dialog(context);
		//加载视图
		dialog.setContentView(inflate);
		ImageView closeBtn = inflate.findViewById(R.id.close_btn);
		TextView demoBtn = inflate.findViewById(R.id.demo_btn);
		TextView accBtn = inflate.findViewById(R.id.acc_btn);
		TextView changpuBtn = inflate.findViewById(R.id.changpu_btn);
		TextView yuanchangBtn = inflate.findViewById(R.id.yuanchang_btn);
		TextView gangqinyinBtn = inflate.findViewById(R.id.gangqinyin_btn);
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		demoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeVideoType(Constant.videoTypeDemo);
				dialog.dismiss();
			}
		});
		accBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeVideoType(Constant.videoTypeAcc);
				dialog.dismiss();
			}
		});
		changpuBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeVideoType(Constant.videoTypeChangpu);
				dialog.dismiss();
			}
		});
		yuanchangBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeVideoType(Constant.videoTypeYuanChang);
				dialog.dismiss();
			}
		});
		gangqinyinBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeVideoType(Constant.videoTypePiano);
				dialog.dismiss();
			}
		});
		if (musicVideo.getOriginalVideoUrl().equals("")) {
			demoBtn.setVisibility(View.GONE);
		}
		if (musicVideo.getAccompanimentVideoUrl().equals("")) {
			accBtn.setVisibility(View.GONE);
		}
		if (musicVideo.getChangpuVideoUrl().equals("")) {
			changpuBtn.setVisibility(View.GONE);
		}
		if (musicVideo.getYuanchangVideoUrl().equals("")) {
			yuanchangBtn.setVisibility(View.GONE);
		}
		if (musicVideo.getGangqinyinVideoUrl().equals("")) {
			gangqinyinBtn.setVisibility(View.GONE);
		}
		Window dialogWindow_3 = dialog.getWindow();
		if (dialogWindow_3 != null) {
			//这里是WindowManager.LayoutParams对象
			WindowManager.LayoutParams mLp = new WindowManager.LayoutParams();
			mLp.copyFrom(dialogWindow_3.getAttributes());
			Utils.isLandscape(context);
			mLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialogWindow_3.setAttributes(mLp);
		}
		dialog.show();
	}

	/**
	 * 速度弹窗
	 */
	private void openRateDialog() {
		rateDialog.show();
	}

	/**
	 * 原音调设置弹窗
	 */
	private void openTranspositionDialog() {
		// Each opening clears the pending picks and redraws both grids from
		// currentSelectTransposition, so the original grid shows the key in use and the target
		// grid starts empty.
		if (isAnalyzeFinish) {
			transpositionChangeAdapterOld.setIsOld(1);
		} else {
			transpositionChangeAdapterOld.setIsOld(0);
		}
		transpositionChangeAdapterOld.notifyDataSetChanged();
		setOldSelectPosition = -1;
		newSelectTransposition = -1;
		updateRecycleBtnData();
		transpositionDialog.show();
		// When no key is known, the dialog opens and listening starts; the detected key arrives
		// later in onResult and is highlighted there.
		if (!isAnalyzeFinish) {
			ToastUtils.getInstance().showShort("首次需要设置原音调");
			startRecording();
		}
	}

	/**
	 * payType 1 opens a VIP screen chosen by ptType, with 0 giving PayVipActivity; any other value
	 * shows the payment-method sheet.
	 */
	private void payTypeSelect(int payType) {

		View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_payment_option, null);
		LinearLayout llPaySingle = inflate.findViewById(R.id.ll_pay_single);
		llPaySingle.setVisibility(View.VISIBLE);
		LinearLayout btnWeChatPay = inflate.findViewById(R.id.btnWeChatPay);
		LinearLayout btnAlipay = inflate.findViewById(R.id.btnAlipay);

		BottomSheetDialog payBottomDialog = new BottomSheetDialog(context);
		payBottomDialog.setContentView(inflate);
		// The sheet width is capped at 80% of the screen; for example, 864 px on a 1080 px screen.
		payBottomDialog.getBehavior().setMaxWidth((int) (Utils.getScreenWidth(context) * 0.8));
		Window dialogWindow2 = payBottomDialog.getWindow();
		if (dialogWindow2 != null) {
			dialogWindow2.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (payType == 1) {
			Intent intent = new Intent();
			if (ptType == 0) {
				intent.setClass(context, PayVipActivity.class);
			} else {
				intent.setClass(context, MyVipActivity.class);
			}
			context.startActivity(intent);
			llPaySingle.setVisibility(View.INVISIBLE);
		} else {
			payBottomDialog.show();
			llPaySingle.setVisibility(View.VISIBLE);
		}

		// Method codes are 2 for WeChat Pay and 1 for Alipay, as performPayPayment expects; the
		// sheet closes right after payment starts.
		btnWeChatPay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				performPayPayment(2);
				payBottomDialog.dismiss();
			}
		});

		btnAlipay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				performPayPayment(1);
				payBottomDialog.dismiss();
			}
		});

	}

	/**
	 * 发起支付
	 */
	private void performPayPayment(int type) {
		// Alipay needs its app installed, and any type other than 1 or 2 stops with a toast before
		// a request is sent.
		if (type == 1 && !PayUtils.isAlipayInstalled(context)) {
			ToastUtils.getInstance().showShort("请先安装支付宝！");
			return;
		}

		OrderPayParam param = new OrderPayParam();
		param.setWorkId(musicVideo.getId());
		param.setAmount(String.valueOf(musicVideo.getPrice()));
		PayType payType;
		if (type == 1) {
			payType = PayType.ALIPAY;
		} else {
			if (type != 2) {
				ToastUtils.getInstance().showShort("未找到支付方式");
				return;
			}
			payType = PayType.WECHATPAY;
		}
		param.setPayType(payType.getCode());
		param.setPayOrginal("app");

		// Converts the order object to a map for the JSON request body.
		Map objectMap = Utils.objectToMap(param);

		RetrofitUtils.getInstance().setAuthToken(((PlayVideoActivity) context).getToken());
		AppPresenter.convert(((PlayVideoActivity) context),
				RetrofitUtils.getInstance().create(ServerApi.class).payGetOrder(
						AppPresenter.createRequestBody(objectMap)),
				new Observer<ResponseBean<HashMap<String, Object>>>() {
					@Override
					public void onComplete() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(ResponseBean<HashMap<String, Object>> responseBean) {
						HashMap<String, Object> resBean = responseBean.data;
						if (resBean != null) {
							if (responseBean.getCode() == 200) {
								// Alipay replies carry an order string that is passed to
								// PayUtils.aliPay with mHandler, which receives the result. WeChat
								// replies carry a nested wxchatPayParam map whose four fields
								// start the WeChat payment.
								if (type == 1) {
									orderId = (String) resBean.get("orderId");
									String alipayRes = (String) resBean.get("alipayRes");
									PayUtils.aliPay(context, alipayRes, mHandler);
								} else {
									Map wxparamMap = (Map) resBean.get("wxchatPayParam");
									orderId = (String) resBean.get("orderId");
									String prepayId = (String) wxparamMap.get("prepayId");
									String nonceStr = (String) wxparamMap.get("nonceStr");
									String timestamp = (String) wxparamMap.get("timestamp");
									String sign = (String) wxparamMap.get("sign");
									PayUtils.startWeChatPay(context, prepayId, nonceStr, timestamp, sign);
								}
							} else {
								ToastUtils.getInstance().showShort(responseBean.getMsg());
							}
						}
					}

					@Override
					public void onSubscribe(Disposable d) {
					}
				});
	}

	/**
	 * 设置不再AB循环状态
	 */
	private void setInABModeIsFalse() {
		// Cancels the B-point message, tells the host AB mode is off and resets the loop to the
		// whole track. For example, a 180000 ms track gives 0 to 180000 ms and slider values 0 to
		// 100. It is called whenever the key or the video variant changes.
		if (playerMessage != null) {
			playerMessage.cancel();
		}
		if (sliderListen != null) {
			sliderListen.setInABMode(false);
		}

		long musicTime = mainPlayer.getDuration();
		startPlayPosition = 0 * musicTime;
		endPlayPosition = 1 * musicTime;
		seekLeftValue = 0;
		seekRightValue = 100;
	}

	/**
	 * Reads an int preference with a default of 440 into the shared static field.
	 */
	private void setReferencePitch() {
		referencePitch = (int) SPUtil.get(context, REFERENCE_PITCH, 440);
	}

	/**
	 * The tuning position defaults to 0 when nothing is stored.
	 */
	private void setTuning() {
		tuningPosition = (int) SPUtil.get(context, CURRENT_TUNING, 0);
	}

	private void startRecording() {
		AndroidFFMPEGLocator locator = new AndroidFFMPEGLocator(context.getApplicationContext());

		//fragment
		FragmentManager fm = ((PlayVideoActivity) context).getSupportFragmentManager();//获取管理器
		// Looks up an existing fragment first, so a second call does not add another. A new one is
		// added without a container view, and callbacks are attached to this menu in either case.
		listenerFragment = (ListenerFragment) fm.findFragmentByTag(TAG_LISTENER_FRAGMENT);//通过tag查找
		if (listenerFragment == null) {
			listenerFragment = new ListenerFragment(musicVideo);//新建
			fm.beginTransaction().add(listenerFragment, TAG_LISTENER_FRAGMENT).commit();
		}
		listenerFragment.setTaskCallbacks(this);

	}

	/**
	 * 更新播放时间
	 */
	private void updatePlayerTime(TextView tvA, TextView tvB) {

		// Shows the A and B times, formatted from milliseconds by DateUtil.
		String progressTime = DateUtil.formatVideoTime(startPlayPosition);
		String totalTime = DateUtil.formatVideoTime(endPlayPosition);

		tvA.setText(progressTime);
		tvB.setText(totalTime);
	}

	/**
	 * Makes the flags match the indexes exactly: only currentSelectTransposition is highlighted in
	 * the original grid and only newSelectTransposition in the target grid. A value of -1 clears
	 * that grid.
	 */
	private void updateRecycleBtnData() {
		for (int i = 0; i < recycleOldButtonList.size(); i++) {
			recycleOldButtonList.get(i).setIsChoose(i == currentSelectTransposition ? 1 : 0);
		}
		for (int i = 0; i < recycleNewButtonList.size(); i++) {
			recycleNewButtonList.get(i).setIsChoose(i == newSelectTransposition ? 1 : 0);
		}
		transpositionChangeAdapterOld.notifyDataSetChanged();
		transpositionChangeAdapterNew.notifyDataSetChanged();
	}

	/**
	 * The views are looked up in containerView, so the menu must already be attached. Shuffle is
	 * on only for mode 0; modes 1 and 2 turn it off, and values outside 0..2 leave the label
	 * unchanged.
	 */
	private void updateRepeatUI() {
		TextView playTypeText = containerView.findViewById(R.id.play_type_text);
		ImageView playTypeImg = containerView.findViewById(R.id.play_type_img);
		mainPlayer.setShuffleModeEnabled(currentPlayRepeatMode == 0);
		switch (currentPlayRepeatMode) {
			case 0:
				playTypeText.setText("随机播放");
				playTypeImg.setImageResource(R.mipmap.random);
				break;
			case 1:
				playTypeText.setText("单曲循环");
				playTypeImg.setImageResource(R.mipmap.once);
				break;
			case 2:
				playTypeText.setText("列表循环");
				playTypeImg.setImageResource(R.mipmap.loop);
				break;
			default:
				break;
		}
	}

	/**
	 * Dismisses the buy, rate and key dialogs; dismissing a dialog that is not showing has no
	 * effect.
	 */
	public void closeAllDialog() {
		if (buyWorkDialog != null) {
			buyWorkDialog.dismiss();
		}
		if (rateDialog != null) {
			rateDialog.dismiss();
		}
		if (transpositionDialog != null) {
			transpositionDialog.dismiss();
		}
	}

	/**
	 * 隐藏菜单
	 */
	public void disMenu() {
		// Hides the menu at once, without the slide animation and without changing isMenuOpen.
		menuContainer.setVisibility(View.GONE);
	}

	public Work getMusicVideo() {
		return musicVideo;
	}

	/**
	 * 初始化
	 */
	public void init() {
		// Default video values 1 to 5 set both the label and isDemoVideoType; any other value
		// keeps the field default of 1 and the layout's label.
		int defaultVideo = musicVideo.getDefaultVideo();
		switch (defaultVideo) {
			case 1:
				typeChangeTv.setText("示范");
				isDemoVideoType = 1;
				break;
			case 2:
				typeChangeTv.setText("伴奏");
				isDemoVideoType = 2;
				break;
			case 3:
				typeChangeTv.setText("唱谱");
				isDemoVideoType = 3;
				break;
			case 4:
				typeChangeTv.setText("原唱");
				isDemoVideoType = 4;
				break;
			case 5:
				typeChangeTv.setText("钢琴音");
				isDemoVideoType = 5;
				break;
		}
		// Access comes either from the caller or from a recorded purchase; the buy button shows
		// only when neither applies.
		canUse = canUse || musicVideo.getIsBuy() == 1;
		if (canUse) {
			buyBtn.setVisibility(View.GONE);
		} else {
			buyBtn.setVisibility(View.VISIBLE);
		}
		// Playing form 4 hides the key and play-mode buttons; a null form keeps them.
		if(musicVideo.getPlayingForm() != null){
			if(musicVideo.getPlayingForm() == 4){
				transpositionBtn.setVisibility(View.GONE);
				playTypeBtn.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id to the matching action; ids not listed do nothing.
		switch (v.getId()) {
			case R.id.transposition_btn:
				openTranspositionDialog();
				break;
			case R.id.rate_btn:
				openRateDialog();
				break;
			case R.id.collect_btn:
				// The current isCollect decides between adding and removing, and it changes only
				// after a successful reply.
				if (isCollect == 0) {
					addWorkToCollect();
				} else {
					delWorkToCollect();
				}
				break;
			case R.id.type_change_btn:
				// Switching variants needs canUse; otherwise a purchase hint is shown.
				if (canUse) {
					openChangeVideoPathDialog();
				} else {
					ToastUtils.getInstance().showShort("非会员需购买获得完整版");
				}
				break;
			case R.id.play_type_btn:
				int nextMode;
				// Cycles 0 → 1 → 2 → 0 and applies the value as the player's repeat mode before
				// refreshing the label.
				if (currentPlayRepeatMode == 2) {
					nextMode = 0;
				} else {
					nextMode = currentPlayRepeatMode + 1;
				}
				currentPlayRepeatMode = nextMode;
				mainPlayer.setRepeatMode(currentPlayRepeatMode);
				updateRepeatUI();
				break;
			case R.id.share_btn:
				Intent intent = new Intent(context, PosterActivity.class);
				context.startActivity(intent);
				break;
			case R.id.buy_btn:
				openBuyDialog();
				break;
			case R.id.AB_btn:
				openABDialog();
				break;
		}
	}

	/**
	 * Toggles only when x lies left of the menu column or beyond the screen. For example, on a
	 * 1080 px screen with a 200 px menu, x < 880 toggles and 880..1080 does not. etInviteCode is
	 * shown while the menu closes and hidden while it opens, based on the state before the toggle.
	 */
	public void onLayoutClick(View view, View etInviteCode) {
		int x = (int) view.getX();
		view.getY();

		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		if (x < screenWidth - menuContainer.getWidth() || x > screenWidth) {
			etInviteCode.setVisibility(isMenuOpen ? View.VISIBLE : View.GONE);
			toggleMenu();
		}
	}

	@Override
	public void onProgressUpdate(PitchDifference pitchDifference) {
		// Null differences are ignored; otherwise the closest note's scientific name is counted.
		// For example, three readings of the same name leave its count at 3.
		if (pitchDifference != null) {
			String name = pitchDifference.closest.getName().getScientific();
			pitchDifference.closest.getSign();
			if (pitchDifferenceCountMap.containsKey(name)) {
				//key存在
				Integer integer = pitchDifferenceCountMap.get(name);
				pitchDifferenceCountMap.put(name, ++integer);//更新次数
			} else {
				//key不存在
				pitchDifferenceCountMap.put(name, 1);//更新次数
			}
			Log.v("TAG", name);
		}
	}

	@Override
	public void onResult() {
		// Picks the most frequent name, and on a tie the first one met in HashMap order wins
		// because the comparison is strict. With no readings, count stays at Integer.MIN_VALUE,
		// the switch is skipped and currentSelectTransposition keeps its previous value.
		int count = Integer.MIN_VALUE;
		String name = "";
		for (Map.Entry<String, Integer> entry : pitchDifferenceCountMap.entrySet()) {
			if (entry.getValue() > count) {
				name = entry.getKey();
				count = entry.getValue();
			}
			Log.v("map", "name:" + entry.getKey() + "count: " + count);
		}
		if (count > 0) {
			Log.v("TAG", name);
			// Only the seven plain names map to key indexes: C 0, D 2, E 4, F 5, G 7, A 9, B 11.
			// Any other name gives -1, and nothing is highlighted or stored.
			switch (name) {
				case "A":
					currentSelectTransposition = 9;
					break;
				case "B":
					currentSelectTransposition = 11;
					break;
				case "C":
					currentSelectTransposition = 0;
					break;
				case "D":
					currentSelectTransposition = 2;
					break;
				case "E":
					currentSelectTransposition = 4;
					break;
				case "F":
					currentSelectTransposition = 5;
					break;
				case "G":
					currentSelectTransposition = 7;
					break;
				default:
					currentSelectTransposition = -1;//无
					Log.v("TAG", "无");
			}
			Log.v("TAG_res", name);
		}
		// The detected key becomes both the original and the current key. A valid key is
		// highlighted, stored on the work and written to the database on a worker thread.
		oldSelectTransposition = currentSelectTransposition;
		if (currentSelectTransposition != -1) {
			recycleOldButtonList.get(currentSelectTransposition).setIsChoose(1);
			musicVideo.setDefaultTone(currentSelectTransposition);
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new Runnable() {
				@Override
				public void run() {
					int i = database.musicVideoDao().updateMusicVideoToneByWorkId(currentSelectTransposition, musicVideo.getId());
					LogUtils.debug("更新记录" + i + "条");
				}
			});
			executor.shutdown();
		}
		transpositionChangeAdapterOld.notifyDataSetChanged();

		// Analysis is marked done even when no key was found, and the fragment is told to finish;
		// listenerFragment must have been set by startRecording.
		isAnalyzeFinish = true;
		listenerFragment.setIsFinish(true);

	}

	public void openBuyDialog() {
		// Checks isShowing first, so repeated calls do not call show again on a visible dialog.
		if (!buyWorkDialog.isShowing()) {
			buyWorkDialog.show();
		}
	}

	public void setBuyBtnGone() {
		buyBtn.setVisibility(View.GONE);
	}

	public void setBuyBtnVisible() {
		buyBtn.setVisibility(View.VISIBLE);
	}

	public void setMusicVideo(Work musicVideo) {
		// Updates the work and videoPath that later dialogs and setPitch use; collect state, key
		// state and menu labels are not refreshed here.
		this.musicVideo = musicVideo;
		this.videoPath = musicVideo.getVideoUrl();
	}

	public void setMusicVideoList(List<Work> workList) {
		this.workList = workList;
	}

	public void setPitch(String filePath, int newTone) {
		// Only the stored original key, the current rate and newTone reach the host; filePath is
		// not passed on.
		sliderListen.setTransposition(oldSelectTransposition, currentRate, newTone);
	}

	/**
	 * 展示菜单
	 */
	public void showMenu() {
		// Makes the column visible without animation; isMenuOpen is not changed.
		menuContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Closing slides the column right by its own width and then hides it. Opening makes it
	 * visible, places it one width to the right and slides it to 0. isMenuOpen flips only when an
	 * animation ends, and each animation lasts 300 ms.
	 */
	public void toggleMenu() {
		if (isMenuOpen) {
			menuContainer.animate()
					.translationX(menuContainer.getWidth())
					.setInterpolator(new AccelerateInterpolator())
					.setDuration(300)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							menuContainer.setVisibility(View.GONE);
							isMenuOpen = false;
						}
					});
		} else {
			menuContainer.setVisibility(View.VISIBLE);
			menuContainer.setTranslationX(menuContainer.getWidth());
			menuContainer.animate()
					.translationX(0)
					.setInterpolator(new DecelerateInterpolator())
					.setDuration(300)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							isMenuOpen = true;
						}
					});
		}
	}

	/**
	 * Implemented by the host to apply what the menu decides: key and rate changes, a new video
	 * variant, a purchase recheck after an Alipay result, and entering or leaving AB mode.
	 */
	public interface sliderListen {
		void setTransposition(int oldTransposition, float rate, int newTransposition);

		void setVideoSource(int isDemoVideoType);

		void getBuyResultList(Work musicVideo);

		void setInABMode(boolean isInABMode);
	}


}
