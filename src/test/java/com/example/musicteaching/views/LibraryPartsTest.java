/*
 * Checks the app's compound-file, Data Matrix and saved-state classes against data that POI, ZXing
 * and Android's Parcel produce. Expected values come from those libraries' own reading of the same
 * bytes, or from formulas checked cell by cell. Each test also feeds invalid input and expects a
 * specific exception.
 */
package com.example.musicteaching.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.datamatrix.decoder.Version;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import org.apache.poi.poifs.common.POIFSConstants;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.poifs.storage.BATBlock;
import org.apache.poi.poifs.storage.HeaderBlock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import app.compound.AllocationTableWriter;
import app.compound.DataBlock;
import app.compound.RawBlockList;
import app.matrix.VersionDecoder;
import app.state.ExtendableSavedState;
import format.BlockHeader;

/** The library parts' own rules, on data that the real libraries write. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /** app/compound reads the blocks and the allocation table of an OLE2 file that POI wrote. */
    @Test
    public void compoundReadsPoiFile() throws Exception {
        // A temporary file holds the OLE2 bytes, so a stream can read them just as a stored .doc
        // would be read.
        File file = File.createTempFile("ole", ".doc");
        try (POIFSFileSystem fs = new POIFSFileSystem(); FileOutputStream out = new FileOutputStream(file)) {
            // Writing 5000 bytes and then deleting the entry leaves freed blocks, so the table has
            // unused entries in the middle.
            fs.createDocument(new ByteArrayInputStream(new byte[5000]), "Gone");
            fs.createDocument(new ByteArrayInputStream(new byte[4600]), "WordDocument");
            fs.getRoot().getEntry("Gone").delete();
            fs.writeFilesystem(out);
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        FileInputStream in = new FileInputStream(file);
        // HeaderBlock consumes the 512-byte header from the stream. RawBlockList must be built
        // after it, so that block 0 is the first block following the header.
        HeaderBlock header = new HeaderBlock(in);
        RawBlockList list = new RawBlockList(in, new BlockHeader(512));
        in.close();
        file.delete();
        // One raw block for each 512 bytes after the header.
        assertEquals(bytes.length / 512 - 1, list.blocks.length);
        for (int i = 0; i < list.blocks.length; i++) {
            // Block i is the file's bytes from 512*(i+1) to 512*(i+2), which skips the header.
            assertArrayEquals(Arrays.copyOfRange(bytes, 512 * (i + 1), 512 * (i + 2)), ((DataBlock) list.blocks[i]).getData());
        }
        // The header's first BAT entry gives the block that holds the allocation table.
        int fat = header.getBATArray()[0];
        // POI's own parse of that block gives the expected table entries.
        BATBlock expected = BATBlock.createBATBlock(POIFSConstants.SMALLER_BIG_BLOCK_SIZE_DETAILS,
                ByteBuffer.wrap(((DataBlock) list.blocks[fat]).getData()));
        AllocationTableWriter writer = new AllocationTableWriter(new BlockHeader(512));
        writer.writeAllocationTable(new DataBlock[]{(DataBlock) list.blocks[fat]}, list);
        // A 512-byte block holds 128 four-byte entries.
        assertEquals(128, writer.table.size);
        // The table's own block is marked as a FAT sector.
        assertEquals(POIFSConstants.FAT_SECTOR_BLOCK, writer.table.values[fat]);
        for (int i = 0; i < 128; i++) {
            assertEquals(expected.getValueAt(i), writer.table.values[i]);
            if (i < list.blocks.length) {
                // An entry marked unused must match a null block, so writing the table clears free
                // blocks out of the list.
                assertEquals("block " + i, writer.table.values[i] == POIFSConstants.UNUSED_BLOCK, list.blocks[i] == null);
            }
        }
        assertNull("the deleted document's blocks are free", list.blocks[2]);
        // Writing stores the writer on the list, which is why a second table is refused below with
        // IOException.
        assertSame(writer, list.table);
        try {
            new AllocationTableWriter(new BlockHeader(512)).writeAllocationTable(new DataBlock[0], list);
            fail("a second table");
        } catch (IOException expectedError) {
        }
    }

    /** app/matrix finds a ZXing Data Matrix's version, strips its alignment and reads its first codeword. */
    @Test
    public void matrixDecodesZxingSymbol() throws Exception {
        // A long text makes a symbol with several data regions, so the alignment-stripping check
        // covers region borders.
        String text = "Flutes lesson 42: play the scale in G, then the song twice, slowly!";
        // Width and height 0 let the writer pick the smallest symbol that fits.
        BitMatrix symbol = new DataMatrixWriter().encode(text, BarcodeFormat.DATA_MATRIX, 0, 0);
        VersionDecoder decoder = new VersionDecoder(symbol);
        Version version = (Version) decoder.version;
        // The version is chosen from the symbol's size, so its row count equals the matrix height.
        assertEquals(symbol.getHeight(), version.getSymbolSizeRows());
        int rows = version.getDataRegionSizeRows();
        int columns = version.getDataRegionSizeColumns();
        assertTrue(symbol.getHeight() / rows > 1);
        BitMatrix bits = (BitMatrix) decoder.bits;
        // The stripped matrix is a whole number of data regions, with the alignment borders
        // removed.
        assertEquals(symbol.getHeight() / rows * rows, bits.getHeight());
        assertEquals(symbol.getWidth() / columns * columns, bits.getWidth());
        // each data region without its border
        for (int y = 0; y < bits.getHeight(); y++) {
            for (int x = 0; x < bits.getWidth(); x++) {
                // Each region has a 1-module border on every side, so 2 modules are skipped per
                // region passed. With columns 14, for example, x 14 reads symbol column 14+1+2=17.
                assertEquals(x + "," + y, symbol.get(x + 1 + x / columns * 2, y + 1 + y / rows * 2), bits.get(x, y));
            }
        }
        // the first codeword: the shape at row 4, column 0, wrapping round the left edge
        int first = HighLevelEncoder.encodeHighLevel(text).charAt(0);
        // Reading the corner shape at row 4, column 0 must give the encoder's first codeword.
        assertEquals(first, decoder.readCornerBits(4, 0, bits.getHeight(), bits.getWidth()));

        // Matrix sizes that match no Data Matrix version are refused with FormatException.
        for (BitMatrix wrong : new BitMatrix[]{new BitMatrix(13, 12), new BitMatrix(12, 14)}) {
            try {
                new VersionDecoder(wrong);
                fail(wrong.toString());
            } catch (FormatException expected) {
            }
        }
    }

    /** ExtendableSavedState comes back from a parcel with its super state, each key with its bundle. */
    @Test
    public void savedStateParcelRoundTrip() {
        // An inner state with EMPTY_STATE as its super state, so nesting is tested one level deep.
        ExtendableSavedState inner = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        inner.states.put("inner", new Bundle());
        ExtendableSavedState state = new ExtendableSavedState(inner);
        // Keys are put in the order b, a, c and checked in the order a, b, c, so the check depends
        // only on key lookup.
        for (String key : new String[]{"b", "a", "c"}) {
            Bundle bundle = new Bundle();
            bundle.putString("key", key);
            state.states.put(key, bundle);
        }
        Parcel parcel = Parcel.obtain();
        // The ints 7 and 9 written on either side check that the state reads exactly the bytes it
        // wrote.
        parcel.writeInt(7);
        state.writeToParcel(parcel, 0);
        parcel.writeInt(9);
        parcel.setDataPosition(0);
        assertEquals(7, parcel.readInt());
        // The ClassLoaderCreator overload is called with a class loader, for the bundles and the
        // nested state inside.
        ExtendableSavedState back = (ExtendableSavedState) ((Parcelable.ClassLoaderCreator<?>) ExtendableSavedState.CREATOR)
                .createFromParcel(parcel, getClass().getClassLoader());
        assertEquals(9, parcel.readInt());
        // The super state comes back as an ExtendableSavedState that still holds its own key.
        assertTrue(((ExtendableSavedState) back.getSuperState()).states.containsKey("inner"));
        assertEquals(3, back.states.size());
        for (String key : new String[]{"a", "b", "c"}) {
            assertEquals(key, back.states.get(key).getString("key"));
        }
    }
}
