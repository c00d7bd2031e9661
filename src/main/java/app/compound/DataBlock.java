/*
 * Common view over block kinds whose contents are read as a byte array.
 */
package app.compound;

public interface DataBlock
{
  public abstract byte[] getData();
}
