/*
 * One fixed-size chunk read from a file stream, recording whether any bytes arrived and whether
 * input ended. A full read leaves atEOF false; a -1 result or any shorter read sets it, and a
 * short read also logs a warning. getData refuses a block with no bytes by throwing an IOException
 * that its signature does not declare.
 */
package app.compound;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;
import util.StreamUtil;

public final class RawDataBlock
  implements DataBlock
{
  public byte[] data;
  public boolean atEOF;
  public boolean hasData;
  public static Logger LOG = Logger.getLogger(RawDataBlock.class.getName());

  public RawDataBlock(FileInputStream stream, int blockSize) throws IOException {
    data = new byte[blockSize];
    int bytesRead = StreamUtil.readFully(stream, data);
    // A result of 0 or -1 means no data; with a nonzero blockSize, 0 also counts as a short read,
    // so it sets atEOF and logs.
    hasData = (bytesRead > 0L);

    if (bytesRead == -1) {
      atEOF = true;
    }
    else if (bytesRead != blockSize) {
      atEOF = true;
      LOG.warning("Short block: " + bytesRead + " of " + blockSize + " bytes read before end of input");
    }
    else {
      atEOF = false;
    }
  }

  public final byte[] getData() {
    if (!hasData) {
      // sneakyThrow never returns, so the outer throw only ends the statement; the IOException
      // escapes unchecked.
      throw sneakyThrow(new IOException("Cannot return empty data"));
    }
    return data;
  }

  public final String toString() {
    return "RawDataBlock of size " + data.length;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
