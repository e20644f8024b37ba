package app.audio.api;

import android.content.Context;

import com.kuaishou.audio.recorder.IAudioRecordEngine;

import audioconfig.AudioConfig;
import device.AudioDevice;
import app.layout.LayoutCache;
import options.DeviceOptions;
import qos.QosMonitor;
import record.RecordConfig;
import resource.AudioResource;
import rtcconfig.RtcConfig;
import rtcengine.RtcEngine;
import app.rtc.engine.RtcEngineApi;
import app.model10.BaseTask;
import track.EventTracker;

/**
 * Single source for the device, resource, event tracking, QoS, RTC, player and recording
 * components that the audio code builds or looks up.
 */
public interface AudioComponentFactory {

    AudioDevice createDevice(@f0.a_2 BaseTask task, @f0.a_2 DeviceOptions option);

    AudioResource getResource(String filePath);

    EventTracker getEventTracker();

    QosMonitor createSession(@f0.a_2 Context context, @f0.a_2 RtcConfig rtcConfig);

    RtcEngine createRecordController(LayoutCache layoutCache);

    AudioConfig getConfig();

    @f0.a_2
    IAudioRecordEngine createAudioRecordEngine(@f0.a_2 RecordConfig recordConfig);

    RtcEngineApi createPlayer(LayoutCache layoutCache);

}
