/*
 * Static notify methods that take the listener as their first argument; both bodies are empty and
 * call nothing on it.
 */
package camera.capture;

/**
 * Default implementations for {@link CaptureListener}.
 */
public final class CaptureListenerHelper {
  public static void notifyStart(CaptureListener $this) {
  }

  public static void notifyProgress(CaptureListener $this, int index, long currentPosition) {
  }
}
