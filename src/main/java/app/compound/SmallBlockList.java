/*
 * Block list whose blocks are the given list's elements, each of which must be a SmallDataBlock.
 */
package app.compound;

import java.util.ArrayList;
import storage.BlockList;

public final class SmallBlockList extends BlockList
{
  public SmallBlockList(ArrayList array)
  {
    blocks = ((SmallDataBlock[])array.toArray(new SmallDataBlock[array.size()]));
  }
}
