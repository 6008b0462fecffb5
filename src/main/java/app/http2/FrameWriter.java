package app.http2;

import c2.Settings2;
import kh.Buffer;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**
 * Writes transport frames for HTTP/2.
 */
public interface FrameWriter extends Closeable {
    void connectionPreface() throws IOException;

    /**
     * Acknowledges settings received from the peer.
     */
    void ackSettings(Settings2 peerSettings) throws IOException;

    void flush() throws IOException;

    /**
     * Sends reply headers on streamId. outFinished ends the stream after them.
     */
    void synReply(boolean outFinished, int streamId, List<Header> headerBlock)
            throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    /** Maximum size of a single {@code data} frame. */
    int maxDataLength();

    /**
     * Sends byteCount bytes from source as a data frame. outFinished marks the last frame of the
     * stream.
     */
    void data(boolean outFinished, int streamId, Buffer source, int byteCount)
            throws IOException;

    void settings(Settings2 okHttpSettings) throws IOException;

    /**
     * Inform peer that an additional {@code windowSizeIncrement} bytes can be sent on {@code
     * streamId}.
     */
    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

    /**
     * Inform the peer that we're closing connection.
     *
     * @param errorCode      reason for closing connection.
     * @param debugData      opaque debug data to send.
     */
    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;

    /**
     * The two ints form the 8-byte payload. ack separates a reply from a new ping.
     */
    void ping(int payload1, int payload2, boolean ack) throws IOException;
}
