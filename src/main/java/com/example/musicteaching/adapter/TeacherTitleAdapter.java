/*
 * Shows teacher type titles, one TextView per Author with its teacher type name. When isOld is 0,
 * tapping a row reports its position to the OnItemClickListener; with any other value, rows do not
 * respond to clicks. The flag is read only during binding, so rows reflect a setIsOld call only
 * after they are rebound.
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
import com.example.musicteaching.bean.Author;

import java.util.List;

public class TeacherTitleAdapter extends RecyclerView.Adapter<TeacherTitleAdapter.TranspositionViewHolder> {
    private List<Author> tranList;
    private Context context;

    private OnItemClickListener onItemClickListener;

    private int isOld;

    public TeacherTitleAdapter(List<Author> tranList, OnItemClickListener onItemClickListener) {
        this.tranList = tranList;
        this.onItemClickListener = onItemClickListener;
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
        Author tc = tranList.get(position);
        holder.btnName.setText(tc.getTeacherTypeName());
        // The listener is set or cleared on every bind, so a recycled row never keeps a handler
        // from an earlier state. The position is the bind-time index captured through the final
        // parameter. If items move without a rebind, the old index is reported.
        if (this.isOld == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener given to the constructor may be null, and clicks are then
                    // dropped.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public TranspositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_title, parent, false);
        context = view.getContext();
        return new TranspositionViewHolder(view);
    }

    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class TranspositionViewHolder extends RecyclerView.ViewHolder {
        private TextView btnName;
        private LinearLayout bg;

        public TranspositionViewHolder(View itemView) {
            super(itemView);
            btnName = itemView.findViewById(R.id.item_tv_teacher_title);
        }
    }
}
