package com.example.musicteaching.utils.dspUtils.dsp.pitch;

import com.example.musicteaching.utils.dspUtils.dsp.AudioEvent;

/**
 * Estimates the pitch of each frame with YIN (de Cheveigné and Kawahara, 2002), its difference
 * function computed through an FFT, and passes the result to the handler.
 */
public class PitchProcessor {
    public enum PitchEstimationAlgorithm {
        FFT_YIN
    }

    // Dips of the normalised difference below this count as periods.
    private static final double THRESHOLD = 0.20;

    private final float sampleRate;
    private final int bufferSize;
    private final PitchDetectionHandler handler;

    public PitchProcessor(PitchEstimationAlgorithm algorithm, float sampleRate, int bufferSize, PitchDetectionHandler handler) {
        this.sampleRate = sampleRate;
        this.bufferSize = bufferSize;
        this.handler = handler;
    }

    public void process(AudioEvent audioEvent) {
        handler.handlePitch(new PitchDetectionResult(getPitch(audioEvent.getFloatBuffer())), audioEvent);
    }

    private float getPitch(float[] x) {
        int w = bufferSize / 2;
        int n = Integer.highestOneBit(bufferSize - 1) << 1;
        // Cross term r(tau) = sum_{j<w} x[j] * x[j + tau], as the correlation of the first half with the whole frame.
        double[] aRe = new double[n], aIm = new double[n], bRe = new double[n], bIm = new double[n];
        for (int j = 0; j < bufferSize; j++) {
            bRe[j] = x[j];
            if (j < w) {
                aRe[j] = x[j];
            }
        }
        fft(aRe, aIm, false);
        fft(bRe, bIm, false);
        for (int k = 0; k < n; k++) {
            // conj(A) * B
            double re = aRe[k] * bRe[k] + aIm[k] * bIm[k];
            double im = aRe[k] * bIm[k] - aIm[k] * bRe[k];
            bRe[k] = re;
            bIm[k] = im;
        }
        fft(bRe, bIm, true);
        // Energies of the windows x[tau .. tau + w) from running sums of squares.
        double[] squares = new double[bufferSize + 1];
        for (int j = 0; j < bufferSize; j++) {
            squares[j + 1] = squares[j] + x[j] * x[j];
        }
        // Cumulative mean normalised difference d'(tau), d'(0) = 1.
        double[] d = new double[w];
        d[0] = 1;
        double sum = 0;
        for (int tau = 1; tau < w; tau++) {
            double diff = squares[w] + (squares[tau + w] - squares[tau]) - 2 * bRe[tau] / n;
            sum += diff;
            d[tau] = sum == 0 ? 1 : diff * tau / sum;
        }
        // First dip below the threshold, followed down to its minimum.
        for (int tau = 2; tau < w; tau++) {
            if (d[tau] < THRESHOLD) {
                while (tau + 1 < w && d[tau + 1] < d[tau]) {
                    tau++;
                }
                return (float) (sampleRate / refine(d, tau));
            }
        }
        return -1;
    }

    // Parabolic interpolation of the minimum around tau.
    private static double refine(double[] d, int tau) {
        if (tau + 1 >= d.length) {
            return tau;
        }
        double s0 = d[tau - 1], s1 = d[tau], s2 = d[tau + 1];
        double denominator = s0 - 2 * s1 + s2;
        return denominator == 0 ? tau : tau + (s0 - s2) / (2 * denominator);
    }

    // In-place radix-2 FFT of a power-of-two length; the inverse is left unscaled.
    private static void fft(double[] re, double[] im, boolean inverse) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = 2 * Math.PI / len * (inverse ? 1 : -1);
            double wRe = Math.cos(angle), wIm = Math.sin(angle);
            for (int i = 0; i < n; i += len) {
                double uRe = 1, uIm = 0;
                for (int k = 0; k < len / 2; k++) {
                    int a = i + k, b = i + k + len / 2;
                    double vRe = re[b] * uRe - im[b] * uIm;
                    double vIm = re[b] * uIm + im[b] * uRe;
                    re[b] = re[a] - vRe;
                    im[b] = im[a] - vIm;
                    re[a] += vRe;
                    im[a] += vIm;
                    double t = uRe * wRe - uIm * wIm;
                    uIm = uRe * wIm + uIm * wRe;
                    uRe = t;
                }
            }
        }
    }
}
