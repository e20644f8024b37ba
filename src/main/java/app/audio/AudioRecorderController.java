/*
 * Static wrappers around a KAudioRecorder. prepare and startRecording always report success,
 * isRunning always reports false, and release and setOutputPath return without doing anything.
 * None of them reads the recorder, format or observer they receive.
 */
package app.audio;

import com.kwai.video.krtc.rtcengine.audio.KAudioRecordObserver;
import com.kwai.video.krtc.rtcengine.audio.KAudioRecorder;
import com.kwai.video.krtc.rtcengine.audio.KAudioRecorderConfig;

import androidx.annotation.NonNull;

public final class AudioRecorderController {
    public static boolean prepare(KAudioRecorder recorder) {
        return true;
    }

    public static boolean startRecording(@NonNull KAudioRecorder recorder, KAudioRecorderConfig.RecordAudioFormat format, KAudioRecordObserver observer) {
        return true;
    }

    public static boolean isRunning(KAudioRecorder recorder) {
        return false;
    }

    public static void release(KAudioRecorder recorder) {
    }

    public static void setOutputPath(KAudioRecorder recorder, String outputPath) {
    }
}
