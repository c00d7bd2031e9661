package entries;

/**
 * The content of a compound file could not be decoded.
 */
public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
