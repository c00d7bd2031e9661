/*
 * Reads the module grid of a Data Matrix symbol for decoding. The constructor checks the grid's
 * size and finds the matching Version. It copies the data regions into bits without their borders
 * and allocates mirror as an empty grid of the same size. readCornerBits gathers eight modules
 * into one value through flipBit, which wraps positions that fall off the edges and marks each
 * visited module in mirror. mirror therefore builds up every module read across calls.
 */
package app.matrix;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

public final class VersionDecoder {
    public final Object version;
    public final Object bits;
    public final Object mirror;

    public VersionDecoder(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        // Height must be even and from 8 to 144; width is only checked for being even, and the
        // Version lookup decides whether the pair is valid.
        if (dimension < 8 || dimension > 144 || (dimension & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        int width = bitMatrix.getWidth();
        if ((width & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        // the one version of exactly this size; none throws FormatException
        Version[] versions = { Version.getVersionForDimensions(dimension, width) };
        for (Version version : versions) {
            int symbolRows = version.getSymbolSizeRows();
            int symbolColumns = version.getSymbolSizeColumns();
            if (symbolRows == dimension && symbolColumns == width) {
                this.version = version;
                if (bitMatrix.getHeight() != symbolRows) {
                    throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                }
                int regionRows = ((Version) this.version).getDataRegionSizeRows();
                int regionColumns = ((Version) this.version).getDataRegionSizeColumns();
                // Integer division drops the border modules: a 12-row symbol with 10-row regions
                // gives 12 / 10 = 1 region down.
                int regionsDown = symbolRows / regionRows;
                int regionsAcross = symbolColumns / regionColumns;
                // copies the data regions without their alignment patterns
                BitMatrix mapped = new BitMatrix(regionsAcross * regionColumns, regionsDown * regionRows);
                for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
                    int rowOffset = regionRow * regionRows;
                    for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                        int columnOffset = regionColumn * regionColumns;
                        for (int row = 0; row < regionRows; row++) {
                            // Each region is framed by a one-module border, so the source skips
                            // two modules per earlier region and one more for this region's top
                            // edge; with 10-row regions, regionRow 1 and row 0 read source row 13
                            // into row 10.
                            int readRow = ((regionRows + 2) * regionRow) + 1 + row;
                            int writeRow = rowOffset + row;
                            for (int column = 0; column < regionColumns; column++) {
                                if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + column, readRow)) {
                                    mapped.set(columnOffset + column, writeRow);
                                }
                            }
                        }
                    }
                }
                this.bits = mapped;
                this.mirror = new BitMatrix(mapped.getWidth(), mapped.getHeight());
                return;
            }
        }
        throw FormatException.getFormatInstance();
    }

    // reads eight modules around (row, column) into one value, most significant first
    public final int readCornerBits(int row, int column, int numRows, int numColumns) {
        int rowAbove2 = row - 2;
        int columnLeft2 = column - 2;
        // Two modules come from two rows up, then three from one row up and three from this row,
        // each run ending at this column; if only (row, column) is set the result is 1, and if
        // only the first module is set it is 128.
        int value = (flipBit(rowAbove2, columnLeft2, numRows, numColumns) ? 1 : 0) << 1;
        int columnLeft1 = column - 1;
        value = (flipBit(rowAbove2, columnLeft1, numRows, numColumns) ? value | 1 : value) << 1;
        int rowAbove1 = row - 1;
        value = (flipBit(rowAbove1, columnLeft2, numRows, numColumns) ? value | 1 : value) << 1;
        value = (flipBit(rowAbove1, columnLeft1, numRows, numColumns) ? value | 1 : value) << 1;
        value = (flipBit(rowAbove1, column, numRows, numColumns) ? value | 1 : value) << 1;
        value = (flipBit(row, columnLeft2, numRows, numColumns) ? value | 1 : value) << 1;
        value = (flipBit(row, columnLeft1, numRows, numColumns) ? value | 1 : value) << 1;
        return flipBit(row, column, numRows, numColumns) ? value | 1 : value;
    }

    // wraps positions outside the symbol, marks the module as read and returns its value
    public final boolean flipBit(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            // A row above the top moves to the bottom and shifts the column by 4 - ((numRows + 4)
            // & 7); for numRows 10 that is 4 - 6 = -2.
            column += 4 - ((numRows + 4) & 7);
        }
        // This runs after the row wrap, so a column pushed below zero there is wrapped here too.
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        // The row shift in the column wrap can add up to 4, which can push the row past the
        // bottom; this brings it back.
        if (row >= numRows) {
            row -= numRows;
        }
        ((BitMatrix) this.mirror).set(column, row);
        return ((BitMatrix) this.bits).get(column, row);
    }
}
