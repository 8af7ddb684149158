/*
 * Captures microphone audio into a WAV file. startRecording opens an AudioRecord at the minimum
 * buffer size and starts a worker thread that writes 44 blank bytes, then copies each buffer it
 * reads to the file while the recording flag stays true. stop clears the flag, stops the recorder,
 * waits for the worker to close the file and then overwrites the blank bytes with a header sized
 * from the file length. Calls go in the order startRecording, stop, release, because stop uses the
 * recorder that release clears.
 */
package app.mobile.learning.util.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a WAV file: 16-bit mono PCM at 44.1 kHz, read on a worker thread and
 * given its RIFF header when the recording stops.
 */
public final class AudioRecorder {

    private static final int SAMPLE_RATE = 44100;

    private AudioRecord audioRecord;
    private Thread worker;
    private File file;
    /**
     * Volatile so the worker thread sees the false written by stop and leaves its read loop.
     */
    private volatile boolean recording;

    public void startRecording(File wavFile) {
        this.file = wavFile;
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        audioRecord.startRecording();
        recording = true;
        final byte[] buffer = new byte[bufferSize];
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Room for the header, written once the data length is known.
                    out.write(new byte[44]);
                    while (recording) {
                        int read = audioRecord.read(buffer, 0, buffer.length);
                        if (read > 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        worker.start();
    }

    /**
     * Throws IllegalStateException when the recorder never started.
     */
    public void stop() {
        // Clearing the flag first lets the worker's loop end after the read that stopping the
        // recorder completes.
        recording = false;
        audioRecord.stop();
        try {
            if (worker != null) {
                // Waiting for the worker means its stream is closed and the file length is final
                // before writeHeader measures it.
                worker.join();
            }
            writeHeader();
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void writeHeader() throws IOException {
        try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
            // Everything after the 44 reserved bytes is sample data; e.g. an 88,244-byte file
            // holds 88,200 data bytes, one second of 44,100 two-byte samples.
            long dataLength = wav.length() - 44;
            int byteRate = SAMPLE_RATE * 2;
            wav.seek(0);
            wav.writeBytes("RIFF");
            // RIFF fields are little-endian, hence reverseBytes; the chunk size is the data plus
            // the 36 header bytes that follow this field.
            wav.writeInt(Integer.reverseBytes((int) (dataLength + 36)));
            wav.writeBytes("WAVEfmt ");
            wav.writeInt(Integer.reverseBytes(16));
            wav.writeShort(Short.reverseBytes((short) 1));
            wav.writeShort(Short.reverseBytes((short) 1));
            wav.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            wav.writeInt(Integer.reverseBytes(byteRate));
            wav.writeShort(Short.reverseBytes((short) 2));
            wav.writeShort(Short.reverseBytes((short) 16));
            wav.writeBytes("data");
            wav.writeInt(Integer.reverseBytes((int) dataLength));
        }
    }
}
