/*
 * Block list built either from a list source or by reading a file stream in header-sized chunks
 * until input ends. Chunks that read no bytes are dropped, while a final short chunk is kept.
 * readText reads through the list's table, cast to text.TextReader.
 */
package app.compound;

import entries.DecodeException;
import entries.StreamException;
import format.BlockHeader;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import lists.ListSource;
import storage.BlockList;

public final class RawBlockList extends BlockList
{
  public RawBlockList(ListSource root)
  {
    super(root);
  }

  public RawBlockList(FileInputStream stream, BlockHeader header)
    throws IOException
  {
    List blockList = new ArrayList();

    // The first block is read before the loop so each pass tests the block it just made; reading
    // stops at the first atEOF block, after keeping it if it has bytes.
    RawDataBlock block = new RawDataBlock(stream, header.blockSize);
    do {
      if (block.hasData) {
        blockList.add(block);
      }
      if (block.atEOF) {
        break;
      }
      block = new RawDataBlock(stream, header.blockSize);
    }
    while (true);

    blocks = ((DataBlock[])blockList.toArray(new RawDataBlock[blockList.size()]));
  }

  @Override
  public String readText()
    throws DecodeException, StreamException
  {
    StringBuilder sb = new StringBuilder();
    return ((text.TextReader)table).read(5, sb);
  }
}
