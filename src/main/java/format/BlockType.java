package format;

/**
 * The two kinds of block in a compound file.
 */
public enum BlockType {
    BIG_BLOCK,
    SMALL_BLOCK
}
