/*
 * An immutable pairing of a note with its deviation in cents, made `Parcelable`. Writing stores
 * only the note's `NoteName` and the deviation. Reading resolves that name against whatever tuning
 * `SliderPlayMenu` holds at read time, so the octave is not carried.
 */
package com.example.musicteaching.utils.dspUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.musicteaching.components.SliderPlayMenu;

public class PitchDifference implements Parcelable {
    public final Note closest;
    public final double deviation;

    public PitchDifference(Note closest, double deviation) {
        this.closest = closest;
        this.deviation = deviation;
    }

    @Override public int describeContents() { return 0; }

    private PitchDifference(Parcel in) {
        // Reads in the same order `writeToParcel` writes, string then double. A different order
        // would mismatch the fields.
        closest = SliderPlayMenu.getCurrentTuning().findNote(in.readString());
        deviation = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(closest.getName().name());
        dest.writeDouble(deviation);
    }

    public static final Creator<PitchDifference> CREATOR = new Creator<PitchDifference>() {
        @Override public PitchDifference createFromParcel(Parcel in) {
            return new PitchDifference(in);
        }

        @Override
        public PitchDifference[] newArray(int size) {
            return new PitchDifference[size];
        }
    };
}
