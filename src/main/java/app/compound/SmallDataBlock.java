/*
 * A 64-byte block, zero-filled at creation, whose getData hands back its own array rather than a
 * copy.
 */
package app.compound;

import format.BlockHeader;

public final class SmallDataBlock
  implements DataBlock
{
  public byte[] data;

  public SmallDataBlock(BlockHeader header)
  {
    int blocksPerBigBlock = header.blockSize / 64;
    data = new byte[64];
  }

  public final byte[] getData() {
    return data;
  }
}
