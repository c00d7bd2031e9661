/*
 * Forwards a click to the action only if more than intervalMillis has passed since the last
 * forwarded click.
 */
package app.list;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public long lastClickTime;
    public Function1<? super View, Unit> action;

    public DebouncedClickListener(long intervalMillis, Function1<? super View, Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Dropped clicks keep lastClickTime, so with 500, clicks at 1000, 1400 and 1600 run only
        // at 1000 and 1600.
        if (currentTimeMillis - this.lastClickTime > this.intervalMillis) {
            this.lastClickTime = currentTimeMillis;
            this.action.invoke(view);
        }
    }
}
