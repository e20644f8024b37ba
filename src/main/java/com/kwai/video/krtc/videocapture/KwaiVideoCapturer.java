/*
 * Controls a camera capture session for the capturer interface and keeps the requested size, rate
 * and facing so it can restart with them. Start, stop, format change and camera switch take the
 * same lock. Java lets a thread re-enter that lock, so the compound operations can call
 * stopCapture and startCapture inside their own block. Session creation and closing are posted to
 * the texture helper's handler.
 */
package com.kwai.video.krtc.videocapture;

import android.content.Context;
import android.os.Handler;

import com.kwai.video.krtc.GL.SurfaceTextureHelper;
import com.velbeno.utility.Log;

public class KwaiVideoCapturer implements VideoCapturer {

  private final static String TAG = "KwaiVideoCapturer";

  /**
   * Null when no helper was given, and then startDelayed does nothing.
   */
  public Handler handler;
  public SurfaceTextureHelper textureHelper;
  public Context appContext;
  public boolean mirrored;
  public CaptureSession session;
  public CapturedFrameSink frameSink;
  public int captureState;
  public boolean running;
  /**
   * Set instead of closing when stopCapture is called while running is set.
   */
  public boolean pendingStop;
  public Object lock = new Object();

  // camera parameters
  public int width;
  public int height;
  public int fps;
  public boolean frontCamera;

  public KwaiVideoCapturer(Context appContext, boolean mirrored, SurfaceTextureHelper surfaceTextureHelper, boolean frontCamera, CapturedFrameSink capturedFrameSink) {
    this.appContext = appContext;
    this.mirrored = mirrored;
    textureHelper = surfaceTextureHelper;
    frameSink = capturedFrameSink;
    if (textureHelper != null) {
      handler = textureHelper.getHandler();
    } else {
      Log.e(TAG, "surfaceTextureHelper is null");
    }
    this.frontCamera = frontCamera;
  }

  public CaptureSession.SessionFrameListener frameListener = new CaptureSession.SessionFrameListener() {

  };

  public CaptureSession.SessionEventListener eventListener = new CaptureSession.SessionEventListener() {

  };

  public final void startDelayed(int delay) {
    if (handler == null) {
      return;
    }
    // The task reads width and height when it runs on the handler thread, not when it is posted.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        final int height = KwaiVideoCapturer.this.height;
        final int width = KwaiVideoCapturer.this.width;
        CameraSession.create(appContext, mirrored, textureHelper, frameListener, eventListener, frontCamera, height, width, fps);
      }
    }, delay);
  }

  @Override
  public void startCapture(int width, int height, int framerate) {
    Log.d(TAG, "start capture: " + width + "x" + height + "@" + framerate);

    synchronized (lock) {
      // A second start while running is set or a session exists is ignored, so at most one session
      // is opened.
      if (running || session != null) {
        Log.d(TAG, "session already open");
        return;
      }

      this.width = width;
      this.height = height;
      this.fps = framerate;

      running = true;
      pendingStop = false;
      captureState = 3;
      startDelayed(0);
    }

  }

  @Override
  public void changeCapturerFormat(int width, int height, int framerate) {
    Log.d(TAG, "change capture format: " + width + "x" + height + "@" + framerate);
    synchronized (lock) {
      // Runs stop then start under the held lock; startCapture still returns early if running is
      // set or a session remains.
      stopCapture();
      startCapture(width, height, framerate);
    }
  }

  @Override
  public void stopCapture() {
    Log.d(TAG, "Stop capture");
    synchronized (lock) {
      if (running) {
        pendingStop = true;
        return;
      }
      if (session != null) {
        // Copied to a local so the posted task closes this session even though the field is
        // cleared right after posting.
        final CaptureSession session = this.session;
        Handler handler = KwaiVideoCapturer.this.handler;
        if (handler != null) {
          handler.post(new Runnable() {
            @Override
            public void run() {
              session.close();
            }
          });
        } else {
          session.close();
        }
        this.session = null;
      } else {
        Log.d(TAG, "Stop Capture: No session open");
      }
    }
    Log.d(TAG, "Stop capture done.");
  }

  @Override
  public void release() {
    stopCapture();
  }

  @Override
  public void onPaused() {
    Log.d(TAG, "startPreview" + " width:" + width + ", height:" + height + ", fps:" + fps);
    startCapture(width, height, fps);
  }

  @Override
  public void onResumed() {
    Log.d(TAG, "stopPreview");
    stopCapture();
  }

  @Override
  public void setCaptureEnabled(boolean enabled) {
    Log.d(TAG, "switching camera to " + (enabled ? "front" : "back"));
    synchronized (lock) {
      // Only an open session with a different facing is restarted; otherwise the facing is just
      // stored for the next start.
      if (session != null && this.frontCamera != enabled) {
        stopCapture();
        startCapture(width, height, fps);
      }
      this.frontCamera = enabled;
    }
  }

}
