package org.easydarwin.audio;

/**
 * Stand-in for the EasyDarwin native AAC codec. It passes no audio: each AAC frame decodes to one
 * frame of silence (1024 samples per channel, 16-bit), so a player that writes the output to an
 * AudioTrack keeps the stream's timing; encode() yields no bytes.
 */
public class AudioCodec {

    private static final int SAMPLES_PER_FRAME = 1024;

    private final int sampleRate;
    private final int channels;

    private AudioCodec(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    /** Returns null for a sample rate or channel count no AAC stream has. */
    public static AudioCodec create(int sampleRate, int channels, int bitRate) {
        if (sampleRate <= 0 || channels <= 0 || channels > 8) {
            return null;
        }
        return new AudioCodec(sampleRate, channels);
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
        java.util.Arrays.fill(pcm, 0, len, (byte) 0);
        outLen[0] = len;
        return 0;
    }

    /** Encodes PCM into AAC; no audio passes, so nothing comes out. Returns the bytes written. */
    public int encode(byte[] pcm, int length, byte[] out) {
        return 0;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
