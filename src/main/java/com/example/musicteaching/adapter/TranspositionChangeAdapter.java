/*
 * Shows a row of transposition buttons, and draws items whose isChoose flag is 1 as selected. When
 * isOld is 0, a click sets isChoose to 1 on the clicked item and 0 on every other item, redraws
 * the whole list, then reports the position. With any other isOld value, rows ignore clicks. The
 * selection state lives in the TranspositionBtn objects, so the caller's list is changed in place
 * and keeps that state.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.bean.TranspositionBtn;

import java.util.List;

public class TranspositionChangeAdapter extends RecyclerView.Adapter<TranspositionChangeAdapter.TranspositionViewHolder> {
    private List<TranspositionBtn> tranList;
    private Context context;

    private OnItemClickListener onItemClickListener;

    private int isOld;

    public TranspositionChangeAdapter(List<TranspositionBtn> tranList, OnItemClickListener onItemClickListener, int isOld) {
        this.tranList = tranList;
        this.onItemClickListener = onItemClickListener;
        this.isOld = isOld;
    }



    public int getIsOld() {
        return isOld;
    }

    @Override
    public int getItemCount() {
        return tranList.size();
    }

    @Override
    public void onBindViewHolder(TranspositionViewHolder holder, final int position) {
        TranspositionBtn tc = tranList.get(position);
        holder.btnName.setText(tc.getBtnName());
        // Only a flag of exactly 1 counts as chosen. 0 or any other value shows the grey
        // unselected style.
        if (tc.getIsChoose() == 1){
            holder.btnName.setTextColor(context.getColor(R.color.white));
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.music_list_tab_blue));
        } else {
            holder.btnName.setTextColor(context.getColor(R.color.font_grey_unselect));
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.btn_bg_unselect));
        }
        if (this.isOld == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks the whole list so that exactly the clicked item is left chosen. For
                    // example, clicking 2 in a list of 4 leaves the flags 0,0,1,0.
                    for (int i = 0 ; i < tranList.size() ; i ++) {
                        if (i == position) {
                            tranList.get(i).setIsChoose(1);
                        } else {
                            tranList.get(i).setIsChoose(0);
                        }
                    }
                    // A full redraw is needed because the previously chosen item could be anywhere
                    // in the list. It runs before the callback, so the listener sees the updated
                    // flags.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        } else {
            // Clearing the listener stops a recycled row from keeping a handler set while isOld
            // was 0.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public TranspositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_transpostion_item, parent, false);
        // Captured here for the color lookups during binding. A holder is always created before it
        // is bound.
        context = view.getContext();
        return new TranspositionViewHolder(view);
    }

    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class TranspositionViewHolder extends RecyclerView.ViewHolder  {
        private TextView btnName;
        private LinearLayout bg;
        public TranspositionViewHolder(View itemView) {
            super(itemView);
            btnName = itemView.findViewById(R.id.transposition_name);
            bg = itemView.findViewById(R.id.btn_bg);
        }
    }
}
