/*
 * Static counterparts of five CaptureController setters, each taking the controller as an explicit
 * first argument; every body is empty, so calling them changes nothing, and isRecording has no
 * counterpart here.
 */
package camera.capture;

import com.kwai.gifshow.post.api.core.model.TakePictureType;

/**
 * Default implementations for {@link CaptureController}.
 */
public final class CaptureControllerHelper {
  public static void setOrientation(CaptureController $this, int orientation) {
  }

  public static void setMuted(CaptureController $this, boolean muted) {
  }

  public static void setPictureType(CaptureController $this, TakePictureType takePictureType) {
  }

  public static void setPreviewSize(CaptureController $this, int w, int h) {
  }

  public static void setPictureSize(CaptureController $this, int w, int h) {
  }
}
