package text;

import entries.DecodeException;
import entries.StreamException;

/**
 * Reads the text of a compound file into sb and returns it.
 */
public interface TextReader {
    String read(int type, StringBuilder sb) throws DecodeException, StreamException;
}
