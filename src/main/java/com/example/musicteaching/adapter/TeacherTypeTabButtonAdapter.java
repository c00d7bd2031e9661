/*
 * Shows teacher category tabs from MainTabButton items and highlights one selected index, starting
 * with the first. A click on a tab moves the selection, rebinds the previous and new rows so only
 * they redraw, and passes the clicked index to the OnButtonClickListener. Binding reads
 * selectedPosition, so the highlight follows whatever value that field holds when a row is bound.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.bean.MainTabButton;

import java.util.List;

public class TeacherTypeTabButtonAdapter extends RecyclerView.Adapter<TeacherTypeTabButtonAdapter.ButtonViewHolder> {
    private List<MainTabButton> buttonList;
    /**
     * Index of the selected tab. -1 matches RecyclerView.NO_POSITION and means none, though the
     * constructor starts it at 0.
     */
    private int selectedPosition = -1;
    private boolean[] isSelectedArray;

    private OnButtonClickListener buttonClickListener;

    private Context context;

    public TeacherTypeTabButtonAdapter(List<MainTabButton> buttonList, OnButtonClickListener buttonClickListener) {
        this.buttonList = buttonList;
        this.buttonClickListener = buttonClickListener;
        this.isSelectedArray = new boolean[buttonList.size()];
        selectedPosition = 0;
    }

    @Override
    public int getItemCount() {
        return buttonList.size();
    }

    @Override
    public void onBindViewHolder(ButtonViewHolder holder, int position) {
        MainTabButton button = buttonList.get(position);
        holder.textView.setText(button.getTeacherItemTypeName());
        // The selected tab gets an opaque background (alpha 255) and black text; other tabs get a
        // hidden background (alpha 0) and white text. Both are set on every bind, so recycled rows
        // never show a stale highlight.
        if (selectedPosition == position) {
            holder.btnLinearLayout.getBackground().setAlpha(255);
            holder.textView.setTextColor(Color.BLACK);
        } else {
            holder.btnLinearLayout.getBackground().setAlpha(00);
            holder.textView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_type_tab_btn, parent, false);
        context = view.getContext();
        return new ButtonViewHolder(view);
    }



    public class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout btnLinearLayout;
        private TextView textView;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            btnLinearLayout = itemView.findViewById(R.id.teacher_type_btn_linear);
            textView = itemView.findViewById(R.id.tab_title);
            btnLinearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned while the item is being removed or before the layout catches
            // up, so such clicks are dropped.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                int previousSelectedPosition = selectedPosition;
                selectedPosition = position;

                // For example, if the selection is at 2 and tab 5 is tapped, previous is 2, so
                // rows 2 and 5 rebind. With no earlier selection (-1), only the new row is
                // redrawn.
                if (previousSelectedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previousSelectedPosition);
                }
                notifyItemChanged(selectedPosition);

                // The listener is called without a null check, so the constructor needs a non-null
                // one.
                buttonClickListener.onButtonClicked(position);
            }
        }
    }

    /**
     * Only stores the index, and rows pick it up the next time they are bound.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public interface OnButtonClickListener {
        void onButtonClicked(int position);
    }
}
