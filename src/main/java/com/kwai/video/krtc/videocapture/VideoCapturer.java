/*
 * Lifecycle contract for a video source: start, change format, stop and release, plus enable,
 * pause and resume hooks.
 */
package com.kwai.video.krtc.videocapture;

public interface VideoCapturer {
  void startCapture(int width, int height, int frameRate);

  void stopCapture();

  void changeCapturerFormat(int width, int height, int frameRate);

  void setCaptureEnabled(boolean enabled);

  void onPaused();

  void onResumed();

  void release();
}
