/*
 * Stand-in for BRV's BindingAdapter (com.drake.brv, a RecyclerView adapter library no registry serves).
 * Only what app/list uses: the header models with their count, and the model bound to a holder.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {
    // header models, shown before the items
    public List<Object> headers = new ArrayList<>();

    public int getHeaderCount() {
        return headers.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        // the model bound to this holder, null before binding
        public Object _data;

        public BindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
