/*
 * Entry holding one raw block's bytes, typed as a big block when the data is exactly 512 bytes
 * long and as a small block otherwise.
 */
package app.compound;

import entries.Entry;
import format.BlockType;

public final class BlockEntry extends Entry
{
  public byte[] data;

  public BlockEntry(RawDataBlock block)
  {
    super(block.data.length == 512 ? BlockType.BIG_BLOCK : BlockType.SMALL_BLOCK);
    data = block.getData();
    int len = data.length;
  }

  // Not supported; always throws.
  public BlockEntry()
  {
    super(null);
    throw null;
  }
}
