/*
 * Captures 16-bit PCM from an AudioRecord on a dedicated high-priority thread. Each chunk goes
 * both to the observer as raw PCM and to a KByteBufferCodec encoder, and each encoded frame
 * reaches the observer with a header from AudioCodecUtils.createAdtsHeader prepended.
 * startRecording builds the recorder and encoder on demand from the config parsed in the
 * constructor, then starts RecordThread. stopRecording reports the duration and a QoS JSON
 * summary, then calls release, which joins the thread before freeing the recorder and encoder.
 * Every observer callback, log line and error code is posted to a main-looper Handler, so the
 * observer is called only on the main thread, in posting order.
 */
package com.kwai.video.krtc.rtcengine.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.kwai.video.krtc.rtcengine.audio.aac.AudioCodecUtils;
import com.kwai.video.krtc.rtcengine.audio.aac.EncodedAudioBuffer;
import com.kwai.video.krtc.rtcengine.audio.mediacodec.AudioEncoderListener;
import com.kwai.video.krtc.rtcengine.audio.mediacodec.KByteBufferCodec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AryaAudioRecorder implements KAudioRecorder {
    public Context context;
    public AudioManager audioManager;
    /**
     * Bytes per AudioRecord.read, set by setupAudioRecord; RecordThread allocates a fresh array of
     * this size for each read.
     */
    public int bufferSize = 0;
    public AudioRecord audioRecord = null;
    public KByteBufferCodec encoder = null;
    /**
     * Monotonic start time in milliseconds from System.nanoTime, not wall-clock time;
     * stopRecording subtracts it to get the reported duration.
     */
    public long firstRecordTimeMs = 0;
    public RecordThread recordThread = null;
    /**
     * Checked first by isRecording; the start-failure and stop paths reset it to false.
     */
    public volatile boolean active = false;
    /**
     * Defaults used when the config omits a key; sampleRate and channelCount may later be replaced
     * by the values the AudioRecord actually uses.
     */
    public int sampleRate = 44100;
    public int channelCount = 1;
    public int audioSource = MediaRecorder.AudioSource.MIC;
    public int bitrate = 64000;
    /**
     * Total PCM bytes read, reported as atxRecBytes; release does not reset it.
     */
    public long recordedBytes = 0;
    public boolean energyCallbackEnabled = false;
    /**
     * Running count and sum of per-chunk energies; their mean becomes atxRecGain in the QoS JSON.
     */
    public double energyCount = 0;
    public double energySum = 0;
    /**
     * Energy of the latest chunk, written by the record thread and read by onEncodedFrame;
     * volatile so the reader sees the newest value. release resets it to 0.
     */
    public volatile int energyLevel = 0;
    /**
     * Label set by updateDeviceName and reported as aDevIn; stays unknown when no routed device is
     * found or its type is unmapped.
     */
    public String deviceName = "unknown";
    public KAudioRecordObserver observer;
    /**
     * Main-looper handler through which all observer calls are posted.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    private static final String TAG = "KAudioAryaRecorderImpl";

    /**
     * Receives errors, log lines and encoded frames from the encoder and forwards them to the
     * observer via the main handler.
     */
    public AudioEncoderListener encoderListener = new AudioEncoderListener() {
        @Override
        public void onError(int error, String msg) {
            // Maps encoder error codes to the codes reported to the observer: -2500 to -2508 map
            // in order onto 12 to 20 (for example -2503 gives 15), ERROR_CONFIGURE_FAILED (-2509)
            // gives 28, and any other code falls back to 12.
            int aryaErrorCode;
            switch (error) {
                case -2500:
                    aryaErrorCode = 12;
                    break;
                case -2501:
                    aryaErrorCode = 13;
                    break;
                case -2502:
                    aryaErrorCode = 14;
                    break;
                case -2503:
                    aryaErrorCode = 15;
                    break;
                case -2504:
                    aryaErrorCode = 16;
                    break;
                case -2505:
                    aryaErrorCode = 17;
                    break;
                case -2506:
                    aryaErrorCode = 18;
                    break;
                case -2507:
                    aryaErrorCode = 19;
                    break;
                case -2508:
                    aryaErrorCode = 20;
                    break;
                case ERROR_CONFIGURE_FAILED:
                    aryaErrorCode = 28;
                    break;
                default:
                    aryaErrorCode = 12;
                    break;
            }
            // The error is posted before the log line, so on the main thread the observer receives
            // it first.
            handler.post(() -> notifyError(aryaErrorCode));
            logAsync(TAG, "error" + error + "msg" + msg);
        }

        @Override
        public void log(final String msg) {
            logAsync(TAG, msg);
        }

        @Override
        public void onEncodedFrame(EncodedAudioBuffer encodedFrame) {
            if (encodedFrame == null) {
                logAsync(TAG, "encode frame is null ");
                return;
            }

            // Frames whose getSize() is anything other than 2 are dropped without a log entry.
            if (encodedFrame.getSize() != 2) {
                return;
            }
            if (encodedFrame.isEmpty()) {
                logAsync(TAG, "frame is empty");
                return;
            }

            if (encodedFrame.getOffset() != 0) {
                logAsync(TAG, "frame is error");
                return;
            }

            // Prepends a header from createAdtsHeader, sized from bufferInfo.size and built with
            // the current sampleRate and channelCount, to the encoded payload.
            final ByteBuffer result = AudioCodecUtils.concatBuffers(AudioCodecUtils.createAdtsHeader(encodedFrame.bufferInfo.size, 2, sampleRate, channelCount), encodedFrame.data);
            // Reads the volatile field once, so the scaling below uses a single consistent value.
            int energyLevel = AryaAudioRecorder.this.energyLevel;
            int energy = 0;
            if (energyCallbackEnabled) {
                // Scales the mean absolute sample (0 to 32768) to 0..100. For example, 4096 gives
                // 4096*400/32768 = 50, and 8192 or more is capped at 100. Stays 0 when the energy
                // callback is disabled.
                energy = Math.min(energyLevel * 400 / 32768, 100);
            }
            // Effectively final copy needed for capture by the lambda.
            final int encodeEnery = energy;

            handler.post(() -> {
                notifyEncoded(result, encodeEnery);
            });
        }

        private void notifyEncoded(ByteBuffer encodedFrame, int energy) {
            if (AryaAudioRecorder.this.observer != null) {
                AryaAudioRecorder.this.observer.onAudioEncoded(encodedFrame, energy);
            }
        }
        private void notifyError(int error) {
            if (AryaAudioRecorder.this.observer != null) {
                AryaAudioRecorder.this.observer.onAudioRecordError(error);
            }

        }
    };

    /**
     * Reads PCM while running is true; stopAndJoin clears the flag and waits until the loop has
     * ended and stopped the recorder.
     */
    public class RecordThread extends Thread {
        public volatile boolean running = true;

        @Override
        public void run() {
            // Urgent-audio priority keeps the read loop from waiting behind ordinary work.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            logAsync(TAG, "AudioRecordThread " + AudioCodecUtils.threadInfo());
            while (running) {
                if (audioRecord != null) {
                    // 3 is AudioRecord.RECORDSTATE_RECORDING. In any other state the thread waits
                    // 50 ms, tries to start the recorder again and skips the read for this pass,
                    // repeating until the state recovers or running is cleared.
                    if (audioRecord.getRecordingState() != 3) {
                        logAsync(TAG, "AudioRecordThread state error: " + audioRecord.getRecordingState());
                        try {
                            Thread.sleep(50);
                            if (audioRecord != null) {
                                MediaProxy.startRecording(audioRecord, "dqn0lybk/xjffq/msvd0svdgoijpf0bwekp0b&b");
                                logAsync(TAG, "AudioRecordThread try restart: " + audioRecord.getRecordingState());
                            } else {
                                logAsync(TAG, "audioRecord is null in record Thread when startRecording");
                            }
                        } catch (InterruptedException e) {
                            logAsync(TAG, "AudioRecordThread InterruptedException: " + e.getMessage());
                        } catch (RuntimeException e) {
                            if (audioRecord != null) {
                                logAsync(TAG, "AudioRecordThread try restart failed: " + audioRecord.getRecordingState());
                            }
                        }
                        // no read until the recorder is back in the recording state
                        continue;
                    }
                } else {
                    // With no recorder, readLen stays 0 below, so this pass reports error 26 and
                    // the loop continues.
                    logAsync(TAG, "audioRecord is null in record Thread");
                }

                byte[] buffer = new byte[bufferSize];
                int readLen = 0;
                if (audioRecord != null) {
                    readLen = audioRecord.read(buffer, 0, bufferSize);
                }
                if (readLen > 0) {
                    // Caps the length at the array size before it is used for the copy and the
                    // sample count.
                    int finalReadLen = Math.min(readLen, buffer.length);
                    // finalReadLen / 2 is the number of 16-bit samples; with stereo, interleaved
                    // left and right samples are averaged together.
                    int energy = computeEnergy(buffer, (finalReadLen / 2));
                    recordedBytes += finalReadLen;
                    energyCount++;
                    energySum += energy;
                    energyLevel = energy;

                    // Copies the chunk into a direct buffer at position 0. The same buffer object
                    // is posted to the observer as raw PCM and wrapped for the encoder.
                    final ByteBuffer frame = ByteBuffer.allocateDirect(finalReadLen);
                    frame.put(buffer, 0, finalReadLen);
                    frame.order(ByteOrder.nativeOrder());
                    frame.position(0);
                    postPreEncode(frame);

                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // Timestamp is taken after the read, from the monotonic clock, in
                    // microseconds.
                    bufferInfo.presentationTimeUs = System.nanoTime() / 1000;
                    bufferInfo.size = finalReadLen;
                    EncodedAudioBuffer encoderFrame = new EncodedAudioBuffer(frame, bufferInfo);
                    if (encoder != null) {
                        encoder.inputProcessFrame(encoderFrame);
                    }
                } else {
                    // Each failed read posts error 26. Only ERROR_INVALID_OPERATION ends the loop;
                    // other failures are retried on the next pass.
                    logAsync(TAG, "AudioRecord.read failed: " + readLen);
                    postError(26, "AudioRecord.read failed: " + readLen);
                    if (readLen == AudioRecord.ERROR_INVALID_OPERATION) {
                        running = false;
                    }
                }
            }

            // After the loop ends, the thread itself stops the recorder; an IllegalStateException
            // there is reported as error 7.
            try {
                if (audioRecord != null) {
                    MediaProxy.stop(audioRecord, "dqn0lybk/xjffq/msvd0svdgoijpf0bwekp0b&b");
                }
            } catch (IllegalStateException e) {
                postError(7, e.toString());
                logAsync(TAG, "audioRecord stop : " + e.toString());
            }
        }

        /**
         * Called by release. It loops on join, so an interrupt of the caller cannot make it return
         * before the record thread has ended, which lets release free the AudioRecord afterwards.
         */
        public void stopAndJoin() {
            running = false;
            while (this.isAlive()) {
                try {
                    this.join();
                } catch (InterruptedException ignoreE) {
                    // ignore
                }
            }
        }

        public RecordThread(String name) {
            super(name);
        }
    }

    /**
     * Fetches the AudioManager and parses the config only when context is non-null. With a null
     * context the defaults stay in place and audioManager stays null, so setupRecordMode later
     * skips the mode change.
     */
    public AryaAudioRecorder(String config, Context context) {
        this.context = context;
        if (this.context == null) {
            logAsync(TAG, "mContext is null");
            return;
        }
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        parseConfig(config);
        AudioCodecUtils.logDeviceInfo(TAG);
    }

    @Override
    public boolean startRecording(@androidx.annotation.NonNull KAudioRecorderConfig.RecordAudioFormat audioFormats, KAudioRecordObserver observer) {
        this.observer = observer;
        logAsync(TAG, "startRecording");
        if (this.audioRecord == null) {
            boolean result = setupAudioRecord();
            if (!result) {
                logAsync(TAG, "audioRecord create fail");
                return false;
            }
        }

        try {
            MediaProxy.startRecording(audioRecord, "dqn0lybk/xjffq/msvd0svdgoijpf0bwekp0b");
        } catch (IllegalStateException e) {
            postError(6, e.toString());
            logAsync(TAG, "startRecording : " + e.toString());
            release();
            active = false;
            return false;
        }
        // The start time is taken after the recorder has started, so the reported duration
        // excludes setup.
        this.firstRecordTimeMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        logAsync(TAG, "firstRecordTimeInMs ： " + firstRecordTimeMs);
        this.recordThread = new RecordThread(TAG);
        this.recordThread.start();
        return true;
    }

    @Override
    public boolean isRecording() {
        if (active) {
            return true;
        }
        if (recordThread != null) {
            return recordThread.running;
        } else {
            return false;
        }
    }

    @Override
    public boolean stopRecording() {
        long stopTimeInMs  = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        final long metric = stopTimeInMs - firstRecordTimeMs;
        // Built before release, because release nulls the encoder and atxEncBytes would then be
        // left out.
        String qosJson = buildQosJson();
        logAsync(TAG, "stopRecording duration : " + metric + " qosString : " + qosJson + " stopTime : " + stopTimeInMs + " firstRecordTimeInMs : " +firstRecordTimeMs);
        // Posted, so the observer hears of the finish on the main thread only after this method
        // has already released the recorder.
        handler.post(() -> notifyFinished(metric, qosJson));
        release();
        active = false;
        return true;
    }

    @Override
    public void parseConfig(String config) {
        try {
            JSONObject audioRecording = new JSONObject(config);
            if (audioRecording.has("audioSource")) {
                audioSource = audioRecording.getInt("audioSource");
            }
            if (audioRecording.has("sampleRate")) {
                sampleRate = audioRecording.getInt("sampleRate");
            }
            if (audioRecording.has("channel")) {
                channelCount = audioRecording.getInt("channel");
            }
            if (audioRecording.has("bitrate")) {
                bitrate = audioRecording.getInt("bitrate");
            }
            if (audioRecording.has("enableCallbackEnergy")) {
                energyCallbackEnabled = audioRecording.getBoolean("enableCallbackEnergy");
            }
            logAsync(TAG, "parseConfig  audioSource: " + audioSource + " sampleRate: " + sampleRate + " channelNum: " + channelCount + " bitrate: " + bitrate + " enableCallbackEnergy: " + energyCallbackEnabled);
        } catch (Exception e) {
            postError(21, e.toString());
            logAsync(TAG, "parseConfig : " + e.toString());
        }
    }

    @Override
    public void release() {
        logAsync(TAG, "release");
        if (recordThread != null) {
            recordThread.stopAndJoin();
            recordThread = null;
        }
        if (audioRecord != null) {
            try {
                audioRecord.release();
            } catch (Exception e) {
                postError(8, e.toString());
                logAsync(TAG, "mAudioRecord release : " + e.toString());
            }
            audioRecord = null;
        }
        if (encoder != null) {
            try {
                encoder.release();
            } catch (Exception e) {
                postError(9, e.toString());
                logAsync(TAG, "mEncoder release :" + e.toString());
            }
            encoder = null;
        }
        energyLevel = 0;

    }

    /**
     * Builds the AudioRecord and, if none exists, an encoder using the format from
     * AudioCodecUtils.createAacFormat. Posts error 27 and returns false when the minimum buffer
     * size query fails. Posts error 3 and returns false when construction throws or the recorder
     * is not initialized.
     */
    public final boolean setupAudioRecord() {
        logAsync(TAG, "setupAudioRecord ");
        int audioChannelConfig = android.media.AudioFormat.CHANNEL_IN_MONO;
        // Only exactly 2 selects stereo; any other count records mono.
        if (channelCount == 2) {
            audioChannelConfig = android.media.AudioFormat.CHANNEL_IN_STEREO;
        }

        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                audioChannelConfig,
                android.media.AudioFormat.ENCODING_PCM_16BIT);
        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            logAsync(TAG, "AudioRecord.getMinBufferSize failed: " + minBufferSize);
            postError(27, "AudioRecord.getMinBufferSize failed: " + minBufferSize);
            return false;
        }
        logAsync(TAG, "AudioRecord.getMinBufferSize: " + minBufferSize);
        int size = 2;
        // Takes twice the platform minimum, or 20 ms of 16-bit audio if that is larger. At 44100
        // Hz mono the second term is 1*2*441*2 = 1764 bytes, so a minimum of 3584 gives 7168.
        int bufferSizeInBytes = Math.max(minBufferSize * 2, channelCount * 2 * (sampleRate / 100) * size);
        this.bufferSize = bufferSizeInBytes;
        logAsync(TAG, "bufferSizeInBytes: " + bufferSizeInBytes + " audioSource : " + audioSource);
        try {
            this.audioRecord = new AudioRecord(audioSource,
                                            this.sampleRate,
                                            audioChannelConfig,
                                            android.media.AudioFormat.ENCODING_PCM_16BIT,
                                            bufferSizeInBytes);
            // Called inside the try, so an exception from the mode change is also reported as
            // error 3.
            setupRecordMode(audioSource);
        } catch (Exception e) {
            postError(3, e.toString());
            logAsync(TAG, "AudioRecord create : " + e.toString());
            return false;
        }
        if (this.audioRecord == null || this.audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            postError(3, "Failed to create a new AudioRecord instance");
            return false;
        }

        // getRoutedDevice needs API 23; if it fails or returns null, deviceName is left unchanged.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            AudioDeviceInfo previousRoutedDevice = null;
            try {
                previousRoutedDevice = this.audioRecord.getRoutedDevice();
            } catch (Exception e) {
                logAsync(TAG, "getRoutedDevice error : " + e.toString());
            }
            if (previousRoutedDevice != null) {
                updateDeviceName(previousRoutedDevice);
            } else {
                logAsync(TAG, "No routed device found.");
            }
        }

        logAsync(TAG, "AudioRecord.getAudioSource: " + this.audioRecord.getAudioSource());
        // The platform may grant a different rate or channel count. The actual values replace the
        // requested ones, so the encoder, the frame header and the QoS report match the PCM
        // delivered.
        if (this.sampleRate != this.audioRecord.getSampleRate() || this.channelCount != this.audioRecord.getChannelCount()) {
            this.sampleRate = this.audioRecord.getSampleRate();
            this.channelCount = this.audioRecord.getChannelCount();
            logAsync(TAG, "AudioRecord actual sampleRate:" + this.sampleRate + ", channelNum:" + this.channelCount);
        }
        // An existing encoder is reused and keeps the format it was set up with.
        if (this.encoder == null) {
            this.encoder = new KByteBufferCodec();
            MediaFormat encoderFormat = AudioCodecUtils.createAacFormat(this.sampleRate, this.channelCount, this.bitrate);
            this.encoder.setup(encoderFormat, encoderListener);
        }
        return true;
    }

    /**
     * Switches the device-wide AudioManager mode: communication mode for VOICE_COMMUNICATION,
     * normal mode for every other source.
     */
    public final void setupRecordMode(final int audioSource) {
        if (this.audioManager == null) {
            logAsync(TAG, "setupRecordMode audioManager is null");
            return;
        }
        if (audioSource == MediaRecorder.AudioSource.VOICE_COMMUNICATION) {
            this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            logAsync(TAG, "AudioRecord MODE_IN_COMMUNICATION ");
        } else {
            this.audioManager.setMode(AudioManager.MODE_NORMAL);
            logAsync(TAG, "AudioRecord MODE_NORMAL ");
        }
    }

    /**
     * Maps the routed input's device type to a short label; unmapped types are only logged and
     * leave the previous label in place.
     */
    public final void updateDeviceName(final AudioDeviceInfo audioDeviceInfo) {
        if (audioDeviceInfo == null) {
            logAsync(TAG, "displayAudioDeviceInfo is null");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            logAsync(TAG, "displayAudioDeviceInfo Device Type: " + audioDeviceInfo.getType() +
                            " Device ID: " + audioDeviceInfo.getId() +
                            " Product Name: " + audioDeviceInfo.getProductName() +
                            " Sample Rates: " + Arrays.toString(audioDeviceInfo.getSampleRates()) +
                            " Channel Counts: " + Arrays.toString(audioDeviceInfo.getChannelCounts()) +
                            " Device Address: " + Arrays.toString(audioDeviceInfo.getEncodings()));
            switch (audioDeviceInfo.getType()) {
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                    deviceName = "HeadsetMic";
                    break;
                case AudioDeviceInfo.TYPE_BUILTIN_MIC:
                    deviceName = "BuiltinMic";
                    break;
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    deviceName = "Bluetooth";
                    break;
                case AudioDeviceInfo.TYPE_USB_DEVICE:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                    deviceName = "USB";
                    break;
                default:
                    logAsync(TAG, "displayAudioDeviceInfo audioDeviceInfo.getInputType() = " + audioDeviceInfo.getType());
            }
        }
    }

    /**
     * Collects session statistics into a JSON string for the finished callback; returns an empty
     * string if building it throws.
     */
    public final String buildQosJson() {
        String result = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("recordMethod", 2);
            jsonObj.put("subBiz", "imRecord");
            jsonObj.put("atxRecSr", sampleRate);
            jsonObj.put("atxRecCh", channelCount);
            jsonObj.put("atxRecBytes", recordedBytes);
            jsonObj.put("atxEncSr", sampleRate);
            jsonObj.put("atxEncCh", channelCount);
            jsonObj.put("atxEncSr", sampleRate);
            jsonObj.put("aDevIn", deviceName);
            jsonObj.put("aAudioSource", audioSource);

            String device = AudioCodecUtils.deviceName();
            // The device name is added only when AudioCodecUtils returns a non-empty value.
            if (!device.isEmpty()) {
                jsonObj.put("deviceName", device);
            }
            jsonObj.put("sysVer", Build.VERSION.SDK_INT);
            logAsync(TAG, "Android SDK: " + Build.VERSION.SDK_INT + ", Release: " + Build.VERSION.RELEASE + ", Brand: " + Build.BRAND + ", Device: " + Build.DEVICE + ", Id: " + Build.ID + ", Hardware: " + Build.HARDWARE + ", Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", Product: " + Build.PRODUCT);

            if (encoder != null) {
                jsonObj.put("atxEncBytes", encoder.getAtxEncBytes());
            }

            // Mean per-chunk energy, formatted with Locale.ENGLISH so the decimal separator is
            // always a dot, and omitted if no chunk was read. For example, chunk energies 100 and
            // 201 give 150.50.
            if (energyCount > 0) {
                double aEc = energySum / energyCount;
                jsonObj.put("atxRecGain", String.format(Locale.ENGLISH, "%.2f", aEc));
            }

            result = jsonObj.toString();
            logAsync(TAG, "qosJson : " + result);
        } catch (Exception e) {
            logAsync(TAG, "qosJson put error : " + e.toString());
        }
        return result;
    }

    /**
     * Only the code reaches the observer; callers log the message separately.
     */
    public final void postError(final int code, final String message) {
        handler.post(() -> {
            notifyError(code);
        });
    }

    /**
     * The observer gets the buffer later on the main thread, with the sampleRate and channelCount
     * current at delivery time.
     */
    public final void postPreEncode(final ByteBuffer buffer) {
        handler.post(() -> {
            notifyPreEncode(buffer);
        });
    }

    private void notifyPreEncode(final ByteBuffer buffer) {
        if (observer != null) {
            observer.onAudioPreEncode(buffer, AryaAudioRecorder.this.sampleRate, AryaAudioRecorder.this.channelCount);
        }
    }

    /**
     * Sends the same duration to both finished callbacks, the plain one first.
     */
    private void notifyFinished(long metric, String qosJson) {
        if (observer != null) {
            observer.onAudioRecordFinished(metric);
        }
        if (observer != null) {
            observer.onAudioRecordFinishedWithQos(metric, qosJson);
        }
    }

    private void notifyError(int code) {
        if (observer != null) {
            observer.onAudioRecordError(code);
        }
    }

    /**
     * Mean absolute amplitude of len 16-bit little-endian samples; len counts samples, not bytes.
     * Bytes 0x10 0x00 0xF0 0xFF decode to 16 and -16, so the total is 32 and the result is 32/2 =
     * 16. Returns 0 for a null or empty buffer.
     */
    public static int computeEnergy(byte[] buffer, int len) {
        int result = 0;
        if (buffer == null || buffer.length == 0) {
            return result;
        }

        int total = 0;
        int i = 0;
        while (i < len) {
            // The low byte is masked so it stays unsigned; the high byte keeps its sign, which
            // makes the resulting short signed.
            short s = (short) ((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] << 8));
            // -s is computed as an int, so a sample of -32768 yields 32768 without wrapping.
            int tmp = s > 0 ? s : -s;
            total += tmp;
            ++i;
        }

        result = total / len;
        return result;
    }

    private void log(String msg) {
        if (observer != null) {
            observer.onLogCallback(msg);
        }
    }

    /**
     * Drops the message when tag or msg is empty; otherwise prefixes the tag and posts it to the
     * main thread. There, log forwards it to the observer's onLogCallback, or discards it when no
     * observer is set.
     */
    public final void logAsync(String tag, final String msg) {
        if (tag.isEmpty() || msg.isEmpty()) {
            return;
        }
        String finalMsg = tag + " " + msg;
        handler.post(() -> {
            log(finalMsg);
        });
    }

    /**
     * Encoder error code that encoderListener.onError maps to 28.
     */
    private static final int ERROR_CONFIGURE_FAILED = -2509;
}
