package org.easydarwin.audio;

import java.util.Arrays;

/**
 * Stand-in for the EasyDarwin native AAC codec. It passes no audio: each AAC frame decodes to one
 * frame of silence (1024 samples per channel, 16-bit), so a player that writes the output to an
 * AudioTrack keeps the stream's timing; encode() passes the PCM through uncompressed as the frame.
 */
public class AudioCodec {

    private static final int SAMPLES_PER_FRAME = 1024;

    private final int channels;

    private AudioCodec(int channels) {
        this.channels = channels;
    }

    /** Returns null for a sample rate or channel count no AAC stream has. */
    public static AudioCodec create(int sampleRate, int channels, int bitRate) {
        if (sampleRate <= 0 || channels <= 0 || channels > 8) {
            return null;
        }
        return new AudioCodec(channels);
    }

    /**
     * Decodes one frame into pcm; outLen[0] gets the bytes written. Returns 0, or -1 for an empty
     * frame.
     */
    public int decode(byte[] frame, byte[] pcm, int[] outLen) {
        if (frame == null || frame.length == 0) {
            outLen[0] = 0;
            return -1;
        }
        int len = Math.min(SAMPLES_PER_FRAME * channels * 2, pcm.length);
        Arrays.fill(pcm, 0, len, (byte) 0);
        outLen[0] = len;
        return 0;
    }

    /** Encodes length bytes of PCM into out, uncompressed; returns the bytes written. */
    public int encode(byte[] pcm, int length, byte[] out) {
        int len = Math.min(length, out.length);
        System.arraycopy(pcm, 0, out, 0, len);
        return len;
    }
}
