/*
 * Drives ItemTouchHelper for a list backed by BindingAdapter, taking each row's drag and swipe
 * directions from its bound data. During a swipe, only the row's child tagged "swipe" moves, not
 * the whole row, and clearView resets that child's offset once the gesture ends. A swipe must
 * cross the full row width to complete, and on completion only header rows are removed from the
 * adapter. Drag moves are never applied, since onMove always returns false.
 */
package app.list;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingAdapter;

import model.Positioned;

public final class SwipeCallback extends ItemTouchHelper.Callback {
    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // while swiping, only the view tagged "swipe" follows the finger
        if (actionState == 1) {
            View findViewWithTag = viewHolder.itemView.findViewWithTag("swipe");
            if (findViewWithTag != null) {
                findViewWithTag.setTranslationX(dX);
                return;
            }
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        BindingAdapter bindingAdapter;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof BindingAdapter) {
            bindingAdapter = (BindingAdapter) adapter;
        } else {
            bindingAdapter = null;
        }
        if (bindingAdapter == null) {
            // onMove needs the RecyclerView's adapter to be a BindingAdapter; any other adapter,
            // or none, throws.
            throw new NullPointerException("RecyclerView without BindingAdapter");
        }
        // both positions are looked up, but not used: nothing is moved, so this reports no move
        recyclerView.getChildLayoutPosition(viewHolder.itemView);
        recyclerView.getChildLayoutPosition(target.itemView);
        return false;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        // Rows without a BindingViewHolder, or with null data, get 0 flags and can be neither
        // dragged nor swiped.
        if (viewHolder instanceof BindingAdapter.BindingViewHolder) {
            Object _data = ((BindingAdapter.BindingViewHolder) viewHolder)._data;
            if (_data != null) {
                if (_data instanceof model.Countable) {
                    dragFlags = ((model.Countable) _data).getDragFlags();
                }
                if (_data instanceof Positioned) {
                    swipeFlags = ((Positioned) _data).getSwipeFlags();
                }
            }
        }
        // idle flags in the low byte, swipe flags from bit 8, drag flags from bit 16
        return (swipeFlags << 8) | ((swipeFlags | dragFlags) << 0) | (dragFlags << 16);
    }

    @Override
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // A threshold of 1.0 means the row must be swiped its full width before onSwiped runs.
        return 1.0f;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onChildDraw set the translation directly, so without this reset the view would keep its
        // offset when reused.
        View findViewWithTag = viewHolder.itemView.findViewWithTag("swipe");
        if (findViewWithTag != null) {
            findViewWithTag.setTranslationX(0.0f);
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        BindingAdapter bindingAdapter;
        RecyclerView.Adapter adapter = viewHolder.getBindingAdapter();
        if (adapter instanceof BindingAdapter) {
            bindingAdapter = (BindingAdapter) adapter;
        } else {
            bindingAdapter = null;
        }
        if (bindingAdapter == null) {
            // Adapters other than BindingAdapter are ignored here rather than throwing as in
            // onMove.
            return;
        }
        int layoutPosition = viewHolder.getLayoutPosition();
        // Only header rows are removed; swiping any other row leaves the adapter unchanged. With
        // no headers, the non-zero count check keeps a layout position of -1 from passing.
        if (layoutPosition < bindingAdapter.getHeaderCount() && bindingAdapter.getHeaderCount() != 0) {
            // Headers come first, so the layout position is also the index within headers.
            bindingAdapter.headers.remove(layoutPosition);
            bindingAdapter.notifyItemRemoved(layoutPosition);
        }
    }
}
