/*
 * Decodes HPACK header data from a frame source. readInt and readByteString parse prefix integers
 * and strings, getName resolves indices, and insertIntoDynamicTable records decoded headers. The
 * dynamic table array fills from its end toward the front, so the newest entry sits at
 * nextHeaderIndex + 1 and the oldest in the last slot. headerCount and dynamicTableByteCount must
 * stay in step with that array.
 */
package app.http2;

import j1.HuffmanNode;
import kh.ByteString;
import kh.RealBufferedSource;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackReader {
    /**
     * Receives every inserted header in order, including ones too large to keep in the table.
     */
    public final ArrayList<Header> headerList = new ArrayList();
    public final RealBufferedSource source;
    public Header[] dynamicTable = new Header[8];
    public int nextHeaderIndex = dynamicTable.length - 1;
    public int headerCount = 0;
    public int dynamicTableByteCount = 0;
    public int headerTableSizeSetting = 4096;
    public int maxDynamicTableByteCount = 4096;

    public HpackReader(FrameReader source) {
        this.source = com.bumptech.glide.d_2.e(source);
    }

    /**
     * Walks from the oldest slot toward the newest, removing entries until bytesToRecover is
     * covered, then shifts the survivors toward the end by the number removed. For example, slots
     * 5, 6 and 7 of 40 bytes each with 50 bytes needed: slots 7 and 6 go, slot 5 is copied to 7,
     * and nextHeaderIndex becomes 6. Zero or negative input returns 0.
     */
    public final int evictToRecoverBytes(int bytesToRecover) {
        int entriesToEvict = 0;
        if (bytesToRecover > 0) {
            int j = dynamicTable.length - 1;
            while (j >= nextHeaderIndex && bytesToRecover > 0) {
                bytesToRecover -= dynamicTable[j].size;
                dynamicTableByteCount -= dynamicTable[j].size;
                headerCount--;
                entriesToEvict++;
                j--;
            }
            System.arraycopy(dynamicTable, nextHeaderIndex + 1, dynamicTable, nextHeaderIndex + 1 + entriesToEvict,
                    headerCount);
            nextHeaderIndex += entriesToEvict;
        }
        return entriesToEvict;
    }

    public final ByteString getName(int index) throws IOException {
        if (index < 0 || index > StaticHeaderTable.STATIC_HEADER_TABLE.length - 1) {
            // Past the static table, index counts into the dynamic table starting from the newest
            // entry; the error message shows index + 1, the 1-based form.
            int dynamicTableIndex = nextHeaderIndex + 1 + (index - StaticHeaderTable.STATIC_HEADER_TABLE.length);
            if (dynamicTableIndex < 0 || dynamicTableIndex > dynamicTable.length - 1) {
                throw new IOException("Header index too large " + (index + 1));
            }

            return dynamicTable[dynamicTableIndex].name;
        } else {
            return StaticHeaderTable.STATIC_HEADER_TABLE[index].name;
        }
    }

    public final void insertIntoDynamicTable(Header entry) {
        headerList.add(entry);
        int delta = entry.size;
        // An entry larger than the whole limit empties the table and is not stored.
        if (delta > maxDynamicTableByteCount) {
            Arrays.fill(dynamicTable, null);
            nextHeaderIndex = dynamicTable.length - 1;
            headerCount = 0;
            dynamicTableByteCount = 0;
        } else {
            int bytesToRecover = dynamicTableByteCount + delta - maxDynamicTableByteCount;
            evictToRecoverBytes(bytesToRecover);
            // When the array is full it is doubled and the old entries are copied into the upper
            // half; with length 8 they move to slots 8 to 15 and the next insert goes to slot 7.
            if (headerCount + 1 > dynamicTable.length) {
                Header[] doubled = new Header[dynamicTable.length * 2];
                System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
                nextHeaderIndex = dynamicTable.length - 1;
                dynamicTable = doubled;
            }

            int index = nextHeaderIndex--;
            dynamicTable[index] = entry;
            headerCount++;
            dynamicTableByteCount += delta;
        }
    }

    public final ByteString readByteString() throws EOFException {
        int firstByte = source.readByte() & 255;
        // Bit 7 flags Huffman coding and the low 7 bits begin the length, so 0x85 means five
        // Huffman-coded bytes.
        boolean huffmanDecode = (128 & firstByte) == 128;
        int length = readInt(firstByte, 127);
        if (huffmanDecode) {
            HuffmanCodec hh = HuffmanCodec.INSTANCE;
            source.require((long) length);
            byte[] bytes = source.p.readByteArray((long) length);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            HuffmanNode root = hh.root;
            HuffmanNode node = root;
            int accumulatedBits = 0;
            int accumulatedBitCount = 0;
            for (byte b : bytes) {
                // High bits may shift out of the int without harm, because only the low
                // accumulatedBitCount bits, never more than 15, are read.
                accumulatedBits = accumulatedBits << 8 | b & 255;
                accumulatedBitCount += 8;
                while (accumulatedBitCount >= 8) {
                    // Indexes the current node's children by the next 8 bits. A leaf emits its
                    // symbol and consumes only its own code length; an inner node consumes all 8
                    // bits and decoding continues from it.
                    int childIndex = accumulatedBits >>> accumulatedBitCount - 8 & 255;
                    node = ((HuffmanNode[]) node.children)[childIndex];
                    if (node.children == null) {
                        out.write(node.symbol);
                        accumulatedBitCount -= node.bits;
                        node = root;
                    } else {
                        accumulatedBitCount -= 8;
                    }
                }
            }
            while (accumulatedBitCount > 0) {
                // Left-aligns the remaining bits, zero-filled, to form an index. Decoding stops at
                // the first code that is not a leaf or needs more bits than remain, and those
                // trailing bits are dropped.
                int childIndex = accumulatedBits << 8 - accumulatedBitCount & 255;
                node = ((HuffmanNode[]) node.children)[childIndex];
                if (node.children != null || node.bits > accumulatedBitCount) {
                    break;
                }
                out.write(node.symbol);
                accumulatedBitCount -= node.bits;
                node = root;
            }
            return ByteString.of(out.toByteArray());
        } else
            return source.readByteString(length);
    }

    /**
     * Decodes an HPACK prefix integer. A masked first byte below prefixMask is the value itself;
     * otherwise each continuation byte adds 7 bits, lowest group first, until a byte has bit 7
     * clear. With prefixMask 31, the bytes 31, 0x9A, 0x0A give 31 + 26 + 10 × 128 = 1337.
     */
    public final int readInt(int firstByte, int prefixMask) {
        firstByte &= prefixMask;
        if (firstByte < prefixMask) {
            return firstByte;
        } else {
            int result = prefixMask;
            int shift = 0;

            while (true) {
                int b = source.readByte();
                if ((b & 128) == 0) {
                    return result + ((b & 255) << shift);
                }

                result += (b & 127) << shift;
                shift += 7;
            }
        }
    }
}
