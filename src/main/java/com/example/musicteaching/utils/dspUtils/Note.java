/*
 * A musical note, given by its sign, its `NoteName` and its octave number.
 */
package com.example.musicteaching.utils.dspUtils;

public interface Note {
    String getSign();
    NoteName getName();
    int getOctave();
}
