package com.example.musicteaching.utils.dspUtils.dsp;

import com.example.musicteaching.utils.dspUtils.dsp.pitch.PitchProcessor;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads 16-bit little-endian mono PCM from a stream in frames of bufferSize samples, each frame
 * overlapping the one before by overlap samples, and hands every full frame to its processors.
 * run() returns when the stream ends or after stop().
 */
public class AudioDispatcher implements Runnable {
    private final DataInputStream stream;
    private final int bufferSize;
    private final int overlap;
    private final List<PitchProcessor> processors = new ArrayList<>();
    private volatile boolean stopped = false;

    public AudioDispatcher(InputStream stream, int bufferSize, int overlap) {
        this.stream = new DataInputStream(stream);
        this.bufferSize = bufferSize;
        this.overlap = overlap;
    }

    public void addAudioProcessor(PitchProcessor processor) {
        processors.add(processor);
    }

    public void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        float[] frame = new float[bufferSize];
        byte[] bytes = new byte[bufferSize * 2];
        int step = bufferSize - overlap;
        // The first frame is read whole; each later one keeps its last overlap samples and reads step new ones.
        int fresh = bufferSize;
        try {
            while (!stopped) {
                System.arraycopy(frame, step, frame, 0, bufferSize - fresh);
                stream.readFully(bytes, 0, fresh * 2);
                for (int i = 0; i < fresh; i++) {
                    short sample = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
                    frame[bufferSize - fresh + i] = sample / 32768f;
                }
                AudioEvent event = new AudioEvent(frame.clone());
                for (PitchProcessor processor : processors) {
                    processor.process(event);
                }
                fresh = step;
            }
        } catch (EOFException e) {
            // end of the audio: the last, partial frame is dropped
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
