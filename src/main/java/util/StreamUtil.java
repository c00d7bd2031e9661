package util;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {
    private StreamUtil() {
    }

    /**
     * Reads until buffer is full or the stream ends. Returns the number of bytes read, or -1 when the
     * stream ended before the first byte.
     */
    public static int readFully(InputStream stream, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int count = stream.read(buffer, total, buffer.length - total);
            if (count < 0) {
                return total == 0 ? -1 : total;
            }
            total += count;
        }
        return total;
    }
}
