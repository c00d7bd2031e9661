/*
 * Binds a list of VipBeanPay entries to cards that show an image resource and a name.
 * onCreateViewHolder always inflates the same layout and wraps it in a MusicListViewHolder, and
 * onBindViewHolder casts the generic holder back to reach those views.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.activity.VipBeanPay;

import java.util.List;

public class NewVipMusicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VipBeanPay> workList;

    private Context context;

    public NewVipMusicListAdapter(List<VipBeanPay> workList) {
        this.workList = workList;
    }

    @Override
    public int getItemCount() {
        return workList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VipBeanPay work = workList.get(position);
        // The cast holds because onCreateViewHolder creates only MusicListViewHolder instances.
        MusicListViewHolder viewHolder = (MusicListViewHolder)holder;
        // getPic is used as a drawable resource id, so it has to name an app resource. The field
        // called musicName holds the cover ImageView.
        viewHolder.musicName.setImageResource(work.getPic());
        viewHolder.music_desc.setText(work.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_vip_recycle_item, parent, false);
        return new MusicListViewHolder(view);
    }

    public class MusicListViewHolder extends RecyclerView.ViewHolder{
        private ImageView musicName;
        private TextView music_desc;

        public MusicListViewHolder(View itemView){
            super(itemView);
            musicName = itemView.findViewById(R.id.music_cover);
            music_desc = itemView.findViewById(R.id.music_text);
        }
    }
}
