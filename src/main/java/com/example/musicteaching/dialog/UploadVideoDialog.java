/*
 * A dialog that shows upload video items in a RecyclerView from the dialog_new_upload_videos
 * layout. The constructor sets up the window and finds the list; setVideoList then builds a new
 * UpVideoAdapter over the given list and installs it, replacing any adapter set before.
 */
package com.example.musicteaching.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;

import java.util.List;

public class UploadVideoDialog extends Dialog {
    private Context mContext;
    private UpVideoAdapter videoAdapter;
    private List<UpLoadVideoItem> videoList;
    private RecyclerView rvVideos;
    public UploadVideoDialog(Context context) {
        super(context);
        mContext = context;
        // 去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must follow requestWindowFeature, since window features cannot be requested once content
        // has been added.
        setContentView(R.layout.dialog_new_upload_videos);
        // findViewById only finds the list after setContentView, and setVideoList depends on
        // rvVideos being set here.
        rvVideos = findViewById(R.id.rv_content);
        // 设置监听
        rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
    public void setVideoList(List<UpLoadVideoItem> videoList) {
        this.videoList = videoList;
        videoAdapter = new UpVideoAdapter(mContext, videoList);
        rvVideos.setAdapter(videoAdapter);
    }
}
