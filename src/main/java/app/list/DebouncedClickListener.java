package app.list;

import adapter.BindingAdapter$BindingViewHolder$ClickAction;

import android.view.View;

import core.Unit;

import callback.ViewAction;

/**
 * The action runs only when more than intervalMillis has passed since the last accepted click.
 * Dropped clicks do not restart the wait.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public long lastClickTime;
    public ViewAction<? super View, Unit> action;

    public DebouncedClickListener(long intervalMillis, BindingAdapter$BindingViewHolder$ClickAction action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // With a 500 ms interval, clicks at 1000, 1400 and 1600 run, are dropped and run again
        // (1600 − 1000 = 600).
        if (currentTimeMillis - this.lastClickTime > this.intervalMillis) {
            this.lastClickTime = currentTimeMillis;
            this.action.invoke(view);
        }
    }
}
