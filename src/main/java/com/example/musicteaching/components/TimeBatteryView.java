/*
 * Draws a time string and a battery icon side by side, centred horizontally and vertically in the
 * view. setTimeBatteryInfo stores the text, chooses and scales an icon for the level, then
 * invalidates, which triggers onDraw to measure the text and place both pieces.
 */
package com.example.musicteaching.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.example.musicteaching.R;

import androidx.core.content.res.ResourcesCompat;

public class TimeBatteryView extends View {

    private String currentTime;
    private int batteryLevel;
    private Bitmap batteryBitmap;

    public TimeBatteryView(Context context) {
        super(context);
        init();
    }

    public TimeBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Maps the level to one of four icons: 75 or more gives battery_100, 50–74 battery_75, 25–49
     * battery_50, and anything lower, including negatives, battery_25; for example, 60 gives
     * battery_75.
     */
    private Bitmap getBatteryBitmapByLevel(int batteryLevel) {
        int resId = R.mipmap.battery_25;
        if (batteryLevel >= 75) {
            resId = R.mipmap.battery_100;
        } else if (batteryLevel >= 50) {
            resId = R.mipmap.battery_75;
        } else if (batteryLevel >= 25) {
            resId = R.mipmap.battery_50;
        }

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();
        // Keeps the aspect ratio when scaling to dp_15 wide; a 40×20 image with dp_15 at 45px
        // becomes 45×22, since 45 × 0.5 = 22.5 truncates to 22.
        double ratio = oldHeight / (double) oldWidth;

        getResources().getDimension(R.dimen.dp_15);
        int dimen2 = (int) getResources().getDimension(R.dimen.dp_15);
        return Bitmap.createScaledBitmap(bitmap, dimen2, (int) (dimen2 * ratio), true);
    }

    /**
     * With an empty time and no icon, onDraw draws no visible text and skips the bitmap until
     * setTimeBatteryInfo is called.
     */
    private void init() {
        currentTime = "";
        batteryLevel = 0;
        batteryBitmap = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getWidth();
        int measuredHeight = getHeight();

        float dimension = getResources().getDimension(R.dimen.sp_11);
        Paint paint = new Paint();
        paint.setTextSize(dimension);
        paint.setTypeface(Typeface.create(ResourcesCompat.getFont(getContext(), R.font.pingfang_simplified_medium_bold), Typeface.BOLD));
        paint.setColor(getResources().getColor(R.color.font_black));
        paint.setAntiAlias(true);

        float timeWidth = paint.measureText(currentTime);
        // With no icon, the width counts as 0, so only the text and the gap are centred.
        float batteryWidth = null != batteryBitmap ? batteryBitmap.getWidth() : 0;
        float dimen_24 = getResources().getDimension(R.dimen.dp_24);

        // Centres a block as wide as the time, the battery icon width and the dp_24 gap.
        float startX = ((measuredWidth - timeWidth - batteryWidth - dimen_24) / 2);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // FontMetrics.top is negative, so this centres the text box vertically; with height 60,
        // top −30 and bottom 8, the baseline is (60 − 8 + 30) / 2 = 41.
        float baseline = (measuredHeight - fontMetrics.bottom - fontMetrics.top) / 2;

        canvas.drawText(currentTime, startX, baseline, paint);
        if (null != batteryBitmap) {
            // Integer division happens before the float conversion, so an odd gap rounds down; 45
            // − 22 = 23 gives 11.
            float y = (measuredHeight - batteryBitmap.getHeight()) / 2;
            // The icon starts after the text plus the dp_24 gap.
            canvas.drawBitmap(batteryBitmap, startX + timeWidth + dimen_24, y, null);
        }
    }

    /**
     * Decodes and scales a new bitmap on every call, even when the level is unchanged.
     */
    public void setTimeBatteryInfo(String currentTime, int batteryLevel) {
        this.currentTime = currentTime;
        this.batteryLevel = batteryLevel;
        this.batteryBitmap = getBatteryBitmapByLevel(this.batteryLevel);
        invalidate();
    }
}
