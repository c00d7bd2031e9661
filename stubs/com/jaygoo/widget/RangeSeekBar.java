/*
 * Stand-in for com.jaygoo.widget.RangeSeekBar (a range slider of a library no registry serves).
 * Only what the app calls: setRange, setValue (one value for a progress bar, two for a range) and
 * setOnRangeChangedListener. It draws a track with two thumbs (one after setValue(float)); a drag
 * moves the thumb nearer to the finger and reports to the listener.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private float minValue = 0;
    private float maxValue = 100;
    private float leftValue = 0;
    private float rightValue = 100;
    /** True after setValue(float): one thumb, the bar shows a single value. */
    private boolean single = false;
    private boolean draggingLeft = true;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Thumb radius and track height are fixed here, and the attributes are only passed to
        // View. The library's RangeSeekBar reads its mode, range, colors and sizes from its own
        // rsb_ XML attributes.
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 8 * density;
        trackHeight = 3 * density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the range; the values are moved into it. */
    public void setRange(float min, float max) {
        minValue = min;
        maxValue = max;
        leftValue = clamp(leftValue, min, max);
        rightValue = clamp(rightValue, leftValue, max);
        invalidate();
    }

    /** A single value (one thumb). */
    public void setValue(float value) {
        single = true;
        leftValue = clamp(value, minValue, maxValue);
        rightValue = maxValue;
        changed(false);
    }

    /** The two ends of the range. */
    public void setValue(float left, float right) {
        single = false;
        leftValue = clamp(left, minValue, maxValue);
        rightValue = clamp(right, leftValue, maxValue);
        changed(false);
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, fromUser);
        }
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private float toX(float value) {
        float span = maxValue - minValue;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        return getPaddingLeft() + thumbRadius + (span == 0 ? 0 : (value - minValue) / span * width);
    }

    private float toValue(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        float fraction = width <= 0 ? 0 : (x - getPaddingLeft() - thumbRadius) / width;
        return minValue + clamp(fraction, 0, 1) * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float start = toX(minValue);
        float end = toX(maxValue);
        float left = toX(leftValue);
        float right = toX(rightValue);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(start, cy - trackHeight / 2, end, cy + trackHeight / 2, paint);
        paint.setColor(0xFF3F8CFF);
        if (single) {
            canvas.drawRect(start, cy - trackHeight / 2, left, cy + trackHeight / 2, paint);
        } else {
            canvas.drawRect(left, cy - trackHeight / 2, right, cy + trackHeight / 2, paint);
        }
        drawThumb(canvas, left, cy);
        if (!single) {
            drawThumb(canvas, right, cy);
        }
    }

    private void drawThumb(Canvas canvas, float x, float cy) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, cy, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(x, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - toX(leftValue));
                float toRight = Math.abs(x - toX(rightValue));
                // on thumbs that lie together, a touch right of them takes the right one
                draggingLeft = single || toLeft < toRight || (toLeft == toRight && x <= toX(leftValue));
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
                moveThumb(x);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = toValue(x);
        if (draggingLeft) {
            leftValue = single ? value : Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        changed(true);
    }
}
