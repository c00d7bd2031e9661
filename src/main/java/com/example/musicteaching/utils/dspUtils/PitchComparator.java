/*
 * Finds which note of the current tuning a detected frequency lies closest to, and by how many
 * cents. `retrieveNote` reads the tuning, the reference pitch and the mode from `SliderPlayMenu`.
 * When auto mode is off, the only candidate is the note at the reference position. The candidates
 * are sorted by their frequency for that reference and then scanned for the smallest absolute cent
 * distance.
 */
package com.example.musicteaching.utils.dspUtils;

import com.example.musicteaching.components.SliderPlayMenu;

import java.util.Arrays;

public class PitchComparator {
    public static int compareByFrequency(NoteFrequencyCalculator calculator, Note a, Note b) {
        return compareNotesByFrequency(calculator, a, b);
    }

    private static int compareNotesByFrequency(NoteFrequencyCalculator calculator, Note a, Note b) {
        double freqA = calculator.getFrequency(a);
        double freqB = calculator.getFrequency(b);
        return Double.compare(freqA, freqB);
    }

    // Log2(x)
    private static double log2( double x ) {
        return Math.log(x) / Math.log(2.0);
    }

    public static PitchDifference retrieveNote(float frequency) {
        double deviation = Double.POSITIVE_INFINITY;

        Tuning tuning = SliderPlayMenu.getCurrentTuning();
        int reference = SliderPlayMenu.getReferencePitch();
        Note[] notes = tuning.getNotes();

        if (!SliderPlayMenu.isAutoModeEnabled()){
            // In manual mode that single note is always returned, however far the input lies from
            // it.
            Note[] singleNote = {notes[SliderPlayMenu.getReferencePosition()]};
            notes = singleNote;
        }

        final NoteFrequencyCalculator calculator = new NoteFrequencyCalculator(reference);
        // Sorting puts candidates in ascending pitch, so the scan below visits lower notes first.
        Arrays.sort(notes, (left, right) -> compareByFrequency(calculator, left, right));

        Note closest = notes[0];

        // deviation in cents from each candidate note
        for (final Note note : notes){
            // Cents are `1200 * log2(f / noteFreq)`. For a note at 440 Hz, 880 Hz gives +1200 and
            // about 466.16 Hz gives +100. Positive values mean the input is sharp.
            final double distance = log2(frequency / calculator.getFrequency(note)) * 1200;
            // The starting deviation is infinite, so any finite distance replaces it. Because the
            // test is strict, a tie keeps the lower note. An input of 0 gives an infinite
            // distance, leaving `notes[0]` with infinite deviation.
            if (Math.abs(distance) < Math.abs(deviation)){
                deviation = distance;
                closest = note;
            }
        }

        return new PitchDifference(closest, deviation);
    }
}
