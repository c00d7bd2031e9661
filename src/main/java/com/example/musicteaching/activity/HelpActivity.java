/*
 * Shows a help screen made of a header, with title text and an avatar, above a three-column grid
 * of HelpUs entries. initView wires the back button, builds an AudioPlayer with play mode 1,
 * attaches MusicHelpAdapter to workList and requests getHelp. On a 200 response the header is
 * filled from the returned entries, the entries are appended to workList, and the adapter is
 * refreshed.
 */
package com.example.musicteaching.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import player.AudioPlayer;
import player.AudioPlayerImpl;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.adapter.MusicHelpAdapter;
import com.example.musicteaching.bean.HelpUs;
import com.example.musicteaching.databinding.ActivityHelpBinding;
import com.example.musicteaching.network.AppPresenter;
import com.example.musicteaching.network.RetrofitUtils;
import com.example.musicteaching.network.ServerApi;
import com.example.musicteaching.network.bean.ResponseBean;
import com.example.musicteaching.utils.GlideUtils;
import com.example.musicteaching.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {
    public ActivityHelpBinding binding;

    private MusicHelpAdapter musicHelpAdapter ;


    /**
     * The same list instance is shared with musicHelpAdapter and is filled by appending in the
     * getHelp callback.
     */
    public List<HelpUs> workList = new ArrayList<>();

    public AudioPlayer mPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AudioPlayerImpl player = new AudioPlayer.AudioPlayerBuilder(this).build();
        mPlayer = player;
        player.setPlayMode(1);
        // The adapter works on workList directly, so later additions show up after
        // notifyDataSetChanged.
        musicHelpAdapter = new MusicHelpAdapter(workList , 4);
        binding.teacherMusicRecycle.setAdapter(musicHelpAdapter);
        // A span count of 3 lays out the help entries three per row.
        binding.teacherMusicRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
        RetrofitUtils.getInstance().setAuthToken(getToken());
        AppPresenter.convert(HelpActivity.this, RetrofitUtils.getInstance().create(ServerApi.class).getHelp(), new Observer<ResponseBean<List<HelpUs>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<List<HelpUs>> workListResponseBean) {
                List<HelpUs> data = workListResponseBean.data;
               if (workListResponseBean.getCode() == 200){
                   if (data != null) {
                       // Each pass overwrites teacherName, with the subtitle replacing the title,
                       // so after the loop it holds the last entry's subtitle. The avatar is
                       // always taken from entry 0.
                       for (int i = 0; i < data.size(); i++) {
                           binding.teacherName.setText(data.get(i).getTitle());
                           binding.teacherName.setText(data.get(i).getSubtitle());
                           setimg(data.get(0).getImg());
                       }
                       // Entries are appended, not swapped in, so a repeated response would add
                       // duplicates.
                       workList.addAll(data);
                   }
                // Runs for every 200 response, including one whose data is null.
                musicHelpAdapter.notifyDataSetChanged();
               }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The server-relative path is resolved through Utils.getImageFromServer, then loaded into the
     * avatar view with Glide.
     */
    private void setimg(String img){
        GlideUtils.loadImage(this, Utils.getImageFromServer(img),binding.teacherAvatar);
    }

}
