/*
 * onCreate builds an AudioDispatcher over the work's video url, attaches an FFT_YIN pitch
 * processor and runs the dispatcher on a new thread. Each pitch is turned into a PitchDifference
 * on that thread and posted to the main looper. isFinish is volatile because both threads read it,
 * and every posted action checks it again on delivery. callbacks is used without a null check, so
 * setTaskCallbacks must be called before the first result is posted.
 */
package com.example.musicteaching.utils.dspUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.example.musicteaching.bean.Work;
import com.example.musicteaching.utils.dspUtils.dsp.AudioDispatcher;
import com.example.musicteaching.utils.dspUtils.dsp.io.android.AudioDispatcherFactory;
import com.example.musicteaching.utils.dspUtils.dsp.pitch.PitchProcessor;

/**
 * Headless fragment that listens to a work's audio (its video, decoded by ffmpeg) once it is
 * added. On the main thread each detected note goes to TaskCallbacks.onProgressUpdate, and
 * onResult follows when the audio has ended. setIsFinish(true) stops listening and reporting.
 */
public class ListenerFragment extends Fragment {
    /**
     * Windows of 4096 samples with 3072 overlapping start every 1024 samples, which is about 23 ms
     * at 44100 Hz.
     */
    private static final int SAMPLE_RATE = 44100;
    private static final int BUFFER_SIZE = 4096;
    private static final int OVERLAP = 3072;

    public interface TaskCallbacks {
        void onProgressUpdate(PitchDifference pitchDifference);

        void onResult();
    }

    private final Work work;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TaskCallbacks callbacks;
    private AudioDispatcher dispatcher;
    private volatile boolean isFinish = false;

    /**
     * Leaves work null, so onCreate starts no listening.
     */
    public ListenerFragment() {
        this(null);
    }

    public ListenerFragment(Work work) {
        this.work = work;
    }

    public void setTaskCallbacks(TaskCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
        // Stopping ends the dispatcher's loop so that run returns. isFinish is already true by
        // then, so the onResult post that follows is skipped.
        if (isFinish && dispatcher != null) {
            dispatcher.stop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (work == null) {
            return;
        }
        dispatcher = AudioDispatcherFactory.fromPipe(work.getVideoUrl(), SAMPLE_RATE, BUFFER_SIZE, OVERLAP);
        dispatcher.addAudioProcessor(new PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.FFT_YIN, SAMPLE_RATE, BUFFER_SIZE,
                (result, e) -> {
                    // A pitch of -1 means none was detected in that buffer, and such buffers
                    // report nothing.
                    if (result.getPitch() != -1) {
                        PitchDifference difference = PitchComparator.retrieveNote(result.getPitch());
                        // The check runs on the main thread when the action is delivered, so notes
                        // queued before setIsFinish(true) are dropped as well.
                        mainHandler.post(() -> {
                            if (!isFinish) {
                                callbacks.onProgressUpdate(difference);
                            }
                        });
                    }
                }));
        new Thread(() -> {
            // Blocks this worker thread until the audio ends or stop is called.
            dispatcher.run();
            mainHandler.post(() -> {
                if (!isFinish) {
                    callbacks.onResult();
                }
            });
        }).start();
    }
}
