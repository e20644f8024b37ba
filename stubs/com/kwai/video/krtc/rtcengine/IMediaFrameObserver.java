// Stand-in for the Kwai RTC SDK's media frame observer.
package com.kwai.video.krtc.rtcengine;

public interface IMediaFrameObserver {
}
