package app.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Vertical smooth scrolls end with the target view aligned to the top.
 */
public final class AnySnapScroller extends LinearSmoothScroller {
    public AnySnapScroller(Context context) {
        super(context);
    }

    @Override
    public final int getVerticalSnapPreference() {
        // snap the target view to the start of the list
        return -1;
    }
}
