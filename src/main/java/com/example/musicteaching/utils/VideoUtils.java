/*
 * Static helpers for media work: they copy a video's first audio track to a file, grab and size a
 * thumbnail frame, copy a raw resource into app storage, and estimate a musical key from pitch.
 * Pitch analysis feeds an audio file through an AudioDispatcher with an FFT_YIN PitchProcessor and
 * appends each detected pitch above a threshold to the caller's list. analyzePitchValues then
 * picks the key with the longest run of consecutive readings, using the bands in determineTone.
 * analyzePitch starts this work on its own thread through PitchAnalysisRunnable, with a fresh
 * list.
 */
package com.example.musicteaching.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import com.example.musicteaching.common.Constant;
import com.example.musicteaching.utils.dspUtils.dsp.AudioDispatcher;
import com.example.musicteaching.utils.dspUtils.dsp.AudioEvent;
import com.example.musicteaching.utils.dspUtils.dsp.io.android.AudioDispatcherFactory;
import com.example.musicteaching.utils.dspUtils.dsp.pitch.PitchDetectionHandler;
import com.example.musicteaching.utils.dspUtils.dsp.pitch.PitchDetectionResult;
import com.example.musicteaching.utils.dspUtils.dsp.pitch.PitchProcessor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class VideoUtils {
    /**
     * Samples per analysis frame; the same size is used for the dispatcher and for the
     * PitchProcessor.
     */
    private static final int BUFFER_SIZE = 4096;
    private static final int SAMPLE_RATE = 44100;
    /**
     * Consecutive frames share 3072 samples, so each 4096-sample frame moves forward by 1024
     * samples.
     */
    private static final int OVERLAP = 3072;
    private static final int MIN_ITEMS_COUNT = 15;

    private static final float[] PITCH_VALUES = {1.0F, 0.94387F, 0.8909F, 0.83986F, 0.79071F, 0.74346F, 0.69814F,
            0.65471F, 0.61309F, 0.57326F, 0.53521F, 0.49895F};

    // 分析音频文件的音调
    public static void runPitchAnalysis(List pitchValues,String outWavPath) {
        // Blocks the calling thread until the whole file is processed and drops readings at or
        // below 0.2 Hz; the caller's list receives every kept reading in order.
        analyzePitchFile(0.2f,pitchValues,outWavPath,SAMPLE_RATE,BUFFER_SIZE);
    }


    /**
     * Returns at once; the analysis continues on a new thread and fills a list that is local to
     * this call.
     */
    public static void analyzePitch(String outWavPath){
        ArrayList<Float> pitchValues = new ArrayList<>();
        // 创建一个新线程来执行analyzePitchFile方法
        new Thread(new PitchAnalysisRunnable(pitchValues,outWavPath)).start();
    }

    // 分析音高值
    public static String analyzePitchValues(List<Float> pitchValues) {
        // Returns the tone with the longest run of equal tones in a row, with the earlier run
        // winning ties because only a strictly longer run replaces it. For example, the tones C,
        // C, D, D, D, C give D with a run of 3. An empty list gives "Unknown". Out-of-range
        // pitches form runs of the unknown-tone label like any other tone.
        int itemsCount = pitchValues.size();
        int maxCount = 0;
        int curCount = 0;
        // This initial value matches no label that determineTone returns, so the first reading
        // always starts a run of 1.
        String curPitch = "";
        String maxPitch = "Unknown";

        for (Float pitchValue : pitchValues) {
            String standardPitch = determineTone(pitchValue);
            if (standardPitch.equals(curPitch)) {
                curCount++;
            } else {
                curCount = 1;
                curPitch = standardPitch;
            }

            if (curCount > maxCount) {
                maxCount = curCount;
                maxPitch = curPitch;
            }
        }


        return maxPitch;
    }

    /**
     * Reads the sync frame nearest the start. Kind 1 caps the longer side at 512 px and keeps the
     * aspect ratio, kind 3 crops and scales to 96x96, and any other kind returns the frame as
     * decoded. Returns null when no frame could be read, since retrieval errors are caught and
     * printed.
     */
    public static Bitmap createVideoThumbnail(String url, int kind) throws IOException {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int targetWidth = 96; // 目标宽度
        int targetHeight = 96; // 目标高度
        try {
            // Network URLs go through the overload that takes request headers, here an empty set.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("widevine://")) {
                Hashtable<String, String> headers = new Hashtable<>();
                retriever.setDataSource(url, headers);
            } else {
                retriever.setDataSource(url);
            }

            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Released whether or not a frame was read; a failure to release is only printed.
                retriever.release();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }

        if (bitmap == null) {
            return null;
        }

        if (kind == 1) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                // For example, 1920x1080 gives a scale of 512/1920, so the frame becomes 512x288.
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == 3) {
            // OPTIONS_RECYCLE_INPUT recycles the full-size frame, so only the returned bitmap may
            // be used afterwards.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, targetWidth, targetHeight,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }




    // 根据音高值确定标准音调
    public static String determineTone(float pitch) {
        String tone = "";

        // Splits 260 to 404 Hz into twelve bands of 12 Hz, each including its lower bound. For
        // example, 350 Hz falls in 344 to 356 and gives "G调". Values outside the range, including
        // -1 and NaN, reach the final else.
        if (pitch >= 260 && pitch < 272) {
            tone = "C调";
        } else if (pitch >= 272 && pitch < 284) {
            tone = "降D";
        } else if (pitch >= 284 && pitch < 296) {
            tone = "D调";
        } else if (pitch >= 296 && pitch < 308) {
            tone = "降E";
        } else if (pitch >= 308 && pitch < 320) {
            tone = "E调";
        } else if (pitch >= 320 && pitch < 332) {
            tone = "F调";
        } else if (pitch >= 332 && pitch < 344) {
            tone = "降G";
        } else if (pitch >= 344 && pitch < 356) {
            tone = "G调";
        } else if (pitch >= 356 && pitch < 368) {
            tone = "降A";
        } else if (pitch >= 368 && pitch < 380) {
            tone = "A调";
        } else if (pitch >= 380 && pitch < 392) {
            tone = "降B";
        } else if (pitch >= 392 && pitch < 404) {
            tone = "B调";
        } else {
            tone = "未知音调";
        }

        return tone;
    }

    /**
     * Copies the encoded samples of the first audio track, unchanged and without any container, to
     * SAVE_TMP_PATH plus outputFileName. Nothing is written when there is no audio track.
     * IOExceptions are printed rather than thrown.
     */
    public static void extractAudio(String videoPath, String outputFileName) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            int audioTrackIndex = getAudioTrackIndex(extractor);
            if (audioTrackIndex >= 0) {
                extractor.selectTrack(audioTrackIndex);
                int maxInputSize = extractor.getTrackFormat(audioTrackIndex).getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                // Sized from KEY_MAX_INPUT_SIZE so that any single sample of the track fits.
                ByteBuffer inputBuffer = ByteBuffer.allocateDirect(maxInputSize);

                FileOutputStream outputStream = new FileOutputStream(new File(Constant.SAVE_TMP_PATH + outputFileName));

                try {
                    while (true) {
                        int sampleSize = extractor.readSampleData(inputBuffer, 0);
                        // readSampleData returns a negative size once the selected track has no
                        // more samples.
                        if (sampleSize < 0) {
                            break;
                        }
                        byte[] data = new byte[sampleSize];
                        inputBuffer.get(data);
                        outputStream.write(data);
                        // Clearing resets the buffer so the next sample is read from its start;
                        // advance then moves the extractor to that sample.
                        inputBuffer.clear();
                        extractor.advance();
                    }
                } finally {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            extractor.release(); // 释放MediaExtractor对象的占用资源
        }
    }


    /**
     * Downloads the whole video to temp_video.mp4 under SAVE_VIDEO_PATH, overwriting any earlier
     * copy, and then extracts its first audio track the same way extractAudio does. The temporary
     * video is left on disk.
     */
    public static void extractAudioFromNetworkVideo(String videoUrl, String outputFileName) {
        try {
            URL url = new URL(videoUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            MediaExtractor extractor = new MediaExtractor();
            InputStream inputStream = null;
            try {
                connection.connect();

                inputStream = connection.getInputStream();
                saveInputStreamToFile(inputStream, Constant.SAVE_VIDEO_PATH+"temp_video.mp4");
                // The extractor reads the saved local copy, not the network stream.
                extractor.setDataSource(Constant.SAVE_VIDEO_PATH+"temp_video.mp4");

                int audioTrackIndex = getAudioTrackIndex(extractor);
                if (audioTrackIndex >= 0) {
                    extractor.selectTrack(audioTrackIndex);
                    ByteBuffer inputBuffer = ByteBuffer.allocateDirect(extractor.getTrackFormat(audioTrackIndex).getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));

                    FileOutputStream outputStream = new FileOutputStream(Constant.SAVE_TMP_PATH+outputFileName);
                    try {
                        int sampleSize;
                        while ((sampleSize = extractor.readSampleData(inputBuffer, 0)) >= 0) {
                            byte[] data = new byte[sampleSize];
                            inputBuffer.get(data);
                            outputStream.write(data);
                            inputBuffer.clear();
                            extractor.advance();
                        }
                    } finally {
                        outputStream.close();
                    }

                }
            } finally {
                extractor.release();
                // The nested finally disconnects the connection even if closing the stream throws.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } finally {
                    connection.disconnect();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the index of the first track whose MIME type starts with "audio/", or -1 when there
     * is none; both callers skip extraction on -1.
     */
    private static int getAudioTrackIndex(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mimeType = format.getString(MediaFormat.KEY_MIME);
            if (mimeType.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Blocks until the dispatcher has read all of its input; the handler adds pitches from inside
     * dispatcher.run, on this same thread.
     */
    private static void analyzePitchFile(float threshold,List pitchValues,String filePath,int sampleRate,int bufferSize) {
        PitchProcessor.PitchEstimationAlgorithm algo = PitchProcessor.PitchEstimationAlgorithm.FFT_YIN;

        PitchDetectionHandler pdh = new PitchDetectionHandler() {
            @Override
            public void handlePitch(PitchDetectionResult result, AudioEvent e) {
                final float pitchInHz = result.getPitch();
                // A pitch of -1 means no pitch was found in that frame. The threshold also drops
                // readings at or below its value.
                if (pitchInHz != -1 && pitchInHz > threshold) {
                    pitchValues.add(pitchInHz);
                    System.out.println("Detected pitch: " + pitchInHz + " Hz");
                }
            }
        };

        // Built from the class constants rather than the parameters. runPitchAnalysis passes those
        // same values, so the frame sizes agree with the dispatcher.
        PitchProcessor p =
                new PitchProcessor(algo, SAMPLE_RATE, BUFFER_SIZE, pdh);

        // Reads filePath as audio at sampleRate in frames of bufferSize samples that overlap by
        // OVERLAP.
        AudioDispatcher dispatcher = AudioDispatcherFactory.fromPipe(filePath, sampleRate, bufferSize, OVERLAP);
        dispatcher.addAudioProcessor(p);
        dispatcher.run();
        // The key is only printed here; callers get the raw readings through the list they passed
        // in.
        String pitch=analyzePitchValues(pitchValues);
        System.out.println("Detected pitch: " + pitch);
    }


    /**
     * Copies until the end of the stream and creates or truncates the file; the caller owns the
     * input stream and closes it.
     */
    private static void saveInputStreamToFile(InputStream inputStream, String filePath) throws IOException {
        FileOutputStream outputStream = new FileOutputStream(filePath);
        try {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } finally {
            outputStream.close();
        }
    }

    /**
     * Copies a raw resource into app-private storage under its entry name and returns that
     * absolute path. Returns an empty string if the file cannot be opened. A read error is
     * printed, and the path of the partly written file is still returned.
     */
    public static String saveResToLocalFile(Context context,int resId) {
        String songPath = context.getResources().getResourceEntryName(resId);
        // The id is looked up again from the entry name under the raw type, so resId must name a
        // raw resource of this package.
        int resourceId = context.getResources().getIdentifier(songPath, "raw", context.getPackageName());

        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(songPath, Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        InputStream is = context.getResources().openRawResource(resourceId);
        byte[] buffer = new byte[1024];
        int length;

        try {
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // This is where openFileOutput writes, which is the app's files directory.
        return context.getFilesDir().getAbsolutePath()+"/"+songPath;
    }

}
