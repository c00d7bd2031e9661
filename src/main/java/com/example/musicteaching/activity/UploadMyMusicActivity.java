/*
 * Inflates the upload-music layout and starts the BaseActivity time and battery updates. The
 * click, radio-group and upload handlers have empty bodies, so input triggers no action.
 */
package com.example.musicteaching.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.databinding.ActivityUploadMusicBinding;

public class UploadMyMusicActivity  extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    public ActivityUploadMusicBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadMusicBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        // Called from initView, so the display starts right after setContentView in onCreate.
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }


    private void uploadMusic() {

    }
}
