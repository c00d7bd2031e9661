/*
 * Shows a row of tab buttons, one per WorkType, and highlights the button at the selected index.
 * Each label is the work type name when type is 1 and the homework type name for any other type. A
 * click on a button stores the new index, rebinds the old and new rows so the highlight moves,
 * then reports the index to the OnButtonClickListener.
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
import com.example.musicteaching.bean.WorkType;

import java.util.List;

public class MusicTypeAdapter extends RecyclerView.Adapter<MusicTypeAdapter.ButtonViewHolder> {
    private List<WorkType> buttonList;
    /**
     * Index of the highlighted button. -1 equals RecyclerView.NO_POSITION and means none, but the
     * constructor sets it to 0, so the first item starts highlighted.
     */
    private int selectedPosition = -1;
    private boolean[] isSelectedArray;

    private int type;
    private OnButtonClickListener buttonClickListener;

    private Context context;

    /**
     * The listener must be non-null, because onClick calls it without a check.
     */
    public MusicTypeAdapter(List<WorkType> buttonList, int type, OnButtonClickListener buttonClickListener) {
        this.buttonList = buttonList;
        this.type = type;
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
        WorkType button = buttonList.get(position);
        if (this.type == 1){
            holder.textView.setText(button.getWorkTypeName());
        } else {
            holder.textView.setText(button.getHomeWorkTypeName());
        }
        // The selected row gets an opaque background (alpha 255) and black text; other rows get a
        // transparent background (alpha 0) and white text. Both branches set every property, so a
        // recycled view never keeps another row's look.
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
            // getAdapterPosition returns NO_POSITION while the item is being removed or a layout
            // is pending, so the click is ignored then.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Rebinding only the previous and the new index moves the highlight without
                // redrawing the whole list. For example, moving from 0 to 3 rebinds rows 0 and 3.
                int previousSelectedPosition = selectedPosition;
                selectedPosition = position;

                // When nothing was selected before (-1), there is no old row to redraw.
                if (previousSelectedPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previousSelectedPosition);
                }
                notifyItemChanged(selectedPosition);

                buttonClickListener.onButtonClicked(position);
            }
        }
    }

    /**
     * Stores the index without notifying the adapter, so rows show the change the next time they
     * are bound.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public interface OnButtonClickListener {
        void onButtonClicked(int position);
    }
}
