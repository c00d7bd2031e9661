package com.example.musicteaching.utils.dspUtils.dsp.pitch;

public class PitchDetectionResult {
    private final float pitch;

    public PitchDetectionResult(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Pitch in Hz, or -1 when the frame has no clear pitch (silence, noise).
     */
    public float getPitch() {
        return pitch;
    }
}
