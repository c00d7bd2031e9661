/*
 * A set of notes that can also look up a single note by its name.
 */
package com.example.musicteaching.utils.dspUtils;

public interface Tuning {
    Note findNote(String name);
    Note[] getNotes();
}
