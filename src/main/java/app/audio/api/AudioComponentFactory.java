/*
 * Declares the contract for obtaining audio and RTC components, each built from or looked up by
 * the argument its method takes, with `createAudioRecordEngine` bound to return a non-null engine.
 */
package app.audio.api;

import androidx.annotation.NonNull;

import android.content.Context;

import com.kuaishou.audio.recorder.IAudioRecordEngine;

import audioconfig.AudioConfig;
import device.AudioDevice;
import app.layout.LayoutCache;
import options.DeviceOptions;
import qos.QosMonitor;
import recording.RecordConfig;
import resource.AudioResource;
import config.RtcConfig;
import rtcengine.RtcEngine;
import app.rtc.engine.RtcEngineApi;
import app.model10.BaseTask;
import track.EventTracker;

public interface AudioComponentFactory {

    AudioDevice createDevice(@NonNull BaseTask task, @NonNull DeviceOptions option);

    AudioResource getResource(String filePath);

    EventTracker getEventTracker();

    QosMonitor createSession(@NonNull Context context, @NonNull RtcConfig rtcConfig);

    RtcEngine createRecordController(LayoutCache layoutCache);

    AudioConfig getConfig();

    @NonNull
    IAudioRecordEngine createAudioRecordEngine(@NonNull RecordConfig recordConfig);

    RtcEngineApi createPlayer(LayoutCache layoutCache);

}
