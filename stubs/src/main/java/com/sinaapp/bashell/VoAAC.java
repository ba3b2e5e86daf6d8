package com.sinaapp.bashell;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the VisualOn native AAC recorder. It records from the microphone through the
 * platform's AudioRecord (44.1 kHz mono), but passes no audio: for every 1024 samples recorded it
 * writes one silent AAC-LC frame in ADTS form to the file, so the file keeps the recording's
 * length and timing for the course player. The callback gets the recorded length, the volume of
 * each block (dB of its mean square) and any error the platform reports.
 */
public class VoAAC {

    public interface AudioDurationCallback {

        /** Milliseconds recorded so far. */
        void onDuration(float duration);

        void onVolume(double volume);

        /** The microphone could not be opened or read, or the file not written. */
        void onError();
    }

    private static final int SAMPLE_RATE = 44100;
    private static final int FRAME_SAMPLES = 1024;
    /** ADTS header (MPEG-4 AAC LC, 44.1 kHz, mono, 11 bytes) and a raw block holding silence. */
    private static final byte[] SILENT_FRAME = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x01, 0x7F, (byte) 0xFC,
            0x00, 0x00, 0x00, 0x07};

    /** Milliseconds recorded so far. */
    public volatile float duration;

    private final File file;
    private final AudioDurationCallback callback;
    private volatile boolean recording;
    private volatile boolean paused;
    private Thread thread;

    public VoAAC(String filePath, AudioDurationCallback callback) {
        this.file = new File(filePath);
        this.callback = callback;
    }

    /** Checks that the microphone can be opened and records; false without the permission. */
    public boolean init() {
        AudioRecord record = null;
        try {
            record = newRecord();
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            record.startRecording();
            boolean ok = record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            record.stop();
            return ok;
        } catch (Exception e) {
            return false;
        } finally {
            if (record != null) {
                record.release();
            }
        }
    }

    /** Starts a new recording, replacing the file. */
    public void start() {
        stop();
        duration = 0;
        begin(false);
    }

    /** true pauses the recording, false resumes it (or starts it, appending to the file). */
    public void start(boolean pause) {
        paused = pause;
        if (!pause && !recording) {
            begin(true);
        }
    }

    public void stop() {
        recording = false;
        Thread t = thread;
        thread = null;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void cancelAacFile() {
        file.delete();
    }

    private static AudioRecord newRecord() {
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        return new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(size, FRAME_SAMPLES * 4));
    }

    private void begin(final boolean append) {
        recording = true;
        paused = false;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(append);
            }
        }, "VoAAC");
        thread.start();
    }

    private void record(boolean append) {
        AudioRecord record = null;
        OutputStream out = null;
        try {
            record = newRecord();
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("microphone not available");
            }
            out = new FileOutputStream(file, append);
            short[] block = new short[FRAME_SAMPLES];
            int filled = 0;
            // Recording time so far (pauses left out), to keep the file from running ahead of it
            // when a microphone hands out samples faster than real time.
            long activeNanos = (long) (duration * 1000000);
            long resumedAt = 0;
            while (recording) {
                if (paused) {
                    if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        record.stop();
                    }
                    if (resumedAt != 0) {
                        activeNanos += System.nanoTime() - resumedAt;
                        resumedAt = 0;
                    }
                    Thread.sleep(20);
                    continue;
                }
                if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    record.startRecording();
                }
                if (resumedAt == 0) {
                    resumedAt = System.nanoTime();
                }
                int n = record.read(block, filled, FRAME_SAMPLES - filled);
                if (n < 0) {
                    throw new IOException("AudioRecord.read error " + n);
                }
                filled += n;
                if (filled < FRAME_SAMPLES) {
                    continue;
                }
                filled = 0;
                float next = duration + FRAME_SAMPLES * 1000f / SAMPLE_RATE;
                while (recording && !paused && next > (activeNanos + System.nanoTime() - resumedAt) / 1000000f) {
                    Thread.sleep(5);
                }
                out.write(SILENT_FRAME);
                duration = next;
                if (callback != null) {
                    callback.onDuration(duration);
                    callback.onVolume(volumeOf(block));
                }
            }
        } catch (Exception e) {
            recording = false;
            if (callback != null) {
                callback.onError();
            }
        } finally {
            if (record != null) {
                try {
                    record.stop();
                } catch (IllegalStateException ignored) {
                }
                record.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static double volumeOf(short[] block) {
        double sum = 0;
        for (short s : block) {
            sum += s * s;
        }
        double mean = sum / block.length;
        return mean > 0 ? 10 * Math.log10(mean) : 0;
    }
}
