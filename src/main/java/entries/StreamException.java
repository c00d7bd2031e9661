package entries;

/**
 * A stream inside a compound file could not be read.
 */
public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }
}
