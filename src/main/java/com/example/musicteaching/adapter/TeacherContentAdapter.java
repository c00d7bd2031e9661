/*
 * Lists teacher cards with avatar, name, company and post, all taken from one Author per row.
 * Tapping the card's container layout starts TeacherMusicActivity with that Author under the
 * "author" extra key. GlideUtils loads the avatar as a circle with a white border of width 2,
 * using the context captured in onCreateViewHolder.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.activity.TeacherMusicActivity;
import com.example.musicteaching.bean.Author;
import com.example.musicteaching.utils.GlideUtils;

import java.util.List;

public class TeacherContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Author> tranList;
    private Context context;

    private OnItemClickListener onItemClickListener;

    private int isOld;

    public TeacherContentAdapter(List<Author> tranList, OnItemClickListener onItemClickListener) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // tc is effectively final, so the click listener below captures the Author bound now.
        // Rebinding a recycled holder replaces the listener with one for the new author.
        Author tc = tranList.get(position);
        TranspositionViewHolder viewHolder = (TranspositionViewHolder) holder;
        viewHolder.btnName.setText(tc.getAuthorName());
        GlideUtils.loadCircleWithBorderImage(context, tc.getAvatarGlobalUrl(), viewHolder.ivHead, 2, Color.WHITE);
        viewHolder.tcCompany.setText(tc.getCompanyName());
        viewHolder.tcInfo.setText(tc.getPost());
        viewHolder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("author" ,tc);
                Intent intent = new Intent(context, TeacherMusicActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The method returns the concrete holder type, which a covariant override allows.
     * onBindViewHolder casts back to this type, and the cast holds because it is the only holder
     * type created.
     */
    @Override
    public TranspositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_content, parent, false);
        // Saved for the image loader and for starting the activity in later binds. A holder is
        // always created before it is bound, so the field is set by then.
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
        private LinearLayout llKnowMore;
        private ImageView ivHead;
        private TextView tcInfo;
        private TextView tcCompany;
        private LinearLayout bg;

        /**
         * Each child is looked up once by id. bg is the container that receives the card's click
         * listener.
         */
        public TranspositionViewHolder(View itemView) {
            super(itemView);
            btnName = itemView.findViewById(R.id.tv_item_tc_content_name);
            ivHead = itemView.findViewById(R.id.iv_tc_head);
            tcInfo = itemView.findViewById(R.id.item_tc_info);
            llKnowMore = itemView.findViewById(R.id.ll_know_more);
            tcCompany = itemView.findViewById(R.id.item_company);
            bg = itemView.findViewById(R.id.ll_teacher_cn);
        }
    }
}
