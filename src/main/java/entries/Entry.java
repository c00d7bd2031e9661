package entries;

import format.BlockType;

/**
 * An entry read from a compound file, of one block type.
 */
public class Entry {
    public final BlockType type;

    public Entry(BlockType type) {
        this.type = type;
    }
}
