/*
 * Abstract closable capture session plus two empty listener marker interfaces.
 */
package com.kwai.video.krtc.videocapture;

public abstract class CaptureSession {
  public interface SessionFrameListener {

  }

  public interface SessionEventListener {
  }

  public abstract void close();
}
