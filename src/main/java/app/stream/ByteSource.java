/*
 * Request body source exposing a media type, writing itself to an okio sink, and reporting length
 * -1 unless overridden.
 */
package app.stream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class ByteSource {
    public static final Factory FACTORY = new Factory();

    public abstract MediaType getStream();

    public long length() {
        return -1;
    }

    public abstract void writeTo(BufferedSink sink);

    public static final class Factory {
        public static RequestBody create(byte[] array, MediaType stream, int offset, int length) {
            long arrayLength = array.length;
            long start = offset;
            long count = length;
            // (start | count) is negative if either is; long arithmetic avoids int overflow. Array
            // 10, offset 8, length 3: 10 - 8 = 2 < 3, so it throws.
            if ((start | count) < 0L || start > arrayLength || arrayLength - start < count) {
                throw new ArrayIndexOutOfBoundsException();
            }
            return RequestBody.create(array, stream, offset, length);
        }
    }
}
