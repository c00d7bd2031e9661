package ranges;

public final class Ranges {
    private Ranges() {
    }

    /**
     * The numbers 1 to count in order: the 1-based indexes of a table of count entries.
     */
    public static int[] sequence(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
