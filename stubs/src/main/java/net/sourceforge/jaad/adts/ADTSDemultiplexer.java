package net.sourceforge.jaad.adts;

import java.io.IOException;
import java.io.InputStream;

/**
 * Replaces jaad 0.8.8's ADTS demultiplexer (this class shadows the served one; the rest of jaad,
 * the AAC Decoder included, is used as served). It adds what the course player calls and jaad
 * lacks: readNextFrame(long), which skips to a byte offset of the stream and reads the first
 * frame found there, and getRealFrameLength(), the bytes the last read took from the stream.
 * Frames are found by the ADTS sync word; the payload comes back without its header.
 */
public class ADTSDemultiplexer {

    private final InputStream in;
    /** Bytes taken from the stream so far. */
    private long position;
    /** Stream offset at which the current read started. */
    private long readStart;
    private int realFrameLength;
    /** A header has been read and its payload not yet. */
    private boolean pending;
    private long pendingStart;
    private int payloadLength;
    private int profile;
    private int sampleFrequencyIndex;
    private int channelConfiguration;

    public ADTSDemultiplexer(InputStream in) throws IOException {
        this.in = in;
        if (!findHeader()) {
            throw new IOException("no ADTS header found");
        }
        pending = true;
    }

    /** The AudioSpecificConfig for the decoder, from the first header. */
    public byte[] getDecoderSpecificInfo() {
        int objectType = profile + 1;
        int config = (objectType << 11) | (sampleFrequencyIndex << 7) | (channelConfiguration << 3);
        return new byte[]{(byte) (config >> 8), (byte) config};
    }

    /** The next frame's payload, or null at the end of the stream. */
    public byte[] readNextFrame() throws IOException {
        if (!pending) {
            readStart = position;
            if (!findHeader()) {
                return null;
            }
        }
        pending = false;
        byte[] payload = new byte[payloadLength];
        int off = 0;
        while (off < payloadLength) {
            int n = in.read(payload, off, payloadLength - off);
            if (n < 0) {
                return null;
            }
            off += n;
            position += n;
        }
        realFrameLength = (int) (position - readStart);
        return payload;
    }

    /**
     * Skips to byte offset pos of the stream (counted from its start) and reads the first frame
     * found from there. An offset already passed reads the next frame.
     */
    public byte[] readNextFrame(long pos) throws IOException {
        if (pending && pos > pendingStart) {
            pending = false;
        }
        if (!pending) {
            while (position < pos) {
                long n = in.skip(pos - position);
                if (n <= 0) {
                    if (in.read() < 0) {
                        return null;
                    }
                    n = 1;
                }
                position += n;
            }
        }
        return readNextFrame();
    }

    /** Bytes the last readNextFrame took from the stream: skipped bytes, header and payload. */
    public int getRealFrameLength() {
        return realFrameLength;
    }

    /** Reads up to and including the next valid header; false at the end of the stream. */
    private boolean findHeader() throws IOException {
        int prev = -1;
        while (true) {
            int b = in.read();
            if (b < 0) {
                return false;
            }
            position++;
            if (prev == 0xFF && (b & 0xF6) == 0xF0) {
                pendingStart = position - 2;
                byte[] h = new byte[5];
                for (int i = 0; i < 5; i++) {
                    int c = in.read();
                    if (c < 0) {
                        return false;
                    }
                    position++;
                    h[i] = (byte) c;
                }
                boolean protectionAbsent = (b & 1) == 1;
                profile = (h[0] >> 6) & 3;
                sampleFrequencyIndex = (h[0] >> 2) & 0xF;
                channelConfiguration = ((h[0] & 1) << 2) | ((h[1] >> 6) & 3);
                int frameLength = ((h[1] & 3) << 11) | ((h[2] & 0xFF) << 3) | ((h[3] & 0xFF) >> 5);
                int headerLength = protectionAbsent ? 7 : 9;
                if (!protectionAbsent) {
                    in.read();
                    in.read();
                    position += 2;
                }
                payloadLength = frameLength - headerLength;
                if (payloadLength >= 0) {
                    return true;
                }
                prev = -1;
                continue;
            }
            prev = b;
        }
    }
}
