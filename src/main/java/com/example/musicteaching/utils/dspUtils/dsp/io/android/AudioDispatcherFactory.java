package com.example.musicteaching.utils.dspUtils.dsp.io.android;

import com.example.musicteaching.utils.dspUtils.dsp.AudioDispatcher;

import java.io.IOException;
import java.io.UncheckedIOException;

public class AudioDispatcherFactory {
    /**
     * Decodes the audio of a file or URL with ffmpeg (see AndroidFFMPEGLocator) to mono 16-bit PCM
     * at the given rate and reads it from ffmpeg's output pipe.
     */
    public static AudioDispatcher fromPipe(String source, int targetSampleRate, int audioBufferSize, int bufferOverlap) {
        try {
            Process process = new ProcessBuilder(AndroidFFMPEGLocator.getFFMPEGBinary(), "-nostdin", "-loglevel", "error",
                    "-i", source, "-vn", "-ac", "1", "-ar", String.valueOf(targetSampleRate), "-f", "s16le", "-")
                    .redirectError(ProcessBuilder.Redirect.INHERIT)
                    .start();
            return new AudioDispatcher(process.getInputStream(), audioBufferSize, bufferOverlap);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
