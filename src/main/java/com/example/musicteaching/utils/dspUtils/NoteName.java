package com.example.musicteaching.utils.dspUtils;

/**
 * The seven letter names; a sharp is carried by Note.getSign, not by the name.
 */
public enum NoteName {
    C, D, E, F, G, A, B;

    /**
     * Letter name in scientific pitch notation, without octave: "C" to "B".
     */
    public String getScientific() {
        return name();
    }
}
