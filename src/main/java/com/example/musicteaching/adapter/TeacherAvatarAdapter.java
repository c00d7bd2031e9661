/*
 * Shows teacher avatars with names. Each avatar is loaded through GlideUtils as a circle with a
 * white border of width 2. Tapping an avatar opens TeacherMusicActivity and puts the row's Author
 * in the extras under the key "author", which requires Author to be Serializable. The context used
 * for loading and for starting the activity is captured when a view holder is created.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.activity.TeacherMusicActivity;
import com.example.musicteaching.bean.Author;
import com.example.musicteaching.utils.GlideUtils;

import java.util.List;

public class TeacherAvatarAdapter extends
        RecyclerView.Adapter<TeacherAvatarAdapter.AvatarViewHolder> {
    private List<Author> authorList;

    private Context context;

    public TeacherAvatarAdapter(List<Author> authorList) {
        this.authorList = authorList;
    }

    @Override
    public int getItemCount() {
        return authorList.size();
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, int position) {
        Author author = authorList.get(position);
        holder.teacherNameView.setText(author.getAuthorName());
        GlideUtils.loadCircleWithBorderImage(context, author.getAvatarGlobalUrl(), holder.avatarImageView, 2, Color.WHITE);
        // A new listener is set on every bind and replaces the one from the row this holder showed
        // before. A click therefore always opens the author currently shown.
        holder.avatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("author" ,author);
                Intent intent = new Intent(context, TeacherMusicActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_teacher_recycle_item, parent, false);
        // RecyclerView creates a holder before binding it, so context is set before
        // onBindViewHolder uses it. This is the inflated view's context, and startActivity is
        // called on it.
        context = view.getContext();
        return new AvatarViewHolder(view);
    }

    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImageView;
        private TextView teacherNameView;

        public AvatarViewHolder(View itemView) {
            super(itemView);

            avatarImageView = itemView.findViewById(R.id.teacher_avatar);
            teacherNameView = itemView.findViewById(R.id.teacher_name);
        }
    }
}
