package util;

/**
 * A growable list of ints: values holds them, the first size of them are in use.
 */
public final class IntList {
    public int[] values = new int[0];
    public int size;
}
