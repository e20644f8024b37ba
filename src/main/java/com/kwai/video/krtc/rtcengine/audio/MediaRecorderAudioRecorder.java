/*
 * Records microphone audio into an AAC file in ADTS framing with the platform MediaRecorder, and
 * reports progress, errors and log text to a KAudioRecordObserver. The constructor fills in
 * default encoder settings and then lets parseConfig override them from a JSON string.
 * startRecording builds and configures the recorder, then prepares and starts it. stopRecording
 * tells the observer how long it ran and where the file is, then stops and frees the recorder. The
 * recorder, recording and startTimeMillis fields carry this state between the calls.
 */
package com.kwai.video.krtc.rtcengine.audio;

import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.kwai.privacykit.proxy.generate.MediaProxy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MediaRecorderAudioRecorder implements KAudioRecorder {
    /**
     * Monotonic milliseconds taken from System.nanoTime when recording first starts, so it is
     * comparable only with other nanoTime readings; zero means it has not been set yet.
     */
    public long startTimeMillis;
    public String filePath;
    public MediaRecorder recorder;
    public boolean recording;
    public KAudioRecordObserver observer;
    public int sampleRate;
    public int channelCount;
    public int bitrate;

    /**
     * Defaults are assigned before parseConfig, so a config that fails to parse leaves 44100 Hz,
     * mono, 96000 bps in place.
     */
    public MediaRecorderAudioRecorder(String strJsonCofig) {
        if (PatchProxy.applyVoidOneRefs(strJsonCofig, this, MediaRecorderAudioRecorder.class, "1")) {
            return;
        }
        startTimeMillis = 0;
        recording = false;
        sampleRate = 44100;
        channelCount = 1;
        bitrate = 96000;
        parseConfig(strJsonCofig);
    }

    @Override
    public boolean startRecording(@NonNull KAudioRecorderConfig.RecordAudioFormat recodeType,
                                  KAudioRecordObserver _observer) {
        // When PatchProxy returns anything other than the PatchProxyResult.class sentinel, that
        // value replaces the method's result and the body below is skipped; the other methods use
        // the same guard.
        Object proxyResult = PatchProxy.applyTwoRefs(recodeType, _observer, this, MediaRecorderAudioRecorder.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // A recorder is built only when none exists and no session is active, so a repeated call
        // reuses the existing recorder.
        if (recorder == null && !recording) {
            try {
                observer = _observer;
                // 创建并初始化 MediaRecorder
                recorder = new MediaRecorder();
                // MediaRecorder requires this order: the audio source before the output format,
                // the encoder and its parameters after the format, and the output file before
                // prepare.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioSamplingRate(sampleRate);
                recorder.setAudioEncodingBitRate(bitrate);
                recorder.setAudioChannels(channelCount);
                log("[KMediaRecorderImpl]", "audioFilePath  : " + filePath);
                // If parseConfig never set filePath, this call throws on null and the catch below
                // reports code 25 instead.
                if (filePath.isEmpty()) {
                    log("[KMediaRecorderImpl]", "audioFilePath  isEmpty");
                    release();
                    return false;
                }
                recorder.setOutputFile(filePath);
            } catch (Exception e) {
                // Error codes: 22 for config parsing, 23 for stopping, 24 for prepare or start,
                // and 25 for creating or configuring the recorder.
                reportError(25, e.toString());
                log("[KMediaRecorderImpl]", "mediaRecorder create : " + e.toString());
                release();
                return false;
            }
        }

        recording = true;
        try {
            if (recorder != null) {
                // The start time is taken only while it is still zero, so a later call does not
                // overwrite an earlier reading.
                if (startTimeMillis == 0) {
                    startTimeMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
                }
                recorder.prepare();
                // started through the privacy proxy
                MediaProxy.start(recorder, "dqn0lybk/xjffq/msvd0svdgoijpf0bwekp0c");
            }
        } catch (Exception e) {
            reportError(24, e.toString());
            log("[KMediaRecorderImpl]", "start : " + e.toString());
            release();
            // The flag was raised before prepare, so it has to be lowered again when prepare or
            // start fails.
            recording = false;
            return false;
        }
        return true;
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean stopRecording() {
        Object proxyResult = PatchProxy.apply(this, MediaRecorderAudioRecorder.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        if (recorder != null) {
            try {
                // Elapsed time is nanoTime in milliseconds minus the start reading, e.g. started
                // at 5000 and stopped at 8200 gives 3200.
                long recordTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) - startTimeMillis;
                if (observer != null) {
                    // The observer hears about the finished file before the recorder is stopped;
                    // the second argument is always an empty string here.
                    observer.onAudioRecordFinishedWithQosAndPath(recordTime,"", filePath, true);
                }
                // stopped through the privacy proxy
                MediaProxy.stop(recorder, "dqn0lybk/xjffq/msvd0svdgoijpf0bwekp0c");
                recorder.release();
                recorder = null;
            } catch (Exception e) {
                reportError(23, e.toString());
                log("[KMediaRecorderImpl]", "parseConfig : " + e.toString());
                // After a failed stop, release still frees the recorder so that the next start
                // builds a new one.
                release();
            }
        }
        recording = false;
        // This returns true even when stopping threw, because failures go to the observer through
        // reportError instead.
        return true;
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(this, MediaRecorderAudioRecorder.class, "4")) {
            return;
        }
        // Only the MediaRecorder is freed and nulled here; the recording flag and the observer are
        // left unchanged.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void parseConfig(String jsonStr) {
        if (PatchProxy.applyVoidOneRefs(jsonStr, this, MediaRecorderAudioRecorder.class, "5")) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Both keys are required: getString and getInt throw when either is missing, leaving
            // the previous rate settings in place.
            filePath = jsonObj.getString("audioFilePath");
            int profile = jsonObj.getInt("profile");
            log("[KMediaRecorderImpl]", "parseConfig  jsonStr : " + jsonStr);
            // Profile 3 selects 48000 Hz stereo at 128000 bps; any other value falls back to 44100
            // Hz mono at 96000 bps.
            if (profile == 3) {
                sampleRate = 48000;
                channelCount = 2;
                bitrate = 128000;
            } else {
                sampleRate = 44100;
                channelCount = 1;
                bitrate = 96000;
            }
            log("[KMediaRecorderImpl]", "parseConfig  sampleRate : " + sampleRate + " channel : " + channelCount + " bitrate : " + bitrate);
        } catch (Exception e) {
            // When this runs from the constructor, no observer is set yet, so this error and the
            // log lines above go nowhere.
            reportError(22, e.toString());
            log("[KMediaRecorderImpl]", "parseConfig : " + e.toString());
        }
    }

    public final void reportError(int errCode, String errMsg) {
        if (PatchProxy.applyVoidIntObject(MediaRecorderAudioRecorder.class, "6", this, errCode, errMsg)) {
            return;
        }
        // Errors are dropped silently when no observer is attached.
        if (observer != null) {
            observer.onAudioRecordError(errCode);
        }
    }

    public final void log(String stag, String msg) {
        if (PatchProxy.applyVoidTwoRefs(stag, msg, this, MediaRecorderAudioRecorder.class, "7")) {
            return;
        }
        // Empty tags or messages are skipped, and the rest are joined with one space before going
        // to the observer.
        if (stag.isEmpty() || msg.isEmpty()) {
            return;
        }
        String strLog = stag + " " + msg;
        if (observer != null) {
            observer.onLogCallback(strLog);
        }
    }
}
