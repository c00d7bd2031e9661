/*
 * Shows a single image taken from a Work passed in the intent, with support for dragging, pinch
 * zoom and a double-tap reset. onCreate reads the serializable "work" extra and locks the screen
 * to portrait when getViewMethor() returns 1, then loads the image URL and the title. A touch
 * listener on the image moves the view itself by translation, clamped to the root's bounds, and
 * forwards each event to a ScaleGestureDetector and a GestureDetector. Those detectors' listeners
 * share scaleFactor and matrix: the scale listener multiplies the factor, and the double-tap
 * listener resets it to 1.
 */
package com.example.musicteaching.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.musicteaching.BaseActivity;
import com.example.musicteaching.R;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.databinding.ActivityImageViewBinding;
import com.example.musicteaching.utils.GlideUtils;

public class ImageViewActivity extends BaseActivity implements View.OnClickListener{
    public ImageView imageView;
    private TextView textView;

    public ImageView backBtn;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * The scale and double-tap listeners reuse this one matrix. setScale replaces its contents
     * each time, so it only ever holds a uniform scale.
     */
    private Matrix matrix = new Matrix();
    /**
     * Running zoom level, kept between 0.1 and 10 by onScale.
     */
    private float scaleFactor = 1.f;

    private Work work;

    private GestureDetector gestureDetector;

    public ActivityImageViewBinding binding;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras with a Work under "work"; the code reads
        // getViewMethor and the other fields without checking for null.
        work = (Work) extras.getSerializable("work");
        if (work.getViewMethor() == 1){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initView();
        initData();
        updateTimeAndBattery();
        registerTimeBatteryReceiver();
    }

    private void initData() {
        // getVideoUrl supplies the address of the image that is loaded here.
        GlideUtils.loadImage(this,work.getVideoUrl(),imageView);
        textView.setText(work.getWorkName());
    }

    private void initView() {
        imageView = binding.imageView;
        textView = binding.webTitle;
        backBtn = binding.backBtn;
        backBtn.setOnClickListener(this);
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureListener());
        gestureDetector = new GestureDetector(this,new GestureListener());

        imageView.setOnTouchListener(new View.OnTouchListener(){
            // Anchors for each gesture: the raw screen position and the view's translation, both
            // captured on ACTION_DOWN.
            private float lastTranslateX, lastTranslateY;
            private float startX, startY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the view moves under the finger,
                        // which would make view-relative coordinates shift.
                        startX = event.getRawX();
                        startY = event.getRawY();
                        lastTranslateX = v.getTranslationX();
                        lastTranslateY = v.getTranslationY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentX = event.getRawX();
                        float currentY = event.getRawY();
                        float dx = currentX - startX;
                        float dy = currentY - startY;
                        // The offset is measured from the down point, not from the previous move.
                        // For example, with a start translation of 100, a down at x 300 and a move
                        // to x 350, translateX becomes 150.
                        float translateX = lastTranslateX + dx;
                        float translateY = lastTranslateY + dy;
                        // 边界控制
                        int maxX = binding.getRoot().getWidth() - v.getWidth();
                        int maxY = binding.getRoot().getHeight() - v.getHeight();
                        // Clamped to the range 0 to max. With a root width of 1080 and a view
                        // width of 800, translateX stays between 0 and 280. If the view is wider
                        // than the root, max is negative and the result is pinned to 0.
                        translateX = Math.max(0, Math.min(translateX, maxX));
                        translateY = Math.max(0, Math.min(translateY, maxY));
                        v.setTranslationX(translateX);
                        v.setTranslationY(translateY);
                        break;
                    default:
                        break;
                }
                // 将事件传递给捏合缩放
                scaleGestureDetector.onTouchEvent(event);
                // 将事件传递给手势检测,双击复位事件
                gestureDetector.onTouchEvent(event);
                // Returning true consumes the gesture, so this listener and both detectors keep
                // receiving the MOVE and UP events.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.back_btn){
            finish();
        }
    }

    public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleGestureListener() {}

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is multiplied by each step's ratio, so steps of 2.0 and then 1.5 give
            // 3.0. The clamp on the next line keeps it within 0.1 to 10.
            scaleFactor *= detector.getScaleFactor();
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10.0f));
            matrix.setScale(scaleFactor, scaleFactor);
            imageView.setImageMatrix(matrix);
            return true;
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {}

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double tap resets only the zoom. Any drag translation already applied to the view
            // stays in place.
            scaleFactor = 1;
            matrix.setScale(scaleFactor, scaleFactor);
            imageView.setImageMatrix(matrix);
            return true;
        }
    }
}
