/*
 * Declares reading and replacing the engine config and attaching audio, media-frame and QoS
 * observers keyed by a target object; each register or set call has a matching remove or
 * unregister that takes only that target.
 */
package app.rtc;

import com.kwai.video.krtc.observers.AryaQosObserver;
import com.kwai.video.krtc.observers.RawAudioObserver;
import com.kwai.video.krtc.rtcengine.IMediaFrameObserver;

import androidx.annotation.NonNull;

import config.RtcConfig;

// RTC 引擎的配置与观察者注册接口
public interface RtcEngineBridge {
    @NonNull
    RtcConfig getConfig();

    void setConfig(RtcConfig rtcConfig);

    void registerAudioObserver(@NonNull Object target, RawAudioObserver rawAudioObserver, int option);

    int registerFrameObserver(@NonNull Object target, IMediaFrameObserver iMediaFrameObserver, int option);

    int removeFrameObserver(@NonNull Object target);

    void setQosObserver(@NonNull Object target, AryaQosObserver aryaQosObserver);

    void unregisterAudioObserver(@NonNull Object target);

    void unregisterQosObserver(@NonNull Object target);
}
