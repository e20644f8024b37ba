// Stand-in for the Kwai RTC SDK's engine event handler.
package com.kwai.video.krtc.rtcengine;

public interface IRtcEngineEventHandler {
}
