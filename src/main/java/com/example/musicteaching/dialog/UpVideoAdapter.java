/*
 * Supplies RecyclerView rows for a list of UpLoadVideoItem. The item count is read from the stored
 * list on each call, so the list must be non-null; each row is a view inflated from up_video_item
 * and wrapped in a BannerViewHolder.
 */
package com.example.musicteaching.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;

import java.util.List;

public class UpVideoAdapter extends RecyclerView.Adapter<UpVideoAdapter.BannerViewHolder> {
    private Context context;
    private List<UpLoadVideoItem> upLoadVideoItemList;

    public UpVideoAdapter(Context context, List<UpLoadVideoItem> upLoadVideoItemList) {
        this.context = context;
        this.upLoadVideoItemList = upLoadVideoItemList;
    }

    @Override
    public int getItemCount() {
        return upLoadVideoItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UpVideoAdapter.BannerViewHolder holder, int position) {
        UpLoadVideoItem upLoadVideoItem = upLoadVideoItemList.get(position);

    }

    @NonNull
    @Override
    public UpVideoAdapter.BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets layout params from the
        // RecyclerView, which adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.up_video_item, parent, false);
        return new UpVideoAdapter.BannerViewHolder(view);
    }

    /**
     * Holds only the item view; no child views are looked up.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
