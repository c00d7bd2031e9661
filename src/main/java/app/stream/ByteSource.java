package app.stream;

import shared.Constants;
import sink.OutputSink;

public abstract class ByteSource {
    public static final Factory FACTORY = new Factory();

    public abstract Stream getStream();

    public long length() {
        return -1;
    }

    public abstract void writeTo(OutputSink sink);

    public static final class Factory {
        public static ByteArraySource create(byte[] array, Stream stream, int offset, int length) {
            long arrayLength = array.length;
            long start = offset;
            long count = length;
            byte[] bytes = Constants.BYTES;
            // Checks in long so offset plus length cannot overflow; rejects a negative offset or
            // length, an offset past the end, or a length beyond the remaining bytes.
            if ((start | count) < 0L || start > arrayLength || arrayLength - start < count) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // The constructor takes length before offset.
            return new ByteArraySource(stream, array, length, offset);
        }
    }
}
