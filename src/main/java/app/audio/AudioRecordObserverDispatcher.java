/*
 * Static entry points, one per recording event (start, stop, finish, output file, error, frame and
 * raw data), each taking the observer plus that event's details. Every body is empty, so a call
 * returns without touching the observer or its data.
 */
package app.audio;

import com.kwai.video.krtc.rtcengine.audio.KAudioRecordObserver;

import java.nio.ByteBuffer;

public final class AudioRecordObserverDispatcher {
    public static void onRecordStart(KAudioRecordObserver observer, long nativeAudioRecordObserver) {
    }

    public static void onRecordStop(KAudioRecordObserver observer, long nativeAudioRecordObserver, String outputPath) {
    }

    public static void onRecordFinish(KAudioRecordObserver observer, long nativeAudioRecordObserver, String outputPath, String recordId, Boolean quality) {
    }

    public static void onRecordFile(KAudioRecordObserver observer, String outputPath) {
    }

    public static void onRecordError(KAudioRecordObserver observer, int error) {
    }

    public static void onRecordFrame(KAudioRecordObserver observer, ByteBuffer data, int length, int sampleRateHz) {
    }

    public static void onRecordData(KAudioRecordObserver observer, ByteBuffer data, int length) {
    }
}
