/*
 * Shows MusicTop items in a RecyclerView, with two row layouts chosen by each item's itemType.
 * Binding fills in the text, images and free flags, and a tap on any row goes to openItem.
 * openItem picks the screen by FixIconType and passes along the work mode, the title and, for
 * server categories, the homeId. The context is taken from the parent when holders are created and
 * is reused for image loading and for starting activities.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.activity.PosterActivity;
import com.example.musicteaching.activity.UploadMusicActivity;
import com.example.musicteaching.activity.WorkListActivity;
import com.example.musicteaching.bean.MusicTop;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.databinding.HomeMusicTopItemBinding;
import com.example.musicteaching.databinding.HomeMusicTopShareItemBinding;
import com.example.musicteaching.utils.GlideUtils;

import java.util.List;

/**
 * 首页的分类格子。服务器给出的分类打开该分类的作品列表；固定的格子按 FixIconType 区分：
 * 1 我要上传，2 用户资源，3 分享赚钱。itemType 2 的格子用两张图的布局。
 */
public class MusicTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MusicTop> musicTopList;
    private Context context;

    public MusicTopAdapter(List<MusicTop> musicTopList) {
        this.musicTopList = musicTopList;
    }

    @Override
    public int getItemCount() {
        return musicTopList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's itemType; only 2 gets the share layout, and every other
        // value gets the normal one.
        return musicTopList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 2) {
            return new ShareViewHolder(HomeMusicTopShareItemBinding.inflate(inflater, parent, false));
        }
        return new TopViewHolder(HomeMusicTopItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicTop musicTop = musicTopList.get(position);
        // The layout is chosen by the holder's class, which matches the view type that
        // onCreateViewHolder chose; share rows take their two flags from freeType and freeType2,
        // where 1 means free.
        if (holder instanceof ShareViewHolder) {
            HomeMusicTopShareItemBinding share = ((ShareViewHolder) holder).binding;
            share.homeMusicShareImg1.setImageResource(musicTop.getItemImg());
            share.homeMusicShareImg2.setImageResource(musicTop.getItemImg2());
            share.musicMoneyFlag1.setImageResource(musicTop.getFreeType() == 1 ? R.mipmap.free_flag : R.mipmap.no_free_flag);
            share.musicMoneyFlag2.setImageResource(musicTop.getFreeType2() == 1 ? R.mipmap.free_flag : R.mipmap.no_free_flag);
        } else {
            HomeMusicTopItemBinding top = ((TopViewHolder) holder).binding;
            top.homeMusicItemName.setText(musicTop.getHomeItemTypeName());
            // 固定的格子用本地图片，服务器的分类用它的图片地址
            if (musicTop.getFixIconType() != 0) {
                top.homeMusicImg.setImageResource(musicTop.getItemImg());
            } else {
                GlideUtils.loadImage(context, musicTop.getHomeItemTypeImgFromServer(), top.homeMusicImg);
            }
            top.homeMusicItemCount.setText(String.valueOf(musicTop.getItemCount()));
            // The count is hidden when it is zero or less.
            top.homeMusicItemCount.setVisibility(musicTop.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            // Calling equals on a boxed 1 avoids unboxing, so a null isFree shows the paid flag
            // instead of throwing.
            top.musicMoneyFlag.setImageResource(Long.valueOf(1L).equals(musicTop.getIsFree()) ? R.mipmap.free_flag : R.mipmap.no_free_flag);
        }
        // Share rows open by FixIconType too, like every other row.
        holder.itemView.setOnClickListener(v -> openItem(musicTop));
    }

    private void openItem(MusicTop musicTop) {
        Intent intent;
        Bundle bundle = new Bundle();
        switch (musicTop.getFixIconType()) {
            case 1: // 我要上传
                intent = new Intent(context, UploadMusicActivity.class);
                break;
            case 2: // 用户资源
                intent = new Intent(context, WorkListActivity.class);
                bundle.putInt("workMode", Constant.myMusicWork);
                bundle.putString("workTitle", musicTop.getHomeItemTypeName());
                break;
            case 3: // 分享赚钱
                intent = new Intent(context, PosterActivity.class);
                break;
            // Any value other than 1, 2 or 3, including 0, is treated as a server category.
            default: // 服务器的分类：WorkListActivity 按 homeId 取它的子项
                intent = new Intent(context, WorkListActivity.class);
                bundle.putInt("workMode", Constant.mainWork);
                bundle.putString("homeId", musicTop.getId());
                bundle.putString("workTitle", musicTop.getHomeItemTypeName());
                break;
        }
        // The bundle is empty for the upload and poster screens.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        private final HomeMusicTopItemBinding binding;

        public TopViewHolder(HomeMusicTopItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        private final HomeMusicTopShareItemBinding binding;

        public ShareViewHolder(HomeMusicTopShareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
