/*
 * Stand-in for the listener of the RangeSeekBar library (com.jaygoo.widget), which no registry
 * serves. Only the three callbacks the app implements.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** The values changed; isFromUser is true while a finger drags a thumb, false after setValue. */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /** A finger went down on the bar; isLeft tells which thumb it moves. */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /** The finger that moved a thumb was lifted. */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
