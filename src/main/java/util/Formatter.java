package util;

/**
 * Turns a number into its text.
 */
public interface Formatter {
    String format(int value);
}
