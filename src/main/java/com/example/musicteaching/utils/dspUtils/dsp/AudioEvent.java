package com.example.musicteaching.utils.dspUtils.dsp;

/**
 * One frame of mono audio, samples scaled to -1..1, as AudioDispatcher hands it to its processors.
 */
public class AudioEvent {
    private final float[] floatBuffer;

    public AudioEvent(float[] floatBuffer) {
        this.floatBuffer = floatBuffer;
    }

    public float[] getFloatBuffer() {
        return floatBuffer;
    }
}
