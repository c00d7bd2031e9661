/*
 * Binds a list of Banner records to image rows inflated from home_banner_item, one row per list
 * element, and loads each image with GlideUtils.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.bean.Banner;
import com.example.musicteaching.common.Constant;
import com.example.musicteaching.utils.GlideUtils;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    private Context context;
    /**
     * Kept by reference, and getItemCount reads its size on each call, so changes to this list
     * show once the adapter is notified.
     */
    private List<Banner> bannerList;

    public BannerAdapter(Context context, List<Banner> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getItemCount() {
        return bannerList.size();
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // 设置图片等数据
        Banner banner = bannerList.get(position);
        // A null image path skips the load and leaves the ImageView as it was.
        if (banner.getImgUrl() != null) {
            // Image paths are relative and are appended to the server base (Constant.BASE_URL).
            GlideUtils.loadImage(context, new StringBuilder(Constant.BASE_URL)
                    .append(banner.getImgUrl()).toString(), holder.imageView);
        }
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局并创建ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row does not search the view tree again.
            imageView = itemView.findViewById(R.id.bannerImg);
        }
    }
}
