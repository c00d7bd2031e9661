/*
 * Binds a list of Work items to rows in a RecyclerView and routes taps on them. The VIP flag is
 * read from the saved userInfo whenever a holder is created, and every bind, canPlay and openWork
 * call uses it; the context for starting activities and for downloads is also taken from the
 * parent. The download button goes through DownUtil, and when the download completes, the work is
 * marked downloaded and its row is redrawn.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.MusicTeachApplication;
import com.example.musicteaching.R;
import com.example.musicteaching.activity.ImageViewActivity;
import com.example.musicteaching.activity.PdfViewActivity;
import com.example.musicteaching.activity.PlayVideoActivity;
import com.example.musicteaching.activity.WebViewActivity;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.databinding.OnlineMusicSearchRecycleItemBinding;
import com.example.musicteaching.utils.DownUtil;
import com.example.musicteaching.utils.FileUtil;
import com.example.musicteaching.utils.SPUtil;
import com.example.musicteaching.utils.ToastUtils;
import com.example.musicteaching.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * 一行一首的作品列表（首页的排行）。点击打开作品，下载按钮在可用时下载。
 * 是否可播放、可下载与 MusicListAdapter 的规则相同：免费、可用、已购买或会员。
 */
public class MusicListSearchAdapter extends RecyclerView.Adapter<MusicListSearchAdapter.MusicListViewHolder> {
    private List<Work> workList;
    private Context context;
    private boolean isVip = false;

    /**
     * The list is kept by reference, so the caller refills it and notifies.
     */
    public MusicListSearchAdapter(List<Work> workList) {
        this.workList = workList;
    }

    @Override
    public int getItemCount() {
        return workList.size();
    }

    @NonNull
    @Override
    public MusicListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        User user = (User) SPUtil.getObject(context, "userInfo");
        // isVip is refreshed only when a new holder is created, so rows bound from recycled
        // holders use the last value read.
        isVip = user != null && user.getIsVip();
        return new MusicListViewHolder(OnlineMusicSearchRecycleItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicListViewHolder holder, int position) {
        Work work = workList.get(position);
        OnlineMusicSearchRecycleItemBinding b = holder.binding;
        b.musicName.setText(work.getWorkName());
        b.musicAuthor.setText(work.getAuthorName());
        // Shows "已下载" once the work is downloaded; otherwise it shows the total size converted to
        // MB by Utils, with an M suffix.
        b.musicSize.setText(work.getIsDownload() == 1 ? "已下载" : Utils.convertSizeToMb(work.getSumOfALlFileSize()) + "M");
        // A null video time is shown as 0 seconds.
        b.musicTime.setText("时长：" + Utils.convertSecondToFormat(work.getVideoTime() == null ? 0 : work.getVideoTime()));
        // The flag's rule differs from canPlay: a VIP sees the free flag only when the work has a
        // card name, while canPlay accepts any VIP.
        if (work.getIsFree() == 1L || work.getUseFlag() == 1 || work.getIsBuy() == 1L || (isVip && work.getCardName() != null)) {
            b.musicMoneyFlag.setImageResource(R.mipmap.free_flag);
        } else {
            b.musicMoneyFlag.setImageResource(R.mipmap.no_free_flag);
        }
        // The row area and the play button both open the work.
        b.rlPlay.setOnClickListener(v -> openWork(work));
        b.playBtn.setOnClickListener(v -> openWork(work));
        b.download.setOnClickListener(v -> {
            if (!canPlay(work)) {
                ToastUtils.getInstance().showShort("只有会员或购买才可下载");
                return;
            }
            // The callback marks the work object itself and redraws by the holder's current
            // position, so the row that is redrawn is the one now showing this work.
            DownUtil.requestPermission(context, work, MusicTeachApplication.getDatabase(), () -> {
                work.setIsDownload(1);
                notifyItemChanged(holder.getAdapterPosition());
            });
        });
    }

    private boolean canPlay(Work work) {
        return work.getIsFree() == 1L || work.getUseFlag() == 1 || work.getIsBuy() == 1L || isVip;
    }

    /**
     * Video and audio open the player with the whole list; a document opens by its file extension.
     */
    private void openWork(Work work) {
        // A work without a type does nothing when tapped.
        if (work.getWorkType() == null) {
            return;
        }
        Intent intent;
        Bundle bundle = new Bundle();
        bundle.putSerializable("work", work);
        // Video and audio go to PlayVideoActivity with the whole list, plus canPlay and the pay
        // type as extras.
        if (work.getWorkType() == Constant.typeVideo || work.getWorkType() == Constant.typeAudio) {
            intent = new Intent(context, PlayVideoActivity.class);
            bundle.putSerializable("workList", (Serializable) workList);
            bundle.putInt("platformType", 0);
            bundle.putBoolean("canPlay", canPlay(work));
            bundle.putInt("payType", work.getPayType());
        } else {
            bundle.putString("url", work.getVideoUrl());
            bundle.putString("title", work.getWorkName());
            bundle.putInt("webViewType", 2);
            // The viewer is picked by comparing the extension exactly as FileUtil returns it: pdf,
            // doc or docx, jpg or png; anything else opens the URL with ACTION_VIEW in a new task.
            String extension = FileUtil.getFileExtension(work.getVideoUrl());
            if (extension.equals("pdf")) {
                intent = new Intent(context, PdfViewActivity.class);
            } else if (extension.equals("doc") || extension.equals("docx")) {
                intent = new Intent(context, WebViewActivity.class);
            } else if (extension.equals("jpg") || extension.equals("png")) {
                intent = new Intent(context, ImageViewActivity.class);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(work.getVideoUrl()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        // The same bundle goes onto every intent, including the ACTION_VIEW one.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static class MusicListViewHolder extends RecyclerView.ViewHolder {
        private final OnlineMusicSearchRecycleItemBinding binding;

        public MusicListViewHolder(OnlineMusicSearchRecycleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
