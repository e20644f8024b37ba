// Stand-in for the Kwai RTC SDK's screen-projection observer: told when the projection stops.
package com.kwai.video.krtc.observers;

public interface AryaMediaProjectionObserver {
    void onStop();
}
