/*
 * Renders a history of music requests. Each row shows the work name, author, a play-form label, a
 * style label, the requesting user and the request time from one RequestMusicInfo. Two switches in
 * onBindViewHolder turn the numeric play-form and style codes into fixed labels. These labels are
 * literal strings, not resources. The list is kept by reference, so rows show whatever the list
 * holds when they are bound.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.bean.RequestMusicInfo;

import java.util.List;

public class RequestMusicAdapter extends RecyclerView.Adapter<RequestMusicAdapter.RequestMusicItemViewHolder> {

    private List<RequestMusicInfo> requestMusicInfoList;

    private Context context;

    public RequestMusicAdapter(List<RequestMusicInfo> requestMusicInfoList) {
        this.requestMusicInfoList = requestMusicInfoList;
    }

    @Override
    public int getItemCount() {
        return requestMusicInfoList.size();
    }

    @Override
    public void onBindViewHolder(RequestMusicItemViewHolder holder, int position) {
        RequestMusicInfo bean = requestMusicInfoList.get(position);
        holder.musicNameTv.setText(bean.getWorkName());
        holder.musicAuthorTv.setText(bean.getAuthorName());
        // Play form codes 0 to 4 have labels. Any other code clears the label, so text from a
        // previously bound item is never shown.
        switch ((int) bean.getPlayingForm()){
            case 0:
                holder.playTypeTv.setText("动态普");
                break;
            case 1:
                holder.playTypeTv.setText("伴奏");
                break;
            case 2:
                holder.playTypeTv.setText("示范");
                break;
            case 3:
                holder.playTypeTv.setText("技巧谱");
                break;
            case 4:
                holder.playTypeTv.setText("课程");
                break;
            default:
                holder.playTypeTv.setText("");
                break;
        }
        // Style codes 0 to 2 each have their own label. Every other code, including negative ones,
        // falls back to the catch-all label, so this text view is always overwritten. For example,
        // a code of 5 shows the catch-all label.
        switch ((int) bean.getPlayingStyle()){
            case 0:
                holder.musicTypeTv.setText("流行");
                break;
            case 1:
                holder.musicTypeTv.setText("动漫");
                break;
            case 2:
                holder.musicTypeTv.setText("影视");
                break;
            default:
                holder.musicTypeTv.setText("其他");
                break;
        }

        // Both fields are set on every bind, so a recycled row never keeps the previous request's
        // user or time.
        holder.requestUser.setText(bean.getUsername());
        holder.requestDateTv.setText(bean.getRequestTime());
    }

    @Override
    public RequestMusicItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_music_histroy_item, parent, false);
        context = view.getContext();
        return new RequestMusicItemViewHolder(view);
    }

    /**
     * Keeps references to the six text views so that binding does not search the layout again.
     */
    public class RequestMusicItemViewHolder extends RecyclerView.ViewHolder{
        private TextView musicNameTv, musicAuthorTv, playTypeTv, musicTypeTv, requestUser, requestDateTv;

        public RequestMusicItemViewHolder(View itemView){
            super(itemView);
            musicNameTv = itemView.findViewById(R.id.music_name);
            musicAuthorTv = itemView.findViewById(R.id.music_Author);
            playTypeTv = itemView.findViewById(R.id.play_type);
            musicTypeTv = itemView.findViewById(R.id.music_type);
            requestUser = itemView.findViewById(R.id.request_user);
            requestDateTv = itemView.findViewById(R.id.request_date);
        }
    }
}
