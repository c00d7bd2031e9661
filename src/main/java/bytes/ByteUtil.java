package bytes;

/**
 * Reads numbers stored little-endian, as a compound file stores them.
 */
public final class ByteUtil {
    private ByteUtil() {
    }

    /**
     * The four bytes from offset on, lowest byte first.
     */
    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF)
                | (data[offset + 1] & 0xFF) << 8
                | (data[offset + 2] & 0xFF) << 16
                | (data[offset + 3] & 0xFF) << 24;
    }
}
