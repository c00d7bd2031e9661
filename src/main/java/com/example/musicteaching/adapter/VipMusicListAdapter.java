/*
 * Binds a list of Work items to rows that show the work name and the author name.
 * onCreateViewHolder always inflates the same layout and returns a MusicListViewHolder, and this
 * is what lets onBindViewHolder cast the generic holder back.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.bean.Work;

import java.util.List;

public class VipMusicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so changes to the caller's list appear after the adapter is notified.
     */
    private List<Work> workList;

    private Context context;

    public VipMusicListAdapter(List<Work> workList) {
        this.workList = workList;
    }

    @Override
    public int getItemCount() {
        return workList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Work work = workList.get(position);
        MusicListViewHolder viewHolder = (MusicListViewHolder)holder;
        viewHolder.musicName.setText(work.getWorkName());
        // The author name goes into the view called music_desc. Both texts are set on every bind,
        // so a recycled row shows only the current item.
        viewHolder.music_desc.setText(work.getAuthorName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_recycle_item, parent, false);
        return new MusicListViewHolder(view);
    }

    public class MusicListViewHolder extends RecyclerView.ViewHolder{
        private TextView musicName;
        private TextView music_desc;

        public MusicListViewHolder(View itemView){
            super(itemView);
            musicName = itemView.findViewById(R.id.music_name);
            music_desc = itemView.findViewById(R.id.music_desc);
        }
    }
}
