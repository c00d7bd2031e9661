/*
 * Flattens the given blocks into one int list: each block's bytes are read as header.blockSize/4
 * four-byte integers through ByteUtil.readInt and appended to table in order. When a value is -1,
 * the slot of newBlockList's block array whose index equals table's size at that moment is
 * cleared. Each source slot in blocks is nulled once read. Finally the writer registers itself as
 * the list's table, and the IOException for an already-set table comes only after every block has
 * been read and nulled.
 */
package app.compound;

import bytes.ByteUtil;
import format.BlockHeader;
import java.io.IOException;
import storage.BlockList;
import java.util.logging.Logger;
import util.IntList;

public final class AllocationTableWriter
{
  public final IntList table;
  public BlockHeader header;
  public static final Logger LOG = Logger.getLogger(AllocationTableWriter.class.getName());

  public AllocationTableWriter(BlockHeader header)
  {
    this.header = header;
    table = new IntList();
  }

  public final void writeAllocationTable(DataBlock[] blocks, BlockList newBlockList) throws IOException {
    // Count of four-byte integers per block; a 512-byte block gives 128 reads at offsets 0, 4, …,
    // 508.
    int blockSize = header.blockSize / 4;
    for (int i = 0; i < blocks.length; i++) {
      byte[] data = blocks[i].getData();
      int offset = 0;
      for (int k = 0; k < blockSize; k++) {
        int value = ByteUtil.readInt(data, offset);
        if (value == -1) {
          // The index is the position this value is about to take in table, so a -1 stored at
          // table position n clears newBlockList slot n; indexes past that array's end are
          // skipped.
          int idx = table.size;
          if (idx >= 0)
          {
            DataBlock[] listBlocks = (DataBlock[]) newBlockList.blocks;
            if (idx < listBlocks.length)
            {
              listBlocks[idx] = null;
            }
          }
        }
        // append the value, growing the backing array when it is full
        int size = table.size;
        int[] values = table.values;
        if (size == values.length) {
          // Capacity doubles, but doubling a zero-length array gives 0 again, so it is bumped to
          // 1; the sequence runs 0, 1, 2, 4, 8.
          int newLength = size * 2;
          if (newLength == values.length) {
            newLength++;
          }
          int[] grown = new int[newLength];
          System.arraycopy(values, 0, grown, 0, size);
          table.values = grown;
        }
        table.values[table.size++] = value;
        offset += 4;
      }
      blocks[i] = null;
    }
    if ((AllocationTableWriter)newBlockList.table != null)
    {
      throw new IOException("Attempt to replace existing BlockAllocationTable");
    }
    newBlockList.table = this;
  }
}
