package com.example.musicteaching.utils.dspUtils;

/**
 * Equal temperament frequencies with A4 at the given reference pitch in Hz.
 */
public class NoteFrequencyCalculator {
    // Semitones above C of each letter name, in NoteName order C D E F G A B.
    private static final int[] SEMITONES = {0, 2, 4, 5, 7, 9, 11};

    private final int referenceFrequency;

    public NoteFrequencyCalculator(int referenceFrequency) {
        this.referenceFrequency = referenceFrequency;
    }

    public double getFrequency(Note note) {
        int semitone = SEMITONES[note.getName().ordinal()] + ("#".equals(note.getSign()) ? 1 : 0);
        // Semitones from A4 (octave 4, semitone 9).
        int fromA4 = (note.getOctave() - 4) * 12 + semitone - 9;
        return referenceFrequency * Math.pow(2, fromA4 / 12.0);
    }
}
