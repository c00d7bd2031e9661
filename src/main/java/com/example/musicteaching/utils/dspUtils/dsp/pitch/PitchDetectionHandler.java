package com.example.musicteaching.utils.dspUtils.dsp.pitch;

import com.example.musicteaching.utils.dspUtils.dsp.AudioEvent;

/**
 * Receives the pitch PitchProcessor found in each frame, on the thread that runs the dispatcher.
 */
public interface PitchDetectionHandler {
    void handlePitch(PitchDetectionResult result, AudioEvent e);
}
