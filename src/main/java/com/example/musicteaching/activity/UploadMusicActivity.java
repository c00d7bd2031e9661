/*
 * Collects a work's name, author, price and radio-button choices, uploads its media files one at a
 * time, and submits the finished Work to the server. The work-type radio group should be set
 * first, because the upload button, onActivityResult and updateWorkToServer all branch on
 * work.getWorkType(). Each picked file is uploaded as soon as it is chosen. The path and size from
 * the server, with the duration measured on the device, land in per-slot fields chosen by
 * selectVideoViewType. A dialog's confirm button copies those slot fields into work through
 * setAllFile. The screen's confirm button then turns work into a map and posts it with addWork,
 * closing the screen on a 200 code.
 */
package com.example.musicteaching.activity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.databinding.ActivityUploadMusicBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.FileUtil;
import com.example.musicteaching.utils.ToastUtils;
import com.example.musicteaching.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class UploadMusicActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public ImageView backBtn;
    public RadioButton dynamicRB, accompanimentRB, demoRB, skillRB, classTypeRB;
    public RadioButton videoRB, musicRB, pdfRB;
    public RadioGroup viewMethodRG;
    public RadioButton verticalRB, horRB;
    public TextView uploadFileBtn, confirmBtn;
    public EditText workNameET, workAuthorET, musicPriceET;
    public RadioGroup playTypeRG, musicTypeRG, workTypeRG;
    public RadioButton popularityRB, cartoonRB, filmRB, otherRB;

    /**
     * The five video views belong to the upload dialog and are looked up again each time a dialog
     * is built. The single-file dialog rebinds only demoVideoView.
     */
    public VideoView demoVideoView, accVideoView, changpuVideoView, yuanchangVideoView, gangqinyinVideoView;
    private Dialog dialog;
    /**
     * There is one play flag per video view. Each tap on a view reads its flag to choose between
     * start and stopPlayback, then flips it.
     */
    private boolean isPlayingDemo = false;
    private boolean isPlayingAcc = false;
    private boolean isPlayingChangpu = false;
    private boolean isPlayingYuanchang = false;
    private boolean isPlayingGangqinyin = false;
    /**
     * These hold the results of updateWorkToServer per slot: 1 demo, 2 acc, 3 changpu, 4
     * yuanchang, 5 gangqinyin. An empty path and zero size mean nothing has been uploaded into
     * that slot. The audio and image dialog also writes into slot 1.
     */
    public String demoVideoPath = "", accVideoPath = "", changpuVideoPath = "", yuanchangVideoPath = "", gangqinyinVideoPath = "";
    public long demoVideoSize = 0, accVideoSize = 0, yuanchangVideoSize = 0;
    /**
     * These two slots keep the size as an int, so the long size from the server is cast down when
     * stored.
     */
    public int changpuVideoSize = 0, gangqinyinVideoSize = 0;
    /**
     * Durations are whole seconds, from the millisecond metadata divided by 1000. Image uploads
     * record 0.
     */
    public int demoTime = 0, accTime = 0, changpuTime = 0, yuanchangTime = 0, gangqinyinTime = 0;
    private Uri selectedVideoUri;
    /**
     * Holds the slot the next picked file belongs to. An upload button sets it just before opening
     * a chooser, and onActivityResult reads it when the pick returns.
     */
    private int selectVideoViewType = 1;

    public ActivityUploadMusicBinding binding;

    /**
     * overlayView and progressBar belong to the video dialog, and the _file pair to the audio and
     * image dialog. Each pair is looked up only when its dialog is built, so the show and hide
     * methods rely on that dialog having been built.
     */
    public View overlayView, overlayView_file;
    public ProgressBar progressBar, progressBar_file;

    /**
     * The work under construction. It is filled step by step by changeUploadType, the upload
     * callbacks, setAllFile and commitUploadWork, then sent whole at submit.
     */
    private Work work;

    /**
     * Image view in the single-file dialog; it shows a picked image and opens the uploaded file
     * when tapped.
     */
    public ImageView wordView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before initView, which reads every view from it.
        binding = ActivityUploadMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    private void initView() {
        backBtn = binding.backBtn;
        backBtn.setOnClickListener(this);
        workNameET = binding.musicNameEdit;
        workAuthorET = binding.musicAuthorEdit;
        playTypeRG = binding.playType;
        dynamicRB = binding.dynamic;
        accompanimentRB = binding.accompaniment;
        demoRB = binding.demo;
        skillRB = binding.skill;
        classTypeRB = binding.classType;
        musicTypeRG = binding.musicType;
        popularityRB = binding.popularity;
        cartoonRB = binding.cartoon;
        filmRB = binding.film;
        otherRB = binding.other;

        // Only the upload-type group gets a change listener. The play, music and watch groups are
        // read directly at submit time.
        workTypeRG = binding.uploadType;
        workTypeRG.setOnCheckedChangeListener(this);

        videoRB = binding.video;
        musicRB = binding.music;
        pdfRB = binding.office;

        viewMethodRG = binding.watchType;

        verticalRB = binding.vertical;
        horRB = binding.horizontal;

        uploadFileBtn = binding.uploadFileBtn;
        uploadFileBtn.setOnClickListener(this);

        confirmBtn = binding.confirmBtn;
        confirmBtn.setOnClickListener(this);

        musicPriceET = binding.musicPrice;

        updateTimeAndBattery();
        registerTimeBatteryReceiver();
    }

    private void initData() {
        // One Work per screen, shared by both dialogs across every time they open, so slot values
        // from earlier picks stay in place.
        work = new Work();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.upload_file_btn:
                // The dialog chosen depends on the type set by changeUploadType. Any type other
                // than Constant.typeVideo gets the single-file dialog.
                if(work.getWorkType() == Constant.typeVideo){
                    showUploadVideoDialog();
                }else {
                    showUploadFileDialog();
                }
                break;
            case R.id.confirm_btn:
                commitUploadWork();
                break;
        }
    }

    private void commitUploadWork() {
        String workName = workNameET.getText().toString();
        String workAuth = workAuthorET.getText().toString();
        String musicPrice = musicPriceET.getText().toString();
        // Only name and author are required. Text of spaces passes, because it is compared with
        // the empty string as is.
        if (workName.equals("") || workAuth.equals("")) {
            ToastUtils.getInstance().showShort("曲名或作者不能为空！");
            return;
        }

        // Name and author are written into work before the price is parsed, so after a bad price
        // they are already set on work for the next attempt.
        work.setWorkName(workName);
        work.setAuthorName(workAuth);


        // The three choices are read from their radio groups at this point and widened to long for
        // the Work setters.
        work.setPlayingForm((long) getPlayingForm());
        work.setPlayingStyle((long) getPlayingStyle());
        work.setViewMethor((long) getViewType());
        // An empty price becomes 1. Non-numeric text shows a message and no request
        // is built.
        try {
            work.setPrice(musicPrice.equals("") ? 1 : Double.valueOf(musicPrice));
        } catch (NumberFormatException e) {
            ToastUtils.getInstance().showShort("价格格式不正确！");
            return;
        }


        // Utils.objectToMap turns work, including the slot paths copied by setAllFile, into the
        // map that becomes the request body.
        Map<String, Object> map = Utils.objectToMap(work);
        // 新增作品
        RetrofitUtils.getInstance().setAuthToken(getToken());
        ServerApi serverApi = RetrofitUtils.getInstance().create(ServerApi.class);
        AppPresenter.convert(this, serverApi.addWork(AppPresenter.createRequestBody(map)), new Observer<ResponseBean<Work>>() {
            @Override
            public void onError(Throwable t) {
                ToastUtils.getInstance().showShort("提交失败，请检查网络");
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<Work> s) {
                Work work = s.data;
                // Only code 200 closes the screen. Any other code shows the server's message and
                // keeps the form for another try.
                if (s.getCode() == 200) {
                    ToastUtils.getInstance().showShort(s.getMsg());
                    UploadMusicActivity.this.finish();
                } else {
                    ToastUtils.getInstance().showShort(s.getMsg());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Dispatches on the group's id, not on the checked button. The play, music and watch
        // handlers are empty, so those groups change nothing here.
        switch (radioGroup.getId()) {
            case R.id.play_type:
                changePlayType();
                break;
            case R.id.music_type:
                changeMusicType();
                break;
            case R.id.upload_type:
                changeUploadType();
                break;
            case R.id.watch_type:
                changeWatchType();
                break;
        }
    }

    private void changePlayType() {

    }

    private void changeMusicType() {
    }

    /**
     * Maps the checked button to a type number: video 0, office 1, music 2. With no button
     * checked, the previous type stays. The literal 1 is what showUploadFileDialog, its upload
     * button and onActivityResult test for the image case.
     */
    private void changeUploadType() {
        if (workTypeRG.getCheckedRadioButtonId() == videoRB.getId()) {
            work.setWorkType(0L);
        } else if (workTypeRG.getCheckedRadioButtonId() == musicRB.getId()) {
            work.setWorkType(2L);
        } else if (workTypeRG.getCheckedRadioButtonId() == pdfRB.getId()) {
            work.setWorkType(1L);
        }
    }

    private void changeWatchType() {

    }


    /**
     * Builds a new dialog each time, rebinding the five video views and the overlay. It also
     * resets all five play flags, so the first tap on any view starts it.
     */
    private void showUploadVideoDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_upload_videos);
        isPlayingDemo = false;
        isPlayingAcc = false;
        isPlayingChangpu = false;
        isPlayingYuanchang = false;
        isPlayingGangqinyin = false;

        demoVideoView = dialog.findViewById(R.id.demoVideoViwe);
        accVideoView = dialog.findViewById(R.id.accVideoViwe);
        changpuVideoView = dialog.findViewById(R.id.changpuVideoViwe);
        yuanchangVideoView = dialog.findViewById(R.id.yuanchangVideoViwe);
        gangqinyinVideoView = dialog.findViewById(R.id.gangqinyinVideoViwe);
        overlayView = dialog.findViewById(R.id.overlayView);
        progressBar = dialog.findViewById(R.id.progressBar);
        // The overlay starts hidden; updateWorkToServer shows it while a file uploads.
        hideProgressBar();
        ImageView closeBtn = dialog.findViewById(R.id.close_btn_dialog);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView confirmBtn = dialog.findViewById(R.id.confirm_btn_dialog);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setAllFile runs before dismiss, so whatever the slots hold, uploaded or still
                // empty, is copied into work.
                setAllFile();
                dialog.dismiss();
            }
        });
        demoVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag flips on every tap. It is reset each time the
                // dialog is built again.
                if (isPlayingDemo) {
                    stopVideo(demoVideoView);
                } else {
                    playVideo(demoVideoView);
                }
                isPlayingDemo = !isPlayingDemo;
            }
        });

        accVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingAcc) {
                    stopVideo(accVideoView);
                } else {
                    playVideo(accVideoView);
                }
                isPlayingAcc = !isPlayingAcc;
            }
        });
        changpuVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingChangpu) {
                    stopVideo(changpuVideoView);
                } else {
                    playVideo(changpuVideoView);
                }
                isPlayingChangpu = !isPlayingChangpu;
            }
        });
        yuanchangVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingYuanchang) {
                    stopVideo(yuanchangVideoView);
                } else {
                    playVideo(yuanchangVideoView);
                }
                isPlayingYuanchang = !isPlayingYuanchang;
            }
        });
        gangqinyinVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingGangqinyin) {
                    stopVideo(gangqinyinVideoView);
                } else {
                    playVideo(gangqinyinVideoView);
                }
                isPlayingGangqinyin = !isPlayingGangqinyin;
            }
        });
        TextView demoUploadBtn = dialog.findViewById(R.id.demoUploadBtn);
        demoUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each upload button sets its slot number before opening the picker, because the
                // result comes back under the shared REQUEST_CODE and carries no slot.
                selectVideoViewType = 1;
                openFileChooser();
            }
        });
        TextView accUploadBtn = dialog.findViewById(R.id.accUploadBtn);
        accUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectVideoViewType = 2;
                openFileChooser();
            }
        });
        TextView changpuUploadBtn = dialog.findViewById(R.id.changpuUploadBtn);
        changpuUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectVideoViewType = 3;
                openFileChooser();
            }
        });
        TextView yuanchangUploadBtn = dialog.findViewById(R.id.yuanchangUploadBtn);
        yuanchangUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectVideoViewType = 4;
                openFileChooser();
            }
        });
        TextView gangqinyinUploadBtn = dialog.findViewById(R.id.gangqinyinUploadBtn);
        gangqinyinUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectVideoViewType = 5;
                openFileChooser();
            }
        });
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // 拷贝原始窗口参数
            params.copyFrom(dialogWindow.getAttributes());

            // 根据屏幕方向设置宽高
            if (Utils.isLandscape(this)) {//横屏
                // For example, in portrait with getScreenWidth 1080 and getScreenHeight 2340 the
                // dialog is 972 by 1404. In landscape, with the helpers returning 2340 and 1080,
                // it is 972 by 936.
                params.width = (int) (Utils.getScreenHeight(this) * 0.9);
                params.height = (int) (Utils.getScreenWidth(this) * 0.4);
            } else {//竖屏
                params.width = (int) (Utils.getScreenWidth(this) * 0.9);
                params.height = (int) (Utils.getScreenHeight(this) * 0.6);
            }
            dialogWindow.setGravity(Gravity.CENTER);
            // 设置新的窗口参数到 dialog
            dialogWindow.setAttributes(params);
        }
        dialog.show();
    }

    /**
     * Copies all five slots into work whether or not each was filled, so an unfilled slot writes
     * an empty path and zero size. Slots 1 and 2 go to the original and accompaniment fields, with
     * their times widened to long.
     */
    private void setAllFile() {
        work.setOriginalPath(demoVideoPath);
        work.setOriginalSize(demoVideoSize);
        work.setOriginalTime((long) demoTime);
        work.setAccompanimentPath(accVideoPath);
        work.setAccompanimentSize(accVideoSize);
        work.setAccompanimentTime((long) accTime);
        work.setChangpuPath(changpuVideoPath);
        work.setChangpuSize(changpuVideoSize);
        work.setChangpuTime(changpuTime);
        work.setYuanchangPath(yuanchangVideoPath);
        work.setYuanchangSize(yuanchangVideoSize);
        work.setYuanchangTime(yuanchangTime);
        work.setGangqinyinPath(gangqinyinVideoPath);
        work.setGangqinyinSize(gangqinyinVideoSize);
        work.setGangqinyinTime(gangqinyinTime);
    }


    /**
     * Builds the single-file dialog for audio or image works. Both use slot 1 and reuse the
     * demoVideoView field, which from here on points at this dialog's view.
     */
    private void showUploadFileDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_upload_music_or_word);

        demoVideoView = dialog.findViewById(R.id.demoVideoViwe);
        wordView = dialog.findViewById(R.id.officeImg);
        overlayView_file = dialog.findViewById(R.id.overlayView_file);
        progressBar_file = dialog.findViewById(R.id.progressBar_file);
        TextView dialog_title = dialog.findViewById(R.id.dialog_title);
        TextView upload_des = dialog.findViewById(R.id.upload_des);
        TextView demoUploadBtn = dialog.findViewById(R.id.demoUploadBtn);
        // Audio shows the video view for playback and hides the image; type 1 does the reverse.
        // Any other type keeps the layout's default texts and visibility.
        if(work.getWorkType() == Constant.typeAudio){
            dialog_title.setText("上传音频");
            upload_des.setText("音频");
            demoUploadBtn.setText("上传音频文件");
            demoVideoView.setVisibility(View.VISIBLE);
            wordView.setVisibility(View.GONE);
        }else if(work.getWorkType() == 1){
            dialog_title.setText("上传图片");
            upload_des.setText("图片");
            demoUploadBtn.setText("上传图片文件");
            demoVideoView.setVisibility(View.GONE);
            wordView.setVisibility(View.VISIBLE);
        }

        hideProgressBarFile();
        ImageView closeBtn = dialog.findViewById(R.id.close_btn_dialog);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView confirmBtn = dialog.findViewById(R.id.confirm_btn_dialog);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the video dialog, confirm copies the slot fields, here slot 1, into work.
                setAllFile();
                dialog.dismiss();
            }
        });
        demoVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingDemo) {
                    stopVideo(demoVideoView);
                } else {
                    playVideo(demoVideoView);
                }
                isPlayingDemo = !isPlayingDemo;
            }
        });
        wordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 处理docx和pdf的显示
                if(demoVideoSize != 0){
                    // The extension of the stored server path picks the viewer. A result of pdf
                    // opens PdfViewActivity, doc or docx opens WebViewActivity, and anything else
                    // goes to an ACTION_VIEW intent on work.getVideoUrl().
                    String fileType = FileUtil.getFileExtension(demoVideoPath);
                    Intent intent;
                    Bundle bundle = new Bundle();
                    bundle.putString("url", work.getVideoUrl());//url
                    bundle.putString("title", work.getWorkName());//title
                    bundle.putInt("webViewType", 2);
                    bundle.putSerializable("work", work);
                    if(fileType.equals("pdf")){
                        intent = new Intent(UploadMusicActivity.this, PdfViewActivity.class);
                    }else if(fileType.equals("doc") || fileType.equals("docx")){
                        intent = new Intent(UploadMusicActivity.this, WebViewActivity.class);
                    }else {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(work.getVideoUrl()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // The same bundle goes to every branch, including the ACTION_VIEW one.
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        demoUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both file types use slot 1. A work type other than audio or 1 opens no chooser.
                selectVideoViewType = 1;// 默认为1
                if(work.getWorkType() == Constant.typeAudio){
                    selectVideoViewType = 1;
                    openMusicChooser();
                }else if(work.getWorkType() == 1){
                    selectVideoViewType = 1;
                    openOfficeChooser();
                }

            }
        });
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // 拷贝原始窗口参数
            params.copyFrom(dialogWindow.getAttributes());

            // 根据屏幕方向设置宽高
            if (Utils.isLandscape(this)) {//横屏
                params.width = (int) (Utils.getScreenHeight(this) * 0.9);
                params.height = (int) (Utils.getScreenWidth(this) * 0.6);
            } else {//竖屏
                params.width = (int) (Utils.getScreenWidth(this) * 0.9);
                params.height = (int) (Utils.getScreenHeight(this) * 0.6);
            }
            dialogWindow.setGravity(Gravity.CENTER);
            // 设置新的窗口参数到 dialog
            dialogWindow.setAttributes(params);
        }
        dialog.show();
    }

    private void openOfficeChooser() {
        // Picks from the shared image store. The result returns under the same REQUEST_CODE as the
        // other choosers.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent,REQUEST_CODE);
    }

    private void openMusicChooser() {

        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choice to audio content that can be
        // opened as a stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 设置要选择的文件类型
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 启动文件选择活动，并将结果返回到此活动
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void playVideo(VideoView videoView) {
        if (videoView != null)
            videoView.start();
    }

    private void stopVideo(VideoView videoView) {
        if (videoView != null)
            videoView.stopPlayback();
    }

    /**
     * All three choosers share this code. onActivityResult tells their results apart by work type
     * and selectVideoViewType, not by request code.
     */
    private static final int REQUEST_CODE = 1;

    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored. The slot and view come from fields
        // set before the chooser opened.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            selectedVideoUri = data.getData();

            // Defaults to the demo view. The video branch replaces it by slot, and a slot outside
            // 1 to 5 keeps the default.
            VideoView videoViwe = demoVideoView;
            if (work.getWorkType() == Constant.typeVideo) {// 视频
                if (selectVideoViewType == 1) {
                    videoViwe = demoVideoView;
                } else if (selectVideoViewType == 2) {
                    videoViwe = accVideoView;
                } else if (selectVideoViewType == 3) {
                    videoViwe = changpuVideoView;
                } else if (selectVideoViewType == 4) {
                    videoViwe = yuanchangVideoView;
                } else if (selectVideoViewType == 5) {
                    videoViwe = gangqinyinVideoView;
                }
                // 获取第一帧
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(this, selectedVideoUri);

                Bitmap frame = null;
                frame = retriever.getFrameAtTime();
                videoViwe.setBackground(new BitmapDrawable(getResources(), frame));

                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The duration is in milliseconds, and a file without duration metadata gives
                // 0. The int cast holds up to 2147483647 ms, about 596 hours; a 3
                // min 20 s track gives 200000, sent as 200 s (the lists show the time in seconds).
                long durationMs = durationStr == null ? 0 : Long.parseLong(durationStr);
                // The upload runs asynchronously. The slot fields change only when its callback
                // fires, after this method has returned.
                updateWorkToServer(selectedVideoUri, selectVideoViewType, (int) (durationMs / 1000));

                addVideoToView(selectedVideoUri, videoViwe);
            } else if (work.getWorkType() == Constant.typeAudio) {// 音频
                videoViwe = demoVideoView;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(this, selectedVideoUri);
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                long durationMs = durationStr == null ? 0 : Long.parseLong(durationStr);
                updateWorkToServer(selectedVideoUri, selectVideoViewType, (int) (durationMs / 1000));

                addVideoToView(selectedVideoUri, videoViwe);

            } else if (work.getWorkType() == 1) {// 图片
                try {
                    // The upload starts before the bitmap is decoded, so an IOException from
                    // decoding does not stop an upload already sent.
                    updateWorkToServer(selectedVideoUri, selectVideoViewType, 0);

                    // 显示所选图片
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedVideoUri);
                    wordView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void addVideoToView(Uri uri, VideoView videoViwe) {
        videoViwe.setVideoURI(uri);
    }

    /**
     * Radio buttons map to 0 to 4 in the order tested. With none checked, getCheckedRadioButtonId
     * returns -1, which matches no button and falls to 0, the same as dynamicRB.
     */
    private int getPlayingForm() {
        int playingForm;
        if(playTypeRG.getCheckedRadioButtonId() == dynamicRB.getId()){
            playingForm = 0;
        }else if(playTypeRG.getCheckedRadioButtonId() == accompanimentRB.getId()){
            playingForm = 1;
        }else if(playTypeRG.getCheckedRadioButtonId() == demoRB.getId()){
            playingForm = 2;
        }else if(playTypeRG.getCheckedRadioButtonId() == skillRB.getId()){
            playingForm = 3;
        }else if(playTypeRG.getCheckedRadioButtonId() == classTypeRB.getId()){
            playingForm = 4;
        }else {
            playingForm = 0;
        }
        return playingForm;
    }

    /**
     * Same pattern: popularity 0, cartoon 1, film 2, other 3, and none checked gives 0.
     */
    private int getPlayingStyle() {
        int playingStyle;
        if(musicTypeRG.getCheckedRadioButtonId() == popularityRB.getId()){
            playingStyle = 0;
        }else if(musicTypeRG.getCheckedRadioButtonId() == cartoonRB.getId()){
            playingStyle = 1;
        }else if(musicTypeRG.getCheckedRadioButtonId() == filmRB.getId()){
            playingStyle = 2;
        }else if(musicTypeRG.getCheckedRadioButtonId() == otherRB.getId()){
            playingStyle = 3;
        }else {
            playingStyle = 0;
        }

        return playingStyle;
    }

    /**
     * Vertical gives 1. Horizontal and no choice both give 0.
     */
    private int getViewType() {
        int viewType = 0;
        if(viewMethodRG.getCheckedRadioButtonId() == verticalRB.getId()){
            viewType = 1;
        }else if(viewMethodRG.getCheckedRadioButtonId() == horRB.getId()){
            viewType = 0;
        }

        return viewType;
    }

    /**
     * Resolves the content URI to a file path and sends the file as a multipart part under
     * Constant.UPLOAD_FILE_FIELD, with the work type as a second body. On a 200 reply it stores
     * the returned path and size, plus the passed duration, in the slot given by the parameter.
     * The parameter shadows the field, so the slot for this upload stays fixed even if another
     * button changes the field before the reply.
     */
    private void updateWorkToServer(Uri uri, int selectVideoViewType, int time) {
        // 上传到服务器
        // 获取文件
        String filePath = FileUtil.getFileAbsolutePath(this, uri);
        File file = new File(filePath);
        // Video works use the video dialog's overlay and others the file dialog's. The same test
        // in the callback hides the matching one.
        if(work.getWorkType() == Constant.typeVideo){
            showProgressBar();
        }else {
            showProgressBarFile();
        }

        // 类型无法解析时为 null
        MediaType mediaType = null;
        try {
            mediaType = MediaType.get("multipart/form-data");
        } catch (IllegalArgumentException e) {
        }
        RequestBody requestFile = RequestBody.create(file, mediaType);
        // The local file name is sent as the form filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData(Constant.UPLOAD_FILE_FIELD, file.getName(), requestFile);

        RetrofitUtils.getInstance().setAuthToken(getToken());
        ServerApi serverApi = RetrofitUtils.getInstance().create(ServerApi.class);
        AppPresenter.convert(this, serverApi.updateWorkToServer(part, AppPresenter.createRequestBody(work.getWorkType())), new Observer<ResponseBean<Work>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<Work> s) {
                // This local work is the server reply and shadows the field, which is why the type
                // checks below go through UploadMusicActivity.this.work.
                Work work = s.data;
                if (s.getCode() == 200) {
                    // A 200 reply with no data still shows the success message but leaves every
                    // slot unchanged.
                    if (work != null) {
                        if (selectVideoViewType == 1) {
                            demoVideoPath = work.getWorkPath();
                            demoVideoSize = work.getFileSize();
                            demoTime = time;
                        } else if (selectVideoViewType == 2) {
                            accVideoPath = work.getWorkPath();
                            accVideoSize = work.getFileSize();
                            accTime = time;
                        } else if (selectVideoViewType == 3) {
                            changpuVideoPath = work.getWorkPath();
                            changpuVideoSize = (int) work.getFileSize();
                            changpuTime = time;
                        } else if (selectVideoViewType == 4) {
                            yuanchangVideoPath = work.getWorkPath();
                            yuanchangVideoSize = work.getFileSize();
                            yuanchangTime = time;
                        } else if (selectVideoViewType == 5) {
                            gangqinyinVideoPath = work.getWorkPath();
                            gangqinyinVideoSize = (int) work.getFileSize();
                            gangqinyinTime = time;
                        }
                    }
                    ToastUtils.getInstance().showShort("上传成功");
                } else {
                    ToastUtils.getInstance().showShort(s.getMsg());
                }
                // The overlay is hidden in both onNext and onError, because onComplete does
                // nothing. It clears whether the reply succeeds, returns another code or errors.
                if(UploadMusicActivity.this.work.getWorkType() == Constant.typeVideo){
                    hideProgressBar();
                }else {
                    hideProgressBarFile();
                }
            }

            @Override
            public void onError(Throwable t) {
                ToastUtils.getInstance().showShort("上传失败");
                if(UploadMusicActivity.this.work.getWorkType() == Constant.typeVideo){
                    hideProgressBar();
                }else {
                    hideProgressBarFile();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Declared in BaseActivity. Here it shows the video dialog's overlay, so that dialog must have
     * been built.
     */
    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.VISIBLE);
    }

    /**
     * The bar is made INVISIBLE, keeping its space, while the overlay is GONE.
     */
    public void hideProgressBar() {
        progressBar.setVisibility(View.INVISIBLE);
        overlayView.setVisibility(View.GONE);
    }

    public void showProgressBarFile() {
        progressBar_file.setVisibility(View.VISIBLE);
        overlayView_file.setVisibility(View.VISIBLE);
    }

    public void hideProgressBarFile() {
        progressBar_file.setVisibility(View.INVISIBLE);
        overlayView_file.setVisibility(View.GONE);
    }
}
