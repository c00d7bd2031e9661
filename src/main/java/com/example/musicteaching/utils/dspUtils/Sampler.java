/*
 * Reduces a batch of pitch readings to one result. It picks the note that appears most often among
 * the readings, then averages the cent deviations of only those readings. For example, A+10, A+20
 * and B-5 give A with +15.
 */
package com.example.musicteaching.utils.dspUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Sampler {
    public static PitchDifference calculateAverageDifference(List<PitchDifference> differences) {
        Note mostFrequentNote = extractMostFrequentNote(differences);
        double deviationSum = 0;
        int noteFrequency = 0;

        for (PitchDifference difference : filterByNote(differences, mostFrequentNote)) {
            deviationSum += difference.deviation;
            noteFrequency++;
        }

        // An empty list gives no counts, so the most frequent note is `null`. Nothing matches it
        // and the method returns `null`.
        return noteFrequency > 0 ? new PitchDifference(mostFrequentNote, deviationSum / noteFrequency) : null;
    }

    public static Note extractMostFrequentNote(List<PitchDifference> differences) {
        Map<Note, Integer> notesFrequency = new HashMap<>();

        /*
            unoptimized but works
         */
        for (PitchDifference difference : differences) {
            // Counts each note's occurrences, with keys matched by the `Note`'s `equals` and
            // `hashCode`.
            notesFrequency.put(difference.closest,
                notesFrequency.containsKey(difference.closest) ?
                    notesFrequency.get(difference.closest) + 1 : 1
            );
        }

        Note mostFrequent = null;
        int maxFrequency = 0;
        for (Note note : notesFrequency.keySet()) {
            Integer frequency = notesFrequency.get(note);
            // Because the comparison is strict, a tie goes to whichever note `HashMap` iteration
            // reaches first, not to the earliest in the list.
            if (frequency > maxFrequency) {
                maxFrequency = frequency;
                mostFrequent = note;
            }
        }

        return mostFrequent;
    }

    public static List<PitchDifference> filterByNote(List<PitchDifference> differences, Note note) {
        final List<PitchDifference> filteredDifferences = new ArrayList<>();
        for (PitchDifference difference : differences)
            if (difference.closest == note) filteredDifferences.add(difference);
        return filteredDifferences;
    }
}
