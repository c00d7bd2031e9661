package format;

/**
 * The header of a compound file, as far as the block readers need it: the size of its big blocks in bytes.
 */
public final class BlockHeader {
    public int blockSize;

    public BlockHeader(int blockSize) {
        this.blockSize = blockSize;
    }
}
