package storage;

import entries.DecodeException;
import entries.StreamException;
import lists.ListSource;

/**
 * The blocks of a compound file and the allocation table that chains them; a list holds one table.
 */
public class BlockList {
    public Object[] blocks;
    public Object table;
    public ListSource root;

    public BlockList() {
    }

    public BlockList(ListSource root) {
        this.root = root;
    }

    /**
     * A plain list has no text; the lists that hold text say how it is read.
     */
    public String readText() throws DecodeException, StreamException {
        throw new UnsupportedOperationException();
    }
}
