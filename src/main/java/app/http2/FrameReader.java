/*
 * Streams the payload of a header block that runs on across HTTP/2 CONTINUATION frames. It hands
 * out bytes from the current frame and reads the next frame header once the current frame is used
 * up. read relies on the fields describing the frame just consumed, and stops when that frame's
 * flags carry bit 4 (END_HEADERS).
 */
package app.http2;

import java.util.logging.Level;
import java.util.logging.Logger;

import kh.Buffer;
import kh.BufferedSource;
import kh.RealBufferedSource;
import kh.Source;

public final class FrameReader implements Source {
    public final BufferedSource source;
    public short padding;
    public int length;
    public byte flags;
    public int streamId;
    public int left;

    public FrameReader(RealBufferedSource source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        // Loops so that a zero-length CONTINUATION frame is passed over; the finished frame's
        // padding is skipped first.
        while (left == 0) {
            source.skip(padding);
            padding = 0;
            if ((flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = streamId;
            left = length = Http2Util.readMedium(source);
            byte type = (byte) (source.readByte() & 255);
            flags = (byte) (source.readByte() & 255);
            Logger logger = Http2Util.logger;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(FrameLogFormatter.formatHeader(true, streamId, length, type, flags));
            }
            // Masks off the reserved high bit, leaving the 31-bit stream ID.
            streamId = source.readInt() & Integer.MAX_VALUE;
            if (type != 9) {
                Http2Util.ioException("%s != TYPE_CONTINUATION", type);
                throw null;
            }
            if (streamId != previousStreamId) {
                Http2Util.ioException("TYPE_CONTINUATION streamId changed");
                throw null;
            }
        }
        // Never reads past the current frame: asks for at most left bytes, then subtracts what
        // actually arrived.
        long read = source.read(sink, Math.min(byteCount, (long) left));
        if (read == -1L) {
            return -1L;
        } else {
            left -= (int) read;
            return read;
        }
    }

    @Override
    public final void close() {
    }
}
