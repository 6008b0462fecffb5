/*
 * Encodes HPACK integers and non-Huffman strings into out. It keeps a dynamic table laid out like
 * the reader's, filled from the end, evicting the oldest entries first and doubling when full, but
 * with a fixed 4096-byte limit.
 */
package app.http2;

import kh.Buffer;
import kh.ByteString;

import java.util.Arrays;

public final class HpackWriter {
    public final Buffer out;
    public Header[] dynamicTable = new Header[8];
    public int nextHeaderIndex = dynamicTable.length - 1;
    public int dynamicTableCount = 0;
    public int dynamicTableByteCount = 0;

    public HpackWriter(Buffer out) {
        this.out = out;
    }

    public final void insertIntoDynamicTable(Header entry) {
        int delta = entry.size;
        // An entry over the limit clears the table and is not stored.
        if (delta > 4096) {
            Arrays.fill(dynamicTable, null);
            nextHeaderIndex = dynamicTable.length - 1;
            dynamicTableCount = 0;
            dynamicTableByteCount = 0;
        } else {
            int bytesToRecover = dynamicTableByteCount + delta - 4096;
            int entriesToEvict = 0;
            if (bytesToRecover > 0) {
                int j = dynamicTable.length - 1;
                while (j >= nextHeaderIndex && bytesToRecover > 0) {
                    bytesToRecover -= dynamicTable[j].size;
                    dynamicTableByteCount -= dynamicTable[j].size;
                    dynamicTableCount--;
                    entriesToEvict++;
                    j--;
                }
                System.arraycopy(dynamicTable, nextHeaderIndex + 1, dynamicTable, nextHeaderIndex + 1 + entriesToEvict,
                        dynamicTableCount);
                nextHeaderIndex += entriesToEvict;
            }
            if (dynamicTableCount + 1 > dynamicTable.length) {
                Header[] doubled = new Header[dynamicTable.length * 2];
                System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
                nextHeaderIndex = dynamicTable.length - 1;
                dynamicTable = doubled;
            }
            int index = nextHeaderIndex--;
            dynamicTable[index] = entry;
            dynamicTableCount++;
            dynamicTableByteCount += delta;
        }
    }

    public final void writeByteString(ByteString data) {
        // The length goes in a 7-bit prefix with the flag bit left at 0, which marks the string as
        // not Huffman-coded.
        writeInt(data.size(), 127, 0);
        out.write(data);
    }

    /**
     * bits carries the flag bits above the prefix and must not overlap prefixMask. For example,
     * with prefixMask 31 and value 1337 it writes 31, then sends the remaining 1306 seven bits at
     * a time, lowest group first: 0x9A (26 plus the continuation bit), then 0x0A (10). This
     * matches the reader's decoding.
     */
    public final void writeInt(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            out.writeByte(bits | value);
        } else {
            out.writeByte(bits | prefixMask);
            value -= prefixMask;

            while (value >= 128) {
                int b = value & 127;
                out.writeByte(128 | b);
                value >>>= 7;
            }

            out.writeByte(value);
        }
    }
}
