/*
 * Holds a byte array and an int result in final fields.
 */
package app.matrix;

public final class ByteBlock {
    public final byte[] digits;
    public final int result;

    public ByteBlock(byte[] digits, int result) {
        this.result = result;
        this.digits = digits;
    }
}
