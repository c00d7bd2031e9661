/*
 * Draws a row of tab buttons from MainTabButton entries and keeps one selected position. The
 * selected tab gets an opaque background, black text and its selected icon. The others get a
 * transparent background, white text and their unselected icon. A click moves the selection,
 * redraws the old and new tabs, then reports the position to the OnButtonClickListener.
 */
package com.example.musicteaching.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.bean.MainTabButton;

import java.util.List;

import description.UpnpHelper;

public class MainTabButtonAdapter extends RecyclerView.Adapter<MainTabButtonAdapter.ButtonViewHolder> {
    private List<MainTabButton> buttonList;
    private Context context;
    /**
     * Sized to the button list once at construction; later changes to the list do not resize it.
     */
    private boolean[] isSelectedArray;
    private OnButtonClickListener buttonClickListener;

    public MainTabButtonAdapter(List<MainTabButton> buttonList,OnButtonClickListener listener) {
        this.buttonList = buttonList;
        this.buttonClickListener = listener;
        this.isSelectedArray = new boolean[buttonList.size()];
        // Field initializers run before the constructor body, so the -1 initializer below is
        // overwritten and tab 0 starts selected.
        selectedPosition = 0;
    }

    private int selectedPosition = -1;

    /**
     * Only stores the position and redraws no row, so the caller must notify the adapter for the
     * change to show.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;

    }

    @Override
    public int getItemCount() {
        return buttonList.size();
    }

    @Override
    public void onBindViewHolder(MainTabButtonAdapter.ButtonViewHolder holder, int position) {
        MainTabButton mainTabButton = buttonList.get(position);
        holder.textView.setText(mainTabButton.getTabName());

        if (selectedPosition == position) {
            // Alpha 255 makes the row background fully opaque and 0 makes it fully transparent.
            // setColorFilter(null) runs only on this selected branch.
            holder.btnLinearLayout.getBackground().setAlpha(255);
            holder.imageView.setColorFilter(null);
            holder.textView.setTextColor(Color.BLACK); // 设置文本颜色为黑色
            holder.imageView.setImageResource(mainTabButton.getSelectImage());
        } else {
            holder.btnLinearLayout.getBackground().setAlpha(0);
            holder.textView.setTextColor(Color.WHITE); // 设置文本颜色为白色
            holder.imageView.setImageResource(mainTabButton.getUnSelectImage());
        }
    }

    @Override
    public MainTabButtonAdapter.ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UpnpHelper.inflateView(parent, R.layout.tab_button_item,
                parent, false);
        context = view.getContext();
        MainTabButtonAdapter.ButtonViewHolder itemViewHolder = new MainTabButtonAdapter.ButtonViewHolder(view);
        return itemViewHolder;
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout btnLinearLayout;
        private ImageView imageView;
        private TextView textView;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            btnLinearLayout = itemView.findViewById(R.id.button_item);
            imageView = itemView.findViewById(R.id.tab_img);
            textView = itemView.findViewById(R.id.tab_title);

            btnLinearLayout.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or is not yet bound to a
            // position; such clicks are ignored.
            if (position != RecyclerView.NO_POSITION) {
                int previousSelectedPosition = selectedPosition;
                selectedPosition = position;
                // Example: with tab 0 selected, a click on tab 2 redraws 0 and 2 and reports 2.
                // Clicking the selected tab again redraws it and still reports it.
                if (previousSelectedPosition != -1) {
                    notifyItemChanged(previousSelectedPosition); // 更新之前被选中的LinearLayout的颜色
                }
                notifyItemChanged(selectedPosition); // 更新当前点击的LinearLayout的颜色
                buttonClickListener.onButtonClicked(position);
            }
        }

    }

    public interface OnButtonClickListener {
        void onButtonClicked(int position);
    }
}
