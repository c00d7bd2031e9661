package com.example.musicteaching.utils.dspUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The tuning chosen under SliderPlayMenu.CURRENT_TUNING. There is one: every semitone from C0 to
 * B8, so any detected pitch finds its nearest note.
 */
public class TuningMapper {
    private static final Tuning CHROMATIC = chromaticTuning();

    public static Tuning getTuningFromPosition(int position) {
        return CHROMATIC;
    }

    private static Tuning chromaticTuning() {
        List<Note> notes = new ArrayList<>();
        for (int octave = 0; octave <= 8; octave++) {
            for (NoteName name : NoteName.values()) {
                notes.add(note(name, "", octave));
                // Every letter but E and B has a sharp a semitone above it.
                if (name != NoteName.E && name != NoteName.B) {
                    notes.add(note(name, "#", octave));
                }
            }
        }
        final Note[] noteArray = notes.toArray(new Note[0]);
        return new Tuning() {
            @Override
            public Note findNote(String name) {
                // First note with this name, lowest octave and natural before sharp.
                for (Note note : noteArray) {
                    if (note.getName().name().equals(name)) {
                        return note;
                    }
                }
                return null;
            }

            @Override
            public Note[] getNotes() {
                return noteArray;
            }
        };
    }

    private static Note note(final NoteName name, final String sign, final int octave) {
        return new Note() {
            @Override
            public String getSign() {
                return sign;
            }

            @Override
            public NoteName getName() {
                return name;
            }

            @Override
            public int getOctave() {
                return octave;
            }
        };
    }
}
