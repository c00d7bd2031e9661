/*
 * Wraps a pitch list and an audio path so VideoUtils.runPitchAnalysis can run on another thread
 * and fill that list with detected pitches.
 */
package com.example.musicteaching.utils;

import java.util.ArrayList;
import java.util.List;

public final class PitchAnalysisRunnable implements Runnable {
    public final List pitchValues;
    public final String audioPath;


    public PitchAnalysisRunnable(ArrayList pitchValues, String audioPath) {
        this.pitchValues = pitchValues;
        this.audioPath = audioPath;
    }
    @Override
    public final void run() {
        VideoUtils.runPitchAnalysis(this.pitchValues, this.audioPath);
    }
}
