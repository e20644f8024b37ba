// Stand-in for the Kwai RTC SDK's raw audio observer.
package com.kwai.video.krtc.observers;

public interface RawAudioObserver {
}
